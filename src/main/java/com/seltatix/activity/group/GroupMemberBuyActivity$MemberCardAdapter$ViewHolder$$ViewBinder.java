/*
 * Fills a list row's ViewHolder from the row view that MemberCardAdapter inflates. Each of the six
 * ids is looked up as a required view and cast to the holder's field type, so a row layout missing
 * any of them fails at bind time. unbind reverses this by dropping every one of the six
 * references.
 */
package com.seltatix.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupMemberBuyActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.group.GroupMemberBuyActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to the ViewHolder constructor, so each lookup searches only
   * inside that row, not the whole activity.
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
    view = finder.findRequiredView(source, R.id.txt_class_detail, "field 'txtClassDetail'");
    target.txtClassDetail = finder.castView(view, R.id.txt_class_detail, "field 'txtClassDetail'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Sets all six view fields to null; the holder keeps no other references.
   */
  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.txtSubjectName = null;
    target.txtCardName = null;
    target.txtEndTime = null;
    target.txtClassDetail = null;
    target.imgStatus = null;
  }
}
