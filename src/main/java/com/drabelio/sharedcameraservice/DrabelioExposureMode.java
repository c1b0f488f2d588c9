/*
 * Two exposure modes, auto and locked, each tied to an integer code; valueByCode scans every
 * constant for a matching code, and when none matches it logs a warning and returns null.
 */
package com.drabelio.sharedcameraservice;

import android.util.Log;

public enum DrabelioExposureMode {

    ExposureModeAuto(0),
    ExposureModeLocked(1);

    private int code;

    DrabelioExposureMode(int code) {
        this.code = code;
    }

    public static DrabelioExposureMode valueByCode(int code) {
        for(DrabelioExposureMode zzMode: values()) {
            if(zzMode.getCode() == code) {
                return zzMode;
            }
        }
        Log.w("DrabelioExposureMode", "Unknown frame type: code=" + code);
        return null;
    }

    public int getCode() {
        return code;
    }
}
