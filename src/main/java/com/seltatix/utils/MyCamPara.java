package com.seltatix.utils;

import android.hardware.Camera;

import java.util.List;

/**
 * Picks the camera's picture and preview sizes.
 */
public class MyCamPara {

    private static final MyCamPara instance = new MyCamPara();

    public static MyCamPara getInstance() {
        return instance;
    }

    /** The supported preview size whose width is nearest to width. */
    public Camera.Size getBestPreviewSize(List<Camera.Size> sizes, int width) {
        return nearest(sizes, width);
    }

    /** The supported picture size whose width is nearest to width. */
    public Camera.Size getBestPictureSize(List<Camera.Size> sizes, int width) {
        return nearest(sizes, width);
    }

    private static Camera.Size nearest(List<Camera.Size> sizes, int width) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            if (Math.abs(size.width - width) < Math.abs(best.width - width)) {
                best = size;
            }
        }
        return best;
    }
}
