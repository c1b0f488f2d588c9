// Stand-in for the Toyger face SDK's capture listener: the calls the SDK fragments make on it.
package com.alipay.zoloz.toyger.capture;

import com.alipay.mobile.security.bio.task.ActionFrame;

public interface CaptureListener {
    void onFrame(ActionFrame frame);

    void onPreviewSize(int width, int height);
}
