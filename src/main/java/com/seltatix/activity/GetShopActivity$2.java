/*
 * Handles an HTTP reply by parsing the JSON into a WxPayInfoBean, storing it on the activity, and
 * posting message 102 so the activity's main-thread handler fills in the form.
 */
package com.seltatix.activity;

import android.os.Message;

import com.seltatix.bean.WxPayInfoBean;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;

class GetShopActivity$2 implements HttpUtil.CallBack {
  GetShopActivity activity;

  @Override
  public void onResult(String result) {
    // A reply that fails to parse is still stored as given, and message 102 is still posted; the
    // handler checks for null before using it.
    activity.wxPayInfo = JacksonUtil.fromJson(result, WxPayInfoBean.class);
    Message message = activity.handler.obtainMessage();
    message.what = 102;
    activity.handler.sendMessage(message);
  }
}
