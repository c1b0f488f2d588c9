/*
 * Reasons the device environment check can report, one for each failing check.
 */
package com.alipay.zoloz.toyger.d;

public enum EnvError {
    ENV_ERROR_INVALID,
    ENV_ERROR_LOW_OS,
    ENV_ERROR_UNSUPPORTED_CPU,
    ENV_ERROR_NO_PERMISSION_OF_CAMERA,
    ENV_ERROR_NO_FRONT_CAMERA;
}
