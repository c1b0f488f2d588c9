// Stand-in for the Toyger face SDK's error types, as the SDK fragments name them.
package com.alipay.zoloz.toyger.bean;

public enum ErrorType {
    CAMERA_ERROR, ALGORITHM_ERROR, LIVENESS_FAIL
}
