package com.seltatix.activity.card;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DateUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 申请停卡
 */
public class ApplyStopCardActivity extends BaseActivity {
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
    @Bind(R.id.tv_option_text)
    TextView tvOptionText;
    @Bind(R.id.layout_id2)
    RelativeLayout layoutId2;
    @Bind(R.id.stop_card_start_date)
    EditText stopCardStartDate;
    @Bind(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @Bind(R.id.stop_card_end_date)
    EditText stopCardEndDate;
    @Bind(R.id.layout_type)
    LinearLayout layoutType;
    @Bind(R.id.stop_card_stop_day)
    TextView stopCardStopDay;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.btnUpload)
    Button btnUpload;
    /**
     * Sent as-is as "CardId". It stays null if the launching intent lacks the extra.
     */
    private String cardId;//可停卡片
    /**
     * Used only for display in the option text. It is not checked against the request.
     */
    private String times;//停卡次；
    private String days;//停卡天数
    /**
     * Both dates are kept as "yyyy-MM-dd 00:00:00", for example "2020-03-05 00:00:00". They stay
     * null until the matching picker returns a date that passes the order check.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_stop_card);
        ButterKnife.bind(this);
        // Extras are read before setupViews, because the option text is built from times and days.
        // A missing extra is concatenated as "null".
        cardId=getIntent().getStringExtra("CardId");
        times=getIntent().getStringExtra("Times");
        days=getIntent().getStringExtra("Days");
        setupViews();
    }

    private void setupViews() {
        // Top padding equal to the navigation bar height keeps the toolbar content clear of the
        // system area.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("申请停卡");
        tvOptionText.setText("该卡片剩余"+times+"次停卡机会，还可停卡"+days+"天");

    }

    /**
     * Only the start date, end date, upload and back ids have a case below. Clicks on the other
     * bound views fall through the switch and do nothing.
     */
    @OnClick({R.id.btn_left, R.id.layout_id2, R.id.stop_card_start_date, R.id.layout_start_time, R.id.stop_card_end_date, R.id.layout_type, R.id.stop_card_stop_day, R.id.btnUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stop_card_start_date:
                //弹出开始时间
                Calendar calendar = Calendar.getInstance();
                int year, month, day;
                // The picker opens on the date already shown in the field, or on today when the
                // field is empty.
                String time = stopCardStartDate.getText().toString();
                if (StringUtil.isEmptyOrNull(time)) {
                    year = calendar.get(java.util.Calendar.YEAR);
                    // Calendar months are 0-based, so one is added here for a 1-based month. One
                    // is subtracted again before calling calendar.set.
                    month = calendar.get(java.util.Calendar.MONTH)+1;
                    day = calendar.get(java.util.Calendar.DATE);
                } else {
                    // The field text is split on the space to drop " 00:00:00", then on "-". This
                    // relies on the field only ever being filled with the yyyy-MM-dd hh:mm:ss text
                    // built in the callback.
                    String[] str = time.split(" ");
                    String[] arr = str[0].split("-");
                    year = Integer.valueOf(arr[0]);
                    month = Integer.valueOf(arr[1]);
                    day = Integer.valueOf(arr[2]);
                }
                TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // The picker is limited to the years 2005 through 2025.
                pvTime.setRange(2005, 2025);
                calendar.set(year, month - 1, day);
                pvTime.setTime(calendar.getTime());
                //时间选择后回调
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        String y = "" + calendar.get(Calendar.YEAR);
                        // Month and day are padded to two digits so the string keeps a fixed
                        // layout. That layout is what the split above and the date comparisons
                        // depend on.
                        String m = DateUtil.toTwoDigits(calendar.get(Calendar.MONTH) + 1);
                        String d = DateUtil.toTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
                        startTime = y + "-" + m + "-" + d + " 00:00:00";
                        // The new start is checked against the current end before the field is
                        // updated. If the order check fails, startTime still holds the rejected
                        // value while the field keeps its old text.
                        if (DateUtil.isAfter(startTime, endTime)) {
                            ToastUtil.showToast(ApplyStopCardActivity.this, "起始时间不能早于终止时间", 1000);
                        } else {
                            stopCardStartDate.setText(startTime);
                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                int daysbetween = DateUtil.daysBetween(startTime, endTime);
                                // The count here adds one, so a start and end on the same day
                                // shows "1天".
                                stopCardStopDay.setText(daysbetween + 1 + "天");
                            }
                        }
                    }
                });
                pvTime.show();
                break;
            case R.id.stop_card_end_date:


                Calendar calendar1 = Calendar.getInstance();
                int year1, month1, day1;
                String time1 = stopCardEndDate.getText().toString();
                if (StringUtil.isEmptyOrNull(time1)) {
                    year1 = calendar1.get(java.util.Calendar.YEAR);
                    month1 = calendar1.get(java.util.Calendar.MONTH)+1;
                    day1 = calendar1.get(java.util.Calendar.DATE);

                } else {
                    String[] str = time1.split(" ");
                    String[] arr = str[0].split("-");
                    year1 = Integer.valueOf(arr[0]);
                    month1 = Integer.valueOf(arr[1]);
                    day1 = Integer.valueOf(arr[2]);

                }
                TimePickerView pvTime1 = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime1.setRange(2005, 2025);
                calendar1.set(year1, month1 - 1, day1);
                pvTime1.setTime(calendar1.getTime());
                //时间选择后回调
                pvTime1.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        String y = "" + calendar.get(Calendar.YEAR);
                        String m = DateUtil.toTwoDigits(calendar.get(Calendar.MONTH) + 1);
                        String d = DateUtil.toTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
                        // This mirrors the start callback with the roles swapped. endTime is
                        // assigned before the check, so a rejected end still replaces the stored
                        // value.
                        endTime = y + "-" + m + "-" + d + " 00:00:00";
                        if (DateUtil.isAfter(startTime, endTime)) {
                            ToastUtil.showToast(ApplyStopCardActivity.this, "起始时间不能早于终止时间", 1000);
                        } else {
                        stopCardEndDate.setText(endTime);
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            int daysbetween = DateUtil.daysBetween(startTime, endTime);
                            // Unlike the start callback, this shows the raw difference without
                            // adding one. Picking the end last therefore shows one day fewer than
                            // picking the start last for the same range.
                            stopCardStopDay.setText(daysbetween  + "天");
                        }
                    }
                    }
                });
                pvTime1.show();
                break;

            case R.id.btnUpload:
                // The checks run in this order: both dates set, start not after end, then start
                // not equal to end. Only a strictly later end reaches submission.
                if (StringUtil.isEmptyOrNull(startTime) || StringUtil.isEmptyOrNull(endTime)) {
                    ToastUtil.showToast(ApplyStopCardActivity.this, "时间不能为空", 1000);
                } else  if (DateUtil.isAfter(startTime, endTime)) {
                    ToastUtil.showToast(ApplyStopCardActivity.this, "起始时间不能早于终止时间", 1000);
                } else if (endTime.equals(startTime)){
                    ToastUtil.showToast(ApplyStopCardActivity.this, "起始时间不能早于终止时间", 1000);
                }else{
                    // The space is swapped for "T" to give an ISO-like "yyyy-MM-ddTHH:mm:ss"
                    // string before TimeUtil.convertTime formats it for the request.
                    String time2 = startTime.replace(" ", "T");
                    String start = TimeUtil.formatRequestTime(time2);
                    String time3 = endTime.replace(" ", "T");
                    String end = TimeUtil.formatRequestTime(time3);
                    // Prefixing "" turns the remark into a plain String. An empty remark is sent
                    // as an empty string.
                    String remark = "" + etRemarks.getText().toString();
                    submitStopCard(start, end, cardId, remark);
                }
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * Posts the suspension order with the session Guid and Token from Constant. A progress dialog
     * is shown first and dismissed in onFinished, which runs after success, error or cancel.
     */
    private void submitStopCard(String startTim, String endTim, String cardId, String remark) {
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/FitClass/CreateStopClubCardOrder";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("StartTime", startTim);
        params.addBodyParameter("EndTime", endTim);
        params.addBodyParameter("CardId", cardId);
        params.addBodyParameter("Reason", remark);
        LogUtils.logDebug(cardId+"----"+Constant.guid+"-----"+startTim+"-----"+endTim+"------"+remark);
        x.http().post(params, new Callback.CommonCallback<org.json.JSONObject>() {
            @Override
            public void onSuccess(org.json.JSONObject result) {
                LogUtils.logDebug(result.toString());
                // The server reports failure through the IsError flag inside a successful
                // response. Its Message is then shown to the user and the screen stays open.
                boolean isError = result.optBoolean("IsError");
                if (isError) {
                    String message = result.optString("Message");
                    ToastUtil.showToast(ApplyStopCardActivity.this, message, 1000);
                } else {
                    ToastUtil.showToast(ApplyStopCardActivity.this, "停卡申请提交成功", 1000);
                    // The screen closes only on an accepted submission.
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any transport or parse error shows the same generic failure toast and keeps the
                // screen open, so the user can retry.
                ToastUtil.showToast(ApplyStopCardActivity.this, "申请提交失败", 1000);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(ApplyStopCardActivity.this);
            }
        });
    }
}
