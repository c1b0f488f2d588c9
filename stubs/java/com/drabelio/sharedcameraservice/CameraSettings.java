// Stand-in for the drabelio camera service's settings: only the getters the SDK fragments call,
// read from the given map (keys CameraId, AspectRatioTolerance, ExposureAreaWidth,
// ExposureAreaHeight) with defaults: the front camera, 0.1, 0.3 and 0.3.
package com.drabelio.sharedcameraservice;

import android.hardware.Camera;

import java.util.Map;

public class CameraSettings {
    private final Map<String, Object> values;

    public CameraSettings(Map<String, Object> values) {
        this.values = values;
    }

    private Number get(String key, Number fallback) {
        Object value = values.get(key);
        return value instanceof Number ? (Number) value : fallback;
    }

    public int getCameraId() {
        return get("CameraId", Camera.CameraInfo.CAMERA_FACING_FRONT).intValue();
    }

    public double getAspectRatioTolerance() {
        return get("AspectRatioTolerance", 0.1).doubleValue();
    }

    public float getExposureAreaWidth() {
        return get("ExposureAreaWidth", 0.3f).floatValue();
    }

    public float getExposureAreaHeight() {
        return get("ExposureAreaHeight", 0.3f).floatValue();
    }
}
