/*
 * Connects SetNewPassWordActivity's annotated fields to the views of its layout and routes taps on
 * btn_left and btn_login to onViewClicked. bind looks up each id in source through finder, casts
 * the view into the matching field and, for the two clickable ids, attaches a
 * DebouncingOnClickListener; unbind sets every field back to null.
 */
package com.seltatix.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class SetNewPassWordActivity$$ViewBinder<T extends SetNewPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so every field here
    // is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, which keeps rapid repeat taps from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.etNowPwd1 = finder.castView(finder.findRequiredView(source, R.id.et_nowPwd1, "field 'etNowPwd1'"), R.id.et_nowPwd1, "field 'etNowPwd1'");
    target.etNowPwd2 = finder.castView(finder.findRequiredView(source, R.id.et_nowPwd2, "field 'etNowPwd2'"), R.id.et_nowPwd2, "field 'etNowPwd2'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Called when the binding is released; clearing the fields drops the activity's references to
    // its views.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.etNowPwd1 = null;
    target.etNowPwd2 = null;
    target.btnLogin = null;
  }
}
