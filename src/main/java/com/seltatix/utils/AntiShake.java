package com.seltatix.utils;

import android.os.SystemClock;

/**
 * Tells a second tap on the same view within a second from a new one.
 */
public class AntiShake {

    private int lastViewId;
    private long lastTime;

    public boolean isRepeatClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean repeat = viewId == lastViewId && now - lastTime < 1000;
        lastViewId = viewId;
        lastTime = now;
        return repeat;
    }
}
