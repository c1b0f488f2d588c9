/*
 * Shows the result of a product order passed in by the previous screen and lets the user pay again
 * or open the order's details. onCreate inflates the layout, binds the views, then reads the
 * "Product" extra as an OrderPaywayBean before setupViews fills in the order number, amount and
 * title. onViewClicked handles the back button, pay and detail-row clicks. It passes the whole
 * bean on under "Product" to the pay screen, but only the order id under "CardId" to the detail
 * screen.
 */
package com.seltatix.activity.group;

import android.content.Intent;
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
import com.seltatix.activity.card.ProductOrderDetailActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.utils.AntiShake;
import com.seltatix.utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateProductPagerResultActivty extends BaseActivity {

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
    @Bind(R.id.iv_photo)
    CircleImageView ivPhoto;
    @Bind(R.id.txt_start_time)
    TextView txtStartTime;
    @Bind(R.id.txt_end_time)
    TextView txtEndTime;
    @Bind(R.id.txt_money)
    TextView txtMoney;
    @Bind(R.id.img_status)
    ImageView imgStatus;
    @Bind(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @Bind(R.id.txt_pay)
    TextView txtPay;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    /**
     * Created in setupViews; onViewClicked dereferences it, so it has to exist before any click
     * arrives.
     */
    private AntiShake antiShake;
    /**
     * Reused by both navigation branches and overwritten on each click.
     */
    private Intent intent;
    private OrderPaywayBean orderPayway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_product_pager_result);
        // Binding must follow setContentView so the view lookups find the inflated layout.
        ButterKnife.bind(this);

        // Read before setupViews runs, because the text set there comes from this bean.
        orderPayway = (OrderPaywayBean) getIntent().getSerializableExtra("Product");
        setupViews();
    }

    private void setupViews() {
        if (toolBar != null) {
            // Pads the toolbar top by ScreenUtils.getStatusBarHeight so its content sits below
            // the system bar area.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        // Shows the order's unique id, while the detail branch passes order_id, a different field
        // of the same result.
        tvProductName.setText("订单编号:" + orderPayway.getResult().getUniqueid());
        tvProductNum.setText("订单金额：" + orderPayway.getResult().getTotal_amount() + "元");
        tvTitle.setText("订单结果");
        antiShake = new AntiShake();
        initData();
    }


    private void initData() {

    }


    @OnClick({R.id.btn_left, R.id.txt_pay, R.id.rl_see_detail})
    public void onViewClicked(View view) {
        // Repeat clicks are tracked per view id, so a fast second tap on the same view returns
        // here without navigating twice.
        if (antiShake.isRepeatClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_pay://再次支付
                intent = new Intent(this, ProductOrderDetailToPayActivity.class);
                // Uses the same "Product" key this activity read, so the pay screen receives the
                // same order bean.
                intent.putExtra("Product", orderPayway);
                startActivity(intent);
                break;
            case R.id.rl_see_detail:
                intent = new Intent(this, ProductOrderDetailActivity.class);
                // Only the order id is sent here, under the key "CardId", not the full bean.
                intent.putExtra("CardId", orderPayway.getResult().getOrder_id());
                startActivity(intent);
                break;
        }
    }
}
