/*
 * Connects DataManagerDetailActivity's annotated fields and click handler to views in its layout,
 * implementing ButterKnife's ViewBinder. bind looks up each id through the Finder, casts the view
 * to the field's type and stores it on the target. It also attaches debounced click listeners that
 * call onViewClicked to the two buttons. unbind clears every field so the activity stops
 * referencing its views; ButterKnife.bind in the activity's onCreate is what runs bind.
 */
package com.seltatix.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The type parameter lets the same binder serve subclasses of the activity, since every field is
 * reached through target.
 */
public class DataManagerDetailActivity$$ViewBinder<T extends DataManagerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two views that also get a click listener, because each needs both the field
    // assignment and the listener.
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed or removed id breaks binding in onCreate rather than later.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView checks the view against the field's type and names the field in the error on a
    // mismatch.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single expression.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    // Same two-step pattern as btnLeft, since btnRightTxt also triggers onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    // Each button gets its own listener instance; both forward to the same handler, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields are bound whether or not the activity's code reads them, so every id here must exist
    // in activity_data_manager_detail.
    target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    // The txt2 group holds the pool's basic details; the activity writes only its value views.
    target.txt2Name1 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_name1, "field 'txt2Name1'"), R.id.txt2_name1, "field 'txt2Name1'");
    target.txt2Value1 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_value1, "field 'txt2Value1'"), R.id.txt2_value1, "field 'txt2Value1'");
    target.txt2Name2 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_name2, "field 'txt2Name2'"), R.id.txt2_name2, "field 'txt2Name2'");
    target.txt2Value2 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_value2, "field 'txt2Value2'"), R.id.txt2_value2, "field 'txt2Value2'");
    target.txt2Name3 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_name3, "field 'txt2Name3'"), R.id.txt2_name3, "field 'txt2Name3'");
    target.txt2Value3 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_value3, "field 'txt2Value3'"), R.id.txt2_value3, "field 'txt2Value3'");
    target.txt2Name4 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_name4, "field 'txt2Name4'"), R.id.txt2_name4, "field 'txt2Name4'");
    target.txt2Value4 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_value4, "field 'txt2Value4'"), R.id.txt2_value4, "field 'txt2Value4'");
    target.txt2Name5 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_name5, "field 'txt2Name5'"), R.id.txt2_name5, "field 'txt2Name5'");
    target.txt2Value5 = finder.castView((View) finder.findRequiredView(source, R.id.txt2_value5, "field 'txt2Value5'"), R.id.txt2_value5, "field 'txt2Value5'");
    // The txt1 group shows the current head count and its update time.
    target.txt1Name1 = finder.castView((View) finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'"), R.id.txt1_name1, "field 'txt1Name1'");
    target.txt1Value1 = finder.castView((View) finder.findRequiredView(source, R.id.txt1_value1, "field 'txt1Value1'"), R.id.txt1_value1, "field 'txt1Value1'");
    target.txt1Name2 = finder.castView((View) finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'"), R.id.txt1_name2, "field 'txt1Name2'");
    target.txt1Value2 = finder.castView((View) finder.findRequiredView(source, R.id.txt1_value2, "field 'txt1Value2'"), R.id.txt1_value2, "field 'txt1Value2'");
    target.txt1Name3 = finder.castView((View) finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'"), R.id.txt1_name3, "field 'txt1Name3'");
    target.txt1Value3 = finder.castView((View) finder.findRequiredView(source, R.id.txt1_value3, "field 'txt1Value3'"), R.id.txt1_value3, "field 'txt1Value3'");
    // The txt3 group starts at index 2, matching the activity's fields; it holds the water check
    // readings.
    target.txt3Name2 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name2, "field 'txt3Name2'"), R.id.txt3_name2, "field 'txt3Name2'");
    target.txt3Value2 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value2, "field 'txt3Value2'"), R.id.txt3_value2, "field 'txt3Value2'");
    target.txt3Name3 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name3, "field 'txt3Name3'"), R.id.txt3_name3, "field 'txt3Name3'");
    target.txt3Value3 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value3, "field 'txt3Value3'"), R.id.txt3_value3, "field 'txt3Value3'");
    target.txt3Name4 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name4, "field 'txt3Name4'"), R.id.txt3_name4, "field 'txt3Name4'");
    target.txt3Value4 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value4, "field 'txt3Value4'"), R.id.txt3_value4, "field 'txt3Value4'");
    target.txt3Name5 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name5, "field 'txt3Name5'"), R.id.txt3_name5, "field 'txt3Name5'");
    target.txt3Value5 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value5, "field 'txt3Value5'"), R.id.txt3_value5, "field 'txt3Value5'");
    target.txt3Name6 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name6, "field 'txt3Name6'"), R.id.txt3_name6, "field 'txt3Name6'");
    target.txt3Value6 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value6, "field 'txt3Value6'"), R.id.txt3_value6, "field 'txt3Value6'");
    target.txt3Name7 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name7, "field 'txt3Name7'"), R.id.txt3_name7, "field 'txt3Name7'");
    target.txt3Value7 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value7, "field 'txt3Value7'"), R.id.txt3_value7, "field 'txt3Value7'");
    target.txt3Name8 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_name8, "field 'txt3Name8'"), R.id.txt3_name8, "field 'txt3Name8'");
    target.txt3Value8 = finder.castView((View) finder.findRequiredView(source, R.id.txt3_value8, "field 'txt3Value8'"), R.id.txt3_value8, "field 'txt3Value8'");
    // The remark view keeps the field's spelling txtDescrible, which must match the activity's
    // field name.
    target.txtDescrible = finder.castView((View) finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'"), R.id.txt_describle, "field 'txtDescrible'");
    // No castView call is needed because the field's declared type is View itself.
    target.viewBottom = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity no longer holds references
   * to its views.
   */
  @Override
  public void unbind(T target) {
    // A field added to bind needs a matching null assignment here.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txt2Name1 = null;
    target.txt2Value1 = null;
    target.txt2Name2 = null;
    target.txt2Value2 = null;
    target.txt2Name3 = null;
    target.txt2Value3 = null;
    target.txt2Name4 = null;
    target.txt2Value4 = null;
    target.txt2Name5 = null;
    target.txt2Value5 = null;
    target.txt1Name1 = null;
    target.txt1Value1 = null;
    target.txt1Name2 = null;
    target.txt1Value2 = null;
    target.txt1Name3 = null;
    target.txt1Value3 = null;
    target.txt3Name2 = null;
    target.txt3Value2 = null;
    target.txt3Name3 = null;
    target.txt3Value3 = null;
    target.txt3Name4 = null;
    target.txt3Value4 = null;
    target.txt3Name5 = null;
    target.txt3Value5 = null;
    target.txt3Name6 = null;
    target.txt3Value6 = null;
    target.txt3Name7 = null;
    target.txt3Value7 = null;
    target.txt3Name8 = null;
    target.txt3Value8 = null;
    target.txtDescrible = null;
    // viewBottom is cleared last, as in bind; the order carries no meaning.
    target.viewBottom = null;
  }
}
