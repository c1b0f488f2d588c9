/*
 * Callback for a string HTTP request that logs the response body on success and closes the loading
 * dialog of the fragment's activity on error and on finish. fragment must be set before an error
 * or finish callback runs.
 */
package com.seltatix.fragment.groupfragment;

import android.content.Context;

import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.LogUtils;

import org.xutils.common.Callback;

class OrderListLoggingCallback implements Callback.CommonCallback<String> {

    OrderListFragment fragment;

    @Override
    public void onSuccess(String result) {
        LogUtils.logDebug(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        DialogUtil.dismissLoadingDialog((Context) fragment.getActivity());
    }

    @Override
    public void onCancelled(CancelledException cex) {

    }

    @Override
    public void onFinished() {
        DialogUtil.dismissLoadingDialog((Context) fragment.getActivity());
    }

}
