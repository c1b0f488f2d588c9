/*
 * Shows a result screen that sets its title and plays a sound as soon as it is created. The back
 * arrow and the continue text only close the screen. The return text first posts "closeScan" on
 * the RxBus singleton and then finishes, so any subscriber to that event hears of it.
 */
package com.seltatix.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.mvp.util.RxBus;

public class ScanReturnSuccessActivity extends BaseActivity {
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
    @Bind(R.id.txt_date)
    TextView txtDate;
    @Bind(R.id.txt_go_on)
    TextView txtGoOn;
    @Bind(R.id.txt_return)
    TextView txtReturn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_return_success);
        ButterKnife.bind(this);
        showResult();
    }

    private void showResult() {
        tvTitle.setText("验证结果");
        // Builds an android.resource URI from this app's package name and a numeric resource id,
        // which RingtoneManager then resolves to a Ringtone that plays once.
        Uri notification = Uri.parse("android.resource://" + getPackageName() + "/2131231203");
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_left, R.id.txt_go_on, R.id.txt_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // This behaves the same as the back arrow: only this screen closes, and the previous
            // one in the stack shows again.
            case R.id.txt_go_on:
                //继续扫码
                finish();
                break;
            case R.id.txt_return:
                // Unlike continue, this posts the event before finishing, so screens that
                // subscribe to "closeScan" can act on it as well.
                RxBus.getInstance().postEvent("closeScan");
                //返回
                finish();
                break;
        }
    }
}
