/*
 * Connects each annotated view field of ScanPromiseCardListActivity to its view by id, and routes
 * clicks on the eight clickable ids to onViewClicked. bind runs after the layout is set. Every
 * lookup uses findRequiredView, so a missing id stops binding with an error that quotes the
 * description string. unbind sets every field to null, so the activity no longer holds its views.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ScanPromiseCardListActivity$$ViewBinder<T extends ScanPromiseCardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup per clickable id serves both the field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView checks the view against the field's type and reports a mismatch using the given
    // description.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBellStatus = finder.castView(finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'"), R.id.img_bell_status, "field 'imgBellStatus'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.rvSubjects = finder.castView(finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
    target.layoutRefresh = finder.castView(finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    target.lvSelectCondition = finder.castView(finder.findRequiredView(source, R.id.lv_select_condition, "field 'lvSelectCondition'"), R.id.lv_select_condition, "field 'lvSelectCondition'");
    // ll_show is the overlay behind the open condition list; a tap on it reaches the ll_show case
    // in onViewClicked, which closes the filter.
    view = finder.findRequiredView(source, R.id.ll_show, "field 'llShow' and method 'onViewClicked'");
    target.llShow = finder.castView(view, R.id.ll_show, "field 'llShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_send_status, "field 'fslSendStatus' and method 'onViewClicked'");
    target.fslSendStatus = finder.castView(view, R.id.fsl_send_status, "field 'fslSendStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_product_type, "field 'fslProductType' and method 'onViewClicked'");
    target.fslProductType = finder.castView(view, R.id.fsl_product_type, "field 'fslProductType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_time_section, "field 'fslTimeSection' and method 'onViewClicked'");
    target.fslTimeSection = finder.castView(view, R.id.fsl_time_section, "field 'fslTimeSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_order_status, "field 'fslOrderStatus' and method 'onViewClicked'");
    target.fslOrderStatus = finder.castView(view, R.id.fsl_order_status, "field 'fslOrderStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llSelect is bound without a click handler.
    target.llSelect = finder.castView(finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'"), R.id.ll_select, "field 'llSelect'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any code in the activity that dereferences one of these fields throws
    // NullPointerException.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.imgBellStatus = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
    target.lvSelectCondition = null;
    target.llShow = null;
    target.fslSendStatus = null;
    target.fslProductType = null;
    target.fslTimeSection = null;
    target.fslOrderStatus = null;
    target.llSelect = null;
  }
}
