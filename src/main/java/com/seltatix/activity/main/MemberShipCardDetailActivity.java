/*
 * Shows the detail of one club membership card. onCreate reads the CardId extra, and initView sets
 * up the subject list and calls loadCardDetail. Its callback parses the response into cardDetail
 * and posts message 102 to the handler, which fills the text views and hands the subject list to
 * TrainerNextAdapter. The click handler and the adapter rows then open related screens; they read
 * cardDetail and cardId and share the single intent field. Message 103 shows the Message field of
 * resultJson, which JsonReplyCallback stores before posting that message.
 */
package com.seltatix.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.card.ChangeOrderByObjectActivity;
import com.seltatix.activity.card.ClubCardUseRecordActvity;
import com.seltatix.activity.card.ProductBycardActvity;
import com.seltatix.activity.card.StopCardListActivity;
import com.seltatix.bean.MemberShipDetailBean;
import com.seltatix.mvp.view.activity.ClubCardTypeDetailActivity;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 会员卡详情
 */
public class MemberShipCardDetailActivity extends BaseActivity {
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
    @Bind(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @Bind(R.id.txt_system_num)
    TextView txtSystemNum;
    @Bind(R.id.rl_card)
    RelativeLayout rlCard;
    /**
     * Card id from the launching Intent's CardId extra; sent in the detail request and forwarded
     * as CardId or Id to the record and order screens.
     */
    private String cardId;
    @Bind(R.id.txt_class_type)
    TextView txtClassType;
    @Bind(R.id.txt_club_name)
    TextView txtClubName;
    @Bind(R.id.txt_place_name)
    TextView txtPlaceName;
    @Bind(R.id.txt_limit_num)
    TextView txtLimitNum;
    @Bind(R.id.txt_n1)
    TextView txtN1;
    @Bind(R.id.txt_v1)
    TextView txtV1;
    @Bind(R.id.txt_n2)
    TextView txtN2;
    @Bind(R.id.txt_v2)
    TextView txtV2;
    @Bind(R.id.txt_n3)
    TextView txtN3;
    @Bind(R.id.txt_v3)
    TextView txtV3;
    @Bind(R.id.txt_subject_name)
    TextView txtSubjectName;
    @Bind(R.id.txt_name1)
    TextView txtName1;
    @Bind(R.id.txt_CreditBeanCost)
    TextView txtCreditBeanCost;
    @Bind(R.id.txt_name2)
    TextView txtName2;
    @Bind(R.id.txt_sign_bean)
    TextView txtSignBean;
    @Bind(R.id.txt_name3)
    TextView txtName3;
    @Bind(R.id.txt_value1)
    TextView txtValue1;
    @Bind(R.id.txt_name4)
    TextView txtName4;
    @Bind(R.id.txt_value2)
    TextView txtValue2;
    @Bind(R.id.rl_show2)
    RelativeLayout rlShow2;
    @Bind(R.id.view_show1)
    View viewShow1;
    @Bind(R.id.txt_name5)
    TextView txtName5;
    @Bind(R.id.txt_value5)
    TextView txtValue5;
    @Bind(R.id.rl_show1)
    RelativeLayout rlShow1;
    @Bind(R.id.lv_trainer)
    NoSlideListView lvTrainer;
    private TrainerNextAdapter trainerAdapter;
    /**
     * Parsed response: null until a request succeeds, or when parsing yields null; read by message
     * 102 and by the click handler.
     */
    private MemberShipDetailBean cardDetail;
    /**
     * Reused for every navigation from both the click handler and the adapter rows; each use
     * overwrites it just before startActivity.
     */
    private Intent intent;
    /**
     * Set by JsonReplyCallback just before it sends message 103, which reads its
     * Message field.
     */
    JSONObject resultJson;
    /**
     * Created with no Looper argument while the activity is being constructed, so it runs messages
     * on the main thread; the network callbacks post here so that view updates happen on that
     * thread. Message 102 renders the card detail and 103 shows a server message.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102: {

                    // A null cardDetail means parsing gave nothing, and the toast then reports a
                    // request error. Every outcome of 102 falls through to dismissing the loading
                    // dialog.
                    if (cardDetail != null) {
                        // The server's error flag wins over the result: only its message is shown
                        // and no field is touched.
                        if (cardDetail.isIsError()) {
                            ToastUtil.showToast(MemberShipCardDetailActivity.this, cardDetail.getMessage(), 1000);
                        } else {


                            MemberShipDetailBean.ResultEntity result = cardDetail.getResult();

                            txtClassType.setText(result.getUniqueId());
                            txtClubName.setText(result.getCardTypeName());

                            // Maps the numeric state to a label: 0 normal, 1 paused, 2 invalid, 3
                            // pending review, 4 disabled. Any other value leaves the previous text
                            // in place.
                            switch (result.getState()) {
                                case 0:
                                    txtPlaceName.setText("正常");
                                    break;
                                case 1:
                                    txtPlaceName.setText("暂停");
                                    break;
                                case 2:
                                    txtPlaceName.setText("无效");
                                    break;
                                case 3:
                                    txtPlaceName.setText("待审核");
                                    break;
                                case 4:
                                    txtPlaceName.setText("禁用");
                                    break;

                            }
                            // Each date goes through TimeUtil.formatTime, and any T between
                            // the date and the time is then replaced by a space for display.
                            txtLimitNum.setText(TimeUtil.formatTime(result.getStartDate()).replace("T"," "));
                            // The three name/value rows are relabelled here as latest activation
                            // time, expiry time and creation time, matching txtV1 to txtV3 below.
                            txtN1.setText("最迟开卡时间");
                            txtN2.setText("到期时间");
                            txtN3.setText("创建时间");
                            txtV1.setText(TimeUtil.formatTime(result.getDeadLine()).replace("T"," "));
                            txtV2.setText(TimeUtil.formatTime(result.getExpiredDate()).replace("T"," "));
                            txtV3.setText(TimeUtil.formatTime(result.getAddTime()).replace("T"," "));
                            txtSubjectName.setText(result.getBindSubjects() + "");


                            // Sets the five counter labels: remaining days, remaining uses, coin
                            // balance, stop-times balance and stop-days balance.
                            txtName1.setText("剩余可用天数");
                            txtName2.setText("剩余可用次数");
                            txtName3.setText("金币余额");
                            txtName4.setText("停卡次数余额");
                            txtName5.setText("剩停卡天数余额");
                            // Remaining days run from now to the expiry date and are clamped at
                            // zero. If TimeUtil.daysBetween returns 12 the view shows 12; if it
                            // returns -3 for a past expiry it shows 0. The difference is computed
                            // twice, once for the test and once for the value.
                            int day = 0;
                            if (TimeUtil.daysBetween(new Date(), TimeUtil.parseDate(result.getExpiredDate())) > 0) {
                                day = (int) TimeUtil.daysBetween(new Date(), TimeUtil.parseDate(result.getExpiredDate()));
                            }
                            txtCreditBeanCost.setText(day + "");
                            txtSignBean.setText(result.getRemainTimes() + "");
                            txtValue1.setText(result.getCoin() + "");
                            txtValue2.setText(result.getRemainStopTimes() + "");
                            txtValue5.setText(result.getRemainStopDays() + "");


                            // Replaces the adapter's list and refreshes lvTrainer; the list is
                            // cast to ArrayList because setItems takes that type.
                            trainerAdapter.setItems((ArrayList<MemberShipDetailBean.ResultEntity.SubjectListEntity>) result.getSubjectList());
                        }
                    } else {
                        ToastUtil.showToast(MemberShipCardDetailActivity.this, "数据请求异常", 1000);
                    }
                    AndroidTools.dismissLoading(MemberShipCardDetailActivity.this);
                    break;
                }
                case 103:
                    // Relies on resultJson having been stored before the message was sent;
                    // optString returns a default instead of throwing when Message is missing.
                    ToastUtil.showToast(MemberShipCardDetailActivity.this, resultJson.optString("Message"), 1000);
                    break;
            }
        }
    };

    /**
     * Handles a JSON response. Success stores the object in resultJson before posting message 103,
     * whose handler reads that field, so the order matters. Failure shows a toast and dismisses the
     * loading dialog.
     */
    class JsonReplyCallback implements Callback.CommonCallback<JSONObject> {

        @Override
        public void onSuccess(JSONObject data) {
            System.out.println(data.toString());
            resultJson = data;

            Message msg = handler.obtainMessage();
            msg.what = 103;
            handler.sendMessage(msg);

        }

        @Override
        public void onError(Throwable throwable, boolean b) {
            ToastUtil.showToast(MemberShipCardDetailActivity.this, "数据请求失败", 1000);

            AndroidTools.dismissLoading(MemberShipCardDetailActivity.this);
        }


        @Override
        public void onCancelled(Callback.CancelledException e) {

        }

        @Override
        public void onFinished() {

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_card_detail);
        ButterKnife.bind(this);
        // A missing extra leaves cardId null, which string concatenation then puts into the
        // request URL as the text null.
        cardId = getIntent().getStringExtra("CardId");
        initView();
    }

    /**
     * Starts the adapter with an empty list, so getCount has a list to measure before the request
     * finishes; then it turns off the list's focusability and starts the detail load.
     */
    private void initView() {
        tvTitle.setText(R.string.title_member_ship_card_detail);
        trainerAdapter = new TrainerNextAdapter(this, new ArrayList<>());
        lvTrainer.setAdapter(trainerAdapter);
        lvTrainer.setFocusable(false);
        loadCardDetail(cardId);

    }

    /**
     * Builds the request URL from the guid and token in Constant plus the card id as query
     * parameters, shows the loading dialog and sends the request. On success the body is parsed
     * into cardDetail and 102 is posted, and 102 dismisses the dialog; on failure the callback
     * shows a toast and dismisses the dialog itself.
     */
    private void loadCardDetail(String id) {
        String url = Constant.baseUrl + "api/FitClass/GetClubCardDetail?" + "Guid=" + Constant.guid + "&Token=" + Constant.token + "&Id=" + id;
        AndroidTools.showLoading(this);
        LogUtils.logDebug(url);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.logDebug(data);
                // Parsing happens in the callback; only the rendering is deferred to the handler.
                cardDetail = JacksonUtil.fromJson(data.toString(), MemberShipDetailBean.class);
                Message msg = handler.obtainMessage();
                msg.what = 102;
                handler.sendMessage(msg);


            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The dialog is dismissed here because message 102 is never posted when the
                // request fails.
                ToastUtil.showToast(MemberShipCardDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(MemberShipCardDetailActivity.this);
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
     * Routes taps on the bound views. Every branch except btn_left reads cardDetail or cardId; the
     * two that read cardDetail do nothing until the detail has loaded. tv_title is bound but has no
     * case, so tapping it does nothing.
     */
    @OnClick({R.id.btn_left, R.id.tv_title, R.id.rl_class_type, R.id.ll_use_record, R.id.ll_stop_card_record, R.id.ll_product_order, R.id.ll_change_order, R.id.rl_show2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class_type: {
                // Opens the card type screen only when the card has a kind id; a null or empty id
                // makes the tap do nothing.
                if (cardDetail != null && cardDetail.getResult() != null && !StringUtil.isEmptyOrNull(cardDetail.getResult().getCardKindId())) {
                    intent = new Intent(this, ClubCardTypeDetailActivity.class);
                    intent.putExtra("TypeId", cardDetail.getResult().getCardKindId());
                    startActivity(intent);
                    return;
                }
                return;
            }

            case R.id.ll_stop_card_record:
                if (cardDetail == null || cardDetail.getResult() == null) {
                    break;
                }
                intent = new Intent(this, StopCardListActivity.class);
                intent.putExtra("CardId", cardId);
                // The remaining stop times and days are sent as strings built by concatenation, so
                // a count of 3 travels as "3".
                intent.putExtra("Times", cardDetail.getResult().getRemainStopTimes() + "");
                intent.putExtra("Days", cardDetail.getResult().getRemainStopDays() + "");
                startActivity(intent);
                break;
            case R.id.rl_show2:
                // the stop balance row opens the card's stop records
                intent = new Intent(this, StopCardRecordActivity.class);
                intent.putExtra("CardId", cardId);
                startActivity(intent);
                break;
            case R.id.ll_use_record:
                intent = new Intent(this, ClubCardUseRecordActvity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
            case R.id.ll_product_order:
                intent = new Intent(this, ProductBycardActvity.class);
                intent.putExtra("Id", cardId);
                intent.putExtra("Type", "1");
                startActivity(intent);
                break;
            case R.id.btn_left:
                finish();
                //返回
                break;
            case R.id.ll_change_order:
                intent = new Intent(this, ChangeOrderByObjectActivity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;

        }
    }
    /**
     * 献课老师列表
     */
    public class TrainerNextAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        /**
         * Backing list for lvTrainer, replaced as a whole by setItems when message 102 arrives.
         */
        private ArrayList<MemberShipDetailBean.ResultEntity.SubjectListEntity> items;
        private Context context;

        /**
         * The list is kept by reference, without a copy.
         */
        public TrainerNextAdapter(Context context, ArrayList<MemberShipDetailBean.ResultEntity.SubjectListEntity> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Needs a non-null list; initView supplies an empty one until the response arrives.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getSubjectAt(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change whenever the list is replaced.
            return position;
        }

        public MemberShipDetailBean.ResultEntity.SubjectListEntity getSubjectAt(int position) {
            return items.get(position);
        }

        /**
         * Swaps in the new list and notifies the ListView, so it queries getCount and getView
         * again.
         */
        public void setItems(ArrayList<MemberShipDetailBean.ResultEntity.SubjectListEntity> items) {
            this.items = items;
            this.notifyDataSetChanged();
        }

        /**
         * Caches a row's child views so that recycled rows skip the lookups; ButterKnife binds
         * them against the inflated row.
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
            @Bind(R.id.btn_choose)
            RadioButton btnChoose;
            @Bind(R.id.rl_type)
            RelativeLayout rlType;
            @Bind(R.id.view_bottom)
            View viewBottom;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row is available, so one is inflated and its
            // holder is stored as the tag; otherwise the holder is taken back from the tag.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_trainer_next, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final MemberShipDetailBean.ResultEntity.SubjectListEntity subject = (MemberShipDetailBean.ResultEntity.SubjectListEntity) items.get(
                    position);
            // Glide loads the photo into the avatar asynchronously, using the adapter's context.
            Glide.with(context).load(subject.getPhoto() + "").into(holder.ivClubAvatar);

            // Falls back to the anonymous label when the name is null or empty.
            if (StringUtil.isEmptyOrNull(subject.getName())) {
                holder.tvName.setText("佚名");
            } else {
                holder.tvName.setText(subject.getName() + "");
            }
            // Shows the subject's unique id after a staff-number prefix.
            holder.tvNum.setText("工号：" + subject.getUniqueid());


            // A new listener is attached on every bind, so a recycled row opens the subject it
            // currently shows, captured through the final subject variable; it reuses the
            // activity's intent field.
            holder.rlType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(MemberShipCardDetailActivity.this, SubjectDetailActivity.class);
                    intent.putExtra("SubjectId", subject.getId());
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }
}
