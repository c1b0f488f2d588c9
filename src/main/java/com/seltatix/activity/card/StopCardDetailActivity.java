/*
 * Shows one card-stop order. onCreate inflates the layout, binds the views and reads the order id
 * from the "Id" intent extra; initViews then labels the rows and calls loadDetail. loadDetail
 * sends a GET whose query carries Constant's Guid and Token, parses the reply into detail and
 * signals the handler with HAVECLUBCODE. The handler then fills the value views or shows a toast
 * explaining why it cannot. A click on the stop view runs stopCard, which posts the order id and
 * closes the screen when the server reports no error.
 */
package com.seltatix.activity.card;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.StopCardDetailBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class StopCardDetailActivity extends BaseActivity {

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
    @Bind(R.id.txt1_name5)
    TextView txt1Name5;
    @Bind(R.id.txt1_v5)
    TextView txt1V5;
    @Bind(R.id.txt1_name6)
    TextView txt1Name6;
    @Bind(R.id.txt1_v6)
    TextView txt1V6;
    @Bind(R.id.txt1_name7)
    TextView txt1Name7;
    @Bind(R.id.txt1_v7)
    TextView txt1V7;
    @Bind(R.id.txt1_name8)
    TextView txt1Name8;
    @Bind(R.id.txt1_v8)
    TextView txt1V8;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.txt_name1)
    TextView txtName1;
    @Bind(R.id.txt_v1)
    TextView txtV1;
    @Bind(R.id.txt_name2)
    TextView txtName2;
    @Bind(R.id.txt_v2)
    TextView txtV2;
    @Bind(R.id.txt_name3)
    TextView txtName3;
    @Bind(R.id.txt_v3)
    TextView txtV3;
    @Bind(R.id.txt_stop_card)
    TextView txtStopCard;

    /**
     * Message code the GET callback posts once detail has been set; the handler ignores any other
     * value of what.
     */
    public static final int HAVECLUBCODE = 1002;
    /**
     * Written by the GET callback and read by the handler, which reports a null value as a failed
     * request.
     */
    private StopCardDetailBean detail;
    /**
     * Used by both the detail query and the stop request; if the extra is missing, string
     * concatenation puts the text null into the detail URL.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_card_detail);
        // Must come after setContentView, because the binder looks each id up in the inflated
        // content and throws on any that is missing.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("Id");
        // initViews ends by calling loadDetail, so the request starts only after the views are
        // bound and labelled.
        initViews();
    }

    private void initViews() {
        // Only the name views are set here; the value views keep their layout text until the
        // handler fills them.
        tvTitle.setText("停卡详情");
        txt1Name1.setText("停卡订单号");
        txt1Name2.setText("状态");
        txt1Name3.setText("创建时间");
        txt1Name4.setText("开始停卡时间");
        txt1Name5.setText("结束停卡时间");
        txt1Name6.setText("申请停卡天数");
        txt1Name7.setText("终止停卡时间");
        txt1Name8.setText("实际停卡天数");
        txtName1.setText("订单创建人");
        txtName2.setText("创建时间");
        txtName3.setText("终止操作人");
        loadDetail();
    }

    private void loadDetail() {
        // Guid, Token and OrderId are sent as query parameters on a GET, joined by plain string
        // concatenation.
        String uri=Constant.baseUrl + "api/FitClass/GetClubCardStopRecordDetail?Guid=" + Constant.guid + "&Token=" + Constant.token + "&OrderId=" + orderId;
        // onError and onFinished dismiss this dialog, and the handler dismisses it again after
        // filling the views.
        DialogUtil.showLoadingDialog(StopCardDetailActivity.this);
        // the request URL carries the token, so only the order id is logged
        LogUtils.logDebug("GetClubCardStopRecordDetail OrderId=" + orderId);
        RequestParams params = new RequestParams(uri);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The views are changed only through the handler message below; calling toString
                // on a String returns the same text.
                detail = JacksonUtil.fromJson(result.toString(), StopCardDetailBean.class);
                Message m = handler.obtainMessage();
                m.what = HAVECLUBCODE;
                handler.sendMessage(m);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(StopCardDetailActivity.this, "数据请求失败", 1000);
                DialogUtil.dismissLoadingDialog(StopCardDetailActivity.this);
            }

            @Override
            public void onCancelled(final org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after both onSuccess and onError, so the dialog closes however the request
                // ends, possibly before the handler message is processed.
                DialogUtil.dismissLoadingDialog(StopCardDetailActivity.this);
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.btn_right_txt, R.id.txt_stop_card})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; btn_right_txt is routed here but has no case.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_stop_card:
                stopCard();
                break;
        }
    }

    /**
     * Ends the stop on this order by sending two requests: a form post through xUtils, whose
     * reply drives the toast and whether the screen closes, and, once that succeeds, a JSON post
     * through HttpUtil, whose reply is only logged.
     */
    private void stopCard() {
        DialogUtil.showLoadingDialog(StopCardDetailActivity.this);
        // This request sends Guid, Token and OrderId as form body fields, unlike the detail
        // request, which sends them in the query.
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/UpdatStopClubCardOrderFromCancel");
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token",Constant.token);
        params.addBodyParameter("OrderId",orderId);
        // Builds the same three values as JSON for the follow-up post; the object is final so the
        // callback can capture it.
        final JSONObject jo = new JSONObject();
        try {
            jo.put("Guid",Constant.guid);
            jo.put("Token",Constant.token);
            jo.put("OrderId",orderId);
        } catch (JSONException e) {
            // If put throws, jo keeps only the keys added before the failure, and the first
            // request is still sent.
            e.printStackTrace();
        }

        x.http().post(params, new org.xutils.common.Callback.CommonCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                // Shows the server's Message whether or not IsError is set; optString gives an
                // empty string when the key is missing.
                ToastUtil.showToast(StopCardDetailActivity.this, result.optString("Message") ,1000);
                // optBoolean defaults to false, so a reply without IsError counts as success and
                // closes the screen.
                if(!result.optBoolean("IsError")){
                    // the body carries the token, so only the order id is logged
                    LogUtils.logDebug("UpdateStopCardRecordFromCancel OrderId=" + orderId);
                    // The follow-up post is not awaited: finish runs right after it is sent, and
                    // its reply is only logged.
                    HttpUtil.postAsync(Constant.baseUrl + "api/Common/UpdateStopCardRecordFromCancel", jo.toString(), new HttpUtil.CallBack() {
                        @Override
                        public void onResult(String r) {
                            LogUtils.logDebug(r);
                        }
                    });
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request the screen stays open, and onFinished closes the dialog.
                ToastUtil.showToast(StopCardDetailActivity.this, "终止停卡失败",1000);
            }

            @Override
            public void onCancelled(final org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog(StopCardDetailActivity.this);
            }
        });
    }

    // Fills the detail views on the main thread once the request result has been parsed.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:

                    if (detail != null) {
                        // A server-side error shows the server's own message, and the value views
                        // stay unfilled.
                        if (detail.isIsError()) {
                            ToastUtil.showToast(StopCardDetailActivity.this, detail.getMessage(),1000);
                        } else {
                            if (detail.getResult() != null) {
                                StopCardDetailBean.ResultEntity result = detail.getResult();
                                txt1V1.setText(result.getUniqueId());
                                // Only states 0 and 1 have text; any other state leaves the status
                                // view unchanged.
                                switch (result.getState()){
                                    case 0 :
                                        txt1V2.setText("正常");
                                        break;
                                    case 1 :
                                        txt1V2.setText("暂停");
                                        break;
                                }
                                // Any T in formatTime's output is replaced with a space, so the
                                // date and time read as two words.
                                txt1V3.setText(TimeUtil.formatTime(result.getApplyDate()).replace("T"," "));
                                txt1V4.setText(TimeUtil.formatTime(result.getStartDate()).replace("T"," "));
                                txt1V5.setText(TimeUtil.formatTime(result.getEndDate()).replace("T"," "));
                                txt1V6.setText(TimeUtil.daysBetween(TimeUtil.parseDate(result.getStartDate()), TimeUtil.parseDate(result.getEndDate())) + "天");
                                // Concatenating an empty string turns a null cancel date into the
                                // text null before it is formatted.
                                txt1V7.setText(TimeUtil.formatTime(result.getCancelDate()+"").replace("T"," "));
                                if (StringUtil.isEmptyOrNull(result.getCancelDate()+"")) {
                                    txt1V8.setText("-");
                                } else {
                                    // If the cancel date is after the start date, actual days are
                                    // daysBetween of start and cancel; a cancel on or before the
                                    // start shows 0 days.
                                    if (TimeUtil.parseDate(result.getCancelDate()+"").getTime() >
                                            TimeUtil.parseDate(result.getStartDate()+"").getTime()) {
                                        txt1V8.setText(TimeUtil.daysBetween(TimeUtil.parseDate(result.getStartDate()), TimeUtil.parseDate(result.getCancelDate()+"")) + "天");
                                    } else {
                                        txt1V8.setText("0天");
                                    }
                                }
                                txtDescrible.setText(StringUtil.isEmptyOrNull(result.getReason()) ? "-" : result.getReason());
                                // The creator row and the terminating-operator row both read
                                // getOperator, so they always show the same value or a dash.
                                txtV1.setText(StringUtil.isEmptyOrNull(result.getOperator()+"") ? "-" : (result.getOperator()+""));
                                txtV2.setText(TimeUtil.formatTime(result.getApplyDate()).replace("T"," "));
                                txtV3.setText(StringUtil.isEmptyOrNull(result.getOperator()+"") ? "-" : result.getOperator()+"");
                            } else {
                                ToastUtil.showToast(StopCardDetailActivity.this, "暂无数据",1000);
                            }
                        }
                    } else {
                        ToastUtil.showToast(StopCardDetailActivity.this, "数据请求异常",1000);
                    }
                    // Dismisses the dialog on every branch of this case, including the error and
                    // no-data ones.
                    DialogUtil.dismissLoadingDialog(StopCardDetailActivity.this);
                    break;
            }
        }
    };
}
