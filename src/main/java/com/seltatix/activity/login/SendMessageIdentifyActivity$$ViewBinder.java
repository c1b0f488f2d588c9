/*
 * Connects SendMessageIdentifyActivity to its layout. bind looks up each view by id, casts it into
 * the matching field and sends clicks on btn_left, btn_login and btn_have_send to onViewClicked.
 * unbind sets every field back to null. It runs when the activity calls ButterKnife.bind(this)
 * after setContentView, so the layout must already contain every id listed here.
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

public class SendMessageIdentifyActivity$$ViewBinder<T extends SendMessageIdentifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and the method so the error message points at them.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // btn_login is a TextView in the layout, yet it gets the same click routing as the real
    // buttons.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt1, "field 'txt1'");
    target.txt1 = finder.castView(view, R.id.txt1, "field 'txt1'");
    view = finder.findRequiredView(source, R.id.txt2, "field 'txt2'");
    target.txt2 = finder.castView(view, R.id.txt2, "field 'txt2'");
    view = finder.findRequiredView(source, R.id.txt3, "field 'txt3'");
    target.txt3 = finder.castView(view, R.id.txt3, "field 'txt3'");
    view = finder.findRequiredView(source, R.id.txt4, "field 'txt4'");
    target.txt4 = finder.castView(view, R.id.txt4, "field 'txt4'");
    // Each click on this view starts a new polling round in onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_have_send, "field 'btnHaveSend' and method 'onViewClicked'");
    target.btnHaveSend = finder.castView(view, R.id.btn_have_send, "field 'btnHaveSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txtForgetInfo and txtPhoneLogin are bound to fields only and have no click handler here.
    view = finder.findRequiredView(source, R.id.txt_forget_info, "field 'txtForgetInfo'");
    target.txtForgetInfo = finder.castView(view, R.id.txt_forget_info, "field 'txtForgetInfo'");
    view = finder.findRequiredView(source, R.id.txt_phone_login, "field 'txtPhoneLogin'");
    target.txtPhoneLogin = finder.castView(view, R.id.txt_phone_login, "field 'txtPhoneLogin'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the activity's view fields are null, so any code that runs later and reads
    // them must not expect views.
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
