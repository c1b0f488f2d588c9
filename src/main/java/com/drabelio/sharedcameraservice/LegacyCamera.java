/*
 * Drives one legacy camera device from open to release. Under a lock shared by every instance,
 * startPreview opens the camera id from the settings and reads its parameters into a cached copy.
 * It then picks supported preview and still sizes, sets modes and orientation, and finally pushes
 * the cached copy and binds the texture before starting. stopPreview takes the same lock and
 * releases the device. Most size changes edit only the cached copy, so they reach the device on
 * the next start. After each start, the first preview frame sets faceDetected and triggers one
 * metering and focus pass. Start errors reach the delegate as failed_to_start_camera.
 */
package com.drabelio.sharedcameraservice;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Wraps the android.hardware.Camera API behind IDrabelioCamera. Preview frames and start failures go
 * to the delegate. A face callback or the first preview frame drives metering and focus.
 */
public class LegacyCamera implements
        Camera.FaceDetectionListener,
        IDrabelioCamera {

    private IDrabelioCameraDelegate delegate;
    /**
     * Static, so startPreview and stopPreview are serialized across all instances, not just this
     * one.
     */
    private static final Object cameraLock = new Object();
    /**
     * Assigned only after Camera.open succeeds. buildExposureRect and applyDisplayOrientation use
     * it to look up facing and sensor orientation.
     */
    private int cameraId;
    private Camera camera;
    private CameraSettings settings = new CameraSettings(new HashMap<>());
    /**
     * Cached copy filled by configureCamera on each start. setPreviewSizeFor, setPictureSizeFor,
     * applySceneMode, applyFocusMode and the reflective contrast and edge setters write here, and
     * bindPreviewTexture pushes it to the device.
     */
    private Camera.Parameters parameters;
    /**
     * Stays null until setPictureSizeFor finds a supported size. Once set, configureCamera
     * reapplies the size on every later start.
     */
    private Integer stillPictureHeight;
    private Integer stillPictureWidth;
    private Double focalLength;
    private Camera.AutoFocusCallback autoFocusCallback;
    private Camera.PictureCallback rawCallback;
    private Camera.ShutterCallback shutterCallback;
    private Camera.PictureCallback jpegCallback;
    /**
     * Only ever assigned true, by applyFocusMode, so it stays true once a continuous-video or auto
     * focus mode has been seen.
     */
    private boolean autoFocusSupported;
    /**
     * Reset at each start. focusAndExpose sets it after its first successful focus pass, so face
     * detection and autofocus run at most once per start.
     */
    private boolean faceDetectionStarted;
    /**
     * Reset at each start and set by the first preview frame. Once it is set, neither the frame
     * callback nor onFaceDetection triggers another focusAndExpose.
     */
    private boolean faceDetected;
    private Integer imageRotation;

    private final String TAG = LegacyCamera.class.getName();
    /**
     * True only after camera.startPreview has returned, and cleared first thing in stopPreview. It
     * guards double starts and the live picture-size update.
     */
    private boolean previewing = false;
    /**
     * Requested preview size, defaulting to 1920x1080. setPreviewSizeFor overwrites it with the
     * supported size it chooses.
     */
    private Integer previewHeight = 1080;
    private Integer previewWidth = 1920;

    // Metering areas set by tapping
    private List<Camera.Area> meteringAreas = new LinkedList<>();

    // Focus areas set by tapping
    private List<Camera.Area> focusAreas = new LinkedList<>();

    /**
     * Refreshed from the parameters by applyFocusMode. autoFocus compares against it to skip
     * explicit focus in continuous modes.
     */
    private String focusMode = Camera.Parameters.FOCUS_MODE_AUTO;

    private LegacyCamera(Context context, IDrabelioCameraDelegate delegate, CameraSettings cameraSettings) {
        // The context is only checked here and not stored; startPreview receives its own context
        // for orientation.
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null");
        }
        setDelegate(delegate);
        settings = cameraSettings;
    }

    private static boolean containsValue(Object obj, List<? extends Object> list) {
        // Null-safe membership test based on equals; a null list counts as not containing the
        // value.
        return list != null && list.indexOf(obj) >= 0;
    }

    /**
     * Build a rectangle from a normalized top-left corner (x,y) and a normalized size
     * @param x normalized x-coordinate of top-left corner
     * @param y normalized y-coordinate of top-left corner
     * @param width normalized width
     * @param height normalized height
     * @return rectangle with coordinates in [-1000,1000]
     */
    private android.graphics.Rect buildExposureRect(float x, float y, float width, float height) {
        android.graphics.Rect rect = new android.graphics.Rect();
        // Since frames from camera are horizontally mirrored, flip x here as well
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Example for a back camera with x=0.4 and width=0.2: left=-200 and right=200. For a front
        // camera with x=0.1 and width=0.2, the mirrored left is 0.7, giving left=400 and
        // right=800.
        float left = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 1.0f - x - width : x;
        rect.left = (int) ((left * 2000.0f) - 1000);
        rect.top = (int) ((y * 2000.0f) - 1000);
        rect.right = rect.left + (int) (width * 2000.0f);
        rect.bottom = rect.top + (int) (height * 2000.0f);

        Log.d(TAG, "Exposing at (" + rect.left + ", " + rect.top + ") ");

        return rect;
    }

    /**
     * Returns a supported size exactly equal to w x h if there is one. Otherwise it returns the
     * tallest size whose aspect ratio is within the settings tolerance, then the tallest within
     * the wider tolerance, then the tallest size overall. A null or empty list yields null.
     * Heights are compared strictly, so among equal heights the first listed wins.
     */
    private Camera.Size getOptimalSize(List<Camera.Size> sizes, int w, int h) {
        double targetRatio = (double) w / h;

        Log.d(TAG, "Finding optimum camera preview size: targetRatio=" + String.format("%.2f", targetRatio) + " for " + w + " x " + h);
        if (sizes == null || sizes.size() == 0) {
            Log.e(TAG, "");
            return null;
        }

        Camera.Size optSize = null;
        Camera.Size maxPreviewSize = null;
        Camera.Size doubleToleranceSize = null;

        double minTolerance = settings.getAspectRatioTolerance();
        // The wider tolerance doubles the setting when it exceeds 0.05 and is 0.10 otherwise. For
        // example, 0.1 becomes 0.2, and 0.03 becomes 0.10.
        double doubleTolerance = minTolerance >  0.05 ? minTolerance * 2 : 0.10;

        for (Camera.Size size : sizes) {
            if (size.height == h && size.width == w)  {
                // Found exact resolution supported by preview
                return size;
            }
            double ratio = (double) size.width / size.height;
            double tolerance = Math.abs(ratio - targetRatio);

            Log.d(TAG, "Camera preview size: " + size.width + "x" + size.height + "; ratio=" + String.format("%.2f", ratio));
            // Find resolution with largest size
                if (maxPreviewSize == null) {
                maxPreviewSize = size;
                } else if (maxPreviewSize.height < size.height) {
                maxPreviewSize = size;
                }
            if (tolerance > doubleTolerance) {
                continue;
            } else {
                // Find resolution with largest size and compatible aspect ratio
                if (doubleToleranceSize == null) {
                    doubleToleranceSize = size;
                } else if (doubleToleranceSize.height < size.height) {
                    doubleToleranceSize = size;
                }
                // A size inside the wider tolerance but outside the setting's tolerance counts
                // only as a second-choice candidate.
                if (tolerance > minTolerance) {
                    continue;
                }
            }

            if (optSize == null) {
                optSize = size;
            } else if (optSize.height < size.height) {
                optSize = size;
            }
        }

        if (optSize != null) {
            Log.d(TAG, "Found camera preview size with optimal tolerance: " + optSize.width + "x" + optSize.height);
            return optSize;
        } else {
            Log.w(TAG, "Failed to find optimal camera preview size with min tolerance.");
        }

        if (doubleToleranceSize != null) {
            Log.d(TAG, "Found camera preview size with double tolerance: " + doubleToleranceSize.width + "x" + doubleToleranceSize.height);
            return doubleToleranceSize;
        } else {
            Log.w(TAG, "Failed to find optimal camera preview size with double tolerance. Will use max preview size.");
        }

        if (maxPreviewSize != null) {
            Log.w(TAG, "Found camera preview size with max size: " + maxPreviewSize.width + "x" + maxPreviewSize.height);
        }

        return maxPreviewSize;
    }

    public synchronized static IDrabelioCamera create(Context context, IDrabelioCameraDelegate delegate, CameraSettings cameraSettings) {
        return new LegacyCamera(context, delegate, cameraSettings);
    }

    /**
     * Any throwable, including one from getFocalLength after a successful open, is reported to the
     * delegate, and startPreview carries on to configureCamera.
     */
    private void openCamera(int openCameraId) {
        Log.i(TAG, "openCamera");
        try {
            camera = Camera.open(openCameraId);
            cameraId = openCameraId;
            focalLength = getFocalLength();
        } catch (Throwable ignored)  {
            notifyStartFailed();
        }

    }

    private void applyDisplayOrientation(Context context) {
        if (settings != null) {
            // The computed degrees are kept in imageRotation so that the "ImageRotation" key can
            // report them.
            imageRotation = computeDisplayOrientation(cameraId, context);
            camera.setDisplayOrientation(imageRotation);
        }
    }

    /**
     * Pushing the cached parameters must come after every step that edits them. On failure, the
     * device is released and the field is nulled, and startPreview checks for that before
     * starting.
     */
    private void bindPreviewTexture(SurfaceTexture previewTexture) {
        try {
            camera.setParameters(parameters);
            camera.setPreviewTexture(previewTexture);
            camera.setFaceDetectionListener(this);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            notifyStartFailed();
            camera.release();
            camera = null;
        }
    }

    private void setRawCallback(Camera.PictureCallback callback) {
        rawCallback = callback;
    }

    /**
     * A RuntimeException from the device is reported as a start failure rather than thrown.
     */
    private void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            try {
                camera.setPreviewCallback(callback);
            } catch (RuntimeException ex) {
                notifyStartFailed();
            }
        }
    }

    private void setShutterCallback(Camera.ShutterCallback shutter) {
        shutterCallback = shutter;
    }

    /**
     * The cached parameters field changes here, and while previewing the device gets the new size
     * too. Nothing changes if no size is found. A missing dimension uses the current picture size.
     */
    private void setPictureSizeFor(Integer pictureWidth, Integer pictureHeight) {
        if (parameters != null) {
            Camera.Size stillPictureSize;
            Camera.Size currentPictureSize = parameters.getPictureSize();
            stillPictureSize = getOptimalSize(parameters.getSupportedPictureSizes(),
                    pictureWidth != null ? pictureWidth : currentPictureSize.width,
                    pictureHeight != null ? pictureHeight : currentPictureSize.height);
            if (stillPictureSize != null) {
                parameters.setPictureSize(stillPictureSize.width, stillPictureSize.height);
                stillPictureHeight = stillPictureSize.height;
                stillPictureWidth = stillPictureSize.width;
                // While previewing, the cached copy is not pushed; instead the device's current
                // parameters receive only the new picture size.
                if (previewing) {
                    try {
                        Camera.Parameters params = camera.getParameters();
                        params.setPictureSize(stillPictureSize.width, stillPictureSize.height);
                        camera.setParameters(params);
                    } catch (RuntimeException e) {
                        Log.w(TAG, "Setting picture size failed.", e);
                    }
                }
            }
        }
    }

    private void setJpegCallback(Camera.PictureCallback callback) {
        jpegCallback = callback;
    }

    /**
     * This writes only the cached parameters. previewWidth and
     * previewHeight also feed the next start.
     */
    private void setPreviewSizeFor(Integer pictureWidth, Integer pictureHeight) {
        Camera.Size previewSize;
        if (parameters != null) {
            // When no size is found, previewWidth and previewHeight keep their current values,
            // which after setConfigurationValue are the raw requested numbers.
            previewSize = getOptimalSize(parameters.getSupportedPreviewSizes(), pictureWidth, pictureHeight);
            if (previewSize != null) {
                previewWidth = previewSize.width;
                previewHeight = previewSize.height;
                parameters.setPreviewSize(previewWidth, previewHeight);
            }
        }
    }

    /**
     * Looks the setter up by name on the runtime parameters class. Any failure is only logged, and
     * the value reaches the device only through bindPreviewTexture.
     */
    private void setContrastMode(String contrastMode) {
        try {
            Camera.Parameters parameters = this.parameters;
            Method setContrastModeMethod = parameters.getClass().getDeclaredMethod("setContrastMode", String.class);
            setContrastModeMethod.invoke(parameters, contrastMode);
        } catch (Throwable e) {
            Log.w(TAG, "Cannot find find setContrastMode method, ignoring setContrastMode");
        }
    }


    /**
     * Synchronized on this instance, not on cameraLock. Each call replaces and pushes the metering
     * area. The one-time block starts face detection when the device supports faces, then focuses
     * on the same rectangle. If anything in it throws, faceDetectionStarted stays false, so the
     * next call tries again.
     */
    private synchronized void focusAndExpose(android.graphics.Rect rect) {

        try {
            setMeteringArea(rect);
            refreshExposure();
            if (autoFocusSupported && !faceDetectionStarted) {
                if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
                    camera.startFaceDetection();
                }
                setFocusArea(rect);
                autoFocus();
                faceDetectionStarted = true;
            }
        } catch (Throwable e) {
            Log.w(TAG, "focusAndExpose failed.", e);
        }

    }

    private void setEdgeMode(String edgeMode) {
        Camera.Parameters parameters = this.parameters;

        try {
            Method setEdgeModeMethod = parameters.getClass().getDeclaredMethod("setEdgeMode", String.class);
            setEdgeModeMethod.invoke(parameters, edgeMode);
        } catch (Throwable e) {
            Log.w(TAG, "Cannot find find setEdgeMode method, ignoring setEdgeMode");
        }
    }

    private boolean configureCamera(Integer pictureWidth, Integer pictureHeight) {
        try
        {
            // Fresh parameters are read from the device just opened, replacing any cached copy
            // from a previous start.
            parameters = camera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            setPreviewSizeFor(pictureWidth, pictureHeight);
            // Still size is reapplied only after an earlier call chose one; otherwise the device's
            // default picture size stays.
            if (stillPictureWidth != null && stillPictureHeight != null) {
                setPictureSizeFor(stillPictureWidth, stillPictureHeight);
            }
        }
        catch (Exception ex)
        {
            Log.d(TAG, "ZIKOMO!" + ex.getLocalizedMessage());
            notifyStartFailed();
            // A false result makes startPreview release the device without starting.
            return false;
        }

        return true;
    }

    private Integer getPreviewHeight() {
        return previewHeight;
    }

    private Integer getPreviewWidth() {
        return previewWidth;
    }

    /**
     * Every frame goes to the delegate. The first frame after a start builds a rectangle centered
     * on the frame. For example, an area of 0.2 x 0.2 gives x=y=0.4 and the rect
     * (-200,-200,200,200).
     */
    private void installPreviewCallback() {
        setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (delegate != null) {
                    delegate.onPreviewFrame(data);
                }

                if (!faceDetected) {
                    faceDetected = true;
                    android.graphics.Rect focusArea = buildExposureRect(0.5f - settings.getExposureAreaWidth() / 2.0f,
                            0.5f - settings.getExposureAreaHeight() / 2.0f,
                            settings.getExposureAreaWidth(), settings.getExposureAreaHeight());
                    focusAndExpose(focusArea);
                }
            }
        });
    }

    private void applyContrastMode() {
        String contrastModeString = findOptimumContrastMode();

        Log.d(TAG, "Optimum contrast_mode=" + contrastModeString);
        if (contrastModeString != null) {
            setContrastMode(contrastModeString);
        }
    }

    private void applyEdgeMode() {
        String edgeModeString = findOptimumEdgeMode();

        Log.d(TAG, "Optimum edge_mode=" + edgeModeString);
        if (edgeModeString != null) {
            setEdgeMode(edgeModeString);
        }
    }

    /**
     * Written to the cached parameters, which reach the device in bindPreviewTexture.
     */
    private void applySceneMode() {

        String sceneModeString = findOptimumSceneMode();

        Log.d(TAG, "Optimum scene_mode=" + sceneModeString);
        if (sceneModeString != null) {
            parameters.setSceneMode(sceneModeString);
        }
    }

    /**
     * Continuous video is preferred over auto. If neither is listed, the focus mode is left
     * unchanged, and focusMode records whatever the parameters hold.
     */
    private void applyFocusMode() {

        List<String> modes = parameters.getSupportedFocusModes();
        if (modes != null) {
            if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                autoFocusSupported = true;
            } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                autoFocusSupported = true;
            }
        }

        focusMode = parameters.getFocusMode();
    }

    private void notifyStartFailed() {
        if (delegate != null) {
            delegate.onError(DrabelioStatusMessage.failed_to_start_camera);
        }
    }

    /**
     * Compensation index times step gives EV. For example, an index of -12 with a step of 1/6
     * gives -2.0. Each call queries the open device.
     */
    private Float getMinExposure() {
        return camera.getParameters().getMinExposureCompensation() * getExposureStep();
    }

    private Float  getMaxExposure() {
        return camera.getParameters().getMaxExposureCompensation() * getExposureStep();
    }

    private Float getExposureStep() {
        return camera.getParameters().getExposureCompensationStep();
    }

    /**
     * Reads the current mode through getters found by name, and switches to "high" only when the
     * supported list contains it. If reflection fails, the initial value is returned.
     */
    private String findOptimumContrastMode() {

        String contrastMode = "";

        try {
            Camera.Parameters parameters = camera.getParameters();
            Method getContrastModeMethod = parameters.getClass().getDeclaredMethod("getContrastMode");
            Method getSupportedContrastModesMethod = parameters.getClass().getDeclaredMethod("getSupportedContrastMode");
            contrastMode = (String)getContrastModeMethod.invoke(parameters);
            Object contrastModes = getSupportedContrastModesMethod.invoke(parameters);
            if (containsValue("high", (List)contrastModes)) {
                contrastMode = "high";
            }
        } catch (Throwable e) {
            Log.w(TAG, "Cannot find find getContrastMode method, ignoring findOptimumContrastMode");
        }

        return contrastMode;
    }

    private String findOptimumEdgeMode() {

        Camera.Parameters parameters= camera.getParameters();
        String edgeMode = "";

        try {
            Method getEdgeModeMethod = parameters.getClass().getDeclaredMethod("getEdgeMode");
            Method getSupportedEdgeModesMethod = parameters.getClass().getDeclaredMethod("getSupportedEdgeMode");

            edgeMode = (String)getEdgeModeMethod.invoke(parameters);
            Object supportedEdgeModes = getSupportedEdgeModesMethod.invoke(parameters);

            if (containsValue("high", (List)supportedEdgeModes)) {
                edgeMode = "high";
            }

        } catch (Throwable e) {
            Log.w(TAG, "Cannot find find getEdgeMode method, ignoring findOptimumEdgeMode");
        }

        return edgeMode;
    }

    /**
     * Barcode scene mode is chosen when supported; otherwise the current scene mode is kept.
     */
    private String findOptimumSceneMode() {

        Camera.Parameters parameters= camera.getParameters();
        String currentSceneMode= parameters.getSceneMode();
        List<String> supportedSceneModes = parameters.getSupportedSceneModes();

        if (containsValue(Camera.Parameters.SCENE_MODE_BARCODE, supportedSceneModes)) {
            return Camera.Parameters.SCENE_MODE_BARCODE;
        } else {
            return currentSceneMode;
        }
    }

    /**
     * Returns null when no camera is open or it has no parameters.
     */
    private List<Camera.Size> getSupportedPreviewSizes() {
        List<Camera.Size> supportedPreviewSizes = null;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters != null) {
                supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            }
        }
        return supportedPreviewSizes;
    }

    /**
     * Sends only the stored focus areas to the device, using its current parameters rather than
     * the cached copy. Failures are logged.
     */
    private void applyFocusArea() {
        if (!focusAreas.isEmpty()) {
            Camera.Parameters params = camera.getParameters();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                android.graphics.Rect rect = focusAreas.get(0).rect;
                Log.d(TAG, "Setting focus at " + rect.top + ", " + rect.right +
                            ", " + rect.bottom + ", " + rect.left);
                if (camera != null && params != null) {

                    // Set configuration
                    try {
                        params.setFocusAreas(focusAreas);
                        camera.setParameters(params);
                        Log.d(TAG, "Set focus at " + rect.top + ", " + rect.right +
                                ", " + rect.bottom + ", " + rect.left);
                    } catch (Throwable e) {
                        Log.w(TAG, "Setting focus failed.", e);
                    }
                }
            }
        }
    }

    /**
     * Pushes the stored metering areas straight to the device; does nothing until setMeteringArea
     * has stored one.
     */
    private void applyExposureArea() {
        if (!meteringAreas.isEmpty() && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            Camera.Parameters params = camera.getParameters();
            android.graphics.Rect rect = meteringAreas.get(0).rect;
            Log.d(TAG, "Setting exposure at " + rect.top + ", " + rect.right +
                        ", " + rect.bottom + ", " + rect.left);
            if (camera != null && params != null) {
                try {
                    params.setMeteringAreas(meteringAreas);
                    camera.setParameters(params);
                } catch (Throwable e) {
                    Log.w(TAG, "Setting exposure failed.", e);
                }
            }
        }
    }

    /**
     * Set the display orientation of the camera to maintain it's upright position as the device
     * rotates.
     *
     * @param cameraId id of the camera whose sensor orientation is used
     * @param context Context is used to access the window manager service and determine the
     *                rotation of the device.
     * @return the display orientation in degrees
     */
    public int computeDisplayOrientation(int cameraId, Context context) {
        int displayOrientationVal = 0;
        try {
            if (camera == null) {
                Log.d(TAG, "Tried to set camera display orientation with null cameraControl");
            } else {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, info);

                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                int rotation = wm.getDefaultDisplay().getRotation();
                int degrees;

                switch (rotation) {
                    case Surface.ROTATION_0:
                        degrees = 0;
                        break;
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                        break;
                }

                // Example: a front sensor at 270 with display rotation 90 gives (270+90)%360=0,
                // then (360-0)%360=0. A back sensor at 90 with rotation 0 gives 90.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    displayOrientationVal = (info.orientation + degrees) % 360;

                    displayOrientationVal = (360 - displayOrientationVal) % 360;
                } else {
                    displayOrientationVal = (info.orientation - degrees + 360) % 360;
                }

                Log.d(TAG, "CameraDisplayOrientation result: " + displayOrientationVal);
                // The device's display orientation is set here as well as returned. The result is
                // 0 when no camera is open or an exception occurs.
                camera.setDisplayOrientation(displayOrientationVal);
            }
        } catch (Exception ex) {
            Log.e(TAG, "setDisplayOrientation encountered the following exception: " + ex.getLocalizedMessage());
        }
        return displayOrientationVal;
    }

    @Override
    public <T> T getConfigurationValue(String configurationKey) {

        switch (configurationKey) {

            case "ExposureCompensationMin":
                return (T)getMinExposure();
            case "ExposureCompensationMax":
                return (T)getMaxExposure();
            case "ExposureCompensationStep":
                return (T)getExposureStep();

            case "PreviewHeight":
                return (T)getPreviewHeight();
            case "PreviewWidth":
                return (T)getPreviewWidth();

            case "StillPictureHeight":
                return (T)stillPictureHeight;
            case "StillPictureWidth":
                return (T)stillPictureWidth;

            case "FocalLength":
                return (T)focalLength;

            case "ImageRotation":
                return (T)imageRotation;

            case "GetSupportedPreviewSizes":
                return (T) getSupportedPreviewSizes();

            default:
                return null;
        }
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // Uses only the first face, and only while previewing and before the first preview frame
        // has set faceDetected.
        if (previewing && faces.length > 0 && !faceDetected) {
            Log.d(TAG, "Face detected");
            android.graphics.Rect rect = faces[0].rect;
            focusAndExpose(rect);
        }
    }

    @Override
    public void release() {
        stopPreview();
        camera = null;
    }

    @Override
    public void stopPreview() {
        // The flag is cleared first. The finally block releases the device even when clearing the
        // texture throws an IOException.
        if (previewing) {
            synchronized (cameraLock) {
                try {
                    previewing = false;
                    camera.stopPreview();
                    camera.setPreviewCallback(null);
                    camera.setFaceDetectionListener(null);
                    camera.setPreviewTexture(null);
                } catch (IOException ex) {
                    ex.printStackTrace();
                } finally {
                    camera.release();
                }
            }
        }
    }

    /**
     * EV is divided by the device's step and rounded to an index. For example, 0.5 EV with a step
     * of 1/6 gives index 3. Failures are logged, not thrown.
     */
    public void setExposureCompensation(float ev) {
        try {
            Camera.Parameters params = camera.getParameters();
            params.setExposureCompensation(Math.round(1.0f / getExposureStep() * ev));
            camera.setParameters(params);
        } catch (Throwable e) {
            Log.e(TAG, "Cannot set exposure compensation: error=" + (e.getMessage() != null ? e.getMessage() : e.getClass().getName()));
        }
    }

    /**
     * Replaces any earlier area with a single area of weight 1000. It is only stored here;
     * autoFocus applies it.
     */
    public void setFocusArea(android.graphics.Rect focusRect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            focusAreas.clear();
            focusAreas.add(new Camera.Area(focusRect, 1000));
        }
    }

    @Override
    public void startPreview(SurfaceTexture previewTexture, Context context) {
        // A second start while previewing returns early, so the camera is not opened again.
        synchronized (cameraLock) {

            Log.d(TAG, "startPreview...");
            if (previewing) {
                return;
            }

            openCamera(settings.getCameraId());

            // Resets both flags so the next first frame triggers a new metering and focus pass.
            faceDetected = false;
            faceDetectionStarted = false;

            // The current preview size is passed as the request, so sizes set through
            // setConfigurationValue take effect here.
            if (configureCamera(previewWidth, previewHeight)) {

                installPreviewCallback();

                applyContrastMode();

                applyEdgeMode();

                applyDisplayOrientation(context);

                applySceneMode();

                applyFocusMode();

                bindPreviewTexture(previewTexture);

                if (camera != null) {
                    try {
                        camera.startPreview();
                        previewing = true;
                    } finally {
                        // If camera.startPreview throws, previewing is still false, so the device
                        // is released before the exception propagates.
                        if (!previewing) {
                            camera.release();
                        }
                    }
                }
            } else if (camera != null) {
                camera.release();
            }
        }
    }

    public void setAutoFocusCallback(Camera.AutoFocusCallback callback) {
        autoFocusCallback = callback;
    }

    @Override
    public <T> void setConfigurationValue(String configurationKey, T valueToSet) {

        Log.d(TAG, "Setting Configuration Value: " + configurationKey + " to " + valueToSet);
        switch (configurationKey) {

            case "TakeStillPicture":
                takePicture();
                break;

            case "AutoFocusCallback":
                setAutoFocusCallback((Camera.AutoFocusCallback)valueToSet);
                break;

            case "ExposureCompensation":
                setExposureCompensation(((Number)Number.class.cast(valueToSet)).floatValue());
                break;
            case "OnStillRawTaken":
                setRawCallback((Camera.PictureCallback)valueToSet);
                break;
            case "OnShutter":
                setShutterCallback((Camera.ShutterCallback)valueToSet);
                break;
            case "OnStillJpegTaken":
                setJpegCallback((Camera.PictureCallback)valueToSet);
                break;

            case "PreviewHeight":
                previewHeight = (Integer) valueToSet;
                setPreviewSizeFor(previewWidth, previewHeight);
                break;
            case "PreviewWidth":
                previewWidth = (Integer) valueToSet;
                setPreviewSizeFor(previewWidth, previewHeight);
                break;

            case "StillPictureHeight":
                setPictureSizeFor(stillPictureWidth, (Integer)valueToSet);
                break;
            case "StillPictureWidth":
                setPictureSizeFor((Integer)valueToSet, stillPictureHeight);
                break;

            default:
                break;
        }
    }

    public void setDelegate(IDrabelioCameraDelegate delegate) {
        this.delegate = delegate;
    }

    public void setMeteringArea(android.graphics.Rect focusRect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            meteringAreas.clear();
            meteringAreas.add(new Camera.Area(focusRect, 1000));
        }
    }

    /**
     * Focal length in preview-width pixels. The view angle is narrowed by the zoom ratio, which is
     * in hundredths. Example: a 45° vertical angle at 1920x1080 gives tan(half horizontal
     * angle)=0.736, so the result is 960/0.736≈1304; a zoom ratio of 200 doubles it to about 2607.
     */
    public double getFocalLength() {
        Camera.Parameters params = camera.getParameters();
        if (params == null) return 0;

        int zoomRatioNow = 100;
        if (params.isZoomSupported()) {
            List<Integer> zoomRatios = params.getZoomRatios();
            zoomRatioNow = zoomRatios.get(params.getZoom());
        }

        Camera.Size sz = params.getPreviewSize();
        double prevHoverH = sz.width;
        double prevHoverV = sz.height;
        double normPrevH = prevHoverH / prevHoverV;
        double prevVAngle = Math.toRadians(params.getVerticalViewAngle());
        // Horizontal view angle derived from the vertical one and the preview aspect ratio
        double prevHAngle = 2 * Math.atan(normPrevH * Math.tan(prevVAngle / 2));
        double prevZoomHAngle = 2 * Math.atan(Math.tan(prevHAngle / 2) * 100 / zoomRatioNow);

        return prevHoverH * 0.5 / Math.tan(prevZoomHAngle * 0.5);
    }

    /**
     * Pushes the stored focus area first. An explicit focus is requested only in non-continuous
     * modes and only when a callback has been set through "AutoFocusCallback".
     */
    public void autoFocus() {

        applyFocusArea();

        if (focusMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) ||
                focusMode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {

            Log.d(TAG, "Run focus is not applicable to continuous modes");

        } else {

            if (camera != null) {

                Log.d(TAG, "Calling autofocus");
                if (autoFocusCallback != null) {
                    camera.autoFocus(autoFocusCallback);
                }
            }
        }
    }

    /**
     * Uses the callbacks stored through the OnShutter, OnStillRawTaken and OnStillJpegTaken keys.
     */
    public void takePicture() {
        if (camera != null) {
            camera.takePicture(shutterCallback, rawCallback, jpegCallback);
        }
    }

    public void refreshExposure() {
        applyExposureArea();
    }
}
