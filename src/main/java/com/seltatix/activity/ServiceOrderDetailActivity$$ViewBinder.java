/*
 * Connects the activity's annotated fields and click handler to its layout. bind looks up every id
 * in the source, casts the view to the field's type and stores it on the target. For the ids
 * listed in @OnClick, it also attaches a DebouncingOnClickListener that passes the clicked view to
 * onViewClicked. ButterKnife.bind in onCreate runs this, so no bound field can be used before that
 * call. unbind sets every field back to null but leaves the listeners on the views.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The type parameter lets the same binder serve the activity class or any subclass of it.
 */
public class ServiceOrderDetailActivity$$ViewBinder<T extends com.seltatix.activity.ServiceOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The text names the field and
    // method to report in that failure.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Every click listener in bind forwards the view itself, and onViewClicked tells the cases
    // apart with getId(). The debouncing base class drops clicks that arrive before an earlier one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_right is bound as a field only. It is not in the @OnClick list, so it gets no listener.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    // The text button serves as both a field and a click source. onViewClicked opens the edit
    // screen from it.
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings follow, one lookup and cast per id. The lookup order has no effect on
    // the result.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The toolbar is bound here, but the activity never reads it in its own code.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    // The txt3 name and value pairs are bound in the same order as they are declared in the
    // activity.
    view = finder.findRequiredView(source, R.id.txt3_name2, "field 'txt3Name2'");
    target.txt3Name2 = finder.castView(view, R.id.txt3_name2, "field 'txt3Name2'");
    view = finder.findRequiredView(source, R.id.txt3_value2, "field 'txt3Value2'");
    target.txt3Value2 = finder.castView(view, R.id.txt3_value2, "field 'txt3Value2'");
    view = finder.findRequiredView(source, R.id.txt3_name3, "field 'txt3Name3'");
    target.txt3Name3 = finder.castView(view, R.id.txt3_name3, "field 'txt3Name3'");
    view = finder.findRequiredView(source, R.id.txt3_value3, "field 'txt3Value3'");
    target.txt3Value3 = finder.castView(view, R.id.txt3_value3, "field 'txt3Value3'");
    view = finder.findRequiredView(source, R.id.txt3_name4, "field 'txt3Name4'");
    target.txt3Name4 = finder.castView(view, R.id.txt3_name4, "field 'txt3Name4'");
    view = finder.findRequiredView(source, R.id.txt3_value4, "field 'txt3Value4'");
    target.txt3Value4 = finder.castView(view, R.id.txt3_value4, "field 'txt3Value4'");
    view = finder.findRequiredView(source, R.id.txt3_name5, "field 'txt3Name5'");
    target.txt3Name5 = finder.castView(view, R.id.txt3_name5, "field 'txt3Name5'");
    view = finder.findRequiredView(source, R.id.txt3_value5, "field 'txt3Value5'");
    target.txt3Value5 = finder.castView(view, R.id.txt3_value5, "field 'txt3Value5'");
    view = finder.findRequiredView(source, R.id.txt3_name6, "field 'txt3Name6'");
    target.txt3Name6 = finder.castView(view, R.id.txt3_name6, "field 'txt3Name6'");
    view = finder.findRequiredView(source, R.id.txt3_value6, "field 'txt3Value6'");
    target.txt3Value6 = finder.castView(view, R.id.txt3_value6, "field 'txt3Value6'");
    view = finder.findRequiredView(source, R.id.txt3_name7, "field 'txt3Name7'");
    target.txt3Name7 = finder.castView(view, R.id.txt3_name7, "field 'txt3Name7'");
    view = finder.findRequiredView(source, R.id.txt3_value7, "field 'txt3Value7'");
    target.txt3Value7 = finder.castView(view, R.id.txt3_value7, "field 'txt3Value7'");
    view = finder.findRequiredView(source, R.id.txt3_name8, "field 'txt3Name8'");
    target.txt3Name8 = finder.castView(view, R.id.txt3_name8, "field 'txt3Name8'");
    view = finder.findRequiredView(source, R.id.txt3_value8, "field 'txt3Value8'");
    target.txt3Value8 = finder.castView(view, R.id.txt3_value8, "field 'txt3Value8'");
    view = finder.findRequiredView(source, R.id.txt3_name9, "field 'txt3Name9'");
    target.txt3Name9 = finder.castView(view, R.id.txt3_name9, "field 'txt3Name9'");
    view = finder.findRequiredView(source, R.id.txt3_value9, "field 'txt3Value9'");
    target.txt3Value9 = finder.castView(view, R.id.txt3_value9, "field 'txt3Value9'");
    view = finder.findRequiredView(source, R.id.txt3_name10, "field 'txt3Name10'");
    target.txt3Name10 = finder.castView(view, R.id.txt3_name10, "field 'txt3Name10'");
    view = finder.findRequiredView(source, R.id.txt3_value10, "field 'txt3Value10'");
    target.txt3Value10 = finder.castView(view, R.id.txt3_value10, "field 'txt3Value10'");
    // The description view is bound here. _onNext writes the remark text into it.
    view = finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'");
    target.txtDescrible = finder.castView(view, R.id.txt_describle, "field 'txtDescrible'");
    // The txt1 pairs are bound even though the activity never writes to them.
    view = finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'");
    target.txt1Name1 = finder.castView(view, R.id.txt1_name1, "field 'txt1Name1'");
    view = finder.findRequiredView(source, R.id.txt1_value1, "field 'txt1Value1'");
    target.txt1Value1 = finder.castView(view, R.id.txt1_value1, "field 'txt1Value1'");
    view = finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'");
    target.txt1Name2 = finder.castView(view, R.id.txt1_name2, "field 'txt1Name2'");
    view = finder.findRequiredView(source, R.id.txt1_value2, "field 'txt1Value2'");
    target.txt1Value2 = finder.castView(view, R.id.txt1_value2, "field 'txt1Value2'");
    view = finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'");
    target.txt1Name3 = finder.castView(view, R.id.txt1_name3, "field 'txt1Name3'");
    view = finder.findRequiredView(source, R.id.txt1_value3, "field 'txt1Value3'");
    target.txt1Value3 = finder.castView(view, R.id.txt1_value3, "field 'txt1Value3'");
    view = finder.findRequiredView(source, R.id.txt1_name4, "field 'txt1Name4'");
    target.txt1Name4 = finder.castView(view, R.id.txt1_name4, "field 'txt1Name4'");
    view = finder.findRequiredView(source, R.id.txt1_value4, "field 'txt1Value4'");
    target.txt1Value4 = finder.castView(view, R.id.txt1_value4, "field 'txt1Value4'");
    // The txt3 pairs numbered 11 to 13 follow after the txt1 group, again mirroring the field
    // order in the activity.
    view = finder.findRequiredView(source, R.id.txt3_name11, "field 'txt3Name11'");
    target.txt3Name11 = finder.castView(view, R.id.txt3_name11, "field 'txt3Name11'");
    view = finder.findRequiredView(source, R.id.txt3_value11, "field 'txt3Value11'");
    target.txt3Value11 = finder.castView(view, R.id.txt3_value11, "field 'txt3Value11'");
    view = finder.findRequiredView(source, R.id.txt3_name12, "field 'txt3Name12'");
    target.txt3Name12 = finder.castView(view, R.id.txt3_name12, "field 'txt3Name12'");
    view = finder.findRequiredView(source, R.id.txt3_value12, "field 'txt3Value12'");
    target.txt3Value12 = finder.castView(view, R.id.txt3_value12, "field 'txt3Value12'");
    view = finder.findRequiredView(source, R.id.txt3_name13, "field 'txt3Name13'");
    target.txt3Name13 = finder.castView(view, R.id.txt3_name13, "field 'txt3Name13'");
    view = finder.findRequiredView(source, R.id.txt3_value13, "field 'txt3Value13'");
    target.txt3Value13 = finder.castView(view, R.id.txt3_value13, "field 'txt3Value13'");
    // rl_cancel is both a field and a click source. A tap on it reaches the cancel case in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel' and method 'onViewClicked'");
    target.rlCancel = finder.castView(view, R.id.rl_cancel, "field 'rlCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field's declared type is View, so the looked-up view is assigned directly, without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    // The empty layout and the scroll view are bound before onCreate hides them, so both must
    // exist in activity_service_order_detail.
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layout_empty'");
    target.layout_empty = finder.castView(view, R.id.layout_empty, "field 'layout_empty'");
    view = finder.findRequiredView(source, R.id.sc_view, "field 'sc_view'");
    target.sc_view = finder.castView(view, R.id.sc_view, "field 'sc_view'");
    // The session list gets its adapter later, in _onNext, when a schedule is present.
    view = finder.findRequiredView(source, R.id.lv_session, "field 'lv_session'");
    target.lv_session = finder.castView(view, R.id.lv_session, "field 'lv_session'");
    // The following ids have no field and are looked up only to attach a listener. They still have
    // to be present in the layout.
    view = finder.findRequiredView(source, R.id.ll_data_manager, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_subject, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // at_once_book shares its case with rl_cancel in onViewClicked.
    view = finder.findRequiredView(source, R.id.at_once_book, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs when the views are released. After it, any code that touches these fields would throw a
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay on the views.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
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
    target.txt3Name9 = null;
    target.txt3Value9 = null;
    target.txt3Name10 = null;
    target.txt3Value10 = null;
    target.txtDescrible = null;
    target.txt1Name1 = null;
    target.txt1Value1 = null;
    target.txt1Name2 = null;
    target.txt1Value2 = null;
    target.txt1Name3 = null;
    target.txt1Value3 = null;
    target.txt1Name4 = null;
    target.txt1Value4 = null;
    target.txt3Name11 = null;
    target.txt3Value11 = null;
    target.txt3Name12 = null;
    target.txt3Value12 = null;
    target.txt3Name13 = null;
    target.txt3Value13 = null;
    target.rlCancel = null;
    target.viewBottom = null;
    target.layout_empty = null;
    target.sc_view = null;
    target.lv_session = null;
  }
}
