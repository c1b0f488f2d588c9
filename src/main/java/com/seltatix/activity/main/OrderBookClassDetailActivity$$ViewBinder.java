/*
 * Connects OrderBookClassDetailActivity's view fields to the inflated layout and later clears
 * them. bind looks up each id through the Finder, casts the view to the field's type and assigns
 * it. The seven ids that also call onViewClicked get a DebouncingOnClickListener that passes the
 * tapped view to that method, which then switches on the view's id. unbind sets every field back
 * to null, so bind must run before the activity touches any view, and the fields cannot be used
 * after unbind.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * T is bounded by the activity type, so the fields can be assigned on target directly. This works
 * because the fields are not private.
 */
public class OrderBookClassDetailActivity$$ViewBinder<T extends com.seltatix.activity.main.OrderBookClassDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches; for this activity it is the activity itself, passed
   * by ButterKnife.bind(this). Lookups run in field order, and a missing id stops binding with an
   * exception from findRequiredView that carries the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view just found.
    View view;
    // The description names both the field and onViewClicked, so a missing btn_left is reported
    // for both uses.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Forwards the tap to onViewClicked, which finishes the activity for this id. The debouncing
    // listener ignores a further click that arrives before the pending one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click method get only the lookup and the cast.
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
    view = finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'");
    target.txtClassType = finder.castView(view, R.id.txt_class_type, "field 'txtClassType'");
    view = finder.findRequiredView(source, R.id.txt_club_name, "field 'txtClubName'");
    target.txtClubName = finder.castView(view, R.id.txt_club_name, "field 'txtClubName'");
    view = finder.findRequiredView(source, R.id.txt_place_name, "field 'txtPlaceName'");
    target.txtPlaceName = finder.castView(view, R.id.txt_place_name, "field 'txtPlaceName'");
    view = finder.findRequiredView(source, R.id.txt_limit_num, "field 'txtLimitNum'");
    target.txtLimitNum = finder.castView(view, R.id.txt_limit_num, "field 'txtLimitNum'");
    // The id here uses mixed case, txt_CreditBeanCost, and must match the layout exactly or the
    // lookup fails.
    view = finder.findRequiredView(source, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    target.txtCreditBeanCost = finder.castView(view, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    view = finder.findRequiredView(source, R.id.txt_sign_bean, "field 'txtSignBean'");
    target.txtSignBean = finder.castView(view, R.id.txt_sign_bean, "field 'txtSignBean'");
    // The cancel button goes through the same debouncing listener. Together with
    // setClickable(false) in cancelReservation, this limits duplicate cancel requests.
    view = finder.findRequiredView(source, R.id.at_once_book, "field 'atOnceBook' and method 'onViewClicked'");
    target.atOnceBook = finder.castView(view, R.id.at_once_book, "field 'atOnceBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // castView checks that the view is the field's custom CountDownTimerView type; a different
    // view type under this id fails here.
    view = finder.findRequiredView(source, R.id.tv_course_order, "field 'tvCourseOrder'");
    target.tvCourseOrder = finder.castView(view, R.id.tv_course_order, "field 'tvCourseOrder'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_class_name, "field 'txtClassName'");
    target.txtClassName = finder.castView(view, R.id.txt_class_name, "field 'txtClassName'");
    view = finder.findRequiredView(source, R.id.txt_order_status, "field 'txtOrderStatus'");
    target.txtOrderStatus = finder.castView(view, R.id.txt_order_status, "field 'txtOrderStatus'");
    view = finder.findRequiredView(source, R.id.txt_order_code, "field 'txtOrderCode'");
    target.txtOrderCode = finder.castView(view, R.id.txt_order_code, "field 'txtOrderCode'");
    view = finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtSubjectName = finder.castView(view, R.id.txt_subject_name, "field 'txtSubjectName'");
    view = finder.findRequiredView(source, R.id.txt_pay_way, "field 'txtPayWay'");
    target.txtPayWay = finder.castView(view, R.id.txt_pay_way, "field 'txtPayWay'");
    view = finder.findRequiredView(source, R.id.txt_name1, "field 'txtName1'");
    target.txtName1 = finder.castView(view, R.id.txt_name1, "field 'txtName1'");
    view = finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'");
    target.txtName2 = finder.castView(view, R.id.txt_name2, "field 'txtName2'");
    view = finder.findRequiredView(source, R.id.txt_name3, "field 'txtName3'");
    target.txtName3 = finder.castView(view, R.id.txt_name3, "field 'txtName3'");
    view = finder.findRequiredView(source, R.id.txt_value1, "field 'txtValue1'");
    target.txtValue1 = finder.castView(view, R.id.txt_value1, "field 'txtValue1'");
    view = finder.findRequiredView(source, R.id.txt_name4, "field 'txtName4'");
    target.txtName4 = finder.castView(view, R.id.txt_name4, "field 'txtName4'");
    view = finder.findRequiredView(source, R.id.txt_value2, "field 'txtValue2'");
    target.txtValue2 = finder.castView(view, R.id.txt_value2, "field 'txtValue2'");
    view = finder.findRequiredView(source, R.id.txt_name5, "field 'txtName5'");
    target.txtName5 = finder.castView(view, R.id.txt_name5, "field 'txtName5'");
    view = finder.findRequiredView(source, R.id.txt_value5, "field 'txtValue5'");
    target.txtValue5 = finder.castView(view, R.id.txt_value5, "field 'txtValue5'");
    view = finder.findRequiredView(source, R.id.rl_show2, "field 'rlShow2'");
    target.rlShow2 = finder.castView(view, R.id.rl_show2, "field 'rlShow2'");
    view = finder.findRequiredView(source, R.id.view_show1, "field 'viewShow1'");
    // viewShow1 is declared as a plain View, so the found view is assigned without castView.
    target.viewShow1 = view;
    view = finder.findRequiredView(source, R.id.rl_show1, "field 'rlShow1'");
    target.rlShow1 = finder.castView(view, R.id.rl_show1, "field 'rlShow1'");
    // Binding mainSrl as SwipeRefreshLayout lets initViews register the activity as its refresh
    // listener.
    view = finder.findRequiredView(source, R.id.main_srl, "field 'mainSrl'");
    target.mainSrl = finder.castView(view, R.id.main_srl, "field 'mainSrl'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.ll_have_data, "field 'llHaveData'");
    target.llHaveData = finder.castView(view, R.id.ll_have_data, "field 'llHaveData'");
    view = finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'");
    target.rlCancel = finder.castView(view, R.id.rl_cancel, "field 'rlCancel'");
    view = finder.findRequiredView(source, R.id.txt_book, "field 'txtBook'");
    target.txtBook = finder.castView(view, R.id.txt_book, "field 'txtBook'");
    view = finder.findRequiredView(source, R.id.txt_pay_result, "field 'txtPayResult'");
    target.txtPayResult = finder.castView(view, R.id.txt_pay_result, "field 'txtPayResult'");
    view = finder.findRequiredView(source, R.id.txt_check, "field 'txtCheck'");
    target.txtCheck = finder.castView(view, R.id.txt_check, "field 'txtCheck'");
    view = finder.findRequiredView(source, R.id.txt_sure_score, "field 'txtSureScore'");
    target.txtSureScore = finder.castView(view, R.id.txt_sure_score, "field 'txtSureScore'");
    view = finder.findRequiredView(source, R.id.txt_over, "field 'txtOver'");
    target.txtOver = finder.castView(view, R.id.txt_over, "field 'txtOver'");
    view = finder.findRequiredView(source, R.id.img_qcode, "field 'imgQcode'");
    target.imgQcode = finder.castView(view, R.id.img_qcode, "field 'imgQcode'");
    view = finder.findRequiredView(source, R.id.img_line_qcode, "field 'imgLineQcode'");
    target.imgLineQcode = finder.castView(view, R.id.img_line_qcode, "field 'imgLineQcode'");
    view = finder.findRequiredView(source, R.id.txt_name6, "field 'txtName6'");
    target.txtName6 = finder.castView(view, R.id.txt_name6, "field 'txtName6'");
    view = finder.findRequiredView(source, R.id.txt_value6, "field 'txtValue6'");
    target.txtValue6 = finder.castView(view, R.id.txt_value6, "field 'txtValue6'");
    view = finder.findRequiredView(source, R.id.rl_show6, "field 'rlShow6'");
    target.rlShow6 = finder.castView(view, R.id.rl_show6, "field 'rlShow6'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_minute, "field 'txtMinute'");
    target.txtMinute = finder.castView(view, R.id.txt_minute, "field 'txtMinute'");
    // The four checkboxes and their labels are bound in pairs, matching the progress steps ticked
    // in message 102.
    view = finder.findRequiredView(source, R.id.cb_choose1, "field 'cbChoose1'");
    target.cbChoose1 = finder.castView(view, R.id.cb_choose1, "field 'cbChoose1'");
    view = finder.findRequiredView(source, R.id.txt_program1, "field 'txtProgram1'");
    target.txtProgram1 = finder.castView(view, R.id.txt_program1, "field 'txtProgram1'");
    view = finder.findRequiredView(source, R.id.txt_order_add_time, "field 'txtOrderAddTime'");
    target.txtOrderAddTime = finder.castView(view, R.id.txt_order_add_time, "field 'txtOrderAddTime'");
    view = finder.findRequiredView(source, R.id.cb_choose2, "field 'cbChoose2'");
    target.cbChoose2 = finder.castView(view, R.id.cb_choose2, "field 'cbChoose2'");
    view = finder.findRequiredView(source, R.id.txt_program2, "field 'txtProgram2'");
    target.txtProgram2 = finder.castView(view, R.id.txt_program2, "field 'txtProgram2'");
    view = finder.findRequiredView(source, R.id.txt_pay_state, "field 'txtPayState'");
    target.txtPayState = finder.castView(view, R.id.txt_pay_state, "field 'txtPayState'");
    view = finder.findRequiredView(source, R.id.cb_choose3, "field 'cbChoose3'");
    target.cbChoose3 = finder.castView(view, R.id.cb_choose3, "field 'cbChoose3'");
    view = finder.findRequiredView(source, R.id.txt_program3, "field 'txtProgram3'");
    target.txtProgram3 = finder.castView(view, R.id.txt_program3, "field 'txtProgram3'");
    // Tapping txtCheck1 reaches the check-in branch of onViewClicked. Message 102 decides whether
    // the tap is possible by setting its clickability from isSign.
    view = finder.findRequiredView(source, R.id.txt_check1, "field 'txtCheck1' and method 'onViewClicked'");
    target.txtCheck1 = finder.castView(view, R.id.txt_check1, "field 'txtCheck1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_choose4, "field 'cbChoose4'");
    target.cbChoose4 = finder.castView(view, R.id.cb_choose4, "field 'cbChoose4'");
    view = finder.findRequiredView(source, R.id.txt_program4, "field 'txtProgram4'");
    target.txtProgram4 = finder.castView(view, R.id.txt_program4, "field 'txtProgram4'");
    // Tapping txtSureScore1 opens the rating screen through onViewClicked. Message 102 enables it
    // only while isConfirm is 0.
    view = finder.findRequiredView(source, R.id.txt_sure_score1, "field 'txtSureScore1' and method 'onViewClicked'");
    target.txtSureScore1 = finder.castView(view, R.id.txt_sure_score1, "field 'txtSureScore1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The class-type row forwards to onViewClicked, which opens the category screen only when a
    // category id exists.
    view = finder.findRequiredView(source, R.id.rl_class_type, "field 'rlClassType' and method 'onViewClicked'");
    target.rlClassType = finder.castView(view, R.id.rl_class_type, "field 'rlClassType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The club row forwards to onViewClicked, which opens the club screen with the place id.
    view = finder.findRequiredView(source, R.id.rl_club, "field 'rlClub' and method 'onViewClicked'");
    target.rlClub = finder.castView(view, R.id.rl_club, "field 'rlClub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The subject row forwards to onViewClicked, which opens the subject screen with the subject
    // id.
    view = finder.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onViewClicked'");
    target.rlSubject = finder.castView(view, R.id.rl_subject, "field 'rlSubject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The last bindings hold the cancellation notice, the place arrow and the two timestamp labels
    // written by message 102.
    view = finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'");
    target.txtDescrible = finder.castView(view, R.id.txt_describle, "field 'txtDescrible'");
    view = finder.findRequiredView(source, R.id.img_place_arrow, "field 'imgPlaceArrow'");
    target.imgPlaceArrow = finder.castView(view, R.id.img_place_arrow, "field 'imgPlaceArrow'");
    view = finder.findRequiredView(source, R.id.txt_program3_content, "field 'txtProgram3Content'");
    target.txtProgram3Content = finder.castView(view, R.id.txt_program3_content, "field 'txtProgram3Content'");
    view = finder.findRequiredView(source, R.id.txt_program4_content, "field 'txtProgram4Content'");
    target.txtProgram4Content = finder.castView(view, R.id.txt_program4_content, "field 'txtProgram4Content'");
  }

  /**
   * Every field set in bind is cleared here, so any view access after unbind, including a handler
   * message still queued, would meet null fields.
   */
  @Override public void unbind(T target) {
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
    target.txtOrderCode = null;
    target.txtSubjectName = null;
    target.txtPayWay = null;
    // The row labels and values are cleared like all the other fields; nothing here restores their
    // text or visibility.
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
    target.txtBook = null;
    target.txtPayResult = null;
    target.txtCheck = null;
    target.txtSureScore = null;
    target.txtOver = null;
    target.imgQcode = null;
    target.imgLineQcode = null;
    target.txtName6 = null;
    target.txtValue6 = null;
    target.rlShow6 = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtMinute = null;
    // The checkbox and progress fields are cleared in the same order they were bound.
    target.cbChoose1 = null;
    target.txtProgram1 = null;
    target.txtOrderAddTime = null;
    target.cbChoose2 = null;
    target.txtProgram2 = null;
    target.txtPayState = null;
    target.cbChoose3 = null;
    target.txtProgram3 = null;
    target.txtCheck1 = null;
    target.cbChoose4 = null;
    target.txtProgram4 = null;
    target.txtSureScore1 = null;
    target.rlClassType = null;
    target.rlClub = null;
    target.rlSubject = null;
    target.txtDescrible = null;
    target.imgPlaceArrow = null;
    target.txtProgram3Content = null;
    target.txtProgram4Content = null;
  }
}
