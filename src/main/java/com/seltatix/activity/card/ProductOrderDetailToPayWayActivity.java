/*
 * Lets the user pay the rest of a product order with a pay way fetched from the server. onCreate
 * reads the order from the "Product" intent extra and fills the summary, then loadPayWays fetches
 * the club's pay ways and hands them to the list adapter through handler message 102. Tapping pay
 * checks the amount and the row at selectedIndex, and createPayOrder posts the order; its reply
 * stores tradeNo and payUrl and sends message 103, whose branch on the pay way type finishes,
 * opens payUrl, or starts ShowPayCodeActivity. payWayBean, selectedIndex, tradeNo and payUrl are
 * shared by the callbacks, adapter and handler, so pay ways must load before payment.
 */
package com.seltatix.activity.card;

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
import com.seltatix.activity.group.ShowPayCodeActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.ProductOrderDetailBean;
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
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 商品订单再付款
 */

public class ProductOrderDetailToPayWayActivity extends BaseActivity {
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
     * Index into payWayBean's result of the chosen pay way; getView may move it while drawing, and
     * a row tap sets it.
     */
    private int selectedIndex = 0;
    private ProductOrderToPayWayBean payWayBean;
    /**
     * Filled from out_trade_no in the CreatePayOrder reply and passed on as the Id extra.
     */
    private String tradeNo = "";
    /**
     * The url from the same reply; depending on type it is opened as a view intent or passed as
     * the Qcode extra.
     */
    private String payUrl;
    /**
     * Id of a tapped pay way; getView compares it with row ids only while the adapter's autoCheck
     * is still true.
     */
    private String selectedPayWayId = "";
    /**
     * Rebuilt on each message 103 and started only for types 15 and 11.
     */
    private Intent payIntent;
    /**
     * Order read from the intent extra; its result supplies the prices, the club id and the order
     * id.
     */
    private ProductOrderDetailBean orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createpay_card_pager);
        ButterKnife.bind(this);
        // Must be set before initViews, which reads the order result directly.
        orderDetail = (ProductOrderDetailBean) getIntent().getSerializableExtra("Product");
        initViews();
    }

    private void initViews() {
        if (toolBar != null) {
            // Top padding equal to the status bar height moves the toolbar contents below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        ProductOrderDetailBean.ResultEntity entity = orderDetail.getResult();
        txt1V1.setText(entity.getUniqueId());//订单编号
        txt1V2.setText(entity.getTotalPrice() + "元");//套餐/项目总价
        txt1V3.setText(entity.getPaid() + "元");//已付金额
        // Java evaluates left to right, so the difference is computed first and then joined with
        // the unit: a total of 300 with 120 paid shows 180 followed by the unit.
        txt1V4.setText(entity.getTotalPrice() - entity.getPaid() + "元");//应付金额
        // The editable amount starts at the same outstanding difference; whatever text the user
        // leaves here is sent as PayAmount.
        etMoney.setText(entity.getTotalPrice() - entity.getPaid() + "");//实付金额
        tvTitle.setText("选择付款方式");
        payWayAdapter = new OrderedMemberAdapter(this);
        lvPayWay.setAdapter(payWayAdapter);
        // Runs last so the adapter already exists when message 102 calls setItems.
        loadPayWays();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A Handler built in a field initializer attaches to the looper of the thread constructing the
     * activity, so its messages run there: 100 carries a pay result string, 102 means pay ways
     * loaded, 103 means a pay order was created.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 100://检测支付结果
                    // PayResult parses the string in message.obj; on success a toast is shown and
                    // the loading dialog is opened.
                    PayResult payResult = new PayResult((String) message.obj);
                    LogUtils.logDebug(payResult.getResultStatus());
                    if (payResult.isSuccess()) {
                        ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "付款成功", 1000);
                        DialogUtil.showLoadingDialog(ProductOrderDetailToPayWayActivity.this);
                    }
                    break;
                case 102:
                    // Replaces the adapter's rows with the parsed result; setItems copies them
                    // into its own list and treats null as empty.
                    payWayAdapter.setItems(payWayBean.getResult());
                    break;
                case 103:
                    // Turns back on the pay text that createPayOrder disabled, before branching on
                    // type.
                    txtPay.setClickable(true);
                    payIntent = new Intent(ProductOrderDetailToPayWayActivity.this, ShowPayCodeActivity.class);
                    // The amount is read from the field again at this moment, so this text becomes
                    // the Amount extra.
                    String isPayFace = etMoney.getText().toString();
                    // The type is turned into a string to switch on it; a type other than 5, 9, 11,
                    // 14 or 15 falls through with no action but still dismisses the dialog below.
                    switch ("" + payWayBean.getResult().get(selectedIndex).getType()) {
                        // Type 5 needs no step in the app, so the screen confirms and closes.
                        case "5"://线下消费
                            ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "支付成功", 1000);
                            finish();
                            break;
                        case "9"://支付宝当面付，跳转支付宝
                            // Types 9 and 14 open payUrl as a view intent only when
                            // CheckApkExistUtil reports the named package installed; otherwise a
                            // long toast shows and the screen stays open for another try.
                            if (CheckApkExistUtil.checkApkExist(ProductOrderDetailToPayWayActivity.this, "com.eg.android.AlipayGphone")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(payUrl));
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProductOrderDetailToPayWayActivity.this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                            }
                            break;
                        case "15"://微信支付
                        case "11"://微信扫码付，显示二维码
                            // Types 15 and 11 pass the QR payload, the entered amount, the type as
                            // a string and the trade number to ShowPayCodeActivity.
                            payIntent.putExtra("Qcode", payUrl);
                            payIntent.putExtra("Amount", isPayFace);
                            payIntent.putExtra("Type", "" + payWayBean.getResult().get(selectedIndex).getType());
                            payIntent.putExtra("Id", tradeNo);
                            startActivity(payIntent);
                            finish();
                            break;
                        case "14"://支付宝服务窗支付，跳转支付宝
                            if (CheckApkExistUtil.checkApkExist(ProductOrderDetailToPayWayActivity.this, "com.eg.android.AlipayGphone")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(payUrl));
                                startActivity(intent);
                                finish();
                            } else {
                                Toast.makeText(ProductOrderDetailToPayWayActivity.this, "请先安装支付宝!", Toast.LENGTH_LONG).show();
                            }
                            break;
                    }
                    // On the success path the loading dialog opened by createPayOrder is closed
                    // here, since that request's onFinished does nothing.
                    DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayWayActivity.this);
                    break;
            }
        }
    };

    /**
     * 获取支付方式
     */
    private void loadPayWays() {
        DialogUtil.showLoadingDialog(this);
        // Builds a GET URL with the session guid, token and the order's club id appended as query
        // parameters.
        String url = Constant.baseUrl + "api/Common/GetClubPaySetting?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClubId=" + orderDetail.getResult().getClubId();
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        // onSuccess only parses and posts 102; onFinished closes the loading dialog after success
        // or failure.
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // JacksonUtil turns the body into payWayBean, which the handler, the pay click and
                // updateSelectedPayWayId later read.
                payWayBean = JacksonUtil.fromJson(result, ProductOrderToPayWayBean.class);
                Message msg = handler.obtainMessage();
                msg.what = 102;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "请求失败", 1000);
                DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayWayActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayWayActivity.this);
            }
        });
    }

    /**
     * Both the back button and the pay text route here; the generated binder attaches the
     * listeners.
     */
    @OnClick({R.id.txt_pay, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_pay: {
                // Checks run in order: the order, then the amount text, then the pay way, and the
                // first failure shows a toast and stops.
                if (orderDetail == null) {
                    ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "付款信息不能为空", 1000);
                    return;
                }
                String isPayFace = etMoney.getText().toString().toString();
                // Only empty or null text is rejected; any other text is sent to the server as
                // PayAmount.
                if (StringUtil.isEmptyOrNull(isPayFace)) {
                    ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "付款金额不能为空", 1000);
                    return;
                }
                // Uses the pay way at selectedIndex, which starts at 0; pressing pay before the
                // list arrives or with an empty list only shows a toast.
                if (payWayBean == null || payWayBean.getResult() == null || payWayBean.getResult().size() <= selectedIndex) {
                    ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "请选择付款方式", 1000);
                    return;
                }
                // Sends the selected pay way's id and the order result's id, which createPayOrder
                // receives as memberId and posts as OrderId.
                createPayOrder(payWayBean.getResult().get(selectedIndex).getId(), orderDetail.getResult().getId(), isPayFace);
            }
            break;
        }
    }

    /**
     * Posts the pay order as form body fields and disables the pay text so a second tap cannot
     * send another request meanwhile; message 103, the IsError reply and onError enable it again.
     */
    private void createPayOrder(String payWayId, String memberId, String amount) {
        DialogUtil.showLoadingDialog(this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/CreatePayOrder");
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("OrderId", memberId);
        params.addBodyParameter("PayWayId", payWayId);
        params.addBodyParameter("PayAmount", amount);
        txtPay.setClickable(false);
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                if (result == null) return;
                // optBoolean yields false when IsError is absent, so a reply without that key is
                // handled as success.
                if (!result.optBoolean("IsError")) {
                    JSONObject json = result.optJSONObject("Result");
                    // optString gives an empty string for a missing key, so tradeNo or payUrl may
                    // end up empty rather than null.
                    tradeNo = json.optString("out_trade_no");
                    payUrl = json.optString("url");
                    // Message 103 hands the next step to handleMessage, where the branch on pay
                    // way type runs.
                    Message msg = handler.obtainMessage();
                    msg.what = 103;
                    handler.sendMessage(msg);
                } else {
                    txtPay.setClickable(true);
                    ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, result.optString("Message"), 1000);
                    DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayWayActivity.this);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                txtPay.setClickable(true);
                ToastUtil.showToast(ProductOrderDetailToPayWayActivity.this, "数据请求失败", 1000);
                DialogUtil.dismissLoadingDialog(ProductOrderDetailToPayWayActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Unlike loadPayWays, nothing happens here; the dialog is closed only by message 103
            // or the failure branches.
            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 付款方式adapter
     */
    public class OrderedMemberAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<ProductOrderToPayWayBean.ResultEntity> items;
        /**
         * True until the first tap on a row; while true, getView moves selectedIndex to a row
         * whose id equals selectedPayWayId.
         */
        private boolean autoCheck = true;
        private Context context;

        public OrderedMemberAdapter(Context _context) {
            context = _context;
            inflater = LayoutInflater.from(_context);
            this.items = new ArrayList<>();
        }

        public void setItems(List<ProductOrderToPayWayBean.ResultEntity> items) {
            // Clears first so a repeated load replaces rather than appends; a null list leaves the
            // adapter empty before the redraw.
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntity(position);
        }

        public ProductOrderToPayWayBean.ResultEntity getEntity(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the row id, so ids shift when the items change.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates only when no recycled view is offered; the holder is kept in the view's tag
            // so later calls reuse its bound fields.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_card_pay_way, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ProductOrderToPayWayBean.ResultEntity item = getEntity(position);
            holder.tvClassName.setText(item.getMerchantName());
            // Uses a placeholder label when uniqueId is empty or null; otherwise the id follows
            // the prefix.
            String uniqueId = "编号：" + (StringUtil.isEmptyOrNull(item.getUniqueId())?"暂无":(""+item.getUniqueId()));
            holder.tvClassType.setText(uniqueId);
            //付款方式类型
            switch (item.getType()) {
                case 11:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_wechatpay);//微信支付
                    break;
                case 14:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_alipay_uf);//支付宝
                    break;
                case 15:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_wechatpay);//微信支付
                    break;
                case 9:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_alipay_face);//支付宝当面付
                    break;
                case 5:
                    holder.ivPhoto.setBackgroundResource(R.mipmap.payway_h5_subject);//线下消费
                    break;
            }
            // Drawing can move the selection: while autoCheck is true, the row whose id equals
            // selectedPayWayId becomes selectedIndex.
            if (autoCheck) {
                if (!selectedPayWayId.equals(item.getId())) {
                    holder.btn_choose.setChecked(false);
                    holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_off);
                } else {
                    selectedIndex = position;
                    holder.btn_choose.setChecked(true);
                    holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_on);
                }
            }

            // Row and radio button run the same action: stop auto-checking, take this position,
            // redraw all rows and record the id.
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCheck = false;
                    selectedIndex = position;
                    notifyDataSetChanged();
                    updateSelectedPayWayId();
                }
            });
            holder.btn_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    autoCheck = false;
                    selectedIndex = position;
                    notifyDataSetChanged();
                    updateSelectedPayWayId();
                }
            });
            // Applied last, this overrides the autoCheck marking, so the drawn state always
            // follows selectedIndex: with selectedIndex 2, only row 2 shows the on drawable.
            if (selectedIndex == position) {
                holder.btn_choose.setChecked(true);
                holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_on);
            } else {
                holder.btn_choose.setChecked(false);
                holder.btn_choose.setBackgroundResource(R.drawable.svg_radio_off);
            }
            return convertView;
        }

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

            /**
             * Binds the annotated fields to views inside the row through the generated holder
             * binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Copies the id at selectedIndex into selectedPayWayId only when the index is not 0; with
         * index 0 the stored id keeps its previous value.
         */
        private void updateSelectedPayWayId() {
            if (selectedIndex != 0)
                selectedPayWayId = payWayBean.getResult().get(selectedIndex).getId();
        }
    }
}
