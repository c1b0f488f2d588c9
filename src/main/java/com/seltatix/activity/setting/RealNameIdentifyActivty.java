/*
 * Screen that collects a real name and phone number and submits them to the server for identity
 * verification. A submit click is throttled and checked for empty fields and an 11-character phone
 * number; it then disables the button and sends a GET request with the values in the query string.
 * The callback parses the reply into responseJson and signals messageHandler. The handler hides
 * the loading indicator, re-enables the button, and either passes the reply's Value and Message on
 * or closes the screen. Every failure path re-enables the button so the user can retry.
 */
package com.seltatix.activity.setting;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RealNameIdentifyActivty extends BaseActivity {
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.txt_real_name)
    EditText txtRealName;
    @Bind(R.id.txt_phone)
    EditText txtPhone;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.img_from_logo)
    RoundedImageView imgFromLogo;
    private JSONObject responseJson;
    /**
     * Time of the last accepted submit click in milliseconds. Starting at zero lets the first
     * click always pass.
     */
    private long lastClickTime = 0L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_identify);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("实名验证");
        // Sets the logo as the view's background rather than its image content.
        imgFromLogo.setBackgroundResource(R.drawable.svg_alipay_icon);
    }

    @OnClick({R.id.btn_left, R.id.btn_submit, R.id.tv_title})
    public void onViewClicked(View view) {
        // A tv_title click matches no case and does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_submit:
                long curTime = Calendar.getInstance().getTimeInMillis();
                // Ignores submits within 1.5 s of the last accepted one. With lastClickTime at
                // 10000, a click at 11000 (gap 1000) is dropped and one at 11600 (gap 1600) goes
                // through. The time is recorded before validation, so a retry right after an error
                // toast is also dropped.
                if (curTime - lastClickTime > 1500) {
                    lastClickTime = curTime;
                    String realName = txtRealName.getText().toString();
                    String phoneNum = txtPhone.getText().toString();
                    // Inputs are not trimmed, so a field holding only spaces counts as filled.
                    if (realName.equals("") || phoneNum.equals("")) {
                        ToastUtil.showToast(RealNameIdentifyActivty.this, "输入信息不能为空", 1000);
                    } else {
                        // Only the length is checked: "13800138000" passes, a 10-digit entry shows
                        // the format toast, and any 11 characters pass.
                        if (phoneNum.length() == 11) {
                            // Stays disabled until the request ends; the callback paths below and
                            // the handler turn it back on.
                            btnSubmit.setClickable(false);
                            submitRealName(realName, phoneNum);
                        } else {
                            ToastUtil.showToast(RealNameIdentifyActivty.this, "手机号码格式不正确", 1000);
                        }
                    }
                }
                break;
        }
    }

    private void submitRealName(String realName, String phoneNum) {
        AndroidTools.showLoading(this);
        // Uri.encode escapes the name and phone, so spaces, non-ASCII characters or an ampersand
        // in them cannot break the query string.
        String url = Constant.baseUrl + "api/FitClass/GetAliIdentity?Guid=" + Constant.guid
                + "&Token=" + Constant.token
                + "&Name=" + Uri.encode(realName)
                + "&Phone=" + Uri.encode(phoneNum);
        RequestParams requestParams = new RequestParams(url);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // If the body is not valid JSON, this path re-enables the button and shows a
                    // failure toast without signalling the handler; onFinished then hides the
                    // loading indicator.
                    responseJson = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    btnSubmit.setClickable(true);
                    ToastUtil.showToast(RealNameIdentifyActivty.this, "请求失败");
                    return;
                }
                Message m = messageHandler.obtainMessage();
                m.what = 101;
                messageHandler.sendMessage(m);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AndroidTools.dismissLoading(RealNameIdentifyActivty.this);
                btnSubmit.setClickable(true);
                ToastUtil.showToast(RealNameIdentifyActivty.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(RealNameIdentifyActivty.this);
                btnSubmit.setClickable(true);
            }

            // Hides the loading indicator once the request ends, whichever other callback ran; the
            // calls in the other paths repeat it.
            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(RealNameIdentifyActivty.this);
            }
        });
    }

    /**
     * Built as a field on the main thread, so replies are handled on that thread, where views can
     * be touched.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    AndroidTools.dismissLoading(RealNameIdentifyActivty.this);
                    btnSubmit.setClickable(true);
                    // When IsError is set, the reply's Value goes to
                    // AndroidTools.handleResultValue before its message is shown, and the screen
                    // stays open for another try.
                    if (responseJson.optBoolean("IsError")) {
                        AndroidTools.handleResultValue(responseJson.optInt("Value"), RealNameIdentifyActivty.this);
                        ToastUtil.showToast(RealNameIdentifyActivty.this, responseJson.optString("Message"), 1000);
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
