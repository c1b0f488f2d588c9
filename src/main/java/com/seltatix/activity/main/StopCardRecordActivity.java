/*
 * Lists the stop-card records of one card, whose id arrives as the intent's CardId extra. initView
 * configures the toolbar, the pull-to-refresh layout and the list adapter, then calls loadRecords.
 * loadRecords shows a loading indicator and issues the request. The success callback parses the
 * JSON into cardRecord and sends message 102. messageHandler then chooses between the empty-state
 * view and the list, and dismisses the indicator.
 */
package com.seltatix.activity.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.seltatix.R;
import com.seltatix.bean.StopCardRecordBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 停卡记录
 */
public class StopCardRecordActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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

    private MemberCardAdapter adapter;
    /**
     * Shared between the network callback, which assigns it, and messageHandler, which reads it
     * when message 102 arrives.
     */
    private StopCardRecordBean cardRecord;
    private String cardId;

    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    // There are four outcomes. A server error shows the empty view and the server
                    // message. An empty result list shows the empty view. A non-empty list hides
                    // the empty view and hands the rows to the adapter. A null cardRecord shows
                    // the empty view with a generic request-error toast. Every branch reaches
                    // dismissLoading below.
                    if (cardRecord != null) {
                        if (cardRecord.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(StopCardRecordActivity.this, cardRecord.getMessage(), 1000);
                        } else {
                            if (cardRecord.getResult().size() == 0) {
                                rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                rlNoData.setVisibility(View.GONE);
                                adapter.setRecords(cardRecord.getResult());
                            }
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(StopCardRecordActivity.this, "数据请求异常", 1000);
                    }
                    // Pairs with showLoading in loadRecords on the success path; onError dismisses
                    // the indicator itself.
                    AndroidTools.dismissLoading(StopCardRecordActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("CardId");
        initView();
    }

    private void initView() {
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_stop_card_record);
        // Making this activity the delegate means pull-down and pull-up gestures call the two
        // onBGARefreshLayout methods below.
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        adapter = new MemberCardAdapter();
        rvSubjects.setAdapter(adapter);
        loadRecords(cardId);
    }

    /**
     * 停卡记录
     */
    private void loadRecords(String cardId) {
        String url = Constant.baseUrl + "api/FitClass/GetClubCardStopRecord?Guid=" + Constant.guid + "&Token=" + Constant.token + "&Id=" + cardId;
        // The indicator shown here is dismissed either by messageHandler after success or by
        // onError.
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // The parsed bean replaces any previous cardRecord before the handler is notified.
                cardRecord = JacksonUtil.fromJson(result.toString(), StopCardRecordBean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 102;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request leaves cardRecord and the list unchanged. Only a toast appears,
                // and the indicator is dismissed.
                ToastUtil.showToast(StopCardRecordActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(StopCardRecordActivity.this);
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
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The countdown runs for 2000 ms with a 1000 ms interval, and onTick calls loadRecords.
        // onFinish closes the refresh header when the countdown ends, independently of when the
        // response arrives.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
                loadRecords(cardId);
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // No further page is requested. Returning true lets the layout show its loading footer,
        // which is closed when the 1300 ms countdown finishes.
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

    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // tv_title is bound to this handler too, but only btn_left is matched, so title clicks do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * The adapter starts with an empty list, so the ListView shows no rows until setRecords is
     * called.
     */
    private class MemberCardAdapter extends BaseAdapter {

        private List<StopCardRecordBean.ResultEntity> records = new ArrayList<>();

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int i) {
            return records.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Keeps the list passed in rather than a copy made here, then asks the ListView to redraw.
         */
        public void setRecords(List<StopCardRecordBean.ResultEntity> records) {
            this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            // Rows are inflated only when the ListView offers no view to reuse. A reused row
            // brings its holder back through getTag.
            if (convertView == null) {
                convertView = LayoutInflater.from(StopCardRecordActivity.this).inflate(R.layout.item_stop_card_record, null);
                viewHolder = new ViewHolder();
                viewHolder.uniqueId = (TextView) convertView.findViewById(R.id.txt_unique_id);
                viewHolder.applyDate = (TextView) convertView.findViewById(R.id.txt_apply_time);
                viewHolder.startDate = (TextView) convertView.findViewById(R.id.txt_start_time);
                viewHolder.endDate = (TextView) convertView.findViewById(R.id.txt_end_time);
                viewHolder.cancelDate = (TextView) convertView.findViewById(R.id.txt_stop_num);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            StopCardRecordBean.ResultEntity record = records.get(i);
            if (record != null) {
                viewHolder.uniqueId.setText(record.getUniqueId());
                viewHolder.applyDate.setText(TimeUtil.formatTime(record.getApplyDate()).replace("T", " "));
                viewHolder.startDate.setText(TimeUtil.formatTime(record.getStartDate()).replace("T", " "));
                viewHolder.endDate.setText(TimeUtil.formatTime(record.getEndDate()).replace("T", " "));
                // An empty cancel date means the stop was not revoked, so the not-revoked label is
                // shown instead of a time.
                if (StringUtil.isEmptyOrNull(record.getCancelDate()))
                    viewHolder.cancelDate.setText("未撤销");
                else
                    viewHolder.cancelDate.setText(TimeUtil.formatTime(record.getCancelDate()).replace("T", " "));
            }
            return convertView;
        }
    }

    private class ViewHolder {
        TextView uniqueId, applyDate, startDate, endDate, cancelDate;
    }
}
