/*
 * Shows a real-name input screen. onCreate sets the layout, binds the views and runs initViews,
 * which pads the toolbar and sets the title. onViewClicked opens MainActivity on the login button
 * and closes the screen on the back button.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.utils.ScreenUtils;

public class IdentifyMessageActivity extends BaseActivity {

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
    @Bind(R.id.txt_real_name)
    EditText txtRealName;
    @Bind(R.id.btn_login)
    TextView btnLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_message);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        if (null != toolBar) {
            // Top padding equal to the navigation bar height moves the toolbar content down by
            // that amount.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_input_identify);
    }

    @OnClick({R.id.btn_login, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // MainActivity is started with no extras or flags, and this screen stays on the
                // back stack.
                startActivity(new Intent(IdentifyMessageActivity.this, MainActivity.class));
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
