/*
 * Main-thread task that delivers one capture frame to the controller's current listener, and does
 * nothing if no listener is set.
 */
package com.alipay.zoloz.toyger.capture;

import com.alipay.mobile.security.bio.task.ActionFrame;

class ActionFrameTask
  implements Runnable
{
  final ToygerCaptureController owner;
  final ActionFrame frame;
  
  ActionFrameTask(ToygerCaptureController owner, ActionFrame frame)
  {
    this.owner = owner;
    this.frame = frame;
  }
  
  @Override
  public void run()
  {
    if (this.owner.frameListener != null) {
      this.owner.frameListener.onFrame(this.frame);
    }
  }
}
