/*
 * Connects OrderBookDetailActivity's annotated fields to the views in its layout and routes the
 * two annotated clicks to onViewClicked. bind runs once against a view source: it looks up each
 * id, casts the view to the field's type and stores it on the target. Back and cancel each get a
 * debouncing click listener. unbind clears every field again, so the activity holds no view
 * references afterwards.
 */
package com.seltatix.mvp.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * Typed on T, a subtype of OrderBookDetailActivity, so it can write the package-visible fields of
 * that activity directly.
 */
public class OrderBookDetailActivity$$ViewBinder<T extends OrderBookDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted field description if the
    // layout has no btn_left, so a missing id shows up at bind time rather than as a null later.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView checks the view against the field type (ImageButton here). On a mismatch it uses
    // the same description in its error.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, which keeps rapid taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each plain field follows the same steps as btnLeft: required lookup, then cast, with no
    // listener attached.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.imgBellStatus = finder.castView(finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'"), R.id.img_bell_status, "field 'imgBellStatus'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.rlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
    target.imgAvatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
    target.txtTime = finder.castView(finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'");
    target.txtClassName = finder.castView(finder.findRequiredView(source, R.id.txt_class_name, "field 'txtClassName'"), R.id.txt_class_name, "field 'txtClassName'");
    target.txtOrderStatus = finder.castView(finder.findRequiredView(source, R.id.txt_order_status, "field 'txtOrderStatus'"), R.id.txt_order_status, "field 'txtOrderStatus'");
    target.imgQcode = finder.castView(finder.findRequiredView(source, R.id.img_qcode, "field 'imgQcode'"), R.id.img_qcode, "field 'imgQcode'");
    target.imgLineQcode = finder.castView(finder.findRequiredView(source, R.id.img_line_qcode, "field 'imgLineQcode'"), R.id.img_line_qcode, "field 'imgLineQcode'");
    target.txtOrderCode = finder.castView(finder.findRequiredView(source, R.id.txt_order_code, "field 'txtOrderCode'"), R.id.txt_order_code, "field 'txtOrderCode'");
    target.txtClassType = finder.castView(finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'"), R.id.txt_class_type, "field 'txtClassType'");
    target.txtClubName = finder.castView(finder.findRequiredView(source, R.id.txt_club_name, "field 'txtClubName'"), R.id.txt_club_name, "field 'txtClubName'");
    target.txtPlaceName = finder.castView(finder.findRequiredView(source, R.id.txt_place_name, "field 'txtPlaceName'"), R.id.txt_place_name, "field 'txtPlaceName'");
    target.txtLimitNum = finder.castView(finder.findRequiredView(source, R.id.txt_limit_num, "field 'txtLimitNum'"), R.id.txt_limit_num, "field 'txtLimitNum'");
    target.txtSubjectName = finder.castView(finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'"), R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtPayWay = finder.castView(finder.findRequiredView(source, R.id.txt_pay_way, "field 'txtPayWay'"), R.id.txt_pay_way, "field 'txtPayWay'");
    target.txtName1 = finder.castView(finder.findRequiredView(source, R.id.txt_name1, "field 'txtName1'"), R.id.txt_name1, "field 'txtName1'");
    target.txtCreditBeanCost = finder.castView(finder.findRequiredView(source, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'"), R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    target.txtName2 = finder.castView(finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'"), R.id.txt_name2, "field 'txtName2'");
    target.txtSignBean = finder.castView(finder.findRequiredView(source, R.id.txt_sign_bean, "field 'txtSignBean'"), R.id.txt_sign_bean, "field 'txtSignBean'");
    target.txtName3 = finder.castView(finder.findRequiredView(source, R.id.txt_name3, "field 'txtName3'"), R.id.txt_name3, "field 'txtName3'");
    target.txtValue1 = finder.castView(finder.findRequiredView(source, R.id.txt_value1, "field 'txtValue1'"), R.id.txt_value1, "field 'txtValue1'");
    target.txtName4 = finder.castView(finder.findRequiredView(source, R.id.txt_name4, "field 'txtName4'"), R.id.txt_name4, "field 'txtName4'");
    target.txtValue2 = finder.castView(finder.findRequiredView(source, R.id.txt_value2, "field 'txtValue2'"), R.id.txt_value2, "field 'txtValue2'");
    target.rlShow2 = finder.castView(finder.findRequiredView(source, R.id.rl_show2, "field 'rlShow2'"), R.id.rl_show2, "field 'rlShow2'");
    // viewShow1 is declared as a plain View, so it is stored without a cast.
    target.viewShow1 = finder.findRequiredView(source, R.id.view_show1, "field 'viewShow1'");
    target.txtName5 = finder.castView(finder.findRequiredView(source, R.id.txt_name5, "field 'txtName5'"), R.id.txt_name5, "field 'txtName5'");
    target.txtValue5 = finder.castView(finder.findRequiredView(source, R.id.txt_value5, "field 'txtValue5'"), R.id.txt_value5, "field 'txtValue5'");
    target.rlShow1 = finder.castView(finder.findRequiredView(source, R.id.rl_show1, "field 'rlShow1'"), R.id.rl_show1, "field 'rlShow1'");
    target.llHaveData = finder.castView(finder.findRequiredView(source, R.id.ll_have_data, "field 'llHaveData'"), R.id.ll_have_data, "field 'llHaveData'");
    target.mainSrl = finder.castView(finder.findRequiredView(source, R.id.main_srl, "field 'mainSrl'"), R.id.main_srl, "field 'mainSrl'");
    // The cancel button is bound like btnLeft. Its listener feeds the same onViewClicked, which
    // tells the buttons apart by id.
    view = finder.findRequiredView(source, R.id.at_once_book, "field 'atOnceBook' and method 'onViewClicked'");
    target.atOnceBook = finder.castView(view, R.id.at_once_book, "field 'atOnceBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCourseOrder = finder.castView(finder.findRequiredView(source, R.id.tv_course_order, "field 'tvCourseOrder'"), R.id.tv_course_order, "field 'tvCourseOrder'");
    // rlCancel is the last field bound. showData changes its background color to show whether
    // cancelling is still possible.
    target.rlCancel = finder.castView(finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'"), R.id.rl_cancel, "field 'rlCancel'");
  }

  /**
   * Sets each field that bind assigned back to null. The click listeners stay attached to their
   * views, but the activity no longer holds references to them.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them. A field added to the activity needs a
    // line in both methods.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.imgBellStatus = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.rlNoData = null;
    target.imgAvatar = null;
    target.txtTime = null;
    target.txtClassName = null;
    target.txtOrderStatus = null;
    target.imgQcode = null;
    target.imgLineQcode = null;
    target.txtOrderCode = null;
    target.txtClassType = null;
    target.txtClubName = null;
    target.txtPlaceName = null;
    target.txtLimitNum = null;
    target.txtSubjectName = null;
    target.txtPayWay = null;
    target.txtName1 = null;
    target.txtCreditBeanCost = null;
    target.txtName2 = null;
    target.txtSignBean = null;
    target.txtName3 = null;
    target.txtValue1 = null;
    target.txtName4 = null;
    target.txtValue2 = null;
    target.rlShow2 = null;
    target.viewShow1 = null;
    target.txtName5 = null;
    target.txtValue5 = null;
    target.rlShow1 = null;
    target.llHaveData = null;
    target.mainSrl = null;
    target.atOnceBook = null;
    target.tvCourseOrder = null;
    target.rlCancel = null;
  }
}
