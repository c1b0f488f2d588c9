/*
 * Shows the usage records of one club card as a list. onCreate binds the views and reads the card
 * id from the intent extra "Id". initViews then sets the title, the pull-to-refresh delegate and
 * an empty UseRecorderAdapter, and loadUseRecords fetches the records over HTTP. The request
 * callback parses the JSON body and either gives the list to the adapter or shows the no-data
 * layout. Pull-to-refresh only shows its indicator for a while and load-more is refused, so
 * records are fetched once each time the activity is created.
 */
package com.seltatix.activity.card;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.ClassCardUseRecordListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 场馆卡使用记录
 */
public class ClubCardUseRecordActvity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    /**
     * Created empty in initViews and later given the fetched list, so it is non-null once onCreate
     * has returned.
     */
    private UseRecorderAdapter adapter;
    /**
     * Card id from the "Id" extra; if the extra is absent, string concatenation puts the text null
     * into the request URL.
     */
    private String cardId;
    /**
     * Last parsed response, replaced on each successful request; the success path checks it for
     * null before use.
     */
    private ClassCardUseRecordListBean recordList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_use_record);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set, and must come before initViews, which uses them.
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("Id");
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        tvTitle.setText("使用记录");
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder =
                new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        // The adapter starts with an empty list so that getCount returns zero until the records
        // arrive. loadUseRecords runs last, once the adapter exists for its callback to fill.
        adapter = new UseRecorderAdapter(this, new ArrayList<ClassCardUseRecordListBean.ResultEntity>());
        rvSubjects.setAdapter(adapter);

        loadUseRecords();
    }

    /**
     * 请求场馆卡使用记录
     */
    private void loadUseRecords() {
        // The query carries the session Guid and Token from Constant plus this card's id. The
        // loading dialog is shown before the request is sent.
        String url = Constant.baseUrl + "api/FitClass/GetClubCardUseRecord?Guid=" + Constant.guid +
                "&Token=" + Constant.token + "&CardId=" + cardId;
        DialogUtil.showLoadingDialog(this);
        RequestParams params = new RequestParams(url);
        // The token is swapped for *** before logging, so this log line does not show it.
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a failed request the no-data layout is shown and an error toast appears.
                rlNoData.setVisibility(View.VISIBLE);
                ToastUtil.showToast(ClubCardUseRecordActvity.this, "请求出错", 1000);
                DialogUtil.dismissLoadingDialog(ClubCardUseRecordActvity.this);
            }

            @Override
            public void onSuccess(String baseBean) {
                LogUtils.logDebug(baseBean);
                // If parsing yields null or a null result, neither branch runs, and the list and
                // no-data layout stay as they were.
                recordList = JacksonUtil.fromJson(baseBean, ClassCardUseRecordListBean.class);
                if (recordList != null && recordList.getResult() != null) {
                    if (recordList.getResult().size() == 0) {
                        rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        // The cast requires the parsed result to be an ArrayList. The adapter
                        // keeps this list itself and redraws.
                        adapter.setRecords((ArrayList<ClassCardUseRecordListBean
                                .ResultEntity>) recordList.getResult());
                        rlNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the dialog is
                // closed whatever the outcome.
                DialogUtil.dismissLoadingDialog(ClubCardUseRecordActvity.this);
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The timer runs 2000 ms with empty ticks every 1000 ms. When it ends, only the refresh
        // indicator is closed; no new request is made.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so no load-more
        // state begins.
        return false;
    }

    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        // Only btn_left has a case, and it closes the screen; a click on btn_right_txt matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }


    /**
     * Holds the record list shown by rvSubjects. setRecords swaps in a new list, and
     * notifyDataSetChanged makes the ListView call getCount and getView again.
     */
    public class UseRecorderAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private ArrayList<ClassCardUseRecordListBean.ResultEntity> records;
        private Context context;

        public UseRecorderAdapter(Context context,
                                  ArrayList<ClassCardUseRecordListBean.ResultEntity> records) {
            inflater = LayoutInflater.from(context);
            this.records = records;
            this.context = context;
        }

        @Override
        public int getCount() {
            // records must not be null, since it is dereferenced here; the constructor and
            // setRecords store whatever list they are given.
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntry(position);
        }

        public ClassCardUseRecordListBean.ResultEntity getEntry(int i) {
            return records.get(i);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions, so an id names a row only while the list is unchanged.
            return position;
        }

        public void setRecords(ArrayList<ClassCardUseRecordListBean.ResultEntity> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and its holder stored as the tag only when there is no view to
            // recycle. A recycled view already carries its holder, which avoids looking up the
            // views again.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_club_card_use_recorder,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ClassCardUseRecordListBean.ResultEntity record = records.get(position);
            // Concatenating with an empty string turns a null logo into the text null, so Glide is
            // never given null here.
            Glide.with(context).load("" + record.getLogo()).into(holder.ivClubAvatar);
            if (StringUtil.isEmptyOrNull("" + record.getClubName())) {
                holder.tvName.setText("-");
            } else {
                holder.tvName.setText("" + record.getClubName());
            }
            // When the formatted entry time is empty or null, the not-yet-entered placeholder is
            // shown. Otherwise every T becomes a space, so a value written as date T time reads as
            // date, space, time.
            holder.tvTime1.setText(StringUtil.isEmptyOrNull(TimeUtil.formatTime(record.getTime1())) ?
                    "暂未入场" : TimeUtil.formatTime(record.getTime1()).replace("T", " "));
            // The exit time follows the same rule, with the not-yet-left placeholder.
            holder.tvTime2.setText(StringUtil.isEmptyOrNull(TimeUtil.formatTime(record.getTime2())) ?
                    "暂未离场" : TimeUtil.formatTime(record.getTime2()).replace("T", " "));

            return convertView;
        }

        /**
         * One holder is created for each inflated row; its constructor binds the fields to that
         * row's child views.
         */
        class ViewHolder {
            @Bind(R.id.view)
            View view;
            @Bind(R.id.iv_club_avatar)
            CircleImageView ivClubAvatar;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.tv_time1)
            TextView tvTime1;
            @Bind(R.id.tv_time_be)
            TextView tvTimeBe;
            @Bind(R.id.tv_time2)
            TextView tvTime2;
            @Bind(R.id.btn_choose)
            RadioButton btnChoose;
            @Bind(R.id.rl_type)
            RelativeLayout rlType;
            @Bind(R.id.view_bottom)
            View viewBottom;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


}
