// Stand-in for the Toyger face SDK's capture frame: only the fields the SDK fragments use.
package com.alipay.zoloz.toyger.bean;

import com.alipay.zoloz.toyger.algorithm.TGFaceAttr;
import com.alipay.zoloz.toyger.algorithm.TGFaceState;
import com.alipay.zoloz.toyger.algorithm.TGFrame;

public class CaptureFrame {
    public FrameType frameType;
    public ErrorType errorType;
    public TGFrame tgFrame = new TGFrame();
    public TGFaceState tgFaceState;
    public TGFaceAttr tgFaceAttr;
}
