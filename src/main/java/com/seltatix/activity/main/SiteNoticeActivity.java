/*
 * Shows the list of site notices by fetching them from the server, merging them into the local
 * notice table and showing pages of that table in a ListView with pull-to-refresh and load-more.
 * Each server row is written to the table inside the HTTP callback, then message 101 makes the
 * handler reread page pageIndex and rebuild the adapter. Load-more raises pageIndex and appends
 * the next 20 rows to notices, with message 103 pushing them into the list. Tapping a row opens
 * the detail screen and posts message 102, which marks that notice read in the table and in
 * notices. The fields notices, adapter, pageIndex and selectedPosition are shared by these paths.
 */
package com.seltatix.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.DButils.DBTaskTimeUpdate;
import com.seltatix.R;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.SiteNoticeBean;
import com.seltatix.greendao.DbManager;
import com.seltatix.greendao.entity.SiteNoticeEntity;
import com.seltatix.greendao.gen.SiteNoticeEntityDao;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 站内通知
 */

public class SiteNoticeActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Handles the site notice list: rows are cached in the local notice table, refreshed from the
     * server, and read back from that table 20 rows at a time, newest AddTime (kept in Link) first.
     */
    private SiteNoticeEntityDao noticeDao;
    /**
     * Replaced by queryNotices on each first-page read; later pages reuse it and only change its
     * list.
     */
    private StoreAdapter adapter;
    /**
     * Index of the last tapped row, set in onItemClick and read by message 102 to find the notice
     * to mark read.
     */
    private int selectedPosition;
    private int listScrollTop;
    @Bind(R.id.rl_no_data)
    LinearLayout imgNoData;
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    private Intent urlIntent;
    private SiteNoticeBean noticeBean;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Filter used by every list query: only rows whose Title, which holds the server id, is not
     * empty.
     */
    private WhereCondition noticeFilter = SiteNoticeEntityDao.Properties.Title.notEq("");
    /**
     * The list the adapter shows. A page 0 read replaces it with a new list and a new adapter, and
     * a later page appends to it.
     */
    private ArrayList<SiteNoticeEntity> notices = new ArrayList<>();
    /**
     * Zero-based local page; page n covers rows n*20 to n*20+19, so page 2 starts at offset 40.
     */
    private int pageIndex = 0;
    /**
     * Server page number for the request; server pages start at 1 here while local pages start at
     * 0.
     */
    private int firstPage = 1;
    /**
     * Time parameter sent as UpdateTime, read from DBTaskTimeUpdate for the notice table name.
     */
    private String updateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_notic);
        MyApplication.addActivity(this);
        //绑定当前界面
        ButterKnife.bind(this);
        // initViews must run before queryNotices because it sets noticeDao, which the query uses.
        initViews();
        // Shows the cached rows at once, with isDisplay false so the empty view is left alone; the
        // next line sets it from the loaded list instead.
        LogUtils.logDebug(queryNotices(pageIndex, noticeFilter, SiteNoticeEntityDao.Properties.Link, false, false).size() + "------");
        imgNoData.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
        // Requests server page 1; its reply leads to message 101, which rereads the table.
        loadNotices(firstPage, updateTime);
    }

    //初始化控件
    private void initViews() {
        if (toolBar != null) {
            // Top padding equal to the status bar height keeps the toolbar content below it.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("通知");
        noticeDao = DbManager.getDaoSession(SiteNoticeActivity.this).getSiteNoticeEntityDao();
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(viewHolder);
        rvSubjects.setOnItemClickListener(this);

        // The default time entry has to exist before getTimeParam reads the value for the notice
        // table.
        DBTaskTimeUpdate.insertDefaultIfAbsent();
        updateTime = DBTaskTimeUpdate.getTimeParam(noticeDao.getTablename());
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.GONE);
        loadNotices(firstPage, updateTime);
    }

    //根据页数加载网络更多数据
    private void loadNotices(final int pageNum, final String updateTime) {
        // The loading dialog is dismissed in the callback and again when message 101 is handled.
        DialogUtil.showLoadingDialog(SiteNoticeActivity.this);
        // Size=30 asks the server for up to 30 rows per page, while the local list reads 20 per
        // page.
        final String noticeUrlForLog = Constant.baseUrl + "api/Swim/GetSiteNotic?id=" + Constant.guid + "&UpdateTime=" + updateTime + "&Size=30&PageNum=" + pageNum;
        // The token is added only to the request URL and kept out of the logged one.
        final String noticeUrl = noticeUrlForLog + "&Token=" + Constant.token;
        LogUtils.logDebug(noticeUrlForLog);
        HttpUtil.getAsync(noticeUrl,
                new HttpUtil.CallBack() {
                    @Override
                    public void onResult(String callBackString) {
                        LogUtils.logDebug(callBackString);
                        DialogUtil.dismissLoadingDialog(SiteNoticeActivity.this);
                        // When noticeBean is null neither branch below runs, so no message is
                        // posted and the list is not reread.
                        noticeBean = JacksonUtil.fromJson(callBackString, SiteNoticeBean.class);
                        // An error reply posts message 101 here and stops, so message 101 is
                        // posted only once.
                        if (noticeBean != null && noticeBean.isIsError()) {
                            DialogUtil.dismissLoadingDialog(SiteNoticeActivity.this);
                            Message successMsg = handler.obtainMessage();
                            successMsg.what = 101;
                            handler.sendMessage(successMsg);
                            return;
                        }
                        if (noticeBean != null) {
                            List<SiteNoticeBean.ResultEntity> data = noticeBean.getResult();
                            // The null check sits in the loop condition, so a reply without a
                            // result list writes nothing but still posts message 101.
                            for (int i = 0; data != null && i < data.size(); i++) {
                                SiteNoticeBean.ResultEntity noticeResult = data.get(i);
                                // Server rows are matched to local rows by the server id kept in Title. A match
                                // is updated in place and keeps its local ReadCount. A new row
                                // takes its ReadCount from the server ReadStatus.
                                List<SiteNoticeEntity> queryResult = noticeDao.queryBuilder().where(SiteNoticeEntityDao.Properties.Title.eq(noticeResult.getId())).build().list();
                                SiteNoticeEntity noticeEntity = new SiteNoticeEntity();
                                System.out.println(queryResult.size());
                                if (queryResult != null && queryResult.size() != 0) {
                                    // Reusing the local primary key makes update overwrite that
                                    // row instead of adding one.
                                    noticeEntity.setId(queryResult.get(0).getId());
                                    // Server fields go into columns with other names: AddTime into
                                    // Link, ContentGuid into Publisher, id into Title, Title into
                                    // Content, ReceiverType into Status, SenderGuid into EndTime
                                    // and ReceiverGuid into CreateTime.
                                    noticeEntity.setLink(noticeResult.getAddTime());
                                    noticeEntity.setPublisher(noticeResult.getContentGuid());
                                    noticeEntity.setTitle(noticeResult.getId());
                                    noticeEntity.setContent(noticeResult.getTitle());
                                    noticeEntity.setStatus(noticeResult.getReceiverType());
                                    noticeEntity.setEndTime(noticeResult.getSenderGuid());
                                    noticeEntity.setReadCount(queryResult.get(0).getReadCount());
                                    noticeEntity.setCreateTime(noticeResult.getReceiverGuid());
                                    noticeDao.update(noticeEntity);
                                    noticeDao.refresh(noticeEntity);
                                } else {
                                    // A null id lets insert take a new key for the row.
                                    noticeEntity.setId(null);
                                    noticeEntity.setLink(noticeResult.getAddTime());
                                    noticeEntity.setPublisher(noticeResult.getContentGuid());
                                    noticeEntity.setTitle(noticeResult.getId());
                                    noticeEntity.setContent(noticeResult.getTitle());
                                    noticeEntity.setStatus(noticeResult.getReceiverType());
                                    noticeEntity.setEndTime(noticeResult.getSenderGuid());
                                    noticeEntity.setReadCount(noticeResult.getReadStatus());
                                    noticeEntity.setCreateTime(noticeResult.getReceiverGuid());
                                    noticeDao.insert(noticeEntity);
                                }
                            }
                            // Posted after every server row is written, so the handler rereads a
                            // table that already holds them.
                            Message successMsg = handler.obtainMessage();
                            successMsg.what = 101;//信息界面加载数据成功
                            handler.sendMessage(successMsg);
                        }
                    }
                });
    }

    /**
     * Reads one page of up to 20 rows matching where, ordered by orderProperty, into notices and
     * the adapter, and returns that page. Page 0 replaces notices and builds a new adapter, and a
     * later page appends and posts 103. isDisplay decides whether the empty view is switched here.
     * Example: pageNum 3 gives offset 60, rows 61 to 80.
     */
    private List<SiteNoticeEntity> queryNotices(final int pageNum, final WhereCondition where, Property orderProperty, final boolean isAsc, final boolean isDisplay) {
        List<SiteNoticeEntity> result;
        QueryBuilder<SiteNoticeEntity> selectQueryBuilder;

        // isAsc picks the sort direction; every call shown passes false and Link, so rows come in
        // descending Link order.
        if (isAsc) {
            selectQueryBuilder = noticeDao.queryBuilder()
                    .where(where)
                    .orderAsc(orderProperty)
                    .offset(pageNum * 20)
                    .limit(20);
        } else {
            selectQueryBuilder = noticeDao.queryBuilder()
                    .where(where)
                    .orderDesc(orderProperty)
                    .offset(pageNum * 20)
                    .limit(20);
        }
        result = selectQueryBuilder.build().list();
        if (result != null && result.size() > 0) {
            if (isDisplay) {
                imgNoData.setVisibility(View.GONE);
            }
            SiteNoticeEntity firstItem = result.get(0);
            System.out.println("条目数----------》" + result.size());
            // These static flags turn on greenDAO's SQL and value logging for queries built after
            // this point.
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
            // A later page is appended and message 103 makes the handler push the grown list into
            // the adapter and scroll to it.
            if (pageNum > 0) {
                notices.addAll(result);
                Message successMsg = handler.obtainMessage();
                successMsg.what = 103;//更多消息
                handler.sendMessage(successMsg);
            } else {
                // A fresh list drops earlier pages, and the new adapter is built around it.
                notices = new ArrayList<>();
                notices.addAll(result);
                adapter = new StoreAdapter(this, notices);
                rvSubjects.setAdapter(adapter);
            }
        } else {
            if (pageNum > 0) {
                // An empty later page leaves notices as it was and only shows a toast.
                ToastUtil.showToast(this, "没有更多数据了", 1000);
            } else {
                if (isDisplay) {
                    imgNoData.setVisibility(View.VISIBLE);
                }
                // An empty first page still builds an adapter over an empty list, so adapter is
                // not null on the next line or in later calls.
                notices = new ArrayList<>();
                notices.addAll(result);
                adapter = new StoreAdapter(this, notices);
                rvSubjects.setAdapter(adapter);
            }
        }
        // adapter is set only by a page 0 read, so a call for a later page needs an earlier page 0
        // call.
        adapter.notifyDataSetChanged();
        return result;
    }

    //适配器
    public class StoreAdapter extends BaseAdapter {
        private ArrayList<SiteNoticeEntity> entities;
        private LayoutInflater inflater;

        @Override
        public Object getItem(int position) {
            return getEntity(position);
        }

        public StoreAdapter(Context context, ArrayList<SiteNoticeEntity> entities) {
            this.inflater = LayoutInflater.from(context);
            this.entities = entities;
        }

        @Override
        public int getCount() {
            return entities.size();
        }

        public SiteNoticeEntity getEntity(int position) {
            return entities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is the row position, not the table key.
            return position;
        }

        /**
         * Swaps in a list and redraws; message 103 calls it with notices.
         */
        public void setEntities(ArrayList<SiteNoticeEntity> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Row views are recycled, so each is inflated once and its holder kept in the view
            // tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.message_template, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final SiteNoticeEntity entity = entities.get(position);
            Glide.with(SiteNoticeActivity.this).load("").into(holder.msgUserHead);
            holder.messageSender.setText(entity.getContent());
            // Every row shows the same notice icon as its head image background.
            holder.msgUserHead.setBackgroundDrawable(getResources().getDrawable(R.drawable.svg_notice));
            // Link holds the server AddTime, formatted here as the row's time.
            holder.messageTime.setText(TimeUtil.formatTime(StringUtil.toStringSafe(entity.getLink())));
            holder.messageInfo.setText("");
            // ReadCount 0 shows the unread marker and any other value hides it; message 102 sets
            // it to 1.
            if (entity.getReadCount() == 0) {
                holder.msgItemUnread.setVisibility(View.VISIBLE);
            } else {
                holder.msgItemUnread.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.msg_user_head)
            CircleImageView msgUserHead;
            @Bind(R.id.message_sender)
            TextView messageSender;
            @Bind(R.id.message_info)
            TextView messageInfo;
            @Bind(R.id.message_time)
            TextView messageTime;
            @Bind(R.id.msgItemUnread)
            TextView msgItemUnread;

            /**
             * Fills the holder's fields from the row view through its generated binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectedPosition = position;
        listScrollTop = view.getTop();
        Intent intent = new Intent(this, SiteNoticeDetailActivity.class);
        // Publisher holds the notice's ContentGuid, stored there by loadNotices.
        intent.putExtra("ContentGuid", notices.get(position).getPublisher());
        startActivity(intent);
        // The read mark runs on the handler after the detail screen is started, using
        // selectedPosition set above.
        Message successMsg = handler.obtainMessage();
        successMsg.what = 102;//标记该通知为已读
        handler.sendMessage(successMsg);
    }

    /**
     * Built with the default constructor on the activity's creating thread, so list and view
     * updates requested from the HTTP callback run through this handler's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (noticeBean != null) {
                        AndroidTools.handleResultValue(noticeBean.getValue(), SiteNoticeActivity.this);
                        if (noticeBean.getResult() != null) {
                            // Records a time entry for SITE_NOTICE_ENTITY only when the reply
                            // carried a result list.
                            DBTaskTimeUpdate.saveTaskTime(null, "SITE_NOTICE_ENTITY", "", "1");
                        }
                        // Rereads page pageIndex with isDisplay true so the empty view follows the
                        // result; after a refresh pageIndex is 0, so the list is rebuilt from the
                        // first page.
                        queryNotices(pageIndex, noticeFilter, SiteNoticeEntityDao.Properties.Link, false, true);
                        DialogUtil.dismissLoadingDialog(SiteNoticeActivity.this);
                    }
                    break;
                case 102:
                    // Rows are matched by ContentGuid in Publisher; when several share it, only
                    // the first is updated.
                    String contentGuid = notices.get(selectedPosition).getPublisher();
                    List<SiteNoticeEntity> updateNoties = noticeDao.queryBuilder().where(SiteNoticeEntityDao.Properties.Publisher.eq(contentGuid)).build().list();
                    if (updateNoties.size() > 0) {
                        // The stored entity is written back with update, so its other columns
                        // keep their stored values. The set columns are id, ReadCount, Publisher,
                        // Title, Link and Content.
                        SiteNoticeEntity updateNotic = updateNoties.get(0);
                        updateNotic.setId(updateNoties.get(0).getId());
                        // ReadCount 1 hides the unread marker for this row.
                        updateNotic.setReadCount(1);
                        updateNotic.setPublisher(contentGuid);
                        updateNotic.setTitle(updateNoties.get(0).getTitle());
                        updateNotic.setLink(updateNoties.get(0).getLink());
                        updateNotic.setContent(updateNoties.get(0).getContent());
                        noticeDao.update(updateNotic);
                        // The row's list entry is replaced so the redraw shows it as read.
                        notices.set(selectedPosition, updateNotic);
                        adapter.notifyDataSetInvalidated();

                    }
                    break;
                case 103:
                    if (notices.size() != 0) {
                        adapter.setEntities(notices);
                        // Scrolls to row pageIndex*20-5, five rows before the new page; pageIndex
                        // 1 selects row 15.
                        rvSubjects.setSelection(pageIndex * 20 - 10 + 5);
                        layoutRefresh.endLoadingMore();
                    }
                    break;
            }
        }
    };

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // onTick runs at start and can run again before the 2-second finish, each time resetting
        // the page fields and requesting server page 1; onFinish ends the refresh animation.
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Page fields are reset so message 101 rebuilds from the first local page.
                firstPage = 1;
                pageIndex = 0;
                updateTime = DBTaskTimeUpdate.getTimeParam(noticeDao.getTablename());
                loadNotices(firstPage, updateTime);
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // After the first tick 300 ms remain, less than the 1000 ms interval, so onTick normally
        // runs only once before onFinish ends loading more.
        new CountDownTimer(1300, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The page is advanced before the query so it reads the next 20 rows.
                pageIndex = pageIndex + 1;
                adapter.notifyDataSetChanged();
                queryNotices(pageIndex, noticeFilter, SiteNoticeEntityDao.Properties.Link, false, false);
            }

            @Override
            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }
        }.start();
        // Returning true tells the layout that loading more has begun; the timer's onFinish ends
        // it.
        return true;
    }

    /**
     * The left button closes the screen, and the right one opens a web page titled for notice
     * settings in LoadUrlActivity.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.btn_right:
                urlIntent = new Intent(this, LoadUrlActivity.class);
                urlIntent.putExtra("url", "https://www.notice-service.example/guides/settings/123.html");
                urlIntent.putExtra("titleName", "通知设置");
                startActivity(urlIntent);
                break;
            default:
                break;
        }
    }
}
