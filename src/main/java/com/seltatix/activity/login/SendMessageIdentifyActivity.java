/*
 * Runs the SMS-based phone login: it fetches a check code and receiving number from the server,
 * lets the user send that code by SMS, then polls the server until the login is confirmed. Network
 * callbacks never touch views directly; they store the parsed bean in checkCodeBean or loginBean
 * and post a numbered message to messageHandler, which does the UI work. The order is fixed:
 * requestCheckCode fills checkCodeBean (message 101), and only then can the buttons open the SMS
 * composer or start polling. Polling is pollTask on handler, which posts 103 every 3 seconds; 103
 * calls verifyCheckCode, whose result arrives as 105.
 */
package com.seltatix.activity.login;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.seltatix.bean.SendMessageIdentifyBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 描述：发送短信验证码页面
 */
public class SendMessageIdentifyActivity extends BaseActivity {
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
    @Bind(R.id.txt1)
    TextView txt1;
    @Bind(R.id.txt2)
    TextView txt2;
    @Bind(R.id.txt3)
    TextView txt3;
    @Bind(R.id.txt4)
    TextView txt4;
    @Bind(R.id.btn_have_send)
    TextView btnHaveSend;
    @Bind(R.id.txt_phone_login)
    TextView txtPhoneLogin;
    @Bind(R.id.txt_forget_info)
    TextView txtForgetInfo;

    /**
     * Comes from the "Mobile" extra and is only shown in the instruction text in txt4; the number
     * the SMS is addressed to comes from the server and is shown in txt3.
     */
    private String mobile;
    private String smsBody = null;
    private String uniqueId;
    /**
     * Counts pollTask ticks since the last btn_have_send click; case 103 ends the round once it
     * passes 3.
     */
    private int pollCount;
    /**
     * Runs the repeating pollTask; it is separate from messageHandler, so
     * removeCallbacks(pollTask) stops polling without dropping queued result messages.
     */
    Handler handler = new Handler();
    private Runnable pollTask;
    /**
     * Set by requestCheckCode and read by case 101, by both buttons and by case 103, which takes
     * the check code id from it.
     */
    private SendMessageIdentifyBean checkCodeBean;
    /**
     * Set by verifyCheckCode and read by cases 103 and 105; each btn_have_send click clears it, so
     * it keeps the latest server reply of the current round.
     */
    private LoginPassWordbean loginBean;
    /**
     * Written only by getSmsFromPhone.
     */
    private boolean smsMatched;
    private Intent mainIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message_identify);
        ButterKnife.bind(this);
        // The "Mobile" and "UniqueId" extras must be supplied by the caller; uniqueId goes into
        // both server requests as AccountId.
        mobile = getIntent().getStringExtra("Mobile");
        uniqueId = getIntent().getStringExtra("UniqueId");
        initView();
    }

    private void initView() {
        smsMatched = false;
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("发送验证短信");
        txt4.setText("请务必使用号码为【" + mobile + "】的手机发送短信\n双卡双待手机请注意手机卡选用");
        // The code is requested as soon as the screen is built, so every new instance fetches a
        // fresh code.
        requestCheckCode();
    }

    @OnClick({R.id.btn_login, R.id.btn_left, R.id.btn_have_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The composer opens only after case 101 has shown a code in txt1 and a receiving
                // number in txt3.
                if (checkCodeBean != null) {
                    if (!StringUtil.isEmptyOrNull(checkCodeBean.getResult().getContent())) {
                        if (!StringUtil.isEmptyOrNull(txt3.getText().toString())) {
                            // txt3 is the recipient and txt1 is the message body; both were filled
                            // in case 101.
                            sendSms(txt3.getText().toString(), txt1.getText().toString());
                        }
                    }
                }
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_have_send:
                // Each click resets the count and the last reply, so a new round gets the full
                // number of ticks.
                pollCount = 0;
                loginBean = null;
                if (checkCodeBean != null) {
                    if (!StringUtil.isEmptyOrNull(checkCodeBean.getResult().getContent())) {
                        if (!StringUtil.isEmptyOrNull(txt3.getText().toString())) {
                            AndroidTools.showLoadingMessage(this, "正在验证中");
                        }
                    }
                    handler.removeCallbacks(pollTask);
                    // 每 3 秒轮询一次验证结果
                    pollTask = new Runnable() {
                        public void run() {
                            pollCount++;
                            Message message = messageHandler.obtainMessage();
                            message.what = 103;
                            messageHandler.sendMessage(message);
                            // The task posts itself again, so it keeps running until something
                            // calls handler.removeCallbacks(pollTask).
                            handler.postDelayed(this, 3000);
                        }
                    };
                    handler.postDelayed(pollTask, 3000);
                }
                break;
        }
    }

    /**
     * Dispatches on msg.what: 101 means a check code arrived, 103 is a poll tick and 105 means a
     * verification reply arrived. Because it is created with no looper argument, it handles
     * messages on the thread that built the activity.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (checkCodeBean != null) {
                        if (checkCodeBean.isIsError()) {
                            ToastUtil.showToast(SendMessageIdentifyActivity.this, checkCodeBean.getMessage());
                        } else {
                            SendMessageIdentifyBean.ResultEntity result = checkCodeBean.getResult();
                            txt1.setText(result.getContent());
                            // If the server gives no receiving number, a fixed number is shown and
                            // used instead.
                            txt3.setText(StringUtil.isEmptyOrNull(result.getReceiveMobile())?"13000000000":result.getReceiveMobile());
                        }
                    } else {
                        ToastUtil.showToast(SendMessageIdentifyActivity.this, "短信验证码获取异常");
                    }
                    // Closes the loading dialog opened by requestCheckCode, whether the fetch
                    // succeeded or failed.
                    AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                    break;
                case 103:
                    // Ends the round on the fourth tick and reports the last reply. Value 1 offers
                    // a resend that fetches a new code; any other value, or no reply, is only
                    // shown as a toast.
                    if (pollCount > 3) {
                        handler.removeCallbacks(pollTask);
                        if (loginBean != null && loginBean.getValue() == 1) {
                            DialogUtil.showAlertDialogWithItems(SendMessageIdentifyActivity.this, "温馨提示", "" + loginBean.getMessage(),
                                    new String[]{"重新发送短信"}, new DialogUtil.DialogItemClickListener() {
                                        @Override
                                        public void onItemSelected(int position) {
                                            requestCheckCode();
                                        }
                                    });
                        } else {

                            ToastUtil.showToast(SendMessageIdentifyActivity.this, "" + (loginBean == null ? "发送异常，请重新发送" : loginBean.getMessage()));

                        }
                        AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);

                        break;
                    }
                    // Until a reply exists, or while its value is not 1, each tick asks the server
                    // again with the current check code id. Value 1 stops polling and offers to
                    // resend.
                    if (loginBean == null) {
                        verifyCheckCode("" + checkCodeBean.getResult().getId());
                    } else {
                        if (loginBean.getValue() != 1) {
                            verifyCheckCode("" + checkCodeBean.getResult().getId());
                            break;
                        } else {
                            handler.removeCallbacks(pollTask);
                            AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                            DialogUtil.showAlertDialogWithItems(SendMessageIdentifyActivity.this, "温馨提示", "" + loginBean.getMessage(),
                                    new String[]{"重新发送短信"}, new DialogUtil.DialogItemClickListener() {
                                        @Override
                                        public void onItemSelected(int position) {
                                            requestCheckCode();
                                        }
                                    });
                            break;
                        }
                    }

                    break;
                case 105:
                    if (loginBean != null) {
                        if (loginBean.isIsError()) {
                            // An error reply with value 1 ends polling. An error with any other
                            // value leaves pollTask running, so the next tick verifies again.
                            if (loginBean.getValue() == 1) {
                                AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                                ToastUtil.showToast(SendMessageIdentifyActivity.this,
                                        loginBean.getMessage());
                                handler.removeCallbacks(pollTask);
                            }
                        } else {
                            // Polling stops before the session is stored, so no further tick can
                            // start a request after this screen leaves.
                            handler.removeCallbacks(pollTask);
                            Constant.guid = "" + loginBean.getResult().getId();
                            Constant.token = loginBean.getResult().getToken();
                            // For example, an account id of 42 gives the database name "unfit_42".
                            // Like guid and token, it is kept in Constant for this run and in
                            // SpUtils so it survives restarts.
                            Constant.dbName = "unfit_" + loginBean.getResult().getAccoutId();
                            SpUtils.put(SendMessageIdentifyActivity.this, Constant.guidKey, Constant.guid);
                            SpUtils.put(SendMessageIdentifyActivity.this, Constant.tokenKey, Constant.token);
                            SpUtils.put(SendMessageIdentifyActivity.this, Constant.dbNameSpKey, Constant.dbName);
                            AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                            // Clears the database before MainActivity starts; finish() then
                            // removes this screen from the back stack.
                            MyApplication.clearDatabase(SendMessageIdentifyActivity.this);
                            mainIntent = new Intent(SendMessageIdentifyActivity.this, MainActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(SendMessageIdentifyActivity.this, "发送异常，请重新发送");
                        AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                        handler.removeCallbacks(pollTask);
                    }
                    break;
            }
        }
    };

    /**
     * Sends the account and check code id to the server and, on success, stores the parsed reply
     * in loginBean and posts 105.
     */
    private void verifyCheckCode(String checkCodeId) {
        String url = Constant.baseUrl + "api/FitClass/GetUserInfoFromLoginByMobileCheck?AccountId="
                + uniqueId + "&CheckCodeId=" + checkCodeId;
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                loginBean = JacksonUtil.fromJson(result, LoginPassWordbean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 105;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                ToastUtil.showToast(SendMessageIdentifyActivity.this, "请求失败");
                // A failed request ends the polling round instead of letting later ticks retry.
                handler.removeCallbacks(pollTask);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches a new check code for uniqueId into checkCodeBean and posts 101. It is also called
     * from the resend dialogs in case 103.
     */
    private void requestCheckCode() {
        String url = Constant.baseUrl + "api/FitClass/GetMobileCheckCodeFromLogin?AccountId="
                + uniqueId;
        // This dialog is closed in case 101 or in onError or onCancelled, so every outcome
        // dismisses it.
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                checkCodeBean = JacksonUtil.fromJson(result, SendMessageIdentifyBean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 101;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
                ToastUtil.showToast(SendMessageIdentifyActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(SendMessageIdentifyActivity.this);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Opens the messaging app with the recipient and body filled in; the user still has to press
     * send there.
     */
    private void sendSms(String mobile, String content) {
        Uri smsToUri = Uri.parse("smsto:" + mobile);
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", content);
        startActivity(intent);
    }

    /**
     * 从手机中获取短信
     */
    public void getSmsFromPhone() {
        // Reads the newest sent SMS and sets smsMatched when its body equals the code shown in
        // txt1.
        ContentResolver cr = getContentResolver();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{"_id", "address", "person",
                    "body", "date", "type"};
            // Sorting "date desc" puts the most recent sent message first.
            cursor = cr.query(Uri.parse("content://sms/sent"), null, null, null, "date desc");
            if (cursor != null) {
                // The loop breaks after the first row, so smsBody holds only the latest body. If
                // the cursor is empty, smsBody keeps its earlier value.
                while (cursor.moveToNext()) {
                    smsBody = cursor.getString(cursor
                            .getColumnIndex("body"));
                    break;
                }
                System.out.println("=======>" + smsBody);
                // The match is an exact, case-sensitive string comparison against the displayed
                // code.
                if (txt1.getText().toString().equals(smsBody)) {
                    smsMatched = true;
                } else {
                    smsMatched = false;
                }

                if (StringUtil.isNotEmpty(smsBody) && smsMatched) {
                    Message message = messageHandler.obtainMessage();
                    message.what = 102;
                    messageHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and otherwise ignored; the finally block still closes the
            // cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting pollTask so it does not keep posting 103 after the activity is
        // gone.
        handler.removeCallbacks(pollTask);
    }
}
