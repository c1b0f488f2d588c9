/*
 * Shows a tip screen with a back button and a login button. onCreate sets the layout and binds the
 * views, initViews pads the toolbar and sets the title, and onViewClicked either closes the screen
 * or opens LoginActivity.
 */
package com.seltatix.activity.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.utils.ScreenUtils;

public class EmailResetPwdReturnActivity extends BaseActivity {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.btn_login)
    TextView btnLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_resetpwd_return);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        if (null != toolBar) {
            // Top padding equal to the navigation bar height keeps the toolbar content below that
            // height.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_info_tip);
    }

    @OnClick({R.id.btn_left, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_login:
                // Plain intent with no flags; this screen is not finished and stays behind
                // LoginActivity.
                startActivity(new Intent(EmailResetPwdReturnActivity.this, LoginActivity.class));
                break;
        }
    }
}
