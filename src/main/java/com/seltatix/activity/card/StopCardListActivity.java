/*
 * Lists the stop orders of one card in a pull-to-refresh ListView and refetches them from the
 * server each time the screen resumes. onCreate reads the CardId, Times and Days extras and
 * installs an empty StopCardAdapter. onResume calls loadRecords, and its HTTP callback swaps the
 * parsed result list into the adapter and shows or hides the no-data view. Tapping a row opens
 * StopCardDetailActivity with that entry's Id, and the right-text button forwards all three extras
 * to ApplyStopCardActivity. Both navigations reuse the single intent field.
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
 * 停卡订单
 */
public class StopCardListActivity extends BaseActivity {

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
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    /**
     * Taken from the launching intent in onCreate and kept for reuse by loadRecords and the apply
     * button; each is null if the caller omitted that extra.
     */
    private String cardId;
    private String times;
    private String days;
    private StopCardAdapter adapter;
    private Intent intent;
    /**
     * Holds the most recently parsed server response; it is replaced on every successful request.
     */
    private StopCardListBean stopCardBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_card_list);
        // Binding must follow setContentView so that the views it looks up already exist.
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("CardId");
        times = getIntent().getStringExtra("Times");
        days = getIntent().getStringExtra("Days");
        initView();
    }

    private void initView() {
        tvTitle.setText("停卡订单");
        btnRightTxt.setVisibility(View.VISIBLE);
        btnRightTxt.setText("申请停卡");
        //设置下拉刷新样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        rvSubjects.setDividerHeight(0);
        // Starting with an empty list makes getCount return 0, so the list is blank until the
        // first response arrives.
        adapter = new StopCardAdapter(this,new ArrayList<StopCardListBean.ResultEntity>());
        rvSubjects.setAdapter(adapter);
        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(StopCardListActivity.this,StopCardDetailActivity.class);
                // The position indexes into the list the adapter currently shows.
                intent.putExtra("Id",adapter.getEntry(position).getId());
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means that returning from the apply or detail
        // screen fetches the list again, so a newly submitted stop order appears.
        loadRecords(cardId);
    }
    //停卡记录
    private void  loadRecords(final String cardId){
        String url =Constant.baseUrl + "api/FitClass/GetClubCardStopRecord?Guid="+Constant.guid+"&Token="+Constant.token+"&CardId="+cardId;
        AndroidTools.showLoading(this);
        // 日志中隐藏 Token
        LogUtils.logDebug(url.replace("&Token="+Constant.token, "&Token=***"));
        RequestParams params = new RequestParams(url);
        // In xUtils, onFinished runs after onSuccess or onError, so the loading dialog is
        // dismissed on both paths; onError also dismisses it itself before that.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopCardBean = JacksonUtil.fromJson(result.toString(), StopCardListBean.class);
                // A response that fails to parse only shows a toast, leaving both the list rows
                // and the no-data view as they were.
                if (stopCardBean == null) {
                    ToastUtil.showToast(StopCardListActivity.this,"请求失败");
                    return;
                }
                if (stopCardBean .getResult()!= null) {
                    // On an empty result the adapter is cleared and the no-data view is shown; on a
                    // null result the adapter keeps its previous rows.
                    if (stopCardBean.getResult().size() == 0) {
                        adapter.updateData(stopCardBean.getResult());
                        rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.updateData(stopCardBean.getResult());
                        rlNoData.setVisibility(View.GONE);
                    }
                } else {
                    // A null result list shows the no-data view on top of whatever rows the
                    // adapter still holds.
                    rlNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(StopCardListActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(StopCardListActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(StopCardListActivity.this);
            }
        });

    }

    /**
     * One handler serves both buttons and dispatches on the view id; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // The three extras from onCreate are passed on unchanged, including any that are null.
            case R.id.btn_right_txt:
                intent= new Intent(this,ApplyStopCardActivity.class);
                intent.putExtra("CardId",cardId);
                intent.putExtra("Times",times);
                intent.putExtra("Days",days);
                startActivity(intent);
                break;
        }
    }

    /**
     * Keeps the list reference it is given and has no copy of its own; updateData swaps in the
     * reference from each new response.
     */
    public class StopCardAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<StopCardListBean.ResultEntity> items;
        private Context context;

        public StopCardAdapter(Context context, List<StopCardListBean.ResultEntity> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.context = context;
        }

        /**
         * 刷新停卡记录数据
         */
        private void updateData(List<StopCardListBean.ResultEntity> items) {
            this.items = items;
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntry(position);
        }

        /**
         * Goes straight to List.get, so a position outside 0..getCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public StopCardListBean.ResultEntity getEntry(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so the same id can refer to a different entry after
            // updateData.
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            ViewHolder holder;
            // A row is inflated only when the ListView has none to recycle. The holder is stored
            // in the row's tag so that a recycled row reuses its bound views. attachToRoot is
            // false because the ListView adds the row itself.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_stop_card_record, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StopCardListBean.ResultEntity entity = items.get(position);
            if (entity != null) {
                // TimeUtil.formatTime's output has any T separator replaced by a space before
                // display; the start and end dates below are treated the same way.
                holder.txtApplyTime.setText("申请时间："+TimeUtil.formatTime(entity.getApplyDate()).replace("T", " "));
                holder.txtUniqueId.setText("ID:"+entity.getUniqueId());
                holder.txtStartTime.setText( TimeUtil.formatTime(entity.getStartDate()).replace("T", " "));
                holder.txtEndTime.setText(TimeUtil.formatTime(entity.getEndDate()).replace("T", " "));
                // The day count is computed from the parsed start and end dates rather than read
                // from the entry.
                holder.txtStopNum.setText("停卡："+TimeUtil.daysBetween(TimeUtil.parseDate(entity.getStartDate()), TimeUtil.parseDate(entity.getEndDate()))+"天");

                // Only state 0 shows the available flag; every other value, including unknown
                // codes, shows the ended flag.
                if (entity.getState() == 0) {
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_available);
                } else {
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_zz_end);
                }
            }

            return convertView;
        }

        /**
         * Holds one row's bound views so each inflated row looks them up only once, through the
         * generated ViewHolder binder.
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

            ViewHolder(View item) {
                ButterKnife.bind(this, item);
            }
        }
    }

}
