/*
 * Shows a screen titled from a fixed string, reading a shop list from the "shop" extra and showing
 * the "列表" button only when that list has entries. All taps go through one handler, which either
 * opens a guide page in LoadUrlActivity, closes the screen, or passes the same shop list on to
 * ScanPromiseCardListActivity.
 */
package com.seltatix.activity;

import android.content.Intent;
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
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.bean.ShopListBean;

import java.io.Serializable;
import java.util.List;

public class HealthPromiseCardActivity extends BaseActivity {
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
    @Bind(R.id.txt_see_guide)
    TextView txtSeeGuide;

    /**
     * Reused by every branch of onViewClicked, so it holds only the most recent Intent.
     */
    private Intent intent;
    /**
     * Set once in onCreate and then read by updateViews and by the list button, which passes it on
     * unchanged.
     */
    private List<ShopListBean.ResultEntity> shopList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_promise_card);
        ButterKnife.bind(this);
        // This cast is unchecked, so the caller must put a Serializable List of ResultEntity under
        // "shop". updateViews calls size() on it right away.
        shopList = (List<ShopListBean.ResultEntity>) getIntent().getSerializableExtra("shop");
        updateViews();
    }

    private void updateViews() {
        tvTitle.setText("健康承诺卡");
        // When the list has no entries, for example size 0, the button is set to GONE and takes no
        // space, so an empty list can't be opened from here.
        if (shopList.size() == 0) {
            btnRightTxt.setVisibility(View.GONE);
        } else {
            btnRightTxt.setVisibility(View.VISIBLE);
        }
        btnRightTxt.setText("列表");

    }


    @OnClick({R.id.txt_see_guide, R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_see_guide:
                intent = new Intent(HealthPromiseCardActivity.this, LoadUrlActivity.class);
                intent.putExtra("url", "https://render.alipay-eco.com/p/q/swim/index.html");
                intent.putExtra("titleName", "使用指南");
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right_txt:
                //跳转列表
                intent = new Intent(HealthPromiseCardActivity.this, ScanPromiseCardListActivity.class);
                // The list is cast back to Serializable so the next screen can read it with the
                // same "shop" key.
                intent.putExtra("shop", (Serializable) shopList);
                startActivity(intent);
                break;
        }
    }
}
