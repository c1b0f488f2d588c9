/*
 * Collects a user name, a password and its confirmation, checks them locally and sends them to the
 * shop-account registration call on the app's API service. The checks run in order: name,
 * password, confirmation, then match. The first one that fails shows a toast and stops. The call
 * runs on the io scheduler and delivers to a BaseSubscriber on the main thread. When the result
 * carries no error flag, it opens ShopLoginActivity and closes this screen.
 */
package com.seltatix.activity.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.seltatix.activity.ShopLoginActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterAccountActivity extends BaseActivity {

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
    @Bind(R.id.txt_psw2)
    TextView txtPwd2;
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_identify);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The padding step is skipped when toolBar is null.
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this),
                    0, 0);
        }
        tvTitle.setText(R.string.title_register_account);
    }

    @OnClick({R.id.btn_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_submit:
                // Every value is trimmed before it is checked, so input made only of spaces counts
                // as empty.
                String name = txtRealName.getText().toString().trim();
                if (StringUtil.isEmptyOrNull(name)) {
                    ToastUtil.showToast(this, "用户名不能为空");
                    return;
                }
                // The first password is read from the txtPhone field.
                String pwd = txtPhone.getText().toString().trim();
                if (StringUtil.isEmptyOrNull(pwd)) {
                    ToastUtil.showToast(this, "密码不能为空");
                    return;
                }
                String pwd2 = txtPwd2.getText().toString().trim();
                if (StringUtil.isEmptyOrNull(pwd2)) {
                    ToastUtil.showToast(this, "确认密码不能为空");
                    return;
                }
                // The comparison uses the trimmed strings, so "abc " and "abc" are treated as the
                // same password.
                if (!pwd.equals(pwd2)) {
                    ToastUtil.showToast(this, "密码前后不一致");
                    return;
                }
                // Both the password and its confirmation are sent, even though they have just been
                // checked to be equal.
                MyApplication.get(this)
                        .getNetComponent()
                        .getApiService()
                        .RegisterShopAccount(name, pwd, pwd2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(this) {
                            @Override
                            public void _onCompleted() {

                            }

                            @Override
                            public void _onNext(BaseResult baseResult) {
                                // The server message is shown with a duration argument of 1000
                                // whether or not the error flag is set.
                                ToastUtil.showToast(RegisterAccountActivity.this, baseResult.getMessage(), 1000);
                                LogUtils.logDebug(baseResult.getResult() + "");
                                LogUtils.logDebug(baseResult.toString());
                                // Only a result without the error flag navigates away. On error
                                // the user stays on this form and can correct the input and
                                // resubmit.
                                if (!baseResult.isIsError()) {
                                    intent = new Intent(RegisterAccountActivity.this, ShopLoginActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        });
                break;
        }
    }
}
