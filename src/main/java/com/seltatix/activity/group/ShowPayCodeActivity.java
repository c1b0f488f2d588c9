/*
 * Shows a payment QR code built from Intent extras and lets the user ask a server for that order's
 * payment status. onCreate reads the code text, amount, type and order id, then setupViews draws
 * the bitmap and styles the screen by type. A tap on txt_pay runs queryPayOrder. Its success
 * callback stores the JSON in queryResult and posts message 104 to payStatusHandler. The handler
 * turns the status into a toast, opens the receipt and closes the screen when the order is paid,
 * and hides the loading dialog that queryPayOrder opened.
 */
package com.seltatix.activity.group;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;

import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @描述 显示支付二维码
 */
public class ShowPayCodeActivity extends BaseActivity {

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
    @Bind(R.id.txt_pay)
    TextView txtPay;//查询支付状态
    @Bind(R.id.img_qcode)
    ImageView imgQcode;
    @Bind(R.id.txt_money)
    TextView txtMoney;
    @Bind(R.id.img_pay_back)
    ImageView imgPayBack;
    private String qrCode;//二维码
    private String amount;//金额
    /**
     * Compared as a string in setupViews. Only "9" and "11" change the styling, and any other
     * value keeps the layout defaults.
     */
    private String payType;
    private String payOrderId;
    /**
     * The network callback writes this and payStatusHandler reads it after message 104. It stays
     * null until the first successful query, then holds the latest response.
     */
    private JSONObject queryResult;//支付查询状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pay_qcode);
        ButterKnife.bind(this);
        // A missing extra yields null. setupViews needs "Type" to be present, because a switch on
        // a null String throws NullPointerException.
        qrCode = getIntent().getStringExtra("Qcode");
        amount = getIntent().getStringExtra("Amount");
        payType = getIntent().getStringExtra("Type");
        payOrderId = getIntent().getStringExtra("Id");
        // This runs after ButterKnife.bind, because setupViews uses the bound view fields.
        setupViews();
    }

    private void setupViews() {
        if (toolBar != null) {
            // The top padding equals the status bar height, so the toolbar content sits below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("二维码付款");
        Bitmap qRCode;
        try {
            // The bitmap is 300 in size. On WriterException the method returns here, so the
            // background, colours and amount text are never set.
            qRCode = EncodingHandler.createQRCode(qrCode, 300);
        } catch (WriterException e) {
            e.printStackTrace();
            return;
        }
        switch (payType) {
            case "9":
                imgPayBack.setImageResource(R.mipmap.qrcode_bg_alipy);
                txtPay.setBackgroundColor(getResources().getColor(R.color.blue));
                txtMoney.setTextColor(getResources().getColor(R.color.blue));
                break;
            case "11":
                imgPayBack.setImageResource(R.mipmap.qrcode_bg_weixin);
                txtPay.setBackgroundColor(getResources().getColor(R.color.color_green));
                // The cast needs imgQcode's parent to be a RelativeLayout. Only the top margin
                // becomes 200 pixels, and the other three are reset to 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgQcode.getLayoutParams();
                layoutParams.setMargins(0, 200, 0, 0);
                imgQcode.setLayoutParams(layoutParams);
                txtMoney.setTextColor(getResources().getColor(R.color.bg_black));
                break;
            default:
                break;
        }
        if (qRCode != null) {
            imgQcode.setImageBitmap(qRCode);//展示二维码
        }
        // String concatenation turns a missing amount into the text "null".
        txtMoney.setText("订单金额：" + amount);//展示金额
    }

    /**
     * 查询支付订单状态
     */
    private void queryPayOrder() {
        // The query string is built by plain concatenation, so the guid, token and order id must
        // already be URL-safe.
        String payResult = Constant.baseUrl + "api/Common/GetPayOrderInfo?Guid=" + Constant.guid
                + "&Token=" + Constant.token + "&PayOrderId=" + payOrderId;
        // The loading dialog stays up until onError or payStatusHandler dismisses it.
        DialogUtil.showLoadingDialog(this);
        // Only the token value is masked in the logged URL, and the request itself uses the full
        // URL.
        LogUtils.logDebug(payResult.replace("&Token=" + Constant.token, "&Token=***"));
        RequestParams params = new RequestParams(payResult);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                // The result is stored before the message is sent, so handleMessage always sees
                // the response that triggered it.
                queryResult = result;
                Message message = payStatusHandler.obtainMessage();
                message.what = 104;
                payStatusHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                ToastUtil.showToast(ShowPayCodeActivity.this, "数据请求失败", 1000);
                DialogUtil.dismissLoadingDialog(ShowPayCodeActivity.this);
            }

            // onCancelled and onFinished do nothing, so the dialog is closed only by onError or
            // the handler.
            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 查询结果解析
     */
    private Handler payStatusHandler = new Handler() {
        // A no-argument Handler is tied to the looper of the thread that creates it. That is the
        // thread building the activity, so this parsing runs there.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 104:
                    // The else branch runs only if 104 arrives before any response has been
                    // stored.
                    if (queryResult != null) {
                        if (queryResult.optBoolean("IsError")) {
                            ToastUtil.showToast(ShowPayCodeActivity.this, queryResult.optString("Message"), 1000);
                        } else {
                            // optInt returns 0 when pay_order_status is missing, so such a
                            // response shows "待支付". A status outside 0 to 6 shows no toast.
                            switch (queryResult.optJSONObject("Result").optInt("pay_order_status")) {
                                case 0:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, "待支付", 1000);
                                    break;
                                case 1:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, "已支付", 1000);
                                    startActivity(new Intent(ShowPayCodeActivity.this, ComfirmPayResultActivity.class)
                                            .putExtra("Amount", amount).putExtra("Id", payOrderId));
                                    // Only status 1 closes the screen. Every other status leaves
                                    // the code on view for another query.
                                    finish();
                                    break;
                                case 2:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, "交易成功", 1000);
                                    break;
                                case 3:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, "已取消", 1000);
                                    break;
                                case 4:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, "已关闭", 1000);
                                    break;
                                case 5:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, "已退款", 1000);
                                    break;
                                case 6:
                                    ToastUtil.showToast(ShowPayCodeActivity.this, " 已付定金", 1000);
                                    break;
                            }
                        }
                    } else {
                        ToastUtil.showToast(ShowPayCodeActivity.this, "付款查询失败，请重新尝试", 1000);
                    }
                    // This runs after every branch, so each successful query hides the loading
                    // dialog.
                    DialogUtil.dismissLoadingDialog(ShowPayCodeActivity.this);
                    break;
            }
        }
    };

    @OnClick({R.id.btn_left, R.id.txt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_pay:
                queryPayOrder();//查询支付状态
                break;
        }
    }
}
