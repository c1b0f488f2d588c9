/*
 * Handles the JSON reply of an xUtils request. When the reply's IsError flag is false it reloads
 * the fragment's order list; otherwise it toasts the server's Message. A failed request toasts a
 * fixed error, and the loading dialog is closed once the request ends.
 */
package com.seltatix.fragment.privatefragment;

import android.content.Context;

import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ToastUtil;

import org.json.JSONObject;
import org.xutils.common.Callback;

/**请求成功后重新加载列表，失败时提示信息*/
class OrderCancelCallback implements Callback.CommonCallback<JSONObject> {

    /**
     * Must be assigned before the request starts, because every callback dereferences it.
     */
    POrderListFragment fragment;

    @Override
    public void onSuccess(JSONObject result) {
        LogUtils.logDebug(result.toString());
        // optBoolean returns false when IsError is absent, so a reply without the flag counts as
        // success and triggers a reload.
        if (!result.optBoolean("IsError")) {
            fragment.loadOrderList();
        } else {
            ToastUtil.showToast(fragment.getActivity(), result.optString("Message"), 1000);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        DialogUtil.dismissLoadingDialog((Context) fragment.getActivity());
        ToastUtil.showToast(fragment.getActivity(), "数据请求失败", 1000);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        DialogUtil.dismissLoadingDialog((Context) fragment.getActivity());
    }
}
