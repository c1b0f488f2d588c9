/*
 * Drives the password-reset SMS check: on creation it loads the text and recipient number the user
 * must send from the phone on record, and shows them in txt1 and txt3. Network callbacks store
 * parsed beans in fields and post codes to messageHandler, which does all UI work: 101 shows the
 * loaded text, 103 is a polling tick, 105 handles a receive result. Tapping btn_login opens the
 * messaging app prefilled, and tapping btn_have_send starts a 3s timer that queries the server by
 * ticket id until it succeeds, gives up or fails. On success it opens SetNewPassWordActivity with
 * UniqueId and TicketId and finishes.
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
import com.seltatix.utils.Constant;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.LoginPassWordbean;
import com.seltatix.bean.SendMessageIdentifyBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 发送验证短信，轮询接口确认后进入设置新密码界面
 */

public class SendMessageForNewPassWordActivity extends BaseActivity {


    /**
     * Parsed check-code response, null until the first success; its result holds the SMS text, the
     * recipient number and the ticket id that polling queries and the next screen receives.
     */
    private SendMessageIdentifyBean identifyInfo;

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
    @Bind(R.id.txt_forget_info)
    TextView txtForgetInfo;
    @Bind(R.id.txt_phone_login)
    TextView txtPhoneLogin;

    /**
     * Taken from the "Mobile" extra and only shown in the instruction text of txt4.
     */
    private String mobile;
    /**
     * Taken from the "UniqueId" extra; sent as AccountId when loading the check code and passed on
     * unchanged to SetNewPassWordActivity.
     */
    private String uniqueId;
    /**
     * Written only by getSmsFromPhone, after comparing the newest sent SMS with txt1.
     */
    private boolean isSmsMatched;
    private String lastSmsBody = null;
    /**
     * Timer for pollRunnable; result handling goes through messageHandler, and both are created
     * during field initialisation on the main thread.
     */
    Handler handler = new Handler();
    private Runnable pollRunnable;
    /**
     * Ticks since the last startPolling; case 103 ends polling once it passes 3.
     */
    private int pollCount;
    /**
     * Latest parsed receive result; startPolling clears it, so each round starts without a result
     * from an earlier round.
     */
    private LoginPassWordbean loginResult;
    private Intent nextIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message_identify);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("Mobile");
        uniqueId = getIntent().getStringExtra("UniqueId");
        initViews();
    }

    private void initViews() {
        isSmsMatched = false;
        if (toolBar != null)
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("发送验证短信");

        txt4.setText("请务必使用号码为【" + mobile + "】的手机发送短信\n双卡双待手机请注意手机卡选用");
        // Requested at once, so the text and number are usually loaded before the user taps
        // btn_login.
        requestCheckCode();
    }

    @OnClick({R.id.btn_login, R.id.btn_left, R.id.btn_have_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Does nothing until the check code has loaded with non-empty text and a number in
                // txt3; then the text in txt1 is prefilled for the number in txt3.
                if (identifyInfo != null && !StringUtil.isEmptyOrNull(identifyInfo.getResult().getContent()) && !StringUtil.isEmptyOrNull(txt3.getText().toString())) {
                    sendSms(txt3.getText().toString(), txt1.getText().toString());
                }
                //跳转至发送短信界面
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_have_send:
                //接口反馈结果轮询
                startPolling();
                break;
        }
    }

    /**
     * 弹出对话框，每隔3s请求一次服务器，超过3次后停止轮询并关闭对话框
     */
    private void startPolling() {
       // Reset so each tap gets a fresh four ticks.
       pollCount = 0;
       handler.removeCallbacks(pollRunnable);
       loginResult = null;
        if (identifyInfo != null) {
            // The loading dialog needs text and a number, but the timer below starts whenever
            // identifyInfo exists.
            if (!StringUtil.isEmptyOrNull(identifyInfo.getResult().getContent()) && !StringUtil.isEmptyOrNull(txt3.getText().toString()))
                AndroidTools.showLoadingMessage(this, "正在验证中");
            //响应服务器
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    pollCount++;
                    Message message = messageHandler.obtainMessage();
                    message.what = 103;
                    messageHandler.sendMessage(message);
                    // Schedules the next tick before messageHandler sees this 103, so
                    // removeCallbacks there cancels that queued tick. Example: ticks at 3s, 6s and
                    // 9s query the server; the 12s tick has pollCount 4 and ends polling.
                    handler.postDelayed(this, 3000);
                }
            };
            handler.postDelayed(pollRunnable, 3000);
        }
    }


    /**
     * 根据凭据Id查询短信接收结果
     *
     * @param id 短信凭据Id
     */
    private void requestReceiveMessage(String id) {
        String url = Constant.baseUrl + "api/FitClass/GetReceiveMessageByTicket?TicketId=" + id;
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Only parses and posts 105; the UI work and the decision whether to stop the
                // timer happen in messageHandler.
                loginResult = JacksonUtil.fromJson(result, LoginPassWordbean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 105;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable t, boolean isOnCallback) {
                AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                ToastUtil.showToast(SendMessageForNewPassWordActivity.this, "请求失败");
                // A failed query stops polling; the user must tap btn_have_send again.
                handler.removeCallbacks(pollRunnable);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 请求短信验证码
     */
    private void requestCheckCode() {
        String url = Constant.baseUrl + "api/FitClass/GetMobileCheckCodeFromLogin?AccountId=" + uniqueId;
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Parsed here and handled as 101, so the views are only touched from
                // messageHandler.
                identifyInfo = JacksonUtil.fromJson(result, SendMessageIdentifyBean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 101;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable t, boolean isOnCallback) {
                AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                ToastUtil.showToast(SendMessageForNewPassWordActivity.this, "请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Created on the main thread, so callbacks from the network can post here to update views.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (identifyInfo != null) {
                        if (identifyInfo.isIsError())
                            ToastUtil.showToast(SendMessageForNewPassWordActivity.this, identifyInfo.getMessage());
                        else {
                            SendMessageIdentifyBean.ResultEntity result = identifyInfo.getResult();
                            txt1.setText(result.getContent());
                            // When the response has no receive mobile, txt3 shows a fixed fallback
                            // number.
                            txt3.setText(StringUtil.isEmptyOrNull(result.getReceiveMobile()) ? "13800000000" : result.getReceiveMobile());
                        }
                    } else {
                        ToastUtil.showToast(SendMessageForNewPassWordActivity.this, "短信验证码获取异常");
                    }
                    // Closes the progress dialog opened in requestCheckCode on every outcome,
                    // including an error response or a null parse.
                    AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                    break;
                case 103:
                    // Reached on the fourth tick: the timer stops and the last result is reported.
                    if (pollCount > 3) {
                        handler.removeCallbacks(pollRunnable);
                        // Value 1 offers "重新发送短信", which calls requestCheckCode again to refresh
                        // the text and number.
                        if (loginResult != null && loginResult.getValue() == 1) {
                            DialogUtil.showAlertDialogWithItems(SendMessageForNewPassWordActivity.this, "温馨提示", "" + loginResult.getMessage(), new String[]{"重新发送短信"}, new DialogUtil.DialogItemClickListener() {
                                @Override
                                public void onItemSelected(int position) {
                                    requestCheckCode();
                                }
                            });
                        } else if (loginResult != null) {
                            ToastUtil.showToast(SendMessageForNewPassWordActivity.this, "" + loginResult.getMessage());
                        }
                        AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                    } else {
                        // No result yet, so this tick queries by ticket id; the reply arrives as
                        // 105.
                        if (loginResult == null)
                            requestReceiveMessage("" + identifyInfo.getResult().getId());
                        else {
                            // An earlier reply had value 1: stop now and offer a resend instead of
                            // querying again.
                            if (loginResult.getValue() == 1) {
                                AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                                handler.removeCallbacks(pollRunnable);
                                DialogUtil.showAlertDialogWithItems(SendMessageForNewPassWordActivity.this, "温馨提示", "" + loginResult.getMessage(), new String[]{"重新发送短信"}, new DialogUtil.DialogItemClickListener() {
                                    @Override
                                    public void onItemSelected(int position) {
                                        requestCheckCode();
                                    }
                                });
                            } else {
                                // Any other earlier result means keep querying on this tick.
                                requestReceiveMessage("" + identifyInfo.getResult().getId());
                            }
                        }
                    }
                    break;
                case 105:
                    if (loginResult != null) {
                        if (loginResult.isIsError()) {
                            // An error with a value other than 1 leaves the timer running, so the
                            // next tick queries again.
                            if (loginResult.getValue() == 1) {
                                AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                                ToastUtil.showToast(SendMessageForNewPassWordActivity.this, loginResult.getMessage());
                                handler.removeCallbacks(pollRunnable);
                            }
                        } else {
                            // Success: the timer is stopped before leaving, and finish removes
                            // this screen so Back does not return to it.
                            handler.removeCallbacks(pollRunnable);
                            nextIntent = new Intent(SendMessageForNewPassWordActivity.this, SetNewPassWordActivity.class);
                            nextIntent.putExtra("UniqueId", uniqueId);
                            nextIntent.putExtra("TicketId", identifyInfo.getResult().getId() + "");
                            startActivity(nextIntent);
                            finish();
                        }
                    } else {
                        // A null parse stops polling and asks the user to send again.
                        ToastUtil.showToast(SendMessageForNewPassWordActivity.this, "发送异常，请重新发送");
                        AndroidTools.dismissLoading(SendMessageForNewPassWordActivity.this);
                        handler.removeCallbacks(pollRunnable);
                    }
                    break;
            }
        }
    };

    private void sendSms(String number, String body) {
        // ACTION_SENDTO with an smsto: URI opens a messaging app with the recipient filled and the
        // "sms_body" extra as text; the user still has to send it.
        Uri uri = Uri.parse("smsto:" + number);
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", body);
        startActivity(it);
    }

    /**
     * 获取已发送数据
     */
    public void getSmsFromPhone() {
        // Reads the newest sent SMS and, if its body equals the text in txt1, posts 102 to
        // messageHandler.
        ContentResolver cr = getContentResolver();
        String[] projection = new String[]{"_id", "address", "person",
                "body", "date", "type"};
        Cursor cur = null;
        try {
            Uri uri = Uri.parse("content://sms/sent");
            // Sorted newest first, so the first moveToNext on the fresh cursor lands on the latest
            // sent message.
            cur = cr.query(uri, null, null, null, "date desc");
            if (cur != null) {
                if (cur.moveToNext()) {
                    String body = cur.getString(cur.getColumnIndex("body"));
                    // With no rows, lastSmsBody keeps its earlier value, which may be null.
                    lastSmsBody = body;
                }
                System.out.println("=======>" + lastSmsBody);
                if (txt1.getText().toString().equals(lastSmsBody)) {
                    isSmsMatched = true;
                } else
                    isSmsMatched = false;
                // Posts only when a body was read and it matches.
                if (StringUtil.isNotEmpty(lastSmsBody) && isSmsMatched) {
                    Message message = messageHandler.obtainMessage();
                    message.what = 102;
                    messageHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            // Any exception while reading is printed and otherwise ignored; the finally block
            // still closes the cursor.
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending tick so no 103 message is posted after the screen is gone.
        handler.removeCallbacks(pollRunnable);
    }
}
