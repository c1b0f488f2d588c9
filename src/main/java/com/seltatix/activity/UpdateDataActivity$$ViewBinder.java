/*
 * Connects UpdateDataActivity's annotated fields to views found in source by id, and routes clicks
 * on btn_left, txt_copy_time, btn_submit, ll_show_submit and txt_copy_time2 to onViewClicked
 * through debouncing listeners. Every lookup is required, so a layout missing any of these ids
 * fails in bind with a message naming the field or method. unbind clears the fields but leaves the
 * listeners on the views.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class UpdateDataActivity$$ViewBinder<T extends UpdateDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A click on btn_left reaches onViewClicked, which finishes the activity.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Each listener forwards the clicked view itself, so onViewClicked can tell the sources apart
    // only by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here up to txt_copy_time are only stored in fields and get no listener; the
    // activity reads the EditText ones when it submits.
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
    view = finder.findRequiredView(source, R.id.txt3_name2, "field 'txt3Name2'");
    target.txt3Name2 = finder.castView(view, R.id.txt3_name2, "field 'txt3Name2'");
    view = finder.findRequiredView(source, R.id.txt3_value2, "field 'txt3Value2'");
    target.txt3Value2 = finder.castView(view, R.id.txt3_value2, "field 'txt3Value2'");
    view = finder.findRequiredView(source, R.id.txt_simple_name_, "field 'txtSimpleName'");
    target.txtSimpleName = finder.castView(view, R.id.txt_simple_name_, "field 'txtSimpleName'");
    view = finder.findRequiredView(source, R.id.txt_swimming_num, "field 'txtSwimmingNum'");
    target.txtSwimmingNum = finder.castView(view, R.id.txt_swimming_num, "field 'txtSwimmingNum'");
    view = finder.findRequiredView(source, R.id.txt_phone_num_, "field 'txtPhoneNum'");
    target.txtPhoneNum = finder.castView(view, R.id.txt_phone_num_, "field 'txtPhoneNum'");
    view = finder.findRequiredView(source, R.id.txt_ph_num, "field 'txtPhNum'");
    target.txtPhNum = finder.castView(view, R.id.txt_ph_num, "field 'txtPhNum'");
    view = finder.findRequiredView(source, R.id.txt_cl_num, "field 'txtClNum'");
    target.txtClNum = finder.castView(view, R.id.txt_cl_num, "field 'txtClNum'");
    view = finder.findRequiredView(source, R.id.txt_cl2_num, "field 'txtCl2Num'");
    target.txtCl2Num = finder.castView(view, R.id.txt_cl2_num, "field 'txtCl2Num'");
    view = finder.findRequiredView(source, R.id.txt_clock_num, "field 'txtClockNum'");
    target.txtClockNum = finder.castView(view, R.id.txt_clock_num, "field 'txtClockNum'");
    // txt_copy_time is both stored and clickable. Its click opens the time picker, which later
    // writes into this same view's text, and submit reads that text back.
    view = finder.findRequiredView(source, R.id.txt_copy_time, "field 'txtCopyTime' and method 'onViewClicked'");
    target.txtCopyTime = finder.castView(view, R.id.txt_copy_time, "field 'txtCopyTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'");
    target.txtDescrible = finder.castView(view, R.id.txt_describle, "field 'txtDescrible'");
    // btn_submit and ll_show_submit both get listeners that call onViewClicked, which treats
    // either id as a submit, so a tap on either sends the same upload.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show_submit, "field 'llShowSubmit' and method 'onViewClicked'");
    target.llShowSubmit = finder.castView(view, R.id.ll_show_submit, "field 'llShowSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // svWx is stored but gets no listener.
    view = finder.findRequiredView(source, R.id.sv_wx, "field 'svWx'");
    target.svWx = finder.castView(view, R.id.sv_wx, "field 'svWx'");
    // txt_copy_time2 has no field, only a click route. findRequiredView still requires it in the
    // layout, and its click also opens the picker.
    view = finder.findRequiredView(source, R.id.txt_copy_time2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind assigned; txt_copy_time2 has no field, so there is
    // nothing to clear for it.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txt3Name2 = null;
    target.txt3Value2 = null;
    target.txtSimpleName = null;
    target.txtSwimmingNum = null;
    target.txtPhoneNum = null;
    target.txtPhNum = null;
    target.txtClNum = null;
    target.txtCl2Num = null;
    target.txtClockNum = null;
    target.txtCopyTime = null;
    target.txtDescrible = null;
    target.btnSubmit = null;
    target.llShowSubmit = null;
    target.svWx = null;
  }
}
