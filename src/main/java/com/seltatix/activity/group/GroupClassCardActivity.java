/*
 * Lists what a member can use to sign up for one group class and places the order when a row is
 * tapped. onCreate reads the Type and ClassId extras, and initView sets up the list and
 * pull-to-refresh. loadClassCards then fetches data over HTTP; its callback stores the parsed bean
 * and posts message 1002, so the handler flattens it into the parallel lists cardList and itemList
 * that MemberCardAdapter draws. A row tap calls createOrder, whose callback stores the JSON reply
 * and posts message 1003; on success the activity returns result 1003 with a CheckId extra and
 * finishes. The type field, "Card" or "Subject", picks the branch in the handler, the adapter and
 * the click handler.
 */
package com.seltatix.activity.group;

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

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.ClassCardBean;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GroupClassCardActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    private ListView listView;
    private TextView titleTextView;
    private ClassCardBean classCardBean;//保存会员卡和科目
    private MemberCardAdapter memberCardAdapter;//会员类型适配器
    private List<ClassCardBean.ResultEntity.CardListEntity> cardList;//保存会员卡
    private List<HashMap<String, String>> itemList;//保存科目
    /**
     * ClassId extra, sent both in the card query and in the order body.
     */
    private String classId;
    /**
     * Type extra, "Card" or "Subject". It must be non-null because the string switches in
     * handleMessage, getView and onItemClick throw NullPointerException on null; any other value
     * leaves the list empty and makes taps do nothing.
     */
    private String type;
    /**
     * Reply to the last order request, written by the POST callback just before message 1003 is
     * sent and read only in the handler.
     */
    private JSONObject orderResponse;
    private Intent resultIntent;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it
     * binds to that thread's looper and both message codes are handled there, where the views can
     * be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 1002 means the class-card query finished; classCardBean holds its parsed reply,
                // or null.
                case 1002:
                    if (classCardBean != null) {
                        if (classCardBean.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(GroupClassCardActivity.this, classCardBean.getMessage(), 1000);
                        } else {
                            if (classCardBean.getResult() != null) {
                                rlNoData.setVisibility(View.GONE);
                                // The lists are appended to, not cleared; loadClassCards runs once
                                // from initView, so each entry appears once.
                                switch (type) {
                                    case "Card":
                                        // Card mode flattens cards across subjects and adds one
                                        // subject map per card, keeping itemList and cardList the
                                        // same length and aligned by index. Example: subject A
                                        // with three cards, then B with one, gives four rows;
                                        // position 2 is A's third card and maps to A's Id.
                                        for (int i = 0; i < classCardBean.getResult().size(); i++) {
                                            List<ClassCardBean.ResultEntity.CardListEntity> list = classCardBean.getResult().get(i).getCardList();
                                            for (int j = 0; j < list.size(); j++) {
                                                HashMap<String, String> itemMap = new HashMap<>();
                                                itemMap.put("Id", classCardBean.getResult().get(i).getSubjectId());
                                                itemMap.put("Name", classCardBean.getResult().get(i).getName());
                                                itemMap.put("Photo", classCardBean.getResult().get(i).getPhotoUrl());
                                                itemList.add(itemMap);
                                            }
                                            cardList.addAll(list);
                                        }
                                        break;
                                    // Subject mode adds one map per subject, including UniqueId
                                    // for display, and leaves cardList empty.
                                    case "Subject":
                                        for (int i = 0; i < classCardBean.getResult().size(); i++) {
                                            HashMap<String, String> itemMap = new HashMap<>();
                                            itemMap.put("Id", classCardBean.getResult().get(i).getSubjectId());
                                            itemMap.put("Name", classCardBean.getResult().get(i).getName());
                                            itemMap.put("Photo", classCardBean.getResult().get(i).getPhotoUrl());
                                            itemMap.put("UniqueId", classCardBean.getResult().get(i).getUniqueId());
                                            itemList.add(itemMap);
                                        }
                                        break;
                                }
                                // Passes the activity's own lists, so updateData keeps the same
                                // objects and mainly triggers a redraw.
                                memberCardAdapter.updateData(cardList, itemList);
                                // A non-null but empty result still shows the empty-state view.
                                if (classCardBean.getResult().size() == 0) {
                                    rlNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(GroupClassCardActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(GroupClassCardActivity.this, "数据请求异常", 1000);
                    }
                    // Closes the spinner opened in loadClassCards on every 1002 path.
                    AndroidTools.dismissLoading(GroupClassCardActivity.this);
                    break;
                // 1003 means the order POST answered; orderResponse holds the reply JSON.
                case 1003:
                    // The server's Message is toasted whether or not the order succeeded.
                    ToastUtil.showToast(GroupClassCardActivity.this, orderResponse.optString("Message"));
                    AndroidTools.dismissLoading(GroupClassCardActivity.this);
                    // Only a reply with IsError false, or with IsError missing, since optBoolean
                    // defaults to false, ends the screen. The caller then receives result code
                    // 1003 and the reply's Result as CheckId.
                    if (!orderResponse.optBoolean("IsError")) {
                        resultIntent = new Intent(GroupClassCardActivity.this, CourseDetailCmActivity.class);
                        resultIntent.putExtra("CheckId", orderResponse.optString("Result"));
                        setResult(1003, resultIntent);
                        finish();
                    }
                    break;
            }
        }
    };


    /**
     * Only btn_left is wired, by the view binder; it closes the screen without setting a result.
     */
    @OnClick({R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_class_new_card);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras are read before initView because loadClassCards needs classId right away.
        type = intent.getStringExtra("Type");
        classId = intent.getStringExtra("ClassId");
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
     * The adapter and both lists must exist before loadClassCards runs, because its reply is
     * written into them.
     */
    private void initView() {
        listView = (ListView) findViewById(R.id.rv_subjects);
        if (toolBar != null) {
            // Top padding moves the toolbar below the height returned by
            // ScreenUtils.getStatusBarHeight.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_sale_subject);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        // The activity is the refresh delegate; a pull only runs the two-second timer in
        // onBGARefreshLayoutBeginRefreshing.
        layoutRefresh.setDelegate(this);
        // The true argument enables the load-more footer, which onBGARefreshLayoutBeginLoadingMore
        // then declines.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        memberCardAdapter = new MemberCardAdapter();
        cardList = new ArrayList<>();
        itemList = new ArrayList<>();
        // Zero divider height removes the gaps between rows.
        listView.setDividerHeight(0);
        listView.setAdapter(memberCardAdapter);
        listView.setOnItemClickListener(this);
        loadClassCards();
    }

    /**
     * 加载会员可用于本课程的课程卡或科目
     */
    private void loadClassCards() {
        // Guid, Token and ClubId from Constant, plus classId, are concatenated into the GET query
        // as they are. The spinner shown next is closed either by message 1002 or by onError.
        String params = Constant.baseUrl + "api/FitClass/GetClassCardByMember?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClassId=" + classId + "&ClubId=" + Constant.clubId;
        AndroidTools.showLoading(this);
        LogUtils.logDebug("GetClassCardByMember ClassId=" + classId + "&ClubId=" + Constant.clubId);
        RequestParams requestParams = new RequestParams(params);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // The bean is stored in a field, and the 1002 message lets the handler read it and
                // update the views.
                classCardBean = JacksonUtil.fromJson(result, ClassCardBean.class);
                Message msg = handler.obtainMessage();
                msg.what = 1002;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(GroupClassCardActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(GroupClassCardActivity.this);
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

    /**
     * position indexes itemList and, in Card mode, cardList at the same time, which relies on the
     * two lists being aligned as built for message 1002. Card rows send the card's ClassCardId
     * with its subject Id; Subject rows send an empty card id. From here, amount and order type
     * are always 0.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        switch (type) {
            case "Card":
                createOrder(cardList.get(position).getClassCardId(), itemList.get(position).get("Id"), 0, 0);
                break;
            case "Subject":
                createOrder("", itemList.get(position).get("Id"), 0, 0);
                break;
        }
    }

    /**
     * 报课（创建团课订单）
     */
    private void createOrder(String cardId, String subjectId, double amount, int type) {
        // The int parameter type shadows the String field type, so the body's Type is this
        // argument, not "Card" or "Subject".
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/FitClass/CreateGroupClassOrder";
        RequestParams requestParams = new RequestParams(url);
        // Sends the JSON built below as the request body.
        requestParams.setAsJsonContent(true);
        JSONObject request = new JSONObject();
        try {
            request.put("Guid", Constant.guid);
            request.put("Token", Constant.token);
            request.put("ClassId", classId);
            request.put("SubjectId", subjectId);
            request.put("ClubId", Constant.clubId);
            request.put("CardId", cardId);
            request.put("Money", amount);
            request.put("Type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setBodyContent(request.toString());
        System.out.println("CreateGroupClassOrder ClassId=" + classId + " SubjectId=" + subjectId + " CardId=" + cardId);
        // The callback is typed JSONObject, so onSuccess receives the parsed reply.
        x.http().post(requestParams, new Callback.CommonCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                System.out.println(result);
                orderResponse = result;
                Message msg = handler.obtainMessage();
                msg.what = 1003;
                handler.sendMessage(msg);
            }

            // On failure no message is sent, so the screen stays open and only the spinner is
            // closed.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(GroupClassCardActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(GroupClassCardActivity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 会员卡类型适配器
     */
    public class MemberCardAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getItemMap(position);
        }

        /**
         * Row count comes from itemList; in Card mode cardList has the same length.
         */
        @Override
        public int getCount() {
            return itemList.size();
        }

        public HashMap<String, String> getItemMap(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids do not stay stable across data changes.
            return position;
        }

        /**
         * Replaces both lists before notifyDataSetChanged, so getCount and getView see the new
         * data on the redraw.
         */
        public void updateData(List<ClassCardBean.ResultEntity.CardListEntity> newCardList, List<HashMap<String, String>> newItemList) {
            cardList = newCardList;
            itemList = newItemList;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row is inflated and its ViewHolder is stored in the view's tag; a recycled row
            // reuses that holder, so each branch sets the views it shows.
            if (view == null) {
                view = LayoutInflater.from(GroupClassCardActivity.this).inflate(R.layout.item_class_card_select1, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            switch (type) {
                case "Card":
                    // Reads both lists at the same position: avatar and subject name come from the
                    // subject map, card details from the card.
                    ClassCardBean.ResultEntity.CardListEntity cardListEntity = cardList.get(position);
                    holder.txtSubjectName.setText("" + itemList.get(position).get("Name"));
                    holder.txtCardName.setText(cardListEntity.getName());
                    // Any "T" in the formatted expiry text is turned into a space.
                    holder.txtEndTime.setText(TimeUtil.formatTime(cardListEntity.getExpirationTime()).replace("T", " "));
                    holder.txtClassDetail.setText("课程：" + cardListEntity.getRemainClasses() + "节" + "|" + "预约：" + cardListEntity.getRemainOrders() + "次" + "|" + "金币：" + cardListEntity.getCoin());
                    if (!StringUtil.isEmptyOrNull(itemList.get(position).get("Photo"))) {
                        Glide.with(GroupClassCardActivity.this).load(itemList.get(position).get("Photo")).into(holder.imgAvatar);
                    } else {
                        // Loading null still goes through Glide, so a recycled row does not keep
                        // the previous avatar.
                        Glide.with(GroupClassCardActivity.this).load((String) null).into(holder.imgAvatar);
                    }
                    // State 0 shows the available flag; any other state clears the background with
                    // resource 0.
                    if (cardListEntity.getState() == 0) {
                        holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_available);
                    } else {
                        holder.imgStatus.setBackgroundResource(0);
                    }
                    break;

                case "Subject":
                    holder.txtSubjectName.setText("" + itemList.get(position).get("Name"));
                    // Subject rows hide the detail line and the status icon, and reuse txtEndTime
                    // to show the UniqueId.
                    holder.txtClassDetail.setVisibility(View.GONE);
                    if (!StringUtil.isEmptyOrNull(itemList.get(position).get("Photo"))) {
                        Glide.with(GroupClassCardActivity.this).load(itemList.get(position).get("Photo")).into(holder.imgAvatar);
                    } else {
                        Glide.with(GroupClassCardActivity.this).load((String) null).into(holder.imgAvatar);
                    }
                    holder.txtEndTime.setText("编号：" + itemList.get(position).get("UniqueId"));
                    holder.imgStatus.setVisibility(View.GONE);
                    break;
            }
            return view;
        }

        /**
         * Holds one row's views, filled by ButterKnife.bind from the row view.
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
            @Bind(R.id.txt_class_detail)
            TextView txtClassDetail;
            @Bind(R.id.img_status)
            ImageView imgStatus;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends the refresh animation after 2000 ms; the 1000 ms ticks do nothing and no data is
        // reloaded.
        CountDownTimer refresh = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        };
        refresh.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
