/*
 * Shows one private class under a toolbar padded below the status bar. onCreate hides the banner,
 * the order label and the payment row. It then adds three fragments to one container, leaving only
 * the detail fragment visible, and requests the class detail over HTTP with xUtils. The parsed
 * response is kept in courseDetail, its name is shown, and a "data" refresh is broadcast through
 * ListenerManager. The booking button starts PrivateClassCardTrainerActivity for a result. The
 * radio group decides which fragment is visible.
 */
package com.seltatix.activity.privateclass;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.PCourseDetailBean;
import com.seltatix.fragment.privatefragment.PCourseDetailFragment;
import com.seltatix.fragment.privatefragment.PCourseDiaryFragment;
import com.seltatix.fragment.privatefragment.POrderListFragment;
import com.seltatix.interfaceManager.ListenerManager;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 私教课程详情：the private class named by the "ClassId" extra, with the detail, diary and booked
 * members tabs; booking goes through PrivateClassCardTrainerActivity.
 */
public class CourseDetailPrivateActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The result code the booking screen must send back for onActivityResult to treat the booking
     * as done.
     */
    public static final int BOOKOVERRESULTCODE = 1003;

    private PCourseDetailFragment detailFragment;
    private PCourseDiaryFragment diaryFragment;
    private POrderListFragment orderListFragment;
    private RadioButton rbOrderList;
    private TextView txtName;
    private String classId;
    /**
     * Null until a response has been parsed into it; booking is refused while it or its result is
     * null.
     */
    private PCourseDetailBean courseDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_course_detail1);
        Toolbar toolBar = (Toolbar) findViewById(R.id.tool_bar);
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_class_trip_detail);
        findViewById(R.id.banner).setVisibility(View.GONE);
        findViewById(R.id.tv_course_order).setVisibility(View.GONE);
        findViewById(R.id.rl_pay_money).setVisibility(View.GONE);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.at_once_book).setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.rg_detail_group)).setOnCheckedChangeListener(this);
        rbOrderList = (RadioButton) findViewById(R.id.rb_order_list);
        txtName = (TextView) findViewById(R.id.txt_name);
        classId = getIntent().getStringExtra("ClassId");
        initFragments();
        requestDetail();
    }

    private void initFragments() {
        detailFragment = new PCourseDetailFragment();
        diaryFragment = new PCourseDiaryFragment();
        orderListFragment = new POrderListFragment();
        Bundle bundle = new Bundle();
        // Only the members fragment receives the class id, under the key CLASS_GUID.
        bundle.putString("CLASS_GUID", classId);
        orderListFragment.setArguments(bundle);
        // Uses the framework fragment manager from android.app, not the support one, so all three
        // fragments must be framework fragments.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content, detailFragment);
        transaction.add(R.id.fl_content, diaryFragment);
        transaction.add(R.id.fl_content, orderListFragment);
        // Hiding the diary and members fragments in the same transaction leaves only the detail
        // fragment visible once it commits.
        transaction.show(detailFragment).hide(diaryFragment).hide(orderListFragment);
        transaction.commit();
    }

    /**
     * Loads the class; the detail tab reads it through getPCourseDetailBean on the "data" refresh
     * and closes the loading dialog.
     */
    private void requestDetail() {
        AndroidTools.showLoading(this);
        // A GET request with the session guid, token and class id placed in the query string.
        String url = Constant.baseUrl + "api/FitClass/GetPrivateClassDetail?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClassId=" + classId;
        x.http().get(new RequestParams(url), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // If parsing yields null or no result, the name is left unchanged but the refresh
                // is still broadcast, so listeners can get a null bean or one without a result.
                courseDetail = JacksonUtil.fromJson(result, PCourseDetailBean.class);
                if (courseDetail != null && courseDetail.getResult() != null) {
                    txtName.setText(courseDetail.getResult().getName());
                }
                // Broadcast after courseDetail is assigned, so a listener reading
                // getPCourseDetailBean during the refresh sees the new response.
                ListenerManager.getInstance().notifyActivityRefresh("data");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure no refresh is broadcast, so the loading dialog is closed here instead
                // of by the detail tab.
                ToastUtil.showToast(CourseDetailPrivateActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(CourseDetailPrivateActivity.this);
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
     * Returns null before the first response has been parsed.
     */
    public PCourseDetailBean getPCourseDetailBean() {
        return courseDetail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.at_once_book:
                if (courseDetail != null && courseDetail.getResult() != null) {
                    // A class that needs a class card is booked with one of the cards, any other
                    // with a subject.
                    Intent intent = new Intent(this, PrivateClassCardTrainerActivity.class);
                    intent.putExtra("ClassId", classId);
                    intent.putExtra("CategoryId", courseDetail.getResult().getCategoryId());
                    intent.putExtra("Type", courseDetail.getResult().getNeedClassCard() == 1 ? "Card" : "Subject");
                    // Request code 1004 is what onActivityResult checks to recognise this booking.
                    startActivityForResult(intent, 1004);
                } else {
                    // Shown when the detail has not loaded or has no result, because CategoryId
                    // and NeedClassCard come from it.
                    ToastUtil.showToast(this, "无法预约");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a booking the members tab is shown (it reloads on resume) and the places left are
        // loaded again.
        if (requestCode == 1004 && resultCode == BOOKOVERRESULTCODE) {
            // setChecked runs the radio group's listener, so the switch to the members fragment
            // happens in onCheckedChanged.
            rbOrderList.setChecked(true);
            requestDetail();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // All three are hidden first so the new choice is the only one shown. Any id other than
        // the diary and members buttons falls back to the detail fragment.
        transaction.hide(detailFragment).hide(diaryFragment).hide(orderListFragment);
        if (checkedId == R.id.rb_course_daily) {
            transaction.show(diaryFragment);
        } else if (checkedId == R.id.rb_order_list) {
            transaction.show(orderListFragment);
        } else {
            transaction.show(detailFragment);
        }
        transaction.commit();
    }
}
