/*
 * Lets a user who reached this screen with a ticket choose a new password, then signs them in with
 * the account that comes back. onCreate keeps the TicketId and UniqueId extras, and a tap on
 * btn_login checks the two entries and calls updatePassword, which posts them as JSON. The network
 * callback stores the reply in loginBean and sends message 101 to handler. The handler either
 * shows the server message or saves the id, token and a derived key into Constant and SpUtils,
 * clears the database and opens MainActivity.
 */
package com.seltatix.activity.login;

import android.content.Intent;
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

import com.seltatix.R;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.LoginPassWordbean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.BaseParams;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SetNewPassWordActivity extends BaseActivity {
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
    @Bind(R.id.et_nowPwd1)
    EditText etNowPwd1;
    @Bind(R.id.et_nowPwd2)
    EditText etNowPwd2;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    /**
     * Both come from the launching intent and are sent unchanged as AccountId and TicketId; either
     * is null when its extra is missing.
     */
    private String uniqueId;
    private String ticketId;
    /**
     * Written by onSuccess just before message 101 is sent, so the handler reads the reply that
     * triggered it.
     */
    private LoginPassWordbean loginBean;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_password);
        ButterKnife.bind(this);
        ticketId = getIntent().getStringExtra("TicketId");
        uniqueId = getIntent().getStringExtra("UniqueId");
        initViews();
    }

    private void initViews() {
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_set_new_password);
    }

    @OnClick({R.id.btn_left, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both entries are trimmed, so " abc " and "abc" count as the same password, and
                // the trimmed text is what gets sent.
                String nowPwd1 = etNowPwd1.getText().toString().trim();
                String nowPwd2 = etNowPwd2.getText().toString().trim();
                // The empty-input toast shows only when both fields pass StringUtil.isEmptyOrNull; in every
                // other case the two values go on to the equality test.
                if (StringUtil.isEmptyOrNull(nowPwd1) && StringUtil.isEmptyOrNull(nowPwd2)) {
                    ToastUtil.showToast(this, "输入不能为空");
                } else {
                    // The comparison is exact and case-sensitive: "Abc" against "abc" shows the
                    // mismatch toast and sends nothing.
                    if (nowPwd1.equals(nowPwd2)) {
                        updatePassword(nowPwd1, nowPwd2);
                    } else {
                        ToastUtil.showToast(this, "两次输入密码不一致");
                    }
                }
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * The two arguments are always equal here, since onViewClicked calls this only after the
     * equality test; they fill PassWord and PassWord2.
     */
    private void updatePassword(String one, String two) {
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/UpdatePasswordByMessage");
        ((BaseParams) params).setAsJsonContent(true);
        JSONObject jsonObject = new JSONObject();
        try {
            // With Android's JSONObject, putting a null value removes the key, so a missing extra
            // leaves AccountId or TicketId out of the body.
            jsonObject.put("AccountId", uniqueId);
            jsonObject.put("TicketId", ticketId);
            jsonObject.put("PassWord", one);
            jsonObject.put("PassWord2", two);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        // onSuccess does not update the screen itself; it hands off to handler, which runs on the
        // main thread because it is created in a field initializer while the activity is
        // constructed.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //登录成功后返回的信息
                System.out.println(result);
                // Whatever JacksonUtil.fromJson returns is kept, including null, which the handler
                // reports with the 用户异常 toast.
                loginBean = JacksonUtil.fromJson(result, LoginPassWordbean.class);
                Message msg = handler.obtainMessage();
                msg.what = 101;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Both this path and message 101 end with AndroidTools.dismissLoading, the call made after
                // AndroidTools.a at the start of updatePassword; onCancelled and onFinished do
                // nothing.
                AndroidTools.dismissLoading(SetNewPassWordActivity.this);
                ToastUtil.showToast(SetNewPassWordActivity.this, "请求异常");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (loginBean != null) {
                        if (loginBean.isIsError()) {
                            ToastUtil.showToast(SetNewPassWordActivity.this, loginBean.getMessage());
                        } else {
                            // The numeric id becomes a string and the account id gets a prefix: an
                            // id of 42 and an account id of 7 give Constant.guid "42" and Constant.dbName
                            // "unfit_7".
                            Constant.guid = loginBean.getResult().getId() + "";
                            Constant.token = loginBean.getResult().getToken();
                            Constant.dbName = "unfit_" + loginBean.getResult().getAccoutId();
                            // The same three values go into both Constant and SpUtils, so the two
                            // agree before MyApplication.clearDatabase runs and MainActivity
                            // opens.
                            SpUtils.put(SetNewPassWordActivity.this, Constant.guidKey, Constant.guid);
                            SpUtils.put(SetNewPassWordActivity.this, Constant.tokenKey, Constant.token);
                            SpUtils.put(SetNewPassWordActivity.this, Constant.dbNameSpKey, Constant.dbName);
                            MyApplication.clearDatabase(SetNewPassWordActivity.this);
                            intent = new Intent(SetNewPassWordActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(SetNewPassWordActivity.this, "用户异常");
                    }
                    // Reached on every outcome of message 101: success, server error or null
                    // reply.
                    AndroidTools.dismissLoading(SetNewPassWordActivity.this);
                    break;
            }
        }
    };

}
