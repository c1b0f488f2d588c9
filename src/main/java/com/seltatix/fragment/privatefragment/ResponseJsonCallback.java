package com.seltatix.fragment.privatefragment;

import android.os.Message;

import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**解析响应并交给 handler 处理*/
class ResponseJsonCallback implements HttpUtil.CallBack {
    /**
     * Must be set before onResult runs.
     */
    POrderListFragment fragment;

    @Override
    public void onResult(String json) {
        System.out.println(json);
        try {
            // Set before the message is posted, because the handler reads this field. Invalid JSON
            // closes the loading dialog and shows the failure instead, as does a failed request
            // (null, read as the JSON literal null).
            fragment.responseJson = new JSONObject(String.valueOf(json));

            Message msg = fragment.handler.obtainMessage();
            msg.what = 103;
            fragment.handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.handler.post(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.dismissLoadingDialog(fragment.getActivity());
                    ToastUtil.showToast(fragment.getActivity(), "数据请求失败", 1000);
                }
            });
        }
    }
}
