/*
 * Connects ResultCommActivity's views to its fields and its click handling. bind looks up each
 * required view by id in source through the finder and casts it into the matching field of target.
 * For btn_left, txt_see_detail and txt_see_list, it also attaches a listener that passes the click
 * on to target.onViewClicked. unbind nulls the same nine fields, so the activity no longer holds
 * its views. Every lookup is required, so bind only works once the layout containing all nine ids
 * is in place.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ResultCommActivity$$ViewBinder<T extends ResultCommActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a failed required lookup can
    // report exactly what was being bound.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // btn_right, btn_right_txt, tv_right and tool_bar are only stored in fields, with no click
    // listener attached.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.txt_see_detail, "field 'txtSeeDetail' and method 'onViewClicked'");
    target.txtSeeDetail = finder.castView(view, R.id.txt_see_detail, "field 'txtSeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_see_list, "field 'txtSeeList' and method 'onViewClicked'");
    target.txtSeeList = finder.castView(view, R.id.txt_see_list, "field 'txtSeeList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_order_message, "field 'txtOrderMessage'");
    target.txtOrderMessage = finder.castView(view, R.id.txt_order_message, "field 'txtOrderMessage'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments every bound field is null, so any later access from target code
    // would hit a null reference.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtSeeDetail = null;
    target.txtSeeList = null;
    target.txtOrderMessage = null;
  }
}
