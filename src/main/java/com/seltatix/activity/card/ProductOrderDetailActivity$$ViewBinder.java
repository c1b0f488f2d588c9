/*
 * Connects ProductOrderDetailActivity to its layout. bind looks up every annotated id in the
 * source, casts it into the matching target field, and gives the seven clickable ids a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind sets those same fields
 * back to null. It is meant to run through ButterKnife.bind and ButterKnife.unbind, which pick
 * this class by its name.
 */
package com.seltatix.activity.card;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ProductOrderDetailActivity$$ViewBinder<T extends ProductOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * with the quoted field description, not leave a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable id, so the same View object can be cast into the field and also
    // given its listener.
    View view;
    // The description names both the field and onViewClicked because this id serves both, and that
    // text appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView checks that the found view fits the field's declared type, reporting the field name
    // on a mismatch.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap on back runs finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is also wired to onViewClicked, although the activity's switch has no case for it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_right has no click binding, so only its field is filled.
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    // The toolbar text button forwards its clicks too; the activity hides it in initView.
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are bound in one statement each, with no listener.
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    // The toolbar binding is what initView pads with the navigation bar height.
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    // The txt3 caption/value views below are filled in the order of the field declarations.
    target.txt3Name1 = finder.castView(finder.findRequiredView(source, R.id.txt3_name1, "field 'txt3Name1'"), R.id.txt3_name1, "field 'txt3Name1'");
    // The first value view of this block has the id txt3_v1 and the field name txt3V1, unlike the
    // txt3_valueN pattern of the rest.
    target.txt3V1 = finder.castView(finder.findRequiredView(source, R.id.txt3_v1, "field 'txt3V1'"), R.id.txt3_v1, "field 'txt3V1'");
    target.txt3Name2 = finder.castView(finder.findRequiredView(source, R.id.txt3_name2, "field 'txt3Name2'"), R.id.txt3_name2, "field 'txt3Name2'");
    target.txt3Value2 = finder.castView(finder.findRequiredView(source, R.id.txt3_value2, "field 'txt3Value2'"), R.id.txt3_value2, "field 'txt3Value2'");
    target.txt3Name3 = finder.castView(finder.findRequiredView(source, R.id.txt3_name3, "field 'txt3Name3'"), R.id.txt3_name3, "field 'txt3Name3'");
    target.txt3Value3 = finder.castView(finder.findRequiredView(source, R.id.txt3_value3, "field 'txt3Value3'"), R.id.txt3_value3, "field 'txt3Value3'");
    target.txt3Name4 = finder.castView(finder.findRequiredView(source, R.id.txt3_name4, "field 'txt3Name4'"), R.id.txt3_name4, "field 'txt3Name4'");
    target.txt3Value4 = finder.castView(finder.findRequiredView(source, R.id.txt3_value4, "field 'txt3Value4'"), R.id.txt3_value4, "field 'txt3Value4'");
    target.txt3Name5 = finder.castView(finder.findRequiredView(source, R.id.txt3_name5, "field 'txt3Name5'"), R.id.txt3_name5, "field 'txt3Name5'");
    target.txt3Value5 = finder.castView(finder.findRequiredView(source, R.id.txt3_value5, "field 'txt3Value5'"), R.id.txt3_value5, "field 'txt3Value5'");
    target.txt3Name6 = finder.castView(finder.findRequiredView(source, R.id.txt3_name6, "field 'txt3Name6'"), R.id.txt3_name6, "field 'txt3Name6'");
    target.txt3Value6 = finder.castView(finder.findRequiredView(source, R.id.txt3_value6, "field 'txt3Value6'"), R.id.txt3_value6, "field 'txt3Value6'");
    target.txt3Name7 = finder.castView(finder.findRequiredView(source, R.id.txt3_name7, "field 'txt3Name7'"), R.id.txt3_name7, "field 'txt3Name7'");
    target.txt3Value7 = finder.castView(finder.findRequiredView(source, R.id.txt3_value7, "field 'txt3Value7'"), R.id.txt3_value7, "field 'txt3Value7'");
    target.txt3Name8 = finder.castView(finder.findRequiredView(source, R.id.txt3_name8, "field 'txt3Name8'"), R.id.txt3_name8, "field 'txt3Name8'");
    target.txt3Value8 = finder.castView(finder.findRequiredView(source, R.id.txt3_value8, "field 'txt3Value8'"), R.id.txt3_value8, "field 'txt3Value8'");
    target.txt3Name9 = finder.castView(finder.findRequiredView(source, R.id.txt3_name9, "field 'txt3Name9'"), R.id.txt3_name9, "field 'txt3Name9'");
    target.txt3Value9 = finder.castView(finder.findRequiredView(source, R.id.txt3_value9, "field 'txt3Value9'"), R.id.txt3_value9, "field 'txt3Value9'");
    target.txt3Name10 = finder.castView(finder.findRequiredView(source, R.id.txt3_name10, "field 'txt3Name10'"), R.id.txt3_name10, "field 'txt3Name10'");
    target.txt3Value10 = finder.castView(finder.findRequiredView(source, R.id.txt3_value10, "field 'txt3Value10'"), R.id.txt3_value10, "field 'txt3Value10'");
    // The remarks view, the avatar and the subject name and number belong to the subject section
    // of the layout.
    target.txtDescrible = finder.castView(finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'"), R.id.txt_describle, "field 'txtDescrible'");
    // Cast into the CircleImageView field that Glide loads the avatar into.
    target.imgAvatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
    target.txtSubjectName = finder.castView(finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'"), R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtNum = finder.castView(finder.findRequiredView(source, R.id.txt_num, "field 'txtNum'"), R.id.txt_num, "field 'txtNum'");
    // The four txt1 pairs hold the staff captions and values.
    target.txt1Name1 = finder.castView(finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'"), R.id.txt1_name1, "field 'txt1Name1'");
    target.txt1Value1 = finder.castView(finder.findRequiredView(source, R.id.txt1_value1, "field 'txt1Value1'"), R.id.txt1_value1, "field 'txt1Value1'");
    target.txt1Name2 = finder.castView(finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'"), R.id.txt1_name2, "field 'txt1Name2'");
    target.txt1Value2 = finder.castView(finder.findRequiredView(source, R.id.txt1_value2, "field 'txt1Value2'"), R.id.txt1_value2, "field 'txt1Value2'");
    target.txt1Name3 = finder.castView(finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'"), R.id.txt1_name3, "field 'txt1Name3'");
    target.txt1Value3 = finder.castView(finder.findRequiredView(source, R.id.txt1_value3, "field 'txt1Value3'"), R.id.txt1_value3, "field 'txt1Value3'");
    target.txt1Name4 = finder.castView(finder.findRequiredView(source, R.id.txt1_name4, "field 'txt1Name4'"), R.id.txt1_name4, "field 'txt1Name4'");
    target.txt1Value4 = finder.castView(finder.findRequiredView(source, R.id.txt1_value4, "field 'txt1Value4'"), R.id.txt1_value4, "field 'txt1Value4'");
    // Rows 11 to 13 are bound here even though the activity writes to none of them.
    target.txt3Name11 = finder.castView(finder.findRequiredView(source, R.id.txt3_name11, "field 'txt3Name11'"), R.id.txt3_name11, "field 'txt3Name11'");
    target.txt3Value11 = finder.castView(finder.findRequiredView(source, R.id.txt3_value11, "field 'txt3Value11'"), R.id.txt3_value11, "field 'txt3Value11'");
    target.txt3Name12 = finder.castView(finder.findRequiredView(source, R.id.txt3_name12, "field 'txt3Name12'"), R.id.txt3_name12, "field 'txt3Name12'");
    target.txt3Value12 = finder.castView(finder.findRequiredView(source, R.id.txt3_value12, "field 'txt3Value12'"), R.id.txt3_value12, "field 'txt3Value12'");
    target.txt3Name13 = finder.castView(finder.findRequiredView(source, R.id.txt3_name13, "field 'txt3Name13'"), R.id.txt3_name13, "field 'txt3Name13'");
    target.txt3Value13 = finder.castView(finder.findRequiredView(source, R.id.txt3_value13, "field 'txt3Value13'"), R.id.txt3_value13, "field 'txt3Value13'");
    // The bell status image is bound with no click behaviour.
    target.imgBellStatus = finder.castView(finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'"), R.id.img_bell_status, "field 'imgBellStatus'");
    // ll_pay opens the payment-order list once the detail has loaded.
    view = finder.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = finder.castView(view, R.id.ll_pay, "field 'llPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_change needs only the intent's card id, so its click works before the load finishes.
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onViewClicked'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The subject row opens the subject detail screen through the same shared click method.
    view = finder.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onViewClicked'");
    target.rlSubject = finder.castView(view, R.id.rl_subject, "field 'rlSubject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtPay is shown or hidden together with rlPay, but only rlPay takes clicks.
    target.txtPay = finder.castView(finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay'"), R.id.txt_pay, "field 'txtPay'");
    // rl_pay is the last clickable binding; its click hands the loaded bean to the pay-way screen.
    view = finder.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
    target.rlPay = finder.castView(view, R.id.rl_pay, "field 'rlPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views, and they still point
   * at the target.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them, one statement per binding.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txt3Name1 = null;
    target.txt3V1 = null;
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
    target.imgAvatar = null;
    target.txtSubjectName = null;
    target.txtNum = null;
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
    target.imgBellStatus = null;
    // After this point any access to these fields, such as a late handler message, would meet
    // null.
    target.llPay = null;
    target.llChange = null;
    target.rlSubject = null;
    target.txtPay = null;
    target.rlPay = null;
  }
}
