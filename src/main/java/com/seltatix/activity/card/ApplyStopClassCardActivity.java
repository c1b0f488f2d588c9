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
 * Screen for requesting a pause on a class card between two chosen dates; the card id and the
 * remaining pause count and days come in through the launching Intent.
 */
public class ApplyStopClassCardActivity extends BaseActivity {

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
    private String startTime;
    private String endTime;
    private String cardId;
    private String remainingTimes;
    private String remainingDays;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_apply_stop_card);
        ButterKnife.bind(this);
        // The extras are read as Strings, so the launcher must put them as Strings; any other type
        // reads back as null here, and the summary line then shows "null".
        cardId = getIntent().getStringExtra("CardId");
        remainingTimes = getIntent().getStringExtra("Times");
        remainingDays = getIntent().getStringExtra("Days");
        initViews();
    }

    private void initViews() {
        // Pushes the toolbar content down by the value ScreenUtils reports, so the title is not
        // drawn under the system bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("申请停卡");
        // Only shows the remaining counts; nothing below checks the chosen range against
        // remainingDays.
        tvOptionText.setText("该卡片剩余" + remainingTimes + "次停卡机会，还可停卡" + remainingDays + "天");
    }

    @OnClick({R.id.btn_left, R.id.layout_id2, R.id.stop_card_start_date, R.id.layout_start_time,
            R.id.stop_card_end_date, R.id.layout_type, R.id.stop_card_stop_day, R.id.btnUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Opens a date picker at the date already in the field, or at today if the field is
            // empty.
            case R.id.stop_card_start_date:
                Calendar calendar = Calendar.getInstance();
                int year;
                int month;
                int day;
                String curTime = stopCardStartDate.getText().toString();
                // Calendar.MONTH is zero-based, so one is added to keep month one-based, like the
                // text parsed in the else branch.
                if (StringUtil.isEmptyOrNull(curTime)) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH) + 1;
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    // the field holds "yyyy-MM-dd HH:mm:ss"
                    String[] strings = curTime.split(" ");
                    // Only the date part before the space is used; the time part is always
                    // "00:00:00" because the listener below writes it that way.
                    String f = strings[0];
                    String[] ss = f.split("-");
                    year = Integer.valueOf(ss[0]);
                    month = Integer.valueOf(ss[1]);
                    day = Integer.valueOf(ss[2]);
                }

                final TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // The picker offers only years 2005 to 2025, so a stored date outside that span
                // cannot be shown or picked.
                pvTime.setRange(2005, 2025);
                // Turns the one-based month back into Calendar's zero-based month.
                calendar.set(year, month - 1, day);
                pvTime.setTime(calendar.getTime());
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date datet) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(datet);
                        String year = calendar1.get(Calendar.YEAR) + "";
                        String month = DateUtil.toTwoDigits((calendar1.get(Calendar.MONTH) + 1));
                        String day = DateUtil.toTwoDigits(calendar1.get(Calendar.DAY_OF_MONTH));
                        // Stored as "yyyy-MM-dd 00:00:00" with two-digit month and day, for
                        // example "2021-03-07 00:00:00", so plain string splitting and comparison
                        // keep working.
                        startTime = year + "-" + month + "-" + day + " 00:00:00";
                        // The order check runs before the field is updated, so a rejected date
                        // never shows, but startTime has already been overwritten.
                        if (DateUtil.isAfter(startTime, endTime)) {
                            ToastUtil.showToast(ApplyStopClassCardActivity.this, "起始时间不能早于终止时间", 1000);
                        } else {
                            stopCardStartDate.setText(startTime);
                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                // Counts the start day too: start 2021-03-01 and end 2021-03-05
                                // shows "5天".
                                int between_days = DateUtil.daysBetween(startTime, endTime);
                                stopCardStopDay.setText((between_days + 1) + "天");
                            }
                        }
                    }
                });
                pvTime.show();
                break;
            // Same flow as the start date, but for the end field and endTime.
            case R.id.stop_card_end_date:
                Calendar calendar1 = Calendar.getInstance();
                int year1;
                int month1;
                int day1;
                String curTime1 = stopCardEndDate.getText().toString();
                if (StringUtil.isEmptyOrNull(curTime1)) {
                    year1 = calendar1.get(Calendar.YEAR);
                    month1 = calendar1.get(Calendar.MONTH) + 1;
                    day1 = calendar1.get(Calendar.DAY_OF_MONTH);
                } else {
                    String[] strings = curTime1.split(" ");
                    String f = strings[0];
                    String[] ss = f.split("-");
                    year1 = Integer.valueOf(ss[0]);
                    month1 = Integer.valueOf(ss[1]);
                    day1 = Integer.valueOf(ss[2]);
                }

                final TimePickerView pvTime1 = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime1.setRange(2005, 2025);
                calendar1.set(year1, month1 - 1, day1);
                pvTime1.setTime(calendar1.getTime());
                pvTime1.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date datet) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(datet);
                        String year = calendar1.get(Calendar.YEAR) + "";
                        String month = DateUtil.toTwoDigits((calendar1.get(Calendar.MONTH) + 1));
                        String day = DateUtil.toTwoDigits(calendar1.get(Calendar.DAY_OF_MONTH));
                        endTime = year + "-" + month + "-" + day + " 00:00:00";
                        if (DateUtil.isAfter(startTime, endTime)) {
                            ToastUtil.showToast(ApplyStopClassCardActivity.this, "起始时间不能早于终止时间", 1000);
                        } else {
                            stopCardEndDate.setText(endTime);
                            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                int between_days = DateUtil.daysBetween(startTime, endTime);
                                // Shows the plain difference with no +1, so the same range shows
                                // one day less here than after picking the start date.
                                stopCardStopDay.setText(between_days + "天");
                            }
                        }
                    }
                });
                pvTime1.show();
                break;
            case R.id.btnUpload:
                // Both dates must be picked first; the field text alone does not count, only the
                // stored strings.
                if (StringUtil.isEmptyOrNull(startTime) || StringUtil.isEmptyOrNull(endTime)) {
                    ToastUtil.showToast(this, "时间不能为空", 1000);
                } else {
                    if (DateUtil.isAfter(startTime, endTime)) {
                        ToastUtil.showToast(ApplyStopClassCardActivity.this, "起始时间不能早于终止时间", 1000);
                    } else if (endTime.equals(startTime)) {
                        ToastUtil.showToast(ApplyStopClassCardActivity.this, "起始时间不能早于终止时间", 1000);
                    } else {
                        // Swaps the space for "T" to give the ISO form "yyyy-MM-ddTHH:mm:ss"
                        // before TimeUtil converts it.
                        String startd = TimeUtil.formatRequestTime(startTime.replace(" ", "T"));
                        String endd = TimeUtil.formatRequestTime(endTime.replace(" ", "T"));
                        String msg = etRemarks.getText().toString() + "";
                        submitStopOrder(startd, endd, cardId, msg);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the pause request with the session guid and token; a progress dialog stays up until
     * onFinished.
     */
    private void submitStopOrder(String startd, String endd, String cardId, String msg) {
        AndroidTools.showLoading(ApplyStopClassCardActivity.this);
        String createStopClassCardOrderUrlPre = Constant.baseUrl + "api/FitClass/CreateStopClassCardOrder";
        RequestParams params = new RequestParams(createStopClassCardOrderUrlPre);
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("StartTime", startd);
        params.addBodyParameter("EndTime", endd);
        params.addBodyParameter("CardId", cardId);
        params.addBodyParameter("Reason", msg);
        LogUtils.logDebug(cardId + "----" + Constant.guid + "-----" + startd + "-----" + endd + "------" + msg);
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                // The server can answer with success at the HTTP level but report an error in the
                // body; its Message is then shown and the screen stays open.
                if (result.optBoolean("IsError")) {
                    ToastUtil.showToast(ApplyStopClassCardActivity.this, result.optString("Message"), 1000);
                } else {
                    ToastUtil.showToast(ApplyStopClassCardActivity.this, "停卡申请提交成功", 1000);
                    // Closes the screen only when the request was accepted.
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(ApplyStopClassCardActivity.this, "申请提交失败", 1000);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the progress dialog is always closed.
                AndroidTools.dismissLoading(ApplyStopClassCardActivity.this);
            }
        });
    }
}
