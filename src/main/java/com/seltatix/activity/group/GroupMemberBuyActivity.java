/*
 * Lists subjects fetched for the current club and turns a tap on one into a group-class order.
 * onCreate reads the list type and class id from the launching intent, then loadViews sets up the
 * list and starts a GET for the subjects. The xUtils callbacks store each reply in a field and
 * post message 1002 or 1003 to the handler, which fills the shared row lists, toggles the empty
 * view and, after a successful order, opens the result screen. MemberCardAdapter draws rows
 * straight from the activity's memberItems list, so that list and listType must be set before the
 * adapter is asked for rows.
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
import com.seltatix.bean.GroupMemberBuyBean;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GroupMemberBuyActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Filled by ButterKnife.bind in onCreate and null until then, like the other bound fields.
     */
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Taken from the launching intent's ClassId extra and sent as ClassId in the order body.
     */
    private String classId;
    private ListView subjectListView;
    private MemberCardAdapter memberAdapter;
    /**
     * Last parsed subject reply, written by the GET callback and read by the handler on message
     * 1002.
     */
    private GroupMemberBuyBean memberBuyBean;
    private TextView titleText;
    /**
     * Entities are kept whole only in Card mode; Subject mode fills memberItems alone.
     */
    private List<GroupMemberBuyBean.ResultEntity> members;
    /**
     * One map per row with keys Id, Name, Photo and, in Subject mode, UniqueId. The adapter's
     * count and every click position index into this list.
     */
    private List<HashMap<String, String>> memberItems;
    private Intent resultIntent;
    /**
     * Parsed reply of the last order request, set before message 1003 is posted so the handler can
     * read it.
     */
    private JSONObject payResult;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    /**
     * Read once in onCreate and switched on by the handler, the click handler and getView. A value
     * matching neither case adds no rows.
     */
    private String listType;//Subject或Card

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        ButterKnife.bind(this);
        // Both extras must be read before loadViews, because the request it starts and the row
        // drawing depend on listType.
        listType = getIntent().getStringExtra("Type");
        classId = getIntent().getStringExtra("ClassId");
        loadViews();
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

    @OnClick({R.id.btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
        }
    }

    private void loadViews() {
        //初始化视图
        subjectListView = (ListView) findViewById(R.id.rv_subjects);
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this),0, 0);
        }

        tvTitle.setText(R.string.title_sale_subject);
        // titleText ends up referring to the same view as the bound tvTitle.
        titleText = (TextView) this.findViewById(R.id.tv_title);
        // The activity is the refresh delegate; see onBGARefreshLayoutBeginRefreshing for what a
        // pull does.
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        memberAdapter = new MemberCardAdapter();

        // Both lists must exist before setAdapter, because the adapter's getCount reads
        // memberItems.size() as soon as the ListView asks for rows.
        members = new ArrayList<GroupMemberBuyBean.ResultEntity>();
        memberItems = new ArrayList<HashMap<String, String>>();
        subjectListView.setDividerHeight(0);
        subjectListView.setAdapter(memberAdapter);
        subjectListView.setOnItemClickListener(this);

        // Runs last, so the response arrives at a list that is fully set up.
        requestSubjects();
    }

    /**
     * The handler is created while the activity is constructed on the main thread, so messages
     * posted from the HTTP callbacks are handled there. 1002 renders the subject reply held in
     * memberBuyBean; 1003 acts on the order reply held in payResult.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    // There are four outcomes: no parsed bean, an error flag, a null result, or a
                    // result list. All but the last show the empty view and a toast, and loading
                    // is dismissed after any of them.
                    if (memberBuyBean != null) {
                        if (memberBuyBean.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(GroupMemberBuyActivity.this, memberBuyBean.getMessage(), 1000);
                        } else {
                            if (memberBuyBean.getResult() != null) {
                                rlNoData.setVisibility(View.GONE);
                                // Rows are appended, not replaced. For example, two replies of
                                // three subjects each would leave six rows in memberItems.
                                switch (listType) {
                                    case "Subject":
                                        for (int i = 0; i < memberBuyBean.getResult().size(); i++) {
                                            Map<String, String> memberItem = new HashMap<String, String>();
                                            memberItem.put("Id", memberBuyBean.getResult().get(i).getId());
                                            memberItem.put("Name", memberBuyBean.getResult().get(i).getName());
                                            // Concatenating with an empty string turns a null URL
                                            // into the text "null", so Photo is never a null
                                            // reference.
                                            memberItem.put("Photo", memberBuyBean.getResult().get(i).getPhotoUrl() + "");
                                            memberItem.put("UniqueId", memberBuyBean.getResult().get(i).getUniqueId());

                                            memberItems.add((HashMap<String, String>) memberItem);
                                        }
                                        break;
                                    case "Card":
                                        // Each result adds one row, and members gets the whole
                                        // list once.
                                        List<GroupMemberBuyBean.ResultEntity> child = memberBuyBean.getResult();
                                        for (int i = 0; i < child.size(); i++) {
                                            Map<String, String> memberItem = new HashMap<String, String>();
                                            memberItem.put("Id", memberBuyBean.getResult().get(i).getId());
                                            memberItem.put("Name", memberBuyBean.getResult().get(i).getName());
                                            memberItem.put("Photo", memberBuyBean.getResult().get(i).getPhotoUrl() + "");
                                            memberItems.add((HashMap<String, String>) memberItem);
                                        }
                                        members.addAll(child);
                                        break;
                                }

                                // setData receives the activity's own lists, so in effect it only
                                // triggers the notifyDataSetChanged refresh.
                                memberAdapter.setData(members, memberItems);
                                // An empty result still goes through setData and then shows the
                                // empty view over zero rows.
                                if (memberBuyBean.getResult().size() == 0) {
                                    rlNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(GroupMemberBuyActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(GroupMemberBuyActivity.this, "数据请求异常", 1000);
                    }
                    AndroidTools.dismissLoading(GroupMemberBuyActivity.this);
                    break;
                case 1003:
                    String message = payResult.optString("Message");
                    ToastUtil.showToast(GroupMemberBuyActivity.this, message);
                    AndroidTools.dismissLoading(GroupMemberBuyActivity.this);
                    //订单生成成功
                    if (!payResult.optBoolean("IsError")) {
                        resultIntent = new Intent(GroupMemberBuyActivity.this, CreateProductPagerResultActivty.class);
                        // The whole reply is parsed again into OrderPaywayBean and passed as a
                        // Serializable extra. This screen then finishes, so it is removed from the
                        // back stack.
                        resultIntent.putExtra("Product", (Serializable) JacksonUtil.fromJson(payResult.toString(), OrderPaywayBean.class));
                        startActivity(resultIntent);
                        finish();
                    }
                    break;
            }
        }
    };


    /**
     * GETs the club's subjects, with the credentials from Constant in the query string. The
     * loading shown here is dismissed by onError or by the handler after message 1002.
     */
    private void requestSubjects() {
        String url = Constant.baseUrl + "api/FitClass/GetSubejctByMemberClub?"
                + "Guid=" + Constant.guid
                + "&Token=" + Constant.token
                + "&ClubId=" + Constant.clubId;
        AndroidTools.showLoading(GroupMemberBuyActivity.this);
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        // onSuccess only parses and posts; all view updates wait for the handler.
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(GroupMemberBuyActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(GroupMemberBuyActivity.this);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onSuccess(String result) {
                // If the parse yields null, the handler shows the request-error toast instead of
                // rows.
                memberBuyBean = JacksonUtil.fromJson(result, GroupMemberBuyBean.class);
                Message message = handler.obtainMessage();
                message.what = 1002;
                handler.sendMessage(message);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * position indexes memberItems directly, which matches the adapter because getCount and
     * getView read the same list. Only Subject mode places an order, using an empty card id, that
     * row's Id, money 0 and type 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (listType) {
            case "Subject"://课目列表
                createOrder("", memberItems.get(position).get("Id"), 0, 1);
                break;
            case "Card"://会员卡
                break;
            default:

                break;
        }
    }

    /*创建班课订单*/
    private void createOrder(final String cardId, final String subjectId, final double money, final int type) {
        //先打开loading
        AndroidTools.showLoading(this);

        // POSTs a JSON body to create the order. The loading shown above is closed by onError or
        // by the handler on message 1003.
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/CreateGroupClassOrder");
        params.setAsJsonContent(true);

        // From the Subject click, CardId is empty and Type is 1. A null value, such as a missing
        // ClassId extra, removes the key instead of throwing, so the body simply leaves it out.
        JSONObject object = new JSONObject();
        try {
            object.put("Guid", Constant.guid);
            object.put("Token", Constant.token);
            object.put("ClassId", classId);
            object.put("SubjectId", subjectId);
            object.put("ClubId", Constant.clubId);
            object.put("CardId", cardId);
            object.put("Money", 0);
            object.put("Type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        params.setBodyContent(object.toString());
        LogUtils.logDebug(object.toString());
        // The reply arrives already parsed as a JSONObject. onSuccess stores it in payResult
        // before posting 1003, so the handler reads this reply.
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                ToastUtil.showToast(GroupMemberBuyActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(GroupMemberBuyActivity.this);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString() + "88888");
                payResult = result;
                Message message = handler.obtainMessage();
                message.what = 1003;
                handler.sendMessage(message);
            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull does not reload data. A 2000 ms timer ticking every 1000 ms just ends the refresh
        // animation about two seconds after the pull.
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
     * Returning false declines loading more, so no load-more request is made.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * The adapter reads the activity's memberItems rather than keeping its own copy, so any change
     * to that list must be followed by notifyDataSetChanged, as setData does.
     */
    public class MemberCardAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getItemData(position);
        }

        @Override
        public int getCount() {
            return memberItems.size();
        }

        public HashMap<String, String> getItemData(int position) {
            return memberItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions.
            return position;
        }


        public void setData(List<GroupMemberBuyBean.ResultEntity> members, List<HashMap<String, String>> memberItems) {
            GroupMemberBuyActivity.this.members = members;
            GroupMemberBuyActivity.this.memberItems = memberItems;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each row is inflated once and then recycled; the ViewHolder kept in the view's tag
            // avoids repeating the six lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(GroupMemberBuyActivity.this).inflate(R.layout.item_class_card_select1, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Only Subject mode writes to the holder.
            switch (listType) {
                case "Subject":
                    holder.txtSubjectName.setText("" + memberItems.get(pos).get("Name"));//课目名称
                    // For subjects, the detail text and, further down, the status icon are hidden.
                    holder.txtClassDetail.setVisibility(View.GONE);
                    // Without a photo the recycled row's image is cleared.
                    if (!StringUtil.isEmptyOrNull(memberItems.get(pos).get("Photo"))) {
                        Glide.with(GroupMemberBuyActivity.this).load(memberItems.get(pos).get("Photo")).into(holder.imgAvatar);
                    } else {
                        Glide.with(GroupMemberBuyActivity.this).load((String) null).into(holder.imgAvatar);
                    }
                    // The end-time field is reused to show the subject's UniqueId.
                    holder.txtEndTime.setText("编号：" + memberItems.get(pos).get("UniqueId"));
                    holder.imgStatus.setVisibility(View.GONE);
                    break;
                case "Card":


                    break;
                default:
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
            @Bind(R.id.txt_class_detail)
            TextView txtClassDetail;
            @Bind(R.id.img_status)
            ImageView imgStatus;

            /**
             * Binding goes through the ViewHolder binder against this row's view, so every field
             * is set once the constructor returns.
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
