// Stand-in for the Alipay ZIM SDK's verification session: only the members the SDK fragments use.
package com.alipay.mobile.security.zim.impl;

import android.app.Dialog;
import android.content.Context;

import com.alipay.mobile.security.zim.api.ZIMResponse;

class ZimSession {
    String tokenId;
    Context context;
    Dialog dialog;
    Service service;
    ZIMResponse response;
    boolean finished;

    void updateResponse(ZIMResponse response) {
        this.response = response;
    }

    void finishWithResponse(ZIMResponse response) {
        this.response = response;
        this.finished = true;
    }

    interface Service {
        void command(int code);
    }
}
