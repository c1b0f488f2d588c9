/*
 * Shows one group class and lets the user book or pay for it. onCreate binds the views, reads the
 * ClassId extra, sets up the banner and three tab fragments, then requests the class detail over
 * HTTP. The success callback parses the JSON into courseDetail and posts HAVECLUBCODE to
 * messageHandler, which fills the name, times, duration, vacancy flag and booking or payment
 * controls. Booking and payment start other screens with request code 1004; a BOOKOVERRESULTCODE
 * result switches to the order tab and requests the detail again. Scrolling moves the tab bar
 * between two containers, and pull-to-refresh only plays its animation for a fixed time.
 */
package com.seltatix.activity.group;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.CourseDetailBean;
import com.seltatix.fragment.groupfragment.CourseDetailFragment;
import com.seltatix.fragment.groupfragment.CourseDiaryFragment;
import com.seltatix.fragment.groupfragment.OrderListFragment;
import com.seltatix.interfaceManager.ListenerManager;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.CountDownTimerView;
import com.seltatix.view.FloatScrollSeeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 课程详情页面
 */
public class CourseDetailCmActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BGARefreshLayout.BGARefreshLayoutDelegate, CountDownTimerView.CountDownListener, FloatScrollSeeView.OnScrollListener {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.txt_start_time)
    TextView txtStartTime;
    @Bind(R.id.txt_end_time)
    TextView txtEndTime;
    @Bind(R.id.img_status)
    ImageView imgStatus;
    @Bind(R.id.rb_course_detail)
    RadioButton rbCourseDetail;
    @Bind(R.id.rb_course_daily)
    RadioButton rbCourseDaily;
    @Bind(R.id.rb_order_list)
    RadioButton rbOrderList;
    @Bind(R.id.rg_detail_group)
    RadioGroup rgDetailGroup;
    @Bind(R.id.rl_detail_group_bottom)
    RelativeLayout rlDetailGroupBottom;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.sc_float_title)
    FloatScrollSeeView scFloatTitle;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rl_detail_group)
    RelativeLayout rlDetailGroup;

    @Bind(R.id.at_once_book)
    TextView atOnceBook;

    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.txt_year)
    TextView txtYear;
    @Bind(R.id.txt_minute)
    TextView txtMinute;
    @Bind(R.id.tv_course_order)
    CountDownTimerView tvCourseOrder;
    @Bind(R.id.rl_at_once)
    RelativeLayout rlAtOnce;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.txt_pay_money)
    TextView txtPayMoney;//支付费用
    @Bind(R.id.rl_pay_money)
    RelativeLayout rlPayMoney;
    /**
     * The three fragments share fl_content and are swapped with show and hide, so each keeps its
     * state while hidden; initFragments creates all three.
     */
    private CourseDetailFragment detailFragment = null;
    private CourseDiaryFragment diaryFragment = null;
    private OrderListFragment orderListFragment = null;
    private String classId;

    /**
     * Holds the radio button id of the tab to show; showSelectedFragment throws for any other
     * value.
     */
    private int checkedTabId;
    private String checkId;

    /**
     * Used as the message what for a finished detail request; only this value is handled by
     * messageHandler.
     */
    public static final int HAVECLUBCODE = 1002;
    /**
     * Result code that a booking or payment screen returns to report a finished booking; it is
     * checked together with request code 1004.
     */
    public static final int BOOKOVERRESULTCODE = 1003;
    public static final String COURSE_GUID = "course_guid";
    public static final String COURSE_TYPE = "course_type";

    /**
     * Written by the request callback and then read by the handler, the click handler and
     * getCourseDetailBean. A later request replaces it.
     */
    private CourseDetailBean courseDetail;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so all
     * view updates below run on that main thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:
                    // A null bean only shows a request error toast. In every case the loading
                    // dialog is dismissed after the switch.
                    if (null != courseDetail) {
                        // When the server flags an error, its own message is shown and no views
                        // are changed.
                        if (courseDetail.isIsError()) {
                            ToastUtil.showToast(CourseDetailCmActivity.this, courseDetail.getMessage(), 1000);
                        } else {
                            if (null != courseDetail.getResult()) {
                                CourseDetailBean.ResultEntity.ClassInfoEntity classInfo = courseDetail.getResult().getClassInfo();
                                txtName.setText(courseDetail.getResult().getClassInfo().getName());
                                //通知监听者刷新数据
                                ListenerManager.getInstance().notifyActivityRefresh("data");
                                // Raw list because it holds either photo entries from the result
                                // or integer drawable ids; the Glide-based BannerLoader accepts
                                // both kinds as the path.
                                ArrayList integers = new ArrayList<>();
                                // With no photos, two default banner images are used so the banner
                                // never starts empty.
                                if (courseDetail.getResult().getPhotoInfo().size() > 0) {
                                    for (int i = 0; i < courseDetail.getResult().getPhotoInfo().size(); i++) {
                                        integers.add(courseDetail.getResult().getPhotoInfo().get(i));
                                    }
                                } else {
                                    integers.add(R.mipmap.icon_default_banner_one);
                                    integers.add(R.mipmap.icon_default_banner_two);
                                }
                                banner.setImages(integers);
                                banner.start();
                                // The times are formatted and have their T separator replaced by a
                                // space, and the result is formatted again for the date and the
                                // two clock labels.
                                String startTime = TimeUtil.formatTime(classInfo.getStartTime()).replace("T", " ");
                                String endTime = TimeUtil.formatTime(classInfo.getEndTime()).replace("T", " ");
                                txtYear.setText(TimeUtil.formatTime(startTime,"yyyy年MM月dd日"));
                                txtStartTime.setText(TimeUtil.formatTime(startTime,"HH:mm"));
                                txtEndTime.setText(TimeUtil.formatTime(endTime,"HH:mm"));

                                long strStartTime = TimeUtil.parseDate(classInfo.getStartTime()).getTime();
                                long strEndTime = TimeUtil.parseDate(classInfo.getEndTime()).getTime();
                                // Duration is the gap between end and start in milliseconds. For
                                // example, 10:00 to 11:30 gives 5,400,000 ms, divided by 60,000
                                // this is 90, shown as 90分钟.
                                long time = strEndTime - strStartTime;
                                txtMinute.setText((time / (60 * 1000))  + "分钟");
                                // Payment visibility is decided twice; the cost check below can
                                // only keep the row hidden when canBuy is 0, and the booking-window
                                // checks further down can hide it again.
                                if (classInfo.getCanBuy() == 0) {
                                    rlPayMoney.setVisibility(View.GONE);
                                } else {
                                    rlPayMoney.setVisibility(View.VISIBLE);
                                }
                                // Concatenating with "" never yields an empty or null string, so
                                // only canBuy 0 or the zero cost test can hide the row here.
                                if (classInfo.getCanBuy() == 0 || StringUtil.isEmptyOrNull(classInfo.getCost() + "")) {
                                    rlPayMoney.setVisibility(View.GONE);
                                } else if (classInfo.getCost() == 0.0) {
                                    rlPayMoney.setVisibility(View.GONE);
                                } else {
                                    rlPayMoney.setVisibility(View.VISIBLE);
                                }
                                // Vacancy is limit minus booked, compared with half the limit by
                                // integer division. With limit 20: booked 20 gives 0 and
                                // svg_flag_my; booked 5 gives 15 > 10 and svg_flag_cz; booked 12
                                // gives 8 and svg_flag_jz. A negative vacancy also ends in the
                                // last branch.
                                int stVacancy = classInfo.getLimitNum() - classInfo.getBookedNum();
                                if (stVacancy == 0) {
                                    imgStatus.setBackgroundResource(R.drawable.svg_flag_my);
                                } else if (stVacancy > classInfo.getLimitNum() / 2) {
                                    imgStatus.setBackgroundResource(R.drawable.svg_flag_cz);
                                } else {
                                    imgStatus.setBackgroundResource(R.drawable.svg_flag_jz);
                                }

                                long orderStartTime = TimeUtil.parseDate(classInfo.getOrderStartTime()).getTime();// 报名开始时间
                                long orderOverTime = TimeUtil.parseDate(classInfo.getOrderEndTime()).getTime();//报名结束时间
                                long nowTime = System.currentTimeMillis();

                                // The int cast truncates toward zero, so booking that opens 90.7 s
                                // from now gives 90 and a 90-second countdown, while 0.4 s from
                                // now gives 0 and counts as already open.
                                int orderSecond = (int) ((orderStartTime - nowTime) / 1000);//报名开始时间 - 当前时间 = 距报名开始的秒数
                                if (orderSecond > 0) {//报名还未开始
                                    atOnceBook.setVisibility(View.GONE);
                                    tvCourseOrder.setVisibility(View.VISIBLE);
                                    tvCourseOrder.setTime(orderSecond);//倒计时
                                    // While the countdown runs the payment row is hidden whatever
                                    // the cost checks decided. finishCount shows the book button
                                    // again but does not restore this row.
                                    rlPayMoney.setVisibility(View.GONE);
                                } else {
                                    int overOrderSecond = (int) ((orderOverTime - nowTime) / 1000);
                                    // orderSecond is exactly 0 when booking opens within the
                                    // current second, which counts as open.
                                    if (orderSecond <= 0 && overOrderSecond > 0) {
                                        atOnceBook.setVisibility(View.VISIBLE);
                                        tvCourseOrder.setVisibility(View.GONE);
                                    } else {
                                        // When booking has closed, the book button stays visible
                                        // but its click listener is removed. It is greyed and
                                        // relabelled, and payment is hidden.
                                        atOnceBook.setOnClickListener(null);
                                        atOnceBook.setVisibility(View.VISIBLE);
                                        tvCourseOrder.setVisibility(View.GONE);
                                        rlPayMoney.setVisibility(View.GONE);
                                        rlAtOnce.setBackgroundColor(getResources().getColor(R.color.grey));
                                        atOnceBook.setText("已停止预约");
                                        //停止预约
                                    }
                                }

                            } else {
                                ToastUtil.showToast(CourseDetailCmActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        ToastUtil.showToast(CourseDetailCmActivity.this, "数据请求异常", 1000);
                    }
                    // The loading shown by requestDetail is dismissed here on every branch,
                    // including error and empty results.
                    AndroidTools.dismissLoading(CourseDetailCmActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_course_detail1);
        // Views must be bound before initView, which uses the toolbar, banner, tabs and refresh
        // layout at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Loads each banner entry through Glide, whether it is a URL or a resource id. The first
     * default banner image is shown as the placeholder while it loads.
     */
    private class BannerLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //具体方式可以根据自己的需求进行扩展，也可以把ImageView换成自定义的View
            Glide.with(context).load(path).placeholder(R.mipmap.icon_default_banner_one).into(imageView);
        }
    }

    /**
     * Reads ClassId before initFragments and requestDetail, which both use it. Fragment setup is
     * committed before the request so the tabs exist when the detail arrives.
     */
    private void initView() {
        tvTitle.setText(R.string.title_class_trip_detail);
        if (toolBar != null) {
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        rgDetailGroup.setOnCheckedChangeListener(this);
        scFloatTitle.setOnScrollListener(this);
        Bundle extras = getIntent().getExtras();
        // getExtras is dereferenced directly, so the starting intent must carry a ClassId extra.
        classId = extras.getString("ClassId");
        // 获取手机屏幕宽度
        int width = ScreenUtils.getScreenWidth(this);
        // 高度是宽度的三分之一
        int height = width / 3;

        // 根据屏幕宽高改变轮播控件大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,
                height);
        //设置布局
        banner.setLayoutParams(params);
        // 设置轮播指示器样式
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(new CourseDetailCmActivity.BannerLoader());
        // 设置是否允许自动轮播
        banner.isAutoPlay(true);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner
                .getLayoutParams();
        // This replaces the earlier width/3 height. The final banner height is 9/16 of the screen
        // width, for example 1080 gives 607, and onScroll uses the same figure.
        lp.height = ScreenUtils.getScreenWidth(this) * 9 / 16;
        banner.setLayoutParams(lp);
        initFragments();
        requestDetail();
    }

    private void requestDetail() {
        // Guid and Token come from Constant, so they must be set before this screen opens.
        String uri = Constant.baseUrl + "api/FitClass/GetClubClassDetail?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClassId=" + classId;
        AndroidTools.showLoading(this);
        // 日志中不输出 Token
        LogUtils.logDebug(uri.substring(0, uri.indexOf("&Token=")) + "&ClassId=" + classId);
        // The log line cuts the URL at &Token= and then appends ClassId again, so the token never
        // reaches the log.
        RequestParams request = new RequestParams(uri);
        x.http().get(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String arg0) {
                // Parsing and the message post happen in the callback; views are touched only in
                // messageHandler.
                courseDetail = JacksonUtil.fromJson(arg0, CourseDetailBean.class);
                Message msg = messageHandler.obtainMessage();
                msg.what = HAVECLUBCODE;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // On failure courseDetail keeps its previous value, and only the toast and loading
                // dismissal happen.
                ToastUtil.showToast(CourseDetailCmActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(CourseDetailCmActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Clicks arrive through the debouncing listeners set in the binder, and this switch acts on
     * btn_left, txt_pay_money and at_once_book.
     */
    @OnClick({R.id.btn_left, R.id.tv_title, R.id.txt_pay_money, R.id.at_once_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                CourseDetailCmActivity.this.finish();
                break;
            case R.id.txt_pay_money:
                //进入购买页面
                Intent intent1 = new Intent(this, GroupMemberBuyActivity.class);
                intent1.putExtra("ClassId", classId);
                intent1.putExtra("Type", "Subject");
                // Request code 1004 is shared with booking, so onActivityResult handles a finished
                // payment the same way.
                startActivityForResult(intent1, 1004);
                break;
            case R.id.at_once_book:
                if (null != courseDetail && null != courseDetail.getResult()) {//判断是否需要课程卡
                    // Both branches open GroupClassCardActivity and differ only in the Type extra:
                    // Card when needClassCard is 1, otherwise Subject.
                    if (courseDetail.getResult().getClassInfo().getNeedClassCard() == 1) {
                        Intent intent = new Intent(this, GroupClassCardActivity.class);
                        intent.putExtra("ClassId", classId);
                        intent.putExtra("Type", "Card");
                        startActivityForResult(intent, 1004);
                    } else {
                        Intent intent = new Intent(this, GroupClassCardActivity.class);
                        intent.putExtra("ClassId", classId);
                        intent.putExtra("Type", "Subject");
                        startActivityForResult(intent, 1004);
                    }
                } else {
                    // Tapping before the detail has loaded, or after an empty result, only shows
                    // this toast.
                    ToastUtil.showToast(this, "无法预约");
                }
                break;
        }
    }

    private void initFragments() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        detailFragment = new CourseDetailFragment();
        diaryFragment = new CourseDiaryFragment();
        orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ClassId", classId);
        // Only the order list fragment receives the ClassId argument here.
        orderListFragment.setArguments(bundle);
        transaction.add(R.id.fl_content, detailFragment);
        transaction.add(R.id.fl_content, diaryFragment);
        transaction.add(R.id.fl_content, orderListFragment);
        // All three fragments are added at once and only the detail tab starts visible, which
        // matches rb_course_detail as the default tab.
        transaction.show(detailFragment).hide(diaryFragment).hide(orderListFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a booking result on request 1004 switches tabs. It stores the returned CheckId,
        // shows the order list and reloads the detail so counts and buttons update.
        if (requestCode == 1004 && resultCode == BOOKOVERRESULTCODE) {//预约结果
            checkId = data.getStringExtra("CheckId");
            checkedTabId = R.id.rb_order_list;
            // setChecked only fires onCheckedChanged when the tab actually changes. The explicit
            // showSelectedFragment call also covers the case where the order tab was already
            // checked.
            rbOrderList.setChecked(true);
            showSelectedFragment();
            requestDetail();
        }
    }


    /**
     * Returns the last parsed detail. It is null until the first onSuccess assigns it.
     */
    public CourseDetailBean getCourseDetailBean() {
        return courseDetail;
    }


    /**
     * 选中哪个标签就显示相应信息
     */
    private void showSelectedFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Each case shows one fragment and hides the other two in a single transaction, so only
        // one tab's content is ever visible.
        switch (checkedTabId) {
            case R.id.rb_course_detail:
                if (detailFragment == null) {
                    detailFragment = new CourseDetailFragment();
                }
                transaction.show(detailFragment).hide(diaryFragment).hide(orderListFragment);
                break;
            case R.id.rb_course_daily:
                if (diaryFragment == null) {
                    diaryFragment = new CourseDiaryFragment();
                }
                transaction.show(diaryFragment).hide(detailFragment).hide(orderListFragment);
                break;
            case R.id.rb_order_list:
                if (orderListFragment == null) {
                    orderListFragment = new OrderListFragment();
                }
                transaction.show(orderListFragment).hide(detailFragment).hide(diaryFragment);
                break;
            default:
                // Reached for any checkedTabId that is not one of the three tab ids, including 0
                // before any tab has been chosen.
                throw new IllegalArgumentException("There is not current tab");
        }
        transaction.commit();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stores the new id first because showSelectedFragment reads it from the field, not from
        // its argument.
        checkedTabId = checkedId;
        showSelectedFragment();
    }

    @Override
    public void onScroll(int scrollY) {
        // The threshold is the banner height plus 110 px, for example 1080 * 9 / 16 + 110 = 717.
        // Past it the tab bar moves to the top container; above it, it moves back to the bottom
        // container.
        if (scrollY >= (ScreenUtils.getScreenWidth(this) * 9 / 16 + 110)) {
            // The parent checks make the move happen once per crossing. Android's addView throws
            // if the view still has a parent, so it must always be removed from the other
            // container first.
            if (rgDetailGroup.getParent() != rlDetailGroup) {
                rlDetailGroupBottom.removeView(rgDetailGroup);
                rlDetailGroup.addView(rgDetailGroup);
            }
        } else {
            if (rgDetailGroup.getParent() != rlDetailGroupBottom) {
                rlDetailGroup.removeView(rgDetailGroup);
                rlDetailGroupBottom.addView(rgDetailGroup);
            }
        }


    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh reloads no data; the header simply closes after 2 seconds. Ticks fire each
        // second and are ignored.
        new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                // 不用处理
            }

            public void onFinish() {
                layoutRefresh.endRefreshing();
            }

        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more also fetches nothing, and the footer closes after 1.3 seconds.
        new CountDownTimer(1300, 1000) {
            public void onTick(long millisUntilFinished) {
                // 不用处理
            }

            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }

        }.start();
        // Returning true tells the refresh layout a load-more has started, so its footer stays
        // until endLoadingMore runs.
        return true;
    }

    @Override
    public void finishCount() {
        // Runs when the booking countdown ends and swaps the countdown for the book button.
        atOnceBook.setVisibility(View.VISIBLE);
        tvCourseOrder.setVisibility(View.GONE);
    }


}
