/*
 * Attaches the views of a LoginWithPwdActivity to its fields and sends clicks on four of them to
 * the activity's onViewClicked method. bind looks up each id in source through the Finder, casts
 * the view to the field's declared type and stores it on target. unbind clears the same thirteen
 * fields. bind has to run after the layout that holds these ids is in place.
 */
package com.seltatix.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class LoginWithPwdActivity$$ViewBinder<T extends LoginWithPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string goes into that
    // failure message. The view is kept in a local so the listener can be attached after the cast.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one expression, because nothing else
    // needs the reference.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.txt1 = finder.castView(finder.findRequiredView(source, R.id.txt1, "field 'txt1'"), R.id.txt1, "field 'txt1'");
    target.txt2 = finder.castView(finder.findRequiredView(source, R.id.txt2, "field 'txt2'"), R.id.txt2, "field 'txt2'");
    target.txt3 = finder.castView(finder.findRequiredView(source, R.id.txt3, "field 'txt3'"), R.id.txt3, "field 'txt3'");
    target.txtRealName = finder.castView(finder.findRequiredView(source, R.id.txt_real_name, "field 'txtRealName'"), R.id.txt_real_name, "field 'txtRealName'");
    // view is reused for each clickable view. Each listener captures the final target rather than
    // view, so reassigning it does not change earlier listeners.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_forget_info, "field 'txtForgetInfo' and method 'onViewClicked'");
    target.txtForgetInfo = finder.castView(view, R.id.txt_forget_info, "field 'txtForgetInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_phone_login, "field 'txtPhoneLogin' and method 'onViewClicked'");
    target.txtPhoneLogin = finder.castView(view, R.id.txt_phone_login, "field 'txtPhoneLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned. The listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txtRealName = null;
    target.btnLogin = null;
    target.txtForgetInfo = null;
    target.txtPhoneLogin = null;
  }
}
