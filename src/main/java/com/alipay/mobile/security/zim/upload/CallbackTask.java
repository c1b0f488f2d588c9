/*
 * Runs on the main thread to hand one upload response to the owning worker's callback, and skips
 * delivery once stop() has cleared the callback.
 */
package com.alipay.mobile.security.zim.upload;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;

class CallbackTask
  implements Runnable
{
  final UploadTask parent;
  final ZimInitGwResponse response;
  
  CallbackTask(UploadTask parent, ZimInitGwResponse response)
  {
    this.parent = parent;
    this.response = response;
  }
  
  @Override
  public void run()
  {
    if (this.parent.owner.callback != null) {
      this.parent.owner.callback.onUploadResult(this.response);
    }
  }
}
