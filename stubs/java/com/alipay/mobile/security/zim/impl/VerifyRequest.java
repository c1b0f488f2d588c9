// Stand-in for the Alipay ZIM SDK's verification request: only the constructor the SDK fragments call.
package com.alipay.mobile.security.zim.impl;

public class VerifyRequest {
    public String tokenId;

    public VerifyRequest(String tokenId) {
        this.tokenId = tokenId;
    }
}
