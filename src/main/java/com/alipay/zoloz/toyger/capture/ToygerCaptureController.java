/*
 * Drives face capture. It owns the camera view, a camera HandlerThread on which the frame and
 * timeout tasks run, and a main-thread Handler through which every capture frame reaches the
 * listener. init() configures the camera and the algorithm and then starts capture, after which
 * the frame, processing and algorithm delegates use the package-private fields to gate, process
 * and report frames. release() cancels queued work and frees the algorithm on its own thread
 * before dropping references.
 */
package com.alipay.zoloz.toyger.capture;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.alipay.mobile.security.bio.task.ActionFrame;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.bio.utils.FileUtil;
import com.alipay.mobile.security.faceauth.FaceService;
import com.alipay.mobile.security.faceauth.circle.protocol.FaceRemoteConfig;
import com.alipay.zoloz.toyger.algorithm.Toyger;
import com.alipay.zoloz.toyger.algorithm.ToygerConfig;
import com.alipay.zoloz.toyger.bean.CaptureFrame;
import com.alipay.zoloz.toyger.bean.ErrorType;
import com.alipay.zoloz.toyger.bean.FrameType;
import com.alipay.zoloz.toyger.capture.service.ToygerRecordService;
import com.alipay.zoloz.toyger.d.CaptureState;
import com.alipay.zoloz.toyger.config.RemoteConfigSource;
import com.drabelio.sharedcameraservice.DrabelioTextureView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ToygerCaptureController
  extends BaseCaptureController
{
	DrabelioTextureView textureView;    
	/**
	 * Handler on cameraThread; the frame-processing and timeout tasks are posted here, so those
	 * algorithm calls stay off the main thread.
	 */
	Handler cameraHandler;
	FaceService faceService;         
	private Handler mainHandler;
	private HandlerThread cameraThread;     
	CaptureListener frameListener;
	ToygerRecordService toygerService;       
	int previewWidth;                       
	int previewHeight;                      
	int imageRotation;                      
	/**
	 * Passed to the algorithm with each frame; it is set to 0 by resume(), to 1 when the algorithm
	 * triggers the dark screen, and to 2 by startDarkScreen().
	 */
	int darkState = 0;
	/**
	 * Both tasks are created lazily by CameraFrameDelegate and reused, so the same instances can
	 * be cancelled with removeCallbacks.
	 */
	Runnable frameTask;                     
	Runnable timeoutTask;                   
    CaptureState state = CaptureState.INIT; 
	/**
	 * Guards the copy of preview data into frameData.
	 */
	Object frameLock = new Object();
	private boolean initialized = false;
	byte[] frameData = null;
	/**
	 * Gate for preview frames: ProcessFrameTask clears it, and an algorithm state update, the
	 * one-second timeout or resume() sets it again.
	 */
	boolean processFinished = true; 
  
  @Override
  public void init(DrabelioTextureView textureView, RemoteConfigSource frameCallback) {  	
    Context context = this.mBioServiceManager.getBioApplicationContext();
    this.textureView = textureView;
    this.mainHandler = new Handler(Looper.getMainLooper());
    // The camera thread and its handler are created before the camera starts, because frame
    // callbacks post to cameraHandler.
    this.cameraThread = new HandlerThread("sendFrame");
    this.cameraThread.start();
    this.cameraHandler = new Handler(this.cameraThread.getLooper());
    this.toygerService = ((ToygerRecordService)this.mBioServiceManager.getBioService(ToygerRecordService.class));
    // The model file is extracted from assets before Toyger.init reads it from the files-directory
    // path built below.
    FileUtil.extractAssets(context, "toyger.dat");
    ToygerAlgorithmDelegate toygerDelegate = new ToygerAlgorithmDelegate(this);
    ToygerConfig toygerConfig = buildConfig(frameCallback.getRemoteConfig());
    trackTimedAction("toyger_start", System.currentTimeMillis());
    BioLog.i("ToygerAndroid init liveness combination = " + toygerConfig.livenessConfig.livenessCombinations);
    
    textureView.setDelegate(new CameraFrameDelegate(this));    
    // A 640x480 preview is requested before startCamera, and the sizes actually used are then read
    // back from the view.
    this.textureView.setConfigurationValue("PreviewHeight", Integer.valueOf(480));
    this.textureView.setConfigurationValue("PreviewWidth", Integer.valueOf(640));
    this.textureView.startCamera();
    this.state = CaptureState.CAPTURE;
    this.previewHeight = ((Integer) this.textureView.getConfigurationValue("PreviewHeight")).intValue();
    this.previewWidth = ((Integer) this.textureView.getConfigurationValue("PreviewWidth")).intValue();
    if (this.frameListener != null && this.textureView != null)
    {
      this.frameListener.onPreviewSize(this.previewWidth, this.previewHeight);
      trackAction("camera w:" + this.previewWidth + " h:" + this.previewHeight);
    }

    // Capture starts only if init succeeds; otherwise an ALGORITHM_ERROR frame is posted to the
    // listener.
    boolean isToygerInitSucceed = Toyger.init(context, toygerDelegate, toygerConfig, context.getFilesDir().getAbsolutePath() + File.separator + "toyger.dat", "", context.getApplicationContext().getPackageName());
    if (isToygerInitSucceed)
    {
      Toyger.capture(); 
      BioLog.i("ToygerAndroid capture"); 
    }
    else 
    {
      CaptureFrame captureFrameError = new CaptureFrame();
      captureFrameError.frameType = FrameType.ERROR;
      captureFrameError.errorType = ErrorType.ALGORITHM_ERROR;
      postFrame(new ActionFrame(captureFrameError));
    }
  }
  
  @Override
  public void setFrameListener(CaptureListener frameCallback)
  {
    this.frameListener = frameCallback;
  }
  
  @Override
  public void pauseCamera()
  {
    if (this.textureView != null)
    {
      // Stopping the camera ends new frames, and the PAUSED state lets resume() start the camera
      // again.
      this.textureView.stopCamera();
      trackAction("EV stop camera");
      this.state = CaptureState.PAUSED;
    }
  }
    
  @Override
  public void resume() 
  {
    // The frame gate, the algorithm and darkState are reset on every call, but the camera is
    // restarted only when the state is not already CAPTURE.
    this.processFinished = true;
    Toyger.reset();  
    this.darkState = 0;
    if ((this.textureView != null) && (this.state != CaptureState.CAPTURE))
    { 
      this.state = CaptureState.CAPTURE; 
      this.textureView.startCamera();
      trackAction("EV start Camera");
    }
  }
  
  @Override
  public boolean needDarkScreen()
  {
	  if (Toyger.needDarkScreen() == true) {	      
	      return true;
	  }
    return false;
  }
  
  @Override
  public void startDarkScreen()
  {
    // darkState 2 is passed to the algorithm with the following frames.
    this.darkState = 2;
    this.toygerService.record("dark_page_start");
  }
  
  @Override
  public void release()
  {
    // The tasks that call into the algorithm are removed before it is released on their thread.
    this.cameraHandler.removeCallbacks(this.frameTask);
    this.cameraHandler.removeCallbacks(this.timeoutTask);
    // Toyger.release is queued behind any work already on the camera thread, and quitSafely still
    // runs messages that are already due, so the release runs before the looper stops. Without a
    // live thread, the release runs on the caller's thread instead.
    if ((this.cameraThread != null) && (this.cameraThread.isAlive()))
    {
      this.cameraHandler.post(new Runnable() {
        @Override
        public void run() {
          Toyger.release();
        }
      });
      this.cameraThread.quitSafely();
      this.cameraThread = null;
    }
    else
    {
      Toyger.release();
    }
    this.textureView = null;
    this.toygerService = null;
    this.frameData = null;
    this.timeoutTask = null;
    this.frameTask = null;
    this.cameraHandler = null;
    this.mainHandler = null;
    this.mBioServiceManager = null;
  }
  
  /**
   * Records one "Algorithm" event whose action entry holds the given text; this needs
   * toygerService, so it works only between init and release.
   */
  void trackAction(String actionValue)
  {
    Map<String, String> event = new HashMap();
    event.put("action", actionValue);
    this.toygerService.record("Algorithm", event);
  }
  
  private void trackTimedAction(String actionValue, long time)
  {
    // Records the same event as trackAction, plus inttime, which holds the given time as a decimal
    // string.
    Map<String, String> event = new HashMap();
    event.put("action", actionValue);
    event.put("inttime", "" + time);
    this.toygerService.record("Algorithm", event);
  }
  
  void postFrame(ActionFrame frame) 
  {
    // Frames are delivered on the main thread through ActionFrameTask; after release, mainHandler
    // is null and the frame is dropped.
    if (this.mainHandler != null) {
      this.mainHandler.post(new ActionFrameTask(this, frame));
    }
  }
  
  private ToygerConfig buildConfig(FaceRemoteConfig config) 
  {
    // Copies the remote algorithm settings field by field into a new config; saveDir is always the
    // Download folder on external storage.
    ToygerConfig toygerConfig = new ToygerConfig();
    
    toygerConfig.commonConfig.logLevel = config.getAlgorithm().getLog_level();
    toygerConfig.commonConfig.saveDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "Download";
    
    toygerConfig.livenessConfig.difference = config.getAlgorithm().getDiffer();
    toygerConfig.livenessConfig.eyeHwRatio = config.getAlgorithm().getEyeHwratio();
    toygerConfig.livenessConfig.livenessCombinations = config.getAlgorithm().getLiveness_combinations();
    toygerConfig.livenessConfig.yunqiQuality = config.getAlgorithm().getYunqiQuality();
    
    toygerConfig.matcherConfig.matchingScore = config.getAlgorithm().getMatching_score();
    
    toygerConfig.qualityConfig.maxGaussian = config.getAlgorithm().getPose_gaussian();
    toygerConfig.qualityConfig.maxMotion = config.getAlgorithm().getPose_motion();
    toygerConfig.qualityConfig.maxPitch = config.getAlgorithm().getPose_pitch();
    toygerConfig.qualityConfig.maxYaw = config.getAlgorithm().getPose_yaw();
    toygerConfig.qualityConfig.minBrightness = config.getAlgorithm().getPose_light();
    toygerConfig.qualityConfig.minFaceWidth = config.getAlgorithm().getPose_rectwidth();
    toygerConfig.qualityConfig.minIntegrity = config.getAlgorithm().getPose_integrity();
    toygerConfig.qualityConfig.minQuality = config.getAlgorithm().getQuality_min_quality();
    
    toygerConfig.qualityConfig.stackSize = config.getAlgorithm().getStack_size();
    toygerConfig.qualityConfig.stackTime = config.getAlgorithm().getStack_time();
    
    return toygerConfig;
  }
}
