// Stand-in for the Toyger face algorithm's callback interface, as the SDK fragments implement it.
package com.alipay.zoloz.toyger.algorithm;

import android.graphics.PointF;

public interface IToygerDelegate {
    void handleFaceStateUpdated(TGFaceState faceState, TGFaceAttr faceAttr);

    void handleCaptureCompleted(TGFrame frame, TGFaceAttr faceAttr);

    void handleEnrollmentCompleted();

    void handleVerificationCompleted();

    void handleTriggerDarkScreen();

    void handleError(int errorCode, String errorMsg);

    void handleLog(int logLevel, String log, byte[] bytes);

    void handleEventTriggered(int param, String events);

    PointF handleAlignDepthPoint(PointF point);
}
