/*
 * Shows the stop-card orders for one card and lets the user open a record or apply for a new stop.
 * onCreate reads the CardId, Times and Days extras and sets up the views with an empty adapter.
 * Every onResume reloads the records from the server with a GET request, so coming back from the
 * apply or detail screen refreshes the list. A parsed response replaces the adapter's items
 * wholesale, and an empty or null result shows the no-data layout. Tapping a row opens the detail
 * screen with that record's Id, and the right text button opens the apply screen with the three
 * extras forwarded.
 */
package com.seltatix.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.StopCardListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 停卡订单列表
 */

public class StopClassCardListActivity extends BaseActivity {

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
     * These three extras come from the launching intent; Times and Days are only passed on to the
     * apply screen.
     */
    private String cardId;
    private String times;
    private String days;

    /**
     * Reused by both the row-click and apply-button paths; each path builds a fresh Intent before
     * starting it.
     */
    private Intent intent;
    private StopCardListBean stopCardList;
    private StopCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_card_list);
        // Binding must follow setContentView, since the required views are looked up in the layout
        // just set.
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("CardId");
        times = getIntent().getStringExtra("Times");
        days = getIntent().getStringExtra("Days");
        initViews();
    }

    private void initViews() {
        tvTitle.setText("停卡订单");

        btnRightTxt.setVisibility(View.VISIBLE);
        btnRightTxt.setText("申请停卡");

        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(holder);
        rvSubjects.setDividerHeight(0);
        // Starting with an empty list keeps getCount at zero until the first load replaces the
        // items.
        adapter = new StopCardAdapter(this, new ArrayList<StopCardListBean.ResultEntity>());
        rvSubjects.setAdapter(adapter);

        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(StopClassCardListActivity.this, StopClassCardDetailActivity.class);
                // The list position indexes the adapter's items directly, which matches getItemId
                // returning the position.
                intent.putExtra("Id", adapter.getEntity(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also covers the first display, because onResume
        // follows onCreate.
        loadRecords(cardId);
    }

    private void loadRecords(String cardId) {
        // Guid and Token are shared Constant values; with a null cardId the concatenation puts the
        // text null into the query.
        String getUrl = Constant.baseUrl + "api/FitClass/GetClassCardStopRecord?Guid=" + Constant.guid
                + "&Token=" + Constant.token + "&CardId=" + cardId;
        // The loading indicator shown here is dismissed in onFinished, and also in onError.
        AndroidTools.showLoading(this);
        LogUtils.logDebug(getUrl);

        RequestParams params = new RequestParams(getUrl);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null parse result counts as a failed request: only a toast is shown and the
                // adapter keeps its previous rows.
                stopCardList = JacksonUtil.fromJson(result.toString(), StopCardListBean.class);
                if (null == stopCardList) {
                    ToastUtil.showToast(StopClassCardListActivity.this, "请求失败");
                } else {
                    if (null != stopCardList.getResult()) {
                        // On an empty or null result the adapter is cleared, so no rows from an
                        // earlier load stay visible beneath the no-data layout.
                        if (stopCardList.getResult().size() == 0) {
                            adapter.setItems(stopCardList.getResult());
                            rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            adapter.setItems(stopCardList.getResult());
                            rlNoData.setVisibility(View.GONE);
                        }
                    } else {
                        // A null result list is swapped for a new empty list, so getCount and
                        // getView never see null.
                        adapter.setItems(new ArrayList<StopCardListBean.ResultEntity>());
                        rlNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(StopClassCardListActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(StopClassCardListActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the indicator
                // is dismissed on every path.
                AndroidTools.dismissLoading(StopClassCardListActivity.this);
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        // Both ids bound to this handler are routed here; the left button closes the screen.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right_txt:
                // The three extras received by this screen are forwarded to the apply screen as
                // they are.
                intent = new Intent(StopClassCardListActivity.this, ApplyStopClassCardActivity.class);
                intent.putExtra("CardId", cardId);
                intent.putExtra("Times", times);
                intent.putExtra("Days", days);
                startActivity(intent);
                break;
        }
    }

    /**
     * Holds a reference to the list it is given, not a copy; setItems replaces that reference and
     * redraws the rows.
     */
    public class StopCardAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<StopCardListBean.ResultEntity> items;
        private Context context;

        public StopCardAdapter(Context context, List<StopCardListBean.ResultEntity> items) {
            super();
            inflater = LayoutInflater.from(context);
            this.items = items;
            this.context = context;
        }


        /**
         * Though private, it is callable from the enclosing activity because the adapter is nested
         * in it.
         */
        private void setItems(List<StopCardListBean.ResultEntity> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // items must not be null; the constructor and every setItems call in the activity pass
            // a non-null list.
            return items.size();
        }

        public StopCardListBean.ResultEntity getEntity(int i) {
            return items.get(i);
        }

        @Override
        public Object getItem(int i) {
            return getEntity(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row is inflated only when no recycled view is offered, and its holder is
            // stored in the tag for reuse.
            if (null == view) {
                view = inflater.inflate(R.layout.item_stop_card_record, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            StopCardListBean.ResultEntity data = items.get(i);
            // A null entry leaves a recycled row showing its previous record's text.
            if (null != data) {
                // Replacing T with a space turns a date-T-time value into a date and a time
                // separated by a space.
                viewHolder.txtApplyTime.setText("申请时间：" + TimeUtil.formatTime(data.getApplyDate()).replace("T"," "));
                viewHolder.txtUniqueId.setText("ID:" + data.getUniqueId());
                viewHolder.txtStartTime.setText(TimeUtil.formatTime(data.getStartDate()).replace("T"," "));
                viewHolder.txtEndTime.setText(TimeUtil.formatTime(data.getEndDate()).replace("T"," "));
                // The shown count is whatever daysBetween returns for the parsed start and end; if
                // it returns 5 the row reads 停卡：5天.
                viewHolder.txtStopNum.setText("停卡：" + TimeUtil.daysBetween(TimeUtil.parseDate(data.getStartDate()), TimeUtil.parseDate(data.getEndDate())) + "天");
                // State 0 shows the available flag; any other value shows the ended flag.
                if (data.getState() == 0) {
                    viewHolder.imgStatus.setBackgroundResource(R.drawable.svg_flag_available);
                } else {
                    viewHolder.imgStatus.setBackgroundResource(R.drawable.svg_flag_zz_end);
                }
            }
            return view;
        }

        /**
         * Every field is bound in the constructor, but getView never sets imgAvatar.
         */
        class ViewHolder {
            @Bind(R.id.img_avatar)
            CircleImageView imgAvatar;
            @Bind(R.id.txt_apply_time)
            TextView txtApplyTime;
            @Bind(R.id.txt_unique_id)
            TextView txtUniqueId;
            @Bind(R.id.txt_start_time)
            TextView txtStartTime;
            @Bind(R.id.txt_end_time)
            TextView txtEndTime;
            @Bind(R.id.txt_stop_num)
            TextView txtStopNum;
            @Bind(R.id.img_status)
            ImageView imgStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }
}
