// Stand-in for the Toyger face algorithm (native in the SDK): only the calls the SDK fragments
// make. It finds no face in any frame: each processed frame is answered with a no-face state.
package com.alipay.zoloz.toyger.algorithm;

import android.content.Context;

public class Toyger {
    private static IToygerDelegate delegate;

    public static boolean init(Context context, IToygerDelegate toygerDelegate, ToygerConfig config, String modelPath, String license, String packageName) {
        delegate = toygerDelegate;
        return true;
    }

    public static void capture() {
    }

    public static void reset() {
    }

    public static boolean needDarkScreen() {
        return false;
    }

    /** After this, frames get no answer until init is called again. */
    public static void release() {
        delegate = null;
    }

    public static void processImage(TGFrame frame, TGDepthFrame depthFrame, TGFaceAttr faceAttr) {
        IToygerDelegate d = delegate;
        if (d != null) {
            d.handleFaceStateUpdated(new TGFaceState(), faceAttr);
        }
    }
}
