/*
 * Shows one booked class order, fetched by the order id and type passed in the launching intent,
 * and lets the user cancel it, pay for it, check in or go rate it. Every network callback stores
 * its result in a field and then posts a numbered message to the shared handler, which does the
 * view updates. Message 102 renders the loaded order, 106 stops the pull-to-refresh spinner, 1005
 * reports a cancel and 1006 reports a payment. Cancel and check-in both end by reloading the
 * order, as do pull-to-refresh and a matching RxBus string event. ButterKnife must bind the views
 * before initViews starts the first load.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.seltatix.R;
import com.seltatix.activity.group.CreateProductPagerResultActivty;
import com.seltatix.bean.OrderBookBean;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.DptoPxUtil;
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.CountDownTimerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 预约订单详情
 */
public class OrderBookDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.img_qcode)
    ImageView imgQcode;
    @Bind(R.id.img_line_qcode)
    ImageView imgLineQcode;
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
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.rl_class_type)
    RelativeLayout rlClassType;
    @Bind(R.id.rl_subject)
    RelativeLayout rlSubject;
    @Bind(R.id.txt_pay_once)
    TextView txtPayOnce;
    @Bind(R.id.txt_sign_over)
    TextView txtSignOver;
    @Bind(R.id.txt_score_over)
    TextView txtScoreOver;
    @Bind(R.id.ll_progress)
    LinearLayout llProgress;
    @Bind(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @Bind(R.id.txt_cancle_know)
    TextView txtCancleKnow;
    @Bind(R.id.txt_start_time)
    TextView txtStartTime;
    @Bind(R.id.txt_end_time)
    TextView txtEndTime;
    @Bind(R.id.txt_order_num)
    TextView txtOrderNum;
    /**
     * Order id and type are taken from the intent extras "OrderId" and "Type" in onCreate. Every
     * reload reuses them unchanged, whether it comes from refresh, cancel, check-in or an RxBus
     * event.
     */
    private String orderId;
    private String orderType;
    /**
     * Holds the last parsed detail response. It is written by the load callback and read by the
     * handler and by the click branches, so it stays null until the first load succeeds.
     */
    private OrderBookBean orderBook;
    /**
     * Kept so that onDestroy can unsubscribe the RxBus listener registered in initViews.
     */
    private Subscription subscription;
    /**
     * Holds the response of the last cancel request, handed from the network callback to message
     * 1005.
     */
    private JSONObject cancelResult;
    /**
     * The handler is created on the thread that constructs the activity, so the messages posted
     * from the network callbacks are processed on that thread. The what codes it handles are the
     * ones posted in this class.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Renders orderBook after a load. A null bean falls to the else branch, and a
                // server-reported error hides the content and shows the server's message. The
                // loading indicator is hidden at the end in every one of these cases.
                case 102:
                    if (orderBook != null) {
                        if (orderBook.isIsError()) {//请求失败
                            llHaveData.setVisibility(View.GONE);
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(OrderBookDetailActivity.this, orderBook.getMessage(), 1000);
                        } else {
                            llHaveData.setVisibility(View.VISIBLE);
                            rlNoData.setVisibility(View.GONE);
                            // A successful response is expected to carry a non-null result. Its
                            // type picks the avatar icon: 1 gives the regular-class icon and any
                            // other value gives the group-class icon.
                            OrderBookBean.ResultEntity result = orderBook.getResult();
                            if (1 == result.getType()) {//普通
                                imgAvatar.setImageResource(R.mipmap.icon_ptclassx);
                            } else {//团体
                                imgAvatar.setImageResource(R.mipmap.icon_groupclassx);
                            }
                            //订单状态
                            txtPayOnce.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                            txtSignOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                            txtScoreOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                            txtPayOnce.setClickable(false);
                            txtSignOver.setClickable(false);
                            txtScoreOver.setClickable(false);
                            switch (result.getState()) {
                                // States 0 to 2 highlight and enable exactly one of the pay,
                                // check-in and rate steps and gray out the other two. States 3 to
                                // 5 hide the toolbar cancel text, and they leave the three steps
                                // grayed and disabled, as does any other value.
                                case 0://待支付
                                    txtOrderStatus.setText("订单状态：" + "待支付");
                                    txtPayOnce.setBackgroundResource(R.drawable.bg_txt_orange);
                                    txtSignOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                                    txtScoreOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                                    txtPayOnce.setClickable(true);
                                    txtSignOver.setClickable(false);
                                    txtScoreOver.setClickable(false);
                                    break;
                                case 1://待签到
                                    txtOrderStatus.setText("订单状态：" + "待签到");
                                    txtPayOnce.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                                    txtSignOver.setBackgroundResource(R.drawable.bg_txt_orange);
                                    txtScoreOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                                    txtPayOnce.setClickable(false);
                                    txtSignOver.setClickable(true);
                                    txtScoreOver.setClickable(false);
                                    break;
                                case 2://待评分
                                    txtOrderStatus.setText("订单状态：" + "待评分");
                                    txtPayOnce.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                                    txtSignOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                                    txtScoreOver.setBackgroundResource(R.drawable.bg_txt_orange);
                                    txtPayOnce.setClickable(false);
                                    txtSignOver.setClickable(false);
                                    txtScoreOver.setClickable(true);
                                    break;
                                case 3://已完成
                                    txtOrderStatus.setText("订单状态：" + "已完成");
                                    btnRightTxt.setVisibility(View.GONE);
                                    break;
                                case 4://已取消
                                    txtOrderStatus.setText("订单状态：" + "已取消");
                                    btnRightTxt.setVisibility(View.GONE);
                                    break;
                                case 5://关闭
                                    btnRightTxt.setVisibility(View.GONE);
                                    txtOrderStatus.setText("订单状态：" + "已关闭");
                                    break;
                            }
                            //上课时间处理
                            int dayDiff = TimeUtil.daysBetween(TimeUtil.parseDate(result.getStartTime()), new Date());
                            // Builds a relative label for the class day: -1 gives tomorrow, 0 the
                            // same day, 1 yesterday and 2 the day before. Any other value gives
                            // its count followed by 天前, so 5 gives 5天前.
                            String dayTimeSplit = "";
                            switch (dayDiff) {
                                case -1:
                                    dayTimeSplit = "明天";
                                    break;
                                case 0:
                                    dayTimeSplit = "当天";
                                    break;
                                case 1:
                                    dayTimeSplit = "昨天";
                                    break;
                                case 2:
                                    dayTimeSplit = "前天";
                                    break;
                                default:
                                    dayTimeSplit = dayDiff + "天前";
                                    break;
                            }
                            // The start time goes through TimeUtil.formatRequestTime and has its T
                            // separator replaced by a space before formatting. Only the year,
                            // month and day are kept, in Chinese form.
                            String timYMD = TimeUtil.formatTime(TimeUtil.formatRequestTime(result.getStartTime()).replace("T", " "),
                                    "yyyy年MM月dd日");
                            txtTime.setText(timYMD + "  " + dayTimeSplit);
                            txtTime.setText(timYMD);

                            txtClassName.setText("" + result.getClassName());
                            txtClassType.setText(result.getClassCategoryName());//课程种类
                            // Place and position fall back to 由教练指定 when StringUtil.isEmptyOrNull
                            // reports them empty, and the subject falls back to a dash.
                            txtPlaceName.setText((StringUtil.isEmptyOrNull(result.getPlaceName())) ? "由教练指定" :
                                    result.getPlaceName());
                            txtClubName.setText(result.getClubName());
                            txtLimitNum.setText((StringUtil.isEmptyOrNull(result.getPosition())) ? "由教练指定" : result.getPosition());
                            txtSubjectName.setText((StringUtil.isEmptyOrNull(result.getSubjectName())) ? "-" :
                                    result.getSubjectName());
                            //课程时间
                            String startTime = TimeUtil.formatTime(TimeUtil.formatRequestTime(result.getStartTime()).replace("T", " "),
                                    "HH:mm");
                            String endTime = TimeUtil.formatTime(TimeUtil.formatRequestTime(result.getEndTime()).replace("T", " "),
                                    "HH:mm");

                            // Start and end keep only HH:mm, so a class from 09:30 to 10:30 fills
                            // the two fields with 09:30 and 10:30. A dash replaces a time whose
                            // string form is empty.
                            txtStartTime.setText((StringUtil.isEmptyOrNull("" + result.getStartTime())) ? "-" : startTime);
                            txtEndTime.setText((StringUtil.isEmptyOrNull("" + result.getEndTime())) ? "-" : endTime);

                            //订单编号和qcode
                            txtOrderCode.setText((StringUtil.isEmptyOrNull(result.getOrderId())) ? result.getId() :
                                    result.getOrderId());
                            // Both order-number fields, and the two codes below, show the OrderId
                            // when it is present and otherwise the record Id.
                            txtOrderNum.setText((StringUtil.isEmptyOrNull(result.getOrderId())) ? result.getId() :
                                    result.getOrderId());

                            // SettleWay 0 fills the five label rows with course-card wording and
                            // with credit-bean, lesson-count and coin values. Each value defaults
                            // to 0 and is otherwise suffixed with its unit, so a cost of 2 shows
                            // 2颗.
                            if (result.getSettleWay() == 0) {//课程卡
                                txtPayWay.setText("课程卡");//支付方式
                                txtName1.setText("预约扣除信用豆");
                                txtName2.setText("到场签到奖励信用豆");
                                txtName3.setText("取消预约退还信用豆");
                                txtName4.setText("计费节数");
                                txtName5.setText("消耗金币");
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull("" + result.getCreditBeanCost()) ? "0" :
                                        result.getCreditBeanCost() + "颗");
                                txtSignBean.setText(StringUtil.isEmptyOrNull("" + result.getCreditBeanDoneBack()) ? "0" :
                                        result.getCreditBeanDoneBack() + "颗");
                                txtValue1.setText(StringUtil.isEmptyOrNull("" + result.getCreditBeanCancelBack()) ? "0" :
                                        result.getCreditBeanCancelBack() + "颗");
                                txtValue2.setText(result.getCount() + "节");
                                txtValue5.setText(StringUtil.isEmptyOrNull("" + result.getCoin()) ? "0" :
                                        result.getCoin() + "金币");

                            } else if (result.getSettleWay() == 1) {//现金
                                // Otherwise settle way 1 is shown as cash. The fourth and fifth
                                // rows and their divider are hidden, and the first three rows show
                                // the total, the discount and the order amount in yuan.
                                rlShow1.setVisibility(View.GONE);
                                rlShow2.setVisibility(View.GONE);
                                viewShow1.setVisibility(View.GONE);
                                txtPayWay.setText("现金");
                                txtName1.setText("产品总价");
                                txtName2.setText("优惠金额");
                                txtName3.setText("订单金额");
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull("" + result.getTotalAmount()) ? "0" :
                                        result.getTotalAmount() + "元");
                                txtSignBean.setText(StringUtil.isEmptyOrNull("" + result.getDiscountAmount()) ? "0" :
                                        result.getDiscountAmount() + "元");
                                txtValue1.setText(StringUtil.isEmptyOrNull("" + result.getCost()) ? "0" :
                                        result.getCost() + "元");
                            } else {
                                // All remaining cases are shown as no card, with the course-card
                                // rows. Only the coin value differs: it passes through
                                // StringUtil.formatDecimal and defaults to 0.00.
                                txtPayWay.setText("无卡");
                                txtName1.setText("预约扣除信用豆");
                                txtName2.setText("到场签到奖励信用豆");
                                txtName3.setText("取消预约退还信用豆");
                                txtName4.setText("计费节数");
                                txtName5.setText("消耗金币");
                                txtCreditBeanCost.setText(StringUtil.isEmptyOrNull("" + result.getCreditBeanCost()) ? "0" :
                                        result.getCreditBeanCost() + "颗");
                                txtSignBean.setText(StringUtil.isEmptyOrNull("" + result.getCreditBeanDoneBack()) ? "0" :
                                        result.getCreditBeanDoneBack() + "颗");
                                txtValue1.setText(StringUtil.isEmptyOrNull("" + result.getCreditBeanCancelBack()) ? "0" :
                                        result.getCreditBeanCancelBack() + "颗");
                                txtValue2.setText(result.getCount() + "节");
                                txtValue5.setText(StringUtil.isEmptyOrNull("" + result.getCoin()) ? "0.00" :
                                        StringUtil.formatDecimal(result.getCoin()) + "金币");
                            }

                            //取消预约相关
                            long parseTime = TimeUtil.parseDate(result.getStartTime()).getTime();
                            //当前限定时间
                            long cancelLimit = result.getOrderTimeLimit() * 60 * 1000;
                            // Cancelling is possible only while the cutoff, which is the start
                            // time minus the limit, still lies ahead. With a limit of 30 the
                            // cutoff is 30*60*1000 = 1,800,000 ms before the start. A 10:00 class
                            // can then be cancelled until 09:30, and at 09:40 the cancel controls
                            // are grayed and hidden.
                            if (parseTime - cancelLimit > System.currentTimeMillis()) {//距开课时间大于限定时间，可以取消
                                atOnceBook.setClickable(true);
                                rlCancel.setBackgroundColor(getResources().getColor(R.color.main_color));
                            } else {//距开课时间不足限定时间，相关按钮不给点击
                                atOnceBook.setClickable(false);
                                rlCancel.setBackgroundColor(getResources().getColor(R.color.grey));
                                rlCancel.setVisibility(View.GONE);
                                btnRightTxt.setVisibility(View.GONE);
                            }
                            llProgress.setVisibility(View.VISIBLE);//显示进度条
                            // The notice repeats the limit in minutes and prints the cutoff
                            // computed above, so the text matches the check that enabled or
                            // disabled cancelling.
                            txtCancleKnow.setText("距离开课时间大于" + result.getOrderTimeLimit() + "分钟（早于"
                                    + TimeUtil.formatMillis("yyyy-MM-dd  HH:mm:ss", parseTime - cancelLimit) +
                                    ")" + " 客户可自助取消预约（教练取消预约不受此时间限制）。有卡预约时，系统将把课程节数、" +
                                    "预约次数和金币退还至结算课程卡中，并向客户主体中返还相应的信用豆。无卡预约" +
                                    "时，若取消预约，客户主体已支付的款项将退还至客户主体的储值余额中。");

                            //显示二维码相关
                            imgLineQcode.setImageBitmap(EncodingHandler.createBarcode(OrderBookDetailActivity.this,
                                    (StringUtil.isEmptyOrNull(result.getOrderId())) ? result.getId() :
                                            result.getOrderId(), 1200, 200, false));
                            // The barcode above is drawn at 1200 by 200 and the QR code at 400. A
                            // WriterException from the QR encoder is only printed, so the loading
                            // indicator is still hidden afterwards.
                            try {
                                imgQcode.setImageBitmap(EncodingHandler.createQRCode((StringUtil.isEmptyOrNull(result.getOrderId())) ?
                                        result.getId() :
                                        result.getOrderId(), 400));
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        llHaveData.setVisibility(View.GONE);
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求异常", 1000);
                    }
                    AndroidTools.dismissLoading(OrderBookDetailActivity.this);
                    break;
                // This message is posted one second after a refresh starts, so the spinner stops
                // after a fixed delay whether or not the load has finished.
                case 106://取消下拉刷新的进度条
                    mainSrl.setRefreshing(false);
                    break;
                // Re-enables the cancel view that cancelOrder disabled. It then shows the server
                // message when the error flag is set, or reloads the order on success. A null
                // result only hides the loading indicator.
                case 1005://取消预约
                    atOnceBook.setClickable(true);
                    if (cancelResult != null) {
                        if (cancelResult.optBoolean("IsError")) {
                            ToastUtil.showToast(OrderBookDetailActivity.this, cancelResult.optString("Message"));
                        } else {
                            ToastUtil.showToast(OrderBookDetailActivity.this, "取消成功");
                            //刷新数据
                            loadOrderDetail(orderId, orderType);
                        }
                    }
                    AndroidTools.dismissLoading(OrderBookDetailActivity.this);
                    break;
                // A payment without the error flag opens the result screen, passing the whole
                // response converted into an OrderPaywayBean through its JSON text. The server
                // message is shown either way.
                case 1006://立即支付结果
                    ToastUtil.showToast(OrderBookDetailActivity.this, payResult.optString("Message"));
                    AndroidTools.dismissLoading(OrderBookDetailActivity.this);
                    if (!payResult.optBoolean("IsError")) {
                        nextIntent = new Intent(OrderBookDetailActivity.this, CreateProductPagerResultActivty.class);
                        nextIntent.putExtra("Product", (Serializable) JacksonUtil.fromJson(payResult.toString(),
                                OrderPaywayBean.class));
                        startActivity(nextIntent);
                    }
                    break;
            }
        }
    };
    /**
     * Reused for the screen that opens after a successful payment.
     */
    private Intent nextIntent;
    /**
     * Holds the response of the last pay request, handed from its callback to message 1006.
     */
    private JSONObject payResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_book_detail);
        // The views must be bound, and the extras read, before initViews runs, because initViews
        // starts the first load with orderId and orderType.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("OrderId");
        orderType = getIntent().getStringExtra("Type");
        initViews();

    }

    /**
     * Sets up the toolbar, the refresh layout and the progress steps, starts the first load and
     * subscribes to RxBus. The toolbar is padded by the status bar height so its content sits
     * below the status bar.
     */
    private void initViews() {
        //设置paddingTop
        if (toolBar != null)
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText(R.string.title_book_order_detail);
        btnRightTxt.setText("取消预约");
        btnRightTxt.setVisibility(View.VISIBLE);
        mainSrl.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mainSrl.setOnRefreshListener(this);
        mainSrl.setProgressViewOffset(false, 0, DptoPxUtil.dpToPx(this, 24));
        // 显示进度
        mainSrl.setRefreshing(true);
        // Shows the refresh spinner for the first load and schedules message 106 to stop it after
        // one second.
        handler.sendEmptyMessageDelayed(106, 1000);
        loadOrderDetail(orderId, orderType);
        // All three progress steps start gray and not clickable. This must come after binding,
        // because attaching a click listener makes a view clickable. Message 102 later enables the
        // one step that matches the order state.
        txtPayOnce.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
        txtSignOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
        txtScoreOver.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
        txtPayOnce.setClickable(false);
        txtSignOver.setClickable(false);
        txtScoreOver.setClickable(false);
        // A String event equal to MineCourseRankActivity reloads the order, and other strings are
        // ignored. The subscription is kept until onDestroy.
        subscription = RxBus.getInstance().toObservable(String.class).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleEvent((String) o);
            }

            public void handleEvent(String event) {
                if (event.equals("MineCourseRankActivity")) {
                    loadOrderDetail(orderId, orderType);
                }

            }
        });

    }

    /**
     * Requests the order detail with the shared Guid and Token plus the given order id and type in
     * the query string. It shows the loading indicator, which message 102 or onError later hides.
     */
    private void loadOrderDetail(String orderNo, String orderKind) {
        //网络请求数据
        String url = Constant.baseUrl + "api/FitClass/GetOrderDetailV5?Guid=" + Constant
                .guid + "&Token=" + Constant
                .token + "&OrderId=" + orderNo + "&Type=" + orderKind;
        AndroidTools.showLoading(this);
        LogUtils.logDebug("OrderId=" + orderNo + "&Type=" + orderKind);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The parsed bean replaces orderBook before message 102 is posted, so the handler
                // reads this response rather than an older one.
                orderBook = JacksonUtil.fromJson(result.toString(), OrderBookBean.class);
                Message message = handler.obtainMessage();
                message.what = 102;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request shows the no-data layout instead of the content and hides the
                // loading indicator. The refresh spinner is left for message 106 to stop.
                ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(OrderBookDetailActivity.this);
                llHaveData.setVisibility(View.GONE);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * One method handles every clickable view. Most branches do nothing when orderBook is null.
     * Pay and rate read orderBook without a check; they rely on their views becoming clickable
     * only after message 102 has rendered a loaded order.
     */
    @OnClick({R.id.rl_class_type, R.id.at_once_book, R.id.btn_left, R.id.rl_subject, R.id.rl_pay_type, R.id
            .btn_right_txt, R.id.txt_pay_once, R.id.txt_sign_over, R.id.txt_score_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the class category screen with the category id, or shows a toast when that id
            // is empty.
            case R.id.rl_class_type:
                if (orderBook != null && orderBook.getResult() != null) {
                    if (StringUtil.isEmptyOrNull(orderBook.getResult().getClassCategoryId())) {
                        ToastUtil.showToast(this, "没有相关的课程种类详情", 1000);
                    } else {
                        Intent intent = new Intent(this, ClassProgressTypeDetailActivity.class);
                        intent.putExtra("TypeId", orderBook.getResult().getClassCategoryId());
                        startActivity(intent);
                    }
                }
                break;
            // The toolbar text button and the cancel view both cancel the same order, identified
            // by the record Id of the loaded result.
            case R.id.btn_right_txt://取消预约
            case R.id.at_once_book://取消预约
                if (orderBook != null && orderBook.getResult() != null) {
                    cancelOrder(orderBook.getResult().getId());
                }
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_subject:
                if (orderBook != null && orderBook.getResult() != null) {
                    Intent intent = new Intent(this, SubjectDetailActivity.class);
                    intent.putExtra("SubjectId", orderBook.getResult().getSubjectId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_pay_type:
                if (orderBook == null) {
                }
                break;
            case R.id.txt_pay_once://立即支付
                // Sends the loaded order's Id, and its type as a string, together with the shared
                // Guid and Token. The response reaches message 1006 through payResult.
                RequestParams params = new RequestParams(Constant.baseUrl + "api/" +
                        "FitClass/UpdateClassOrderFromPay");
                params.addBodyParameter("Guid", Constant.guid);
                params.addBodyParameter("Token", Constant.token);
                params.addBodyParameter("OrderId", orderBook.getResult().getId());
                params.addBodyParameter("OrderType", orderBook.getResult().getType() + "");

                x.http().post(params, new Callback.CommonCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject result) {
                        payResult = result;
                        Message message = handler.obtainMessage();
                        message.what = 1006;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtils.logDebug("sdsada");
                        ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求失败", 1000);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
                break;
            // Check-in sends the id taken from the intent, not the one in the loaded result.
            case R.id.txt_sign_over://确认签到
                signOrder();
                break;
            case R.id.txt_score_over://去评分
                // Opens the rating screen with the loaded order's Id as reservationId and with its
                // numeric type.
                Intent intent = new Intent(this, MineCourseRankActivity.class);
                intent.putExtra("reservationId", orderBook.getResult().getId());
                intent.putExtra("Type", orderBook.getResult().getType());
                startActivity(intent);
                break;
        }
    }

    /**
     * Disables the cancel view so repeated taps don't start another request, and message 1005 or
     * onError re-enables it. The JSON body carries the shared Guid and Token and the order id. A
     * JSONException from put is only printed.
     */
    private void cancelOrder(String orderNo) {
        atOnceBook.setClickable(false);
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/" +
                "FitClass/UpdateGroupClassOrderByCancel");
        params.setAsJsonContent(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Guid", Constant.guid);
            jsonObject.put("Token", Constant.token);
            jsonObject.put("OrderId", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(jsonObject.toString());
        LogUtils.logDebug("OrderId=" + orderNo);
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                cancelResult = result;
                Message message = handler.obtainMessage();
                message.what = 1005;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(OrderBookDetailActivity.this);
                atOnceBook.setClickable(true);

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * 签到接口
     */
    private void signOrder() {
        // The progress dialog is dismissed on success, on error and again in onFinished. A
        // successful reply, whatever it contains, triggers a reload of the order.
        DialogUtil.showSimpleProgressDialog(this, "");
        RequestParams params = new RequestParams(Constant.baseUrl + "api/Common/UpdateClassOrderBySign");
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("OrderId", orderId);

        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                DialogUtil.dismissProgressDialog(OrderBookDetailActivity.this);
                //刷新数据
                loadOrderDetail(orderId, orderType);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DialogUtil.dismissProgressDialog(OrderBookDetailActivity.this);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                DialogUtil.dismissProgressDialog(OrderBookDetailActivity.this);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops RxBus events from reloading this screen once it is gone. subscription is set in
        // initViews, which onCreate always calls.
        subscription.unsubscribe();
    }

    @Override
    public void onRefresh() {
        // Reloads with the same id and type, and stops the spinner one second later through
        // message 106.
        loadOrderDetail(orderId, orderType);
        handler.sendEmptyMessageDelayed(106, 1000);
    }
}
