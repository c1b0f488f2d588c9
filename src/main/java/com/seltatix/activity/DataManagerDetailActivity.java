/*
 * Shows one pool status record, fetched from the API service by the id passed in the launching
 * intent, and lets the user request that the record be voided. onCreate binds views with
 * ButterKnife and reads the id, then initView sets up the title bar and starts the load. The
 * response fills the value TextViews, with units appended. The load subscription is released in
 * onDestroy, and the void request is sent from the right-hand text button.
 */
package com.seltatix.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.PoolRecordDetailBean;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 数据管理详情页
 */
public class DataManagerDetailActivity extends BaseActivity {

    /**
     * Header controls bound by ButterKnife; btnLeft closes the screen and btnRightTxt sends the
     * void request, both through onViewClicked.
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
    // 标题栏
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    // 泳池名称
    @Bind(R.id.txt2_name1)
    TextView txt2Name1;
    /**
     * Each name/value pair of TextViews shows a label and the matching record field; only the
     * value views are written in code.
     */
    @Bind(R.id.txt2_value1)
    TextView txt2Value1;
    // 营业状态
    @Bind(R.id.txt2_name2)
    TextView txt2Name2;
    @Bind(R.id.txt2_value2)
    TextView txt2Value2;
    // 限制人数
    @Bind(R.id.txt2_name3)
    TextView txt2Name3;
    @Bind(R.id.txt2_value3)
    TextView txt2Value3;
    // 泳池面积
    @Bind(R.id.txt2_name4)
    TextView txt2Name4;
    @Bind(R.id.txt2_value4)
    TextView txt2Value4;
    // 泳池容积
    @Bind(R.id.txt2_name5)
    TextView txt2Name5;
    @Bind(R.id.txt2_value5)
    TextView txt2Value5;
    // 当前人数
    @Bind(R.id.txt1_name1)
    TextView txt1Name1;
    @Bind(R.id.txt1_value1)
    TextView txt1Value1;
    // 更新时间
    @Bind(R.id.txt1_name2)
    TextView txt1Name2;
    @Bind(R.id.txt1_value2)
    TextView txt1Value2;
    @Bind(R.id.txt1_name3)
    TextView txt1Name3;
    @Bind(R.id.txt1_value3)
    TextView txt1Value3;
    // 抽检时间
    @Bind(R.id.txt3_name2)
    TextView txt3Name2;
    @Bind(R.id.txt3_value2)
    TextView txt3Value2;
    // 水温
    @Bind(R.id.txt3_name3)
    TextView txt3Name3;
    @Bind(R.id.txt3_value3)
    TextView txt3Value3;
    // 酸碱度
    @Bind(R.id.txt3_name4)
    TextView txt3Name4;
    @Bind(R.id.txt3_value4)
    TextView txt3Value4;
    // 浸脚池余氯
    @Bind(R.id.txt3_name5)
    TextView txt3Name5;
    @Bind(R.id.txt3_value5)
    TextView txt3Value5;
    // 游泳池余氯
    @Bind(R.id.txt3_name6)
    TextView txt3Name6;
    @Bind(R.id.txt3_value6)
    TextView txt3Value6;
    // 水表读数
    @Bind(R.id.txt3_name7)
    TextView txt3Name7;
    @Bind(R.id.txt3_value7)
    TextView txt3Value7;
    // 水表读数时间
    @Bind(R.id.txt3_name8)
    TextView txt3Name8;
    @Bind(R.id.txt3_value8)
    TextView txt3Value8;
    // 备注
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.view_bottom)
    View viewBottom;
    /**
     * Kept so a pending void request can be released in onDestroy.
     */
    private Subscription cancelSubscription;
    /**
     * Record id taken from the intent extra "Id"; used for both the detail request and the cancel
     * request.
     */
    private String recordId;
    /**
     * Released in onDestroy; it is assigned in loadRecordDetail, which initView always calls from
     * onCreate.
     */
    private Subscription loadSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_manager_detail);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is passed on to both
        // API calls.
        recordId = getIntent().getStringExtra("Id");
        initView();
    }

    private void initView() {
        tvTitle.setText("数据详情");
        LogUtils.logDebug("数据详情");
        // Makes the text button visible so the void request can be triggered from the toolbar.
        btnRightTxt.setText("申请作废");
        btnRightTxt.setVisibility(View.VISIBLE);
        loadRecordDetail();
    }

    private void loadRecordDetail() {
        // Requests the record detail for recordId and handles the result in a BaseSubscriber tied
        // to this activity.
        loadSubscription = MyApplication.get(this)
                .getNetComponent()
                .getApiService()
                .GetSwimStatusRecordDetail(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<PoolRecordDetailBean>>(DataManagerDetailActivity.this) {
                    @Override
                    public void _onNext(BaseResult<PoolRecordDetailBean> poolRecordDetailBeanBaseResult) {
                        PoolRecordDetailBean result = poolRecordDetailBeanBaseResult.getResult();

                        txt2Value1.setText(result.getShopName());
                        // Status 1 shows 正常, as on the shop screens; every other value, e.g. 0
                        // or -1, shows 不正常.
                        if (result.getBusinessStatus() == 1) {
                            txt2Value2.setText("正常");
                        } else {
                            txt2Value2.setText("不正常");
                        }
                        // Numeric fields are concatenated with their units, e.g. a limit of 80
                        // shows 80人.
                        txt2Value3.setText(result.getLimitNum() + "人");
                        txt2Value4.setText(result.getPoolArea() + "平方米");
                        txt2Value5.setText(result.getPoolVolume() + "立方米");
                        txt1Value1.setText(result.getCurrentNum() + "人");
                        // 格式化时间并把T替换为空格
                        txt1Value2.setText(TimeUtil.formatTime(result.getCurrentNumUpdateTime()).replace
                                ("T", " "));
                        // Same formatting as the update time: formatted by TimeUtil, then any T
                        // replaced with a space.
                        txt3Value2.setText(TimeUtil.formatTime(result.getWaterCheckTime()).replace
                                ("T", " "));
                        txt3Value3.setText(result.getWaterTemperature() + "℃");
                        txt3Value4.setText(result.getWaterPH()+"pH");
                        txt3Value5.setText(result.getFootPoolClRemain()+"mg/L");
                        txt3Value6.setText(result.getMainPoolClRemain()+"mg/L");
                        txt3Value7.setText(result.getWaterMeterCopyNum()+"吨(m³)");
                        // An empty or null meter reading time shows "-" instead of being
                        // formatted.
                        txt3Value8.setText(StringUtil.isEmptyOrNull(result.getWaterMeterCopyTime())?"-":TimeUtil.formatTime(result.getWaterMeterCopyTime()).replace
                                ("T", " "));
                        // The remark falls back to "-" when it is empty or null.
                        txtDescrible.setText(StringUtil.isEmptyOrNull(result.getRemark())?"-":result.getRemark());

                    }

                    // Nothing to do on completion; this subscription is released in onDestroy
                    // instead.
                    @Override
                    public void _onCompleted() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending detail request from updating views after the activity is
        // destroyed.
        loadSubscription.unsubscribe();
        if (cancelSubscription != null) {
            cancelSubscription.unsubscribe();
        }
    }

    /**
     * Both header buttons reach this method through the debounced listeners set by the view
     * binder.
     */
    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right_txt:
                // Each tap starts a new cancel request and replaces cancelSubscription with the
                // newest one.
                cancelSubscription = MyApplication.get(DataManagerDetailActivity.this)
                        .getNetComponent()
                        .getApiService()
                        .CancelSwimStatusRecord(recordId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(DataManagerDetailActivity.this) {
                            @Override
                            public void _onNext(BaseResult baseResult) {
                              // A toast with the server message appears only when isIsError is
                              // false; an error result shows nothing here.
                              if(!baseResult.isIsError()){
                                  ToastUtil.showToast(DataManagerDetailActivity.this,baseResult.getMessage(),1000);
                              }
                            }

                            @Override
                            public void _onCompleted() {
                                // Releases the subscription stored in cancelSubscription once the
                                // call completes.
                                cancelSubscription.unsubscribe();
                            }
                        });
                break;
        }
    }
}
