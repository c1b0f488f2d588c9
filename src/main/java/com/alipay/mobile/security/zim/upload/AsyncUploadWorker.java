/*
 * Base for upload workers that run requests on a named background HandlerThread and report results
 * through a main-thread Handler. Subclasses must start the thread and create workerHandler, and
 * stop() tears everything down.
 */
package com.alipay.mobile.security.zim.upload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;

public abstract class AsyncUploadWorker
{
  HandlerThread thread;
  UploadCallback callback;
  Handler mainHandler = new Handler(Looper.getMainLooper());
  Handler workerHandler;
  
  AsyncUploadWorker(UploadCallback callback, String threadName)
  {
    this.thread = new HandlerThread(threadName);
    this.callback = callback;
  }
  
  public abstract void upload(ZimInitGwRequest request);
  
  /**
   * Quitting drops pending work, and clearing callback and mainHandler makes tasks already running
   * skip delivery.
   */
  public void stop()
  {
    if (this.thread != null && this.thread.isAlive()) {
      this.thread.quit();
    }
    this.thread = null;
    this.workerHandler = null;
    this.callback = null;
    this.mainHandler = null;
  }
}
