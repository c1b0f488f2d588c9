/*
 * Shows the details of one class card. The id from the "CardId" extra is sent in a detail request.
 * The parsed response is stored in detailBean and passed to the handler, which fills the text
 * fields and the trainer list. Taps on the record and order rows go through onViewClicked, which
 * opens further screens carrying cardId or values read from detailBean, so those taps rely on a
 * response having arrived. TrainerNextAdapter draws each subject entry and opens a subject screen
 * when its row is tapped. The shared intent field is overwritten by every navigation, both from
 * the activity and from adapter rows.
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
import android.widget.ImageView;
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
import com.seltatix.activity.card.ClassCardCanUseTrainerActvity;
import com.seltatix.activity.card.ClassCardUseRecordActvity;
import com.seltatix.activity.card.ProductBycardActvity;
import com.seltatix.activity.card.StopClassCardListActivity;
import com.seltatix.bean.ClassCardDetailBean;
import com.seltatix.mvp.view.activity.ClassCardTypeDetailActivity;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ClassCardDetailActivity extends BaseActivity {

    /**
     * The fields below are filled by ClassCardDetailActivity$$ViewBinder when ButterKnife.bind
     * runs in onCreate, and they are null before that call.
     */
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.txt_system_num)
    TextView txtSystemNum;
    @Bind(R.id.ll_card_info)
    LinearLayout llCardInfo;
    @Bind(R.id.rl_card)
    RelativeLayout rlCard;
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
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.ll_stop_card_record)
    LinearLayout llStopCardRecord;
    @Bind(R.id.ll_use_record)
    LinearLayout llUseRecord;
    @Bind(R.id.ll_product_order)
    LinearLayout llProductOrder;
    @Bind(R.id.ll_change_order)
    LinearLayout llChangeOrder;
    @Bind(R.id.rl_class_type)
    RelativeLayout rlClassType;
    @Bind(R.id.txt_use_class_type)
    TextView txtUseClassType;
    @Bind(R.id.txt_select_trainer)
    TextView txtSelectTrainer;
    @Bind(R.id.rl_select_trainer)
    RelativeLayout rlSelectTrainer;
    @Bind(R.id.rl_use_class_type)
    RelativeLayout rlUseClassType;

    /**
     * Card id taken from the launching intent. It is sent in the detail request and passed on to
     * the linked screens. It is null if the extra is missing.
     */
    private String cardId;//     	主键
    /**
     * Reused for every navigation: each click builds a new Intent, stores it here and starts it.
     */
    private Intent intent;
    /**
     * Created in initView with an empty list, so the trainer list shows zero rows until the
     * handler calls setItems.
     */
    private TrainerNextAdapter trainerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_detail);
        // Must run after setContentView, because the binder looks up every id in the inflated
        // layout and throws if a required one is absent.
        ButterKnife.bind(this);

        cardId = getIntent().getStringExtra("CardId");

        initView();
    }

    private void initView() {
        if (toolBar != null) {
            // Pushes the toolbar's content down by the height ScreenUtils.getStatusBarHeight
            // reports, keeping the left, right and bottom padding at zero.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        // The adapter exists before requestDetail starts, so the handler can always call setItems
        // on it when the response comes back.
        trainerAdapter = new TrainerNextAdapter(ClassCardDetailActivity.this, new ArrayList<ClassCardDetailBean.ResultEntity
                .SubjectListEntity>());
        lvTrainer.setAdapter(trainerAdapter);

        lvTrainer.setFocusable(false);

        // Starts the load and returns at once; the title is set right after, while the data fields
        // keep their layout text until the handler fills them.
        requestDetail(cardId);

        tvTitle.setText(R.string.title_class_card_detail);
    }

    /**
     * The view binder wires each listed id to a debounced listener that calls this method with the
     * tapped view.
     */
    @OnClick({R.id.ll_stop_card_record, R.id.ll_use_record, R.id.ll_product_order, R.id.ll_change_order, R.id.rl_class_type, R.id.rl_select_trainer, R
            .id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // Each case builds a fresh Intent in the shared field; an id with no case here does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.rl_class_type:  //根据辞课卡种类Id
                // Reads detailBean, which is only assigned once a request succeeds; an empty or
                // null kind id shows a toast and opens nothing.
                if (detailBean == null || detailBean.getResult() == null
                        || StringUtil.isEmptyOrNull(detailBean.getResult().getCardKindId())) {
                    ToastUtil.showToast(this, "暂无相关种类详情", 1000);
                    return;
                }
                intent = new Intent(this, ClassCardTypeDetailActivity.class);
                intent.putExtra("TypeId", detailBean.getResult().getCardKindId());
                startActivity(intent);
                break;
            case R.id.rl_select_trainer:   //辞课卡包含教练ID
                intent = new Intent(this, ClassCardCanUseTrainerActvity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
            // This screen gets the id under the key "CardId", while the other screens below get it
            // under "Id".
            case R.id.ll_stop_card_record: //跳转停卡
                if (detailBean == null || detailBean.getResult() == null) {
                    return;
                }
                intent = new Intent(this, StopClassCardListActivity.class);
                intent.putExtra("CardId", cardId);
                // The remaining stop count and days are sent as Strings; concatenating with ""
                // turns, for example, 3 into "3".
                intent.putExtra("Times", "" + detailBean.getResult().getRemainStopTimes());
                intent.putExtra("Days", "" + detailBean.getResult().getRemainStopDays());
                startActivity(intent);
                break;
            case R.id.ll_use_record: //辞课卡使用记录
                intent = new Intent(this, ClassCardUseRecordActvity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
            case R.id.ll_product_order: //辞课卡产生订单列表
                intent = new Intent(this, ProductBycardActvity.class);
                intent.putExtra("Id", cardId);
                intent.putExtra("Type", "1");//辞课卡
                startActivity(intent);
                break;
            case R.id.ll_change_order: //辞课卡变更订单列表
                intent = new Intent(this, ChangeOrderByObjectActivity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Last parsed response. It is written in onSuccess and read by the handler and by the click
     * paths that need card fields.
     */
    private ClassCardDetailBean detailBean;

    /**
     * 课卡详情
     */
    private void requestDetail(String id) {
        // Builds the query from the shared Constant.guid and Constant.token plus the given card
        // id.
        String url = Constant.baseUrl + "api/FitClass/GetClassCardDetailV3?Guid=" + Constant.guid + "&Token=" + Constant
                .token + "&Id=" + id;
        // The loading indicator shown here is dismissed either in onError or after the handler has
        // processed the result message.
        AndroidTools.showLoading(this);
        // the token stays out of the log
        LogUtils.logDebug("FitClass/GetClassCardDetailV3?Id=" + id);
        RequestParams params = new RequestParams(url);
        // The callback gets the response body as a String; onCancelled and onFinished are empty,
        // so only onSuccess and onError affect the screen.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                detailBean = JacksonUtil.fromJson(result.toString(), ClassCardDetailBean.class);
                // The screen is not updated here: the result is posted to handler with what set to
                // 102, the only code handleMessage acts on.
                Message message = handler.obtainMessage();
                message.what = 102;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Nothing is parsed on error, so detailBean keeps whatever value it had before.
                ToastUtil.showToast(ClassCardDetailActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ClassCardDetailActivity.this);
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
     * Built with no Looper argument, so it is tied to the thread that creates the activity and
     * runs handleMessage there; messages with any other what value are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 102:
                    // Three outcomes: a null bean gives a generic failure toast, an error flag
                    // shows the server's message, and otherwise the fields are filled. In every
                    // case the loading indicator is dismissed afterwards.
                    if (detailBean != null) {
                        if (detailBean.isIsError()) {
                            ToastUtil.showToast(ClassCardDetailActivity.this, detailBean.getMessage(), 1000);
                        } else {
                            ClassCardDetailBean.ResultEntity result = detailBean.getResult();
                            // These views show the card's unique id and its card type name,
                            // whatever their ids suggest.
                            txtClassType.setText(result.getUniqueId());
                            txtClubName.setText(result.getCardTypeName());
                            // Only class types 0 and 1 have labels; any other value leaves
                            // txtUseClassType with its earlier text.
                            switch (result.getClassType()) {
                                case 0:
                                    txtUseClassType.setText("团操课");
                                    break;
                                case 1:
                                    txtUseClassType.setText("私教课");
                                    break;
                            }
                            // States 0 to 4 each map to a fixed label in txtPlaceName; a value
                            // outside that range leaves the earlier text in place.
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
                            txtLimitNum.setText(result.getCardName());

                            txtN1.setText("启用时间");
                            txtN2.setText("到期时间");
                            txtN3.setText("创建时间");

                            // Each "T" in formatTime's output becomes a space before the value is
                            // shown.
                            txtV1.setText(TimeUtil.formatTime(result.getStartDate()).replace("T", " "));
                            txtV2.setText(TimeUtil.formatTime(result.getExpiredDate()).replace("T", " "));
                            txtV3.setText(TimeUtil.formatTime(result.getAddTime()).replace("T", " "));

                            txtName2.setText("可绑定客户主体人数");
                            txtName3.setText("剩余课程节数");
                            txtName4.setText("剩余预约次数");
                            txtName5.setText("金币余额");

                            // Prefixing "" makes each value a String; if a getter returns an int,
                            // TextView.setText(int) would otherwise treat it as a string resource
                            // id.
                            txtSignBean.setText("" + result.getBindSubjects());
                            txtValue1.setText("" + result.getRemainTimes());
                            txtValue2.setText("" + result.getRemainOrders());
                            txtValue5.setText("" + result.getCoin());

                            // Swaps in the response's subject list and refreshes the rows; the
                            // cast requires getSubjectList to return an ArrayList.
                            trainerAdapter.setItems((ArrayList<ClassCardDetailBean.ResultEntity.SubjectListEntity>) result.getSubjectList());
                        }
                    } else {
                        ToastUtil.showToast(ClassCardDetailActivity.this, "数据请求异常", 1000);
                    }

                    AndroidTools.dismissLoading(ClassCardDetailActivity.this);
                    break;
            }
        }
    };

    /**
     * Adapter for the trainer list. It keeps the list it is given as-is, and setItems replaces
     * that list outright.
     */
    public class TrainerNextAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<ClassCardDetailBean.ResultEntity.SubjectListEntity> items;
        private Context context;

        public TrainerNextAdapter(Context context, ArrayList<ClassCardDetailBean.ResultEntity.SubjectListEntity> item) {
            inflater = LayoutInflater.from(context);
            this.items = item;
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns 0 for the empty list passed in initView, so no rows are drawn before the
            // response.
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Delegates to getItemAt, which returns the typed entry for the same position.
            return getItemAt(i);
        }

        // 返回指定位置的对象
        public ClassCardDetailBean.ResultEntity.SubjectListEntity getItemAt(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, so ids follow positions and change when setItems
            // swaps the list.
            return i;
        }

        public void setItems(ArrayList<ClassCardDetailBean.ResultEntity.SubjectListEntity> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and bound only when no recycled view is offered; otherwise the
            // ViewHolder stored in the view's tag is reused, which avoids repeating the view
            // lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_trainer_next, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ClassCardDetailBean.ResultEntity.SubjectListEntity item = items.get(position);

            // The photo value is concatenated with "" before loading, so Glide always receives a
            // String.
            Glide.with(context).load("" + item.getPhoto()).into(holder.ivClubAvatar);
            // An empty or null name falls back to a fixed placeholder label.
            if (StringUtil.isEmptyOrNull(item.getName())) {
                holder.tvName.setText("佚名");
            } else {
                holder.tvName.setText("" + item.getName());
            }
            holder.tvNum.setText("工号：" + item.getUniqueid());

            // A new listener is set every time the row is bound, so a recycled row opens the
            // subject of its current item, not the one it showed before.
            holder.rlType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(ClassCardDetailActivity.this, SubjectDetailActivity.class);
                    intent.putExtra("SubjectId", item.getId());
                    startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Holds one row's views; the ViewHolder view binder fills them when the constructor calls
         * ButterKnife.bind.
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

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
