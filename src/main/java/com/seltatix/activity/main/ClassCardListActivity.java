/*
 * Fetches class cards with an HTTP GET, shows them in a pull-to-refresh list, and opens a detail
 * screen for a tapped card. onCreate binds the views and calls initViews, which sets up the list
 * and starts loadCardList. The success callback of loadCardList stores the parsed reply in
 * cardListBean and posts HAVECLUBCODE to handler, which rebuilds two parallel lists and hands them
 * to MemberCardAdapter. The adapter draws each row from cardList, choosing labels, colours and
 * icons by class type, fee type and status. Pulling the list runs loadCardList again from a timer,
 * and the refresh header closes when the timer ends.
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
import com.seltatix.bean.ClassCardListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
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

/**
 * 课程卡列表页面
 */
public class ClassCardListActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    //头部标题
    private TextView titleView;
    /**
     * A single adapter serves listSubjects, and updateData refreshes it for each reply instead of
     * replacing it.
     */
    private MemberCardAdapter adapter;

    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    /**
     * Found with findViewById in initViews rather than bound, so it stays null until initViews
     * runs.
     */
    private ListView listSubjects;

    /**
     * Card entries from the newest reply; getView and onItemClick read them by list position.
     */
    private List<ClassCardListBean.ResultEntity> cardList;
    /**
     * Holds one map per entry of cardList, in the same order, with Id set to the club id and Name
     * to the card name. Its size is what getCount reports.
     */
    private List<HashMap<String, String>> cardMapList;
    private Intent detailIntent;

    /**
     * The message code that handler acts on. It carries no data; the reply is read from
     * cardListBean.
     */
    public static final int HAVECLUBCODE = 1002;
    public static final int BOOKReSult = 1003;

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. The
     * network callback posts here so that view changes happen on that thread.
     */
    private Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case HAVECLUBCODE:
                    // There are four outcomes: a null bean, an error flag, a non-null result, and
                    // a null result. Every case except a non-empty result leaves the no-data panel
                    // visible, and all of them go on to close the loading dialog.
                    if (cardListBean != null) {
                        if (cardListBean.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            // The toast shows the message text taken from the reply.
                            ToastUtil.showToast(ClassCardListActivity.this, cardListBean.getMessage(), 1000);
                        } else if (cardListBean.getResult() != null) {
                            rlNoData.setVisibility(View.GONE);

                            List<ClassCardListBean.ResultEntity> carListTemp = cardListBean.getResult();
                            // An empty result still clears both lists below, so the old rows
                            // disappear while the no-data panel shows.
                            if (carListTemp.size() == 0) {
                                rlNoData.setVisibility(View.VISIBLE);
                            }
                            // One map entry is added per result, keeping cardMapList the same
                            // length and order as cardList. getCount reads the map list while
                            // getView and onItemClick read cardList by the same position. Each
                            // reply replaces the rows of the last one.
                            cardMapList.clear();
                            cardList.clear();
                            for (int i = 0; i < carListTemp.size(); i++) {
                                HashMap<String, String> clubMapCodeTemp = new HashMap<String, String>();
                                clubMapCodeTemp.put("Id", cardListBean.getResult().get(i).getClubId());
                                clubMapCodeTemp.put("Name", cardListBean.getResult().get(i).getClassCardName());
                                cardMapList.add(clubMapCodeTemp);
                            }

                            cardList.addAll(carListTemp);
                            // The same two list objects are passed back, so the adapter's
                            // assignments leave them unchanged and notifyDataSetChanged redraws
                            // the rows.
                            adapter.updateData(cardList, cardMapList);
                        } else {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(ClassCardListActivity.this, "暂无数据", 1000);
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(ClassCardListActivity.this, "数据请求异常", 1000);
                    }
                    AndroidTools.dismissLoading(ClassCardListActivity.this);
                    break;
            }
        }
    };

    ;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);

        // Must run after setContentView and before initViews. initViews reads toolBar, tvTitle and
        // layoutRefresh, and before the content is set the required lookups would fail.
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

    /**
     * Only btn_left is wired to this method, and it closes the screen.
     */
    @OnClick({R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void initViews() {
        listSubjects = (ListView) findViewById(R.id.rv_subjects);

        if (toolBar != null) {
            // Pads the toolbar's top by the height from ScreenUtils.getStatusBarHeight so the
            // title sits below that area.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("课程卡");

        titleView = (TextView) findViewById(R.id.tv_title);

        // Because this activity is the delegate, a pull calls onBGARefreshLayoutBeginRefreshing
        // below.
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        adapter = new MemberCardAdapter();
        // Both lists are created before setAdapter because the ListView calls getCount, which
        // reads cardMapList.
        cardList = new ArrayList<ClassCardListBean.ResultEntity>();
        cardMapList = new ArrayList<HashMap<String, String>>();
        listSubjects.setAdapter(adapter);
        listSubjects.setOnItemClickListener(this);

        // The only load outside a pull happens here, once per onCreate; onResume and onNewIntent
        // just call super.
        loadCardList();
    }

    /**
     * Written by the network success callback and read later by handler, so it holds only the most
     * recent reply.
     */
    private ClassCardListBean cardListBean;

    private void loadCardList() {
        String url = Constant.baseUrl + "api/FitClass/GetClassCardV3?Guid=" + Constant.guid + "&Token=" + Constant.token;
        // The loading dialog opened here is closed either by handler after a reply or by onError.
        AndroidTools.showLoading(this);
        LogUtils.logDebug(url);
        RequestParams requestParams = new RequestParams(url);
        x.http().get(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //请求成功
                cardListBean = JacksonUtil.fromJson(result, ClassCardListBean.class);

                Message msg = handler.obtainMessage();
                msg.what = HAVECLUBCODE;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure cardList is left untouched, so earlier rows stay in the adapter while
                // the no-data panel is shown.
                ToastUtil.showToast(ClassCardListActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ClassCardListActivity.this);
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
    public void onItemClick(AdapterView<?> adapterView, View v, int i, long l) {
        // Position i indexes cardList directly, which holds because nothing is added ahead of the
        // rows. The card's Id, not its club id, is sent as CardId.
        detailIntent = new Intent(ClassCardListActivity.this, ClassCardDetailActivity.class);
        detailIntent.putExtra("CardId", cardList.get(i).getId());

        startActivity(detailIntent);
    }

    public class MemberCardAdapter extends BaseAdapter {

        /**
         * Returns the map from cardMapList, not the card entry; getView reads cardList directly.
         */
        @Override
        public Object getItem(int i) {
            return getMapItem(i);
        }

        @Override
        public int getCount() {
            return cardMapList.size();
        }

        public HashMap<String, String> getMapItem(int i) {
            return cardMapList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids shift whenever the list is reloaded.
            return i;
        }

        public void updateData(List<ClassCardListBean.ResultEntity> cardListTemp, List<HashMap<String, String>> cardListMapTemp) {
            cardList = cardListTemp;
            cardMapList = cardListMapTemp;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are inflated once and then reused, with the holder kept in the tag. Because of
            // this, each field below must be set on every call, or a value from an earlier row
            // shows through.
            if (convertView == null) {
                convertView = LayoutInflater.from(ClassCardListActivity.this).inflate(
                        R.layout.item_class_card, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ClassCardListBean.ResultEntity tempSubject = cardList.get(i);
            holder.imgAvatar.setVisibility(View.VISIBLE);
            // Class type 0 gets the pink style and group icon. Any other value, not only 1, gets
            // the blue style and the other icon.
            if (tempSubject.getClassType() == 0) {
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
            holder.txtSubjectName.setText("" + tempSubject.getCardName());
            // Every T in the formatted add time becomes a space before the separator and the
            // enabled label are appended.
            holder.txtCardName.setText("创建时间：" + TimeUtil.formatTime(tempSubject.getAddTime()).replace("T", " ") + " " + "|" + "已启用");
            holder.txtCoinNum.setVisibility(View.VISIBLE);
            // Fee types 0 to 3 each set the badge, its colours and the counts. Any other value
            // sets none of these, so a reused row keeps its previous values.
            switch (tempSubject.getFeeType()) {
                case 0:
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_blue);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.white));
                    holder.txtEndTime.setText("按时长计费");
                    holder.txtOrderTimes.setText("预约" + tempSubject.getRemainOrderNum() + "次");
                    // Only type 0 hides the coin text. It is made visible again before the switch
                    // on every call.
                    holder.txtCoinNum.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_green);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.white));
                    holder.txtEndTime.setText("按次数计费");
                    holder.txtOrderTimes.setText("预约" + tempSubject.getRemainOrderNum() + "次");
                    holder.txtCoinNum.setText("课程" + tempSubject.getRemainClassNum() +"节");
                    break;
                case 2:
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_gold);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.white));
                    holder.txtEndTime.setText("按金币计费");
                    holder.txtOrderTimes.setText("预约" + tempSubject.getRemainOrderNum() + "次");
                    holder.txtCoinNum.setText("金币" + tempSubject.getCoin());
                    break;
                // Type 3 puts the remaining class count in the badge instead of a billing label,
                // and uses light grey text.
                case 3:
                    holder.txtEndTime.setBackgroundResource(R.drawable.bg_item_class_gray);
                    holder.txtEndTime.setTextColor(getResources().getColor(R.color.light_gray));
                    holder.txtEndTime.setText("课程" + tempSubject.getRemainClassNum() +"节");
                    holder.txtOrderTimes.setText("预约" + tempSubject.getRemainOrderNum() + "次");
                    holder.txtCoinNum.setText("金币" + tempSubject.getCoin());
                    break;
            }
            // An empty or null club name is shown as a dash.
            holder.txtClassDetail.setText("发卡单位：" + (StringUtil.isEmptyOrNull(tempSubject.getClubName()) ? "-" : tempSubject.getClubName()));

            // Statuses 0 to 3 choose the flag image. As with the fee switch, any other value
            // leaves the image from a reused row.
            switch (tempSubject.getStatus()){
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

            /**
             * Fills the nine fields from this row view; getView creates one holder per inflated
             * row.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // This is a 2000 ms timer with a 1000 ms interval. loadCardList runs on each tick, and
        // onFinish closes the refresh header once the 2000 ms are up, whether or not a reply has
        // arrived.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                loadCardList();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        };

        countDownTimer.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false starts no load-more, so pulling up past the last row fetches nothing
        // further.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
