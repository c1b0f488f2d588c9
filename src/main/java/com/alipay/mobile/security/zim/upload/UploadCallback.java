/*
 * Receives the gateway response for one upload, delivered on the main thread.
 */
package com.alipay.mobile.security.zim.upload;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;

public abstract interface UploadCallback
{
  public abstract void onUploadResult(ZimInitGwResponse paramZimInitGwResponse);
}
