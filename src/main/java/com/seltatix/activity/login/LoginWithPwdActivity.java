/*
 * Signs a user in with a password for an account identifier passed in the launching Intent, and
 * links to password reset and to phone-code login. initView copies the UniqueId, Mobile, Email and
 * Type extras into fields that the click handlers and requests reuse later. Tapping login encodes
 * the trimmed password, and loadUserInfo sends it in a GET request. The parsed reply is stored in
 * loginResult and posted to handler as message 101. On success, handler saves the id, token and
 * database name and opens MainActivity. When Type is non-empty, a successful login also calls
 * bindThirdParty.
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

import com.seltatix.R;
import com.seltatix.Enum.VerifyType;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.LoginPassWordbean;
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

public class LoginWithPwdActivity extends BaseActivity {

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
    @Bind(R.id.txt1)
    TextView txt1;
    @Bind(R.id.txt2)
    TextView txt2;
    @Bind(R.id.txt3)
    TextView txt3;
    @Bind(R.id.txt_real_name)
    EditText txtRealName;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.txt_forget_info)
    TextView txtForgetInfo;
    @Bind(R.id.txt_phone_login)
    TextView txtPhoneLogin;
    /**
     * Reused for every startActivity call in this class.
     */
    private Intent intent;
    /**
     * Written by the request callback and read by handler on message 101. A null value there
     * produces the user-error toast.
     */
    private LoginPassWordbean loginResult;

    /**
     * Each of these is null when its extra was not supplied, because getStringExtra returns null
     * for a missing key.
     */
    private String uniqueId;
    /**
     * Serves as the ticket id sent to the bind endpoints, and also as the flag that decides
     * whether binding happens at all.
     */
    private String type;
    private String mobile, email;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Pads the toolbar's top edge by the status bar height.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this),
                0, 0);
        tvTitle.setText(R.string.title_input_password);
        uniqueId = getIntent().getStringExtra("UniqueId");
        mobile = getIntent().getStringExtra("Mobile");
        email = getIntent().getStringExtra("Email");
        type = getIntent().getStringExtra("Type");
        txt1.setText("");
        // The prompt names the account. A missing UniqueId extra prints as the text "null".
        txt2.setText("输入 " + uniqueId + " 的登录密码");
        txt3.setVisibility(View.GONE);
        txtForgetInfo.setText("忘记密码了");
        // The phone-code login link is shown only when a mobile number was passed, and that number
        // is forwarded to the next screen.
        if (StringUtil.isEmptyOrNull(mobile)) {
            txtPhoneLogin.setVisibility(View.GONE);
        } else {
            txtPhoneLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built with no Looper argument, so it attaches to the looper of the thread that creates the
     * activity. That means handleMessage runs there and can update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 101 is the only what value posted, and only from loadUserInfo's onSuccess.
                case 101:
                    if (loginResult != null) {
                        if (!loginResult.isIsError()) {
                            if (!StringUtil.isEmptyOrNull(type)) {
                                // Passes 1 when LoginActivity.mOtherAccountType equals APLIPY_UID
                                // and 0 otherwise. The bind request runs on its own and does not
                                // delay the steps below.
                                bindThirdParty(LoginActivity.mOtherAccountType == VerifyType.APLIPY_UID ? 1 : 0);
                            }
                            // Prefixing with "" turns the id into a string. For example, id 42
                            // gives "42", and an accout id of 7 gives dbName "unfit_7".
                            Constant.guid = "" + loginResult.getResult().getId();
                            Constant.token = loginResult.getResult().getToken();
                            Constant.dbName = "unfit_" + loginResult.getResult().getAccoutId();
                            // Each value is kept in the static Constant field and also saved in
                            // shared preferences under the matching Constant key.
                            SpUtils.put(LoginWithPwdActivity.this, Constant.guidKey, Constant.guid);
                            SpUtils.put(LoginWithPwdActivity.this, Constant.tokenKey, Constant.token);
                            SpUtils.put(LoginWithPwdActivity.this, Constant.dbNameSpKey, Constant.dbName);
                            // clearDatabase runs only after the new dbName has been set and saved.
                            MyApplication.clearDatabase(LoginWithPwdActivity.this);
                            intent = new Intent(LoginWithPwdActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(LoginWithPwdActivity.this, loginResult.getMessage());
                        }
                    } else {
                        ToastUtil.showToast(LoginWithPwdActivity.this, "用户异常");
                    }
                    // Reached on every branch of message 101, so the loading indicator closes
                    // whether the login succeeded or failed.
                    AndroidTools.dismissLoading(LoginWithPwdActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * pwd arrives already encoded from onViewClicked. Both the identifier and pwd pass through
     * Uri.encode so that reserved characters survive in the query string.
     */
    private void loadUserInfo(String pwd) {
        String url = Constant.baseUrl + "api/FitClass/GetUserInfoFromLogin?AccountId=" + Uri.encode(uniqueId)
                + "&PassWord=" + Uri.encode(pwd);
        AndroidTools.showLoading(LoginWithPwdActivity.this);
        RequestParams requestParams = new RequestParams(url);
        // only the part before the password is logged
        LogUtils.logDebug(url.substring(0, url.indexOf("&PassWord=")));
        // Each non-success path, and onFinished, calls dismissLoading. The success path defers to
        // handler, which dismisses it after updating the UI.
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed here, and the result is posted to handler instead of
                // touching views from this callback.
                loginResult = JacksonUtil.fromJson(result, LoginPassWordbean.class);
                Message message = handler.obtainMessage();
                message.what = 101;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AndroidTools.dismissLoading(LoginWithPwdActivity.this);
                ToastUtil.showToast(LoginWithPwdActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(LoginWithPwdActivity.this);
            }

            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(LoginWithPwdActivity.this);
            }
        });
    }


    /**
     * One handler serves all four bound views and switches on the clicked view's id.
     */
    @OnClick({R.id.btn_left, R.id.btn_login, R.id.txt_forget_info
            , R.id.txt_phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_forget_info:
                // The reset screen receives all three identifiers: email, mobile and the unique
                // id.
                intent = new Intent(this, ResetPassWordActivity.class);
                intent.putExtra("Email", email);
                intent.putExtra("Mobile", mobile);
                intent.putExtra("UniqueId", uniqueId);
                startActivity(intent);
                break;
            case R.id.btn_login:
                //登录
                String str = txtRealName.getText().toString().trim();
                // The trimmed text is turned into bytes with the default charset and then encoded.
                // The emptiness check below tests the encoded string, not the raw input.
                String pwd = AndroidTools.encodeBytes(str.getBytes());
                if (!StringUtil.isEmptyOrNull(pwd)) {
                    loadUserInfo(pwd);
                }
                break;
            case R.id.txt_phone_login:
                // Only the unique id and mobile are forwarded here; email is not passed.
                intent = new Intent(this, SendMessageIdentifyActivity.class);
                intent.putExtra("UniqueId", uniqueId);
                intent.putExtra("Mobile", mobile);
                startActivity(intent);
                break;
        }
    }

    /**
     * 0 微信登录 1 支付宝登录
     */
    private void bindThirdParty(int type) {
        // Only 0 and 1 are ever passed in from handler, and each picks its own bind endpoint.
        String url = "";
        switch (type) {
            case 0:
                // this.type refers to the field holding the Type extra, because the int parameter
                // shadows the field name.
                url = Constant.baseUrl + "api/FitClass/GetUserInfoFromWxBind?TicketId=" + this.type
                        + "&Mobile=" + Uri.encode(mobile);
                break;
            case 1:
                url = Constant.baseUrl + "api/FitClass/GetUserInfoFromAliBind?TicketId=" + this.type
                        + "&Mobile=" + Uri.encode(mobile);
                break;
        }
        RequestParams requestParams = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A successful reply is only printed to standard output. An error shows a toast,
                // and cancel and finish do nothing.
                System.out.println(result.toString());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(LoginWithPwdActivity.this, "绑定失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
