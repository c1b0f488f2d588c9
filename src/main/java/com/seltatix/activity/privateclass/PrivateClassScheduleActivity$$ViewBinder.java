/*
 * Binds the layout views of PrivateClassScheduleActivity to its @Bind fields and sends taps on its
 * clickable views to onViewClicked; ButterKnife.bind(this) in the activity's onCreate asks for
 * this. bind must run after setContentView, because every lookup goes through the Finder against
 * the source view tree, which must already be inflated. unbind then releases the same fields. The
 * clickable set here is the back button, previous day, calendar, next day, the three sort headers
 * and the filter area. It matches the ids in the activity's @OnClick annotation, so both must
 * change together.
 */
package com.seltatix.activity.privateclass;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.view.FilterSelectLayout;

/**
 * The bound T lets this binder serve any subclass of the activity, since it only touches fields
 * and the onViewClicked method declared there.
 */
public class PrivateClassScheduleActivity$$ViewBinder<T extends PrivateClassScheduleActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails when the id is missing from the layout, and castView fails when
     * the view's class does not match the field type; the quoted text names the field or method in
     * that failure.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // view is reused for each id that needs both a field and a listener, so the listener is
        // attached to the same instance that was cast into the field.
        View view;
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The debouncing listener collapses rapid repeated taps into one call, and every clickable
        // view forwards to the one onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one expression, because nothing
        // else needs the raw View.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.ll_preday, "field 'llPreday' and method 'onViewClicked'");
        target.llPreday = finder.castView(view, R.id.ll_preday, "field 'llPreday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtCurrentDate = finder.castView(finder.findRequiredView(source, R.id.txt_current_date, "field 'txtCurrentDate'"), R.id.txt_current_date, "field 'txtCurrentDate'");
        view = finder.findRequiredView(source, R.id.ll_schedule, "field 'llSchedule' and method 'onViewClicked'");
        target.llSchedule = finder.castView(view, R.id.ll_schedule, "field 'llSchedule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_next_day, "field 'llNextDay' and method 'onViewClicked'");
        target.llNextDay = finder.castView(view, R.id.ll_next_day, "field 'llNextDay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlPreday = finder.castView(finder.findRequiredView(source, R.id.rl_preday, "field 'rlPreday'"), R.id.rl_preday, "field 'rlPreday'");
        target.rlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
        // The layout must hold a ListView under rv_subjects and a BGARefreshLayout under
        // layout_refresh, since castView checks each view against its field type.
        target.rvSubjects = finder.castView(finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
        target.layoutRefresh = finder.castView(finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
        view = finder.findRequiredView(source, R.id.fsl_distribute_time, "field 'fslDistributeTime' and method 'onViewClicked'");
        target.fslDistributeTime = finder.castView(view, R.id.fsl_distribute_time, "field 'fslDistributeTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fsl_contact_time, "field 'fslContactTime' and method 'onViewClicked'");
        target.fslContactTime = finder.castView(view, R.id.fsl_contact_time, "field 'fslContactTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fsl_follow_time, "field 'fslFollowTime' and method 'onViewClicked'");
        target.fslFollowTime = finder.castView(view, R.id.fsl_follow_time, "field 'fslFollowTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Of the filter views only fl_filter gets a listener; the checkbox is bound as a field
        // alone.
        target.cbFilter = finder.castView(finder.findRequiredView(source, R.id.cb_filter, "field 'cbFilter'"), R.id.cb_filter, "field 'cbFilter'");
        view = finder.findRequiredView(source, R.id.fl_filter, "field 'flFilter' and method 'onViewClicked'");
        target.flFilter = finder.castView(view, R.id.fl_filter, "field 'flFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottomView = finder.castView(finder.findRequiredView(source, R.id.ll_bottom_view, "field 'llBottomView'"), R.id.ll_bottom_view, "field 'llBottomView'");
        target.flContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to the view tree so the views can be
        // collected; the fields read as null afterwards and must not be used until bind runs
        // again.
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.llPreday = null;
        target.txtCurrentDate = null;
        target.llSchedule = null;
        target.llNextDay = null;
        target.rlPreday = null;
        target.rlNoData = null;
        target.rvSubjects = null;
        target.layoutRefresh = null;
        target.fslDistributeTime = null;
        target.fslContactTime = null;
        target.fslFollowTime = null;
        target.cbFilter = null;
        target.flFilter = null;
        target.llBottomView = null;
        target.flContent = null;
    }
}
