/*
 * Handles the club pay-setting GET response for the pay activity: success parses the body into the
 * activity's payWayBean and posts message 102 to its handler, and failure shows a toast.
 */
package com.seltatix.activity.group;

import android.os.Message;

import com.seltatix.bean.ProductOrderToPayWayBean;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.ToastUtil;

import org.xutils.common.Callback;

class PayWayListCallback implements Callback.CommonCallback<String> {
    /**
     * Must be set before the request starts, because every callback uses it.
     */
    ProductOrderDetailToPayActivity activity;

    @Override
    public void onFinished() {
        // Runs after success or error, so the loading dialog closes either way.
        DialogUtil.dismissLoadingDialog(activity);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        ToastUtil.showToast(activity, "请求失败", 1000);
        DialogUtil.dismissLoadingDialog(activity);
    }

    @Override
    public void onSuccess(String s) {
        activity.payWayBean = JacksonUtil.fromJson(s, ProductOrderToPayWayBean.class);
        Message message = activity.handler.obtainMessage();
        message.what = 102;
        activity.handler.sendMessage(message);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {

    }
}
