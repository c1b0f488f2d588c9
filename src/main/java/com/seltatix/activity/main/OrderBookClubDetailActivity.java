/*
 * Shows the details of one booked class order and lets the member sign in or cancel it. onCreate
 * reads the order id and type from the Intent and requests the detail over HTTP. The response is
 * parsed into orderBookBean and posted to the shared handler as message 102, which fills every
 * view. The swipe gesture and a successful sign-in both repeat that request. Cancel posts a JSON
 * body and reports back through cancelResult and message 1005. Views must be bound before
 * initViews runs, and the click paths read orderBookBean, so they assume a load has already
 * succeeded.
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
import com.seltatix.bean.OrderBookBeanUfm;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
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
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing SwipeRefreshLayout.OnRefreshListener lets initViews register the activity itself,
 * so a pull-down gesture calls onRefresh below.
 */
public class OrderBookClubDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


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
    @Bind(R.id.at_once_book)
    TextView atOnceBook;
    /**
     * Bound to the layout, but no method in this class reads or writes it.
     */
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
    @Bind(R.id.rl_show2)
    RelativeLayout rlShow2;
    @Bind(R.id.view_show1)
    View viewShow1;
    @Bind(R.id.rl_show1)
    RelativeLayout rlShow1;
    @Bind(R.id.main_srl)
    SwipeRefreshLayout mainSrl;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.ll_have_data)
    LinearLayout llHaveData;
    @Bind(R.id.rl_cancel)
    RelativeLayout rlCancel;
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
     * The four checkboxes mark progress steps: the first two are always checked once data shows,
     * the third follows IsSign and the fourth IsConfirm.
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
    @Bind(R.id.txt_check1)
    TextView txtCheck1;
    @Bind(R.id.cb_choose4)
    CheckBox cbChoose4;
    @Bind(R.id.txt_program4)
    TextView txtProgram4;
    @Bind(R.id.txt_sure_score1)
    TextView txtSureScore1;
    @Bind(R.id.txt_program3_content)
    TextView txtProgram3Content;
    @Bind(R.id.txt_program4_content)
    TextView txtProgram4Content;
    @Bind(R.id.rl_class_type)
    RelativeLayout rlClassType;
    @Bind(R.id.rl_club)
    RelativeLayout rlClub;
    @Bind(R.id.img_place_arrow)
    ImageView imgPlaceArrow;
    @Bind(R.id.rl_subject)
    RelativeLayout rlSubject;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.rl_pinfen)
    RelativeLayout rlPinfen;


    /**
     * Reused for each navigation in onViewClicked; each case builds a new Intent before starting
     * it, so no extras carry over between targets.
     */
    private Intent intent;
    /**
     * Read from the "Type" extra and passed unchanged as the Type query parameter on every detail
     * request.
     */
    private String orderType;
    /**
     * Read from the "OrderId" extra; used for the detail request and for sign-in, while cancel
     * uses the id from the loaded result instead.
     */
    private String orderId;
    /**
     * Null until the first detail response is parsed; the success callback replaces it on every
     * reload, and message 102 reads whatever is stored at that moment.
     */
    private OrderBookBeanUfm orderBookBean;

    /**
     * Milliseconds the refresh spinner stays up, counted from the start of a load and not from its
     * answer, so a slow response outlives the spinner.
     */
    public static final int REFRESH_DELAYED_TIME = 1000;
    /**
     * Written by the cancel success callback just before message 1005 is posted, so the handler
     * reads the matching reply.
     */
    private JSONObject cancelResult;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bind looks every view up in it.
        setContentView(R.layout.activity_order_book_detail1);
        ButterKnife.bind(this);
        // Both extras are read before initViews because initViews starts the first load with them.
        orderId = getIntent().getStringExtra("OrderId");
        orderType = getIntent().getStringExtra("Type");
        initViews();
    }

    private void initViews() {
        tvTitle.setText(R.string.title_book_order_detail);
        // The color is resolved from resources because setColorSchemeColors takes color values,
        // not resource ids.
        mainSrl.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mainSrl.setOnRefreshListener(this);
        // Shifts the spinner's end position 24 dp down, converted to pixels for this screen's
        // density.
        mainSrl.setProgressViewOffset(false, 0, DptoPxUtil.dpToPx(this, 24));
        // Showing the spinner by hand covers the first load, which the swipe gesture did not
        // start; message 106 hides it after one second.
        mainSrl.setRefreshing(true);
        // 106: stop the refresh indicator
        handler.sendEmptyMessageDelayed(106, REFRESH_DELAYED_TIME);
        // The rating row is hidden on every open; nothing in this class shows it again.
        rlPinfen.setVisibility(View.GONE);
        imgAvatar.setBackgroundResource(R.drawable.svg_use_notes);
        loadOrderDetail(orderId, orderType);
    }

    /**
     * Builds a GET URL from the session guid and token in Constant plus both ids, shows the
     * loading dialog, and leaves all view updates to message 102 or to onError.
     */
    private void loadOrderDetail(String orderId, String orderType) {
        // The values are concatenated as they are, so a missing extra appears as the text null in
        // the query.
        String url = Constant.baseUrl + "api/FitClass/GetOrderDetailV5?Guid=" + Constant.guid + "&Token=" + Constant.token + "&OrderId=" + orderId + "&Type=" + orderType;
        // Dismissed in message 102 whatever the outcome, or in onError; onFinished here does not
        // dismiss it.
        AndroidTools.showLoading(this);
        RequestParams requestParams = new RequestParams(url);

        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtils.logDebug(response);
                // Parsing runs inside the callback, but the views are filled only when the handler
                // processes message 102, so the bean is stored in the field before that message is
                // sent.
                orderBookBean = JacksonUtil.fromJson(response.toString(), OrderBookBeanUfm.class);
                Message msg = handler.obtainMessage();
                msg.what = 102;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The toast reads "data request failed"; the no-data layout replaces the details
                // so stale values are not left visible.
                ToastUtil.showToast(OrderBookClubDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(OrderBookClubDetailActivity.this);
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

    /**
     * Dispatches by view id for the seven views wired in the binder; an id with no case does
     * nothing.
     */
    @OnClick({R.id.rl_class_type, R.id.at_once_book, R.id.btn_left, R.id.rl_subject, R.id.txt_sure_score, R.id.txt_check1, R.id.rl_club})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class_type:
                //跳转到课程种类的详细界面
                if (StringUtil.isEmptyOrNull(orderBookBean.getResult().getClassCategoryId())) {
                    ToastUtil.showToast(this, "没有相关的课程种类详情", 1000);
                    return;
                }
                intent = new Intent(this, ClassProgressTypeDetailActivity.class);
                intent.putExtra("TypeId", orderBookBean.getResult().getClassCategoryId());
                startActivity(intent);
                break;
            case R.id.at_once_book:
                // Cancels by the id inside the loaded result, so a cancel needs a detail response
                // to have arrived first.
                cancelOrder(orderBookBean.getResult().getId());
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_subject:
                intent = new Intent(this, SubjectDetailActivity.class);
                intent.putExtra("SubjectId", orderBookBean.getResult().getSubjectId());
                startActivity(intent);
                break;
            case R.id.txt_check1:
                // Signs in by the orderId extra; on success signInOrder reloads the details.
                signInOrder();
                break;
            case R.id.rl_club:
                intent = new Intent(this, ClubDetailActivity.class);
                // The place id is passed under the key "clubGuId", which the club screen reads.
                intent.putExtra("clubGuId", orderBookBean.getResult().getPlaceId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Created with no Looper argument during field initialisation, so it uses the looper of the
     * thread that builds the activity, and every message below is handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102: // order detail loaded
                    // A null bean means parsing produced nothing; that case falls to the no-data
                    // branch with "data request exception".
                    if (orderBookBean != null) {
                        // The server sets IsError on its own failures; its Message is shown and
                        // the details stay hidden.
                        if (orderBookBean.isIsError()) {
                            llHaveData.setVisibility(View.GONE);
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(OrderBookClubDetailActivity.this, orderBookBean.getMessage(), 1000);
                        } else {
                            llHaveData.setVisibility(View.VISIBLE);
                            rlNoData.setVisibility(View.GONE);
                            OrderBookBeanUfm.ResultEntity result = orderBookBean.getResult();
                            // States 0 to 6 mean valid, invalid, not signed in, not rated, signed
                            // in, rated and completed. Each case paints the current step orange
                            // and earlier steps gray and sets which step views are clickable. Any
                            // other value leaves the status text and the steps as they were.
                            switch (result.getState()) {
                                case 0:
                                    txtOrderStatus.setText("订单状态：" + "有效");
                                    break;
                                case 1:
                                    txtOrderStatus.setText("订单状态：" + "无效");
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
                                case 6:
                                    txtOrderStatus.setText("订单状态：" + "已完成");
                                    txtOver.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                    txtSureScore.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtCheck.setBackgroundResource(R.drawable.bg_dot_gray);
                                    txtCheck.setClickable(false);
                                    txtBook.setClickable(false);
                                    txtPayResult.setClickable(false);
                                    txtSureScore.setClickable(false);
                                    txtOver.setClickable(false);
                                    break;
                            }
                            //客户评分
                            if (result.getIsConfirm() == 0) {//未评分
                                txtSureScore.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                                txtSureScore.setClickable(true);
                            } else {//已评分
                                txtSureScore.setBackgroundResource(R.drawable.bg_dot_gray);
                                txtSureScore.setClickable(false);
                            }

                            //客户签到
                            if (result.getIsSign() == 0) {//未签到
                                txtCheck.setClickable(true);
                                txtCheck.setBackgroundResource(R.drawable.bg_orange_circle_shape);
                            } else {//已签到
                                txtCheck.setBackgroundResource(R.drawable.bg_dot_gray);
                                txtCheck.setClickable(false);
                            }

                            // Counts days from the class start to now. -1 gives "tomorrow", 0
                            // "same day", 1 "yesterday" and 2 "the day before yesterday". Any
                            // other count n gives "n days ago", so i = 5 shows 5天前.
                            int i = TimeUtil.daysBetween(TimeUtil.parseDate(result.getStartTime()), new Date());
                            String timeYear = "";
                            // The normalized time uses a T between date and time; replacing it
                            // with a space gives the form TimeUtil.format expects below.
                            String yearTime = TimeUtil.formatTime(result.getStartTime());
                            yearTime = yearTime.replace("T", " ");
                            switch (i) {
                                case -1:
                                    timeYear = "明天";
                                    break;
                                case 0:
                                    timeYear = "当天";
                                    break;
                                case 1:
                                    timeYear = "昨天";
                                    break;
                                case 2:
                                    timeYear = "前天";
                                    break;
                                default:
                                    timeYear = i + "天前";
                                    break;
                            }
                            yearTime = TimeUtil.formatTime(yearTime, "YYYY年MM月dd日");
                            txtTime.setText(yearTime + "  " + timeYear);
                            txtClassName.setText("" + result.getClassName());
                            txtClassType.setText(result.getClassCategoryName());
                            // An empty place name shows "assigned by coach", and an empty position
                            // shows "unknown".
                            txtPlaceName.setText(StringUtil.isEmptyOrNull(result.getPlaceName()) ? "由教练指定" : result.getPlaceName());
                            txtClubName.setText(result.getClubName());
                            txtLimitNum.setText(StringUtil.isEmptyOrNull(result.getPosition()) ? "不详" : result.getPosition());
                            txtSubjectName.setText(result.getSubjectName());

                            // SettleWay 0 is course card, 1 is cash and any other value is no
                            // card. The same name and value views are relabeled for each mode
                            // rather than swapped for separate layouts.
                            if (result.getSettleWay() == 0) {//课程卡
                                txtPayWay.setText("课程卡");
                                txtName1.setText("预约扣除信用豆");
                                txtName2.setText("到场签到奖励信用豆");
                                txtName3.setText("取消预约退还信用豆");
                                txtName4.setText("计费节数");
                                txtName5.setText("消耗金币");
                                txtPayState.setText("课程卡");

                                // Card amounts get the 颗 unit for credit beans, 节 for lessons and
                                // 金币 for coins.
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(result.getCreditBeanCost() + "") ? "0" : result.getCreditBeanCost() + "颗");
                                txtSignBean.setText(StringUtil.isEmptyOrNull(result.getCreditBeanDoneBack() + "") ? "0" : result.getCreditBeanDoneBack() + "颗");
                                txtValue1.setText(StringUtil.isEmptyOrNull(result.getCreditBeanCancelBack() + "") ? "0" : result.getCreditBeanCancelBack() + "颗");
                                txtValue2.setText(result.getCount() + "节");
                                txtValue5.setText(StringUtil.isEmptyOrNull(result.getCoin() + "") ? "0" : result.getCoin() + "金币");


                            } else if (result.getSettleWay() == 1) {//现金
                                // Cash mode reuses the first three rows for total price, discount
                                // and order amount, each with the 元 unit.
                                txtPayWay.setText("现金");
                                txtName1.setText("产品总价");
                                txtName2.setText("优惠金额");
                                txtName3.setText("订单金额");
                                txtPayState.setText("现金");
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(result.getTotalAmount() + "") ? "0" : result.getTotalAmount() + "元");
                                txtSignBean.setText(StringUtil.isEmptyOrNull(result.getDiscountAmount() + "") ? "0" : result.getDiscountAmount() + "元");
                                txtValue1.setText(StringUtil.isEmptyOrNull(result.getCost() + "") ? "0" : result.getCost() + "元");

                                // Cash hides rows 1 and 2 and their divider, which hold lesson
                                // count and coin use in card mode.
                                rlShow1.setVisibility(View.GONE);
                                rlShow2.setVisibility(View.GONE);
                                viewShow1.setVisibility(View.GONE);
                                //支付状态
                                if (result.getState() >= 2) {
                                    txtPayState.setText("已支付");
                                } else {
                                    txtPayState.setText("未支付");
                                }
                            } else {//无卡
                                txtPayWay.setText("无卡");
                                txtName1.setText("预约扣除信用豆");
                                txtName2.setText("到场签到奖励信用豆");
                                txtName3.setText("取消预约退还信用豆");
                                txtName4.setText("计费节数");
                                txtName5.setText("消耗金币");
                                txtPayState.setText("无卡");

                                // No-card mode hides the same rows and divider as cash, so its
                                // lesson count and coin values stay set but are not visible.
                                rlShow1.setVisibility(View.GONE);
                                rlShow2.setVisibility(View.GONE);
                                viewShow1.setVisibility(View.GONE);

                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(result.getCreditBeanCost() + "") ? "0" : result.getCreditBeanCost() + "颗");
                                txtSignBean.setText(StringUtil.isEmptyOrNull(result.getCreditBeanDoneBack() + "") ? "0" : result.getCreditBeanDoneBack() + "颗");
                                txtValue1.setText(StringUtil.isEmptyOrNull(result.getCreditBeanCancelBack() + "") ? "0" : result.getCreditBeanCancelBack() + "颗");
                                txtValue2.setText(result.getCount() + "节");
                                txtValue5.setText(StringUtil.isEmptyOrNull(result.getCoin() + "") ? "0" : result.getCoin() + "金币");
                            }


                            // The first two steps, booking and payment, are checked whenever
                            // details are shown.
                            cbChoose1.setChecked(true);
                            cbChoose2.setChecked(true);
                            // IsConfirm 0 leaves the rating step open with the "customer rating"
                            // button. Otherwise the button is grayed and labelled "rated", and the
                            // rating time fills the step's content line.
                            if (result.getIsConfirm() == 0) {//未完成评分
                                txtSureScore1.setBackgroundColor(getResources().getColor(R.color.cb_color));
                                txtSureScore1.setClickable(true);
                                txtSureScore1.setText("客户评分");
                                cbChoose4.setChecked(false);
                            } else {
                                txtSureScore1.setBackgroundColor(getResources().getColor(R.color.gray));
                                txtSureScore1.setClickable(false);
                                txtSureScore1.setText("已评分");
                                cbChoose4.setChecked(true);
                                String confirmTime = result.getConfirmTime();
                                confirmTime = TimeUtil.formatTime(confirmTime).replace("T", " ");
                                txtProgram4Content.setText(confirmTime);
                            }

                            // IsSign 0 leaves the sign-in button active. Otherwise it is grayed
                            // and labelled "signed in", and the sign-in time is shown.
                            if (result.getIsSign() == 0) {//未签到
                                txtCheck1.setClickable(true);
                                txtCheck1.setText("客户签到");
                                cbChoose3.setChecked(false);
                                txtCheck1.setBackgroundColor(getResources().getColor(R.color.cb_color));
                            } else {//已签到
                                txtCheck1.setBackgroundColor(getResources().getColor(R.color.gray));
                                txtCheck1.setText("已签到");
                                txtCheck1.setClickable(false);
                                cbChoose3.setChecked(true);
                                String signTime = result.getSignTime();
                                signTime = TimeUtil.formatTime(signTime).replace("T", " ");
                                txtProgram3Content.setText(signTime);
                            }

                            // Any exception while reading or normalizing the update time shows
                            // "unknown" instead; the start and end times below have no such guard.
                            try {
                                //订单加入时间，取自UpdateTime
                                String orderAddTime = result.getUpdateTime();
                                orderAddTime = TimeUtil.formatTime(orderAddTime).replace("T", " ");
                                txtOrderAddTime.setText(orderAddTime);
                            } catch (Exception e) {
                                txtOrderAddTime.setText("不详");
                            }

                            txtOrderCode.setText(result.getId());
                            String starTime = result.getStartTime();
                            String endTime = result.getEndTime();
                            starTime = TimeUtil.formatTime(starTime).replace("T", " ");
                            endTime = TimeUtil.formatTime(endTime).replace("T", " ");
                            // Only the hour and minute of the start and end are shown, since the
                            // date already appears in txtTime.
                            txtStartTime.setText(TimeUtil.formatTime(starTime, "HH:mm"));
                            txtEndTime.setText(TimeUtil.formatTime(endTime, "HH:mm"));

                            long startMillis = TimeUtil.parseDate(result.getStartTime()).getTime();//开始时间
                            long endMillis = TimeUtil.parseDate(result.getEndTime()).getTime();//结束时间
                            // Integer division truncates the duration to whole minutes. Start
                            // 10:00 and end 11:30 give 5,400,000 ms, which is 90 minutes; a gap of
                            // 89.5 minutes shows 89.
                            long minute = (endMillis - startMillis) / (60 * 1000);
                            txtMinute.setText(minute + "分钟");

                            // Cancel stays open only while the class start, minus OrderTimeLimit
                            // minutes, is still in the future. With a start at 18:00 and a limit
                            // of 30, the button works until 17:30 and is hidden after that.
                            if (TimeUtil.parseDate(result.getStartTime()).getTime() - (result.getOrderTimeLimit() * 60 * 1000) > System.currentTimeMillis()) {//按钮有效，能够取消预约
                                atOnceBook.setClickable(true);
                                rlCancel.setBackgroundColor(getResources().getColor(R.color.main_color));
                                rlCancel.setVisibility(View.VISIBLE);
                            } else {//按钮无效，不能够取消预约
                                atOnceBook.setClickable(false);
                                rlCancel.setBackgroundColor(getResources().getColor(R.color.gray));
                                rlCancel.setVisibility(View.GONE);
                            }

                            //取消预约限制
                            txtName6.setText("取消预约限制");
                            // The limit label and the description below both show the value from
                            // getLimitMin.
                            txtValue6.setText(result.getLimitMin() + "分钟前");
                            // Tells the customer they may cancel more than the limit before class;
                            // coach cancellations ignore the limit. Card bookings refund lessons,
                            // booking count, coins and credit beans, and no-card bookings refund
                            // the stored balance.
                            txtDescrible.setText("距离开课时间大于" + result.getLimitMin() + "分钟（早于" + result.getLimitMin() + "分钟）客户可自助取消预约（教练取消预约不受此时间限制）。有卡预约时，系统将把课程节数、预约次数和金币退还至结算课程卡中，并向客户主体中返还相应的信用豆。无卡预约时，若取消预约，客户主体已支付的款项将退还至客户主体的储值余额中。");
                        }
                    } else {
                        llHaveData.setVisibility(View.GONE);
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(OrderBookClubDetailActivity.this, "数据请求异常", 1000);
                    }
                    // Reached for all three outcomes of message 102, so the loading dialog from
                    // loadOrderDetail is always closed here.
                    AndroidTools.dismissLoading(OrderBookClubDetailActivity.this);
                    break;
                case 106: // stop the refresh indicator
                    // Hides the spinner started by initViews or by the swipe gesture.
                    mainSrl.setRefreshing(false);
                    break;

                case 1005: // cancel request answered
                    // Re-enables the cancel button that cancelOrder disabled, whether or not the
                    // server accepted the cancel.
                    atOnceBook.setClickable(true);
                    if (cancelResult != null) {
                        // IsError true shows the server's Message; otherwise the toast reads
                        // "cancel succeeded". A null cancelResult shows nothing.
                        if (cancelResult.optBoolean("IsError")) {
                            ToastUtil.showToast(OrderBookClubDetailActivity.this,
                                    cancelResult.optString("Message"), 1000);
                        } else {
                            ToastUtil.showToast(OrderBookClubDetailActivity.this, "取消成功");
                        }
                    }
                    DialogUtil.dismissLoadingDialog(OrderBookClubDetailActivity.this);
                    break;
            }
        }
    };


    /**
     * Sends the member sign-in for orderId through the API service held by the application's
     * network component. Schedulers.io() and AndroidSchedulers.mainThread() are passed to the
     * observable before BaseSubscriber is attached.
     */
    private void signInOrder() {
        MyApplication.get(this).getNetComponent().getApiService()
                .UpdateGroupClassOrderFromSignByMember(Constant.guid, Constant.token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(this) {
                    @Override
                    public void _onNext(BaseResult baseResult) {
                        LogUtils.logDebug(baseResult.getMessage() + baseResult.getValue());
                        // Only a reply without IsError is handled here. The toast says signed-in
                        // orders can no longer be cancelled, and the reload refreshes the step
                        // views and the cancel button.
                        if (!baseResult.isIsError()) {
                            ToastUtil.showToast(OrderBookClubDetailActivity.this, "签到成功，已签到的订单不再允许取消预约", 1000);
                            loadOrderDetail(orderId, orderType);
                        }
                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }


    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        // Disabled at once so that repeated taps cannot send a second cancel; message 1005 or
        // onError turns it back on.
        atOnceBook.setClickable(false);
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/FitClass/UpdateGroupClassOrderByCancel";
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        // The body carries the session guid and token with the order id. If building it throws,
        // the trace is printed and the request is still sent with the keys already put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Guid", Constant.guid);
            jsonObject.put("Token", Constant.token);
            jsonObject.put("OrderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole JSON text is attached as the request body.
        requestParams.setBodyContent(jsonObject.toString());
        x.http().post(requestParams, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                // Stored before message 1005 is sent, because the handler reads the reply from
                // this field.
                cancelResult = result;
                Message msg = handler.obtainMessage();
                msg.what = 1005;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The toast reads "data request failed"; the button is re-enabled here because
                // message 1005 is not posted on error.
                ToastUtil.showToast(OrderBookClubDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(OrderBookClubDetailActivity.this);
                atOnceBook.setClickable(true);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error, so the loading dialog shown at the start of
                // cancelOrder is closed on both paths.
                AndroidTools.dismissLoading(OrderBookClubDetailActivity.this);
            }
        });
    }


    @Override
    public void onRefresh() {
        loadOrderDetail(orderId, orderType);
        handler.sendEmptyMessageDelayed(106, REFRESH_DELAYED_TIME);
    }
}
