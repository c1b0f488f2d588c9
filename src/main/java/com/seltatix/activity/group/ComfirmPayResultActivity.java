/*
 * Displays a payment result from two intent extras: Amount, shown with a currency unit, and Id,
 * shown both as text and as a barcode image. All work happens once in onCreate, after the layout
 * is set and the views are bound. No network call or shared state is involved.
 */
package com.seltatix.activity.group;

import android.os.Bundle;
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
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.ScreenUtils;

public class ComfirmPayResultActivity extends BaseActivity {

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
    @Bind(R.id.txt_money)
    TextView txtMoney;
    @Bind(R.id.tiaoxingcode)
    ImageView tiaoxingcode;
    @Bind(R.id.txt_order_code)
    TextView txtOrderCode;
    @Bind(R.id.txt_pay)
    TextView txtPay;
    private String amount;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_confirm);
        ButterKnife.bind(this);
        // A missing Amount extra leaves amount null, and the concatenation below then displays the
        // text null before the unit.
        amount = getIntent().getStringExtra("Amount");
        orderId = getIntent().getStringExtra("Id");
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        /**
         * 生成条形码
         */
        tiaoxingcode.setImageBitmap(EncodingHandler.createBarcode(this, orderId, 1200, 200, false));
        // The unit is appended to the raw extra, so amount is shown exactly as the sender
        // formatted it.
        txtMoney.setText(amount + "元");
        txtOrderCode.setText(orderId);
        tvTitle.setText("支付返回");
    }

    @OnClick({R.id.btn_left, R.id.txt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_pay:
                finish();
                break;
        }
    }
}
