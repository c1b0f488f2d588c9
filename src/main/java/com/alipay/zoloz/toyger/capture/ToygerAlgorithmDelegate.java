/*
 * Receives the face algorithm's callbacks and turns them into capture frames, posted to the main
 * thread through the controller. State updates and capture completion cancel the queued frame and
 * timeout tasks, and state updates also reopen the frame gate. Capture completion and the
 * dark-screen trigger change the controller's state, which then suppresses further STATE frames.
 * Errors become ERROR frames, logs go to logging or the record service, and completion metrics are
 * recorded.
 */
package com.alipay.zoloz.toyger.capture;

import android.graphics.PointF;

import com.alipay.mobile.security.bio.task.ActionFrame;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.zoloz.toyger.algorithm.IToygerDelegate;
import com.alipay.zoloz.toyger.algorithm.TGFaceAttr;
import com.alipay.zoloz.toyger.algorithm.TGFaceState;
import com.alipay.zoloz.toyger.algorithm.TGFrame;
import com.alipay.zoloz.toyger.bean.CaptureFrame;
import com.alipay.zoloz.toyger.bean.ErrorType;
import com.alipay.zoloz.toyger.bean.FrameType;
import com.alipay.zoloz.toyger.capture.service.ToygerTimeRecorder;
import com.alipay.zoloz.toyger.d.CaptureState;
import com.alipay.zoloz.toyger.common.FaceAttrUtil;

import java.util.Map;

class ToygerAlgorithmDelegate
  implements IToygerDelegate
{
  final ToygerCaptureController owner;
  
  ToygerAlgorithmDelegate(ToygerCaptureController owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void handleFaceStateUpdated(TGFaceState faceState, TGFaceAttr faceAttr)
  {
    // Both queued tasks are removed because the algorithm has answered; setting processFinished
    // lets CameraFrameDelegate accept the next preview frame.
    this.owner.cameraHandler.removeCallbacks(this.owner.timeoutTask);
    this.owner.cameraHandler.removeCallbacks(this.owner.frameTask);
    this.owner.processFinished = true; 
    BioLog.i("ToygerAndroid3 face status = " + faceState.toString());

    // Once the dark screen has been triggered or a final frame has been returned, per-frame states
    // are no longer sent to the listener.
    if ((this.owner.state == CaptureState.DARK_TRIGGERED) || (this.owner.state == CaptureState.FRAME_RETURNED)) {    	
    	return;
    }
    CaptureFrame captureFrame = new CaptureFrame();
    captureFrame.frameType = FrameType.STATE;
    captureFrame.tgFaceState = faceState;
    captureFrame.tgFaceAttr = faceAttr;    
    owner.postFrame(new ActionFrame(captureFrame));
  }
  
  @Override
  public void handleCaptureCompleted(TGFrame tgFrame, TGFaceAttr faceAttr)
  {
    this.owner.cameraHandler.removeCallbacks(this.owner.timeoutTask);
    this.owner.cameraHandler.removeCallbacks(this.owner.frameTask);
    BioLog.i("ToygerAndroid3 handleCaptureCompleted triggered");
    // FRAME_RETURNED makes handleFaceStateUpdated drop later states. processFinished is not set
    // here, so no more frames are processed until resume() sets it.
    this.owner.state = CaptureState.FRAME_RETURNED;
    CaptureFrame captureFrame = new CaptureFrame();
    captureFrame.frameType = FrameType.FRAME;
    captureFrame.tgFrame = tgFrame;
    captureFrame.tgFaceAttr = faceAttr;
    this.owner.postFrame(new ActionFrame(captureFrame));
    // timecost is the milliseconds since the recorder's start time; for example, a start of 1000
    // and a current time of 4500 give "3500".
    Map<String, String> liveBodyEndMetaInfo = FaceAttrUtil.toMap(faceAttr);
    liveBodyEndMetaInfo.put("bis_action", "live_body_end");
    liveBodyEndMetaInfo.put("timecost", "" + (System.currentTimeMillis() - ToygerTimeRecorder.getInstance().getStartTime()));
    this.owner.toygerService.record("livebodyEnd", liveBodyEndMetaInfo);
    this.owner.toygerService.record("uploadAvarriable");
  }
  
  @Override
  public void handleEnrollmentCompleted() {}
  
  @Override
  public void handleVerificationCompleted() {}
  
  @Override
  public void handleTriggerDarkScreen()
  {
    // The state change stops STATE frames, and darkState 1 is passed to the algorithm with each
    // following frame.
    this.owner.state = CaptureState.DARK_TRIGGERED;
    BioLog.i("ToygerAndroid handleTriggerDarkScreen triggered*****");
    CaptureFrame darkScreenFrame = new CaptureFrame();
    darkScreenFrame.frameType = FrameType.DARK;
    this.owner.postFrame(new ActionFrame(darkScreenFrame));
    this.owner.darkState = 1;
  }
  
  @Override
  public void handleError(int errorCode, String errorMsg)
  {
    BioLog.i("ToygerAndroid handleError" + errorCode);
    CaptureFrame captureFrameError = new CaptureFrame();
    // Code 100 maps to ALGORITHM_ERROR, and 200 or 201 map to LIVENESS_FAIL; any other code is
    // only logged and posts no frame.
    switch (errorCode) {
    case 100: 
      BioLog.i("handleError" + errorMsg);
      captureFrameError.frameType = FrameType.ERROR;
      captureFrameError.errorType = ErrorType.ALGORITHM_ERROR;
      this.owner.postFrame(new ActionFrame(captureFrameError));
      break;
    case 200: 
    case 201: 
      BioLog.i("handleError" + errorMsg);
      captureFrameError.frameType = FrameType.ERROR;
      captureFrameError.errorType = ErrorType.LIVENESS_FAIL;
      this.owner.postFrame(new ActionFrame(captureFrameError));
    }
  }
  
  @Override
  public void handleLog(int logLevel, String log, byte[] bytes)
  {
    // Level 1 goes to the debug log, level 2 to the info log, and level 3 is recorded as an
    // Algorithm action event; other levels and null messages are ignored.
    switch (logLevel) {
    case 1: 
      if (log != null) {
        BioLog.d(log);
      }
      break;
    case 2: 
      if (log != null) {
        BioLog.i(log);
      }
      break;
    case 3: 
      if (log != null) {
        this.owner.trackAction(log);
      }
      break;
    }
  }
  
  @Override
  public void handleEventTriggered(int param, String events)
  {
    BioLog.i("ToygerAndroid handleEventTriggered eventCode = " + param + ", message = " + events);
  }
  
  @Override
  public PointF handleAlignDepthPoint(PointF point)
  {
    // No depth alignment is done here, and null is always returned.
    return null;
  }
}
