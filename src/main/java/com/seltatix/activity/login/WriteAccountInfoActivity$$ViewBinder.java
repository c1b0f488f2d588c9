/*
 * Connects WriteAccountInfoActivity's annotated fields to views by id and gives btn_left and
 * btn_login click listeners that both call onViewClicked, which uses the view id to choose between
 * leaving the screen and creating the account. unbind clears the ten fields again once the
 * activity releases its views.
 */
package com.seltatix.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class WriteAccountInfoActivity$$ViewBinder<T extends WriteAccountInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener must be attached right after its own view is
    // found.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debounced listener suppresses rapid repeat taps, which matters for btn_left because
    // finish would otherwise receive repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // On this screen tv_title is bound as a field only, because this activity's @OnClick does not
    // list its id.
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
    // txtName, txtPwd1 and txtPwd2 supply the trimmed inputs that onViewClicked checks before
    // creating the account.
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_pwd1, "field 'txtPwd1'");
    target.txtPwd1 = finder.castView(view, R.id.txt_pwd1, "field 'txtPwd1'");
    view = finder.findRequiredView(source, R.id.txt_pwd2, "field 'txtPwd2'");
    target.txtPwd2 = finder.castView(view, R.id.txt_pwd2, "field 'txtPwd2'");
    // btn_login is a TextView field, yet it still gets a click listener because its id is listed
    // in the activity's @OnClick.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // The debounced listener limits rapid repeat taps that could otherwise start more than one
    // createAccount request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay attached to the views themselves.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtName = null;
    target.txtPwd1 = null;
    target.txtPwd2 = null;
    target.btnLogin = null;
  }
}
