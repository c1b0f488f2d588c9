package com.seltatix.utils;

/**
 * Drops a second tap on the same view within a second.
 */
public class AntiShake {

    private int lastViewId;
    private long lastTime;

    public boolean isRepeatClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean repeat = viewId == lastViewId && now - lastTime < 1000;
        lastViewId = viewId;
        lastTime = now;
        return repeat;
    }
}
