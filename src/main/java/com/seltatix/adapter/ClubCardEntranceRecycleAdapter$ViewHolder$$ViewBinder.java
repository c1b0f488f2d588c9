/*
 * Copies the nine views of a club card row into the matching fields of a
 * ClubCardEntranceRecycleAdapter.ViewHolder by resource id, and clears those fields again. bind
 * looks up each id in source through the finder, then casts the view to the field's declared type.
 * unbind nulls the same nine fields so the holder no longer refers to the row's views.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ClubCardEntranceRecycleAdapter$ViewHolder$$ViewBinder<T extends ClubCardEntranceRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps works the same way: findRequiredView fails when the id is absent from
   * source, and the quoted field text names the field in that failure. castView then converts the
   * view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtSubjectName = finder.castView(view, R.id.txt_subject_name, "field 'txtSubjectName'");
    view = finder.findRequiredView(source, R.id.txt_card_name, "field 'txtCardName'");
    target.txtCardName = finder.castView(view, R.id.txt_card_name, "field 'txtCardName'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_order_times, "field 'txtOrderTimes'");
    target.txtOrderTimes = finder.castView(view, R.id.txt_order_times, "field 'txtOrderTimes'");
    view = finder.findRequiredView(source, R.id.txt_coin_num, "field 'txtCoinNum'");
    target.txtCoinNum = finder.castView(view, R.id.txt_coin_num, "field 'txtCoinNum'");
    view = finder.findRequiredView(source, R.id.txt_class_detail, "field 'txtClassDetail'");
    target.txtClassDetail = finder.castView(view, R.id.txt_class_detail, "field 'txtClassDetail'");
    view = finder.findRequiredView(source, R.id.txt_use_state, "field 'txtUseState'");
    target.txtUseState = finder.castView(view, R.id.txt_use_state, "field 'txtUseState'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Clears exactly the fields that bind fills. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.txtSubjectName = null;
    target.txtCardName = null;
    target.txtEndTime = null;
    target.txtOrderTimes = null;
    target.txtCoinNum = null;
    target.txtClassDetail = null;
    target.txtUseState = null;
    target.imgStatus = null;
  }
}
