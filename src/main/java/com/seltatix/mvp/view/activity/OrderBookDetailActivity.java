/*
 * Shows the detail screen for one course booking, identified by the "OrderId" and "Type" intent
 * extras. onCreate binds the views, and initPage injects detailPresenter and starts the first
 * loadDetail request. The presenter calls back through the detailContract.View methods: showData
 * or showOnFailure for the detail, and UpdateOrderByCancel or UpdateFailure for the cancel button.
 * showData fills the labels, chooses the card or cash fee rows, turns the cancel button on or off
 * by the booking deadline, and draws a barcode and a QR code from the order id. Pull-to-refresh
 * repeats the same load, and a Handler message stops the spinner after a fixed one-second delay.
 */
package com.seltatix.mvp.view.activity;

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
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.OrderBookBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.components.DaggerOrderBookDetailComponent;
import com.seltatix.mvp.contract.detailContract;
import com.seltatix.mvp.model.detailModel;
import com.seltatix.mvp.presenter.detailPresenter;
import com.seltatix.mvp.util.RxApiManager;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.DptoPxUtil;
import com.seltatix.utils.EncodingHandler;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.CountDownTimerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import javax.inject.Inject;

/**
 * 包描述：com.seltatix.mvp.view.activity
 * 类描述：课程预约详情
 */
public class OrderBookDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, detailContract.View {
    /**
     * The layout fields below are filled by ButterKnife.bind in onCreate and cleared again by the
     * view binder's unbind, so they are null before binding.
     */
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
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
    @Bind(R.id.txt_class_type)
    TextView txtClassType;
    @Bind(R.id.txt_club_name)
    TextView txtClubName;
    @Bind(R.id.txt_place_name)
    TextView txtPlaceName;
    @Bind(R.id.txt_limit_num)
    TextView txtLimitNum;
    @Bind(R.id.txt_subject_name)
    TextView txtSubjectName;
    @Bind(R.id.txt_pay_way)
    TextView txtPayWay;
    @Bind(R.id.txt_name1)
    TextView txtName1;
    @Bind(R.id.txt_CreditBeanCost)
    TextView txtCreditBeanCost;
    @Bind(R.id.txt_name2)
    TextView txtName2;
    @Bind(R.id.txt_sign_bean)
    TextView txtSignBean;
    @Bind(R.id.txt_name3)
    TextView txtName3;
    @Bind(R.id.txt_value1)
    TextView txtValue1;
    @Bind(R.id.txt_name4)
    TextView txtName4;
    @Bind(R.id.txt_value2)
    TextView txtValue2;
    @Bind(R.id.rl_show2)
    RelativeLayout rlShow2;
    @Bind(R.id.view_show1)
    View viewShow1;
    @Bind(R.id.txt_name5)
    TextView txtName5;
    @Bind(R.id.txt_value5)
    TextView txtValue5;
    @Bind(R.id.rl_show1)
    RelativeLayout rlShow1;
    @Bind(R.id.ll_have_data)
    LinearLayout llHaveData;
    @Bind(R.id.main_srl)
    SwipeRefreshLayout mainSrl;
    @Bind(R.id.at_once_book)
    TextView atOnceBook;
    @Bind(R.id.tv_course_order)
    CountDownTimerView tvCourseOrder;
    @Bind(R.id.rl_cancel)
    RelativeLayout rlCancel;


    /**
     * Set by the Dagger component in initPage; any call to it before initPage has run would find
     * it null.
     */
    @Inject
    detailPresenter presenter;

    /**
     * Read once from the intent in onCreate and sent again on every refresh; it is null if the
     * extra is missing.
     */
    private String orderId;
    /**
     * Sent to loadDetail next to orderId; this screen never reads it itself.
     */
    private String orderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_book_detail);
        // Binding must come before initPage, because initPage writes straight to tvTitle and
        // mainSrl.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("OrderId");
        orderType = getIntent().getStringExtra("Type");
        initPage();
    }

    private void initPage() {
        // The component gets a detailModel built on this activity and the application's shared net
        // component, and injection fills the presenter field that the loadDetail call at the end
        // of this method uses.
        DaggerOrderBookDetailComponent
                .builder()
                .detailModel(new detailModel(this))
                .netComponent(MyApplication.get(this).getNetComponent())
                .build()
                .inject(this);
        if (toolBar != null) {
            // Top padding equal to the status bar height keeps the toolbar contents below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_book_order_detail);
        mainSrl.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mainSrl.setOnRefreshListener(this);//刷新监听器
        // Moves the refresh indicator's end position 24 dp down from the top edge.
        mainSrl.setProgressViewOffset(false, 0, DptoPxUtil.dpToPx(this, 24));
        mainSrl.setRefreshing(true);
        // Message 106 switches the spinner off one second from now. This happens whether or not
        // the load has finished, because none of the callbacks stops the spinner themselves.
        messageHandler.sendEmptyMessageDelayed(106, 1000);
        presenter.loadDetail(Constant.guid, Constant.token, orderId, orderType);
    }

    /**
     * The Handler is created on the main thread, so its messages run there and may touch views.
     * Only message 106 has an effect.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 106:
                    mainSrl.setRefreshing(false);
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.at_once_book, R.id.btn_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.at_once_book:
                // Turning the button off blocks repeat cancel taps while the request is running.
                // Both UpdateOrderByCancel and UpdateFailure turn it back on.
                atOnceBook.setClickable(false);
                presenter.cancelPrivateClassOrder(Constant.guid, Constant.token, orderId);
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoadingDialog(this);
    }

    @Override
    public void dismissLoading() {
        DialogUtil.dismissLoadingDialog(this);
    }

    /**
     * A null bean and a bean flagged isIsError both show the no-data layout and a toast. Only the
     * no-error path reads bean.getResult().
     */
    @Override
    public void showData(OrderBookBean bean) {
        if (bean != null) {
            if (bean.isIsError()) {
                llHaveData.setVisibility(View.GONE);
                rlNoData.setVisibility(View.VISIBLE);
                ToastUtil.showToast(OrderBookDetailActivity.this, bean.getMessage(), 1000);
            } else {
                llHaveData.setVisibility(View.VISIBLE);
                rlNoData.setVisibility(View.GONE);
                OrderBookBean.ResultEntity resultBean = bean.getResult();
                // States 0 to 6 each set a status label. Any other value leaves the text that was
                // already in the view.
                switch (resultBean.getState()) {
                    case 0:
                        txtOrderStatus.setText("订单状态：" + "有效");
                        break;
                    case 1:
                        txtOrderStatus.setText("订单状态：" + "无效");
                        break;
                    case 2:
                        txtOrderStatus.setText("订单状态：" + "未签到");
                        break;
                    case 3:
                        txtOrderStatus.setText("订单状态：" + "未评分");
                        break;
                    case 4:
                        txtOrderStatus.setText("订单状态：" + "已签到");
                        break;
                    case 5:
                        txtOrderStatus.setText("订单状态：" + "已评分");
                        break;
                    case 6:
                        txtOrderStatus.setText("订单状态：" + "已完成");
                        break;
                }
                // The switch below names the day gap: -1 is 明天, 0 is 当天, 1 is 昨天, 2 is 前天, and any
                // other number n becomes "n天前".
                int dayOff = TimeUtil.daysBetween(TimeUtil.parseDate(resultBean.getStartTime()),new Date());
                String dayLabel;
                switch (dayOff){
                    case -1:
                        dayLabel = "明天";
                        break;
                    case 0:
                        dayLabel = "当天";
                        break;
                    case 1:
                        dayLabel = "昨天";
                        break;
                    case 2:
                        dayLabel = "前天";
                        break;
                    default:
                        dayLabel = dayOff + "天前";
                        break;

                }
                // The start time is normalized and its "T" separator is replaced by a space before
                // it is formatted as year-month-day.
                String times = TimeUtil.formatTime(TimeUtil.formatTime(resultBean.getStartTime()).replace("T", " "),"yyyy年MM月dd日");
                txtTime.setText(times + "  " + dayLabel);
                txtTime.setText(times);
                txtClassName.setText(""+resultBean.getClassName());
                txtClassType.setText(resultBean.getClassCategoryName());
                // An empty place name and an empty position each get a fixed fallback text in
                // place of a blank label.
                txtPlaceName.setText(StringUtil.isEmptyOrNull(resultBean.getPlaceName()) ? "由教练指定" : resultBean.getPlaceName());
                txtClubName.setText(resultBean.getClubName());
                txtLimitNum.setText(StringUtil.isEmptyOrNull(resultBean.getPosition()) ? "不详" : resultBean.getPosition());
                txtSubjectName.setText(resultBean.getSubjectName());
                // Settle way 0 shows the credit-bean and coin rows. The cash branch reuses the
                // same TextViews for price, discount and order amount, and hides rlShow1, rlShow2
                // and viewShow1.
                if (resultBean.getSettleWay() == 0) {
                    txtPayWay.setText("课程卡");
                    txtName1.setText("预约扣除信用豆");
                    txtName2.setText("到场签到奖励信用豆");
                    txtName3.setText("取消预约退还信用豆");
                    txtName4.setText("计费节数");
                    txtName5.setText("消耗金币");
                    txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(""+resultBean.getCreditBeanCost()) ? "0" : resultBean.getCreditBeanCost()+"颗");
                    txtSignBean.setText(StringUtil.isEmptyOrNull(""+resultBean.getCreditBeanDoneBack()) ? "0" : resultBean.getCreditBeanDoneBack()+"颗");
                    txtValue1.setText(StringUtil.isEmptyOrNull(""+resultBean.getCreditBeanCancelBack()) ? "0" :resultBean.getCreditBeanCancelBack() + "颗");
                    txtValue2.setText(resultBean.getCount() + "节");
                    txtValue5.setText(StringUtil.isEmptyOrNull(""+resultBean.getCoin()) ? "0" : resultBean.getCoin() + "金币");
                }else if (resultBean.getSettleWay() == 1) {
                    txtPayWay.setText("现金");
                    txtName1.setText("产品总价");
                    txtName2.setText("优惠金额");
                    txtName3.setText("订单金额");
                    txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(""+resultBean.getTotalAmount()) ? "0" : resultBean.getTotalAmount()+"元");
                    txtSignBean.setText(StringUtil.isEmptyOrNull(""+resultBean.getDiscountAmount()) ? "0" : resultBean.getDiscountAmount()+"元");
                    txtValue1.setText(StringUtil.isEmptyOrNull(""+resultBean.getCost()) ? "0" : resultBean.getCost() + "元");
                    rlShow1.setVisibility(View.GONE);
                    rlShow2.setVisibility(View.GONE);
                    viewShow1.setVisibility(View.GONE);
                }else {
                    txtPayWay.setText("无卡");
                    txtPayWay.setText("课程卡");
                    txtName1.setText("预约扣除信用豆");
                    txtName2.setText("到场签到奖励信用豆");
                    txtName3.setText("取消预约退还信用豆");
                    txtName4.setText("计费节数");
                    txtName5.setText("消耗金币");
                    txtCreditBeanCost.setText(StringUtil.isEmptyOrNull(""+resultBean.getCreditBeanCost()) ? "0" : resultBean.getCreditBeanCost()+"颗");
                    txtSignBean.setText(StringUtil.isEmptyOrNull(""+resultBean.getCreditBeanDoneBack()) ? "0" : resultBean.getCreditBeanDoneBack()+"颗");
                    txtValue1.setText(StringUtil.isEmptyOrNull(""+resultBean.getCreditBeanCancelBack()) ? "0" :resultBean.getCreditBeanCancelBack() + "颗");
                    txtValue2.setText(resultBean.getCount() + "节");
                    txtValue5.setText(StringUtil.isEmptyOrNull(""+resultBean.getCoin()) ? "0" : resultBean.getCoin() + "金币");
                }
                txtOrderCode.setText(resultBean.getId());
                // The cancel button is active only before start time minus orderTimeLimit minutes.
                // For example, a start at 10:00 with a limit of 30 gives a cutoff of 09:30: at
                // 09:00 the button is enabled with the main color, and at 09:45 it is disabled and
                // grey.
                if ((TimeUtil.parseDate(resultBean.getStartTime()).getTime())-resultBean.getOrderTimeLimit()*60*1000 > System.currentTimeMillis()){
                    atOnceBook.setClickable(true);
                    rlCancel.setBackgroundColor(getResources().getColor(R.color.main_color));
                }else {
                    atOnceBook.setClickable(false);
                    rlCancel.setBackgroundColor(getResources().getColor(R.color.grey));
                }
                // Both codes encode the order id: a 1200×200 barcode and a 400-pixel QR code. Only
                // the QR call is wrapped for WriterException, which is logged and leaves that
                // image as it was.
                imgLineQcode.setImageBitmap(EncodingHandler.createBarcode(this, resultBean.getId(), 1200, 200, false));
                try {
                    imgQcode.setImageBitmap(EncodingHandler.createQRCode(resultBean.getId(), 400));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

        } else {
            llHaveData.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
            ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求异常", 1000);
        }

    }

    @Override
    public void UpdateOrderByCancel(BaseResult result) {
        atOnceBook.setClickable(true);
        if (result != null){
            if (result.isIsError()){
                ToastUtil.showToast(OrderBookDetailActivity.this, result.getMessage(), 1000);
            }else {
                ToastUtil.showToast(OrderBookDetailActivity.this, "取消成功", 1000);
            }
        }
    }

    @Override
    public void showOnFailure() {

        llHaveData.setVisibility(View.GONE);
        rlNoData.setVisibility(View.VISIBLE);
        ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求异常", 1000);
    }

    @Override
    public void UpdateFailure() {
        ToastUtil.showToast(OrderBookDetailActivity.this, "数据请求失败", 1000);
        // AndroidTools.handleRequestFailure is also given the activity; what it does is decided
        // there.
        AndroidTools.handleRequestFailure(this);
        atOnceBook.setClickable(true);
    }

    @Override
    public void onRefresh() {
        // Refresh sends the same load request as the first one and queues another message 106 one
        // second later.
        presenter.loadDetail(Constant.guid, Constant.token,orderId,orderType);
        messageHandler.sendEmptyMessageDelayed(106, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen is destroyed, RxApiManager is asked to remove its entry under this key,
        // which is the name of the cancel request.
        RxApiManager.get().remove("UpdatePrivateClassMemberOrderByCancel");
    }
}
