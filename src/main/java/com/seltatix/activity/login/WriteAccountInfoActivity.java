/*
 * Collects a name and a password typed twice, then posts them together with the ticket id from the
 * intent to create a member account, and logs in with the returned result. onViewClicked checks
 * that all three inputs are non-empty and that the passwords match before it calls createAccount.
 * createAccount shows a loading indicator and sends a JSON body. Its callback parses the response
 * into loginResult and passes control to handler with message 101. There an error shows the server
 * message, and a success stores guid, token and database name in Constant and through SpUtils,
 * then opens MainActivity.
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
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WriteAccountInfoActivity extends BaseActivity {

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
    @Bind(R.id.txt_name)
    EditText txtName;
    @Bind(R.id.txt_pwd1)
    EditText txtPwd1;
    @Bind(R.id.txt_pwd2)
    EditText txtPwd2;
    @Bind(R.id.btn_login)
    TextView btnLogin;

    private Intent intent;
    /**
     * Written by the network callback and read by handler; a null value leads to the "用户异常" toast.
     */
    private LoginPassWordbean loginResult;

    /**
     * Taken from the "TicketId" extra. When it is null, JSONObject.put removes the key, so no
     * TicketId is sent.
     */
    private String ticketId;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so
     * message 101 is processed there.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // 101 is the only code this handler reacts to, and it is only sent after a
                // successful response has been parsed.
                case 101:
                    if (loginResult != null){
                        // A response flagged as an error shows its own message and leaves the user
                        // on this screen.
                        if (loginResult.isIsError()){
                            ToastUtil.showToast(WriteAccountInfoActivity.this, loginResult.getMessage());
                        } else {
                            Constant.guid = "" + loginResult.getResult().getId();
                            Constant.token = loginResult.getResult().getToken();
                            // For example, accoutId 7 gives dbName "unfit_7", and the three values
                            // are saved through SpUtils under their Constant keys.
                            Constant.dbName = "unfit_" + loginResult.getResult().getAccoutId();
                            SpUtils.put(WriteAccountInfoActivity.this, Constant.guidKey, Constant.guid);
                            SpUtils.put(WriteAccountInfoActivity.this, Constant.tokenKey, Constant.token);
                            SpUtils.put(WriteAccountInfoActivity.this, Constant.dbNameSpKey, Constant.dbName);
                            MyApplication.clearDatabase(WriteAccountInfoActivity.this);
                            intent = new Intent(WriteAccountInfoActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(WriteAccountInfoActivity.this, "用户异常");
                    }
                    // Runs after every branch of 101, so the loading indicator shown by
                    // createAccount is always closed here.
                    AndroidTools.dismissLoading(WriteAccountInfoActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_account_info);
        ButterKnife.bind(this);

        ticketId = getIntent().getStringExtra("TicketId");
        initView();
    }

    private void initView() {
        // The null check lets initView run even if the layout has no toolbar.
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_write_account_info);
    }

    @OnClick({R.id.btn_left, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_login:
                // Inputs are trimmed, so a field holding only spaces counts as empty, and " abc "
                // matches "abc".
                String pwd1 = txtPwd1.getText().toString().trim();
                String pwd2 = txtPwd2.getText().toString().trim();
                String name = txtName.getText().toString().trim();
                if (StringUtil.isEmptyOrNull(pwd1) || StringUtil.isEmptyOrNull(pwd2) || StringUtil.isEmptyOrNull(name)){
                    ToastUtil.showToast(this, "输入不能为空");
                } else {
                    // The comparison is exact and case-sensitive, made on the trimmed text.
                    if (pwd1.equals(pwd2)){
                        // Both copies are passed, so the server receives PassWord and PassWord2
                        // even though they are already equal.
                        createAccount(pwd1, pwd2, name);
                    } else {
                        ToastUtil.showToast(this, "两次输入密码不一致");
                    }
                }
                break;
        }
    }

    private void createAccount(String pwd, String pwd2, String name) {
        // Shown before the request starts; it is dismissed either by the handler or in onError.
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/CreateMemberByMessageTicket");
        params.setAsJsonContent(true);
        // The JSON field names Name, TicketId, PassWord and PassWord2 are the keys the request
        // body carries.
        JSONObject object = new JSONObject();
        try {
            object.put("Name", name);
            object.put("TicketId", ticketId);
            object.put("PassWord", pwd);
            object.put("PassWord2", pwd2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(object.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Parsing and the hand-off stay separate: the parsed result is stored in the
                // field, and handler does all the screen and state changes.
                loginResult = JacksonUtil.fromJson(result, LoginPassWordbean.class);
                Message message = handler.obtainMessage();
                message.what = 101;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The error path dismisses the indicator and shows the toast itself, because
                // handler never gets a message in this case.
                AndroidTools.dismissLoading(WriteAccountInfoActivity.this);
                ToastUtil.showToast(WriteAccountInfoActivity.this, "请求异常");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
}
