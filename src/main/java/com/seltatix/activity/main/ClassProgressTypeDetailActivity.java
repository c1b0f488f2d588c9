/*
 * Shows the details of one class category, picked by the "TypeId" intent extra, as fixed-label
 * rows plus a list of trainers. onCreate binds views, then initViews writes the labels and calls
 * loadDetail, which issues a GET through xUtils. On success the JSON body is parsed into the
 * detailBean field and message 102 is sent to the handler. handleMessage then reads detailBean and
 * fills the value views and the trainer adapter. detailBean is the state shared between the
 * request callback and the handler, so it must be assigned before the message is sent.
 */
package com.seltatix.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.seltatix.bean.ClassProgressTypeDetailBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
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

public class ClassProgressTypeDetailActivity extends BaseActivity {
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
    @Bind(R.id.txt_card_title)
    TextView txtCardTitle;
    @Bind(R.id.txt1_name1)
    TextView txt1Name1;
    @Bind(R.id.txt1_v1)
    TextView txt1V1;
    @Bind(R.id.txt1_name2)
    TextView txt1Name2;
    @Bind(R.id.txt1_v2)
    TextView txt1V2;
    @Bind(R.id.txt1_name3)
    TextView txt1Name3;
    @Bind(R.id.txt1_v3)
    TextView txt1V3;
    @Bind(R.id.txt1_name4)
    TextView txt1Name4;
    @Bind(R.id.txt1_v4)
    TextView txt1V4;
    @Bind(R.id.txt1_name5)
    TextView txt1Name5;
    @Bind(R.id.txt1_v5)
    TextView txt1V5;
    @Bind(R.id.txt1_name6)
    TextView txt1Name6;
    @Bind(R.id.txt1_v6)
    TextView txt1V6;
    @Bind(R.id.txt1_name7)
    TextView txt1Name7;
    @Bind(R.id.txt1_v7)
    TextView txt1V7;
    @Bind(R.id.txt1_name8)
    TextView txt1Name8;
    @Bind(R.id.txt1_v8)
    TextView txt1V8;
    @Bind(R.id.txt1_name9)
    TextView txt1Name9;
    @Bind(R.id.txt1_v9)
    TextView txt1V9;
    @Bind(R.id.txt1_name10)
    TextView txt1Name10;
    @Bind(R.id.txt1_v10)
    TextView txt1V10;
    @Bind(R.id.txt1_name11)
    TextView txt1Name11;
    @Bind(R.id.txt1_v11)
    TextView txt1V11;
    @Bind(R.id.txt1_name12)
    TextView txt1Name12;
    @Bind(R.id.txt1_v12)
    TextView txt1V12;
    @Bind(R.id.txt1_name13)
    TextView txt1Name13;
    @Bind(R.id.txt1_v13)
    TextView txt1V13;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.txt_before_info)
    TextView txtBeforeInfo;
    @Bind(R.id.lv_trainer)
    NoSlideListView lvTrainer;
    @Bind(R.id.txt_see_more)
    TextView txtSeeMore;
    @Bind(R.id.ll_can_useClub)
    LinearLayout llCanUseClub;
    @Bind(R.id.txt1_name14)
    TextView txt1Name14;
    @Bind(R.id.txt1_v14)
    TextView txt1V14;
    @Bind(R.id.txt1_name15)
    TextView txt1Name15;
    @Bind(R.id.txt1_v15)
    TextView txt1V15;


    /**
     * Category id from the "TypeId" extra, appended to the request URL as ClassCategoryId. If the
     * extra is missing, string concatenation appends the text "null".
     */
    private String typeId;

    /**
     * Created anew each time detail data arrives, and then set on lvTrainer.
     */
    private CanTrainerAdapter trainerAdapter;

    /**
     * ButterKnife.bind must run after setContentView because the binder looks up views in the
     * layout that call inflated. typeId is read before initViews because loadDetail, called from
     * there, needs it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_progress_type_detail);
        ButterKnife.bind(this);

        typeId = getIntent().getStringExtra("TypeId");


        initViews();
    }

    private void initViews() {
        // Adds top padding equal to the status bar height so the toolbar's contents sit below the
        // status bar.
        if (toolBar != null)
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        tvTitle.setText("课程种类详情");

        // Only the Name views get text here. Their V counterparts stay empty until handleMessage
        // fills them from the response.
        txt1Name1.setText("系统编号");
        txt1Name2.setText("状态");
        txt1Name3.setText("课程类型");

        txt1Name4.setText("项目类型");
        txt1Name5.setText("额定人数");
        txt1Name6.setText("计费节数");
        txt1Name7.setText("消耗金币");
        txt1Name8.setText("预约扣减信用豆");
        txt1Name9.setText("到场签到奖励信用豆");
        txt1Name10.setText("取消预约退还信用豆");
        txt1Name11.setText("是否要求预约客户拥有有效会籍卡");
        txt1Name12.setText("是否要求预约客户使用课程卡");
        txt1Name13.setText("是否支持无卡订购");
        txt1Name14.setText("无卡订购零售价");
        txt1Name15.setText("创建时间");


        // Keeps the trainer list from taking focus when its rows are set.
        lvTrainer.setFocusable(false);


        // Called last so the labels are in place before any response can fill the value views.
        loadDetail();
    }

    /**
     * 请求详情数据
     */
    private void loadDetail() {
        // Guid and Token come from Constant and must be set before this screen opens. The category
        // id is the intent extra.
        String url = Constant.baseUrl + "api/Common/GetClassCategoryInfo"
                + "?Guid=" + Constant.guid
                + "&Token=" + Constant.token
                + "&ClassCategoryId=" + typeId;

        RequestParams params = new RequestParams(url);
        // 日志中不输出 Token
        LogUtils.logDebug("GetClassCategoryInfo?Guid=" + Constant.guid + "&ClassCategoryId=" + typeId);
        // The xUtils callbacks only hand off work: onSuccess stores the parsed bean and signals
        // the handler, and view updates happen in handleMessage.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Stored in a field rather than passed in the Message, so handleMessage reads it
                // from detailBean.
                detailBean = JacksonUtil.fromJson(result, ClassProgressTypeDetailBean.class);

                // obtainMessage reuses a pooled Message bound to handler. what = 102 is the only
                // code handleMessage acts on.
                Message message = handler.obtainMessage();
                message.what = 102;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the user sees a toast and the loading dialog is closed. No message is
                // sent, so the value views stay empty.
                ToastUtil.showToast(ClassProgressTypeDetailActivity.this, "请求出错", 1000);
                DialogUtil.dismissLoadingDialog(ClassProgressTypeDetailActivity.this);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the loading
                // dialog is closed on every path.
                DialogUtil.dismissLoadingDialog(ClassProgressTypeDetailActivity.this);
            }
        });
    }

    /**
     * Parsed response, written by onSuccess and read by handleMessage. It is null until the first
     * successful response.
     */
    private ClassProgressTypeDetailBean detailBean;

    /**
     * Both bound buttons route here and are told apart by view id. btn_left closes the screen.
     */
    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }


    /**
     * Created when the activity is constructed, so it is tied to the main thread's looper and
     * handleMessage may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102: // 详情数据已返回
                    // Requires both the bean and its result. A response whose result is null shows
                    // the "未请求到数据" toast, even when it carries an error message.
                    if (detailBean != null && detailBean.getResult() != null) {
                        // 先判断是否正确
                        if (detailBean.isIsError()) {
                            // Shows the server's message and returns before any view is filled.
                            ToastUtil.showToast(ClassProgressTypeDetailActivity.this, detailBean.getMessage(), 1000);
                            return;
                        }

                        // 一切正常
                        ClassProgressTypeDetailBean.ResultEntity entity = detailBean.getResult();
                        txtCardTitle.setText(entity.getName());
                        txt1V1.setText(entity.getUniqueId());
                        // isDel false maps to 正常 and true maps to 删除.
                        if (!entity.isIsDel()) {
                            txt1V2.setText("正常");
                        } else {
                            txt1V2.setText("删除");
                        }

                        switch (entity.getType()) {
                            case 0:
                                txt1V3.setText("团操课");
                                break;
                            case 1:
                                txt1V3.setText("私教课");
                                break;
                        }
                        // A null or empty category name falls back to "不限".
                        txt1V3.setText(StringUtil.isEmptyOrNull("" + entity.getCategoryName()) ? "不限" : entity.getCategoryName());
                        txt1V4.setText(StringUtil.isEmptyOrNull(entity.getItemname()) ? "" : entity.getItemname());
                        // Numeric values are turned into text by concatenating with an empty
                        // string, so a capacity of 20 shows as "20".
                        txt1V5.setText("" + entity.getCapacity());
                        txt1V6.setText("" + entity.getCount());
                        txt1V7.setText("" + entity.getCost());
                        txt1V8.setText("" + entity.getSignBean());
                        txt1V9.setText("" + entity.getOrderBean());
                        txt1V10.setText("" + entity.getCancelBean());
                        // For these three flags, 0 shows 否 and 1 shows 是. Any other value leaves
                        // the view's previous text in place.
                        switch (entity.getClubCardNeed()) {
                            case 0:
                                txt1V11.setText("否");
                                break;
                            case 1:
                                txt1V11.setText("是");
                                break;
                        }
                        switch (entity.getClassCardNeed()) {
                            case 0:
                                txt1V12.setText("否");
                                break;
                            case 1:
                                txt1V12.setText("是");
                                break;
                        }
                        switch (entity.getCanbuy()) {
                            case 0:
                                txt1V13.setText("否");
                                break;
                            case 1:
                                txt1V13.setText("是");
                                break;
                        }

                        // Price is shown as its string form, or left blank when StringUtil reports
                        // that string as empty.
                        txt1V14.setText(StringUtil.isEmptyOrNull("" + entity.getPrice()) ? "" : "" + entity.getPrice());
                        // Every "T" in formatTime's result is replaced by a space. If formatting
                        // throws, the exception is dropped and txt1V15 keeps its earlier text.
                        try {
                            txt1V15.setText(TimeUtil.formatTime(entity.getAddTime()).replace("T", " "));
                        } catch (Exception e) {
                        }


                        // A null or empty description or notice is shown as "暂无".
                        txtDescrible.setText(StringUtil.isEmptyOrNull("" + entity.getDescripton()) ? "暂无" : "" + entity.getDescripton());
                        txtBeforeInfo.setText(StringUtil.isEmptyOrNull("" + entity.getNotic()) ? "暂无" : "" + entity.getNotic());

                        // The cast requires getTrainers to return an ArrayList. The adapter keeps
                        // a reference to that list rather than a copy.
                        trainerAdapter = new CanTrainerAdapter(ClassProgressTypeDetailActivity.this, (ArrayList<ClassProgressTypeDetailBean.ResultEntity.TrainersEntity>) entity.getTrainers());
                        lvTrainer.setAdapter(trainerAdapter);
                        // An empty trainer list replaces the see-more text with 暂无. A non-empty
                        // list leaves it as laid out.
                        if (entity.getTrainers().size() == 0)
                            txtSeeMore.setText("暂无");

                    } else {
                        ToastUtil.showToast(ClassProgressTypeDetailActivity.this, "未请求到数据", 1000);
                    }
                    break;
            }
        }
    };

    /**
     * 课程教练的listview.
     */
    public class CanTrainerAdapter extends BaseAdapter {
        /**
         * Created once from the context and reused to inflate every row.
         */
        private LayoutInflater inflater;
        private Context context;
        private ArrayList<ClassProgressTypeDetailBean.ResultEntity.TrainersEntity> trainers;

        /**
         * Keeps a reference to trainerEntities. getCount, getTrainer and getView all index into
         * it, so positions must be below its size.
         */
        public CanTrainerAdapter(Context context, ArrayList<ClassProgressTypeDetailBean.ResultEntity.TrainersEntity> trainerEntities) {
            inflater = LayoutInflater.from(context);
            this.trainers = trainerEntities;
            this.context = context;
        }

        @Override
        public int getCount() {
            return trainers.size();
        }

        @Override
        public Object getItem(int position) {
            // Delegates to getTrainer, so both return the same entity for a position.
            return getTrainer(position);
        }

        public ClassProgressTypeDetailBean.ResultEntity.TrainersEntity getTrainer(int position) {
            return trainers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the positions themselves, so the third row has id 2.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates and binds a row only when no recycled view is given. The ViewHolder is
            // stored as the tag, so a recycled row skips both inflation and binding.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_trainer_next, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ClassProgressTypeDetailBean.ResultEntity.TrainersEntity entity = trainers.get(position);
            // 图片
            Glide.with(context).load(entity.getEmployeePhoto() + "").into(viewHolder.ivClubAvatar);

            // A null or blank name is shown as "佚名".
            if (StringUtil.isEmptyOrNull(entity.getEmployeeName() + "")) {
                viewHolder.tvName.setText("佚名");
            } else {
                viewHolder.tvName.setText(entity.getEmployeeName() + "");
            }

            viewHolder.tvNum.setText("ID：" + entity.getEmployeeUniqueId());

            return convertView;
        }

        /**
         * Holds one row's views so getView does not look them up again for recycled rows.
         * btnChoose, rlType, view and viewBottom are bound but not set by getView.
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
                // Binding fills every annotated field from the row view, and throws if the
                // item_trainer_next layout lacks any of the seven ids.
                ButterKnife.bind(this, view);
            }
        }
    }

}
