/*
 * Handles an upload result for one session. It stores a VerifyResult in SessionStore that counts
 * as passed only for code 1000, and updates the session's response. It then decides by code
 * whether to send command 4099 and finish the session. The return value is false only for code
 * 3001 and true otherwise.
 */
package com.alipay.mobile.security.zim.impl;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.security.bio.api.BioParameter;
import com.alipay.mobile.security.bio.service.BioUploadCallBack;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.zim.api.ZIMResponse;

class UploadCallbackHandler implements BioUploadCallBack {

    final ZimSession session;

    UploadCallbackHandler(ZimSession session) {
        this.session = session;
    }

    @Override
    public boolean onResponse(BioUploadResult result) {
        ZIMResponse response = new ZIMResponse();
        response.code = result.validationRetCode;
        // The reason is just the numeric code as text, e.g. 2008 becomes "2008".
        response.reason = response.code + "";
        // Recorded before the switch, so every code, including 3001, leaves a result in the store.
        VerifyResult verifyResult = new VerifyResult(session.tokenId, 1000 == response.code, response.code + "");
        SessionStore.getInstance(session.context).put(SessionStore.KEY_RESULT, verifyResult);

        session.updateResponse(response);
        boolean r = true;
        switch (result.validationRetCode) {
            case 1000: {
                // With a follow-up protocol, the session is not finished. A new VerifyRequest for
                // the same token is stored under KEY_REQUEST instead.
                if (result.hasNext && !TextUtils.isEmpty(result.nextProtocol)) {
                    BioParameter parameter = new BioParameter();
                    parameter.setProtocol(result.nextProtocol);
                    parameter.setAutoClose(true);
                    Bundle bundle = new Bundle();
                    parameter.setBundle(bundle);
                    parameter.addExtProperty("verifyid", session.tokenId);
                    parameter.addExtProperty("TOKEN_ID", session.tokenId);
                    VerifyRequest request = new VerifyRequest(session.tokenId);
                    SessionStore.getInstance(session.context).put(SessionStore.KEY_REQUEST, request);
                } else {
                    // On each finishing path, command 4099 is sent before finishWithResponse.
                    session.service.command(4099);
                    session.finishWithResponse(response);
                }
            }
            break;
            case 2008: {
                session.service.command(4099);
                session.finishWithResponse(response);
            }
            break;
            case 3001: {
                // Code 3001 leaves the session open, sends no command and reports false to the
                // caller.
                r = false;
            }
            break;
            default: {
                session.service.command(4099);
                session.finishWithResponse(response);
            }
            break;
        }

        return r;
    }
}
