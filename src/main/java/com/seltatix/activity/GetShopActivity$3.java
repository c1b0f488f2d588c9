/*
 * Handles an HTTP reply with OSS bucket details: logs the raw text, parses it into an
 * OssBucketBean on the activity, and posts message 1004 so the handler starts the file upload and
 * records the media URL on the main thread.
 */
package com.seltatix.activity;

import android.os.Message;

import com.seltatix.bean.OssBucketBean;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;

class GetShopActivity$3 implements HttpUtil.CallBack {
  GetShopActivity activity;

  @Override
  public void onResult(String result) {
    LogUtils.logDebug(result);
    // Written before the message is sent, so the 1004 handler sees the new value.
    activity.ossBucket = JacksonUtil.fromJson(result, OssBucketBean.class);
    Message message = activity.handler.obtainMessage();
    message.what = 1004;
    activity.handler.sendMessage(message);
  }
}
