/*
 * Connects ApplyStopClassCardActivity to the views of its inflated layout without reflection. bind
 * looks up fifteen views by resource id, casts each to the type of its field, and stores it on the
 * activity. Eight of those views (the back button, the four form rows, the two date fields and the
 * upload button) also get a click listener that forwards the clicked view to onViewClicked, where
 * the view's id picks the action. unbind clears every field again so the activity holds no view
 * references after it.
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
 * T can be the activity or a subclass, so every assignment below lands on the package-visible
 * fields declared in ApplyStopClassCardActivity.
 */
public class ApplyStopClassCardActivity$$ViewBinder<T extends ApplyStopClassCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description goes into the exception ButterKnife throws if the id is missing from
    // the layout. The raw View is kept in a local because it is needed twice: once cast into the
    // field, once as the click source.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener filters out a rapid repeat click, so one tap does not run
    // onViewClicked twice (for example, submitting the order twice).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field, and no listener, are found and cast in one expression. If the
    // layout widget does not match the field type, castView fails with the given description.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.tvOptionText = finder.castView(finder.findRequiredView(source, R.id.tv_option_text, "field 'tvOptionText'"), R.id.tv_option_text, "field 'tvOptionText'");
    view = finder.findRequiredView(source, R.id.layout_id2, "field 'layoutId2' and method 'onViewClicked'");
    target.layoutId2 = finder.castView(view, R.id.layout_id2, "field 'layoutId2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_card_start_date, "field 'stopCardStartDate' and method 'onViewClicked'");
    target.stopCardStartDate = finder.castView(view, R.id.stop_card_start_date, "field 'stopCardStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'");
    target.layoutStartTime = finder.castView(view, R.id.layout_start_time, "field 'layoutStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_card_end_date, "field 'stopCardEndDate' and method 'onViewClicked'");
    target.stopCardEndDate = finder.castView(view, R.id.stop_card_end_date, "field 'stopCardEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_type, "field 'layoutType' and method 'onViewClicked'");
    target.layoutType = finder.castView(view, R.id.layout_type, "field 'layoutType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_card_stop_day, "field 'stopCardStopDay' and method 'onViewClicked'");
    target.stopCardStopDay = finder.castView(view, R.id.stop_card_stop_day, "field 'stopCardStopDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remarks field gets no listener; its text is only read when the upload button is handled.
    target.etRemarks = finder.castView(finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'"), R.id.et_remarks, "field 'etRemarks'");
    view = finder.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = finder.castView(view, R.id.btnUpload, "field 'btnUpload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All fifteen bound fields are set to null, so any later access from the activity fails fast
    // instead of touching detached views. The click listeners stay attached to the views
    // themselves.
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
