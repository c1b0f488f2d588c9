/*
 * Copies the seven views of a group class schedule row into a GroupPlayAdapter.ViewHolder by
 * resource id, and clears them again. bind finds each id as a required view in source and casts it
 * to the field's type. unbind sets the same seven fields back to null, so the two methods must
 * list the same fields.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class GroupPlayAdapter$ViewHolder$$ViewBinder<T extends GroupPlayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A row layout that lacks any of these ids makes findRequiredView fail while the holder is being
   * built. The failure names the field from the quoted text.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
    target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'");
  }

  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvClassName = null;
    target.tvClassType = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtMoney = null;
    target.ivRightArrow = null;
  }
}
