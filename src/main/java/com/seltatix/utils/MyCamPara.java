package com.seltatix.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks camera preview and picture sizes.
 */
public class MyCamPara {

    private static final MyCamPara instance = new MyCamPara();

    public static MyCamPara getInstance() {
        return instance;
    }

    public Camera.Size getBestPreviewSize(List<Camera.Size> sizes, int minWidth) {
        return getBestPictureSize(sizes, minWidth);
    }

    /** The narrowest size at least minWidth wide, else the widest. */
    public Camera.Size getBestPictureSize(List<Camera.Size> sizes, int minWidth) {
        Camera.Size narrowest = null;
        Camera.Size widest = null;
        for (Camera.Size size : sizes) {
            if (size.width >= minWidth && (narrowest == null || size.width < narrowest.width)) {
                narrowest = size;
            }
            if (widest == null || size.width > widest.width) {
                widest = size;
            }
        }
        return narrowest != null ? narrowest : widest;
    }
}
