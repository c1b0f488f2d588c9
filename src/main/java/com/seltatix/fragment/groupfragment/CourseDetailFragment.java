/*
 * Shows one course's details, filled in only when its host activity signals that data is ready.
 * onCreateView inflates the layout, binds the views, registers with ListenerManager and gives the
 * trainer list an empty adapter. When refreshActivity receives "data", it reads the
 * CourseDetailBean from the host activity and posts message 1005. messageHandler then writes every
 * field into the views, or shows a toast when the bean is missing, flagged as an error or has no
 * result, and finally dismisses the loading indicator. onDestroyView clears pending 1005 messages,
 * unbinds the views and unregisters the fragment. Tapping the class type row opens the category
 * detail screen for the bean's category id.
 */
package com.seltatix.fragment.groupfragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.group.CourseDetailCmActivity;
import com.seltatix.activity.main.ClassProgressTypeDetailActivity;
import com.seltatix.adapter.TrainerNextAdapter;
import com.seltatix.bean.CourseDetailBean;
import com.seltatix.interfaceManager.IListener;
import com.seltatix.interfaceManager.ListenerManager;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implementing IListener is what lets ListenerManager deliver refreshActivity calls to this
 * fragment once it has been registered.
 */
public class CourseDetailFragment extends Fragment implements IListener {


    @Bind(R.id.txt_class_type)
    TextView txtClassType;
    @Bind(R.id.txt_club_name)
    TextView txtClubName;
    @Bind(R.id.txt_place_name)
    TextView txtPlaceName;

    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.txt_trainer_name)
    TextView txtTrainerName;
    @Bind(R.id.txt_trainer_num)
    TextView txtTrainerNum;
    @Bind(R.id.lv_trainer)
    NoSlideListView lvTrainer;
    @Bind(R.id.txt_CreditBeanCost)
    TextView txtCreditBeanCost;
    @Bind(R.id.txt_CreditBeanDoneBack)
    TextView txtCreditBeanDoneBack;
    @Bind(R.id.txt_sign_bean)
    TextView txtSignBean;
    @Bind(R.id.txt_class_num_in_money)
    TextView txtClassNumInMoney;
    @Bind(R.id.txt_used_coin)
    TextView txtUsedCoin;
    @Bind(R.id.txt_card_money)
    TextView txtCardMoney;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.txt_prefor_know)
    TextView txtPreforKnow;

    @Bind(R.id.txt_limit_num)
    TextView txtLimitNum;
    @Bind(R.id.rl_no_card_sale)
    RelativeLayout rlNoCardSale;
    @Bind(R.id.txt_cancle_know)
    TextView txtCancleKnow;
    @Bind(R.id.rl_class_type)
    RelativeLayout rlClassType;
    @Bind(R.id.txt_book_start_time)
    TextView txtBookStartTime;
    @Bind(R.id.txt_book_end_time)
    TextView txtBookEndTime;

    /**
     * The adapter is created empty in onCreateView. messageHandler hands it trainers each time
     * data is shown.
     */
    private TrainerNextAdapter trainerAdapter;

    /**
     * This stays null until the first "data" refresh. It is shared between refreshActivity, which
     * assigns it, and messageHandler and onViewClicked, which read it.
     */
    private CourseDetailBean courseDetailBean;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_detail1, container, false);
        // Binding must come before any use of the annotated fields; lvTrainer is used right after
        // this.
        ButterKnife.bind(this, view);

        // 在集合中注册自己
        ListenerManager.getInstance().addListener(this);

        // Turning off focus on the trainer list keeps it from taking focus when the layout is
        // shown.
        lvTrainer.setFocusable(false);
        // The list starts with no rows, so nothing is shown until a 1005 message fills it.
        trainerAdapter = new TrainerNextAdapter(getActivity(), new ArrayList<>());
        lvTrainer.setAdapter(trainerAdapter);
        return view;
    }


    /**
     * This is rebuilt on every successful tap of the class type row.
     */
    private Intent classTypeIntent;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, so any 1005 message still queued is dropped first.
        messageHandler.removeMessages(1005);
        // This call reaches the generated binder's unbind, which nulls every view field.
        ButterKnife.unbind(this);
        //移除自身
        ListenerManager.getInstance().removeListener(this);
    }

    /**
     * Only the "data" type does anything, and any other value is ignored. type must be non-null
     * for the string switch. The host must be a CourseDetailCmActivity for the cast to succeed.
     */
    @Override
    public void refreshActivity(String type) {
        switch (type) {
            case "data":
                courseDetailBean = ((CourseDetailCmActivity) getActivity()).getCourseDetailBean();
// 发送读到的 Message 到主线程中
                Message message = messageHandler.obtainMessage();
                // The value 1005 matches the only case in messageHandler. The handler reads the
                // courseDetailBean field when the message is handled, not when it is sent. Two
                // quick refreshes therefore both display the latest bean.
                message.what = 1005;
                // The views are updated from the handler's looper, not inside refreshActivity.
                messageHandler.sendMessage(message);
                break;
        }
    }

    /**
     * Both ids are routed here, but the switch has a case only for the class type row. A tap on
     * the club name matches no case and does nothing.
     */
    @OnClick({R.id.rl_class_type, R.id.txt_club_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class_type:
                // courseDetailBean is null until the first "data" refresh, so tapping before that
                // only shows the toast. The detail screen is opened only when there is a category id.
                if (courseDetailBean == null || StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getCategoryId())) {
                    ToastUtil.showToast(getActivity(), "没有相关的课程种类详情", 1000);
                    return;
                }
                classTypeIntent = new Intent(getActivity(), ClassProgressTypeDetailActivity.class);
                // The category id travels to the detail activity under the extra key "TypeId".
                classTypeIntent.putExtra("TypeId", courseDetailBean.getResult().getClassInfo().getCategoryId());
                startActivity(classTypeIntent);
                break;
        }
    }

    /**
     * The no-argument Handler constructor ties it to the looper of the thread that constructs the
     * fragment, so handleMessage runs there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The branches go in this order: a null bean, then the bean's error flag (which
                // shows its message), then a null result. Only when all three pass are the views
                // filled.
                case 1005:
                    if (courseDetailBean != null) {
                        if (!courseDetailBean.isIsError()) {
                            if(courseDetailBean.getResult()!=null){
                                txtClassType.setText(courseDetailBean.getResult().getClassInfo().getName());
                                txtClubName.setText(courseDetailBean.getResult().getClassInfo().getClubName());
                                txtPlaceName.setText(courseDetailBean.getResult().getClassInfo().getPlaceName());
                                // An empty or null trainer name is replaced by a fixed placeholder
                                // string.
                                txtTrainerName.setText(StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getEmployeeName()) ? "佚名" : (courseDetailBean.getResult().getClassInfo().getEmployeeName()));
                                txtTrainerNum.setText("工号："+courseDetailBean.getResult().getClassInfo().getEmployeeUniqueId());

                                // Each number is joined to a unit suffix by string concatenation.
                                // For example, a count of 10 becomes "10节".
                                txtCardMoney.setText(courseDetailBean.getResult().getClassInfo().getCost()+"元");
                                txtCreditBeanCost.setText(courseDetailBean.getResult().getClassInfo().getCreditBeanCost()+"颗");

                                txtCreditBeanDoneBack.setText(courseDetailBean.getResult().getClassInfo().getCreditBeanCancelBack()+"颗");//取消预约返还

                                txtClassNumInMoney.setText(courseDetailBean.getResult().getClassInfo().getCount()+"节");
                                txtUsedCoin.setText(courseDetailBean.getResult().getClassInfo().getCoin()+"个");
                                txtSignBean.setText(courseDetailBean.getResult().getClassInfo().getCreditBeanDoneBack()+"颗");///签到返还

                                // Appending "" makes the argument a String. A null URL becomes the
                                // text "null" before it reaches Glide.
                                Glide.with(getActivity()).load(courseDetailBean.getResult().getClassInfo().getPhotoUrl() + "")
                                        .into(imgAvatar);
                                // The remaining seats are limitNum minus bookedNum, with no clamp.
                                // For example, a limit of 20 with 5 booked gives "20人（剩余：15人）",
                                // and overbooking would show a negative number.
                                txtLimitNum.setText(courseDetailBean.getResult().getClassInfo().getLimitNum() + "人（剩余：" + (courseDetailBean.getResult().getClassInfo().getLimitNum() - courseDetailBean.getResult().getClassInfo().getBookedNum()) + "人）");

                                // The no-card sale row is shown only when canBuy is exactly 1; any
                                // other value hides it.
                                if (courseDetailBean.getResult().getClassInfo().getCanBuy() == 1) {
                                    rlNoCardSale.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoCardSale.setVisibility(View.GONE);
                                }
                                // An empty booking time shows blank. Otherwise the formatted text
                                // has every 'T' replaced by a space.
                                txtBookStartTime.setText(StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getOrderStartTime()) ? "" : (TimeUtil.formatTime(courseDetailBean.getResult().getClassInfo().getOrderStartTime()).replace("T", " ")));
                                txtBookEndTime.setText(StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getOrderEndTime()) ? "" : (TimeUtil.formatTime(courseDetailBean.getResult().getClassInfo().getOrderEndTime()).replace("T", " ")));
                                // startDate is dereferenced below, so the start time must parse.
                                Date startDate = TimeUtil.parseDate(courseDetailBean.getResult().getClassInfo().getStartTime());
                                // limitMin is in minutes and is converted to milliseconds. For
                                // example, "30" becomes 30 × 60 × 1000 = 1,800,000. An empty value
                                // gives 0, which puts the cutoff at the start time itself. A
                                // non-numeric value makes Integer.valueOf throw.
                                long limitTime =StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getLimitMin())?0: (Integer.valueOf(courseDetailBean.getResult().getClassInfo().getLimitMin())) * 60 * 1000;
                                // The cutoff shown is the start time minus limitTime, formatted
                                // with the given pattern. When limitMin is empty, "-" stands in
                                // for the minutes.
                                txtCancleKnow.setText("距离开课时间大于" + (StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getLimitMin()) ? "-" : courseDetailBean.getResult().getClassInfo().getLimitMin()) + "分钟（早于" + TimeUtil.formatMillis("yyyy-MM-dd  HH:mm:ss", (startDate.getTime() - limitTime)) + ") 客户可自助取消预约（教练取消预约不受此时间限制）。有卡预约时，系统将把课程节数、预约次数和金币退还至" +
                                        "结算课程卡中，并向客户主体中返还相应的信用豆。无卡预约时，若取消预约，客户主体已支付的款项将退还至客户主体的储值余额中。");
                                // Empty description and notice fields fall back to fixed
                                // placeholder texts.
                                txtDescrible.setText(StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getDiscription()) ? "暂无详细介绍" : (courseDetailBean.getResult().getClassInfo().getDiscription()));
                                txtPreforKnow.setText(StringUtil.isEmptyOrNull(courseDetailBean.getResult().getClassInfo().getNotice()) ? "暂无预约须知" : (courseDetailBean.getResult().getClassInfo().getNotice()));

                                // When the new result has no trainers, the list is emptied.
                                if (courseDetailBean.getResult().getTrainerInfo() != null && courseDetailBean.getResult().getTrainerInfo().size() > 0) {
                                    // The cast requires getTrainerInfo to return an ArrayList at
                                    // runtime.
                                    trainerAdapter.updateView(((ArrayList<CourseDetailBean.ResultEntity.TrainerInfoEntity>) courseDetailBean.getResult().getTrainerInfo()));
                                } else {
                                    // When the result has no trainers, an empty list is passed, so
                                    // rows from an earlier result are not kept.
                                    trainerAdapter.updateView(new ArrayList<CourseDetailBean.ResultEntity.TrainerInfoEntity>());
                                }
                            }else ToastUtil.showToast(getActivity(),"暂无数据",1000);
                        } else {
                            ToastUtil.showToast(getActivity(), courseDetailBean.getMessage(), 1000);
                        }

                    } else {
                        ToastUtil.showToast(getActivity(), "数据请求异常", 1000);
                    }
                    // This runs after every 1005 branch, including the toast branches, so the
                    // loading indicator closes whatever the outcome.
                    AndroidTools.dismissLoading(getActivity());
                    break;
            }
        }
    };
}
