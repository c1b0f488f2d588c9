/*
 * Connects ApplyStopCardActivity's annotated view fields to the views of its inflated layout and
 * sends clicks on eight of them to the activity's onViewClicked. bind looks up each view by
 * resource id, casts it to the field's type and stores it on the target. For the clickable views
 * it also installs a debouncing listener that forwards the clicked view. unbind later clears the
 * same fifteen fields. bind must run after the layout is set, because every lookup is required and
 * fails when its id is absent from the layout.
 */
package com.seltatix.activity.card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The bound T is the activity or a subclass, so the package-private fields and onViewClicked can
 * be reached directly from this same package.
 */
public class ApplyStopCardActivity$$ViewBinder<T extends ApplyStopCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener forwards the clickedView it receives, so
    // reassigning this local afterwards does not change what earlier listeners pass on.
    View view;
    // The description string names the field and the method, so ButterKnife's error for a missing
    // view says which binding failed.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with only a field binding get the field set and no listener.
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
    view = finder.findRequiredView(source, R.id.tv_option_text, "field 'tvOptionText'");
    target.tvOptionText = finder.castView(view, R.id.tv_option_text, "field 'tvOptionText'");
    // layoutId2 and the other layout containers get the same forwarding listener; onViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.layout_id2, "field 'layoutId2' and method 'onViewClicked'");
    target.layoutId2 = finder.castView(view, R.id.layout_id2, "field 'layoutId2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_card_start_date, "field 'stopCardStartDate' and method 'onViewClicked'");
    target.stopCardStartDate = finder.castView(view, R.id.stop_card_start_date, "field 'stopCardStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'");
    target.layoutStartTime = finder.castView(view, R.id.layout_start_time, "field 'layoutStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_card_end_date, "field 'stopCardEndDate' and method 'onViewClicked'");
    target.stopCardEndDate = finder.castView(view, R.id.stop_card_end_date, "field 'stopCardEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType' and method 'onViewClicked'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_card_stop_day, "field 'stopCardStopDay' and method 'onViewClicked'");
    target.stopCardStopDay = finder.castView(view, R.id.stop_card_stop_day, "field 'stopCardStopDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // etRemarks is read only when the upload is submitted, so it needs no listener.
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'");
    target.etRemarks = finder.castView(view, R.id.et_remarks, "field 'etRemarks'");
    // btnUpload is the last binding; its clicks lead to validation and the network request in the
    // activity.
    view = finder.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = finder.castView(view, R.id.btnUpload, "field 'btnUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears every field set in bind so the activity no longer references the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.tvOptionText = null;
    target.layoutId2 = null;
    target.stopCardStartDate = null;
    target.layoutStartTime = null;
    target.stopCardEndDate = null;
    target.layoutType = null;
    target.stopCardStopDay = null;
    target.etRemarks = null;
    target.btnUpload = null;
  }
}
