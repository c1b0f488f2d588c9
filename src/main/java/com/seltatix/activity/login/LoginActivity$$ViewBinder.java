/*
 * Connects LoginActivity's view fields to the views of its inflated layout and wires one click
 * handler. bind looks up each required view by id, casts it to the field's type and stores it on
 * the target, while unbind clears the same ten fields so the activity no longer holds those views.
 */
package com.seltatix.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when an id is missing, so a layout lacking
   * any of these ten ids fails here instead of leaving a field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Butter Knife's debouncing listener drops a click that follows another before it has been
    // handled, then forwards to onViewClicked, which finishes the activity for this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_weixin_login, "field 'tvWeixinLogin'");
    target.tvWeixinLogin = finder.castView(view, R.id.tv_weixin_login, "field 'tvWeixinLogin'");
    view = finder.findRequiredView(source, R.id.tv_alipay_login, "field 'tvAlipayLogin'");
    target.tvAlipayLogin = finder.castView(view, R.id.tv_alipay_login, "field 'tvAlipayLogin'");
    view = finder.findRequiredView(source, R.id.txt_real_name, "field 'txtRealName'");
    target.txtRealName = finder.castView(view, R.id.txt_real_name, "field 'txtRealName'");
  }

  /**
   * Only the fields are cleared; the click listener set on btn_left stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.btnLogin = null;
    target.tvWeixinLogin = null;
    target.tvAlipayLogin = null;
    target.txtRealName = null;
  }
}
