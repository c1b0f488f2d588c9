/*
 * Camera-thread task that hands the latest buffered frame first to the listener and then to the
 * face algorithm. It clears processFinished first, which closes the gate in CameraFrameDelegate
 * until an algorithm state update or the timeout opens it again.
 */
package com.alipay.zoloz.toyger.capture;

import com.alipay.mobile.security.bio.task.ActionFrame;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.zoloz.toyger.algorithm.TGDepthFrame;
import com.alipay.zoloz.toyger.algorithm.TGFaceAttr;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.algorithm.Toyger;
import com.alipay.zoloz.toyger.bean.CaptureFrame;
import com.alipay.zoloz.toyger.bean.FrameType;

class ProcessFrameTask
  implements Runnable
{
  final CameraFrameDelegate delegate;
  
  ProcessFrameTask(CameraFrameDelegate delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public void run()
  {
    this.delegate.owner.processFinished = false;
    CaptureFrame captureFrame = new CaptureFrame();
    captureFrame.frameType = FrameType.CAMERA;
    // The listener gets a reference to the shared buffer itself, not a copy, so later preview
    // frames can overwrite its contents.
    captureFrame.tgFrame.data = this.delegate.owner.frameData;
    captureFrame.tgFrame.width = this.delegate.owner.previewWidth;
    captureFrame.tgFrame.height = this.delegate.owner.previewHeight;
    captureFrame.tgFrame.rotation = this.delegate.owner.imageRotation;
    if (this.delegate.owner.frameListener != null) {
      this.delegate.owner.frameListener.onFrame(new ActionFrame(captureFrame));
    }
    // The rotation is inverted for the algorithm: an imageRotation of 90 is passed as 270, and 0
    // is passed as 360. darkState is passed as the controller currently holds it.
    TGFrame tgFrame = new TGFrame(this.delegate.owner.frameData, this.delegate.owner.previewWidth, this.delegate.owner.previewHeight, 360 - this.delegate.owner.imageRotation, 0, this.delegate.owner.darkState);
    BioLog.i("ToygerAndroid3 Toyger.processImage(tgFrame, new TGFaceAttr())");
    Toyger.processImage(tgFrame, new TGDepthFrame(), new TGFaceAttr());
  }
}
