/*
 * Looks up each of the ten views the account unbind screen needs and assigns them, cast to their
 * declared types, to the activity's fields. unbind clears the same ten fields. bind has to run
 * after the layout is inflated, because findRequiredView throws when an id is missing. unbind
 * drops the view references so the activity no longer holds them.
 */
package com.seltatix.activity.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountUnbindActivity$$ViewBinder<T extends AccountUnbindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is found first and then cast. The quoted field description goes into the exception
    // message if the view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
    target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = (ImageButton) finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = (Button) finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    // The iv_avatar view in the layout must be a CircleImageView, or this cast throws during
    // binding.
    target.ivAvatar = (CircleImageView) finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_account_id, "field 'tvAccountId'");
    target.tvAccountId = (TextView) finder.castView(view, R.id.tv_account_id, "field 'tvAccountId'");
    view = finder.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind'");
    target.btnUnbind = (Button) finder.castView(view, R.id.btn_unbind, "field 'btnUnbind'");
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvAccountId = null;
    target.btnUnbind = null;
  }
}
