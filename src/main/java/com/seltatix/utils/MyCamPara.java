package com.seltatix.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks the camera sizes: the narrowest size at least minWidth wide, else the widest there is.
 */
public class MyCamPara {

    private static final MyCamPara instance = new MyCamPara();

    public static MyCamPara getInstance() {
        return instance;
    }

    public Camera.Size getBestPreviewSize(List<Camera.Size> sizes, int minWidth) {
        return pick(sizes, minWidth);
    }

    public Camera.Size getBestPictureSize(List<Camera.Size> sizes, int minWidth) {
        return pick(sizes, minWidth);
    }

    private static Camera.Size pick(List<Camera.Size> sizes, int minWidth) {
        Camera.Size best = null;
        Camera.Size widest = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (size.width >= minWidth && (best == null || size.width < best.width)) {
                best = size;
            }
            if (size.width > widest.width) {
                widest = size;
            }
        }
        return best != null ? best : widest;
    }
}
