/*
 * Logs a string received from an HttpUtil request through LogUtils.logDebug.
 */
package com.seltatix.activity.main;

import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.LogUtils;

class RankLogCallBack implements HttpUtil.CallBack {
    @Override
    public void onResult(String st) {
        LogUtils.logDebug(st);
    }

}
