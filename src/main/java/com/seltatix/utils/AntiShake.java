package com.seltatix.utils;

import android.os.SystemClock;

/**
 * Tells a second tap on the same view within a second from a new one.
 */
public class AntiShake {

    private int lastViewId;
    private long lastClickTime;

    public boolean isRepeatClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean repeat = viewId == lastViewId && now - lastClickTime < 1000;
        lastViewId = viewId;
        lastClickTime = now;
        return repeat;
    }
}
