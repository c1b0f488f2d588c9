package com.seltatix.activity.main;

import android.os.Message;

import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.ToastUtil;

import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Handles a JSON response for the activity held in activity. Success stores the object in
 * resultJson before posting message 103, whose handler reads that field, so the order matters.
 * Failure shows a toast and dismisses the loading dialog. The activity field must be set before
 * any callback runs.
 */
class MemberShipCardDetailActivity$3 implements Callback.CommonCallback<JSONObject> {
    MemberShipCardDetailActivity activity;

    @Override
    public void onSuccess(JSONObject data) {
        System.out.println(data.toString());
        activity.resultJson =  data;

        Message msg = activity.handler.obtainMessage();
        msg.what = 103;
        activity.handler.sendMessage(msg);

    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ToastUtil.showToast(activity, "数据请求失败", 1000);

        AndroidTools.dismissLoading(activity);
    }


    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {

    }
}
