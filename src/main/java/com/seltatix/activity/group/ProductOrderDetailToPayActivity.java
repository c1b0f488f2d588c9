/*
 * Lets the user pay part or all of an order. It reads the order bean from the launching intent,
 * shows total, paid and remaining amounts, and lists the order's pay ways in a selectable list.
 * Tapping the pay button posts a pay-order request with the selected pay way, the order id and the
 * typed amount. A successful response stores the trade number and pay URL, then posts message 103
 * to the handler. The handler opens the URL, starts a pay-code screen or reports success,
 * depending on the selected pay way's type. selectedIndex is written by the adapter on row taps
 * and read by the pay click and the handler.
 */
package com.seltatix.activity.group;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.bean.ProductOrderToPayWayBean;
import com.seltatix.utils.CheckApkExistUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.utils.alipay.PayResult;
import com.seltatix.view.NoSlideListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ProductOrderDetailToPayActivity extends BaseActivity {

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
    @Bind(R.id.txt1_name1)
    TextView txt1Name1;
    @Bind(R.id.txt1_v1)
    TextView txt1V1;
    @Bind(R.id.txt1_name2)
    TextView txt1Name2;
    @Bind(R.id.txt1_v2)
    TextView txt1V2;
    @Bind(R.id.txt1_name3)
    TextView txt1Name3;
    @Bind(R.id.txt1_v3)
    TextView txt1V3;
    @Bind(R.id.txt1_name4)
    TextView txt1Name4;
    @Bind(R.id.txt1_v4)
    TextView txt1V4;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.lv_pay_way)
    NoSlideListView lvPayWay;
    @Bind(R.id.txt_pay)
    TextView txtPay;
    @Bind(R.id.scrollView_pay_card)
    ScrollView scrollViewPayCard;
    private OrderedMemberAdapter payWayAdapter;
    /**
     * Position of the chosen pay way; it starts at the first row. It is used as an index into the
     * order's pay_way list both when paying and in message 103, so it must stay within that list.
     */
    private int selectedIndex = 0;
    /**
     * Pay URL from the create-order response. Depending on type it is opened with ACTION_VIEW or
     * passed to the pay-code screen as Qcode.
     */
    private String payUrl;
    /**
     * Trade number from the create-order response, passed to the pay-code screen as Id.
     */
    private String outTradeNo = "";
    /**
     * Order and its pay ways, taken from the "Product" intent extra in onCreate. initViews reads
     * it straight away.
     */
    private OrderPaywayBean orderPayway;
    private Intent payCodeIntent;
    /**
     * Id of the pay way the user last picked. The adapter compares each row's id against it while
     * its bindDefault flag is still true.
     */
    private String selectedPayWayId = "";

    /**
     * Written by PayWayListCallback from the pay-setting response.
     */
    ProductOrderToPayWayBean payWayBean;


    /**
     * Built without a Looper argument, so it handles messages on the looper of the thread that
     * creates the activity. Both handled cases touch views and start activities.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Message 100 carries a raw result string in obj. PayResult parses it, and
                    // only a success status shows the toast and the loading dialog.
                    PayResult payResult = new PayResult((String) msg.obj);
                    LogUtils.logDebug(payResult.getResultStatus());
                    if (payResult.isSuccess()) {
                        ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "付款成功", 1000);
                        DialogUtil.showLoadingDialog(ProductOrderDetailToPayActivity.this);
                    }
                    break;

                case 103:
                    // Re-enables the pay button that createPayOrder disabled while the request was
                    // pending.
                    txtPay.setClickable(true);
                    payCodeIntent = new Intent(ProductOrderDetailToPayActivity.this, ShowPayCodeActivity.class);
                    // The amount is read again from the field to pass along to the pay-code
                    // screen.
                    String moey = etMoney.getText().toString();
                    // The int type is turned into a string to switch on. For example, type 11 with
                    // payUrl set starts ShowPayCodeActivity and finishes, while a type with no
                    // case here only dismisses the dialog below.
                    switch (orderPayway.getResult().getPay_way().get(selectedIndex).getType() + "") {
                        case "14":                      //支付宝
                            // Opens the URL only when the app with this package is installed.
                            // Otherwise a toast is shown and the activity stays open, so another
                            // pay way can be tried.
                            if (CheckApkExistUtil.checkApkExist(ProductOrderDetailToPayActivity.this, "com.eg.android.AlipayGphone")) {
                                startActivity(new Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(payUrl)));
                                finish();
                            } else {
                                Toast.makeText(ProductOrderDetailToPayActivity.this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                            }
                            break;
                        // Handled exactly like type 14: open payUrl externally, then finish.
                        case "9":                      //支付宝
                            if (CheckApkExistUtil.checkApkExist(ProductOrderDetailToPayActivity.this, "com.eg.android.AlipayGphone")) {
                                startActivity(new Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .setData(Uri.parse(payUrl)));
                                finish();
                            } else {
                                Toast.makeText(ProductOrderDetailToPayActivity.this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                            }
                            break;
                        // Type 15 falls through to 11. Both pass the URL, amount, type and trade
                        // number to ShowPayCodeActivity, then close this screen.
                        case "15":                         //微信
                        case "11":                         //微信二维码
                            payCodeIntent.putExtra("Qcode", payUrl);
                            payCodeIntent.putExtra("Amount", moey);
                            payCodeIntent.putExtra("Type", orderPayway.getResult().getPay_way().get(selectedIndex).getType() + "");
                            payCodeIntent.putExtra("Id", outTradeNo);
                            startActivity(payCodeIntent);
                            finish();
                            break;
                        // Type 5 needs no external step, so success is reported immediately and
                        // the screen closes.
                        case "5":
                            ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "支付成功", 1000);
                            finish();
                            break;
                    }
                    // Runs after every type, including types without a case, so the dialog shown
                    // in createPayOrder always closes here on success.
                    DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initViews,
        // which writes to the bound views.
        setContentView(R.layout.activity_createpay_card_pager);
        ButterKnife.bind(this);

        orderPayway = (OrderPaywayBean) getIntent().getSerializableExtra("Product");

        initViews();
    }


    private void initViews() {
        if (toolBar != null) {
            // Pads the toolbar's top by the status bar height so its content starts below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        OrderPaywayBean.ResultEntity result = orderPayway.getResult();
        // The four value texts show the order's unique id, its total, the amount paid and the
        // amount remaining.
        txt1V1.setText(result.getUniqueid());
        txt1V2.setText(result.getTotal_amount() + "元");
        txt1V3.setText(result.getPaid_amount() + "元");
        // Remaining equals total minus paid; for example, total 300 and paid 120 show 180 followed
        // by 元.
        txt1V4.setText((result.getTotal_amount() - result.getPaid_amount() )+ "元");
        // The same remaining value prefills the editable amount, so paying without editing settles
        // the rest of the order.
        etMoney.setText((result.getTotal_amount() - result.getPaid_amount())+"");
        tvTitle.setText("选择付款方式");

        payWayAdapter = new OrderedMemberAdapter(this);
        lvPayWay.setAdapter(payWayAdapter);
        // List rows come from the intent's order bean, not from the pay-setting request below.
        payWayAdapter.setData(orderPayway.getResult().getPay_way());
        // 获取支付方式
        DialogUtil.showLoadingDialog(this);
        PayWayListCallback payWayListCallback = new PayWayListCallback();
        payWayListCallback.activity = this;
        // Guid, Token and ClubId are concatenated into the query string. The loading dialog shown
        // just before is dismissed by PayWayListCallback.
        x.http().get(new RequestParams(Constant.baseUrl + "api/Common/GetClubPaySetting?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClubId=" + Constant.clubId), payWayListCallback);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reached through the debouncing listeners from the generated binder. The pay view validates
     * input and starts the order; the back view closes the screen.
     */
    @OnClick({R.id.btn_left, R.id.txt_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_pay:
                // Stops here when the intent carried no order bean.
                if (orderPayway == null) {
                    ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "付款信息不能为空", 1000);
                    return;
                }
                String money = etMoney.getText().toString().toString();
                // Only emptiness is checked; the text goes to the server without being parsed
                // here.
                if (StringUtil.isEmptyOrNull(money)) {
                    ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "付款金额不能为空", 1000);
                    return;
                }
                //调支付接口
                createPayOrder(orderPayway.getResult().getPay_way().get(selectedIndex).getId(), orderPayway.getResult().getOrder_id(), money);
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }


    /**
     * Posts a form with Guid, Token, OrderId, PayWayId and PayAmount. The loading dialog and
     * disabled pay button stay in place until the response arrives. Each failure branch restores
     * both itself, while the success path leaves that to message 103.
     */
    private void createPayOrder(String PwayId, String OrderId, String Amount) {
        DialogUtil.showLoadingDialog(ProductOrderDetailToPayActivity.this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/CreatePayOrder");
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("OrderId", OrderId);
        params.addBodyParameter("PayWayId", PwayId);
        params.addBodyParameter("PayAmount", Amount);
        // Disabled before sending so another tap cannot start a second order while this one is
        // pending.
        txtPay.setClickable(false);
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            // Left empty; each outcome branch below handles its own cleanup.
            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                txtPay.setClickable(true);
                ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "数据请求失败", 1000);
                DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayActivity.this);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                LogUtils.logDebug(String.valueOf(jsonObject));
                if (jsonObject != null) {
                    // optBoolean returns false when IsError is absent, so a response without that
                    // key takes the success path.
                    if (!jsonObject.optBoolean("IsError")) {
                        JSONObject result = jsonObject.optJSONObject("Result");
                        // A success flag without a Result object is handled like a failed request.
                        if (result == null) {
                            txtPay.setClickable(true);
                            ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "数据请求失败", 1000);
                            DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayActivity.this);
                            return;
                        }
                        // Both values are stored before posting 103, because the handler reads
                        // them from these fields.
                        outTradeNo = result.optString("out_trade_no");
                        payUrl = result.optString("url");
                        Message message = handler.obtainMessage();
                        message.what = 103;
                        handler.sendMessage(message);
                    } else {
                        txtPay.setClickable(true);
                        // Shows the server's Message text instead of a fixed error.
                        ToastUtil.showToast(ProductOrderDetailToPayActivity.this, jsonObject.optString("Message"), 1000);
                        DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayActivity.this);
                    }
                } else {
                    txtPay.setClickable(true);
                    ToastUtil.showToast(ProductOrderDetailToPayActivity.this, "数据请求失败", 1000);
                    DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayActivity.this);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
        });


    }


    /**
     * List adapter for pay-way rows. It keeps its own copy of the list and, on row taps, writes
     * the activity's selectedIndex and selectedPayWayId.
     */
    public class OrderedMemberAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private List<OrderPaywayBean.ResultEntity.PayWayEntity> payWays;
        /**
         * While true, binding a row whose id equals selectedPayWayId moves selectedIndex to that
         * row. The first tap sets it to false, and nothing sets it back.
         */
        private boolean bindDefault = true;

        public OrderedMemberAdapter(Context c) {
            context = c;
            inflater = LayoutInflater.from(c);
            payWays = new ArrayList<>();
        }

        /**
         * Replaces the contents with a copy of the given list; null leaves the list empty. It then
         * redraws the rows.
         */
        public void setData(List<OrderPaywayBean.ResultEntity.PayWayEntity> payWays) {
            this.payWays.clear();
            if (payWays != null) {
                this.payWays.addAll(payWays);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return payWays.size();
        }

        @Override
        public Object getItem(int position) {
            return getPayWay(position);
        }

        public OrderPaywayBean.ResultEntity.PayWayEntity getPayWay(int position) {
            return payWays.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the row id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A new row inflates the layout and stores its ViewHolder in the tag. A recycled row
            // reads the holder back instead of binding again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_card_pay_way, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            OrderPaywayBean.ResultEntity.PayWayEntity payWay = getPayWay(position);

            holder.tvClassName.setText(payWay.getMerchantName());
            // Shows the unique id, or a placeholder when it is empty or null.
            holder.tvClassType.setText("编号：" + (StringUtil.isEmptyOrNull(payWay.getUniqueId()) ? "暂无" : (payWay.getUniqueId() + "")));

            // Picks the icon by pay-way type: 5, 9, 11, 14 and 15 each map to a mipmap, and 11 and
            // 15 share one.
            switch (payWay.getType()) {
                case 5:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_subject);
                    break;

                case 9:           //支付宝
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_alipay_face);
                    break;

                case 11:         //微信
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_wechatpay);
                    break;

                case 15:       //微信
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_wechatpay);
                    break;

                case 14:       //支付宝
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_alipay_uf);
                    break;
            }


            if (bindDefault) {
                if (!selectedPayWayId.equals(payWay.getId())) {
                    holder.btn_choose.setChecked(false);
                    holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_off);
                } else {
                    selectedIndex = position;
                    holder.btn_choose.setChecked(true);
                    holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_on);
                }
            }

            // Listeners are set on every bind because a recycled row may now show another
            // position. Each listener captures this bind's position.
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing bindDefault keeps id matching from moving selectedIndex back.
                    // notifyDataSetChanged then redraws every row so only the tapped one shows as
                    // checked.
                    bindDefault = false;
                    selectedIndex = position;
                    OrderedMemberAdapter.this.notifyDataSetChanged();
                    updateSelectedPayWayId();

                }
            });
            holder.btn_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same steps as a tap on the row body, so the radio button and the row select
                    // the same way.
                    bindDefault = false;
                    selectedIndex = position;
                    OrderedMemberAdapter.this.notifyDataSetChanged();
                    updateSelectedPayWayId();
                }
            });
            // The final checked state follows selectedIndex and overrides whatever the id-matching
            // block set. For example, after tapping row 2, rows 0 and 1 show off and row 2 shows
            // on.
            if (selectedIndex == position) {
                holder.btn_choose.setChecked(true);
                holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_on);
            } else {
                holder.btn_choose.setChecked(false);
                holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_off);
            }
            return convertView;

        }

        /**
         * Reads the id from the order bean's pay_way list, which is the list the adapter was
         * filled from, so positions line up.
         */
        private void updateSelectedPayWayId() {
            if (selectedIndex == 0)
                return;
            selectedPayWayId = orderPayway.getResult().getPay_way().get(selectedIndex).getId();

        }

        /**
         * Row view references, bound once per inflated row by the generated binder and kept in the
         * row's tag.
         */
        class ViewHolder {
            @Bind(R.id.iv_photo)
            ImageView ivPhoto;
            @Bind(R.id.tv_class_name)
            TextView tvClassName;
            @Bind(R.id.tv_class_type)
            TextView tvClassType;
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
            @Bind(R.id.btn_choose)
            RadioButton btn_choose;
            @Bind(R.id.layout_item)
            RelativeLayout layout_item;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
