/*
 * Named stages of a capture session, with no behaviour of their own.
 */
package com.alipay.zoloz.toyger.d;

public enum CaptureState {
    INIT,
    CAPTURE,
    PAUSED,
    DARK_TRIGGERED,
    FRAME_RETURNED;
}
