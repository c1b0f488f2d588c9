/*
 * Shows one day's private classes for the card id passed in the intent, stepping a day at a time
 * or jumping to a day picked in the calendar screen. For each day fetchClasses requests the list
 * over HTTP. On success the response is parsed and handed to handler, which upserts each class
 * into the local AllClassEntity table and then calls loadPage; on failure the table is read
 * directly. loadPage fills classList, the list shared with GroupPlayAdapter, in pages of 20 rows.
 * startTime, endTime and dayOffset hold the day state, and each date change sets them before
 * fetchClasses, because the handler and the error path rebuild their queries from these fields.
 */
package com.seltatix.activity.privateclass;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.group.CalendarActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.GroupPlayAdapter;
import com.seltatix.bean.PrivateClassBean;
import com.seltatix.fragment.BaseFilterActivityFragment;
import com.seltatix.fragment.privatefragment.PrivateFilterFragment;
import com.seltatix.greendao.DbManager;
import com.seltatix.greendao.entity.AllClassEntity;
import com.seltatix.greendao.gen.AllClassEntityDao;
import com.seltatix.greendao.gen.ClassSelectTypeEntityDao;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FilterSelectLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PrivateClassScheduleActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * Written by the HTTP success callback and read by handler on HAVECLUBCODE, so it carries the
     * parsed response from the callback to the database merge.
     */
    private PrivateClassBean classResponse;//课程列表类
    /**
     * onActivityResult applies a calendar result only when the result code equals this value.
     */
    public static final int CalendarForReponse = 1001;//日历返回结果码
    public static final int HAVECLUBCODE = 1002;//数据请求成功消息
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
    @Bind(R.id.ll_preday)
    LinearLayout llPreday;
    @Bind(R.id.txt_current_date)
    TextView txtCurrentDate;
    @Bind(R.id.ll_schedule)
    LinearLayout llSchedule;

    @Bind(R.id.ll_next_day)
    LinearLayout llNextDay;
    @Bind(R.id.rl_preday)
    RelativeLayout rlPreday;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;

    @Bind(R.id.tool_bar)
    Toolbar toolBar;


    /**
     * Read from the CardId extra; sent as CardId in the request, matched against ClubId in each
     * local query and stored on each upserted row.
     */
    private String cardId;
    private String selectedDate;            //当前选中日期
    private int dayOffset = 0;              //相邻天数间隔 例如昨天是-1  明天是1  今天是0
    /**
     * Both bounds come from TimeUtil.formatTime applied to the chosen day plus T00:00:00 and
     * T23:59:59, so the between() conditions cover the whole day, both ends included.
     */
    private String startTime;               //查询所选日期开始时间
    private String endTime;                 //查询所选日期结束时间

    private Intent intent;
    private GroupPlayAdapter adapter;

    private ClassSelectTypeEntityDao selectTypeDao;
    private AllClassEntityDao allClassDao;
    /**
     * filterChecked is the clicked header's checked state read at click time. sortToggled
     * remembers the active header's arrow direction between clicks. sortType selects the header
     * with 0, 1 or 2.
     */
    private boolean filterChecked;
    private int sortType;
    private boolean sortToggled;
    private BaseFilterActivityFragment filterFragment;
    @Bind(R.id.fsl_distribute_time)
    FilterSelectLayout fslDistributeTime;    // 分发时间
    @Bind(R.id.fsl_contact_time)
    FilterSelectLayout fslContactTime;       // 上一次接触
    @Bind(R.id.fsl_follow_time)
    FilterSelectLayout fslFollowTime;          //  跟进时间
    @Bind(R.id.cb_filter)
    CheckBox cbFilter;
    @Bind(R.id.fl_filter)
    LinearLayout flFilter;
    @Bind(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Fixed yyyy-MM-dd pattern; split("-") on its output gives year, month and day at indexes 0, 1
     * and 2, and the date label uses indexes 1 and 2.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private int defaultPage = 1;
    /**
     * Zero-based page number; loadPage skips page*20 rows, so page 2 starts at the 41st row.
     */
    private int pageIndex = 0; //偏移量
    private WhereCondition whereCondition = AllClassEntityDao.Properties.ClassId.notEq("");
    private Property orderProperty = AllClassEntityDao.Properties.Id;//排序字段
    /**
     * Passed to every loadPage call. orderProperty stays on Id here, while updateSortFilters flips
     * ascending.
     */
    private boolean ascending = true;
    private String keyword = "";
    /**
     * Raw list of AllClassEntity rows from loadPage. The adapter holds this same list, so page 0
     * swaps in a new list together with a new adapter, while later pages append in place.
     */
    private ArrayList classList = new ArrayList();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_play_schedule);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initView() {
        if (toolBar != null) {
            // Top padding equal to the status bar height keeps the toolbar contents clear of the
            // status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("私教档期");
        rvSubjects.setOnItemClickListener(this);
        layoutRefresh.setDelegate(this);
        //确定刷新样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        // The starting intent must carry extras with CardId; without extras this line fails before
        // any request is made.
        cardId = getIntent().getExtras().getString("CardId");
        adapter = new GroupPlayAdapter(this, classList, "1");
        rvSubjects.setAdapter(adapter);
        //数据库实例化
        allClassDao = DbManager.getDaoSession(this).getAllClassEntityDao();
        selectTypeDao = DbManager.getDaoSession(this).getClassSelectTypeEntityDao();

        String today = getDateOffset(0);   //获取今天的YYYY-MM-DD
        //显示日期
        txtCurrentDate.setText(today.split("-")[1] + "月" + today.split("-")[2] + "日 " + AndroidTools.getWeekday(today));

        //获取所选日期的起止时间
        startTime = TimeUtil.formatTime(getDateOffset(0) + "T00:00:00");
        endTime = TimeUtil.formatTime(getDateOffset(0) + "T23:59:59");
        //获取当前日期开班数据
        fetchClasses(startTime, endTime);

        //查询数据库
        whereCondition = allClassDao.queryBuilder().and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime),
                AllClassEntityDao.Properties.ClubId.eq(cardId), AllClassEntityDao.Properties.ClassType.eq(1));

        // Shows cached rows for today at once while the request is still running. needListToTop
        // false leaves the no-data view untouched on this first pass, and the handler reloads
        // after merging.
        loadPage(pageIndex, whereCondition, orderProperty, ascending, false);


    }

    /**
     * The date is built from the current clock on each call, so an offset counts from today at
     * call time. Calendar.add rolls months and years: offset -1 on the first of a month gives the
     * previous month's last day.
     */
    private String getDateOffset(int offset) {
        Date now = new Date();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, offset);//按偏移天数调整日期
        date = calendar.getTime(); //偏移后的日期
        String offsetDate = dateFormat.format(date);
        return offsetDate;
    }

    /**
     * The loading indicator shown here is dismissed in onError or by handler after HAVECLUBCODE.
     * startTime and endTime go into the query string as given, and UpdateTime is sent empty.
     */
    private void fetchClasses(final String startTime, final String endTime) {
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/FitClass/GetPrivateClassList?Guid=" + Constant.guid + "&Token="
                + Constant.token + "&CardId=" + cardId + "&StartTime=" + startTime + "&EndTime=" + endTime + "&UpdateTime=";
        // 日志中隐藏令牌
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        RequestParams params = new RequestParams(url);
        //设置连接超时时间
        params.setConnectTimeout(3000);
        //设置请求超时时间
        params.setReadTimeout(3000);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The failure toast appears only when a network is available; offline, the screen
                // falls back to cached rows without a message. This fallback query has no
                // ClassType condition, unlike the handler's queries.
                if (NetUtils.isNetworkAvailable(PrivateClassScheduleActivity.this)) {
                    ToastUtil.showToast(PrivateClassScheduleActivity.this, "数据请求失败", 1000);
                }
                AndroidTools.dismissLoading(PrivateClassScheduleActivity.this);
                whereCondition = allClassDao.queryBuilder()
                        .and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(cardId));
                loadPage(pageIndex, whereCondition, orderProperty, ascending, true);
            }

            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // Only parsing happens in the callback. The merge into the database runs when
                // handler receives HAVECLUBCODE.
                classResponse = JacksonUtil.fromJson(result, PrivateClassBean.class);
                Message message = handler.obtainMessage();
                message.what = HAVECLUBCODE;
                handler.sendMessage(message);

            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows open the class of the stored row shown at that position.
        if (position < classList.size()) {
            intent = new Intent(this, CourseDetailPrivateActivity.class);
            // The cast holds because loadPage fills classList only with AllClassEntity query
            // results. The detail screen receives the server class id, not the local row id.
            intent.putExtra("ClassId", ((AllClassEntity) classList.get(position)).getClassId());
            startActivity(intent);
        }
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // CountDownTimer calls onTick at start and then each second while time remains, so
        // fetchClasses can run more than once within the 2000 ms. endRefreshing runs when the
        // timer ends, whether or not a request has finished.
        CountDownTimer timer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                fetchClasses(startTime, endTime);
            }

            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the load-more indicator shown until the 1300 ms timer ends it, or
        // until handler message 103 ends it earlier.
        CountDownTimer timer = new CountDownTimer(1300, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }
        }.start();
        return true;
    }

    @OnClick({R.id.ll_preday, R.id.ll_schedule, R.id.ll_next_day, R.id.fsl_distribute_time,
            R.id.fsl_contact_time, R.id.fsl_follow_time, R.id.fl_filter, R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_preday://前一天
                // dayOffset accumulates across clicks: two previous-day clicks from today give -2,
                // and getDateOffset(-2) is the day before yesterday.
                dayOffset -= 1;
                selectedDate = getDateOffset(dayOffset);
                //显示选择日期
                txtCurrentDate.setText(selectedDate.split("-")[1] + "月" + selectedDate.split("-")[2] + "日 " + AndroidTools.getWeekday(selectedDate));

                //获取所选日期的起止时间
                startTime = TimeUtil.formatTime(selectedDate + "T00:00:00");
                endTime = TimeUtil.formatTime(selectedDate + "T23:59:59");
                //根据所选日期获取该天数据开班
                fetchClasses(startTime, endTime);
                break;
            case R.id.ll_schedule://日历显示
                //当前选中日期
                selectedDate = getDateOffset(dayOffset);
                //跳转日历显示控件
                intent = new Intent(PrivateClassScheduleActivity.this, CalendarActivity.class);
                intent.putExtra("select", selectedDate);
                // selectedDate is recomputed from dayOffset so the calendar opens on the day
                // currently shown. Request code 1000 is the value onActivityResult checks.
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_next_day://后一天
                dayOffset += 1;
                selectedDate = getDateOffset(dayOffset);

                //显示选择日期
                txtCurrentDate.setText(selectedDate.split("-")[1] + "月" + selectedDate.split("-")[2] + "日 " + AndroidTools.getWeekday(selectedDate));
                //获取所选日期的起止时间
                startTime = TimeUtil.formatTime(selectedDate + "T00:00:00");
                endTime = TimeUtil.formatTime(selectedDate + "T23:59:59");
                //根据所选日期获取该天数据开班
                fetchClasses(startTime, endTime);
                break;
            case R.id.fsl_distribute_time://排序
                // Each header sets sortType and records its checked state before updateSortFilters
                // clears all three.
                sortType = 0;
                filterChecked = fslDistributeTime.getChecked();

                updateSortFilters();
                break;
            case R.id.fsl_contact_time:
                sortType = 1;
                filterChecked = fslContactTime.getChecked();
                updateSortFilters();
                break;
            case R.id.fsl_follow_time:
                sortType = 2;
                filterChecked = fslFollowTime.getChecked();
                updateSortFilters();
                break;
            case R.id.fl_filter://显示筛选菜单
                toggleFilterPanel();
                break;
            case R.id.btn_left://返回
                finish();
                break;
        }
    }

    /**
     * 选择日期结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case CalendarForReponse:
                        // data must be non-null and carry a yyyy-MM-dd date. A parse failure is
                        // caught below and leaves the day state unchanged.
                        String date = data.getStringExtra("date");
                        Date day;
                        try {
                            day = dateFormat.parse(date);
                            // Today is reparsed through dateFormat, so both dates fall at
                            // midnight. dayOffset takes the value TimeUtil.daysBetween returns,
                            // which lets later previous-day and next-day clicks step from the
                            // chosen day.
                            dayOffset = TimeUtil.daysBetween(dateFormat.parse(getDateOffset(0)), day);
                            selectedDate = getDateOffset(dayOffset);
                            //显示选择日期
                            txtCurrentDate.setText(selectedDate.split("-")[1] + "月" + selectedDate.split("-")[2] + "日 " + AndroidTools.getWeekday(selectedDate));
                            //获取所选日期的起止时间
                            startTime = TimeUtil.formatTime(selectedDate + "T00:00:00");
                            endTime = TimeUtil.formatTime(selectedDate + "T23:59:59");
                            //根据所选日期获取该天数据开班
                            fetchClasses(startTime, endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;

                }

                break;
            default:
                break;
        }
    }

    /**
     * 更新排序按钮状态
     */
    private void updateSortFilters() {

        // All three headers are reset first so that only the header matching sortType ends up
        // checked.
        fslDistributeTime.setChecked(false);
        fslDistributeTime.setDefaultImg();
        fslContactTime.setChecked(false);
        fslContactTime.setDefaultImg();
        fslFollowTime.setChecked(false);
        fslFollowTime.setDefaultImg();
        // A header that was already checked flips sortToggled and its arrow; otherwise sortToggled
        // resets to false and the down arrow shows. The down arrow sets ascending true for
        // sortType 0 and false for 1 and 2.
        if (sortType == 0) {
            // pageIndex returns to 0 so the next loadPage starts at the first row; this method
            // changes only header state and the fields that loadPage reads.
            pageIndex = 0;
            fslDistributeTime.setChecked(true); // 分发时间
            if (filterChecked) {
                if (sortToggled) {
                    sortToggled = false;
                    fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    ascending = true;

                } else {
                    sortToggled = true;
                    fslDistributeTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    ascending = false;

                }
            } else {
                sortToggled = false;
                fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                ascending = true;

            }

        } else if (sortType == 1) {
            pageIndex = 0;
            fslContactTime.setChecked(true);// 上次接触时间
            if (filterChecked) {
                if (sortToggled) {
                    sortToggled = false;
                    fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    ascending = false;
                } else {
                    sortToggled = true;
                    fslContactTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    ascending = true;
                }
            } else {
                sortToggled = false;
                fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                ascending = false;
            }

        } else {
            pageIndex = 0;
            fslFollowTime.setChecked(true); // 跟进时间
            if (filterChecked) {
                if (sortToggled) {
                    sortToggled = false;
                    fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    ascending = false;
                } else {
                    sortToggled = true;
                    fslFollowTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    ascending = true;
                }
            } else {
                sortToggled = false;
                fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                ascending = false;
            }
        }
    }


    /**
     * 查询本地数据库
     */
    private void loadPage(int page, WhereCondition where, Property property, boolean ascending, boolean needListToTop) {
        List list;
        QueryBuilder queryBuilder;
        // The two branches differ only in direction; offset page*20 and limit 20 give page 1 the
        // rows 21 to 40.
        if (ascending) {
            queryBuilder = allClassDao.queryBuilder();
            queryBuilder.where(where).orderAsc(property).offset(page * 20).limit(20).build();
        } else {
            queryBuilder = allClassDao.queryBuilder();
            queryBuilder.where(where).orderDesc(property).offset(page * 20).limit(20).build();
        }
        list = queryBuilder.list();


        // needListToTop only controls the no-data view: true hides it when rows are found and
        // shows it when page 0 comes back empty.
        if (list != null && list.size() > 0) {
            if (needListToTop) {
                rlNoData.setVisibility(View.GONE);
            }
            System.out.println("条目数----------》" + list.size());
            // These are static greenDAO flags, so SQL and value logging stays on for later queries
            // from every QueryBuilder in the process.
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
            // Later pages append to the shared list, and message 103 refreshes the adapter and
            // scrolls. Page 0 replaces the list and sets a new adapter so old rows disappear.
            if (page > 0) {
                classList.addAll(list);
                android.os.Message message = handler.obtainMessage();
                message.what = 103;
                handler.sendMessage(message);
            } else {
                classList = new ArrayList();
                classList.addAll(list);
                adapter = new GroupPlayAdapter(PrivateClassScheduleActivity.this, classList, "1");
                rvSubjects.setAdapter(adapter);
            }
        } else {
            if (page > 0) {
                ToastUtil.showToast(this, "没有更多数据了", 1000);

            } else {
                if (needListToTop) {
                    rlNoData.setVisibility(View.VISIBLE);
                }
                classList = new ArrayList();
                classList.addAll(list);
                adapter = new GroupPlayAdapter(PrivateClassScheduleActivity.this, classList, "1");
                rvSubjects.setAdapter(adapter);
            }
        }


    }

    private class filterListener implements BaseFilterActivityFragment.OnFilterListener {
        @Override
        public void onFilter(BaseFilterActivityFragment.Param param) {

            // Hides an open filter panel with the same in_from_bottom animation that
            // toggleFilterPanel uses for closing.
            if (flContent.getVisibility() == View.VISIBLE) {
                flContent.clearAnimation();
                flContent.setVisibility(View.GONE);
                flContent.startAnimation(AnimationUtils.loadAnimation(PrivateClassScheduleActivity.this, R.anim.in_from_bottom));
            }

        }
    }

    private void toggleFilterPanel() {
        // The fragment is created once and kept; its listener is set again on each toggle.
        if (filterFragment == null) {
            filterFragment = new PrivateFilterFragment();
            filterFragment.setListener(new filterListener());
        } else {
            filterFragment.setListener(new filterListener());
        }

        // A GONE panel means it is opening: it becomes visible with out_from_bottom, otherwise it
        // hides with in_from_bottom. clearAnimation stops any running slide first.
        boolean isAppear = flContent.getVisibility() == View.GONE;
        Animation anim = isAppear ? AnimationUtils.loadAnimation(this,
                R.anim.out_from_bottom) : AnimationUtils.loadAnimation(this,
                R.anim.in_from_bottom);
        flContent.clearAnimation();
        flContent.setVisibility(isAppear ? View.VISIBLE : View.GONE);
        flContent.startAnimation(anim);
        // The fragment is added to fl_content only on the first opening; commitAllowingStateLoss
        // lets the commit proceed even after the activity state has been saved.
        if (isAppear && !filterFragment.isAdded()) {
            FragmentTransaction tr = getFragmentManager().beginTransaction();
            tr.add(R.id.fl_content, filterFragment);
            tr.commitAllowingStateLoss();
        }
    }

    /**
     * Built with the no-arg constructor while the activity is constructed, so messages run on that
     * thread's Looper. Both the merge (HAVECLUBCODE) and the page append (103) are processed
     * there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:
                    // When classResponse is null, only a toast is shown and the list is not
                    // reloaded.
                    if (classResponse != null) {
                        // A server-reported error shows the server's message and still reloads the
                        // cached rows for the day.
                        if (classResponse.isIsError()) {
                            ToastUtil.showToast(PrivateClassScheduleActivity.this, classResponse.getMessage(), 1000);
                            whereCondition = allClassDao.queryBuilder()
                                    .and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(cardId), AllClassEntityDao.Properties.ClassType.eq(1));
                            loadPage(pageIndex, whereCondition, orderProperty, ascending, true);

                        } else {
                            if (classResponse.getResult() != null) {
                                if (classResponse.getResult().size() > 0) {
                                    //已存在则更新，否则插入
                                    for (int i = 0; i < classResponse.getResult().size(); i++) {
                                        PrivateClassBean.ResultEntity resultEntity = classResponse.getResult().get(i);
                                        List<AllClassEntity> list1 = allClassDao.queryBuilder().where(AllClassEntityDao.Properties.ClassId.eq(resultEntity.getId())).build().list();
                                        if (list1 != null && list1.size() != 0) {
                                            AllClassEntity allClassList = new AllClassEntity(list1.get(0).getId(),
                                                    resultEntity.getId(), cardId, resultEntity.getName(), resultEntity.getStartTime(),
                                                    resultEntity.getEndTime(), resultEntity.getLimitNum(), resultEntity.getBookedNum(),
                                                    resultEntity.getPlaceId(), resultEntity.getPlaceName(), resultEntity.getCategoryId(),
                                                    resultEntity.getCategoryName(), "" + resultEntity.getEmployeeName(),
                                                    "" + resultEntity.getEmployeePhoto(),
                                                    StringUtil.isEmptyOrNull("" + resultEntity.getCoin()) ? 0.0 : resultEntity.getCoin(),
                                                    resultEntity.getNeedClubCard(), resultEntity.getNeedClassCard(),
                                                    StringUtil.isEmptyOrNull("" + resultEntity.getCanBuy()) ? 0 : resultEntity.getCanBuy(),
                                                    StringUtil.isEmptyOrNull(resultEntity.getCost() + "") ? 0.0 : resultEntity.getCost(), resultEntity.getIsRecycled(), 1);
                                            allClassDao.update(allClassList);
                                            allClassDao.refresh(allClassList);
                                        } else {
                                            AllClassEntity allClassList = new AllClassEntity(null,
                                                    resultEntity.getId(), cardId, resultEntity.getName(), resultEntity.getStartTime(),
                                                    resultEntity.getEndTime(), resultEntity.getLimitNum(), resultEntity.getBookedNum(),
                                                    resultEntity.getPlaceId(), resultEntity.getPlaceName(), resultEntity.getCategoryId(),
                                                    resultEntity.getCategoryName(), "" + resultEntity.getEmployeeName(),
                                                    "" + resultEntity.getEmployeePhoto(),
                                                    StringUtil.isEmptyOrNull("" + resultEntity.getCoin()) ? 0.0 : resultEntity.getCoin(),
                                                    resultEntity.getNeedClubCard(), resultEntity.getNeedClassCard(),
                                                    StringUtil.isEmptyOrNull("" + resultEntity.getCanBuy()) ? 0 : resultEntity.getCanBuy(),
                                                    StringUtil.isEmptyOrNull(resultEntity.getCost() + "") ? 0.0 : resultEntity.getCost(), resultEntity.getIsRecycled(), 1);
                                            allClassDao.insert(allClassList);
                                            allClassDao.refresh(allClassList);

                                        }
                                    }
                                }
                                // The reload uses the current day bounds and pageIndex, so fresh
                                // server rows and rows cached earlier for that day appear
                                // together.
                                whereCondition = allClassDao.queryBuilder()
                                        .and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(cardId), AllClassEntityDao.Properties.ClassType.eq(1));

                                loadPage(pageIndex, whereCondition, orderProperty, ascending, true);
                            } else {
                                ToastUtil.showToast(PrivateClassScheduleActivity.this, "暂无数据", 1000);
                                whereCondition = allClassDao.queryBuilder()
                                        .and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(cardId), AllClassEntityDao.Properties.ClassType.eq(1));
                                loadPage(pageIndex, whereCondition, orderProperty, ascending, true);
                            }
                        }
                    } else {
                        ToastUtil.showToast(PrivateClassScheduleActivity.this, "数据请求异常", 1000);
                    }
                    // Runs for every HAVECLUBCODE outcome, pairing with showLoading in
                    // fetchClasses.
                    AndroidTools.dismissLoading(PrivateClassScheduleActivity.this);
                    break;
                case 103:
                    if (classList.size() != 0) {
                        adapter.updateView(classList);
                        // With pageIndex 1 this selects row 15, five rows above row 20, the first
                        // appended row.
                        rvSubjects.setSelection(pageIndex * 20 - 10 + 5);
                        layoutRefresh.endLoadingMore();
                    }

                    break;

            }

        }


    };
}
