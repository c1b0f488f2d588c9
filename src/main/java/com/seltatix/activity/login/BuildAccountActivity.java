/*
 * Lets a user who came in through Alipay or WeChat check a phone number against their account.
 * onCreate keeps the "code" extra, and a submit click picks checkAlipayUser or checkWxUser by
 * LoginActivity.mOtherAccountType. The chosen check stores the raw reply in responseJson and its
 * parsed form in noDataResult, then posts message 101. messageHandler reads both fields and either
 * saves the returned id, token and database name and opens MainActivity, or hands the account
 * list, code and phone to ThirdAccountListActivity. Both fields must be written before the message
 * is posted, which the success callbacks do in that order.
 */
package com.seltatix.activity.login;

import android.content.Intent;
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
import com.seltatix.Enum.VerifyType;
import com.seltatix.R;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.LoginPassWordbean;
import com.seltatix.bean.NoDataBean;
import com.seltatix.bean.ThirdLoginHaveAccountListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class BuildAccountActivity extends BaseActivity {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.img_from_logo)
    RoundedImageView imgFromLogo;
    @Bind(R.id.txt_phone)
    EditText txtPhone;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Ticket from the launching intent's "code" extra; sent as TicketId by both checks and passed
     * on as "Code" when the reply value is 2. It is null when the extra is absent.
     */
    private String authCode;
    /**
     * Parsed reply of the latest check, written by a success callback and read by messageHandler;
     * null there leads to the generic error toast.
     */
    private NoDataBean noDataResult;
    /**
     * Raw reply text, kept so that value 0 or 1 can parse the same reply again as
     * LoginPassWordbean to read the login result.
     */
    private String responseJson;
    /**
     * Set by the value branch in messageHandler and started right after that switch.
     */
    private Intent nextIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_account);
        ButterKnife.bind(this);
        authCode = getIntent().getStringExtra("code");
        initViews();
    }

    private void initViews() {
        if (null != toolBar) {
            // Top padding equal to ScreenUtils.getStatusBarHeight pushes the toolbar content
            // down by that height.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_identity_phone);

        // Only the Alipay type keeps the layout's own hint; every other type gets the WeChat icon
        // and the hint text set here.
        if (LoginActivity.mOtherAccountType == VerifyType.APLIPY_UID) {
            imgFromLogo.setBackgroundResource(R.drawable.svg_alipay_icon);
        } else {
            txtPhone.setHint("请输入您正在使用的手机号");
            imgFromLogo.setBackgroundResource(R.drawable.svg_wechatpay_icon);
        }
    }

    @OnClick({R.id.btn_submit, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String userPhone = txtPhone.getText().toString().trim();
                // When StringUtil.isEmptyOrNull rejects the trimmed text, the click ends here with
                // no request and no message.
                if (!StringUtil.isEmptyOrNull(userPhone)) {
                    if (LoginActivity.mOtherAccountType == VerifyType.APLIPY_UID) {
                        checkAlipayUser(userPhone);
                    } else {
                        checkWxUser(userPhone);
                    }
                }
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so it
     * runs on the main thread and the UI work after a reply happens there. Only what 101 is
     * handled.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (noDataResult != null) {
                        // An error reply shows the server's own message and starts no screen.
                        if (noDataResult.isError()) {
                            ToastUtil.showToast(BuildAccountActivity.this, noDataResult.getMessage());
                        } else {
                            //判断账号是否存在
                            switch (noDataResult.getValue()) {
                                // Values 0 and 1 take the same sign-in path, and 2 takes the
                                // account-list path.
                                case 0:
                                case 1:
                                    LoginPassWordbean wordBean = JacksonUtil.fromJson(responseJson, LoginPassWordbean.class);
                                    // The numeric id becomes text through + "", and the database
                                    // name is "unfit_" plus the account id, so account id 42 gives
                                    // "unfit_42". All three values go into Constant and are then
                                    // saved through SpUtils under their keys.
                                    Constant.guid = wordBean.getResult().getId() + "";
                                    Constant.token = wordBean.getResult().getToken();
                                    Constant.dbName = "unfit_" + wordBean.getResult().getAccoutId();
                                    SpUtils.put(BuildAccountActivity.this, Constant.guidKey, Constant.guid);
                                    SpUtils.put(BuildAccountActivity.this, Constant.tokenKey, Constant.token);
                                    SpUtils.put(BuildAccountActivity.this, Constant.dbNameSpKey, Constant.dbName);
                                    // Runs only after the new values are stored and before
                                    // MainActivity is opened.
                                    MyApplication.clearDatabase(BuildAccountActivity.this);
                                    nextIntent = new Intent(BuildAccountActivity.this, MainActivity.class);
                                    break;
                                case 2:
                                    System.out.println(JacksonUtil.toJson(noDataResult).toString());
                                    // The list bean is built from noDataResult turned back into
                                    // JSON, not from responseJson, so it holds only what
                                    // NoDataBean kept from the reply.
                                    ThirdLoginHaveAccountListBean accountListbean = JacksonUtil.fromJson(JacksonUtil.toJson(noDataResult).toString(), ThirdLoginHaveAccountListBean.class);
                                    nextIntent = new Intent(BuildAccountActivity.this, ThirdAccountListActivity.class);
                                    // The phone is read again from the field and trimmed in the
                                    // same way as at submit.
                                    nextIntent.putExtra("ThirdLogin", accountListbean);
                                    nextIntent.putExtra("Code", authCode);
                                    nextIntent.putExtra("Mobile", txtPhone.getText().toString().trim());
                                    break;
                            }
                            startActivity(nextIntent);
                        }
                    } else {
                        ToastUtil.showToast(BuildAccountActivity.this, "用户异常");
                    }
                    // Every path through 101 ends here, so the loading overlay goes away after an
                    // error toast too.
                    AndroidTools.dismissLoading(BuildAccountActivity.this);
                    break;
            }
        }
    };

    /**
     * 支付宝账号手机号检验用户状态
     */
    private void checkAlipayUser(String userPhone) {
        // The URL carries authCode as TicketId and the trimmed phone as Mobile. The loading
        // overlay shown next is dismissed by a callback or by messageHandler.
        String url = Constant.baseUrl + "api/FitClass/GetUserInfoFromAliCheck?TicketId=" + authCode + "&Mobile=" + Uri.encode(userPhone);
        AndroidTools.showLoading(BuildAccountActivity.this);
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        // The CommonCallback below receives the outcome. onFinished and onError or onCancelled
        // each call dismissLoading, so one request can dismiss more than once.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Both fields are written before the message is posted, so handleMessage sees this
                // reply.
                responseJson = s;
                noDataResult = JacksonUtil.fromJson(s, NoDataBean.class);
                Message msg = messageHandler.obtainMessage();
                msg.what = 101;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AndroidTools.dismissLoading(BuildAccountActivity.this);
                ToastUtil.showToast(BuildAccountActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                AndroidTools.dismissLoading(BuildAccountActivity.this);
            }

            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(BuildAccountActivity.this);
            }
        });

    }

    /**
     * 微信账号手机号检验用户状态
     */
    private void checkWxUser(String userPhone) {
        // Same flow as checkAlipayUser but with the WeChat check endpoint; both share
        // responseJson, noDataResult and message 101.
        String url = Constant.baseUrl + "api/FitClass/GetUserInfoFromWxCheck?TicketId=" + authCode + "&Mobile=" + Uri.encode(userPhone);
        AndroidTools.showLoading(BuildAccountActivity.this);
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                responseJson = s;
                noDataResult = JacksonUtil.fromJson(s, NoDataBean.class);
                Message msg = messageHandler.obtainMessage();
                msg.what = 101;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AndroidTools.dismissLoading(BuildAccountActivity.this);
                ToastUtil.showToast(BuildAccountActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                AndroidTools.dismissLoading(BuildAccountActivity.this);
            }

            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(BuildAccountActivity.this);
            }
        });

    }
}
