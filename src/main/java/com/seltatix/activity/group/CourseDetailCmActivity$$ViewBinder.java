/*
 * Connects CourseDetailCmActivity's view fields to the views in its layout and sends clicks on
 * four of them to its onViewClicked method. bind looks up each id in the source, casts the view to
 * the field's declared type and stores it on the target. Right after storing each of the four
 * clickable views, it attaches a debouncing click listener. unbind clears the same 28 fields that
 * bind set. bind must finish before the activity reads any of these fields.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The bound on T lets this class assign the activity's package-private fields directly, and the
 * binder also works for any subclass of the activity.
 */
public class CourseDetailCmActivity$$ViewBinder<T extends com.seltatix.activity.group.CourseDetailCmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each setOnClickListener must therefore come right
    // after its own findRequiredView, before the next lookup replaces the reference.
    View view;
    // findRequiredView fails with an exception that carries this description when the id is absent
    // from the source, so the layout must contain every id listed here. The text names both the
    // field and the click method, so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, so a layout that gives
    // btn_left another widget class fails here and not at a later use.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener drops rapid repeat taps and hands the tapped view to onViewClicked,
    // which chooses its branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title gets the same shared click method as the back button, and all per-view dispatch
    // happens inside onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here until at_once_book, views are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.rb_course_detail, "field 'rbCourseDetail'");
    target.rbCourseDetail = finder.castView(view, R.id.rb_course_detail, "field 'rbCourseDetail'");
    view = finder.findRequiredView(source, R.id.rb_course_daily, "field 'rbCourseDaily'");
    target.rbCourseDaily = finder.castView(view, R.id.rb_course_daily, "field 'rbCourseDaily'");
    view = finder.findRequiredView(source, R.id.rb_order_list, "field 'rbOrderList'");
    target.rbOrderList = finder.castView(view, R.id.rb_order_list, "field 'rbOrderList'");
    view = finder.findRequiredView(source, R.id.rg_detail_group, "field 'rgDetailGroup'");
    target.rgDetailGroup = finder.castView(view, R.id.rg_detail_group, "field 'rgDetailGroup'");
    view = finder.findRequiredView(source, R.id.rl_detail_group_bottom, "field 'rlDetailGroupBottom'");
    target.rlDetailGroupBottom = finder.castView(view, R.id.rl_detail_group_bottom, "field 'rlDetailGroupBottom'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.sc_float_title, "field 'scFloatTitle'");
    target.scFloatTitle = finder.castView(view, R.id.sc_float_title, "field 'scFloatTitle'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.rl_detail_group, "field 'rlDetailGroup'");
    target.rlDetailGroup = finder.castView(view, R.id.rl_detail_group, "field 'rlDetailGroup'");
    // The booking view is the third clickable one. The activity can later call
    // setOnClickListener(null) on it, which removes the listener attached here.
    view = finder.findRequiredView(source, R.id.at_once_book, "field 'atOnceBook' and method 'onViewClicked'");
    target.atOnceBook = finder.castView(view, R.id.at_once_book, "field 'atOnceBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_year, "field 'txtYear'");
    target.txtYear = finder.castView(view, R.id.txt_year, "field 'txtYear'");
    view = finder.findRequiredView(source, R.id.txt_minute, "field 'txtMinute'");
    target.txtMinute = finder.castView(view, R.id.txt_minute, "field 'txtMinute'");
    view = finder.findRequiredView(source, R.id.tv_course_order, "field 'tvCourseOrder'");
    target.tvCourseOrder = finder.castView(view, R.id.tv_course_order, "field 'tvCourseOrder'");
    view = finder.findRequiredView(source, R.id.rl_at_once, "field 'rlAtOnce'");
    target.rlAtOnce = finder.castView(view, R.id.rl_at_once, "field 'rlAtOnce'");
    view = finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'");
    target.imgBellStatus = finder.castView(view, R.id.img_bell_status, "field 'imgBellStatus'");
    // The payment text is the last clickable view, and its listener makes the same onViewClicked
    // call as the other three.
    view = finder.findRequiredView(source, R.id.txt_pay_money, "field 'txtPayMoney' and method 'onViewClicked'");
    target.txtPayMoney = finder.castView(view, R.id.txt_pay_money, "field 'txtPayMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_money, "field 'rlPayMoney'");
    target.rlPayMoney = finder.castView(view, R.id.rl_pay_money, "field 'rlPayMoney'");
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.banner = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.imgStatus = null;
    target.rbCourseDetail = null;
    target.rbCourseDaily = null;
    target.rbOrderList = null;
    target.rgDetailGroup = null;
    target.rlDetailGroupBottom = null;
    target.flContent = null;
    target.scFloatTitle = null;
    target.layoutRefresh = null;
    target.rlDetailGroup = null;
    target.atOnceBook = null;
    target.txtName = null;
    target.txtYear = null;
    target.txtMinute = null;
    target.tvCourseOrder = null;
    target.rlAtOnce = null;
    target.imgBellStatus = null;
    target.txtPayMoney = null;
    target.rlPayMoney = null;
  }
}
