/*
 * Lists the identifier kinds used for verification, with no attached data.
 */
package com.seltatix.Enum;

/**
 * 验证类型
 */
public enum VerifyType {
    DEVICE_ID,
    APLIPY_UID,
    WEIXIN_OPEN_ID,
    XIAOMI
}
