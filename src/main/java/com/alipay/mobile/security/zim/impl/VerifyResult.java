/*
 * Outcome of a verification for a token, adding a passed flag, a result-code string and a reason
 * to VerifyRequest. The one-argument constructor leaves passed false and resultCode "true".
 */
package com.alipay.mobile.security.zim.impl;

public class VerifyResult extends VerifyRequest {
    public boolean passed = false;
    public String resultCode = "true";
    public String reason = "";

    public VerifyResult(String tokenId){
        super(tokenId);
    }

    public VerifyResult(String tokenId, boolean passed, String resultCode) {
        super(tokenId);
        this.passed = passed;
        this.resultCode = resultCode;
    }
}
