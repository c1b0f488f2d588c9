/*
 * Shows one day's group classes for a club. The chosen day is kept as an offset from today and
 * turned into a start and end time; the classes for that window are fetched from the server,
 * merged into a local greenDAO table and read back for the list in pages of 20. The parsed reply
 * goes into the shared response field and is handed to messageHandler, which updates or inserts
 * each class row and then redisplays the current page. On failure the rows already stored for the
 * window are shown instead. The previous-day button, the next-day button and the calendar screen
 * all change dayOffset and repeat this fetch-and-display path, while the sort headers and a bottom
 * filter panel change only local state and visibility.
 */
package com.seltatix.activity.group;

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
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.GroupPlayAdapter;
import com.seltatix.bean.GropPlayBean;
import com.seltatix.fragment.BaseFilterActivityFragment;
import com.seltatix.fragment.groupfragment.GroupPlayFilterFragment;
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
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 类描述：团课 课程安排
 */
public class GroupPlayScheduleActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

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
    /**
     * The shown day as yyyy-MM-dd, recomputed from dayOffset before each fetch or calendar launch.
     */
    private String currentDate;
    private GroupPlayAdapter adapter;
    private Intent intent;
    /**
     * One formatter both writes and parses day strings, so the date returned by the calendar
     * screen must use this same pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    @Bind(R.id.fsl_distribute_time)
    FilterSelectLayout fslDistributeTime;
    @Bind(R.id.fsl_contact_time)
    FilterSelectLayout fslContactTime;
    @Bind(R.id.fsl_follow_time)
    FilterSelectLayout fslFollowTime;
    @Bind(R.id.cb_filter)
    CheckBox cbFilter;
    @Bind(R.id.fl_filter)
    LinearLayout flFilter;

    @Bind(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Bounds of the shown day after TimeUtil.formatTime. They feed both the request URL and the
     * between() condition, so the local query covers the same window that was fetched.
     */
    private String startTime;
    private String endTime;
    private String clubId;

    /**
     * The last parsed server reply, written in onSuccess and read by messageHandler and
     * onItemClick. It stays null until the first successful reply.
     */
    private GropPlayBean response;

    private int defaultPage = 1;

    /**
     * Zero-based page index for displayPage; rows are read starting at offset page * 20.
     */
    private int page = 0;
    private WhereCondition filterCondition = AllClassEntityDao.Properties.ClassId.notEq("");
    private Property sortField = AllClassEntityDao.Properties.StartTime;
    /**
     * Sort direction passed to displayPage; updateFilterState changes it.
     */
    private boolean sortAscending = true;
    private String searchText = "";

    /**
     * These hold which sort header was tapped (0, 1 or 2), whether it was already checked before
     * the tap, and whether its arrow currently points up. updateFilterState reads all three to
     * decide whether to flip the arrow.
     */
    private int selectedFilter;
    private boolean filterChecked;
    private boolean arrowUp;

    private AllClassEntityDao dao;
    private ClassSelectTypeEntityDao selectTypeDao;

    /**
     * Created on the first panel toggle and reused after that.
     */
    private BaseFilterActivityFragment filterFragment;


    /**
     * Number of days between today and the shown day: negative for past days, 0 for today.
     */
    private int dayOffset = 0;
    /**
     * Result code the calendar screen must return for its date to be applied; the screen is
     * launched with request code 1000.
     */
    public static final int CalendarForReponse = 1001;
    /**
     * Message code posted once a server reply has been parsed.
     */
    public static final int HAVECLUBCODE = 1002;

    /**
     * Rows behind the list. Showing page 0 replaces this list and creates a new adapter; later
     * pages are appended to it.
     */
    private ArrayList<AllClassEntity> alldata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_play_schedule);
        // Binding has to happen before initViews, which uses the bound views.
        ButterKnife.bind(this);

        initViews();

    }

    /**
     * Only forwards to super. The new intent is not stored, so getIntent() still returns the one
     * that started the activity and ClubId is not read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initViews() {
        if (toolBar != null) {
            // Pushes the toolbar content down by the height of the status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_group_class_schedule);

        rvSubjects.setOnItemClickListener(this);
        layoutRefresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, false);
        layoutRefresh.setRefreshViewHolder(viewHolder);

        // The launching Intent must carry extras, because getExtras() returns null when there are
        // none. A missing ClubId key gives null, which then goes into both the URL and the ClubId
        // filter.
        clubId = getIntent().getExtras().getString("ClubId");

        // The adapter starts over the empty alldata, so the list has an adapter before any rows
        // load.
        adapter = new GroupPlayAdapter(GroupPlayScheduleActivity.this, alldata, "0");
        rvSubjects.setAdapter(adapter);


        dao = DbManager.getDaoSession(GroupPlayScheduleActivity.this).getAllClassEntityDao();
        selectTypeDao = DbManager.getDaoSession(GroupPlayScheduleActivity.this).getClassSelectTypeEntityDao();

        String date = getDateString(0);
        // Offset 0 is today. Splitting yyyy-MM-dd on '-' gives year, month and day, so indexes 1
        // and 2 form the month and day label.
        txtCurrentDate.setText(date.split("-")[1] + "月" + date.split("-")[2] + "日 " + AndroidTools.getWeekday(date));
        startTime = TimeUtil.formatTime(getDateString(0) + "T" + "00:00:00");
        endTime = TimeUtil.formatTime(getDateString(0) + "T" + "23:59:59");
        // The request runs asynchronously, so the display below shows rows already stored for
        // today before the reply arrives. The reply handler redraws the list afterwards.
        fetchClassSchedule(startTime, endTime);

        filterCondition = dao.queryBuilder().and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(clubId),
                AllClassEntityDao.Properties.ClassType.eq(0));
        // Passing false leaves rlNoData's visibility unchanged for this view of the stored rows.
        displayPage(page, filterCondition, sortField, sortAscending, false);

    }

    /**
     * Handles message HAVECLUBCODE (network reply parsed into response) and message 103 (a later page
     * appended to alldata).
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case HAVECLUBCODE:
                    // A null response takes the generic request-error branch.
                    if (response != null) {
                        if (response.isIsError()) {
                            ToastUtil.showToast(GroupPlayScheduleActivity.this, response.getMessage(), 1000);
                        } else {
                            if (response.getResult() != null) {

                                if (response.getResult().size() > 0) {
                                    for (int i = 0; i < response.getResult().size(); i++) {
                                        GropPlayBean.ResultEntity group = response.getResult().get(i);
                                        // Stored rows are looked up by server class id, and only
                                        // the first match is used, so the server id acts as the
                                        // row's identity.
                                        List<AllClassEntity> mList = dao.queryBuilder().where(AllClassEntityDao.Properties.ClassId.eq(group.getId())).build().list();

                                        if (mList != null && mList.size() != 0) {
                                            // Rows are written with this activity's clubId and
                                            // ClassType 0. The list query filters on this
                                            // activity's clubId and ClassType 0, so a row appears
                                            // only when both match.
                                            AllClassEntity entity = new AllClassEntity(mList.get(0).getId(), group.getId(), clubId, group.getName(),
                                                    group.getStartTime(), group.getEndTime(), group.getLimitNum(), group.getBookedNum(),
                                                    group.getPlaceId(), group.getPlaceName(), group.getCategoryId(), group.getCategoryName(),
                                                    group.getEmployeeName(), group.getPhotoUrl(), group.getCoin(),
                                                    group.getNeedClubCard(), group.getNeedClassCard(), group.getCanBuy(), group.getCost(), group.getIsRecycled(), 0);
                                            // Reusing the first stored row's primary key makes
                                            // update() overwrite that row instead of adding a new
                                            // one. refresh() then reloads the entity from the
                                            // database.
                                            dao.update(entity);
                                            dao.refresh(entity);
                                        } else {
                                            // A null primary key lets insert() assign a new one.
                                            AllClassEntity entity = new AllClassEntity(null, group.getId(), clubId, group.getName(),
                                                    group.getStartTime(), group.getEndTime(), group.getLimitNum(), group.getBookedNum(),
                                                    group.getPlaceId(), group.getPlaceName(), group.getCategoryId(), group.getCategoryName(),
                                                    group.getEmployeeName(), group.getPhotoUrl(), group.getCoin(),
                                                    group.getNeedClubCard(), group.getNeedClassCard(), group.getCanBuy(), group.getCost(), group.getIsRecycled(), 0);
                                            dao.insert(entity);
                                            dao.refresh(entity);
                                        }

                                    }
                                }
                                // The condition is rebuilt from the current startTime and endTime,
                                // so the list shows the window of the latest fetch.
                                filterCondition = dao.queryBuilder().and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(clubId),
                                        AllClassEntityDao.Properties.ClassType.eq(0));
                                // Passing true lets displayPage hide or show rlNoData depending on
                                // whether the page has rows.
                                displayPage(page, filterCondition, sortField, sortAscending, true);


                            } else {
                                ToastUtil.showToast(GroupPlayScheduleActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {

                        ToastUtil.showToast(GroupPlayScheduleActivity.this, "数据请求异常", 1000);
                    }

                    // The loading dialog is closed on every HAVECLUBCODE path, including error and empty
                    // replies.
                    AndroidTools.dismissLoading(GroupPlayScheduleActivity.this);
                    break;
                // displayPage posts this message after appending a later page. The adapter is
                // updated in place and the list is scrolled into the new rows: for page 1 the
                // selection is 20 - 10 + 5 = 15, and for page 2 it is 35.
                case 103:
                    if (alldata.size() != 0) {
                        adapter.updateView(alldata);
                        rvSubjects.setSelection((page * 20) - 10 + 5);
                        // The load-more footer is closed only when alldata has rows.
                        layoutRefresh.endLoadingMore();
                    }
                    break;
            }

        }
    };


    /**
     * 获取相对今天偏移 i 天的日期
     */
    private String getDateString(int i) {
        new Date();

        // Adds i days to the current date on the default calendar, so month and year boundaries
        // roll over correctly, then formats the result as yyyy-MM-dd.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(date);//把当前时间赋给日历
        calendar.add(Calendar.DAY_OF_MONTH, i);
        Date currentDate = calendar.getTime();

        return dateFormat.format(currentDate);

    }

    /**
     * 获取课程日程表
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private void fetchClassSchedule(final String startTime, final String endTime) {

        // messageHandler closes this loading dialog after a reply; onError closes it after a
        // failure.
        AndroidTools.showLoading(GroupPlayScheduleActivity.this);
        // ClassType is fixed at 0, matching the ClassType 0 rows that are written and read
        // locally.
        final String url = Constant.baseUrl + "api/FitClass/GetClubClass?" + "Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClubId=" + clubId + "&StartTime=" + startTime + "&EndTime=" + endTime + "&ClassType=" + 0;
        // 日志中隐藏 Token
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        RequestParams params = new RequestParams(url);
        // The connection and the read each time out after 3000 ms, after which onError runs.
        params.setConnectTimeout(3000);
        params.setReadTimeout(3000);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.logDebug(result);
                // The reply is stored in the shared field before the message is sent, because
                // messageHandler reads response rather than the message.
                response = JacksonUtil.fromJson(result, GropPlayBean.class);

                Message msg = messageHandler.obtainMessage();
                msg.what = HAVECLUBCODE;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The failure toast appears only when a network is available; without one, the
                // stored rows are shown silently.
                if (NetUtils.isNetworkAvailable(GroupPlayScheduleActivity.this)) {
                    ToastUtil.showToast(GroupPlayScheduleActivity.this, "数据请求失败", 1000);
                }

                AndroidTools.dismissLoading(GroupPlayScheduleActivity.this);
                // Falls back to the rows already stored for the same day, club and ClassType 0.
                filterCondition = dao.queryBuilder().and(AllClassEntityDao.Properties.StartTime.between(startTime, endTime), AllClassEntityDao.Properties.ClubId.eq(clubId),
                        AllClassEntityDao.Properties.ClassType.eq(0));
                displayPage(page, filterCondition, sortField, sortAscending, true);


            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @OnClick({R.id.ll_preday, R.id.ll_schedule, R.id.ll_next_day, R.id.fsl_distribute_time, R.id.fsl_contact_time,
            R.id.fsl_follow_time, R.id.fl_filter, R.id.btn_left})
    public void onViewClicked(View view) {

        // Dispatches on the id of the tapped view, covering the eight views listed in the
        // annotation.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_preday:
                // Moves back one day. With dayOffset at -1 the label and window become
                // yesterday's, and the list changes once the reply or the error arrives.
                dayOffset--;
                currentDate = getDateString(dayOffset);
                txtCurrentDate.setText(currentDate.split("-")[1] + "月" + currentDate.split("-")[2] + "日 " + AndroidTools.getWeekday(currentDate));

                startTime = TimeUtil.formatTime(currentDate + "T" + "00:00:00");
                endTime = TimeUtil.formatTime(currentDate + "T" + "23:59:59");

                fetchClassSchedule(startTime, endTime);
                break;
            case R.id.ll_schedule:
                // Opens the calendar on the shown day; onActivityResult checks request code 1000
                // when it returns.
                currentDate = getDateString(dayOffset);
                intent = new Intent(GroupPlayScheduleActivity.this, CalendarActivity.class);
                intent.putExtra("select", currentDate);
                startActivityForResult(intent, 1000);

                break;
            case R.id.ll_next_day:

                // Same steps as the previous-day case, with dayOffset increased by one.
                dayOffset++;
                currentDate = getDateString(dayOffset);
                txtCurrentDate.setText(currentDate.split("-")[1] + "月" + currentDate.split("-")[2] + "日 " + AndroidTools.getWeekday(currentDate));

                startTime = TimeUtil.formatTime(currentDate + "T" + "00:00:00");
                endTime = TimeUtil.formatTime(currentDate + "T" + "23:59:59");

                fetchClassSchedule(startTime, endTime);

                break;
            case R.id.fsl_distribute_time:
                // Each header sets its index and records whether it was checked before this tap;
                // updateFilterState then rebuilds the checked state of all three headers.
                selectedFilter = 0;
                filterChecked = fslDistributeTime.getChecked();
                updateFilterState();
                break;
            case R.id.fsl_contact_time:
                selectedFilter = 1;
                filterChecked = fslContactTime.getChecked();
                updateFilterState();
                break;
            case R.id.fsl_follow_time:
                selectedFilter = 2;
                filterChecked = fslFollowTime.getChecked();
                updateFilterState();
                break;
            case R.id.fl_filter:
                toggleFilterPanel();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1000://日历请求码
                // Only a result of CalendarForReponse (1001) carries a date. Any other result,
                // such as backing out of the calendar, leaves the shown day unchanged.
                if (requestCode == 1000 && resultCode == CalendarForReponse) {
                    String date = data.getStringExtra("date");

                    try {
                        Date date1 = dateFormat.parse(date);
                        // The offset is the day count between today and the picked date, so later
                        // previous-day and next-day taps continue from the picked day.
                        int i = TimeUtil.daysBetween(dateFormat.parse(getDateString(0)), date1);
                        dayOffset = i;

                        currentDate = getDateString(dayOffset);
                        txtCurrentDate.setText(currentDate.split("-")[1] + "月" + currentDate.split("-")[2] + "日 " + AndroidTools.getWeekday(currentDate));

                        startTime = TimeUtil.formatTime(currentDate + "T" + "00:00:00");
                        endTime = TimeUtil.formatTime(currentDate + "T" + "23:59:59");

                        fetchClassSchedule(startTime, endTime);


                    } catch (ParseException e) {
                        // A date that does not parse as yyyy-MM-dd is only logged, and the shown
                        // day stays as it was.
                        e.printStackTrace();
                    }
                }

                break;

        }


    }

    /**
     * All three headers are first reset to unchecked with their default image, so only the tapped
     * header ends up checked.
     */
    private void updateFilterState() {
        fslDistributeTime.setChecked(false);
        fslDistributeTime.setDefaultImg();
        fslContactTime.setChecked(false);
        fslContactTime.setDefaultImg();
        fslFollowTime.setChecked(false);
        fslFollowTime.setDefaultImg();
        // A tap on an already checked header flips its arrow, and a tap on an unchecked header
        // always starts with the down arrow. For header 0 the down arrow means ascending. page
        // returns to 0 so the next display starts at the first 20 rows.
        if (selectedFilter == 0) {
            page = 0;
            fslDistributeTime.setChecked(true);
            if (filterChecked) {
                if (arrowUp) {
                    arrowUp = false;
                    fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    sortAscending = true;
                } else {
                    arrowUp = true;
                    fslDistributeTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    sortAscending = false;
                }
            } else {
                arrowUp = false;
                fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                sortAscending = true;
            }
        } else if (selectedFilter == 1) {
            page = 0;
            fslContactTime.setChecked(true);
            // For headers 1 and 2 the down arrow means descending. For example, header 1 checked
            // with the arrow down (arrowUp false) becomes arrow up with sortAscending true after
            // the next tap.
            if (filterChecked) {
                if (arrowUp) {
                    arrowUp = false;
                    fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    sortAscending = false;
                } else {
                    arrowUp = true;
                    fslContactTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    sortAscending = true;
                }
            } else {
                arrowUp = false;
                fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                sortAscending = false;
            }
        } else {
            page = 0;
            fslFollowTime.setChecked(true);
            if (filterChecked) {
                if (arrowUp) {
                    arrowUp = false;
                    fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    sortAscending = false;
                } else {
                    arrowUp = true;
                    fslFollowTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    sortAscending = true;
                }
            } else {
                arrowUp = false;
                fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                sortAscending = false;
            }
        }
    }

    /**
     * Reads one page of up to 20 rows matching wy, ordered by requestProperty in the given
     * direction. For example, request_page 2 skips 40 rows and returns rows 41 to 60.
     */
    private void displayPage(int request_page, WhereCondition wy, Property requestProperty, boolean ascending, boolean noInternet) {

        List<AllClassEntity> list_1 = null;
        if (ascending) {
            list_1 = dao.queryBuilder().where(wy).orderAsc(requestProperty).offset(request_page * 20).limit(20).build().list();
        } else {
            list_1 = dao.queryBuilder().where(wy).orderDesc(requestProperty).offset(request_page * 20).limit(20).build().list();
        }

        if (list_1 != null && list_1.size() > 0) {
            // noInternet only decides whether rlNoData's visibility changes; the rows are shown
            // either way.
            if (noInternet) {
                rlNoData.setVisibility(View.GONE);
            }
            System.out.println("条目数----------》" + list_1.size());

            // These static greenDAO flags turn on SQL and bound-value logging for all later
            // queries, not only this one.
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;

            // Later pages are appended and the list refresh is left to message 103. Page 0
            // replaces alldata and installs a new adapter over it.
            if (request_page > 0) {
                alldata.addAll(list_1);
                Message msg = messageHandler.obtainMessage();
                msg.what = 103;
                messageHandler.sendMessage(msg);
            } else {
                alldata = new ArrayList<>();
                alldata.addAll(list_1);
                adapter = new GroupPlayAdapter(GroupPlayScheduleActivity.this, alldata, "0");
                rvSubjects.setAdapter(adapter);
            }


        } else {
            // An empty later page only shows a toast and keeps the rows already listed.
            if (request_page > 0) {
                ToastUtil.showToast(GroupPlayScheduleActivity.this, "没有更多数据了", 1000);
            } else {
                if (noInternet) {
                    rlNoData.setVisibility(View.VISIBLE);
                }
                // An empty first page still installs a new empty list and adapter, which clears
                // the previous day's rows.
                alldata = new ArrayList<>();
                alldata.addAll(list_1);
                adapter = new GroupPlayAdapter(GroupPlayScheduleActivity.this, alldata, "0");
                rvSubjects.setAdapter(adapter);

            }

        }
    }


    private void toggleFilterPanel() {

        // The fragment is created once and then reused, but it gets a new listener on every
        // toggle.
        if (filterFragment == null) {
            filterFragment = GroupPlayFilterFragment.newInstance("", "", new HashMap<String, List<String>>());
            filterFragment.setListener(new filterListener());
        } else {
            filterFragment.setListener(new filterListener());
        }

        // The panel opens when flContent is GONE and closes otherwise. out_from_bottom plays when
        // opening and in_from_bottom when closing.
        final boolean isShowing = flContent.getVisibility() == View.GONE ? true : false;
        final Animation animation = isShowing
                ? AnimationUtils.loadAnimation(this, R.anim.out_from_bottom)
                : AnimationUtils.loadAnimation(this, R.anim.in_from_bottom);
        flContent.clearAnimation();
        flContent.setVisibility(isShowing ? View.VISIBLE : View.GONE);
        flContent.startAnimation(animation);

        // The fragment is added into fl_content only on the first opening. commitAllowingStateLoss
        // lets the commit go through even after the activity's state has been saved.
        if (isShowing && !filterFragment.isAdded()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.fl_content, filterFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until a server reply exists. position indexes alldata, the list the
        // current adapter shows.
        if (response != null) {
            intent = new Intent(GroupPlayScheduleActivity.this, CourseDetailCmActivity.class);
            intent.putExtra("ClassId", alldata.get(position).getClassId());
            startActivity(intent);
        }
    }

    /**
     * onFilter only hides the bottom panel, with the in_from_bottom animation, when the panel is
     * visible.
     */
    private class filterListener implements BaseFilterActivityFragment.OnFilterListener {

        @Override
        public void onFilter(BaseFilterActivityFragment.Param param) {

            if (flContent.getVisibility() == View.VISIBLE) {
                flContent.clearAnimation();
                flContent.setVisibility(View.GONE);
                flContent.startAnimation(AnimationUtils.loadAnimation(GroupPlayScheduleActivity.this, R.anim.in_from_bottom));
            }


        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh does not fetch again. The header closes after 2000 ms, and the ticks
        // every 1000 ms do nothing.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();

            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The load-more footer closes after 1300 ms. Returning true keeps the layout in its
        // loading state until the timer ends it.
        new CountDownTimer(1300, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                layoutRefresh.endLoadingMore();

            }
        }.start();

        return true;
    }
}
