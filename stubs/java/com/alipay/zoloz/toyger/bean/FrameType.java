// Stand-in for the Toyger face SDK's frame types, as the SDK fragments name them.
package com.alipay.zoloz.toyger.bean;

public enum FrameType {
    CAMERA, STATE, FRAME, DARK, ERROR
}
