package com.seltatix.fragment.privatefragment;

import android.os.Message;

import com.seltatix.utils.HttpUtil;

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
            // posts no message, so the loading dialog stays open.
            fragment.responseJson = new JSONObject(json);

            Message msg = fragment.handler.obtainMessage();
            msg.what = 103;
            fragment.handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
