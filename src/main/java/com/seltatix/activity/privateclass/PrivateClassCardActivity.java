/*
 * Lists the private-class cards returned for the Guid and Token held in Constant, and opens a
 * schedule screen for the card that is tapped. onCreate binds the views, then initView sets up the
 * toolbar, the refresh layout and the adapter before calling loadCards. loadCards fetches JSON
 * over HTTP, stores the parsed bean in cardBean and posts a message to the handler. On the
 * handler's thread, the cards of every club are flattened into cardList alongside a parallel
 * mapList of club details, and then the adapter is refreshed. The adapter reads both lists from
 * the activity's fields, so the two must stay the same length and in the same order.
 */
package com.seltatix.activity.privateclass;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.bean.PrivateClassCardBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 私教课程选择预约课程卡
 */
public class PrivateClassCardActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * The what value loadCards posts once the response is parsed; it is the only case the handler
     * acts on.
     */
    public static final int HAVECLUBCODE = 1002;
    public static final int BOOKReSult = 1003;
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    private Intent intent;
    private MemberCardAdapter adapter;

    /**
     * Written in the HTTP success callback and read by the handler, which treats null as a failed
     * request.
     */
    private PrivateClassCardBean cardBean;
    /**
     * All cards of all clubs in one flat list; index i here matches index i in mapList.
     */
    private List<PrivateClassCardBean.ResultEntity.CardListEntity> cardList;

    private ListView listView;
    private TextView titleView;
    /**
     * Holds one map per card, not per club, with the club's Id, Name and Photo, so a club's
     * details repeat for each of its cards.
     */
    private List<HashMap<String, String>> mapList;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * handleMessage runs there and not on the HTTP callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:
                    // A null bean, a bean flagged as an error (the server message is shown) and a
                    // bean without a result all show the empty view; only a non-null result hides
                    // it.
                    if (cardBean != null) {
                        if (cardBean.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(PrivateClassCardActivity.this, cardBean.getMessage(), 1000);
                        } else if (null != cardBean.getResult()) {
                            rlNoData.setVisibility(View.GONE);
                            // Example: club A with two cards and club B with one give mapList [A,
                            // A, B] and cardList [a1, a2, b1], so row 2 shows b1 paired with club
                            // B's map.
                            for (int i = 0; i < cardBean.getResult().size(); i++) {
                                List<PrivateClassCardBean.ResultEntity.CardListEntity> Lists = cardBean.getResult().get(i).getCardList();
                                for (int j = 0; j < Lists.size(); j++) {
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("Id", cardBean.getResult().get(i).getClubId());
                                    map.put("Name", cardBean.getResult().get(i).getClubName());
                                    map.put("Photo", cardBean.getResult().get(i).getLogoUrl());
                                    mapList.add(map);
                                }
                                // Both lists are appended to, never cleared, so every handled
                                // message adds to the entries already there.
                                cardList.addAll(Lists);
                            }

                            // Passes the same list objects the fields already hold, so the call's
                            // effect is mainly notifyDataSetChanged.
                            adapter.setData(cardList, mapList);
                        } else {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(PrivateClassCardActivity.this, "暂无数据", 1000);
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(PrivateClassCardActivity.this, "数据请求异常", 1000);
                    }

                    // Dismisses the loading dialog in every branch of this case, pairing with
                    // showLoading in loadCards.
                    AndroidTools.dismissLoading(PrivateClassCardActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        ButterKnife.bind(this);
        initView();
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
     * Reached through the binder's listeners on both buttons. The left button closes the screen;
     * the right one opens a help page in LoadUrlActivity, passing url and titleName extras.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.btn_right:
                intent = new Intent(PrivateClassCardActivity.this, LoadUrlActivity.class);
                intent.putExtra("url", "https://www.sportsclub.example/guides/help/126.html");
                intent.putExtra("titleName", "预约私教课");
                startActivity(intent);
                break;

        }
    }


    /**
     * listView and titleView are fetched again by id and refer to the same views as rvSubjects and
     * tvTitle, so ButterKnife.bind must already have run for the bound fields used here to be
     * non-null.
     */
    private void initView() {
        //请求卡列表
        listView = (ListView) findViewById(R.id.rv_subjects);
        if (toolBar != null) {
            // Top padding is taken from ScreenUtils.getStatusBarHeight so the toolbar sits
            // below the system bar area.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }

        tvTitle.setText(R.string.title_select_class_card);
        titleView = (TextView) findViewById(R.id.tv_title);

        layoutRefresh.setDelegate(this);
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.VISIBLE);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        adapter = new MemberCardAdapter();
        // Both lists exist before setAdapter, because the list can call getCount right away and
        // getCount reads mapList.
        cardList = new ArrayList<PrivateClassCardBean.ResultEntity.CardListEntity>();
        mapList = new ArrayList<HashMap<String, String>>();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Runs last, once the adapter and the lists exist, since the handler writes into them.
        loadCards();


    }

    //初始化数据
    private void loadCards() {
        // Guid and Token travel as query parameters built from Constant.
        String url = Constant.baseUrl + "api/FitClass/GetPrivateClassCard?Guid=" + Constant.guid + "&Token=" + Constant.token;

        AndroidTools.showLoading(PrivateClassCardActivity.this);
        // log without the token
        LogUtils.logDebug(url.substring(0, url.indexOf("&Token=")));
        RequestParams requestParams = new RequestParams(url);

        x.http().get(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.logDebug(result);
                // Parsing happens in the callback; the result reaches the handler through the
                // cardBean field, not through the message, which carries only the what code.
                cardBean = JacksonUtil.fromJson(result, PrivateClassCardBean.class);

                Message message = handler.obtainMessage();
                message.what = HAVECLUBCODE;
                handler.sendMessage(message);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Handles failure directly, without the handler: a toast, the dialog dismissed,
                // and the empty view shown.
                ToastUtil.showToast(PrivateClassCardActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(PrivateClassCardActivity.this);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }
        });
    }



    /**
     * position indexes cardList. It lines up with the rows because getCount uses mapList, and the
     * two lists grow together one entry per card.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        intent = new Intent(PrivateClassCardActivity.this, PrivateClassScheduleActivity.class);
        intent.putExtra("CardId", cardList.get(position).getCardId());
        startActivity(intent);
    }


    /**
     * Pull-to-refresh only waits 2000 ms and then ends the indicator; it does not call loadCards,
     * so the list keeps its loaded contents.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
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


    /**
     * Returns false, so BGARefreshLayout does not go into a load-more state.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A non-static inner class, so it reads and replaces the enclosing activity's cardList and
     * mapList directly.
     */
    public class MemberCardAdapter extends BaseAdapter {

        /**
         * Returns the club map for the row rather than the card entity.
         */
        @Override
        public Object getItem(int position) {
            return getMap(position);
        }

        @Override
        public int getCount() {
            return mapList.size();
        }

        public HashMap<String, String> getMap(int position) {
            return mapList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setData(List<PrivateClassCardBean.ResultEntity.CardListEntity> cardList, List<HashMap<String, String>> mapList) {
            PrivateClassCardActivity.this.cardList = cardList;
            PrivateClassCardActivity.this.mapList = mapList;
            notifyDataSetChanged();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(PrivateClassCardActivity.this);
                convertView = inflater.inflate(R.layout.item_club_card, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The row's text comes only from the card entity; the club map for this position is
            // not read here, and imgAvatar is left unset.
            PrivateClassCardBean.ResultEntity.CardListEntity cardListBean = cardList.get(position);
            holder.txtSubjectName.setText(cardListBean.getName() + "");
            holder.txtEndTime.setText("课程" + cardListBean.getRemainClassNum() + "节");
            holder.txtOrderTimes.setText("预约" + cardListBean.getRemainOrderNum() + "次");
            holder.txtCoinNum.setText("金币" + cardListBean.getCoin());
            // TimeUtil formats the start time and then every "T" is replaced by a space before the
            // fixed suffix is added.
            holder.txtCardName.setText("创建时间：" + TimeUtil.formatTime(cardListBean.getStartTime()).replace("T", " ") + " |已启用");
            holder.txtCoinNum.setText("金币" + cardListBean.getCoin());
            holder.txtClassDetail.setVisibility(View.GONE);
            // States 0 to 3 each pick a status flag drawable; any other value sets nothing, so a
            // recycled row keeps the background it had before.
            switch (cardListBean.getState()) {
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

        /**
         * Created once per inflated row and stored as the row's tag, so recycled rows reuse their
         * bound fields.
         */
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
            @Bind(R.id.img_status)
            ImageView imgStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
