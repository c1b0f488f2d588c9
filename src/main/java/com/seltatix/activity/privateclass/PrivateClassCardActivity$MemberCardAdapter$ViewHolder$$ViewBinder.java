/*
 * Fills the eight view fields of one card-list row holder from views found by id in that row, and
 * clears them again on unbind. The activity's adapter starts bind once per inflated row through
 * ButterKnife.bind(holder, view), so every id used here must exist in the row layout.
 */
package com.seltatix.activity.privateclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public class PrivateClassCardActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends PrivateClassCardActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * All lookups are required, so bind fails if the row layout lacks any of these ids or holds a
   * different view type under one of them; the quoted field name appears in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Sets each field that bind assigned back to null; the row views themselves are left as they
   * are.
   */
  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.txtSubjectName = null;
    target.txtCardName = null;
    target.txtEndTime = null;
    target.txtOrderTimes = null;
    target.txtCoinNum = null;
    target.txtClassDetail = null;
    target.imgStatus = null;
  }
}
