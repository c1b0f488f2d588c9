/*
 * Upload worker that sends each request through an RPC proxy on its own background thread.
 * upload() queues an UploadTask there, and the task calls the facade and posts the response back
 * to the main thread.
 */
package com.alipay.mobile.security.zim.upload;

import android.os.Handler;

import com.alipay.bis.common.service.facade.gw.zim.ZimDispatchJsonGwFacade;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.alipay.mobile.security.bio.service.local.rpc.BioRPCService;

public class JsonUploader
  extends AsyncUploadWorker
{
  ZimDispatchJsonGwFacade rpcFacade;
  
  public JsonUploader(BioServiceManager bioServiceManager, UploadCallback callback)
  {
    super(callback, "zim-json-upload");
    this.rpcFacade = ((BioRPCService)bioServiceManager.getBioService(BioRPCService.class)).getRpcProxy(ZimDispatchJsonGwFacade.class);
    // The thread must be started before getLooper() so that the worker handler is bound to that
    // thread's looper.
    this.thread.start();
    this.workerHandler = new Handler(this.thread.getLooper());
  }
  
  @Override
  public void upload(ZimInitGwRequest request)
  {
    this.workerHandler.post(new UploadTask(this, request));
  }
  
  @Override
  public void stop()
  {
    super.stop();
    this.rpcFacade = null;
  }
}
