/*
 * Lets a trainer pick a card or a subject for a private class and book it. onCreate reads the
 * mode, class and category from the intent, and initViews sets up the list and starts loadCards.
 * Each network callback stores its reply in a field and sends a code to messageHandler, which does
 * the UI work: 1002 fills the list, 1003 handles order creation, 1004 a poll reply, and 1005 a
 * cancel reply. An order whose reply reports IsError is polled every second until the poll
 * confirms it. The activity then finishes with result code 1003 and a CheckId extra.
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
import android.widget.ImageView;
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
import com.seltatix.bean.PrivateCardByTrainerBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.BaseParams;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Serves as both the list's item-click listener and the refresh layout's delegate. In Card mode,
 * cardList and itemMaps are parallel lists read by the same position.
 */
public class PrivateClassCardTrainerActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    private ListView subjectList;
    private TextView titleView;
    private MemberCardAdapter adapter;
    /**
     * type is compared with "Card" and "Subject" in the handler, the item click and getView. Any
     * other value adds no rows.
     */
    private String classId, type, categoryId;
    /**
     * Filled only in Card mode, with one card for each itemMaps entry at the same index.
     */
    private List<PrivateCardByTrainerBean.ResultEntity.CardListEntity> cardList;
    /**
     * Backs the adapter count. Each map holds Id, Name and Photo, plus UniqueId in Subject mode.
     */
    private List<HashMap<String, String>> itemMaps;
    /**
     * Shared reply slot: the order, poll and cancel callbacks each overwrite it just before
     * sending their code, and cases 1003 to 1005 read it.
     */
    private JSONObject resultJson;
    private Intent resultIntent;

    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        ButterKnife.bind(this);

        // These extras are read once here and stay fixed for the activity's life.
        type = getIntent().getStringExtra("Type");
        classId = getIntent().getStringExtra("ClassId");
        categoryId = getIntent().getStringExtra("CategoryId");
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

    /**
     * The lists must exist before loadCards, because the 1002 handling appends to them. The
     * adapter is attached first and redrawn later through setData.
     */
    private void initViews() {
        subjectList = (ListView) findViewById(R.id.rv_subjects);
        if (null != toolBar) {
            // Pushes the toolbar content down by the status bar height.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_select_class_card);
        // This is the same tv_title view that ButterKnife already bound to tvTitle.
        titleView = (TextView) findViewById(R.id.tv_title);
        layoutRefresh.setDelegate(this);
        // 为BGARefreshLayout 设置自定义的下拉刷新和加载更多的样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        adapter = new MemberCardAdapter();
        cardList = new ArrayList<>();
        itemMaps = new ArrayList<>();
        subjectList.setAdapter(adapter);
        subjectList.setOnItemClickListener(this);
        loadCards();
    }

    /**
     * Fetches the class's cards with a GET whose query string carries guid, token and classId. The
     * loading indicator shown here is dismissed in the 1002 handling, or in onError.
     */
    private void loadCards() {
        String url = Constant.baseUrl + "api/FitClass/GetPrivateClassCardByTrainer?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClassId=" + classId;
        AndroidTools.showLoading(this);
        LogUtils.logDebug(url);
        RequestParams mParams = new RequestParams(url);
        x.http().get(mParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.logDebug(result);
                // The parsed bean may be null; the 1002 handling shows a toast for that case.
                cardResponse = JacksonUtil.fromJson(result, PrivateCardByTrainerBean.class);
                Message msg = messageHandler.obtainMessage();
                msg.what = 1002;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure no message is sent, so the list stays empty.
                ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);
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
     * Separate from messageHandler and used only to schedule pollRunnable; onDestroy clears it.
     */
    Handler handler = new Handler();  //创建Handler

    /**
     * Asks whether the queued booking with this check id has been placed, and posts the reply as
     * 1004. The progress dialog's listener calls cancelOrder with the same check id. This method
     * runs on every poll tick, so the dialog is requested again each second.
     */
    private void queryOrderResult(final String checkId) {
        String url = Constant.baseUrl + "api/FitClass/GetPrivateClassOrderResult?Guid=" + Constant.guid + "&Token=" + Constant.token + "&CheckId=" + checkId;
        DialogUtil.showProgressDialog(PrivateClassCardTrainerActivity.this, "正在排队预约，请稍候...", new DialogUtil.DialogItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                cancelOrder(checkId);

            }
        });
        LogUtils.logDebug(url);
        RequestParams mParams = new RequestParams(url);
        x.http().get(mParams, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                System.out.println("GetPrivateClassOrderResult-------->" + result);
                resultJson = result;
                Message msg = messageHandler.obtainMessage();
                msg.what = 1004;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);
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
     * Set in case 1003 and removed from the handler field in cases 1003, 1004 and 1005.
     */
    private Runnable pollRunnable;
    /**
     * The queued booking's check id, taken once from the order reply; the poll replies overwrite
     * resultJson.
     */
    private String checkId;


    /**
     * Written by the loadCards success callback and read only in case 1002.
     */
    private PrivateCardByTrainerBean cardResponse;

    /**
     * Created as an activity field, so it is tied to the main thread's looper. This lets the
     * callbacks hand their replies over for view updates.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    if (null != cardResponse) {
                        if (cardResponse.isIsError()) {
                            ToastUtil.showToast(PrivateClassCardTrainerActivity.this, cardResponse.getMessage(), 1000);
                        } else {
                            if (null != cardResponse.getResult()) {
                                // Card mode flattens subjects into one row per card. For example,
                                // subject A with cards a1 and a2 plus subject B with b1 gives
                                // itemMaps [A, A, B] and cardList [a1, a2, b1].
                                switch (type) {
                                    case "Card":
                                        for (int i = 0; i < cardResponse.getResult().size(); i++) {
                                            // This local cardList hides the field, which is why
                                            // the append below names the field explicitly.
                                            List<PrivateCardByTrainerBean.ResultEntity.CardListEntity> cardList = cardResponse.getResult().get(i).getCardList();
                                            for (int j = 0; j < cardList.size(); j++) {
                                                HashMap<String, String> itemMap = new HashMap<>();
                                                itemMap.put("Id", cardResponse.getResult().get(i).getSubjectId());
                                                itemMap.put("Name", cardResponse.getResult().get(i).getSubjectName());
                                                itemMap.put("Photo", cardResponse.getResult().get(i).getSubjectPhoto());
                                                itemMaps.add(itemMap);
                                            }
                                            PrivateClassCardTrainerActivity.this.cardList.addAll(cardList);
                                        }
                                        break;
                                    // Subject mode adds one row per subject and leaves cardList
                                    // empty.
                                    case "Subject":
                                        for (int i = 0; i < cardResponse.getResult().size(); i++) {
                                            HashMap<String, String> itemMap = new HashMap<>();
                                            itemMap.put("Id", cardResponse.getResult().get(i).getSubjectId());
                                            itemMap.put("Name", cardResponse.getResult().get(i).getSubjectName());
                                            itemMap.put("Photo", cardResponse.getResult().get(i).getSubjectPhoto());
                                            itemMap.put("UniqueId", cardResponse.getResult().get(i).getSubjectUniqueId());
                                            itemMaps.add(itemMap);
                                        }
                                        break;
                                }
                                // Passes the field lists just filled, so setData reassigns them to
                                // themselves and triggers the redraw. Entries are appended, and
                                // loadCards runs only from initViews.
                                adapter.setData(cardList, itemMaps);
                            } else {
                                ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "数据请求异常", 1000);
                    }
                    AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);
                    break;
                // Handles the createOrder reply.
                case 1003:
                    AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);
                    // When the reply reports IsError, its Message is shown and its Result is kept
                    // as the check id, then polling starts one second later.
                    if (resultJson.optBoolean("IsError")) {
                        ToastUtil.showToast(PrivateClassCardTrainerActivity.this, resultJson.optString("Message"));
                        checkId = resultJson.optString("Result");
                        pollRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Reposts itself before each query, so a query goes out every
                                // second until removeCallbacks runs. For example, after three
                                // seconds three queries have been sent.
                                handler.postDelayed(this, 1000);
                                queryOrderResult(checkId);
                            }
                        };
                        handler.postDelayed(pollRunnable, 1000);
                    } else {
                        // On success the order is booked at once, and any earlier poll is stopped.
                        handler.removeCallbacks(pollRunnable);
                        resultIntent = new Intent(PrivateClassCardTrainerActivity.this, CourseDetailPrivateActivity.class);
                        resultIntent.putExtra("CheckId", resultJson.optString("Result"));
                        // The caller receives result code 1003 with the reply's Result as CheckId.
                        setResult(1003, resultIntent);
                        finish();
                    }
                    break;
                // Any other poll reply leaves the runnable scheduled, so the next query follows a
                // second later.
                case 1004:
                    if (!resultJson.optBoolean("IsError")) {
                        // Polling stops only when the query reports no error and a true Result; the
                        // queued booking is then placed and ends like a booking made at once.
                        if (resultJson.optBoolean("Result")) {
                            handler.removeCallbacks(pollRunnable);
                            DialogUtil.dismissProgressDialog(PrivateClassCardTrainerActivity.this);
                            resultIntent = new Intent(PrivateClassCardTrainerActivity.this, CourseDetailPrivateActivity.class);
                            // Uses the stored checkId, because in a poll reply Result is read as a
                            // boolean.
                            resultIntent.putExtra("CheckId", checkId);
                            setResult(1003, resultIntent);
                            finish();
                        }
                    }
                    break;
                // Handles the cancel reply. On IsError the message is shown and polling continues.
                case 1005:
                    if (resultJson.optBoolean("IsError")) {
                        ToastUtil.showToast(PrivateClassCardTrainerActivity.this, resultJson.optString("Message"));
                        AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);
                        break;
                    }
                    // A successful cancel stops polling and closes both the loading indicator and
                    // the progress dialog.
                    handler.removeCallbacks(pollRunnable);
                    ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "取消预约");
                    AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);
                    DialogUtil.dismissProgressDialog(PrivateClassCardTrainerActivity.this);
                    break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes itemMaps and, in Card mode, cardList at the same index. Subject
        // mode sends an empty card id.
        switch (type) {
            case "Card":
                createOrder(cardList.get(position).getCardId(), itemMaps.get(position).get("Id"), categoryId, 0.00, 0);
                break;
            case "Subject":
                createOrder("", itemMaps.get(position).get("Id"), categoryId, 0.00, 0);
                break;
        }
    }

    /**
     * 创建私教课订单
     */
    private void createOrder(final String cardId, final String subjectId, final String categoryTypeId, final double money, final int type) {
        AndroidTools.showLoading(PrivateClassCardTrainerActivity.this);

        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/CreatePrivateClassOrder");
        ((BaseParams) params).setAsJsonContent(true);
        JSONObject json = new JSONObject();
        try {
            json.put("Guid", Constant.guid);
            json.put("Token", Constant.token);
            json.put("ClassId", classId);
            json.put("SubjectId", subjectId);
            json.put("CategoryTypeId", categoryTypeId);
            json.put("CardId", cardId);
            json.put("Money", money);
            json.put("Type", type);
        } catch (JSONException e) {
            // The catch only logs, so the request still goes out with whatever keys were already
            // put.
            e.printStackTrace();
        }
        params.setBodyContent(json.toString());
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                resultJson = result;
                Message msg = messageHandler.obtainMessage();
                msg.what = 1003;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);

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
     * 取消预约
     */
    private void cancelOrder(String orderId) {
        AndroidTools.showLoading(PrivateClassCardTrainerActivity.this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/UpdateClassOrderQueueByCanCel");

        ((BaseParams) params).setAsJsonContent(true);
        JSONObject json = new JSONObject();
        try {
            json.put("Guid", Constant.guid);
            json.put("Token", Constant.token);
            json.put("OrderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(json.toString());
        System.out.println(json.toString());
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                System.out.println(result);
                resultJson = result;
                Message msg = messageHandler.obtainMessage();
                msg.what = 1005;
                messageHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(PrivateClassCardTrainerActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(PrivateClassCardTrainerActivity.this);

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
     * Does not reload anything; it only ends the refresh animation after 2000 ms. The 1000 ms
     * ticks do no work.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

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
        // Returning false tells the layout there is no load-more.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removes a pending pollRunnable, so no query runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Holds no data of its own; it reads the activity's cardList, itemMaps and type directly.
     */
    public class MemberCardAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            // Returns the row's map, the same one getItemMap gives.
            return getItemMap(position);
        }

        @Override
        public int getCount() {
            return itemMaps.size();
        }


        public HashMap<String, String> getItemMap(int position) {
            return itemMaps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position; onItemClick uses the position, not this id.
            return position;
        }

        public void setData(List<PrivateCardByTrainerBean.ResultEntity.CardListEntity> cardList,
                            List<HashMap<String, String>> itemMaps) {
            // Replaces the activity's lists with the ones given, then redraws.
            PrivateClassCardTrainerActivity.this.cardList = cardList;
            PrivateClassCardTrainerActivity.this.itemMaps = itemMaps;
            MemberCardAdapter.this.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Reuses a recycled row and its holder from the tag, and inflates only when there is
            // none.
            if (null == convertView) {
                convertView = LayoutInflater.from(PrivateClassCardTrainerActivity.this).inflate(R.layout.item_class_card_select1, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            switch (type) {
                case "Card":
                    // Only Card mode reads cardList, which is parallel to itemMaps there.
                    PrivateCardByTrainerBean.ResultEntity.CardListEntity cardEntity = cardList.get(position);
                    viewHolder.txtSubjectName.setText(itemMaps.get(position).get("Name") + "");
                    viewHolder.txtCardName.setText(cardEntity.getName());
                    // type is fixed for the activity, so every row takes the same branch and views
                    // hidden here are never needed again.
                    viewHolder.txtEndTime.setVisibility(View.GONE);
                    // Built from the card's remaining class count, remaining booking count and
                    // coin value.
                    viewHolder.txtClassDetail.setText("课程：" + cardEntity.getRemainClassNum() + "节|预约："
                            + cardEntity.getRemainOrderNum() + "次|金币："
                            + cardEntity.getCoin());

                    // The image load is skipped when the photo URL is empty or null.
                    if (!StringUtil.isEmptyOrNull(itemMaps.get(position).get("Photo"))) {
                        Glide.with(PrivateClassCardTrainerActivity.this).load(itemMaps.get(position).get("Photo")).into(viewHolder.imgAvatar);
                    }

                    // Only state 0 sets a flag; other states clear it.
                    if (cardEntity.getState() == 0) {
                        viewHolder.imgStatus.setBackgroundResource(R.drawable.svg_flag_available);
                    } else {
                        viewHolder.imgStatus.setBackgroundResource(0);
                    }
                    break;
                case "Subject":
                    viewHolder.txtSubjectName.setText(itemMaps.get(position).get("Name") + "");
                    viewHolder.txtClassDetail.setVisibility(View.GONE);
                    if (!StringUtil.isEmptyOrNull(itemMaps.get(position).get("Photo"))) {
                        Glide.with(PrivateClassCardTrainerActivity.this).load(itemMaps.get(position).get("Photo")).into(viewHolder.imgAvatar);
                    }

                    // Shows the subject's UniqueId, which only Subject-mode maps carry.
                    viewHolder.txtEndTime.setText("编号：" + itemMaps.get(position).get("UniqueId"));

                    viewHolder.imgStatus.setVisibility(View.GONE);
                    break;
            }


            return convertView;
        }

        /**
         * Filled by the generated binder when the row is inflated in getView.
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
}
