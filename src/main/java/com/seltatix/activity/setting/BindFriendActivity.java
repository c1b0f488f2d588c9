/*
 * Shows whether a WeChat and an Alipay account are bound to the current user, and starts binding
 * or unbinding them. Each resume fetches the bind list, and a main-looper Handler turns it into
 * the two state labels and the cached weixinAccount and alipayAccount entries. A tap on a row
 * starts binding when its entry is null, and otherwise opens AccountUnbindActivity. WeChat binding
 * sends an SDK auth request and waits for the code as a local broadcast. Alipay binding fetches a
 * sign from the server, runs the SDK auth and parses the returned auth_code. Both paths end in a
 * server bind call whose reply is shown as a toast and may trigger a reload.
 */
package com.seltatix.activity.setting;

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
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.bean.AlipaySignBean;
import com.seltatix.bean.NoDataBean;
import com.seltatix.bean.ThirdAccountBindBean;
import com.seltatix.utils.AlipayUtil;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.ToastUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class BindFriendActivity extends BaseActivity {
    /**
     * Action a local broadcast must carry for weixinReceiver to act on it; the code is read from
     * the WEIXIN_CODE extra.
     */
    public static final String WEIXIN_ACTION = "com.mc.action.WEIXIN";
    /**
     * BIND_RESULT, ALIPAY_HANDLE and CHECK_THIRD_ACCOUNT are Handler message codes, while
     * BIND_WEIXIN and BIND_ALIPAY are account types for bindAccount. The click handler and
     * openAccountUnbind pass the literals 1 and 2, which must keep matching these values and the
     * server's type field.
     */
    public static final int BIND_RESULT = 0;
    public static final int BIND_WEIXIN = 1;
    public static final int BIND_ALIPAY = 2;
    public static final int ALIPAY_HANDLE = 3;
    public static final int CHECK_THIRD_ACCOUNT = 4;
    public static final String WEIXIN_CODE = "weixin_code";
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
    @Bind(R.id.tv_bind_weixin)
    TextView tvBindWeixin;
    @Bind(R.id.tv_weixin_state)
    TextView tvWeixinState;
    @Bind(R.id.iv_weixin_right)
    ImageView ivWeixinRight;
    @Bind(R.id.rl_bind_weixin)
    RelativeLayout rlBindWeixin;
    @Bind(R.id.tv_bind_alipay)
    TextView tvBindAlipay;
    @Bind(R.id.tv_alipay_state)
    TextView tvAlipayState;
    @Bind(R.id.iv_alipay_right)
    ImageView ivAlipayRight;
    @Bind(R.id.rl_bind_alipay)
    RelativeLayout rlBindAlipay;
    @Bind(R.id.layout_contacts)
    LinearLayout layoutContacts;
    /**
     * Set when weixinReceiver is registered, so onDestroy unregisters only if a registration
     * happened.
     */
    private boolean receiverRegistered;
    private Intent urlIntent;
    /**
     * Last parsed bind list; the loadBindInfo callback writes it and the Handler reads it on the
     * main thread.
     */
    private ThirdAccountBindBean bindInfo;
    /**
     * Cached bound entry per type; null means not bound, which decides whether a tap binds or
     * opens the unbind screen.
     */
    private ThirdAccountBindBean.ResultEntity weixinAccount, alipayAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_friend);
        // ButterKnife must bind before initView, which dereferences the bound toolbar, title and
        // button.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setBackgroundResource(R.drawable.svg_top_help);
        tvTitle.setText("绑定帐号");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the labels after returning from the unbind screen or
        // from an auth app.
        loadBindInfo();
    }

    @OnClick({R.id.rl_bind_weixin, R.id.rl_bind_alipay, R.id.btn_left,R.id.tv_bind_weixin,R.id.tv_bind_alipay})
    public void onViewClicked(View view) {
        // Each row and its label share one case, so either one starts the same action.
        switch (view.getId()) {
            case R.id.rl_bind_weixin:
            case R.id.tv_bind_weixin:
                // Relies on the cache filled by the last CHECK_THIRD_ACCOUNT message; until the
                // first load completes both entries are null, so a tap starts binding.
                if (weixinAccount == null) {
                    ToastUtil.showToast(this, "正在获取微信账号信息...");
                    bindAccount(1);
                } else {
                    openAccountUnbind(1);
                }
                break;
            case R.id.rl_bind_alipay:
            case R.id.tv_bind_alipay:
                if (alipayAccount == null) {
                    ToastUtil.showToast(this, "正在获取支付宝账号信息...");
                    bindAccount(2);
                } else {
                    openAccountUnbind(2);
                }
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                urlIntent = new Intent(this, LoadUrlActivity.class);
                urlIntent.putExtra("url", "https://www.app.example/guides/help/128.html");
                urlIntent.putExtra("titleName", "微信公众号重置个人账号密码");
                startActivity(urlIntent);
                break;
        }
    }

    private void loadBindInfo() {
        // The literal always contains "&Token=", so the indexOf used for the log line never
        // returns -1.
        String url = Constant.baseUrl + "api/FitClass/GetAllBindInfo?Guid=" + Constant.guid + "&Token=" + Constant.token;
        // The token is kept out of the log
        LogUtils.logDebug(url.substring(0, url.indexOf("&Token=")));
        HttpUtil.getAsync(url, new HttpUtil.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    System.out.println(result);
                    // Stores the parsed list in the shared field and only then posts
                    // CHECK_THIRD_ACCOUNT, which hands it to the main thread; a parse exception
                    // posts nothing and leaves the labels as they were.
                    bindInfo = JacksonUtil.fromJson(result, ThirdAccountBindBean.class);
                    handler.sendEmptyMessage(CHECK_THIRD_ACCOUNT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Type 1 attaches the WeChat entry and type 2 the Alipay one under account_data; any other
     * type starts the screen without account data.
     */
    private void openAccountUnbind(int type) {
        Intent accountIntent = new Intent(BindFriendActivity.this, AccountUnbindActivity.class);
        accountIntent.putExtra("account_type", type);
        if (type == 1) {
            accountIntent.putExtra("account_data", weixinAccount);
        } else if (type == 2) {
            accountIntent.putExtra("account_data", alipayAccount);
        }
        startActivity(accountIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when WeChat binding was never started, because in that case the
        // receiver was never registered.
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(weixinReceiver);
            receiverRegistered = false;
        }
    }

    private void bindAccount(int type) {
        if (type == BIND_WEIXIN) {
            // The receiver is registered before sendReq so that a listener exists before the code
            // broadcast can arrive.
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(WEIXIN_ACTION);
            LocalBroadcastManager.getInstance(this).registerReceiver(weixinReceiver, filter);
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "";
            api.sendReq(req);
        } else if (type == BIND_ALIPAY) {
            final AuthTask authTask = new AuthTask(BindFriendActivity.this);
            // params is built once and used twice: as the query of the sign request, and with
            // &sign= appended as the auth order string, so the server signs exactly the text the
            // SDK receives.
            final String params = AlipayUtil.buildQueryString(AlipayUtil.buildAuthParams());
            HttpUtil.getAsync(Constant.baseUrl + "api/FitClass/GetAlipaySign?" + params, new HttpUtil.CallBack() {
                @Override
                public void onResult(String result) {
                    try {
                        AlipaySignBean signBean = JacksonUtil.fromJson(result, AlipaySignBean.class);
                        if (signBean != null && signBean.getValue() == 0) {
                            System.out.println("---------");
                            String sign = signBean.getResult();
                            final String orderInfo = params + "&sign=" + sign;
                            System.out.println(orderInfo);
                            // authV2 is synchronous and returns the SDK's result map, which is
                            // then forwarded to the main thread as ALIPAY_HANDLE.
                            Map<String, String> resultMap = authTask.authV2(orderInfo, true);
                            Message msg = handler.obtainMessage();
                            msg.what = ALIPAY_HANDLE;
                            msg.obj = resultMap;
                            handler.sendMessage(msg);
                        } else {
                            // No readable sign (null when the request failed): the bind has failed.
                            handler.sendEmptyMessage(ALIPAY_HANDLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A message with a null obj reaches handleAlipayResult, which reports it
                        // as a failure.
                        handler.sendEmptyMessage(ALIPAY_HANDLE);
                    }
                }
            });
        }
    }

    private BroadcastReceiver weixinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WEIXIN_ACTION.equals(intent.getAction())) {
                String code = intent.getStringExtra(WEIXIN_CODE);
                // The code is URL-encoded because it goes into a query string; the app id sent
                // here must match the one passed to createWXAPI.
                final String url = Constant.baseUrl + "api/FitClass/GetUserInfoByWeiXinWithBind?Guid=" + Constant.guid + "&Token=" + Constant.token + "&Code=" + Uri.encode(code) + "&AppId=" + "YOUR_WEIXIN_APP_ID";
                LogUtils.logDebug(url.substring(0, url.indexOf("&Token=")));
                HttpUtil.getAsync(url, new HttpUtil.CallBack() {
                    @Override
                    public void onResult(String result) {
                        // The raw reply, possibly null or empty, goes to handleBindResult on the
                        // main thread.
                        Message msg = handler.obtainMessage();
                        msg.what = BIND_RESULT;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                });
            }
        }
    };

    /**
     * Bound to the main looper, so network callbacks on any thread can safely reach the views
     * here.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BIND_RESULT:
                    String result = (String) msg.obj;
                    handleBindResult(result);
                    break;
                case ALIPAY_HANDLE:
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    handleAlipayResult(resultMap);
                    break;
                case CHECK_THIRD_ACCOUNT:
                    // Both labels are reset and both caches cleared before the list is applied, so
                    // an account missing from the new list shows as unbound.
                    tvWeixinState.setText(R.string.other_account_unbind);
                    tvAlipayState.setText(R.string.other_account_unbind);
                    weixinAccount = alipayAccount = null;
                    if (bindInfo != null && bindInfo.getValue() == 0 && bindInfo.getResult() != null) {
                        List<ThirdAccountBindBean.ResultEntity> results = bindInfo.getResult();
                        if (!results.isEmpty()) {
                            for (ThirdAccountBindBean.ResultEntity resultEntity : results) {
                                // Concatenation with "" turns getType() into text, so a type of 1
                                // becomes "1"; if several entries share a type, the last one wins.
                                String type = resultEntity.getType() + "";
                                if (!TextUtils.isEmpty(type)) {
                                    if (type.equals("1")) {
                                        weixinAccount = resultEntity;
                                        tvWeixinState.setText(R.string.other_account_binded);
                                    } else if (type.equals("2")) {
                                        alipayAccount = resultEntity;
                                        tvAlipayState.setText(R.string.other_account_binded);
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    private void handleBindResult(String result) {
        // A null or empty reply means the request produced nothing and is reported as a failure,
        // with no reload.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showToast(BindFriendActivity.this, "账号绑定失败");
        } else {
            NoDataBean bindResult = null;
            try {
                JSONObject object = new JSONObject(result);
                bindResult = new NoDataBean();
                // optInt yields 0 when "Value" is absent, so a reply with neither Value nor
                // IsError counts as a success.
                bindResult.setValue(object.optInt("Value"));
                bindResult.setMessage(object.optString("Message"));
                bindResult.setError(object.optBoolean("IsError"));
                bindResult.setResult(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An IsError reply shows its server message and does not reload; if parsing failed,
            // bindResult is null, so the fallback message is shown in the branch below and a
            // reload still follows.
            if (bindResult != null && bindResult.isError()) {
                ToastUtil.showToast(BindFriendActivity.this, bindResult != null ? bindResult.getMessage() : "账号绑定失败");
            } else {
                // For example, {"Value":0,"IsError":false} shows the success toast, while
                // {"Value":5,"Message":"m"} shows "m"; both then reload so the labels follow the
                // server.
                if (bindResult != null && bindResult.getValue() == 0) {
                    ToastUtil.showToast(BindFriendActivity.this, "账号绑定成功");
                } else {
                    ToastUtil.showToast(BindFriendActivity.this, bindResult != null ? bindResult.getMessage() : "账号绑定失败");
                }
                loadBindInfo();
            }
        }
    }

    private void handleAlipayResult(Map<String, String> resultMap) {
        if (resultMap == null) {
            ToastUtil.showToast(BindFriendActivity.this, "支付宝绑定失败");
        } else {
            String resultStatus = "";
            String result = "";
            // Only the resultStatus and result keys are read; any other keys in the map are
            // ignored.
            Set<String> keys = resultMap.keySet();
            for (String key : keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = resultMap.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = resultMap.get(key);
                }
            }
            // Any status other than "9000", including a missing resultStatus, is reported as a
            // failure; a matching status with an empty result ends without a toast.
            if (!"9000".equals(resultStatus)) {
                ToastUtil.showToast(BindFriendActivity.this, "支付宝绑定失败");
                return;
            } else {
                if (TextUtils.isEmpty(result)) {
                    return;
                } else {
                    // Pick auth_code and user_id out of the "&"-separated auth result
                    String[] arrays = result.split("&");
                    String authCode = null;
                    String userId = null;
                    for (String s : arrays) {
                        if (!TextUtils.isEmpty(s) && s.startsWith("auth_code")) {
                            // Takes the text after the last "=", so "auth_code=A1" yields "A1";
                            // the loop ends at the first user_id entry.
                            authCode = s.substring(s.lastIndexOf("=") + 1);
                        }
                        if (!TextUtils.isEmpty(s) && s.startsWith("user_id")) {
                            userId = s.substring(s.lastIndexOf("=") + 1);
                            break;
                        }
                    }
                    // The bind request is sent only when a user_id was found; otherwise the method
                    // returns without a toast.
                    if (!TextUtils.isEmpty(userId)) {
                        // The server bind call carries the Alipay auth code and app id; its reply
                        // takes the same BIND_RESULT path as the WeChat reply.
                        final String url = Constant.baseUrl + "api/FitClass/GetUserInfoByAlipayWithBind?Guid=" + Constant.guid + "&Token=" + Constant.token + "&Code=" + authCode + "&AppId=" + "YOUR_ALIPAY_APP_ID";
                        LogUtils.logDebug("url:" + url.substring(0, url.indexOf("&Token=")));
                        HttpUtil.getAsync(url, new HttpUtil.CallBack() {
                            @Override
                            public void onResult(String result) {
                                LogUtils.logDebug("result:" + result);
                                Message msg = handler.obtainMessage();
                                msg.what = BIND_RESULT;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        });
                    }
                    return;
                }
            }
        }
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        Intent intent = new Intent(BindFriendActivity.this, LoadUrlActivity.class);
        intent.putExtra("url", "https://www.app.example/guides/help/122.html");
        intent.putExtra("titleName", "合作伙伴账号绑定");
        startActivity(intent);
    }

}
