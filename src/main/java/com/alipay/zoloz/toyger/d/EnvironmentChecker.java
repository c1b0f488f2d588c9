/*
 * Checks whether the device can run face capture by testing the OS level, the CPU ABI and front
 * camera presence in that order, and reports only the first check that fails.
 */
package com.alipay.zoloz.toyger.d;

import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

public class EnvironmentChecker {
    private boolean isOsTooLow() {
        // True when the API level string parses below 18, e.g. "17"; a null SDK string counts as
        // new enough.
        return Build.VERSION.SDK != null && Integer.parseInt(Build.VERSION.SDK) < 18;
    }

    private int findFrontCameraId() {
        int cameraIndex = 0;
        int numberOfCameras = 0;

        try {
            if (Integer.parseInt(Build.VERSION.SDK) > 8) {
                numberOfCameras = Camera.getNumberOfCameras();
            }
        } catch (Throwable e) {
            Log.e("faceeye", e.toString());
        }

        // numberOfCameras stays 0 when the API level is 8 or lower or the count lookup throws, so
        // the loop is skipped and -1 is returned.
        for(cameraIndex = 0; cameraIndex < numberOfCameras; ++cameraIndex) {
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraIndex, info);
                // 1 is the front-facing camera
                if (info.facing == 1) {
                    return cameraIndex;
                }
            } catch (Throwable e) {
            }
        }

        return -1;
    }

    public EnvError checkEnvironment() {
        // ENV_ERROR_INVALID is what comes back when every check passes.
        EnvError error = EnvError.ENV_ERROR_INVALID;
        if (this.isOsTooLow()) {
            error = EnvError.ENV_ERROR_LOW_OS;
        } else if (!"armeabi-v7a".equals(Build.CPU_ABI)) {
            error = EnvError.ENV_ERROR_UNSUPPORTED_CPU;
        } else if (this.findFrontCameraId() == -1) {
            error = EnvError.ENV_ERROR_NO_FRONT_CAMERA;
        }

        return error;
    }
}
