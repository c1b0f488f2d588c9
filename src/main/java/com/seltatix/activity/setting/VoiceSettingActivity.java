/*
 * Shows the voice broadcast setting as a switch backed by a "0" or "1" string stored under
 * Constant.voiceBroadcastKey through SpUtils. initView sets the switch from the stored value when
 * the screen opens. A tap on either the row or the switch flips the stored value and then sets the
 * switch to match it. The help button opens LoadUrlActivity with a guide page, and onDestroy
 * releases the bound views.
 */
package com.seltatix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.utils.Constant;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;

public class VoiceSettingActivity extends BaseActivity {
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
    @Bind(R.id.voice_opener)
    Switch voiceOpener;
    @Bind(R.id.rl_voice_setting)
    RelativeLayout rlVoiceSetting;
    private Intent intent;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout comes before binding and binding before initView, because initView
        // dereferences the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_setting);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.rl_voice_setting, R.id.voice_opener})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // LoadUrlActivity gets the guide address under "url" and the toolbar title under
                // "titleName".
                intent = new Intent(VoiceSettingActivity.this, LoadUrlActivity.class);
                intent.putExtra("url", "https://www.vendor.example/guides/merchant-service/201709/98.html");
                intent.putExtra("titleName", "语音播报");
                startActivity(intent);
                break;
            case R.id.rl_voice_setting:
            case R.id.voice_opener:
                // The row and the switch share this toggle. A missing key counts as "0" (off),
                // as initView shows it, so the first tap stores "1".
                switch ((String) SpUtils.get(this, Constant.voiceBroadcastKey, "0")) {
                    case "0":
                        SpUtils.put(this, Constant.voiceBroadcastKey, "1");
                        // setChecked follows each write, so the switch shows the newly stored
                        // value whatever the tap itself did to it.
                        voiceOpener.setChecked(true);
                        break;
                    case "1":
                        SpUtils.put(this, Constant.voiceBroadcastKey, "0");
                        voiceOpener.setChecked(false);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }

        tvTitle.setText("语音播报");
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.VISIBLE);

        // Only "1" turns the switch on; "0", any other value and the "1000" fallback for a missing
        // key all leave it off.
        if (((String) SpUtils.get(this, Constant.voiceBroadcastKey, "1000")).equals("1")) {
            voiceOpener.setChecked(true);
        } else {
            voiceOpener.setChecked(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
