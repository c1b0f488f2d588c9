/*
 * Connects DataManagerListActivity's sixteen view fields to the views in its layout, and sends
 * clicks on eight of them to its one onViewClicked handler. bind looks up each id in source
 * through the finder, casts the view it finds to the field's declared type and stores it on the
 * target. unbind later clears the same sixteen fields. bind must run after the layout is in place,
 * and activity code that uses these fields must run after bind and before unbind.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The type parameter lets one binder serve the activity or any subclass, because every field it
 * writes is declared on DataManagerListActivity.
 */
public class DataManagerListActivity$$ViewBinder<T extends DataManagerListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup stops binding with an error that carries the quoted description when the
   * id is missing from source. A layout that lacks any of these ids therefore fails here instead
   * of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener turns rapid repeat taps into one call, so one tap toggles a dropdown
    // only once. Each clickable view gets its own listener, but all of them end in the same
    // handler, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are looked up and cast in one step because they only need the field set and take
    // no click listener.
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.fsl_product_type, "field 'fslProductType' and method 'onViewClicked'");
    target.fslProductType = finder.castView(view, R.id.fsl_product_type, "field 'fslProductType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_order_status, "field 'fslOrderStatus' and method 'onViewClicked'");
    target.fslOrderStatus = finder.castView(view, R.id.fsl_order_status, "field 'fslOrderStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_send_status, "field 'fslSendStatus' and method 'onViewClicked'");
    target.fslSendStatus = finder.castView(view, R.id.fsl_send_status, "field 'fslSendStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_time_section, "field 'fslTimeSection' and method 'onViewClicked'");
    target.fslTimeSection = finder.castView(view, R.id.fsl_time_section, "field 'fslTimeSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The option list, the main list, the refresh layout and the no-data view are bound without
    // listeners; the activity attaches their item-click and refresh handlers itself after binding.
    target.lvSelectCondition = finder.castView(finder.findRequiredView(source, R.id.lv_select_condition, "field 'lvSelectCondition'"), R.id.lv_select_condition, "field 'lvSelectCondition'");
    target.rvSubjects = finder.castView(finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
    target.layoutRefresh = finder.castView(finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    target.rlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.ll_show, "field 'llShow' and method 'onViewClicked'");
    target.llShow = finder.castView(view, R.id.ll_show, "field 'llShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSelectCondition = finder.castView(finder.findRequiredView(source, R.id.ll_select_condition, "field 'llSelectCondition'"), R.id.ll_select_condition, "field 'llSelectCondition'");
  }

  /**
   * Setting every field to null drops the activity's references to its views, so any code that
   * reads these fields after this call gets null.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.fslProductType = null;
    target.fslOrderStatus = null;
    target.fslSendStatus = null;
    target.fslTimeSection = null;
    target.lvSelectCondition = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
    target.rlNoData = null;
    target.llShow = null;
    target.llSelectCondition = null;
  }
}
