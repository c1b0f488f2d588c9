/*
 * Lets the user enter a set of water readings and a meter-reading time for one record, then
 * uploads them through the app's API service. The record id comes from the launching intent's Id
 * extra and is sent with every upload. The reading time is chosen in a TimePickerView that starts
 * from the current text of txtCopyTime, or from now when that text is empty. The picker writes
 * back a yyyy-MM-dd HH:mm string, which submit later extends with seconds. A successful upload
 * posts updatewater on RxBus and closes the screen.
 */
package com.seltatix.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateDataActivity extends BaseActivity {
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
    @Bind(R.id.txt3_name2)
    TextView txt3Name2;
    @Bind(R.id.txt3_value2)
    TextView txt3Value2;
    @Bind(R.id.txt_simple_name_)
    TextView txtSimpleName;
    @Bind(R.id.txt_swimming_num)
    EditText txtSwimmingNum;
    @Bind(R.id.txt_phone_num_)
    TextView txtPhoneNum;
    @Bind(R.id.txt_ph_num)
    EditText txtPhNum;
    @Bind(R.id.txt_cl_num)
    EditText txtClNum;
    @Bind(R.id.txt_cl2_num)
    EditText txtCl2Num;
    @Bind(R.id.txt_clock_num)
    EditText txtClockNum;
    @Bind(R.id.txt_copy_time)
    TextView txtCopyTime;
    @Bind(R.id.txt_describle)
    EditText txtDescrible;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.ll_show_submit)
    LinearLayout llShowSubmit;
    @Bind(R.id.sv_wx)
    ScrollView svWx;
    /**
     * Null when the intent carries no Id extra; it is passed to UploadWaterInfo unchanged.
     */
    private String recordId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_data);
        ButterKnife.bind(this);
        recordId = getIntent().getStringExtra("Id");
        initViews();
    }

    private void initViews() {
        tvTitle.setText("更新数据");
        // txt3Value2 shows the time the screen was opened, taken from TimeUtil.getCurrentTime.
        txt3Value2.setText(TimeUtil.getCurrentTime());
    }


    @OnClick({R.id.btn_submit, R.id.btn_left, R.id.txt_copy_time, R.id.txt_copy_time2, R.id.ll_show_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left://返回
                finish();
                break;
            case R.id.btn_submit://submit
            // The button and the layout both submit. The five readings are sent as typed, without
            // trimming, so an empty field goes out as an empty string.
            case R.id.ll_show_submit://submit
                String temperature = txtSwimmingNum.getText().toString();
                String ph = txtPhNum.getText().toString();
                String footPoolCl = txtClNum.getText().toString();
                String mainPoolCl = txtCl2Num.getText().toString();
                String meterNum = txtClockNum.getText().toString();

                // Appends seconds to the picked time. When no time was picked, the result is
                // exactly ":00", which is how the check below detects a missing reading time.
                String copyTime = txtCopyTime.getText().toString() + ":00";
                String describle = txtDescrible.getText().toString();
                if (copyTime.equals(":00")) {
                    ToastUtil.showToast(this, "请选择抄表时间", 1000);
                    return;
                }
                // Sends the session id, token, recordId, a fresh timestamp, the five readings, the
                // reading time and the description. The space in the time is replaced by T before
                // TimeUtil.formatRequestTime, so text of the form yyyy-MM-dd HH:mm:00 goes in as
                // yyyy-MM-ddTHH:mm:00.
                MyApplication.get(this).getNetComponent().getApiService()
                        .UploadWaterInfo(Constant.guid, Constant.token, recordId, TimeUtil.getTimestamp(),
                                temperature, ph, footPoolCl, mainPoolCl, meterNum, TimeUtil.formatRequestTime(copyTime.replace(" ", "T")), describle)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(this) {
                            @Override
                            public void _onNext(BaseResult baseResult) {
                                // The server message is shown for both outcomes. Only a non-error
                                // result notifies updatewater listeners and finishes, so after an
                                // error the entered values stay on screen for another try.
                                ToastUtil.showToast(UpdateDataActivity.this, baseResult.getMessage(), 1000);
                                if (!baseResult.isIsError()) {
                                    RxBus.getInstance().postEvent("updatewater");
                                    finish();

                                }
                            }

                            @Override
                            public void _onCompleted() {

                            }
                        });
                break;
            case R.id.txt_copy_time://选择抄表时间
            case R.id.txt_copy_time2://选择抄表时间
                String time = "";
                // The picker starts from the existing text, or from now in the same yyyy-MM-dd
                // HH:mm layout, so the fixed offsets below fit both cases.
                if (StringUtil.isEmptyOrNull(txtCopyTime.getText().toString())) {
                    time = TimeUtil.formatNow("yyyy-MM-dd HH:mm");
                } else {
                    time = txtCopyTime.getText().toString();
                }
                // Fixed positions of that layout: year 0-4, month 5-7, day 8-10, hour 11-13, and
                // the minutes from 14 to the end.
                int year = Integer.parseInt(time.substring(0, 4));
                int month = Integer.parseInt(time.substring(5, 7));
                int day = Integer.parseInt(time.substring(8, 10));
                int hour = Integer.parseInt(time.substring(11, 13));
                int min = Integer.parseInt(time.substring(14));

                LogUtils.logDebug(time);
                TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                // The deprecated Date constructor counts years from 1900 and months from 0, hence
                // year - 1900 and month - 1.
                pvTime.setTime(new Date(year - 1900, (month - 1), day, hour, min));
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Each part is zero-padded to two digits, so month 3 becomes 03 and minute
                        // 5 becomes 05.
                        String month = (date.getMonth() + 1) < 10 ? "0" + (date.getMonth() + 1) : "" + (date.getMonth() + 1);
                        String day = date.getDate() < 10 ? "0" + date.getDate() : "" + date.getDate();
                        String hour = date.getHours() < 10 ? "0" + date.getHours() : "" + date.getHours();
                        String min = date.getMinutes() < 10 ? "0" + date.getMinutes() : "" + date.getMinutes();
                        String sec = date.getSeconds() < 10 ? "0" + date.getSeconds() : "" + date.getSeconds();
                        LogUtils.logDebug("" + date.getYear());
                        // getYear also counts from 1900, so 1900 is added back. The written text
                        // matches the layout parsed above, so reopening the picker starts from the
                        // chosen time.
                        txtCopyTime.setText(String.format("%d-%s-%s %s:%s", (date.getYear() + 1900), month, day, hour, min));
                    }
                });
                pvTime.show();
                break;
        }
    }

}
