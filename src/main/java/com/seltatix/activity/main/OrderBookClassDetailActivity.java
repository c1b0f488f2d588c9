/*
 * Shows the details of one class booking and lets the user cancel it, check in, or open the
 * rating, class-type, subject and club screens. onResume and pull-to-refresh both call
 * loadOrderDetail. Its success callback stores the parsed reply in orderBean and posts message
 * 102, and uiHandler then fills every view from orderBean. Cancellation keeps its reply in
 * cancelResult and posts 1005, while a successful check-in just reloads the detail. orderId,
 * orderType and classId come from the launching intent and are read by the requests and screens
 * started here, so callers must supply those extras.
 */
package com.seltatix.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.OrderBookPrivateBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DptoPxUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.CountDownTimerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.BaseParams;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderBookClassDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Back arrow; onViewClicked finishes the activity when it is tapped.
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
    @Bind(R.id.txt_class_type)
    TextView txtClassType;
    @Bind(R.id.txt_club_name)
    TextView txtClubName;
    @Bind(R.id.txt_place_name)
    TextView txtPlaceName;
    @Bind(R.id.txt_limit_num)
    TextView txtLimitNum;
    @Bind(R.id.txt_CreditBeanCost)
    TextView txtCreditBeanCost;
    @Bind(R.id.txt_sign_bean)
    TextView txtSignBean;
    /**
     * Cancel-booking trigger whose clickability changes in three places: off while a cancel
     * request is running, back on when its reply or error arrives, and on or off by the
     * cancellation deadline each time the detail is rendered.
     */
    @Bind(R.id.at_once_book)
    TextView atOnceBook;
    @Bind(R.id.tv_course_order)
    CountDownTimerView tvCourseOrder;
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.txt_time)
    TextView txtTime;
    @Bind(R.id.txt_class_name)
    TextView txtClassName;
    @Bind(R.id.txt_order_status)
    TextView txtOrderStatus;
    @Bind(R.id.txt_order_code)
    TextView txtOrderCode;
    @Bind(R.id.txt_subject_name)
    TextView txtSubjectName;
    @Bind(R.id.txt_pay_way)
    TextView txtPayWay;
    /**
     * txtName1 to txtName6 are row labels whose text depends on the settle way. txtCreditBeanCost,
     * txtSignBean, txtValue1, txtValue2, txtValue5 and txtValue6 hold the values for those rows.
     */
    @Bind(R.id.txt_name1)
    TextView txtName1;
    @Bind(R.id.txt_name2)
    TextView txtName2;
    @Bind(R.id.txt_name3)
    TextView txtName3;
    @Bind(R.id.txt_value1)
    TextView txtValue1;
    @Bind(R.id.txt_name4)
    TextView txtName4;
    @Bind(R.id.txt_value2)
    TextView txtValue2;
    @Bind(R.id.txt_name5)
    TextView txtName5;
    @Bind(R.id.txt_value5)
    TextView txtValue5;
    /**
     * rlShow1, rlShow2 and viewShow1 are hidden for the cash and no-card settle ways and are never
     * made visible again in this class, so only the layout decides when they show.
     */
    @Bind(R.id.rl_show2)
    RelativeLayout rlShow2;
    @Bind(R.id.view_show1)
    View viewShow1;
    @Bind(R.id.rl_show1)
    RelativeLayout rlShow1;
    @Bind(R.id.main_srl)
    SwipeRefreshLayout mainSrl;
    /**
     * rlNoData and llHaveData are always switched together, so exactly one of the empty view and
     * the detail content is visible after each load.
     */
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.ll_have_data)
    LinearLayout llHaveData;
    @Bind(R.id.rl_cancel)
    RelativeLayout rlCancel;
    /**
     * txtBook, txtPayResult, txtCheck, txtSureScore and txtOver are progress markers; the state
     * switch in message 102 sets their backgrounds and clickability.
     */
    @Bind(R.id.txt_book)
    TextView txtBook;
    @Bind(R.id.txt_pay_result)
    TextView txtPayResult;
    @Bind(R.id.txt_check)
    TextView txtCheck;
    @Bind(R.id.txt_sure_score)
    TextView txtSureScore;
    @Bind(R.id.txt_over)
    TextView txtOver;
    @Bind(R.id.img_qcode)
    ImageView imgQcode;
    @Bind(R.id.img_line_qcode)
    ImageView imgLineQcode;
    @Bind(R.id.txt_name6)
    TextView txtName6;
    @Bind(R.id.txt_value6)
    TextView txtValue6;
    @Bind(R.id.rl_show6)
    RelativeLayout rlShow6;
    @Bind(R.id.txt_start_time)
    TextView txtStartTime;
    @Bind(R.id.txt_end_time)
    TextView txtEndTime;
    @Bind(R.id.txt_minute)
    TextView txtMinute;
    /**
     * cbChoose1 to cbChoose4 tick the progress steps: the first two are always checked, the third
     * follows isSign and the fourth follows isConfirm.
     */
    @Bind(R.id.cb_choose1)
    CheckBox cbChoose1;
    @Bind(R.id.txt_program1)
    TextView txtProgram1;
    @Bind(R.id.txt_order_add_time)
    TextView txtOrderAddTime;
    @Bind(R.id.cb_choose2)
    CheckBox cbChoose2;
    @Bind(R.id.txt_program2)
    TextView txtProgram2;
    @Bind(R.id.txt_pay_state)
    TextView txtPayState;
    @Bind(R.id.cb_choose3)
    CheckBox cbChoose3;
    @Bind(R.id.txt_program3)
    TextView txtProgram3;
    /**
     * Check-in action; it is clickable only while isSign is 0.
     */
    @Bind(R.id.txt_check1)
    TextView txtCheck1;
    @Bind(R.id.cb_choose4)
    CheckBox cbChoose4;
    @Bind(R.id.txt_program4)
    TextView txtProgram4;
    /**
     * Rating action; it is clickable only while isConfirm is 0.
     */
    @Bind(R.id.txt_sure_score1)
    TextView txtSureScore1;
    @Bind(R.id.rl_class_type)
    RelativeLayout rlClassType;
    @Bind(R.id.rl_club)
    RelativeLayout rlClub;
    @Bind(R.id.rl_subject)
    RelativeLayout rlSubject;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.img_place_arrow)
    ImageView imgPlaceArrow;
    @Bind(R.id.txt_program3_content)
    TextView txtProgram3Content;
    @Bind(R.id.txt_program4_content)
    TextView txtProgram4Content;
    /**
     * Last parsed detail reply. It is null until the first load succeeds and is replaced on every
     * reload. It is written in the network callback and read by uiHandler and onViewClicked.
     */
    private OrderBookPrivateBean orderBean;
    /**
     * Raw reply of the latest cancel request, read only by message 1005.
     */
    private JSONObject cancelResult;
    /**
     * Order id from the "OrderId" extra. The detail load and check-in send it, while cancellation
     * sends the result's own id.
     */
    private String orderId;
    /**
     * Taken from the "ClassId" extra and used only as the "classGuid" extra of the rating screen.
     */
    private String classId;
    private String orderType;
    /**
     * Used both as the delay in milliseconds before the refresh spinner stops and as the duration
     * argument of the toasts.
     */
    public static final int REFRESH_DELAYED_TIME = 1000;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so all view updates below run there. 102 renders a loaded detail, 106 stops
     * the refresh spinner and 1005 handles a cancel reply.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    // A null orderBean means the reply could not be turned into a bean; it falls
                    // to the "数据请求异常" branch at the bottom.
                    if (null != orderBean) {
                        // A server-side error flag shows the no-data view with the server's own
                        // message.
                        if (orderBean.isIsError()) {
                            llHaveData.setVisibility(View.GONE);
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(OrderBookClassDetailActivity.this,
                                    orderBean.getMessage(), REFRESH_DELAYED_TIME);
                        } else {
                            llHaveData.setVisibility(View.VISIBLE);
                            rlNoData.setVisibility(View.GONE);
                            OrderBookPrivateBean.ResultEntity resultEntity = orderBean.getResult();
                            // Each handled state sets the status text and highlights one progress
                            // marker. States 6, 1 and 0 only change text, so for them the marker
                            // backgrounds and clickability stay as the layout or an earlier render
                            // left them. Unlisted states change nothing here.
                            switch (resultEntity.getState()) {
                                case 5:
                                    txtOrderStatus.setText("订单状态：" + "已评分");
                                    txtSureScore.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtCheck.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtOver.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                    txtCheck.setClickable(false);
                                    txtBook.setClickable(false);
                                    txtPayResult.setClickable(false);
                                    txtSureScore.setClickable(false);
                                    txtOver.setClickable(false);
                                    break;
                                case 4:
                                    txtOrderStatus.setText("订单状态：" + "已签到");
                                    txtSureScore.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                    txtCheck.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtCheck.setClickable(false);
                                    txtBook.setClickable(false);
                                    txtPayResult.setClickable(false);
                                    txtSureScore.setClickable(true);
                                    txtOver.setClickable(false);
                                    break;
                                case 3:
                                    txtOrderStatus.setText("订单状态：" + "未评分");
                                    txtSureScore.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                    txtCheck.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtCheck.setClickable(false);
                                    txtBook.setClickable(false);
                                    txtPayResult.setClickable(false);
                                    txtSureScore.setClickable(true);
                                    txtOver.setClickable(false);
                                    break;
                                case 6:
                                    txtOrderStatus.setText("订单状态：" + "已完成");
                                    txtOver.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                    break;
                                case 2:
                                    txtOrderStatus.setText("订单状态：" + "未签到");
                                    txtCheck.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                    txtSureScore.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtCheck.setClickable(true);
                                    txtBook.setClickable(false);
                                    txtPayResult.setClickable(false);
                                    txtSureScore.setClickable(false);
                                    txtOver.setClickable(false);
                                    break;
                                case 1:
                                    txtOrderStatus.setText("订单状态：" + "无效");
                                    break;
                                case 0:
                                    txtOrderStatus.setText("订单状态：" + "待支付");
                                    break;
                            }
                            // The first two steps are shown as done for every loaded order,
                            // whatever its state.
                            cbChoose1.setChecked(true);
                            cbChoose2.setChecked(true);
                            // Only 0 counts as not rated. Any other value, such as 1 or 2, greys
                            // the rating button, ticks step four and shows the confirm time with
                            // "T" replaced by a space.
                            if (resultEntity.getIsConfirm() == 0) {
                                txtSureScore1.setBackgroundColor(getResources().getColor(R.color.cb_color));
                                txtSureScore1.setClickable(true);
                                txtSureScore1.setText("客户评分");
                                cbChoose4.setChecked(false);
                            } else {
                                txtSureScore1.setBackgroundColor(getResources().getColor(R.color.gray));
                                txtSureScore1.setClickable(false);
                                txtSureScore1.setText("已评分");
                                cbChoose4.setChecked(true);
                                txtProgram4Content.setText(TimeUtil.formatTime(resultEntity.getConfirmTime()).replace("T", " "));
                            }
                            // This runs after the state switch and overwrites txtOrderStatus. For
                            // example, state 5 with isSign 1 ends up showing the signed-in text.
                            // Values other than 0 and 1 leave the check-in row and status text
                            // untouched.
                            if (resultEntity.getIsSign() == 0) {
                                txtCheck1.setClickable(true);
                                txtCheck1.setText("客户签到");
                                txtOrderStatus.setText("订单状态：" + "未签到");
                                cbChoose3.setChecked(false);
                                txtCheck1.setBackgroundColor(getResources().getColor(R.color.cb_color));
                            } else if (resultEntity.getIsSign() == 1) {
                                txtCheck1.setBackgroundColor(getResources().getColor(R.color.gray));
                                txtCheck1.setText("已签到");
                                txtOrderStatus.setText("订单状态：" + "已签到");
                                txtCheck1.setClickable(false);
                                cbChoose3.setChecked(true);
                                txtProgram3Content.setText(TimeUtil.formatTime(resultEntity.getSignTime()).replace("T", " "));
                            }
                            // Only the update time is guarded; if formatting it throws, "不详" is
                            // shown. The other time fields below are formatted without a guard.
                            try {
                                txtOrderAddTime.setText(TimeUtil.formatTime(resultEntity.getUpdateTime()).replace("T", " "));
                            } catch (Exception e) {
                                txtOrderAddTime.setText("不详");
                            }
                            // Maps the day difference to a label: 0, 1, 2 and -1 get fixed words,
                            // and any other value uses the number itself. For example, 5 gives
                            // "5天前" and -3 gives "-3天前".
                            int day = TimeUtil.daysBetween(TimeUtil.parseDate(resultEntity.getStartTime()), new Date());
                            String Week;
                            switch (day) {
                                case 0:
                                    Week = "当天";
                                    break;
                                case 1:
                                    Week = "昨天";
                                    break;
                                case 2:
                                    Week = "前天";
                                    break;
                                case -1:
                                    Week = "明天";
                                    break;
                                default:
                                    Week = day + "天前";
                            }
                            // The server time has "T" replaced by a space before formatTime
                            // reformats it to year, month and day.
                            String startTime = TimeUtil.formatTime(resultEntity.getStartTime()).replace("T", " ");
                            String times = TimeUtil.formatTime(startTime, "yyyy年MM月dd日");
                            txtTime.setText(times + "  " + Week);
                            txtTime.setText(times);
                            txtClassName.setText(resultEntity.getClassName() + "");
                            txtClassType.setText(resultEntity.getClassCategoryName());
                            // An empty or null place name falls back to "由教练指定".
                            txtPlaceName.setText(StringUtil.isEmptyOrNull(resultEntity.getPlaceName()) ? "由教练指定" : resultEntity.getPlaceName());
                            txtClubName.setText(resultEntity.getClubName());
                            // The position text and the arrow both follow the same emptiness
                            // check, so the arrow shows only when a position is present.
                            txtLimitNum.setText(StringUtil.isEmptyOrNull(resultEntity.getPosition()) ? "不详" : resultEntity.getPosition());
                            if (StringUtil.isEmptyOrNull(resultEntity.getPosition())) {
                                imgPlaceArrow.setVisibility(View.GONE);
                            } else {
                                imgPlaceArrow.setVisibility(View.VISIBLE);
                            }
                            txtSubjectName.setText(resultEntity.getSubjectName());
                            // Settle way 0 is the course-card layout, 1 is cash and every other
                            // value is the no-card layout.
                            if (resultEntity.getSettleWay() == 0) {
                                txtPayWay.setText("课程卡");
                                txtName1.setText("预约扣减信用豆");
                                txtName2.setText("到场签到奖励信用豆");
                                txtName3.setText("取消预约退还信用豆");
                                txtName4.setText("计费节数");
                                txtName5.setText("消耗金币");
                                // Bean counts get the "颗" suffix, course count "节" and coins "金币".
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(resultEntity.getCreditBeanCost() + "") ? "0" : resultEntity.getCreditBeanCost() + "颗");
                                txtSignBean.setText(StringUtil.isEmptyOrNull(resultEntity.getCreditBeanDoneBack() + "") ? "0" : resultEntity.getCreditBeanDoneBack() + "颗");
                                txtValue1.setText(StringUtil.isEmptyOrNull(resultEntity.getCreditBeanCancelBack() + "") ? "0" : resultEntity.getCreditBeanCancelBack() + "颗");
                                txtValue2.setText(resultEntity.getCount() + "节");
                                txtValue5.setText(StringUtil.isEmptyOrNull(resultEntity.getCoin() + "") ? "0" : resultEntity.getCoin() + "金币");
                                txtPayState.setText("已支付");
                            } else if (resultEntity.getSettleWay() == 1) {
                                txtPayWay.setText("现金");
                                txtName1.setText("产品总价");
                                txtName2.setText("优惠金额");
                                txtName3.setText("订单金额");
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(resultEntity.getTotalAmount() + "") ? "0" : resultEntity.getTotalAmount() + "元");
                                txtSignBean.setText(StringUtil.isEmptyOrNull(resultEntity.getDiscountAmount() + "") ? "0" : resultEntity.getDiscountAmount() + "元");
                                txtValue1.setText(StringUtil.isEmptyOrNull(resultEntity.getCost() + "") ? "0" : resultEntity.getCost() + "元");
                                rlShow1.setVisibility(View.GONE);
                                rlShow2.setVisibility(View.GONE);
                                viewShow1.setVisibility(View.GONE);
                                // For cash orders, state 2 or higher counts as paid. For example,
                                // state 1 shows "未支付" and state 3 shows "已支付".
                                if (resultEntity.getState() >= 2) {
                                    txtPayState.setText("已支付");
                                } else {
                                    txtPayState.setText("未支付");
                                }
                            } else {
                                txtPayWay.setText("无卡");
                                txtName1.setText("预约扣除信用豆");
                                txtName2.setText("到场签到奖励信用豆");
                                txtName3.setText("取消预约退还信用豆");
                                txtName4.setText("计费节数");
                                txtName5.setText("消耗金币");
                                txtName6.setText("订单金额");
                                rlShow1.setVisibility(View.GONE);
                                rlShow2.setVisibility(View.GONE);
                                viewShow1.setVisibility(View.GONE);
                                // txtName6 and txtValue6 set in this branch are rewritten further
                                // down with the cancellation limit, so the cancellation limit is
                                // what stays on screen.
                                txtValue6.setText(resultEntity.getTotalAmount() + "元");
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(resultEntity.getCreditBeanCost() + "") ? "0" : resultEntity.getCreditBeanCost() + "颗");
                                txtSignBean.setText(StringUtil.isEmptyOrNull(resultEntity.getCreditBeanDoneBack() + "") ? "0" : resultEntity.getCreditBeanDoneBack() + "颗");
                                txtValue1.setText(StringUtil.isEmptyOrNull(resultEntity.getCreditBeanCancelBack() + "") ? "0" : resultEntity.getCreditBeanCancelBack() + "颗");
                                txtValue2.setText(resultEntity.getCount() + "节");
                                txtValue5.setText(StringUtil.isEmptyOrNull(resultEntity.getCoin() + "") ? "0" : resultEntity.getCoin() + "金币");
                            }
                            txtOrderCode.setText(resultEntity.getId());
                            String mStartTime = TimeUtil.formatTime(resultEntity.getStartTime()).replace("T", " ");
                            String mEndTime = TimeUtil.formatTime(resultEntity.getEndTime()).replace("T", " ");

                            txtStartTime.setText(TimeUtil.formatTime(mStartTime, "HH:mm"));
                            txtEndTime.setText(TimeUtil.formatTime(mEndTime, "HH:mm"));
                            // Duration is the start time minus the end time, negated and then
                            // divided into minutes. For example, 10:00 to 11:30 gives -5,400,000
                            // ms, which becomes 5,400,000 / 60,000 = 90 minutes.
                            long minute = (TimeUtil.parseDate(resultEntity.getStartTime())).getTime() - (TimeUtil.parseDate(resultEntity.getEndTime())).getTime();
                            minute = -minute / (1000 * 60);
                            txtMinute.setText(minute + "分钟");
                            // The cancel deadline is the start time minus limitMin minutes. For
                            // example, a 14:00 class with limitMin 120 has a deadline of 12:00.
                            long time = 60 * 1000 * resultEntity.getLimitMin();
                            long cancelTime = (TimeUtil.parseDate(resultEntity.getStartTime())).getTime() - time;
                            // The deadline is compared with the clock only when the detail is
                            // rendered. After the deadline passes, the cancel row stays as it is
                            // until the next reload.
                            if (cancelTime > System.currentTimeMillis()) {
                                atOnceBook.setClickable(true);
                                rlCancel.setBackgroundColor(getResources().getColor(R.color.main_color));
                                rlCancel.setVisibility(View.VISIBLE);
                            } else {
                                atOnceBook.setClickable(false);
                                rlCancel.setBackgroundColor(getResources().getColor(R.color.gray));
                                rlCancel.setVisibility(View.GONE);
                            }
                            // Type 1 gets icon_groupclassx and every other type gets
                            // icon_ptclassx.
                            if (resultEntity.getType() == 1) {
                                imgAvatar.setImageResource(R.mipmap.icon_groupclassx);
                            } else {
                                imgAvatar.setImageResource(R.mipmap.icon_ptclassx);
                            }
                            // This runs for every settle way, so row six always ends up showing
                            // the cancel limit in minutes.
                            txtName6.setText("取消预约限制");
                            txtValue6.setText(resultEntity.getLimitMin() + "分钟前");
                            // The notice shows limitMin in minutes and the cutoff formatted
                            // from cancelTime computed above.
                            txtDescrible.setText("距离开课时间大于" + resultEntity.getLimitMin() + "分钟（早于" + TimeUtil.formatMillis("yyyy-MM-dd  HH:mm:ss", cancelTime) + ") 客户可自助取消预约（教练取消预约不受此时间限制）。有卡预约时，系统将把课程节数、预约次数和金币退还至结算课程卡中，并向客户主体中返还相应的信用豆。无卡预约时，若取消预约，客户主体已支付的款项将退还至客户主体的储值余额中。");
                        }
                    } else {
                        llHaveData.setVisibility(View.GONE);
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(OrderBookClassDetailActivity.this, "数据请求异常", REFRESH_DELAYED_TIME);
                    }
                    // Runs on both the success and failure paths of 102, closing the loading
                    // dialog opened by loadOrderDetail.
                    AndroidTools.dismissLoading(OrderBookClassDetailActivity.this);
                    break;
                case 106:
                    // This is posted on a timer from initViews and onRefresh and is not tied to
                    // the load finishing, so the spinner stops after one second whether or not
                    // data has arrived.
                    mainSrl.setRefreshing(false);
                    break;
                case 1005:
                    // Re-enables the cancel button first. A null reply shows nothing more, an
                    // error flag shows the server message, and success closes the screen and then
                    // shows "取消成功".
                    atOnceBook.setClickable(true);
                    if (cancelResult != null) {
                        if (cancelResult.optBoolean("IsError")) {
                            ToastUtil.showToast(OrderBookClassDetailActivity.this,
                                    cancelResult.optString("Message"));
                        } else {
                            finish();
                            ToastUtil.showToast(OrderBookClassDetailActivity.this, "取消成功");
                        }
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids can be found, and binding
        // must come before initViews touches the fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_book_detail1);
        ButterKnife.bind(this);
        // The extras are read here, before the onResume that follows sends the first request.
        orderId = getIntent().getStringExtra("OrderId");
        orderType = getIntent().getStringExtra("Type");
        classId = getIntent().getStringExtra("ClassId");
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Starts the refresh spinner and schedules message 106 to stop it. The data itself is
        // requested in onResume.
        tvTitle.setText(R.string.title_book_order_detail);
        mainSrl.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mainSrl.setOnRefreshListener(this);
        mainSrl.setProgressViewOffset(false, 0, DptoPxUtil.dpToPx(this, 24));
        mainSrl.setRefreshing(true);
        uiHandler.sendEmptyMessageDelayed(106, REFRESH_DELAYED_TIME);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, which covers the first display and refreshes the page after
        // returning from the rating, club, subject or class-type screens.
        super.onResume();
        loadOrderDetail(orderId, orderType);
    }

    /**
     * Builds a query URL from Constant.guid, Constant.token, the order id and the type, opens the
     * loading dialog, and hands the request to x.http().a with a String callback. The dialog is
     * closed by message 102 on success or in onError.
     */
    private void loadOrderDetail(String orderId, String orderType) {
        String LOAD_URL = Constant.baseUrl + "api/FitClass/GetOrderDetailV5?Guid="
                + Constant.guid + "&Token=" + Constant.token + "&OrderId=" + orderId
                + "&Type=" + orderType;
        AndroidTools.showLoading(OrderBookClassDetailActivity.this);
        RequestParams params = new RequestParams(LOAD_URL);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Whatever fromJson returns is stored, and the null case is handled by message
                // 102. Rendering is passed to uiHandler instead of being done in the callback.
                orderBean = JacksonUtil.fromJson(result.toString(), OrderBookPrivateBean.class);
                Message msg = uiHandler.obtainMessage();
                msg.what = 102;
                uiHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the no-data view is shown. The refresh spinner is still stopped
                // separately by the delayed 106 message.
                ToastUtil.showToast(OrderBookClassDetailActivity.this, "数据请求失败", REFRESH_DELAYED_TIME);
                AndroidTools.dismissLoading(OrderBookClassDetailActivity.this);
                llHaveData.setVisibility(View.GONE);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.rl_class_type, R.id.at_once_book, R.id.btn_left, R.id.rl_subject, R.id.txt_check1, R.id.txt_sure_score1, R.id.rl_club})
    public void onViewClicked(View view) {
        // Every branch except the back button reads orderBean.getResult(), so these taps assume a
        // detail load has already finished.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_class_type:
                // Without a class category id, a toast is shown and no screen is opened.
                if (StringUtil.isEmptyOrNull(orderBean.getResult().getClassCategoryId())) {
                    ToastUtil.showToast(this, "没有相关的课程种类详情", REFRESH_DELAYED_TIME);
                } else {
                    Intent intent = new Intent(this, ClassProgressTypeDetailActivity.class);
                    intent.putExtra("TypeId", orderBean.getResult().getClassCategoryId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_subject:
                Intent intent = new Intent(this, SubjectDetailActivity.class);
                intent.putExtra("SubjectId", orderBean.getResult().getSubjectId());
                startActivity(intent);
                break;
            case R.id.at_once_book:
                // Cancellation sends the id from the loaded result, not the orderId extra.
                cancelReservation(orderBean.getResult().getId());
                break;
            case R.id.rl_club:
                //场馆详情
                Intent clubIntent = new Intent(this, ClubDetailActivity.class);
                // The club screen receives the place id under the "clubGuId" key.
                clubIntent.putExtra("clubGuId", orderBean.getResult().getPlaceId());
                startActivity(clubIntent);
                break;
            case R.id.txt_sure_score1:
                //客户评分
                Intent intent1 = new Intent(this, MineCourseRankActivity.class);
                // The rating screen gets the class id from the intent plus the reservation and
                // subject ids from the loaded result.
                intent1.putExtra("classGuid", classId);
                intent1.putExtra("course_type", Constant.defaultCourseType);
                intent1.putExtra("reservationId", orderBean.getResult().getId());
                intent1.putExtra("SubjectId", orderBean.getResult().getSubjectId());
                startActivity(intent1);
                break;
            case R.id.txt_check1:
                //客户签到
                checkInByMember();
                break;
        }
    }

    private void checkInByMember() {
        // Sends a sign-in request for orderId. Only a reply without the error flag is acted on: a
        // toast is shown and the detail is reloaded so isSign and the buttons update.
        MyApplication.get(this).getNetComponent().getApiService()
                .UpdateClassReservationFromSignByMember(Constant.guid, Constant.token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(this) {
                    @Override
                    public void _onNext(BaseResult receivedData) {
                        LogUtils.logDebug(receivedData.getMessage() + receivedData.getValue());
                        if (!receivedData.isIsError()) {
                            ToastUtil.showToast(OrderBookClassDetailActivity.this, "签到成功，已签到的订单不再允许取消预约", REFRESH_DELAYED_TIME);
                            loadOrderDetail(orderId, orderType);
                        }
                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }

    private void cancelReservation(String orderId) {
        // Disabled before the request so repeated taps cannot send a second cancel. Message 1005
        // or onError turns it back on.
        atOnceBook.setClickable(false);
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/Common/CancelClassReservationByTrainer";
        RequestParams params = new RequestParams(url);
        ((BaseParams) params).setAsJsonContent(true);
        JSONObject object = new JSONObject();
        // A JSONException is only printed, and the body is still sent with whatever keys were put
        // before it.
        try {
            object.put("Guid", Constant.guid);
            object.put("Token", Constant.token);
            object.put("ReservationId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodyContent = object.toString();
        // The JSON text is the request body.
        params.setBodyContent(bodyContent);
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {


            @Override
            public void onSuccess(JSONObject data) {
                System.out.println(data);
                // The reply is stored and handed to uiHandler through message 1005 rather than
                // handled in the callback.
                cancelResult = data;
                Message message = uiHandler.obtainMessage();
                message.what = 1005;
                uiHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Re-enables the cancel button so the user can retry after a failed request.
                ToastUtil.showToast(OrderBookClassDetailActivity.this, "数据请求失败", REFRESH_DELAYED_TIME);
                AndroidTools.dismissLoading(OrderBookClassDetailActivity.this);
                atOnceBook.setClickable(true);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the loading dialog once the request ends, whichever way it ends.
                AndroidTools.dismissLoading(OrderBookClassDetailActivity.this);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads the detail and schedules message 106, so the spinner stops after one second
        // regardless of when the load finishes.
        loadOrderDetail(orderId, orderType);
        uiHandler.sendEmptyMessageDelayed(106, REFRESH_DELAYED_TIME);
    }
}
