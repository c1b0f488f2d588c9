/*
 * Attaches the views of a RegisterAccountActivity to its twelve fields and sends clicks on the
 * back and submit buttons to onViewClicked. bind resolves each id from source through the Finder,
 * casts the view to the field's type and assigns it on target. unbind sets the same twelve fields
 * back to null.
 */
package com.seltatix.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class RegisterAccountActivity$$ViewBinder<T extends RegisterAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so each of these ids must exist in the layout the activity
    // sets, or binding fails before initView runs.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.imgBellStatus = finder.castView(finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'"), R.id.img_bell_status, "field 'imgBellStatus'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.imgFromLogo = finder.castView(finder.findRequiredView(source, R.id.img_from_logo, "field 'imgFromLogo'"), R.id.img_from_logo, "field 'imgFromLogo'");
    target.txtRealName = finder.castView(finder.findRequiredView(source, R.id.txt_real_name, "field 'txtRealName'"), R.id.txt_real_name, "field 'txtRealName'");
    target.txtPhone = finder.castView(finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'"), R.id.txt_phone, "field 'txtPhone'");
    // The submit button gets a listener the same way as the back button; the other views are only
    // cast and stored.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id txt_psw2 is stored in the field txtPwd2, matching the activity's Bind annotation.
    target.txtPwd2 = finder.castView(finder.findRequiredView(source, R.id.txt_psw2, "field 'txtPwd2'"), R.id.txt_psw2, "field 'txtPwd2'");
  }

  /**
   * Clears exactly the twelve fields that bind set. The listeners on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.imgBellStatus = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.imgFromLogo = null;
    target.txtRealName = null;
    target.txtPhone = null;
    target.btnSubmit = null;
    target.txtPwd2 = null;
  }
}
