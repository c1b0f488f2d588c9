/*
 * Shows the user's subjects, grouped by club, as a pull-to-refresh list and opens a subject's
 * detail screen when a row is tapped. Every onResume, and each tick of a pull refresh, requests
 * the list. The callback parses the JSON into response and posts message 1002 to handler. The
 * handler flattens the club results into two index-aligned lists and hands them to
 * MemberCardAdapter, which reads them back from the activity's own subjects and subjectMaps
 * fields. Each outcome toggles the no-data view and closes the loading dialog.
 */
package com.seltatix.activity.main;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.bean.SubjectListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的主体列表
 */
public class SubjectListActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;

    /**
     * Resolves the same id as rvSubjects; initViews looks it up again, and this reference is the
     * one given the adapter and the item-click listener.
     */
    private ListView subjectListView;

    /**
     * Holds one map per list row, with the owning club's Id and Name plus that subject's Photo;
     * row i here always describes subjects.get(i), so both lists keep the same length.
     */
    private List<HashMap<String, String>> subjectMaps;
    private List<SubjectListBean.ResultEntity.SubjectTempEntity> subjects;

    private MemberCardAdapter adapter;

    private Intent detailIntent;

    /**
     * Holds the last parsed reply. The network callback writes it and handler reads it when
     * message 1002 arrives, so only the most recent reply is rendered.
     */
    private SubjectListBean response;

    private TextView titleView;
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;

    public static final int BOOKReSult = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        // Binding must run before initViews, which reads @Bind fields such as tvTitle, btnRightTxt
        // and layoutRefresh.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right_txt:
                startActivity(new Intent(SubjectListActivity.this, GetBindSubjectActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from
        // GetBindSubjectActivity or SubjectDetailActivity.
        loadSubjects();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        subjectListView = (ListView) findViewById(R.id.rv_subjects);
        if (toolBar != null) {
            // Pushes the toolbar content down by whatever height
            // ScreenUtils.getStatusBarHeight reports.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("我的主体");
        btnRightTxt.setText("添加绑定");
        btnRightTxt.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tv_title);
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(viewHolder);

        adapter = new MemberCardAdapter();
        // Empty lists before any reply let getCount return 0 instead of failing on a null list.
        subjects = new ArrayList<>();
        subjectMaps = new ArrayList<>();
        subjectListView.setAdapter(adapter);
        subjectListView.setOnItemClickListener(this);
    }

    /**
     * 加载数据
     */
    private void loadSubjects() {
        // Guid and Token are taken from Constant at call time and sent as query parameters.
        String url = Constant.baseUrl + "api/FitClass/GetSubjectAndClub?Guid=" + Constant.guid + "&Token=" + Constant.token;
        AndroidTools.showLoading(this);
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The parsed result goes into the shared field rather than the message; onSuccess
                // does no view work and leaves all rendering to handler.
                response = JacksonUtil.fromJson(s, SubjectListBean.class);
                Message message = handler.obtainMessage();
                message.what = 1002;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(SubjectListActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(SubjectListActivity.this);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Created during construction, so it runs messages on the thread that built the activity. Only
     * what == 1002 is handled, and every branch ends by dismissing the loading dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    if (response != null) {
                        // On a server-reported error, the reply's message and the no-data view are
                        // shown, and the adapter keeps the rows it already had.
                        if (response.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(SubjectListActivity.this, response.getMessage(), 1000);
                        } else {
                            if (response.getResult() != null) {
                                if (response.getResult().size() > 0) {
                                    rlNoData.setVisibility(View.GONE);
                                    // Fresh lists are built so the adapter's previous rows are
                                    // replaced, not appended to.
                                    subjectMaps = new ArrayList<HashMap<String, String>>();
                                    subjects = new ArrayList<>();
                                    // Flattens clubs into rows. For two clubs with 3 and 1
                                    // subjects, rows 0-2 carry the first club's Id and Name and
                                    // row 3 carries the second club's, each row with its own
                                    // subject's avatar.
                                    for (int i = 0; i < response.getResult().size(); i++) {
                                        List<SubjectListBean.ResultEntity.SubjectTempEntity> subjectTemp = response.getResult().get(i).getSubjectTemp();
                                        for (int j = 0; j < subjectTemp.size(); j++) {
                                            HashMap<String, String> map = new HashMap<String, String>();
                                            map.put("Id", response.getResult().get(i).getClubId());
                                            map.put("Name", response.getResult().get(i).getClubName());
                                            map.put("Photo", subjectTemp.get(j).getAvatar());
                                            subjectMaps.add(map);
                                        }
                                        // Appended after its maps, so subjects keeps the same
                                        // order and count as subjectMaps.
                                        subjects.addAll(subjectTemp);
                                    }
                                    adapter.setData(subjects, subjectMaps);
                                } else {
                                    rlNoData.setVisibility(View.VISIBLE);
                                    adapter.setData(new ArrayList<SubjectListBean.ResultEntity.SubjectTempEntity>(), new ArrayList<HashMap<String, String>>());
                                }
                            } else {
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(SubjectListActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(SubjectListActivity.this, "数据请求异常", 1000);
                    }
                    AndroidTools.dismissLoading(SubjectListActivity.this);
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position indexes subjects directly, relying on its alignment with
        // subjectMaps, from which the adapter counts rows.
        detailIntent = new Intent(SubjectListActivity.this, SubjectDetailActivity.class);
        detailIntent.putExtra("SubjectId", subjects.get(i).getSubjectId());
        startActivity(detailIntent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Runs 2000 ms with a 1000 ms interval. onTick fires right after start and about once a
        // second after, each time calling loadSubjects, and onFinish closes the refresh header
        // about two seconds after the pull, whatever the requests returned.
        new CountDownTimer(2000L, 1000L) {
            @Override
            public void onTick(long l) {
                loadSubjects();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Always returns false, so pulling up never starts a paged load.
        return false;
    }

    /**
     * Reads and writes the activity's subjects and subjectMaps instead of keeping its own copies.
     * The row count comes from subjectMaps while getView also indexes subjects, so the two must
     * stay equal in length.
     */
    public class MemberCardAdapter extends BaseAdapter {
        @Override
        public Object getItem(int position) {
            return getItemInfo(position);
        }

        @Override
        public int getCount() {
            return subjectMaps.size();
        }

        public HashMap<String, String> getItemInfo(int position) {
            return subjectMaps.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Replaces both lists together and redraws; callers must pass lists of equal length built
         * in matching order.
         */
        public void setData(List<SubjectListBean.ResultEntity.SubjectTempEntity> subjects, List<HashMap<String, String>> subjectMaps) {
            SubjectListActivity.this.subjects = subjects;
            SubjectListActivity.this.subjectMaps = subjectMaps;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            final SubjectListBean.ResultEntity.SubjectTempEntity subject;
            // A holder is created and tagged only for a newly inflated row; recycled views reuse
            // the holder stored in their tag.
            if (null == view) {
                view = LayoutInflater.from(SubjectListActivity.this).inflate(R.layout.item_subject_list, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            subject = subjects.get(position);

            // The first text shows the club Name from the row map and the second the subject's own
            // name; the "" + prefix turns a null value into the text "null".
            holder.tvNum.setText("" + subjectMaps.get(position).get("Name"));
            holder.txtShopName.setText("" + subject.getName());
            holder.btnChoose.setVisibility(View.VISIBLE);

            // The default avatar is set as the background, so it stays behind whatever image Glide
            // loads from the row's Photo value.
            holder.ivClubAvatar.setBackgroundResource(R.drawable.svg_default_avatar);
            Glide.with(getApplicationContext()).load(subjectMaps.get(position).get("Photo")).into(holder.ivClubAvatar);


            // Only the final row shows the bottom spacer; with 4 rows, that is position 3.
            if (position == subjects.size() - 1) {
                holder.viewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.viewBottom.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so a recycled row opens the subject now at
            // its position, captured through the final subject variable.
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detailIntent = new Intent(SubjectListActivity.this, SubjectDetailActivity.class);
                    detailIntent.putExtra("SubjectId", subject.getSubjectId());
                    startActivity(detailIntent);
                }
            });

            return view;
        }

        /**
         * Cached values of the item views
         */
        @SuppressWarnings("WeakerAccess")
        class ViewHolder {
            @Bind(R.id.view)
            View view;
            @Bind(R.id.iv_club_avatar)
            CircleImageView ivClubAvatar;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.txt_shop_name)
            TextView txtShopName;
            @Bind(R.id.rl_txt)
            RelativeLayout rlTxt;
            @Bind(R.id.btn_choose)
            RadioButton btnChoose;
            @Bind(R.id.img_status)
            ImageView imgStatus;
            @Bind(R.id.rl_type)
            RelativeLayout rlType;
            @Bind(R.id.view_bottom)
            View viewBottom;
            @Bind(R.id.layout_item)
            RelativeLayout layoutItem;

            /**
             * Fills every field from the inflated row view through the generated ViewHolder
             * binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
