// Stand-in for the Alipay ZIM SDK's verification response: only the fields the SDK fragments set.
package com.alipay.mobile.security.zim.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
