/*
 * Login screen offering three routes: an identifier typed by the user and looked up on the server,
 * WeChat authorization and Alipay authorization. The typed identifier goes to an account lookup
 * whose parsed reply is handed to accountHandler, which opens either an account picker or a
 * password screen. Both third-party routes end in handleAuth, which parses the server reply and
 * posts it to authHandler on the main looper; success stores id, token and database name in
 * Constant and shared preferences, then opens the main screen. The WeChat route depends on a local
 * broadcast carrying the code, so the receiver is registered before the request and removed in
 * onDestroy.
 */
package com.seltatix.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.seltatix.Enum.VerifyType;
import com.seltatix.R;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.AccountListBean;
import com.seltatix.bean.AlipaySignBean;
import com.seltatix.bean.LoginBean;
import com.seltatix.bean.LoginPassWordbean;
import com.seltatix.bean.NoDataBean;
import com.seltatix.utils.AlipayUtil;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.CheckApkExistUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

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
    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.tv_weixin_login)
    TextView tvWeixinLogin;
    @Bind(R.id.tv_alipay_login)
    TextView tvAlipayLogin;
    @Bind(R.id.txt_real_name)
    EditText txtRealName;

    /**
     * Kept so a back press while the exit dialog is showing dismisses it instead of creating a
     * second one.
     */
    private AlertView alertView;
    /**
     * Reused for every screen started here; only the most recent one is held.
     */
    private Intent intent;
    /**
     * Action and extra key of the local broadcast that weixinReceiver accepts; a broadcast must
     * use these exact values to reach it.
     */
    public final static String WEIXIN_ACTION = "com.mc.action.WEIXIN";
    public final static String WEIXIN_CODE = "weixin_code";

    /**
     * Written by the network callback in loadAccountList and read in accountHandler; the message
     * posted after the write orders the two.
     */
    private AccountListBean accountListBean;

    /**
     * Static, so the value outlives this activity and is readable from any class; set to
     * WEIXIN_OPEN_ID or APLIPY_UID just before the matching authorization starts.
     */
    public static VerifyType mOtherAccountType = VerifyType.DEVICE_ID;
    /**
     * Filled from the result of a noDataMsg reply right before the other-login dialog is shown.
     */
    public static String mOtherAccountId;

    /**
     * Message codes for authHandler; accountHandler uses its own code 0x65, so the two sets never
     * mix.
     */
    private final int loginMsg = 0;
    private final int noDataMsg = 1;
    private final int alipayMsg = 2;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login_v2);
        ButterKnife.bind(this);
        // Stored preferences are wiped each time this screen is created, so guid and token from an
        // earlier session are gone before a new login writes them again.
        SpUtils.clear(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first start.
        cancelAppMember();
    }

    private void initView() {
        if (toolBar != null) {
            // Pads the toolbar's top by the status bar height so its content sits below the status
            // bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_login);
        btnLogin.setOnClickListener(this);
        tvWeixinLogin.setOnClickListener(this);
        tvAlipayLogin.setOnClickListener(this);
        btnRightTxt.setText("注册");
        btnRightTxt.setVisibility(View.VISIBLE);
        btnRightTxt.setOnClickListener(this);
    }

    /**
     * 调用取消推送接口
     */
    private void cancelAppMember() {
        // The request is only sent when a push registration id exists; the reply is ignored.
        String regid = MiPushClient.getRegId(getApplicationContext());
        if (!TextUtils.isEmpty(regid)) {
            String url = Constant.baseUrl + "api/AppMember/CancelAppMember?regid=" + regid;
            HttpUtil.getAsync(url, new HttpUtil.CallBack() {
                @Override
                public void onResult(String result) {
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Without a network no lookup is made and the click ends after the toast.
                if (!NetUtils.isNetworkAvailable(LoginActivity.this)) {
                    ToastUtil.showToast(LoginActivity.this, "请检查您的网络");
                    break;
                } else {
                    // Trimmed first, so input of only spaces counts as empty.
                    String registeredValue = txtRealName.getText().toString().trim();
                    if (StringUtil.isEmptyOrNull(registeredValue)) {
                        ToastUtil.showToast(LoginActivity.this, "输入不能为空");
                    } else {
                        loadAccountList(registeredValue);
                    }
                }
                break;
            case R.id.tv_weixin_login:
                // The package check comes first; the loading message and mOtherAccountType are
                // only set when the app is installed.
                if (CheckApkExistUtil.checkApkExist(this, "com.tencent.mm")) {
                    AndroidTools.showLoadingMessage(this, "正在使用微信账号登录...");
                    mOtherAccountType = VerifyType.WEIXIN_OPEN_ID;
                    startWeixinAuth();
                } else {
                    Toast.makeText(this, "请先安装微信!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_alipay_login:
                if (CheckApkExistUtil.checkApkExist(this, "com.eg.android.AlipayGphone")) {
                    AndroidTools.showLoadingMessage(this, "正在使用支付宝登录...");
                    mOtherAccountType = VerifyType.APLIPY_UID;
                    startAlipayAuth();
                } else {
                    Toast.makeText(this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_right_txt:
                intent = new Intent(this, SendMessageForRegisterActivity.class);
                // Whatever is typed, even an empty string, is passed as Mobile.
                intent.putExtra("Mobile", txtRealName.getText().toString().trim());
                startActivity(intent);
                break;
        }
    }

    private void loadAccountList(String Para) {
        // Uri.encode escapes the identifier so characters such as & or spaces cannot split the
        // query string.
        String url = Constant.baseUrl + "api/FitClass/GetUserAccountFromLogin?Para=" + Uri.encode(Para);
        // The loading indicator shown here is dismissed in onError, onCancelled, or by
        // accountHandler once a successful reply is handled.
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                accountListBean = JacksonUtil.fromJson(s, AccountListBean.class);
                System.out.println(s);
                // Parsing stays in the callback and UI work is handed to accountHandler, created
                // without a looper argument during field initialization and so tied to the thread
                // that constructed the activity.
                Message message = accountHandler.obtainMessage();
                message.what = 0x65;
                accountHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                AndroidTools.dismissLoading(LoginActivity.this);
                ToastUtil.showToast(LoginActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(CancelledException e) {
                AndroidTools.dismissLoading(LoginActivity.this);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 处理账号列表查询结果的handler
    private Handler accountHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x65:
                    if (accountListBean != null) {
                        if (accountListBean.isIsError()) {
                            ToastUtil.showToast(LoginActivity.this, accountListBean.getMessage());
                        } else {
                            // More than one account opens the picker with the whole bean;
                            // otherwise the first entry's id, mobile and email go to the password
                            // screen as strings, where "" + turns a null into "null". Example:
                            // three accounts open AccountListActivity, one opens
                            // LoginWithPwdActivity.
                            if (accountListBean.getResult().size() > 1) {
                                intent = new Intent(LoginActivity.this, AccountListActivity.class);
                                intent.putExtra("AccountListBean", accountListBean);
                                startActivity(intent);
                            } else {
                                intent = new Intent(LoginActivity.this, LoginWithPwdActivity.class);
                                intent.putExtra("UniqueId", "" + accountListBean.getResult().get(0).getUniqueId());
                                intent.putExtra("Mobile", "" + accountListBean.getResult().get(0).getMobile());
                                intent.putExtra("Email", "" + accountListBean.getResult().get(0).getEmail());
                                startActivity(intent);
                            }
                        }
                    } else {
                        ToastUtil.showToast(LoginActivity.this, "获取个人信息失败");
                    }
                    // Reached for every outcome of this message, so the indicator from
                    // loadAccountList always closes here after a success.
                    AndroidTools.dismissLoading(LoginActivity.this);
                    break;
            }
        }
    };

    /**
     * True only between registration in startWeixinAuth and onDestroy, so the receiver is only
     * unregistered after it was registered.
     */
    private boolean receiverRegistered;
    // 处理授权结果的handler
    private Handler authHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case loginMsg: {
                    LoginBean results = (LoginBean) msg.obj;
                    // A null object arrives from the catch in handleAuth, which sends an empty
                    // loginMsg.
                    if (results == null) {
                        AndroidTools.dismissLoading(LoginActivity.this);
                        AndroidTools.showLoadingMessage(LoginActivity.this, "登录失败");
                        break;
                    }
                    // Value 0 means logged in and goes to saveLogin; any other value either shows
                    // the server message when there is no result, or opens BuildAccountActivity
                    // with the result's text as "code".
                    if (results.getValue() == 0) {
                        saveLogin(results);
                    } else {
                        AndroidTools.dismissLoading(LoginActivity.this);
                        if (results.getResult() == null) {
                            ToastUtil.showToast(LoginActivity.this, results.getMessage());
                        } else {
                            intent = new Intent(LoginActivity.this, BuildAccountActivity.class);
                            intent.putExtra("code", results.getResult().toString());
                            startActivity(intent);
                        }
                    }
                    break;
                }
                case alipayMsg: {
                    // Holds the map returned by authV2, or null when startAlipayAuth sent an empty
                    // message after signing failed.
                    @SuppressWarnings("unchecked") final Map<String, String> alipayResultMap = (Map<String, String>) msg.obj;
                    if (alipayResultMap == null) {
                        AndroidTools.dismissLoading(LoginActivity.this);
                        AndroidTools.showLoadingMessage(LoginActivity.this, "支付宝登录失败");
                        break;
                    }
                    handleAlipayResult(alipayResultMap);
                    break;
                }
                case noDataMsg:
                    NoDataBean nodataBean = (NoDataBean) msg.obj;
                    // The reply's result is read as a String and kept in the static field for the
                    // dialog's follow-up.
                    mOtherAccountId = (String) nodataBean.getResult();
                    DialogUtil.showOtherLoginDialog(LoginActivity.this);
                    break;
            }
        }
    };

    private String authCode = "";

    /**
     * Called from network callbacks; it only parses and posts, so all screen changes happen on
     * authHandler. optInt yields 0 when Value is missing, so only exactly 1 goes the noDataMsg
     * route. Example: {"Value":1,"Result":"abc"} sets mOtherAccountId to "abc", while
     * {"Value":0,...} goes to saveLogin.
     */
    public void handleAuth(String result) {
        try {
            JSONObject jsonObj = new JSONObject(result);
            int flag = jsonObj.optInt("Value");
            if (flag != 1) {
                LoginBean loginBean = JacksonUtil.fromJson(result, LoginBean.class);

                Message msg = authHandler.obtainMessage();
                msg.what = loginMsg;
                msg.obj = loginBean;
                authHandler.sendMessage(msg);
            } else if (flag == 1) {
                NoDataBean nodataBean = JacksonUtil.fromJson(result, NoDataBean.class);

                Message msg = authHandler.obtainMessage();
                msg.what = noDataMsg;
                msg.obj = nodataBean;
                authHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            // Any JSON parse failure lands here, including an empty reply.
            e.printStackTrace();
            // An empty or unreadable reply (null when the request failed) is a failed login.
            authHandler.sendEmptyMessage(loginMsg);
        }
    }

    // 对支付宝登录结果进行解析
    private void handleAlipayResult(Map<String, String> alipayResult) {
        // Only the resultStatus and result keys are read; a missing key leaves its value as the
        // empty string.
        String resultStatus = "", result = "";
        for (String key : alipayResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = alipayResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = alipayResult.get(key);
            }
        }

        // Only status "9000" continues; any other status, including a missing one, shows the
        // failure message.
        if (!"9000".equals(resultStatus)) {
            AndroidTools.dismissLoading(this);
            AndroidTools.showLoadingMessage(this, "支付宝登录失败");
            return;
        }

        if (TextUtils.isEmpty(result)) {
            // An empty result ends the flow here without a message.
            return;
        }

        String authCode = null;
        // The result is &-separated key=value pairs; the first pair starting with auth_code gives
        // the text after its last '='. Example: "success=true&auth_code=A1B2&user_id=9" yields
        // "A1B2".
        String[] resArray = result.split("&");
        for (String res : resArray) {
            if (TextUtils.isEmpty(res))
                continue;
            if (res.startsWith("auth_code")) {
                authCode = res.substring(res.lastIndexOf("=") + 1);
                break;
            }
        }

        // No auth_code pair means no server request is made.
        if (TextUtils.isEmpty(authCode))
            return;

        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/FitClass/GetUserInfoByAlipay?Code=" + authCode
                + "&AppId=YOUR_ALIPAY_APP_ID";
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.logDebug("result:" + s);
                // The server reply goes through the same handleAuth path as WeChat.
                handleAuth(s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only an error dismisses the indicator; cancellation leaves it showing.
                AndroidTools.dismissLoading(LoginActivity.this);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    //开始支付宝授权
    private void startAlipayAuth() {

        // The task needs the activity as its context; it is created here and used later from
        // inside the request callback.
        final AuthTask task = new AuthTask(LoginActivity.this);

        // This same query string is both sent to the server for signing and used as the signed
        // payload, so the two match exactly.
        final String aliparInfo = AlipayUtil.buildQueryString(AlipayUtil.buildAuthParams());
        String url = Constant.baseUrl + "api/FitClass/GetAlipaySign?" + aliparInfo;
        LogUtils.logDebug("url:======" + url);
        HttpUtil.getAsync(url, new HttpUtil.CallBack() {
            @Override
            public void onResult(String result) {
                System.out.println(result);
                AlipaySignBean alipaySignBean = JacksonUtil.fromJson(result, AlipaySignBean.class);
                if (alipaySignBean != null) {
                    try {
                        // Value 0 means the server returned a signature; any other value sends an
                        // empty alipayMsg, which authHandler treats as a failed login.
                        if (alipaySignBean.getValue() == 0) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(aliparInfo);
                            sb.append("&sign=");
                            sb.append("" + alipaySignBean.getResult());
                            System.out.println("url:" + sb);
                            // The payload is the original query plus "&sign=" and the signature;
                            // authV2 returns its result map only after the authorization has
                            // finished.
                            Map<String, String> result_alipay = task.authV2(sb.toString(), true);
                            Message msg = authHandler.obtainMessage();
                            msg.what = alipayMsg;
                            msg.obj = result_alipay;
                            authHandler.sendMessage(msg);
                        } else {
                            authHandler.sendEmptyMessage(alipayMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while signing or authorizing also ends in the failure
                        // message through an empty alipayMsg.
                        authHandler.sendEmptyMessage(alipayMsg);
                    }
                } else {
                    // No readable sign (null when the request failed): the login has failed.
                    authHandler.sendEmptyMessage(alipayMsg);
                }
            }
        });
    }

    //接收微信授权结果的广播
    private BroadcastReceiver weixinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The indicator is shown before the action check, for any broadcast this receiver
            // gets.
            AndroidTools.showLoading(LoginActivity.this);
            if (WEIXIN_ACTION.equals(intent.getAction())) {
                final String code = intent.getStringExtra(WEIXIN_CODE);
                final String AppId = "YOUR_WEIXIN_APP_ID";
                // The code is escaped with Uri.encode before being put into the query.
                String url = Constant.baseUrl + "api/FitClass/GetUserInfoByWeiXin?Code=" + Uri.encode(code)
                        + "&AppId=" + AppId;

                HttpUtil.getAsync(url, new HttpUtil.CallBack() {
                    @Override
                    public void onResult(String result) {
                        // The reply, including a null one, is passed to handleAuth, whose catch
                        // turns an unreadable reply into a failed login.
                        handleAuth(result);
                    }
                });

            }
        }
    };

    private void startWeixinAuth() {
        // The receiver is registered before the request is sent, so the broadcast carrying the
        // code cannot arrive before anything is listening.
        receiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WEIXIN_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(weixinReceiver, intentFilter);

        String AppId = "YOUR_WEIXIN_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, AppId, true);
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the snsapi_userinfo scope; the state value sent is empty.
        req.scope = "snsapi_userinfo";
        req.state = "";
        api.sendReq(req);
    }

    private void saveLogin(LoginBean loginBean) {
        // A round trip through JSON converts LoginBean into LoginPassWordbean to reach its typed
        // result fields.
        String jsonString = JacksonUtil.toJson(loginBean);
        LoginPassWordbean loginPassWordbean = JacksonUtil.fromJson(jsonString, LoginPassWordbean.class);
        String id = loginPassWordbean.getResult().getId() + "";
        String token = loginPassWordbean.getResult().getToken();
        Constant.guid = id;
        Constant.token = token;
        // The database name is built from the account id; for example account id 42 gives
        // "unfit_42".
        Constant.dbName = "unfit_" + loginPassWordbean.getResult().getAccoutId();

        // The same three values are saved to preferences as well as set in Constant.
        SpUtils.put(this, Constant.guidKey, id);
        SpUtils.put(this, Constant.tokenKey, token);
        SpUtils.put(LoginActivity.this, Constant.dbNameSpKey, Constant.dbName);
        // The local database is cleared before the main screen opens, and finish keeps back from
        // returning here.
        MyApplication.clearDatabase(this);
        intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check ignores repeats while the key is held, so one press toggles the
        // dialog once.
        if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (alertView != null && alertView.isShowing()) {
                alertView.dismiss();
            } else {
                alertView = new AlertView("温馨提示", "确定退出程序？", "取消", new String[]{"确定"}, null, LoginActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 picks the only entry of the button array; it finishes this
                        // screen and clears the activities tracked by MyApplication.
                        if (position == 0) {
                            finish();
                            MyApplication.clearAllActivity();
                        }
                    }
                }).setCancelable(true);
                alertView.show();
            }
            // Returning true stops the default back handling from closing the activity directly.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(weixinReceiver);
            receiverRegistered = false;
        }
        // Drops pending authHandler messages so none run against this destroyed activity.
        authHandler.removeCallbacksAndMessages(null);
        AndroidTools.dismissLoading(this);
    }

    @OnClick({R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
