/*
 * Lets the user enter a phone number and a verification code, asks the server for the subjects
 * tied to that pair and, if there are any, opens CanBindSubjectLisrActivity with them. Clicking OK
 * validates both inputs in onViewClicked, and requestBindSubject then sends the GET. The success
 * callback parses the body into bindSubjectList and posts message 1002. resultHandler then chooses
 * on the main thread between an error toast, a no-results toast and the next screen. ButterKnife
 * injects the views in onCreate, so they are null before that call.
 */
package com.seltatix.activity.main;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.bean.CanBindSubjectListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 获取可绑定主体的列表
 */
public class GetBindSubjectActivity extends BaseActivity {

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
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.et_nowPwd2)
    EditText etNowPwd2;
    @Bind(R.id.img_error3)
    ImageView imgError3;
    @Bind(R.id.rlInputLayout3)
    RelativeLayout rlInputLayout3;

    /**
     * Written by the network callback just before message 1002 is posted; it is null when parsing
     * fails, which resultHandler reports as a failed request.
     */
    private CanBindSubjectListBean bindSubjectList;

    /**
     * 根据电话号码和验证码来获取相关主题信息的时候的解析结构处理
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    if (bindSubjectList != null) {
                        // A server-reported error shows the server's own message and stays on this
                        // screen.
                        if (bindSubjectList.isIsError()) {
                            ToastUtil.showToast(GetBindSubjectActivity.this, bindSubjectList.getMessage(), 1000);
                            return;
                        } else {
                            // An empty result list shows a no-subjects toast instead of opening an
                            // empty list screen. This needs getResult() to be non-null whenever
                            // isIsError is false.
                            if (bindSubjectList.getResult().size() == 0) {
                                ToastUtil.showToast(GetBindSubjectActivity.this, "没有相关主体", 1000);
                                return;
                            }
                            Intent intent = new Intent(GetBindSubjectActivity.this, CanBindSubjectLisrActivity.class);
                            // The whole bean is passed as an extra under the key BindSubject,
                            // which compiles only because its type is Serializable or Parcelable.
                            intent.putExtra("BindSubject", bindSubjectList);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.showToast(GetBindSubjectActivity.this, "请求失败", 1000);
                        return;
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_bind_subject);
        // Must run before setupViews, which touches the injected toolBar and tvTitle.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        if (toolBar != null) {
            // Pads the toolbar's top by the height ScreenUtils.getStatusBarHeight returns.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("绑定主体");
    }


    private void requestBindSubject(String phoneNumber, String checkNumber) {

        // Phone and code go through Uri.encode, so characters such as + or & cannot break the
        // query; Guid and token are appended as they are.
        String url = Constant.baseUrl + "api/FitClass/GetSubjectByMobileAndCode?Guid=" + Constant.guid
                + "&Token=" + Constant.token + "&Mobile=" + Uri.encode(phoneNumber) + "&Code=" + Uri.encode(checkNumber);
        RequestParams params = new RequestParams(url);
        // the token is masked so it does not end up in the log
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String arg0) {
                // Logs the raw response body before parsing.
                LogUtils.logDebug(arg0);
                bindSubjectList = JacksonUtil.fromJson(arg0, CanBindSubjectListBean.class);

                //已经将数据装入
                Message msg = resultHandler.obtainMessage();
                // The message is posted even when parsing returned null, so resultHandler covers
                // that case.
                msg.what = 1002;
                resultHandler.sendMessage(msg);

            }

            @Override
            public void onCancelled(CancelledException arg0) {
                AndroidTools.dismissLoading(GetBindSubjectActivity.this);
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                AndroidTools.dismissLoading(GetBindSubjectActivity.this);
                ToastUtil.showToast(GetBindSubjectActivity.this, "请求失败");
            }

            @Override
            public void onFinished() {
                // Closes the dialog after success too; onError and onCancelled also close it
                // directly.
                AndroidTools.dismissLoading(GetBindSubjectActivity.this);
            }
        });
    }


    @OnClick({R.id.btn_ok, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Despite their names, etNowPwd1 holds the phone number and etNowPwd2 the
                // verification code.
                String phoneNumber = etNowPwd1.getText().toString().trim();
                String checkNumber = etNowPwd2.getText().toString().trim();
                // Both values are trimmed first, so input made only of spaces counts as empty.
                if (StringUtil.isEmptyOrNull(phoneNumber) || StringUtil.isEmptyOrNull(checkNumber)) {
                    ToastUtil.showToast(this, "手机号或验证码不能为空", 1000);
                } else {
                    requestBindSubject(phoneNumber, checkNumber);
                }
                break;
            case R.id.btn_left:
                finish();
                break;

        }
    }
}
