/*
 * Shows the club cards returned for Constant.guid and Constant.token in a pull-to-refresh list.
 * onCreate binds views and calls initViews, which wires the list, refresh header and adapter and
 * starts loadCards. loadCards sends an HTTP GET, stores the parsed body in response and posts
 * HAVECLUBCODE to the handler; the handler rebuilds cards and cardMaps and passes them to the
 * adapter. The adapter takes its count from cardMaps and its row content from cards, so both lists
 * must keep the same length and order. Tapping a row opens the detail screen for that card, and
 * pulling down reloads through a countdown timer.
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
import com.seltatix.bean.MemberShipCardListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MemberShipCardListActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    private ListView listSubjects;
    private MemberCardAdapter cardAdapter;
    /**
     * Holds the last parsed reply. onSuccess writes it and handleMessage reads it, so the message
     * must be posted after the assignment.
     */
    private MemberShipCardListBean response;
    /**
     * Row data read by getView and onItemClick. Each successful load replaces this list instead of
     * appending to it.
     */
    private List<MemberShipCardListBean.ResultEntity> cards;
    private TextView titleText;
    private Intent intent;
    /**
     * Holds one map per card, with "Id" set to the club id and "Name" set to the club card name.
     * Its size is the adapter's count.
     */
    private List<HashMap<String, String>> cardMaps;

    /**
     * The message code for "reply parsed". It is the only case handleMessage reacts to.
     */
    public static final int HAVECLUBCODE = 1002;

    public static final int BOOKReSult = 1003;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;


    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:
                    // A null response shows the no-data panel with a request-error toast. An error
                    // flag shows the server message, and a null result list shows an empty-data
                    // toast.
                    if (null != response) {
                        if (response.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(MemberShipCardListActivity.this, response.getMessage(), 1000);
                        } else {
                            if (null != response.getResult()) {
                                rlNoData.setVisibility(View.GONE);
                                // Fresh lists are built on every load so rows from the previous
                                // load do not linger. For example, 3 results give 3 maps and 3
                                // cards, so getCount returns 3 and positions 0 to 2 index both
                                // lists alike.
                                cards = new ArrayList<>();
                                cardMaps = new ArrayList<>();
                                List<MemberShipCardListBean.ResultEntity> result = response.getResult();
                                for (int i = 0; i < result.size(); i++) {
                                    HashMap map = new HashMap<>();
                                    map.put("Id", response.getResult().get(i).getClubId());
                                    map.put("Name", response.getResult().get(i).getClubCardName());
                                    cardMaps.add(map);
                                }
                                cards.addAll(result);
                                cardAdapter.updateData(cards,cardMaps);
                            } else {
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(MemberShipCardListActivity.this, "暂无数据", 1000);
                            }
                        }

                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(MemberShipCardListActivity.this, "数据请求异常", 1000);
                    }
                    // Runs in every branch, closing the loading indicator opened in loadCards.
                    AndroidTools.dismissLoading(MemberShipCardListActivity.this);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        // Must run before initViews, because initViews dereferences tvTitle and layoutRefresh.
        ButterKnife.bind(this);
        initViews();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.btn_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void initViews() {
        listSubjects = (ListView) findViewById(R.id.rv_subjects);
        tvTitle.setText(R.string.title_member_card_ship);
        titleText = (TextView) findViewById(R.id.tv_title);
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(MemberShipCardListActivity.this, true);
        layoutRefresh.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        cardAdapter = new MemberCardAdapter();
        // Empty lists are set before setAdapter. Without them, getCount would dereference a null
        // cardMaps when the ListView first queries the adapter.
        cards = new ArrayList<>();
        cardMaps = new ArrayList<>();
        listSubjects.setAdapter(cardAdapter);
        listSubjects.setOnItemClickListener(this);
        loadCards();
    }

    private void loadCards() {
        // Guid and Token are concatenated into the query string as they are, without URL encoding.
        String url = Constant.baseUrl + "api/FitClass/GetClubCardV2?Guid=" + Constant.guid + "&Token=" + Constant.token;
        AndroidTools.showLoading(this);
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // The parsed body is handed over through the handler, so the list and visibility
                // changes happen in handleMessage.
                response = JacksonUtil.fromJson(result, MemberShipCardListBean.class);
                Message obtain = handler.obtainMessage();
                obtain.what = HAVECLUBCODE;
                handler.sendMessage(obtain);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the toast, the dismissal and the no-data panel are applied, but the
                // previously shown rows stay in the adapter.
                ToastUtil.showToast(MemberShipCardListActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(MemberShipCardListActivity.this);
                rlNoData.setVisibility(View.VISIBLE);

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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        intent = new Intent(MemberShipCardListActivity.this, MemberShipCardDetailActivity.class);
        // Position i indexes cards, which is in the same order as cardMaps. The extra carries the
        // card's own id, not the club id stored in the map.
        intent.putExtra("CardId", cards.get(i).getId());
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // The timer runs for 2000 ms with 1000 ms ticks. The header closes in onFinish once the
        // countdown ends, whether or not the requests have completed.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // reloads the list on every tick of the refresh countdown
                loadCards();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more request; the list has no paging.
        return false;
    }

    /**
     * getItem returns a map from cardMaps, while getView reads the entity at the same index in
     * cards. Both lists live on the activity, and updateData swaps them together.
     */
    public class MemberCardAdapter extends BaseAdapter {
        @Override
        public Object getItem(int position) {
            return getMap(position);
        }

        @Override
        public int getCount() {
            return cardMaps.size();
        }

        public HashMap<String, String> getMap(int i) {
            return cardMaps.get(i);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position, so it changes if the list is reordered.
            return position;
        }

        public void updateData(List<MemberShipCardListBean.ResultEntity> cards, List<HashMap<String, String>> cardMaps) {
            // The passed lists become the activity's fields directly, so later changes to them
            // show in the adapter. notifyDataSetChanged makes the ListView ask for the count and
            // rows again.
            MemberShipCardListActivity.this.cards = cards;
            MemberShipCardListActivity.this.cardMaps = cardMaps;
            notifyDataSetChanged();
        }

        class ViewHolder {
            @Bind(R.id.img_avatar)
            CircleImageView imgAvatar;
            @Bind(R.id.txt_subject_name)
            TextView txtSubjectName;
            @Bind(R.id.txt_card_name)
            TextView txtCardName;
            @Bind(R.id.txt_end_time)
            TextView txtEndTime;
            @Bind(R.id.txt_order_times)
            TextView txtOrderTimes;
            @Bind(R.id.txt_coin_num)
            TextView txtCoinNum;
            @Bind(R.id.txt_class_detail)
            TextView txtClassDetail;
            @Bind(R.id.txt_card_type)
            TextView txtCardtype;
            @Bind(R.id.img_status)
            ImageView imgStatus;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A row is inflated and its holder tagged only when no recycled view is offered.
            // Recycled rows reuse the tagged holder, so every attribute set below must be set on
            // each call or stale values remain.
            if (null == convertView) {
                convertView = LayoutInflater.from(MemberShipCardListActivity.this).inflate(R.layout.item_class_card, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MemberShipCardListBean.ResultEntity resultEntity = cards.get(i);
            holder.imgAvatar.setVisibility(View.VISIBLE);
            // A fee type of 0 gets the pink group-class label and group icon. Any other value gets
            // the blue private-class label and pt icon.
            if (resultEntity.getFeeType() == 0) {
                holder.txtCardtype.setText("团操课");
                holder.txtCardtype.setBackgroundResource(R.drawable.bg_item_class_pink_border);
                holder.txtCardtype.setTextColor(getResources().getColor(R.color.pink_border));
                holder.imgAvatar.setBackgroundResource(R.mipmap.icon_clubcard_group);

            } else {
                holder.txtCardtype.setText("私教课");
                holder.txtCardtype.setBackgroundResource(R.drawable.bg_item_class_blue_border);
                holder.txtCardtype.setTextColor(getResources().getColor(R.color.blue_border));
                holder.imgAvatar.setBackgroundResource(R.mipmap.icon_clubcard_pt);
            }
            // The type label is hidden right after being styled, so only the avatar background
            // reflects the fee type.
            holder.txtCardtype.setVisibility(View.GONE);
            holder.txtSubjectName.setTextColor(getResources().getColor(R.color.bg_black));

            // Wrap-content parameters with zero margins replace the subject name's layout
            // parameters on each bind.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            holder.txtSubjectName.setLayoutParams(layoutParams);
            holder.txtSubjectName.setText("" + resultEntity.getCardName());
            // The 'T' between date and time in TimeUtil's output is replaced with a space before
            // the "enabled" suffix is appended.
            holder.txtCardName.setText("创建时间：" + TimeUtil.formatTime(resultEntity.getAddTime()).replace("T", " ") + " |已启用");

            // Sets the billing badge: 0 means billed by duration and shows days only; 1 means
            // billed by count and shows days and times; 2 means billed by coins and shows days and
            // the coin amount. Other values leave these views as set on the previous bind.
            switch (resultEntity.getFeeType()) {
                case 0:
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_blue);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.white));
                    holder.txtEndTime.setText("按时长计费");
                    holder.txtOrderTimes.setText("可用"+resultEntity.getDays()+"天");
                    holder.txtCoinNum.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_green);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.white));
                    holder.txtEndTime.setText("按次数计费");
                    holder.txtCoinNum.setVisibility(View.VISIBLE);
                    holder.txtOrderTimes.setText("可用"+resultEntity.getDays()+"天");
                    holder.txtCoinNum.setText("可用"+resultEntity.getTimes()+"次");
                    break;
               case 2:
                   holder.txtCoinNum.setVisibility(View.VISIBLE);
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_gold);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.white));
                    holder.txtEndTime.setText("按金币计费");
                    holder.txtOrderTimes.setText("可用"+resultEntity.getDays()+"天");
                    // The coin value is formatted through StringUtil.formatDecimal rather than
                    // concatenated raw.
                    holder.txtCoinNum.setText("金币"+ StringUtil.formatDecimal(resultEntity.getCoin()));
                    break;
            }
            // A null or empty club name shows "-".
            holder.txtClassDetail.setText("发卡单位：" + (StringUtil.isEmptyOrNull(resultEntity.getClubName()) ? "-" : resultEntity.getClubName()));
            // Maps states 0 to 3 to the available, stopped, wx and jy flags. Any other state
            // leaves the flag background unchanged from earlier binds.
            switch (resultEntity.getState()) {
                case 0:
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_available);
                    break;
                case 1:
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_stop);
                    break;
                case 2:
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_wx);
                    break;
                case 3:
                    holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_jy);
                    break;
            }
            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
