/*
 * Shows a login form, checks that both fields are filled, sends the login id and password as
 * URL-encoded query parameters through xUtils, and on a successful reply stores the session values
 * and opens HomeActivity. The network callback only parses the JSON into loginResult and posts
 * message 101. handler then reads that shared field on the thread that built it, so all toasts,
 * storage and navigation run there. The loading indicator is shown before the request and is
 * dismissed both by handler and by the callback's error, cancel and finish paths.
 */
package com.seltatix.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seltatix.R;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShopLoginActivity extends BaseActivity {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.img_from_logo)
    RoundedImageView imgFromLogo;
    @Bind(R.id.txt_real_name)
    EditText txtRealName;
    @Bind(R.id.txt_phone)
    EditText txtPhone;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Set only inside handler, when it navigates to HomeActivity.
     */
    private Intent intent;
    /**
     * Written by the network callback and read by handler when message 101 arrives; it holds the
     * last parsed reply, or null when parsing yields nothing.
     */
    private LoginPassWordbean loginResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_login);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        if (toolBar != null) {
            // Pads the toolbar's top by the status bar height so its contents sit below the status
            // bar; this step is skipped when toolBar is null.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("登录");
    }

    @OnClick({R.id.btn_submit,R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Both inputs are trimmed, so a value of only spaces counts as empty. The name is
                // checked first, so if both fields are empty only the login-name toast appears.
                String name=txtRealName.getText().toString().trim();
                if(StringUtil.isEmptyOrNull(name)){
                    ToastUtil.showToast(this, "登录名不能为空");
                    return;
                }
                // The text of txtPhone is what gets sent as the password.
                String pass=txtPhone.getText().toString().trim();
                if(StringUtil.isEmptyOrNull(pass)){
                    ToastUtil.showToast(this, "密码不能为空");
                    return;
                }
              login(name,pass);
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }
    /**
     * 定义异步处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (loginResult != null) {
                        // An error reply only shows the server's message and keeps this screen
                        // open.
                        if (loginResult.isIsError()) {
                            ToastUtil.showToast(ShopLoginActivity.this, loginResult.getMessage());
                        } else {
                            // The id becomes a string by concatenation, so 7 becomes "7". The
                            // account tag gets a fixed prefix, so account id 42 gives unfit_42.
                            Constant.guid = "" + loginResult.getResult().getId();
                            Constant.token = loginResult.getResult().getToken();
                            Constant.dbName  = "unfit_" + loginResult.getResult().getAccoutId();

                            // After the in-memory Constant fields are set, the same three values
                            // are also persisted through SpUtils under their keys.
                            SpUtils.put(ShopLoginActivity.this, Constant.guidKey, Constant.guid);
                            SpUtils.put(ShopLoginActivity.this, Constant.tokenKey, Constant.token);
                            SpUtils.put(ShopLoginActivity.this, Constant.dbNameSpKey, Constant.dbName);

                            // MyApplication.clearDatabase runs before HomeActivity is started;
                            // this activity is not finished here.
                            MyApplication.clearDatabase(ShopLoginActivity.this);
                            intent = new Intent(ShopLoginActivity.this, HomeActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(ShopLoginActivity.this, "用户异常");
                    }
                    // Dismissed for every outcome of message 101, including the null and error
                    // cases.
                    AndroidTools.dismissLoading(ShopLoginActivity.this);
                    break;
                default:
                    break;
            }
        }
    };
    private void login(String name, String pass) {
        // Each parameter is encoded on its own so that an & or a space in the name or password
        // cannot break the query; baseUrl ends before the password.
        String baseUrl=Constant.baseUrl + "api/Swim/ShopLogin?LoginId="+encodeParam(name);
        String urlStr=baseUrl+"&PassWord="+encodeParam(pass);
        RequestParams entity = new RequestParams(urlStr);
        // the password is kept out of the log
        LogUtils.logDebug(baseUrl);
        AndroidTools.showLoading(this);
        x.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Runs in the callback: only parsing happens here, and the UI work is left to
                // handler.
                loginResult = JacksonUtil.fromJson(s, LoginPassWordbean.class);
                Message msg=handler.obtainMessage();
                msg.what=101;
                handler.sendMessage(msg);
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failure posts no message, so loginResult keeps whatever an earlier attempt
                // stored.
                AndroidTools.dismissLoading(ShopLoginActivity.this);
                ToastUtil.showToast(ShopLoginActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                AndroidTools.dismissLoading(ShopLoginActivity.this);
            }

            @Override
            public void onFinished() {
                // onFinished also dismisses the loading indicator, so one request can dismiss it
                // more than once.
                AndroidTools.dismissLoading(ShopLoginActivity.this);
            }
        });
    }

    /**
     * URL-encodes a query parameter value
     */
    private static String encodeParam(String value) {
        try {
            // For example, "a b&c" becomes "a+b%26c". If UTF-8 is reported unsupported, the raw
            // value is returned unencoded.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
