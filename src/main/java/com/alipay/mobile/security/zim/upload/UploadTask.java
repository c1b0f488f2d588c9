/*
 * Background task that makes one RPC call and forwards a response to the main thread, never a null
 * one.
 */
package com.alipay.mobile.security.zim.upload;

import android.os.Handler;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;
import com.alipay.mobile.security.bio.utils.BioLog;

class UploadTask
  implements Runnable
{
  final JsonUploader owner;
  final ZimInitGwRequest request;
  
  UploadTask(JsonUploader owner, ZimInitGwRequest request)
  {
    this.owner = owner;
    this.request = request;
  }
  
  @Override
  public void run()
  {
    BioLog.d("" + this.request);
    ZimInitGwResponse response = null;
    try
    {
      response = this.owner.rpcFacade.initStandard(this.request);
    }
    catch (Throwable e)
    {
      BioLog.w(e);
    }
    // If the call throws or returns null, a fresh response with retCode 200 is sent instead, so
    // the callback always receives an object.
    if (response == null)
    {
      response = new ZimInitGwResponse();
      response.retCode = 200;
    }
    BioLog.d("" + response);
    // The handler is read once into a local because stop() on another thread can clear the field;
    // after stop() nothing is posted.
    Handler handler = this.owner.mainHandler;
    if (handler != null) {
      handler.post(new CallbackTask(this, response));
    }
  }
}
