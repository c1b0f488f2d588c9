/*
 * Connects OrderBookDetailActivity to its layout. bind looks up each view id named in an @Bind
 * field, casts the view to the field's type and stores it on the target. For each id in the
 * @OnClick list it also attaches a click listener that forwards to onViewClicked.
 * ButterKnife.bind(this) in the activity's onCreate runs bind against the activity's content, so
 * it must follow setContentView, and unbind clears every field back to null.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The type parameter lets the same binder serve OrderBookDetailActivity or any subclass of it,
 * because bind only touches fields and the method declared in that class.
 */
public class OrderBookDetailActivity$$ViewBinder<T extends OrderBookDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a click listener, so the same found
    // view can be cast and then given its listener.
    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so every
    // bound id must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next loop pass, so
    // a double tap reaches onViewClicked only once. Setting any click listener also makes the view
    // clickable, which initViews then overrides for the three progress steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without click handling are found and cast in one expression. The description string
    // only appears in the error message when the lookup or the cast fails.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    // The toolbar text button shares onViewClicked with the cancel view, so both of them reach
    // cancelOrder.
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
    target.txtClassType = finder.castView(finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'"), R.id.txt_class_type, "field 'txtClassType'");
    target.txtClubName = finder.castView(finder.findRequiredView(source, R.id.txt_club_name, "field 'txtClubName'"), R.id.txt_club_name, "field 'txtClubName'");
    target.txtPlaceName = finder.castView(finder.findRequiredView(source, R.id.txt_place_name, "field 'txtPlaceName'"), R.id.txt_place_name, "field 'txtPlaceName'");
    target.txtLimitNum = finder.castView(finder.findRequiredView(source, R.id.txt_limit_num, "field 'txtLimitNum'"), R.id.txt_limit_num, "field 'txtLimitNum'");
    target.txtCreditBeanCost = finder.castView(finder.findRequiredView(source, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'"), R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    target.txtSignBean = finder.castView(finder.findRequiredView(source, R.id.txt_sign_bean, "field 'txtSignBean'"), R.id.txt_sign_bean, "field 'txtSignBean'");
    // at_once_book gets a click listener as well as a field; the activity uses the field to toggle
    // clickability around cancel requests.
    view = finder.findRequiredView(source, R.id.at_once_book, "field 'atOnceBook' and method 'onViewClicked'");
    target.atOnceBook = finder.castView(view, R.id.at_once_book, "field 'atOnceBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCourseOrder is cast to the custom CountDownTimerView, so a view of another type at this id
    // makes castView fail with this description.
    target.tvCourseOrder = finder.castView(finder.findRequiredView(source, R.id.tv_course_order, "field 'tvCourseOrder'"), R.id.tv_course_order, "field 'tvCourseOrder'");
    target.imgAvatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
    target.txtTime = finder.castView(finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'");
    target.txtClassName = finder.castView(finder.findRequiredView(source, R.id.txt_class_name, "field 'txtClassName'"), R.id.txt_class_name, "field 'txtClassName'");
    target.txtOrderStatus = finder.castView(finder.findRequiredView(source, R.id.txt_order_status, "field 'txtOrderStatus'"), R.id.txt_order_status, "field 'txtOrderStatus'");
    target.imgQcode = finder.castView(finder.findRequiredView(source, R.id.img_qcode, "field 'imgQcode'"), R.id.img_qcode, "field 'imgQcode'");
    target.imgLineQcode = finder.castView(finder.findRequiredView(source, R.id.img_line_qcode, "field 'imgLineQcode'"), R.id.img_line_qcode, "field 'imgLineQcode'");
    target.txtOrderCode = finder.castView(finder.findRequiredView(source, R.id.txt_order_code, "field 'txtOrderCode'"), R.id.txt_order_code, "field 'txtOrderCode'");
    target.txtSubjectName = finder.castView(finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'"), R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtPayWay = finder.castView(finder.findRequiredView(source, R.id.txt_pay_way, "field 'txtPayWay'"), R.id.txt_pay_way, "field 'txtPayWay'");
    target.txtName1 = finder.castView(finder.findRequiredView(source, R.id.txt_name1, "field 'txtName1'"), R.id.txt_name1, "field 'txtName1'");
    target.txtName2 = finder.castView(finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'"), R.id.txt_name2, "field 'txtName2'");
    target.txtName3 = finder.castView(finder.findRequiredView(source, R.id.txt_name3, "field 'txtName3'"), R.id.txt_name3, "field 'txtName3'");
    target.txtValue1 = finder.castView(finder.findRequiredView(source, R.id.txt_value1, "field 'txtValue1'"), R.id.txt_value1, "field 'txtValue1'");
    target.txtName4 = finder.castView(finder.findRequiredView(source, R.id.txt_name4, "field 'txtName4'"), R.id.txt_name4, "field 'txtName4'");
    target.txtValue2 = finder.castView(finder.findRequiredView(source, R.id.txt_value2, "field 'txtValue2'"), R.id.txt_value2, "field 'txtValue2'");
    target.txtName5 = finder.castView(finder.findRequiredView(source, R.id.txt_name5, "field 'txtName5'"), R.id.txt_name5, "field 'txtName5'");
    target.txtValue5 = finder.castView(finder.findRequiredView(source, R.id.txt_value5, "field 'txtValue5'"), R.id.txt_value5, "field 'txtValue5'");
    target.rlShow2 = finder.castView(finder.findRequiredView(source, R.id.rl_show2, "field 'rlShow2'"), R.id.rl_show2, "field 'rlShow2'");
    // viewShow1 is declared as a plain View, so it is stored without a cast.
    target.viewShow1 = finder.findRequiredView(source, R.id.view_show1, "field 'viewShow1'");
    target.rlShow1 = finder.castView(finder.findRequiredView(source, R.id.rl_show1, "field 'rlShow1'"), R.id.rl_show1, "field 'rlShow1'");
    // mainSrl is the refresh layout whose colors, offset, listener and first spinner are set up in
    // initViews after this binding.
    target.mainSrl = finder.castView(finder.findRequiredView(source, R.id.main_srl, "field 'mainSrl'"), R.id.main_srl, "field 'mainSrl'");
    target.rlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
    // llHaveData and rlNoData are switched against each other by the activity to show either the
    // order or the empty state.
    target.llHaveData = finder.castView(finder.findRequiredView(source, R.id.ll_have_data, "field 'llHaveData'"), R.id.ll_have_data, "field 'llHaveData'");
    target.rlCancel = finder.castView(finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'"), R.id.rl_cancel, "field 'rlCancel'");
    target.imgBellStatus = finder.castView(finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'"), R.id.img_bell_status, "field 'imgBellStatus'");
    // The class type and subject rows get listeners whose clicks open detail screens from
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_class_type, "field 'rlClassType' and method 'onViewClicked'");
    target.rlClassType = finder.castView(view, R.id.rl_class_type, "field 'rlClassType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onViewClicked'");
    target.rlSubject = finder.castView(view, R.id.rl_subject, "field 'rlSubject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay, check-in and rate steps receive listeners here, yet they stay inert until message
    // 102 makes the one that matches the order state clickable.
    view = finder.findRequiredView(source, R.id.txt_pay_once, "field 'txtPayOnce' and method 'onViewClicked'");
    target.txtPayOnce = finder.castView(view, R.id.txt_pay_once, "field 'txtPayOnce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_sign_over, "field 'txtSignOver' and method 'onViewClicked'");
    target.txtSignOver = finder.castView(view, R.id.txt_sign_over, "field 'txtSignOver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_score_over, "field 'txtScoreOver' and method 'onViewClicked'");
    target.txtScoreOver = finder.castView(view, R.id.txt_score_over, "field 'txtScoreOver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llProgress = finder.castView(finder.findRequiredView(source, R.id.ll_progress, "field 'llProgress'"), R.id.ll_progress, "field 'llProgress'");
    // rl_pay_type is in the @OnClick list too, so its taps also reach onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onViewClicked'");
    target.rlPayType = finder.castView(view, R.id.rl_pay_type, "field 'rlPayType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four fields hold the cancellation notice, the start and end times and the second
    // order-number display.
    target.txtCancleKnow = finder.castView(finder.findRequiredView(source, R.id.txt_cancle_know, "field 'txtCancleKnow'"), R.id.txt_cancle_know, "field 'txtCancleKnow'");
    target.txtStartTime = finder.castView(finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'"), R.id.txt_start_time, "field 'txtStartTime'");
    target.txtEndTime = finder.castView(finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'"), R.id.txt_end_time, "field 'txtEndTime'");
    target.txtOrderNum = finder.castView(finder.findRequiredView(source, R.id.txt_order_num, "field 'txtOrderNum'"), R.id.txt_order_num, "field 'txtOrderNum'");
  }

  /**
   * Resets every field that bind set back to null, in the same order. After this, any view access
   * in the activity would throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtClassType = null;
    target.txtClubName = null;
    target.txtPlaceName = null;
    target.txtLimitNum = null;
    target.txtCreditBeanCost = null;
    target.txtSignBean = null;
    target.atOnceBook = null;
    target.tvCourseOrder = null;
    target.imgAvatar = null;
    target.txtTime = null;
    target.txtClassName = null;
    target.txtOrderStatus = null;
    target.imgQcode = null;
    target.imgLineQcode = null;
    target.txtOrderCode = null;
    target.txtSubjectName = null;
    target.txtPayWay = null;
    target.txtName1 = null;
    target.txtName2 = null;
    target.txtName3 = null;
    target.txtValue1 = null;
    target.txtName4 = null;
    target.txtValue2 = null;
    target.txtName5 = null;
    target.txtValue5 = null;
    target.rlShow2 = null;
    target.viewShow1 = null;
    target.rlShow1 = null;
    target.mainSrl = null;
    target.rlNoData = null;
    target.llHaveData = null;
    target.rlCancel = null;
    target.imgBellStatus = null;
    target.rlClassType = null;
    target.rlSubject = null;
    target.txtPayOnce = null;
    target.txtSignOver = null;
    target.txtScoreOver = null;
    target.llProgress = null;
    target.rlPayType = null;
    target.txtCancleKnow = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtOrderNum = null;
  }
}
