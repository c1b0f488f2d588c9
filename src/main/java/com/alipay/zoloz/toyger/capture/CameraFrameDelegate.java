/*
 * Camera callback that copies each accepted preview frame into the controller's shared buffer and,
 * while capturing, schedules algorithm processing on the camera thread. Camera errors are turned
 * into ERROR frames posted to the main thread.
 */
package com.alipay.zoloz.toyger.capture;

import com.alipay.mobile.security.bio.task.ActionFrame;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.zoloz.toyger.bean.CaptureFrame;
import com.alipay.zoloz.toyger.bean.ErrorType;
import com.alipay.zoloz.toyger.bean.FrameType;
import com.alipay.zoloz.toyger.d.CaptureState;
import com.drabelio.sharedcameraservice.IDrabelioCameraDelegate;
import com.drabelio.sharedcameraservice.DrabelioStatusMessage;

class CameraFrameDelegate
  implements IDrabelioCameraDelegate
{
  final ToygerCaptureController owner;
  
  CameraFrameDelegate(ToygerCaptureController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onPreviewFrame(byte[] data)
  {
    // A frame is dropped while an earlier one is still being processed (processFinished is false),
    // or before init has read back a nonzero preview size.
    if ((this.owner.processFinished) && (this.owner.previewHeight != 0) && (this.owner.previewWidth != 0))
    {
      this.owner.imageRotation = ((Integer)this.owner.textureView.getConfigurationValue("ImageRotation")).intValue();
      BioLog.i("ToygerAndroid3 onNewFrameAvailable isProcessFinished = " + this.owner.processFinished);
      // The buffer is sized from the first accepted frame and then reused, so arraycopy needs
      // every later frame to be no longer than that first one.
      if (this.owner.frameData == null) {
        this.owner.frameData = new byte[data.length];
      }
      synchronized (this.owner.frameLock)
      {
        System.arraycopy(data, 0, this.owner.frameData, 0, data.length);
      }
      // ProcessFrameTask is only queued when faceService is null. The timeout is re-armed on each
      // accepted frame, so processFinished is set again after one second if the algorithm never
      // answers.
      if ((this.owner.state == CaptureState.CAPTURE) || (this.owner.state == CaptureState.DARK_TRIGGERED))
      {
        if (this.owner.faceService == null)
        {
          if (this.owner.frameTask == null) {
            this.owner.frameTask = new ProcessFrameTask(this);
          }
          this.owner.cameraHandler.post(this.owner.frameTask);
        }
        if (this.owner.timeoutTask == null) {
          this.owner.timeoutTask = new LivenessTimeoutTask(this);
        }
        this.owner.cameraHandler.postDelayed(this.owner.timeoutTask, 1000L);
      }
    }
  }
  
  @Override
  public void onCameraError(DrabelioStatusMessage error)
  {
    BioLog.i("ToygerAndroid handleError" + error);
    CaptureFrame captureFrameError = new CaptureFrame();
    captureFrameError.frameType = FrameType.ERROR;
    captureFrameError.errorType = ErrorType.CAMERA_ERROR;
    this.owner.postFrame(new ActionFrame(captureFrameError));
  }
}
