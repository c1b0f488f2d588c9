/*
 * Connects the activity's annotated fields to the views of its layout and routes clicks on three
 * of them into onViewClicked. bind looks up each view by id, casts it to the field's type and
 * assigns it; unbind sets every field back to null.
 */
package com.seltatix.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * T is the activity type, so one binder fills the fields of this activity or of a subclass.
 */
public class SendMessageForNewPassWordActivity$$ViewBinder<T extends SendMessageForNewPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, so a missing view fails with a message
    // naming what required it.
    view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
    // onViewClicked, which branches on its id. btn_login and btn_have_send get the same wiring
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handlers are only looked up, cast and assigned; a view of the wrong type
    // fails in castView.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = (TextView) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txt1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1, "field 'txt1'"), R.id.txt1, "field 'txt1'");
    target.txt2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt2, "field 'txt2'"), R.id.txt2, "field 'txt2'");
    target.txt3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt3, "field 'txt3'"), R.id.txt3, "field 'txt3'");
    target.txt4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt4, "field 'txt4'"), R.id.txt4, "field 'txt4'");
    view = (View) finder.findRequiredView(source, R.id.btn_have_send, "field 'btnHaveSend' and method 'onViewClicked'");
    target.btnHaveSend = (TextView) finder.castView(view, R.id.btn_have_send, "field 'btnHaveSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtForgetInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_forget_info, "field 'txtForgetInfo'"), R.id.txt_forget_info, "field 'txtForgetInfo'");
    target.txtPhoneLogin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_phone_login, "field 'txtPhoneLogin'"), R.id.txt_phone_login, "field 'txtPhoneLogin'");
  }

  /**
   * Drops the view references so that no view outlives the activity through these fields; nothing
   * clears the click listeners.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.btnLogin = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.btnHaveSend = null;
    target.txtForgetInfo = null;
    target.txtPhoneLogin = null;
  }
}
