/*
 * Screen where the user enters and confirms a new password and sends it to the server. onCreate
 * binds the views and sets up the toolbar. An OK click validates the two new-password fields and,
 * if they match and the network is available, posts them as JSON. The HTTP success callback stores
 * the reply in responseJson and signals messageHandler, which hides the loading indicator and then
 * either shows the server's message or saves the new password and closes the screen. confirmPwd
 * ties these steps together: it is set on click, sent in the body, and saved on success.
 */
package com.seltatix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Description: 修改密码
 */
public class ModifyPwdActivity extends BaseActivity {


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

    /**
     * Written by the request's success callback just before messageHandler is signalled, and read
     * only inside that handler.
     */
    private JSONObject responseJson;

    @Bind(R.id.et_oriPwd)
    EditText etOriPwd;
    @Bind(R.id.img_error1)
    ImageView imgError1;
    @Bind(R.id.rlInputLayout)
    RelativeLayout rlInputLayout;
    @Bind(R.id.et_nowPwd1)
    EditText etNowPwd1;
    @Bind(R.id.img_error2)
    ImageView imgError2;
    @Bind(R.id.rlInputLayout2)
    RelativeLayout rlInputLayout2;
    @Bind(R.id.et_nowPwd2)
    EditText etNowPwd2;
    @Bind(R.id.img_error3)
    ImageView imgError3;
    @Bind(R.id.rlInputLayout3)
    RelativeLayout rlInputLayout3;
    @Bind(R.id.btn_ok)
    Button btnOk;


    /**
     * Holds the trimmed confirm-field text from the last OK click. updatePassword and
     * messageHandler both read it later, so it must be set before either runs.
     */
    private String confirmPwd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Must come after setContentView and before initViews, because the bound fields stay null
        // until the views exist and are assigned here.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        if (toolBar != null) {
            // Pads the toolbar by the status bar height so its contents are not drawn under the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_modify_pwd);
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.VISIBLE);
    }

    /**
     * Single handler for the back, help and OK buttons, told apart by view id.
     */
    @OnClick({R.id.btn_left, R.id.btn_ok ,R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                Intent intent = new Intent(ModifyPwdActivity.this, LoadUrlActivity.class);
                // Opens the help page in the app's web view screen, passing the address and a
                // title as extras.
                intent.putExtra("url", " https://www.app-vendor.example/guides/help/124.html");
                intent.putExtra("titleName", "修改密码");
                startActivity(intent);
                break;
            case R.id.btn_ok:
                // Both values are trimmed, so leading or trailing spaces neither count toward the
                // minimum length nor make the two entries differ.
                String nowPwd1 = etNowPwd1.getText().toString().trim();
                confirmPwd = etNowPwd2.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, showing that field's
                // error icon. For example, new password "abc12" (5 chars) shows imgError2 and
                // leaves the confirm field unchecked, while new "abc123" with confirm "abc12"
                // shows imgError3.
                if (nowPwd1.length() < 6) {
                    imgError2.setVisibility(View.VISIBLE);
                } else {
                    imgError2.setVisibility(View.GONE);
                    if (confirmPwd.length() < 6) {
                        imgError3.setVisibility(View.VISIBLE);
                    } else {
                        imgError3.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(nowPwd1)) {
                            imgError1.setVisibility(View.VISIBLE);
                        } else {
                            imgError1.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(confirmPwd)) {
                                imgError2.setVisibility(View.VISIBLE);
                            } else {
                                imgError2.setVisibility(View.GONE);
                                // Both fields have passed the length checks by now, so only a
                                // differing pair such as "abc123" and "abc124" stops here, with a
                                // mismatch toast.
                                if (nowPwd1.equals(confirmPwd)) {
                                    if (NetUtils.isNetworkAvailable(this)) {
                                        updatePassword(confirmPwd);
                                    } else {
                                        ToastUtil.showToast(ModifyPwdActivity.this, "网络连接错误,请检查网络连接状态");
                                    }
                                } else {
                                    ToastUtil.showToast(ModifyPwdActivity.this, "两次输入的密码不一致!");
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so its messages are
     * handled on that thread and can touch views.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Matches the what value set in updatePassword's success callback.
                case 105:
                    AndroidTools.dismissLoading(ModifyPwdActivity.this);
                    // optBoolean returns false when the reply has no IsError key, so such a reply
                    // takes the success branch.
                    boolean isError = responseJson.optBoolean("IsError");
                    if (isError) {
                        ToastUtil.showToast(ModifyPwdActivity.this, responseJson.optString("Message"));
                    } else {
                        // Stores the new password locally, along with the current guid and token
                        // values from Constant.
                        SpUtils.put(ModifyPwdActivity.this, "password", confirmPwd);
                        SpUtils.put(ModifyPwdActivity.this, Constant.guidKey, Constant.guid);
                        SpUtils.put(ModifyPwdActivity.this, Constant.tokenKey, Constant.token);
                        ToastUtil.showToast(ModifyPwdActivity.this, "密码更新成功!");
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * 请求修改密码
     *
     * @param newPwd 新密码
     */
    private void updatePassword(String newPwd) {
        // Posts a JSON body carrying the user id and token from Constant and the new password
        // twice. The caller has already checked that newPwd equals confirmPwd, so both password
        // fields hold the same value.
        String url = Constant.baseUrl + "api/Swim/UpdatePassWord";
        // The loading indicator shown here is hidden by messageHandler on success or by onError on
        // failure.
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        JSONObject bodyObject = new JSONObject();
        try {
            bodyObject.put("Id", Constant.guid);
            bodyObject.put("Token", Constant.token);
            bodyObject.put("PassWord", newPwd);
            bodyObject.put("PassWord2", confirmPwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(bodyObject.toString());
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                // The reply reaches messageHandler through this shared field rather than inside
                // the message.
                responseJson = result;
                Message m = messageHandler.obtainMessage();
                m.what = 105;
                messageHandler.sendMessage(m);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.logDebug(ex.getMessage() + ex.getLocalizedMessage());
                // Shows a failure toast and hides the loading indicator. Nothing else is reset, so
                // the user can press OK again.
                ToastUtil.showToast(ModifyPwdActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ModifyPwdActivity.this);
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
