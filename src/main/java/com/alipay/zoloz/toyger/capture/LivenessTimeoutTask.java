package com.alipay.zoloz.toyger.capture;

import com.alipay.mobile.security.bio.utils.BioLog;

/**
 * Keeps capture from stalling when the algorithm never calls back for a frame.
 */
class LivenessTimeoutTask
  implements Runnable
{
  final CameraFrameDelegate delegate;
  
  LivenessTimeoutTask(CameraFrameDelegate delegate)
  {
    this.delegate = delegate;
  }
  
  // Lets the next camera frame through when the algorithm has not answered in time
  @Override
  public void run()
  {
    BioLog.i("ToygerAndroid3 timeout");
    this.delegate.owner.processFinished = true;
  }
}
