/*
 * Binds the schedule activity's fields to views in its inflated layout and sends taps on eight of
 * those views to the activity's single click handler. bind() has to run after the layout is set,
 * because every lookup requires its view to exist. unbind() clears the same twenty-one fields, so
 * the activity no longer holds the views. The Finder decides how views are looked up, and source
 * is the object it searches.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

// Generated code from Butter Knife. Do not modify!
public class GroupPlayScheduleActivity$$ViewBinder<T extends com.seltatix.activity.group.GroupPlayScheduleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id, cast to the field's declared type and stored on target. The
   * first id that cannot be found stops the binding with an exception.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source. The quoted text names both the
    // field and the method, so the error message points at the binding that failed.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView reports a view of the wrong type using the same field description.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views forward to this one method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are only assigned here; the activity sets up their behaviour
    // itself.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.ll_preday, "field 'llPreday' and method 'onViewClicked'");
    target.llPreday = finder.castView(view, R.id.ll_preday, "field 'llPreday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_current_date, "field 'txtCurrentDate'");
    target.txtCurrentDate = finder.castView(view, R.id.txt_current_date, "field 'txtCurrentDate'");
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
    view = finder.findRequiredView(source, R.id.rl_preday, "field 'rlPreday'");
    target.rlPreday = finder.castView(view, R.id.rl_preday, "field 'rlPreday'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'");
    target.rvSubjects = finder.castView(view, R.id.rv_subjects, "field 'rvSubjects'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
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
    // cbFilter is bound as a field only; taps on the filter row reach the handler through flFilter
    // instead.
    view = finder.findRequiredView(source, R.id.cb_filter, "field 'cbFilter'");
    target.cbFilter = finder.castView(view, R.id.cb_filter, "field 'cbFilter'");
    // The filter row gets the same debounced forwarding as the other clickable views.
    view = finder.findRequiredView(source, R.id.fl_filter, "field 'flFilter' and method 'onViewClicked'");
    target.flFilter = finder.castView(view, R.id.fl_filter, "field 'flFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_view, "field 'llBottomView'");
    target.llBottomView = finder.castView(view, R.id.ll_bottom_view, "field 'llBottomView'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
  }

  /**
   * Sets every field bound above back to null. The views themselves, and the listeners attached to
   * them, are left unchanged.
   */
  @Override
  public void unbind(T target) {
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
