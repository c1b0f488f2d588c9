/*
 * Runs a registration step where the user sends a given text message from the phone number they
 * entered. On start it requests the message content and the number it must be sent to, then shows
 * both. Network callbacks store the parsed reply in a shared field and post message 101, 103 or
 * 105 to messageHandler, which does all UI work. The send button opens the system SMS composer
 * prefilled with that content. The "have sent" button starts a loop that asks the server every 3
 * seconds whether the message arrived; on success it opens WriteAccountInfoActivity with UniqueId
 * and the ticket id and closes.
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

import org.xutils.http.RequestParams;

public class SendMessageForRegisterActivity extends BaseActivity {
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
     * Comes from the "Mobile" intent extra; it is appended to the check-code request URL and shown
     * in the instruction text of txt4.
     */
    private String mobile;
    /**
     * Body of the newest sent SMS, as last read by getSmsFromPhone; it stays null until that
     * method finds a row.
     */
    private String smsBody = null;

    //用于定时轮询短信验证结果
    Handler handler = new Handler();

    /**
     * The polling task re-posts itself after every run, so handler.removeCallbacks with this
     * reference is the only thing that ends the loop.
     */
    private Runnable pollRunnable;
    /**
     * Reset to 0 by startPolling and incremented before each tick is posted. Ticks 1 to 3 may
     * query the server; on tick 4 (pollCount 4 > 3, about 12 s after the tap) case 103 stops the
     * loop.
     */
    private int pollCount;
    /**
     * Set by getSmsFromPhone to whether the newest sent SMS body equals the content shown in txt1.
     */
    private boolean codeMatched;
    /**
     * Latest parsed reply to the receive-message query. It is written by the network callback and
     * read by cases 103 and 105, and it is null until the first reply for the current ticket
     * arrives.
     */
    private LoginPassWordbean receiveResult;
    /**
     * Not used on this screen except to forward it unchanged to WriteAccountInfoActivity.
     */
    private String uniqueId;
    /**
     * Reply to the check-code request. Its result id serves as the ticket id for polling and for
     * the next screen, so most paths check it for null or error first.
     */
    private SendMessageIdentifyBean identifyBean;
    private Intent nextIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message_identify);
        // Binding must come before initViews, which writes to the bound views; the extras are read
        // first because initViews uses mobile.
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("Mobile");
        uniqueId = getIntent().getStringExtra("UniqueId");
        initViews();
    }

    private void initViews() {
        // Cleared so no match is assumed until getSmsFromPhone compares a sent message.
        codeMatched = false;
        if (toolBar != null) {
            //顶部留出状态栏的高度
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("发送验证短信");
        txt4.setText("请务必使用号码为【" + mobile + "】的手机发送短信\n双卡双待手机请注意手机卡选用");
        // Fetches the message content and target number straight away; the loading dialog shown
        // there is dismissed in case 101 or in the error callbacks.
        requestCheckCode();
    }


    /**
     * Reads the sent-SMS provider, newest first, and compares the first body with the content in
     * txt1. Only when they are equal and non-empty does it post message 102 to messageHandler.
     */
    public void getSmsFromPhone() {
        ContentResolver cr = getContentResolver();
        Cursor cursor = null;

        try {
            String[] projection = new String[]{"_id", "address", "person", "body", "date", "type"};
            Uri uri_SMS_SENT = Uri.parse("content://sms/sent");
            cursor = cr.query(uri_SMS_SENT, null, null, null, "date desc");

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // body 短信内容
                    smsBody = cursor.getString(cursor.getColumnIndex("body"));
                    // Breaks after the first row, so with "date desc" ordering only the most
                    // recent sent message is checked.
                    break;
                }
                System.out.println("=======>" + smsBody);
                // If no row was read, smsBody is null and equals returns false, so codeMatched
                // becomes false.
                if (txt1.getText().toString().equals(smsBody)) {
                    codeMatched = true;
                } else {
                    codeMatched = false;
                }
                if (StringUtil.isNotEmpty(smsBody) && codeMatched) {
                    Message message = messageHandler.obtainMessage();
                    message.what = 102;
                    messageHandler.sendMessage(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor whether the query and read succeeded or threw.
            if (cursor != null) cursor.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting poll task; otherwise it would keep firing every 3 seconds after
        // the screen is gone.
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Created as a field on the main thread, so every case runs there and may touch views. The
     * cases are 101 (check-code reply), 103 (poll tick) and 105 (receive-message reply).
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    //更新UI控件，显示信息
                    if (identifyBean != null) {
                        if (identifyBean.isIsError()) {
                            ToastUtil.showToast(SendMessageForRegisterActivity.this, identifyBean.getMessage());
                        } else {
                            SendMessageIdentifyBean.ResultEntity resultEntity = identifyBean.getResult();
                            txt1.setText(resultEntity.getContent());
                            // If the server gives no receiving number, a fixed number literal is
                            // shown, which keeps txt3 non-empty for the send and poll checks.
                            txt3.setText(StringUtil.isEmptyOrNull(resultEntity.getReceiveMobile()) ? "13000000000" : resultEntity.getReceiveMobile());
                        }
                    } else {
                        ToastUtil.showToast(SendMessageForRegisterActivity.this, "短信验证码获取异常");
                    }
                    // Every 101 outcome, whether error, success or null bean, ends the loading
                    // dialog.
                    AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
                    break;
                case 103:
                    // On the fourth tick the loop is stopped and the latest reply is reported. A
                    // value of 1 offers a dialog whose only item requests fresh content; any other
                    // value, or no reply, is shown as a toast.
                    if (pollCount > 3) {
                        handler.removeCallbacks(pollRunnable);
                        if (receiveResult != null && receiveResult.getValue() == 1) {
                            DialogUtil.showAlertDialogWithItems(SendMessageForRegisterActivity.this, "温馨提示", "" + receiveResult.getMessage(),
                                    new String[]{"重新发送短信"}, new DialogUtil.DialogItemClickListener() {
                                        @Override
                                        public void onItemSelected(int which) {
                                            // Requests new content, which replaces identifyBean
                                            // and therefore the ticket id used by the next polling
                                            // round.
                                            requestCheckCode();
                                        }
                                    });
                        } else {
                            ToastUtil.showToast(SendMessageForRegisterActivity.this, "" + (receiveResult == null ? "发送异常，请重新发送" : receiveResult.getMessage()));
                        }
                        AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
                        break;
                    }

                    // No reply yet, so this tick sends the first query; its answer arrives later
                    // as message 105.
                    if (receiveResult == null) {
                        requestReceiveMessage(identifyBean.getResult().getId() + "");
                        break;
                    }

                    // A value of 1 from an earlier reply is treated as final: the progress dialog
                    // and the loop end and resending is offered. Any other value sends another
                    // query.
                    if (receiveResult.getValue() == 1) {
                        AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
                        handler.removeCallbacks(pollRunnable);
                        DialogUtil.showAlertDialogWithItems(SendMessageForRegisterActivity.this, "温馨提示", "" + receiveResult.getMessage(),
                                new String[]{"重新发送短信"}, new DialogUtil.DialogItemClickListener() {
                                    @Override
                                    public void onItemSelected(int which) {
                                        requestCheckCode();
                                    }
                                });
                    } else {
                        requestReceiveMessage(identifyBean.getResult().getId() + "");
                    }

                    break;
                case 105:
                    if (receiveResult != null) {
                        // A reply without error means the server saw the message, so polling stops
                        // and the flow moves on.
                        if (!receiveResult.isIsError()) {
                            handler.removeCallbacks(pollRunnable);
                            nextIntent = new Intent(SendMessageForRegisterActivity.this, WriteAccountInfoActivity.class);
                            nextIntent.putExtra("UniqueId", uniqueId);
                            // The ticket id is the check-code result id turned into a string, the
                            // same id used for polling.
                            nextIntent.putExtra("TicketId", identifyBean.getResult().getId() + "");
                            startActivity(nextIntent);
                            // Finishing removes this screen, so Back from the next screen does not
                            // return to a stopped poll.
                            finish();
                        } else {
                            // Only an error with value 1 stops the loop. Other error replies leave
                            // it running, so the next tick queries again until tick 4.
                            if (receiveResult.getValue() == 1) {
                                AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
                                ToastUtil.showToast(SendMessageForRegisterActivity.this, receiveResult.getMessage());
                                handler.removeCallbacks(pollRunnable);
                            }
                        }
                    } else {
                        // No parsed reply is present, so the loop is stopped and the user is asked
                        // to resend.
                        ToastUtil.showToast(SendMessageForRegisterActivity.this, "发送异常，请重新发送");
                        handler.removeCallbacks(pollRunnable);
                    }

                    break;
            }
        }
    };


    /**
     * Wired by the ViewBinder to the back, send and have-sent views through a debouncing listener.
     */
    @OnClick({R.id.btn_left, R.id.btn_have_send, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_have_send:
                startPolling();
                break;
            case R.id.btn_login:
                // The composer opens only when the server's content and the shown target number
                // are both non-empty; otherwise the tap does nothing.
                if (identifyBean != null) {
                    if (identifyBean.isIsError()) {
                        ToastUtil.showToast(SendMessageForRegisterActivity.this, identifyBean.getMessage());
                    } else {
                        //短信的内容和接收验证短信的号码都不为空的时候才可以进行下一步操作
                        if (!StringUtil.isEmptyOrNull(identifyBean.getResult().getContent())
                                && !StringUtil.isEmptyOrNull(txt3.getText().toString())) {
                            openSmsCompose(txt3.getText().toString(), txt1.getText().toString());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each tap restarts a four-tick window. A bean that is null or in error means no polling
     * starts.
     */
    private void startPolling() {
        pollCount = 0;
        if (identifyBean != null) {
            if (identifyBean.isIsError()) {
                ToastUtil.showToast(SendMessageForRegisterActivity.this, identifyBean.getMessage());
            } else {
                //短信的内容和接收验证短信的号码都不为空的时候才可以进行下一步操作
                if (!StringUtil.isEmptyOrNull(identifyBean.getResult().getContent())
                        && !StringUtil.isEmptyOrNull(txt3.getText().toString())) {
                    // The progress dialog appears only when content and number exist, but polling
                    // below starts either way once the bean has no error.
                    AndroidTools.showLoadingMessage(this, "正在验证中");
                }

                //停止上一次的轮询，避免重复轮询
                if (pollRunnable != null) {
                    handler.removeCallbacks(pollRunnable);
                }
                pollRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pollCount++;
                        Message message = messageHandler.obtainMessage();
                        message.what = 103;
                        messageHandler.sendMessage(message);
                        // The first run happens 3 s after the tap and each run schedules the next
                        // one 3 s later, so ticks continue until removeCallbacks.
                        handler.postDelayed(this, 3000);
                    }
                };
                handler.postDelayed(pollRunnable, 3000);
            }
        }
    }

    /**
     * Queries the server by ticket id. On success the reply is stored in receiveResult before 105
     * is posted, so the handler reads this reply.
     */
    private void requestReceiveMessage(String ticketId) {
        String httpUrl = Constant.baseUrl + "api/FitClass/GetReceiveMessageByTicket?TicketId=" + ticketId;
        RequestParams params = new RequestParams(httpUrl);
        LogUtils.logDebug(httpUrl);
        org.xutils.x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                receiveResult = JacksonUtil.fromJson(result, LoginPassWordbean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 105;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
                ToastUtil.showToast(SendMessageForRegisterActivity.this, "请求失败");
                // A failed request also ends polling, so the user has to tap again to retry.
                handler.removeCallbacks(pollRunnable);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Requests the content and target number for this mobile. A loading dialog covers the request
     * and is dismissed by case 101, onError or onCancelled.
     */
    private void requestCheckCode() {
        String httpUrl = Constant.baseUrl + "api/FitClass/GetMobileCheckCodeFromRegister?Mobile=" + Uri.encode(mobile);
        AndroidTools.showLoading(SendMessageForRegisterActivity.this);
        RequestParams params = new RequestParams(httpUrl);
        LogUtils.logDebug(httpUrl);
        org.xutils.x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                identifyBean = JacksonUtil.fromJson(result, SendMessageIdentifyBean.class);
                // A new ticket has no receive reply yet.
                receiveResult = null;
                Message message = messageHandler.obtainMessage();
                message.what = 101;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
                ToastUtil.showToast(SendMessageForRegisterActivity.this, "请求失败");

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                AndroidTools.dismissLoading(SendMessageForRegisterActivity.this);
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /**
     * ACTION_SENDTO with an smsto: URI opens a messaging app addressed to phoneNum, and the
     * "sms_body" extra prefills the text. The user still has to send it.
     */
    private void openSmsCompose(String phoneNum, String text) {
        Uri uri = Uri.parse("smsto:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", text);
        startActivity(intent);
    }


}
