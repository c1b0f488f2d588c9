/*
 * Shows an order's summary and remaining balance, loads the club's pay ways into a list, and
 * submits a pay order for the chosen way. onCreate reads the order values from the launching
 * intent, then setupViews fills the summary, prefills the amount and starts loadPaySettings. That
 * request stores the parsed list in payWayBean and sends message 102 to handler, which hands the
 * list to the adapter. Tapping txtPay posts CreatePayOrder for the way at selectedIndex. Its
 * success stores out_trade_no and url and sends message 103, and handler then opens the QR screen
 * or the Alipay app, or finishes, according to the way's type.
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
import com.seltatix.bean.ProductOrderToPayWayBean;
import com.seltatix.utils.CheckApkExistUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.utils.alipay.PayResult;
import com.seltatix.view.NoSlideListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订单支付
 */
public class ProductToPayActivity extends BaseActivity {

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

    private String totalAmount;//应交费用
    private String paidAmount;//实交费用
    /**
     * Order number shown in the first summary row. It is only displayed and never sent to the
     * server.
     */
    private String uniqueId;
    private String orderId;//订单id
    private String clubId;//俱乐部id

    /**
     * Shows the pay ways. Its list is filled from payWayBean.getResult() at message 102, so
     * adapter positions and indexes into that result list refer to the same entries.
     */
    private OrderedMemberAdapter payWayAdapter;
    private ProductOrderToPayWayBean payWayBean;
    /**
     * Position of the chosen pay way. It is read as an index into payWayBean.getResult() when
     * paying and when handling message 103, and it starts at 0, the first row.
     */
    private int selectedIndex = 0;
    /**
     * Set from the create-order response and passed on as the "Id" extra for the QR code screen.
     */
    private String outTradeNo = "";
    private String payUrl;
    /**
     * Id of a pay way that getView's first pass compares against each row. updateSelectedPayWayId
     * writes it after a tap.
     */
    private String selectedPayWayId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createpay_card_pager);

        ButterKnife.bind(this);

        // All five values arrive as string extras. totalAmount and paidAmount must parse as
        // numbers, because setupViews subtracts them.
        totalAmount = getIntent().getStringExtra("total");
        uniqueId = getIntent().getStringExtra("uniqueid");
        paidAmount = getIntent().getStringExtra("pay");
        orderId = getIntent().getStringExtra("orderId");
        clubId = getIntent().getStringExtra("clubId");

        setupViews();

    }


    /**
     * Must run after ButterKnife.bind and after the extras are read, since it writes into the
     * bound views and uses totalAmount and paidAmount.
     */
    private void setupViews() {

        // Pads the toolbar top by the status bar height so its content sits below the status bar.
        if (toolBar != null) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            toolBar.setPadding(0, statusBarHeight, 0, 0);
        }

        txt1V1.setText(uniqueId);
        txt1V2.setText(totalAmount+"元");
        txt1V3.setText(paidAmount+"元");
        // Remaining amount is total minus paid, as doubles. For example, total "300" and pay "100"
        // show "200.0元". A null or non-numeric extra throws here and onCreate fails.
        txt1V4.setText((Double.valueOf(totalAmount)-Double.valueOf(paidAmount))+"元");
        // Prefills the editable amount with the same remainder, without the unit, so the user can
        // pay it all or type a different amount.
        etMoney.setText((Double.valueOf(totalAmount)-Double.valueOf(paidAmount))+"");

        tvTitle.setText("选择付款方式");

        payWayAdapter = new OrderedMemberAdapter(this);
        lvPayWay.setAdapter(payWayAdapter);

        loadPaySettings();

    }


    /**
     * Shows a loading dialog that onFinished dismisses once the request has finished.
     */
    private void loadPaySettings() {
        DialogUtil.showLoadingDialog(this);

        // A GET with Guid, Token and ClubId as query parameters. The club id comes from the intent
        // extra read in onCreate.
        String url = Constant.baseUrl + "api/Common/GetClubPaySetting?Guid="+ Constant.guid+"&Token="
                +Constant.token+"&ClubId="+ clubId;
        RequestParams params = new RequestParams(url);
        // 不记录带令牌的完整地址
        LogUtils.logDebug("GetClubPaySetting ClubId=" + clubId);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String response) {

                // Parses on the callback and passes only a message code to handler. The list
                // reaches the adapter in handleMessage case ASSIGN_PAY_WAY_COMPLETED.
                payWayBean = JacksonUtil.fromJson(response, ProductOrderToPayWayBean.class);
                Message msg = handler.obtainMessage();
                msg.what = ASSIGN_PAY_WAY_COMPLETED;
                handler.sendMessage(msg);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure leaves payWayBean null, so a later tap on txtPay stops at the empty-info
                // check in onViewClicked.
                ToastUtil.showToast(ProductToPayActivity.this, "请求失败", 1000);
                DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);
            }

        });
    }


    /**
     * Handles taps on the back button and the pay text view; the ViewBinder attaches this same
     * method to both.
     */
    @OnClick({R.id.txt_pay, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_left:

                finish();
                break;

            case R.id.txt_pay:
                // Refuses to pay until the pay ways have loaded and the list has at least one
                // entry, so the get(selectedIndex) below has something to index.
                if (payWayBean == null || payWayBean.getResult() == null || payWayBean.getResult().isEmpty()) {
                    ToastUtil.showToast(this, "付款信息不能为空", 1000);
                    return;
                }

                // Sends the amount as it was typed, without parsing it. Only an empty or null
                // value is rejected here.
                String payAmount = etMoney.getText().toString().toString();
                if (StringUtil.isEmptyOrNull(payAmount)) {
                    ToastUtil.showToast(this, "付款金额不能为空", 1000);
                    return;
                }

                // Looks up the pay way id through selectedIndex in payWayBean's result list, the
                // same entries the adapter shows.
                createPayOrder(payWayBean.getResult().get(selectedIndex).getId(), orderId,payAmount);
                break;
        }
    }

    /**
     * Posts OrderId, PayWayId and PayAmount with Guid and Token as form body fields. Each error
     * branch dismisses the loading dialog itself because onFinished is left empty. On success the
     * dialog stays up until handler case 103 closes it.
     */
    private void createPayOrder(String payWayId, String orderId,String payAmount) {

        DialogUtil.showLoadingDialog(this);

        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/CreatePayOrder");
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("OrderId", orderId);
        params.addBodyParameter("PayWayId", payWayId);
        params.addBodyParameter("PayAmount",payAmount);
        LogUtils.logDebug(orderId+"--------->"+payWayId);

        // Blocks repeat taps while the request is in flight. Each failure branch turns clicks back
        // on, and the success path does so in handler case 103.
        txtPay.setClickable(false);

        x.http().post(params, new org.xutils.common.Callback.CommonCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject json) {

                LogUtils.logDebug(String.valueOf(json));
                if (json != null) {
                    // The server reports failure through the IsError flag, and its Message text is
                    // shown to the user as it is.
                    if (!json.optBoolean("IsError")) {

                        JSONObject result = json.optJSONObject("Result");
                        if (result == null) {
                            txtPay.setClickable(true);
                            ToastUtil.showToast(ProductToPayActivity.this, "数据请求失败", 1000);
                            DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);
                            return;
                        }
                        // Both values are kept in fields because handler case 103 reads them after
                        // this callback has returned.
                        outTradeNo = result.optString("out_trade_no");
                        payUrl = result.optString("url");

                        Message msg = handler.obtainMessage();
                        // 103 is the code handleMessage treats as a created pay order.
                        msg.what = 103;
                        handler.sendMessage(msg);

                    } else {
                        txtPay.setClickable(true);
                        ToastUtil.showToast(ProductToPayActivity.this, json.optString("Message"), 1000);
                        DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);

                    }
                } else {
                    txtPay.setClickable(true);
                    ToastUtil.showToast(ProductToPayActivity.this, "数据请求失败", 1000);
                    DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

                txtPay.setClickable(true);
                ToastUtil.showToast(ProductToPayActivity.this, "数据请求失败", 1000);
                DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * List adapter for the pay ways, drawn as rows that each have a radio button. It keeps its own
     * copy of the list, and it shares selectedIndex and selectedPayWayId with the activity, so a
     * tap here changes which way onViewClicked pays with.
     */
    public class OrderedMemberAdapter extends BaseAdapter {

        private Context context;
        /**
         * While true, getView first sets selectedIndex to the row whose id matches
         * selectedPayWayId. The first row tap switches it off for good, and from then on only
         * selectedIndex decides the checked row.
         */
        private boolean syncSelection = true;
        private List<ProductOrderToPayWayBean.ResultEntity> payWays;
        private LayoutInflater inflater;

        public OrderedMemberAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            payWays = new ArrayList<>();
        }

        /**
         * Replaces the contents instead of keeping the caller's list, so clearing or changing that
         * list later does not change the adapter. A null list leaves the adapter empty.
         */
        public void setPayWays(List<ProductOrderToPayWayBean.ResultEntity> payWays) {
            this.payWays.clear();
            if (payWays != null) this.payWays.addAll(payWays);
            this.notifyDataSetChanged();
        }

        public int getCount() {
            return payWays.size();
        }

        public ProductOrderToPayWayBean.ResultEntity getPayWay(int position) {
            return payWays.get(position);
        }

        public Object getItem(int position) {
            return getPayWay(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView and its tagged ViewHolder when one is given, so binding and lookup
         * happen once per inflated row. Every field set here is therefore written again for each
         * position, because a reused row still holds the values of its last position.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_card_pay_way, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }

            ProductOrderToPayWayBean.ResultEntity payWay = getPayWay(position);
            holder.tvClassName.setText(payWay.getMerchantName());
            // Shows the number after the label, or "暂无" when the unique id is empty or null.
            holder.tvClassType.setText("编号：" + (StringUtil.isEmptyOrNull(payWay.getUniqueId()) ? "暂无" : payWay.getUniqueId()+""));

            // Picks the icon by pay way type; types 11 and 15 use the same image. Any other type
            // sets no icon.
            switch (payWay.getType()) {
                case 5:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_subject);
                    break;
                case 9:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_alipay_face);
                    break;
                case 11:// 微信
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_wechatpay);
                    break;
                case 14:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_alipay_uf);
                    break;
                case 15:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_wechatpay);
                    break;
            }


            // Before any tap, a row whose id equals selectedPayWayId moves selectedIndex to its
            // own position. The check below then marks that row checked when it is drawn.
            if (syncSelection) {
                if (!selectedPayWayId.equals(payWay.getId())) {
                    holder.btn_choose.setChecked(false);
                    holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_off);
                } else {
                    selectedIndex=position;
                    holder.btn_choose.setChecked(true);
                    holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_on);
                }
            }


            // The row and its radio button run the same code, so a tap on either selects the row.
            // For example, tapping position 2 of 3 sets selectedIndex to 2, and the redraw leaves
            // rows 0 and 1 unchecked.
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    syncSelection = false;

                    selectedIndex = position;
                    notifyDataSetChanged();

                    updateSelectedPayWayId();

                }
            });


            holder.btn_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    syncSelection = false;

                    selectedIndex = position;
                    notifyDataSetChanged();

                    updateSelectedPayWayId();

                }
            });

            // Decides the radio state from selectedIndex alone, after the block above, so the two
            // can never leave two rows checked. With selectedIndex still 0, the first row starts
            // out checked.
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
         * Copies the id of the pay way at selectedIndex into the activity's selectedPayWayId. It
         * reads payWayBean's list, which holds the same entries as the adapter.
         */
        private void updateSelectedPayWayId() {

            if (selectedIndex != 0) {
                selectedPayWayId = payWayBean.getResult().get(selectedIndex).getId();
            }

        }

        /**
         * Holds one row's views. The constructor binds them from the inflated row through its
         * ViewBinder.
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

            ViewHolder(View itemView) {

                ButterKnife.bind(this, itemView);
            }
        }

    }


    /**
     * Message codes used by handler are 100, 102 and the bare 103 for a created pay order.
     */
    private final static int ASSIGN_PAY_WAY_COMPLETED = 102;// 支付方式获取完成
    private Intent payCodeIntent;
    private static final int SDK_PAY_FLAG = 100;

    /**
     * Created on the main thread with the activity, so its handleMessage runs on the main thread.
     * The views and the adapter are only changed from there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ASSIGN_PAY_WAY_COMPLETED:
                    // Moves the loaded list into the adapter, which redraws the rows; the list was
                    // parsed in loadPaySettings' success callback.
                    payWayAdapter.setPayWays(payWayBean.getResult());
                    break;
                // Expects msg.obj to be the raw pay result string. On success it shows a toast and
                // opens a loading dialog that this case does not close.
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.logDebug(resultStatus);

                    if (payResult.isSuccess()) {
                        ToastUtil.showToast(ProductToPayActivity.this, "付款成功",
                                1000);

                        DialogUtil.showLoadingDialog(ProductToPayActivity.this);
                    }
                    break;
                }
                case 103:
                    // Turns pay clicks back on, which createPayOrder turned off before posting.
                    txtPay.setClickable(true);
                    payCodeIntent = new Intent(ProductToPayActivity.this,
                            ShowPayCodeActivity.class);
                    String payMoney = etMoney.getText().toString();
                    // The type is turned into a string so the switch can use string cases. Types
                    // 11 and 15 show a QR code screen, types 9 and 14 open payUrl in the Alipay
                    // app, and type 5 finishes at once.
                    String payWay = "" + payWayBean.getResult().get(selectedIndex).getType();
                    // The QR code screen gets the url as "Qcode", the typed amount, the type and
                    // the trade number. Both app branches need the Alipay app and stay on this
                    // screen with a toast when it is missing.
                    switch (payWay) {
                        case "15":// 微信支付
                        case "11":// 显示微信支付的二维码
                            payCodeIntent.putExtra("Qcode", payUrl);
                            payCodeIntent.putExtra("Amount", payMoney);
                            payWay = "" + payWayBean.getResult().get(selectedIndex).getType();
                            payCodeIntent.putExtra("Type", payWay);
                            payCodeIntent.putExtra("Id", outTradeNo);
                            ProductToPayActivity.this.startActivity(payCodeIntent);
                            ProductToPayActivity.this.finish();
                            break;
                        case "9":// 打开支付宝app
                            if (CheckApkExistUtil.checkApkExist(
                                    ProductToPayActivity.this,
                                    "com.eg.android.AlipayGphone")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(payUrl);
                                intent.setData(content_url);
                                ProductToPayActivity.this.startActivity(intent);
                                ProductToPayActivity.this.finish();

                            } else {
                                Toast.makeText(ProductToPayActivity.this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                            }
                            break;
                        case "14":// 打开支付宝
                            if (CheckApkExistUtil.checkApkExist(
                                    ProductToPayActivity.this,
                                    "com.eg.android.AlipayGphone")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(payUrl);
                                intent.setData(content_url);
                                ProductToPayActivity.this.startActivity(intent);
                                ProductToPayActivity.this.finish();

                            } else {
                                Toast.makeText(ProductToPayActivity.this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                            }
                            break;
                        // Type 5 opens nothing else; it shows a success toast and closes the
                        // screen.
                        case "5":

                            ToastUtil.showToast(ProductToPayActivity.this, "支付成功", 1000);
                            finish();
                            break;
                    }
                    // Runs after every type, including types the switch does not list, so the
                    // dialog opened by createPayOrder is always closed here.
                    DialogUtil.dismissLoadingDialog(ProductToPayActivity.this);
                    break;

                default:
                    break;
            }

        }
    };


}
