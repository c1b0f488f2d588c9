/*
 * Hosts an android.hardware.Camera preview on a SurfaceView and saves a cropped photo. The surface
 * callbacks drive the camera: creation opens it and sets sizes and focus, a change restarts the
 * preview, and destruction releases it. takePhoto stores a path and a crop Rect, then captures,
 * after autofocus on camera 0. The picture callback decodes the JPEG, rotates and crops it with
 * that Rect, writes it at quality 80, stops the preview and notifies the listener. The camera,
 * cameraId, filePath and focusRect fields are shared by all of these steps.
 */
package com.seltatix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.seltatix.utils.MyCamPara;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DefineCameraView extends SurfaceView implements SurfaceHolder.Callback {

	private SurfaceHolder holder;
	private Camera camera;
	/**
	 * 摄像头 0 代表后置摄像头 1 代表前置摄像头
	 */
	private int cameraId = 1;
	private String filePath;
	private Rect focusRect;
	private TakePhotoListener listener;
	public DefineCameraView(Context context) {
		this(context,null);
	}
	

	public DefineCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init(){
		holder=getHolder();
		holder.addCallback(this);
		getResources().getDisplayMetrics();
	}
	/**
	 * 打开相机
	 */
	public void openCamera(){
		// A camera that is already open is kept, but its parameters are applied again on every
		// call.
		if (camera==null) {
			try {
				camera=Camera.open(cameraId);
				 // If an id fails to open with an exception, the exception is only printed and
				 // camera stays null. Every later method then checks for null and does nothing.
				 if (camera == null) {
	                    camera = Camera.open(cameraId - 1);
	                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		setCameraParameters();
	}
	
	/**
	 * 设置相机参数
	 */
	private void setCameraParameters(){
		if (camera!=null) {
			Camera.Parameters parameters=camera.getParameters();
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            // 选择最合适的图片和预览分辨率
            Camera.Size bestPicSize = MyCamPara.getInstance().getBestPictureSize(pictureSizes, 800);
            Camera.Size bestPreSize = MyCamPara.getInstance().getBestPreviewSize(previewSizes, 800);
            System.out.println(bestPicSize.width+"---"+bestPicSize.height);
            System.out.println(bestPreSize.width+"---"+bestPreSize.height);
            parameters.setPictureSize(bestPicSize.width, bestPicSize.height);
            parameters.setPreviewSize(bestPreSize.width, bestPreSize.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-picture focus is set only when the device lists it as supported;
            // otherwise the default focus mode stays.
            if (focusModes != null && focusModes.contains("continuous-picture")) {
                parameters.setFocusMode("torch");
                // 设置自动聚焦
                parameters.setFocusMode("continuous-picture");
            }
            camera.setParameters(parameters);
		}
	}
	/**
	 * 开始预览
	 */
	public void previewCamera(){
		if (camera!=null) {
			try {
				camera.setPreviewDisplay(holder);
				// The preview is turned 90 degrees for display only. The captured JPEG is not
				// turned, which is why the picture callback rotates the bitmap itself.
				camera.setDisplayOrientation(90);
				camera.startPreview();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 释放相机
	 */
	public void releaseCamera(){
		 if (camera != null){
            // The preview is stopped and the callback cleared before release. Setting camera to
            // null lets openCamera open a fresh instance.
            camera.stopPreview();   
            camera.setPreviewCallback(null);  
            camera.release();  
            camera = null;  
        }   
	}
	
	public void setCameraListener(TakePhotoListener listener){
		this.listener=listener;
	}
	
	/**
	 * 拍照
	 * @param filePath 图片保存路径
	 * @param rect 裁剪区域
	 */
	public void takePhoto(String filePath,Rect rect){
		Log.e("onAutoFocus", "准备拍照");
		// An empty path or a closed camera makes this a no-op, and the listener is not called. The
		// Rect must be non-null, since the picture callback reads its fields.
		if (!TextUtils.isEmpty(filePath) && camera != null) {
			Log.e("onAutoFocus", "设置参数");
			this.filePath=filePath;
			this.focusRect=rect;
			Log.e("onAutoFocus", "开始聚焦");
			//	后置摄像头先聚焦再拍照,前置摄像头直接拍照
			if (cameraId==0) {
				camera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean success, Camera camera) {
						Log.e("onAutoFocus", "聚焦："+success);
							//聚焦结束后拍照
							DefineCameraView.this.camera.takePicture(null, null, pictureCallback);
						}
					});
			} else {
			this.camera.takePicture(null, null, pictureCallback);
			}
		}
	}
	
	/**
	 * 定义摄像头转换
	 */
	public void switchCamera(){
		// switchCamera reads the facing of the current id. On a match it flips the id, then
		// closes, reopens and restarts the preview. If the facing does not match, nothing changes.
		Camera.CameraInfo camInfo=new Camera.CameraInfo();
		int numberOfCameras=Camera.getNumberOfCameras();
		Log.e("switchCamera", "摄像头个数:"+numberOfCameras);
		if (cameraId<numberOfCameras) {
			for(int i=0;i<numberOfCameras;i++){
				Camera.getCameraInfo(cameraId, camInfo);
				if (cameraId==0) {
					Log.e("switchCamera", "后置摄像头变前置");
					if (camInfo.facing==Camera.CameraInfo.CAMERA_FACING_BACK) {
						cameraId=1;
						releaseCamera();
						openCamera();
						previewCamera();
						return;
					}
				} else {
					Log.e("switchCamera", "前置摄像头变后置");
					if (camInfo.facing==Camera.CameraInfo.CAMERA_FACING_FRONT) {
						cameraId=0;
						releaseCamera();
						openCamera();
						previewCamera();
						return;
					}
				}
			}
		}
	}
	
	/**
	 * 
	 * 拍照完成的监听
	 * 
	 */
	public interface TakePhotoListener{
		/**
		 * 拍照完成
		 */
		public void onFinish();
	}
	
	/**
	 * Runs once per capture, using the filePath and focusRect stored by the last takePhoto.
	 */
	private Camera.PictureCallback pictureCallback=new Camera.PictureCallback() {

		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			File file=new File(filePath);   
			BufferedOutputStream bos = null;  
			Bitmap bitmap = null;
			Log.e("拍照", "数据大小："+data.length);
			Log.e("filePath", "file path:"+file.getAbsolutePath());
			try {  
				if (!file.exists())  
					file.createNewFile();  
		    	
		     	bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);  
		      Matrix matrix=new Matrix();
		      
		      // 按摄像头方向旋转并裁剪图片
		      if (cameraId==1) {
		    	  matrix.setRotate(270);
		    	  System.out.println("W:"+bitmap.getWidth()+"H:"+bitmap.getHeight()+"---left:"+focusRect.left+"right:"+focusRect.right+"top:"+focusRect.top+"bottom:"+focusRect.bottom);
		    	  // For the front camera the image is rotated 270 degrees. The crop offsets are
		    	  // taken from the bitmap's size minus the Rect's top and bottom. createBitmap
		    	  // throws IllegalArgumentException if the region falls outside the bitmap.
		    	  bitmap = Bitmap.createBitmap(bitmap, bitmap.getHeight()-focusRect.top
		    			  , bitmap.getWidth()-focusRect.bottom,
		    			  bitmap.getHeight()-focusRect.top, (focusRect.bottom-focusRect.top)/2, matrix, true);
		      } else {
		    	  matrix.setRotate(90);
		    	  System.out.println("W:"+bitmap.getWidth()+"H:"+bitmap.getHeight()+"---left:"+focusRect.left+"right:"+focusRect.right+"top:"+focusRect.top+"bottom:"+focusRect.bottom);
		    	  // For the back camera the Rect's top feeds the x offset and its left feeds the y
		    	  // offset, because the image is not rotated like the preview.
		    	  bitmap = Bitmap.createBitmap(bitmap, focusRect.top
		    			  , focusRect.left,
		    			  (focusRect.right-focusRect.left)/2, bitmap.getHeight()-focusRect.top, matrix, true);
		      }
		      
		      bos = new BufferedOutputStream(new FileOutputStream(file));  
		      
		      // 压缩图片，将要保存的图片压缩并输出到输出流中  
		      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);  
		      bos.flush();  
			  
			} catch (FileNotFoundException e) {  
				e.printStackTrace(); 
			} catch (IOException e) {  
				e.printStackTrace();
			} finally {  
				//拍照完毕，停止预览并通知监听器
				DefineCameraView.this.camera.stopPreview();
				if (listener!=null) {
			  		listener.onFinish();
				}
				if(bitmap!=null){
					bitmap.recycle();
				}
				if(bos!=null){
	            	try {
						bos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
	            }
			}
		}
	};
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		Log.e("surfaceCreated", "surfaceCreated======");
		// This only opens the camera. The preview starts in surfaceChanged, which follows the
		// surface's creation.
		openCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int arg1, int arg2,
			int arg3) {
		if (camera!=null) {
			camera.stopPreview();
			previewCamera();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The camera is released whenever the surface goes away, for example when the view is
		// detached.
		releaseCamera();
	}

}
