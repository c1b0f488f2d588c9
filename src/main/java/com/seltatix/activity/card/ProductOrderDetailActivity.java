/*
 * Shows the details of one product order for staff. The order id arrives as the "CardId" intent
 * extra, onCreate binds the layout's views, and initView calls loadDetail, which builds a query
 * URL from Constant.guid, Constant.token and that id and passes it to the xUtils http call. The
 * success callback parses the JSON into the productOrderDetail field and posts message 102, so the
 * handler fills every label on the main thread. The click handler reads that same field to open
 * the subject, payment-list and pay-way screens, so those actions rely on a finished load.
 */
package com.seltatix.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.SubjectDetailActivity;
import com.seltatix.bean.ProductOrderDetailBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 产品订单详情界面
 */

public class ProductOrderDetailActivity extends BaseActivity {

    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate from the view with the
     * matching id, so none may be used before that call.
     */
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
    /**
     * Caption/value pairs for the order block: each txt3NameN receives a fixed caption in the
     * handler, and the matching value view receives the data for that row.
     */
    @Bind(R.id.txt3_name1)
    TextView txt3Name1;
    @Bind(R.id.txt3_v1)
    TextView txt3V1;
    @Bind(R.id.txt3_name2)
    TextView txt3Name2;
    @Bind(R.id.txt3_value2)
    TextView txt3Value2;
    @Bind(R.id.txt3_name3)
    TextView txt3Name3;
    @Bind(R.id.txt3_value3)
    TextView txt3Value3;
    @Bind(R.id.txt3_name4)
    TextView txt3Name4;
    @Bind(R.id.txt3_value4)
    TextView txt3Value4;
    @Bind(R.id.txt3_name5)
    TextView txt3Name5;
    @Bind(R.id.txt3_value5)
    TextView txt3Value5;
    @Bind(R.id.txt3_name6)
    TextView txt3Name6;
    @Bind(R.id.txt3_value6)
    TextView txt3Value6;
    @Bind(R.id.txt3_name7)
    TextView txt3Name7;
    @Bind(R.id.txt3_value7)
    TextView txt3Value7;
    @Bind(R.id.txt3_name8)
    TextView txt3Name8;
    @Bind(R.id.txt3_value8)
    TextView txt3Value8;
    @Bind(R.id.txt3_name9)
    TextView txt3Name9;
    @Bind(R.id.txt3_value9)
    TextView txt3Value9;
    @Bind(R.id.txt3_name10)
    TextView txt3Name10;
    @Bind(R.id.txt3_value10)
    TextView txt3Value10;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.txt_subject_name)
    TextView txtSubjectName;
    @Bind(R.id.txt_num)
    TextView txtNum;
    /**
     * Caption/value pairs for the staff block (employee, source, internal number, referrer),
     * filled the same way as the txt3 rows.
     */
    @Bind(R.id.txt1_name1)
    TextView txt1Name1;
    @Bind(R.id.txt1_value1)
    TextView txt1Value1;
    @Bind(R.id.txt1_name2)
    TextView txt1Name2;
    @Bind(R.id.txt1_value2)
    TextView txt1Value2;
    @Bind(R.id.txt1_name3)
    TextView txt1Name3;
    @Bind(R.id.txt1_value3)
    TextView txt1Value3;
    @Bind(R.id.txt1_name4)
    TextView txt1Name4;
    @Bind(R.id.txt1_value4)
    TextView txt1Value4;
    @Bind(R.id.txt3_name11)
    TextView txt3Name11;
    @Bind(R.id.txt3_value11)
    TextView txt3Value11;
    @Bind(R.id.txt3_name12)
    TextView txt3Name12;
    @Bind(R.id.txt3_value12)
    TextView txt3Value12;
    @Bind(R.id.txt3_name13)
    TextView txt3Name13;
    @Bind(R.id.txt3_value13)
    TextView txt3Value13;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.ll_pay)
    LinearLayout llPay;
    @Bind(R.id.ll_change)
    LinearLayout llChange;
    @Bind(R.id.rl_subject)
    RelativeLayout rlSubject;
    @Bind(R.id.txt_pay)
    TextView txtPay;
    @Bind(R.id.rl_pay)
    RelativeLayout rlPay;
    /**
     * Order id taken from the "CardId" extra; getStringExtra returns null when the extra is
     * absent, and the value goes unchanged into both the request URL and the ll_change intent.
     */
    private String cardId;

    /**
     * Written by the network callback before message 102 is sent and read by the handler and by
     * onViewClicked; it stays null until a response has been parsed.
     */
    private ProductOrderDetailBean productOrderDetail;
    private Callback.Cancelable detailRequest;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it is tied to
     * the main looper and handleMessage may touch views even though the response callback posts to
     * it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 102 is the only message this handler acts on, and it is sent only from
                // loadDetail's onSuccess; other codes are ignored.
                case 102:
                    if (productOrderDetail != null) {
                        // The server reports a failed request through the bean's error flag, so
                        // the server message is shown as a toast and none of the labels are
                        // filled.
                        if (productOrderDetail.isIsError()) {
                            ToastUtil.showToast(ProductOrderDetailActivity.this, productOrderDetail.getMessage(), 1000);
                        } else {
                            ProductOrderDetailBean.ResultEntity result = productOrderDetail.getResult();
                            txt1Name1.setText("业绩归属员工");
                            txt1Name2.setText("业绩来源");
                            txt1Name3.setText("内部自定义编号");
                            txt1Name4.setText("推介人");

                            // Each staff value falls back to the same placeholder label when
                            // StringUtil.isEmptyOrNull reports the string built from the field as
                            // empty.
                            txt1Value1.setText(StringUtil.isEmptyOrNull("" + result.getEmployeeName()) ? "暂无" : result.getEmployeeName());
                            txt1Value2.setText(StringUtil.isEmptyOrNull("" + result.getSourceName()) ? "暂无" : result.getSourceName());
                            txt1Value3.setText(StringUtil.isEmptyOrNull("" + result.getSearchId()) ? "暂无" : result.getSearchId());
                            txt1Value4.setText(StringUtil.isEmptyOrNull("" + result.getReferrerName()) ? "暂无" : result.getReferrerName());

                            txt3Name1.setText("系统编号");
                            txt3Name2.setText("订购产品类型");
                            txt3Name3.setText("订单状态");
                            txt3Name4.setText("发货状态");
                            txt3Name5.setText("关联的服务合约");
                            txt3Name6.setText("产品总价");
                            txt3Name7.setText("优惠金额");
                            txt3Name8.setText("订单金额");
                            txt3Name9.setText("已付金额");
                            txt3Name10.setText("应付款时间");

                            // The system number falls back to an empty string rather than to the
                            // placeholder used by the other rows.
                            txt3V1.setText(StringUtil.isEmptyOrNull("" + result.getUniqueId()) ? "" : "" + result.getUniqueId());
                            // The product_type array is indexed at type + 1, so the array's first
                            // entry lines up with type -1; for example type 0 shows element 1 and
                            // type 2 shows element 3.
                            txt3Value2.setText(getResources().getStringArray(R.array.product_type)[result.getType() + 1]);
                            // For product type 3 the text button in the toolbar is kept hidden.
                            if (result.getType() == 3) {
                                btnRightTxt.setVisibility(View.GONE);
                            }
                            // product_status uses the same +1 offset, so status 0 reads element 1
                            // of that array.
                            txt3Value3.setText(getResources().getStringArray(R.array.product_status)[result.getStatus() + 1]);
                            // The pay row and its label appear only while the order status is 0;
                            // any other status hides both, which also removes the rl_pay click
                            // target.
                            if (result.getStatus() == 0) {
                                rlPay.setVisibility(View.VISIBLE);
                                txtPay.setVisibility(View.VISIBLE);
                            } else{
                                rlPay.setVisibility(View.GONE);
                                txtPay.setVisibility(View.GONE);
                            }
                            // Only delivery statuses 0 and 1 have text; any other value leaves
                            // txt3Value4 with whatever the layout set.
                            switch (result.getDeliveryStatus()) {
                                case 0:
                                    txt3Value4.setText("未发货");
                                    break;
                                case 1:
                                    txt3Value4.setText("已发货");
                                    break;
                            }

                            // The contract row always shows the same fixed link text whatever the
                            // response holds.
                            txt3Value5.setText("查看");

                            // The due time is passed as its toString to TimeUtil.formatTime, and
                            // every "T" in the result becomes a space so date and time read as
                            // separate parts.
                            txt3Value10.setText(StringUtil.isEmptyOrNull("" + result.getShouldPayTime()) ? "暂无" : TimeUtil.formatTime(result.getShouldPayTime().toString()).replace("T", " "));

                            // An empty discount shows as "0", while empty order and paid amounts
                            // show text instead of a number; the total price falls back to an
                            // empty string.
                            txt3Value7.setText(StringUtil.isEmptyOrNull("" + result.getDiscount()) ? "0" : "" + result.getDiscount());
                            txt3Value8.setText(StringUtil.isEmptyOrNull("" + result.getAmount()) ? "暂无" : "" + result.getAmount());
                            txt3Value9.setText(StringUtil.isEmptyOrNull("" + result.getPaid()) ? "暂未付款" : "" + result.getPaid());
                            txt3Value6.setText(StringUtil.isEmptyOrNull("" + result.getTotalPrice()) ? "" : "" + result.getTotalPrice());


                            txtDescrible.setText(StringUtil.isEmptyOrNull("" + result.getRemarks()) ? "暂无" : result.getRemarks());

                            txtSubjectName.setText(StringUtil.isEmptyOrNull("" + result.getSubjectName()) ? "" : result.getSubjectName());
                            // The "ID：" prefix is always shown; only the part after it falls back
                            // to empty.
                            txtNum.setText("ID：" + (StringUtil.isEmptyOrNull("" + result.getSubjectUniqueId()) ? "" : result.getSubjectUniqueId()));

                            // Glide loads the subject avatar from the URL in the result into the
                            // circular image view.
                            Glide.with(ProductOrderDetailActivity.this)
                                    .load(result.getSubjectAvatar()).into(imgAvatar);
                        }

                    } else {
                        // A null bean means parsing produced nothing, so a generic request-error
                        // toast is shown instead.
                        ToastUtil.showToast(ProductOrderDetailActivity.this, "数据请求异常", 1000);
                    }
                    // The loading dialog opened in loadDetail is closed here for every outcome of
                    // message 102, including the server-error and null cases.
                    AndroidTools.dismissLoading(ProductOrderDetailActivity.this);
                    break;
            }
        }
    };

    /**
     * Binding must come before reading the extra and calling initView, since initView writes to
     * the bound toolbar and title views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_order_detail);
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("CardId");
        initView();
    }

    /**
     * Starts the request first and then sets the title and hides the text button; the handler only
     * runs once the response has been received, so the labels it writes are never overwritten
     * here.
     */
    private void initView() {

        if (toolBar != null) {
            // The toolbar gets top padding equal to ScreenUtils.getStatusBarHeight so its
            // content sits below that area.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }

        loadDetail(cardId);

        tvTitle.setText("产品订单详情");
        btnRightTxt.setText("付款");
        btnRightTxt.setVisibility(View.GONE);


    }

    /**
     * One handler serves seven clickable views; tv_title and btn_right_txt are listed, but no case
     * below acts on them, so their clicks do nothing.
     */
    @OnClick({R.id.btn_left, R.id.tv_title, R.id.btn_right_txt, R.id.rl_subject, R.id.ll_pay, R.id.ll_change, R.id.rl_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_subject:
                // Subject and payment-list navigation need the loaded bean for their ids, so those
                // clicks are ignored until a reply with a result has been parsed.
                if (productOrderDetail != null && productOrderDetail.getResult() != null) {
                    Intent intent = new Intent(this, SubjectDetailActivity.class);
                    // Passes the subject's id, not the order id, as "SubjectId".
                    intent.putExtra("SubjectId", productOrderDetail.getResult().getSubjectId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_pay:
                if (productOrderDetail != null && productOrderDetail.getResult() != null) {
                    Intent intent = new Intent(this, PayOrderListActivity.class);
                    // The order's own id from the result goes out under the key "ProductId".
                    intent.putExtra("ProductId", productOrderDetail.getResult().getId());
                    startActivity(intent);
                }
                break;

            case R.id.ll_change:
                // Uses the id from the intent rather than the loaded bean, so this screen can open
                // before the detail has loaded.
                Intent intentC = new Intent(this, ChangeOrderByObjectActivity.class);
                intentC.putExtra("Id", cardId);
                startActivity(intentC);
                break;

            case R.id.rl_pay:
                Intent intentPay = new Intent(this, ProductOrderDetailToPayWayActivity.class);
                // The whole parsed bean is put in the intent as an extra for the pay-way screen;
                // this row is only visible once message 102 has found status 0.
                intentPay.putExtra("Product", productOrderDetail);
                startActivity(intentPay);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply that comes after the screen is closed has no views left to fill.
        detailRequest.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Opens the loading dialog and sends a request for one order; the result reaches the UI only
     * through message 102 or, on failure, through onError.
     */
    private void loadDetail(String id) {
        String url = Constant.baseUrl + "api/FitClass/GetProductOrderDetailByEmployee?Guid=" + Constant.guid
                + "&Token=" + Constant.token + "&Id=" + id;
        // The dialog stays up until the handler or onError closes it.
        AndroidTools.showLoading(ProductOrderDetailActivity.this);
        LogUtils.logDebug(url);
        RequestParams requestParams = new RequestParams(url);
        // onSuccess assigns the field before sending the message, so the handler always reads the
        // bean from this response.
        detailRequest = x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                productOrderDetail = JacksonUtil.fromJson(jsonStr, ProductOrderDetailBean.class);
                Message msg = handler.obtainMessage();
                msg.what = 102;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(ProductOrderDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ProductOrderDetailActivity.this);
            }

            // Cancellation and completion need no work here: success and failure already close the
            // dialog themselves.
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
