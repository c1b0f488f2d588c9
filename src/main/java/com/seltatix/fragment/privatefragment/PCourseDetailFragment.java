/*
 * Shows course details in its host CourseDetailPrivateActivity: club, place, trainer, costs,
 * booking times, capacity and cancellation rule. While its view exists the fragment is registered
 * with ListenerManager. A "data" refresh reads the host's PCourseDetailBean into courseDetailBean
 * and posts message 1005 to dataHandler, which copies the result into the bound views and closes
 * the loading indicator. courseDetailBean is the state shared by that refresh path, the handler
 * and the class-type click, which opens ClassProgressTypeDetailActivity for the result's category.
 */
package com.seltatix.fragment.privatefragment;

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
import com.seltatix.activity.main.ClassProgressTypeDetailActivity;
import com.seltatix.activity.privateclass.CourseDetailPrivateActivity;
import com.seltatix.adapter.TrainerNextAdapter;
import com.seltatix.bean.PCourseDetailBean;
import com.seltatix.interfaceManager.IListener;
import com.seltatix.interfaceManager.ListenerManager;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

//课程详情的二级页面

public class PCourseDetailFragment extends Fragment implements IListener {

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
    @Bind(R.id.txt_class_type)
    TextView txtClassType;
    @Bind(R.id.rl_class_type)
    RelativeLayout rlClassType;
    @Bind(R.id.txt_book_start_time)
    TextView txtBookStartTime;
    @Bind(R.id.txt_book_end_time)
    TextView txtBookEndTime;

    /**
     * Written only by refreshActivity and read by the handler and the class-type click; it stays
     * null until the first "data" refresh, and both readers check for that.
     */
    private PCourseDetailBean courseDetailBean;
    /**
     * Adapter for the trainer list, created with an empty list each time the view is built.
     */
    private TrainerNextAdapter trainerAdapter;
    private Intent classTypeIntent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail1, container, false);
        ButterKnife.bind(this, view);
        // Registration comes after binding, so refreshes are delivered once the fields exist; a
        // "data" refresh sent before this point does not reach this fragment.
        ListenerManager.getInstance().addListener(this);
        // setFocusable(false) keeps the trainer list from taking focus.
        lvTrainer.setFocusable(false);
        trainerAdapter = new TrainerNextAdapter(getActivity(), new ArrayList<>());
        lvTrainer.setAdapter(trainerAdapter);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and removing the listener mirrors the registration in
        // onCreateView, so no later refresh is sent while the fragment has no views.
        ButterKnife.unbind(this);
        ListenerManager.getInstance().removeListener(this);
    }

    /**
     * Created without a Looper, so it runs on the looper of the thread that constructs the
     * fragment; refreshActivity only posts here, and every view update happens on that thread.
     */
    private Handler dataHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 1005 is the only code handled; it is sent by refreshActivity after
                // courseDetailBean is replaced, and other codes are ignored.
                case 1005:
                    if (courseDetailBean != null) {
                        // An error flag in the bean shows the bean's message and leaves the views
                        // unchanged.
                        if (courseDetailBean.isIsError()) {
                            ToastUtil.showToast(getActivity(), courseDetailBean.getMessage(), 1000);
                        } else {
                            if (courseDetailBean.getResult() != null) {
                                PCourseDetailBean.ResultEntity bean = courseDetailBean.getResult();
                                // An empty or null category or place falls back to a placeholder
                                // saying the coach will arrange it, and an empty trainer name
                                // falls back to a placeholder name.
                                txtClassType.setText(StringUtil.isEmptyOrNull(bean.getCategoryName()) ? "由教练安排" : bean.getCategoryName());
                                txtClubName.setText(bean.getClubName());
                                txtPlaceName.setText(StringUtil.isEmptyOrNull(bean.getPlaceName()) ? "由教练安排" : bean.getPlaceName());
                                txtTrainerName.setText(StringUtil.isEmptyOrNull(bean.getEmployeeName()) ? "佚名" : bean.getEmployeeName());
                                txtTrainerNum.setText("工号：" + bean.getUniqueId());
                                txtCardMoney.setText(bean.getCost() + "元");
                                // The cost and cancel-back bean counts are prefixed with '-',
                                // while the done-back count is shown with '+' in txtSignBean.
                                txtCreditBeanCost.setText("-" + bean.getCreditBeanCost() + "颗");
                                txtCreditBeanDoneBack.setText("-" + bean.getCreditBeanCancelBack() + "颗");
                                txtClassNumInMoney.setText(bean.getCount() + "节");
                                // The cast to int drops any fractional part of the coin amount, so
                                // 2.9 is shown as 2.
                                txtUsedCoin.setText((int) bean.getCoin() + "个");
                                txtSignBean.setText("+" + bean.getCreditBeanDoneBack() + "颗");
                                // Concatenating with an empty string turns the photo value into a
                                // String before Glide loads it into the round avatar.
                                Glide.with(getActivity()).load("" + bean.getEmployeePhoto()).into(imgAvatar);
                                // A missing time shows as empty text; otherwise any 'T' in the
                                // formatted time is replaced with a space.
                                txtBookStartTime.setText(StringUtil.isEmptyOrNull(bean.getOrderStartTime()) ? "" : TimeUtil.formatTime(bean.getOrderStartTime()).replace("T", " "));
                                txtBookEndTime.setText(StringUtil.isEmptyOrNull(bean.getOrderEndTime()) ? "" : TimeUtil.formatTime(bean.getOrderEndTime()).replace("T", " "));
                                // Shows capacity and remaining places: a limit of 10 with 3 booked
                                // gives 10人（剩余7人）.
                                txtLimitNum.setText(bean.getLimitNum() + "人（剩余" + (bean.getLimitNum() - bean.getBookedNum()) + "人）");
                                // canBuy equal to 1 shows the no-card purchase row; every other
                                // value hides it.
                                if (bean.getCanBuy() == 1) {
                                    rlNoCardSale.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoCardSale.setVisibility(View.GONE);
                                }

                                // The self-cancel cutoff is the start time minus orderTimeLimit
                                // minutes: a limit of 120 gives restTime 7,200,000 ms, so a course
                                // starting at 14:00 shows a cutoff of 12:00 the same day.
                                long courseTime = TimeUtil.parseDate(bean.getStartTime()).getTime();
                                long restTime = bean.getOrderTimeLimit() * 60 * 1000;
                                txtCancleKnow.setText("距离开课时间大于" + bean.getOrderTimeLimit() + "分钟（早于" + TimeUtil.formatMillis("yyyy-MM-dd  HH:mm:ss", courseTime - restTime)
                                        + ") 客户可自助取消预约（教练取消预约不受此时间限制）。有卡预约时，系统将把课程节数、预约次数和金币退还至结算课程卡中，并向客户主体中返还相应的信用豆。" +
                                        "无卡预约时，若取消预约，客户主体已支付的款项将退还至客户主体的储值余额中。");
                                // An empty description or notice falls back to a placeholder text.
                                txtDescrible.setText(StringUtil.isEmptyOrNull(bean.getDescription()) ? "暂无详细介绍" : bean.getDescription());
                                txtPreforKnow.setText(StringUtil.isEmptyOrNull(bean.getNotice()) ? "暂无预约须知" : bean.getNotice());
                            } else {
                                // A bean with no result only reports that there is no data.
                                ToastUtil.showToast(getActivity(), "暂无数据", 1000);
                            }
                        }
                    } else {
                        // courseDetailBean is null when the host activity supplied no bean.
                        ToastUtil.showToast(getActivity(), "数据请求异常", 1000);
                    }

                    // Runs on every path through the case, so the loading indicator closes after
                    // an error, an empty result or a null bean, as well as after a full fill.
                    AndroidTools.dismissLoading(getActivity());
                    break;
            }
        }
    };

    /**
     * Only the "data" type is handled. The host must be a CourseDetailPrivateActivity because it
     * is cast to read the bean. The bean is stored at once, but the views change only when
     * dataHandler processes the posted message.
     */
    @Override
    public void refreshActivity(String type) {
        switch (type) {
            case "data":
                courseDetailBean = ((CourseDetailPrivateActivity) getActivity()).getPCourseDetailBean();
                // obtainMessage takes a pooled Message already aimed at dataHandler; sending it
                // instead of updating the views directly moves the work onto the handler's thread.
                Message message = dataHandler.obtainMessage();
                message.what = 1005;
                dataHandler.sendMessage(message);
                break;
        }
    }

    /**
     * Shared entry point for clicks on the club name and the class-type row, which are told apart
     * by view id.
     */
    @OnClick({R.id.txt_club_name, R.id.rl_class_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_class_type:
                // A click before the "data" refresh arrives, or after a null result, has no
                // category to open and shows the same message as an empty category.
                if (courseDetailBean == null || courseDetailBean.getResult() == null
                        || StringUtil.isEmptyOrNull(courseDetailBean.getResult().getCategoryId())) {
                    ToastUtil.showToast(getActivity(), "没有相关的课程种类详情", 1000);
                } else {
                    // The category id goes to the detail activity under the "TypeId" extra.
                    classTypeIntent = new Intent(getActivity(), ClassProgressTypeDetailActivity.class);
                    classTypeIntent.putExtra("TypeId", courseDetailBean.getResult().getCategoryId());
                    startActivity(classTypeIntent);
                }
                break;
        }
    }
}
