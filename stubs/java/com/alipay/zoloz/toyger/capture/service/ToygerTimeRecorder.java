// Stand-in for the Toyger face SDK's start-time recorder: only the members the SDK fragments call.
// The start is when it is first asked for.
package com.alipay.zoloz.toyger.capture.service;

public class ToygerTimeRecorder {
    private static ToygerTimeRecorder instance;
    private final long startTime = System.currentTimeMillis();

    public static synchronized ToygerTimeRecorder getInstance() {
        if (instance == null) {
            instance = new ToygerTimeRecorder();
        }
        return instance;
    }

    public long getStartTime() {
        return startTime;
    }
}
