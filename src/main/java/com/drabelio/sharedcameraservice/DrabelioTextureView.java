/*
 * A TextureView that owns a legacy camera and ties its preview to the lifetime of the view's
 * surface. The view registers itself as its own surface listener. When the surface becomes
 * available, it stores the surface and starts the preview; when the surface is destroyed, it stops
 * and releases the camera. The camera exists only after setDelegate, so calls that check for it do
 * nothing before then, while getConfigurationValue and shutdownCamera use it without a check.
 */
package com.drabelio.sharedcameraservice;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.HashMap;

public class DrabelioTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    IDrabelioCamera camera;
    SurfaceTexture surfaceTexture;
    IDrabelioCameraDelegate delegate;

    public DrabelioTextureView(Context context) {
        super(context);
        init();
    }

    public DrabelioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrabelioTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setSurfaceTextureListener(this);
    }

    /**
     * The camera is built once, on the first call, with the delegate passed then and empty
     * settings. Later calls replace only this view's delegate field, not the delegate held by the
     * camera.
     */
    public void setDelegate(IDrabelioCameraDelegate delegate) {

        if (camera == null) {
            camera = LegacyCamera.create(getContext(), delegate,
                    new CameraSettings(new HashMap<>()));
        }
        this.delegate = delegate;
    }

    public <T> T getConfigurationValue(String key) {
        return camera.getConfigurationValue(key);
    }

    public <T> void setConfigurationValue(String key, final T value) {
        if (camera != null) {
            camera.setConfigurationValue(key, value);
        }
    }

    /**
     * Runs only when both the surface and the camera exist. It may therefore be called before
     * either is ready, and onSurfaceTextureAvailable calls it again once the surface arrives.
     */
    public void startCamera() {
        if (surfaceTexture != null && camera != null) {
            camera.startPreview(surfaceTexture, getContext());
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void shutdownCamera() {
        camera.release();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surfaceTexture = surface;
        startCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopCamera();
        if (camera != null) {
            shutdownCamera();
        }
        return false;
    }
}
