/*
 * Shows the detail of one stop-card record and lets the user end the stop early. onCreate reads
 * the record id from the launching intent, then initLabels writes fixed captions and calls
 * loadDetail. loadDetail fetches the record, stores the parsed bean in detail and posts a
 * HAVECLUBCODE message. handler then copies the bean's fields into the value views, or shows a
 * toast when the bean is null, flagged as an error or has no result. Tapping txt_stop_card runs
 * cancelStop, which posts the cancellation, relays it to a second endpoint on success and closes
 * the screen.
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
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class StopClassCardDetailActivity extends BaseActivity {

    /**
     * Message code the loadDetail callback sends to handler; handleMessage reacts to no other
     * value.
     */
    public static final int HAVECLUBCODE = 1002;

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
    TextView  txtDescrible;
    @Bind(R.id.txt_name1)
    TextView  txtName1;
    @Bind(R.id.txt_v1)
    TextView  txtV1;
    @Bind(R.id.txt_name2)
    TextView  txtName2;
    @Bind(R.id.txt_v2)
    TextView  txtV2;
    @Bind(R.id.txt_name3)
    TextView  txtName3;
    @Bind(R.id.txt_v3)
    TextView  txtV3;
    @Bind(R.id.txt_stop_card)
    TextView txtStopCard;
    /**
     * Id of the record shown, read from the intent extra "Id"; both the detail query and the
     * cancel request send it, so the activity has to be launched with that extra.
     */
    private String recordId;
    /**
     * Written by the loadDetail callback and read by handler after the message arrives; null until
     * a response has been parsed.
     */
    private StopCardDetailBean detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_card_detail);
        // Must follow setContentView: binding looks up every @Bind id in the inflated layout and
        // fails on any that is missing.
        ButterKnife.bind(this);
        recordId = getIntent().getStringExtra("Id");
        initLabels();
    }

    private void initLabels() {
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
        // The fetch starts only after the captions are set, so the name column is filled even if
        // the request fails.
        loadDetail();

    }

    private void loadDetail() {
        String url = Constant.baseUrl + "api/FitClass/GetClassCardStopRecordDetail?Guid=" + Constant.guid + "&Token=" + Constant.token + "&RecordId=" + recordId;
        // The dialog shown here is dismissed in onFinished, and also in onError and handleMessage,
        // so every outcome closes it.
        DialogUtil.showLoadingDialog(this);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                // Only parsing happens in the callback; rendering is left to handler, which
                // updates the views when it processes the message.
                detail = JacksonUtil.fromJson(o.toString(), StopCardDetailBean.class);
                Message msg = handler.obtainMessage();
                msg.what = HAVECLUBCODE;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(StopClassCardDetailActivity.this, "数据请求失败", 1000);
                DialogUtil.dismissLoadingDialog(StopClassCardDetailActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog(StopClassCardDetailActivity.this);
            }
        });
    }

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the looper of the
     * thread creating the activity, the main thread, where view updates are allowed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:
                    // Three failure paths each end in a toast: a null bean, a bean whose error
                    // flag is set (its own message is shown), and a bean with no result.
                    if (detail != null) {
                        if (detail.isIsError()) {
                            ToastUtil.showToast(StopClassCardDetailActivity.this, detail.getMessage(), 1000);
                        } else {

                            if (detail.getResult() != null) {
                                StopCardDetailBean.ResultEntity result = detail.getResult();
                                txt1V1.setText(result.getUniqueId());
                                // State 0 shows 正常 and 1 shows 暂停; any other value matches no case
                                // and leaves txt1V2 with whatever text it already had.
                                switch (result.getState()) {
                                    case 0:
                                        txt1V2.setText("正常");
                                        break;
                                    case 1:
                                        txt1V2.setText("暂停");
                                        break;
                                }
                                // Each date goes through TimeUtil.formatTime and any T is replaced
                                // by a space, so a value with a T between date and time displays
                                // as date, space, time.
                                txt1V3.setText(TimeUtil.formatTime(result.getApplyDate()).replace("T"," "));
                                txt1V4.setText(TimeUtil.formatTime(result.getStartDate()).replace("T"," "));
                                txt1V5.setText(TimeUtil.formatTime(result.getEndDate()).replace("T"," "));
                                // Requested days come from TimeUtil.daysBetween over the parsed
                                // start and end dates, followed by the 天 suffix.
                                txt1V6.setText(TimeUtil.daysBetween(TimeUtil.parseDate(result.getStartDate()),TimeUtil.parseDate(result.getEndDate()))+"天");
                                // The cancel date is concatenated with an empty string so it
                                // reaches formatTime and the emptiness check below as text.
                                txt1V7.setText(TimeUtil.formatTime(result.getCancelDate()+"").replace("T"," "));
                                if(StringUtil.isEmptyOrNull(result.getCancelDate()+"")){
                                    txt1V8.setText("-");
                                }else {
                                    // Actual days are counted only when the cancel time in
                                    // milliseconds is later than the start time, giving
                                    // daysBetween(start, cancel); a cancel at or before the start
                                    // shows 0天.
                                    if(TimeUtil.parseDate(result.getCancelDate()+"").getTime()>TimeUtil.parseDate(result.getStartDate()+"").getTime()){

                                        txt1V8.setText(TimeUtil.daysBetween(TimeUtil.parseDate(result.getStartDate()),TimeUtil.parseDate(result.getCancelDate()+""))+"天");
                                    }else {
                                        txt1V8.setText("0"+"天");
                                    }
                                }
                                // An empty or null reason or operator falls back to a dash.
                                txtDescrible.setText(StringUtil.isEmptyOrNull(result.getReason())?"-":result.getReason());
                                txtV1.setText(StringUtil.isEmptyOrNull(result.getOperator()+"")?"-":result.getOperator()+"");
                                txtV2.setText(TimeUtil.formatTime(result.getApplyDate()).replace("T"," "));
                                // txtV3 is filled from the same getOperator value as txtV1.
                                txtV3.setText(StringUtil.isEmptyOrNull(result.getOperator()+"")?"-":result.getOperator()+"");

                            } else {
                                ToastUtil.showToast(StopClassCardDetailActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        ToastUtil.showToast(StopClassCardDetailActivity.this, "数据请求异常", 1000);
                    }
                    // Also dismissed here so the dialog closes as soon as rendering or the error
                    // toast is done.
                    DialogUtil.dismissLoadingDialog(StopClassCardDetailActivity.this);
                    break;
            }
        }
    };

    /**
     * Receives clicks on btn_left, btn_right_txt and txt_stop_card through the binder;
     * btn_right_txt matches no case, so clicking it does nothing.
     */
    @OnClick({R.id.btn_left, R.id.btn_right_txt, R.id.txt_stop_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.txt_stop_card:
                cancelStop();
                break;
        }
    }

    /**
     * Sends the cancellation as form fields Guid, Token and OrderId, the last holding the record
     * id. Once the server reports no error, it relays the same three values as JSON to a second
     * endpoint and finishes.
     */
    private void cancelStop() {
        String url = Constant.baseUrl + "api/FitClass/UpdateClassCardStopRecordByCancel";
        DialogUtil.showLoadingDialog(this);
        RequestParams params2 = new RequestParams(url);
        params2.addBodyParameter("Guid",Constant.guid);
        params2.addBodyParameter("Token",Constant.token);
        params2.addBodyParameter("OrderId",recordId);
        // The JSON copy is built before the request but used only inside onSuccess, which is why
        // it is final; on a JSONException the trace is printed and the object keeps the keys
        // already put.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Guid",Constant.guid);
            jsonObject.put("Token",Constant.token);
            jsonObject.put("OrderId",recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        x.http().post(params2, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject o) {
                LogUtils.logDebug(o.toString());
                // The server's Message is toasted whether the request failed or not, so the user
                // sees the server's own wording either way.
                ToastUtil.showToast(StopClassCardDetailActivity.this, o.optString("Message"), 1000);
                // optBoolean returns false when IsError is missing or not a boolean, so such a
                // response counts as success and the screen closes.
                if (!o.optBoolean("IsError")){
                    // The cancellation is also reported to the common endpoint once the server
                    // accepts it; its result is only logged
                    HttpUtil.postAsync(Constant.baseUrl + "api/Common/UpdateStopCardRecordFromCancel", jsonObject.toString(), new HttpUtil.CallBack() {
                        @Override
                        public void onResult(String result) {
                            LogUtils.logDebug(result);
                        }
                    });
                    // finish is called once postAsync returns; its onResult only logs, so nothing
                    // on this screen depends on the relay's outcome.
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A transport failure shows a fixed toast and leaves the screen open, so the user
                // can tap again.
                ToastUtil.showToast(StopClassCardDetailActivity.this, "终止停卡失败", 1000);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Closes the loading dialog after success, error or cancel alike.
                DialogUtil.dismissLoadingDialog(StopClassCardDetailActivity.this);
            }
        });
    }


}
