/*
 * Binds the list row holder. bind looks up six required views by id in the row view passed as
 * source and casts each one into its field. A row layout that lacks any of these ids therefore
 * fails when the holder is built, not later when getView sets text. It does no click wiring.
 */
package com.seltatix.activity.privateclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PrivateClassCardTrainerActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends PrivateClassCardTrainerActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgAvatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
    target.txtSubjectName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'"), R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtCardName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_card_name, "field 'txtCardName'"), R.id.txt_card_name, "field 'txtCardName'");
    target.txtEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'"), R.id.txt_end_time, "field 'txtEndTime'");
    target.txtClassDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_class_detail, "field 'txtClassDetail'"), R.id.txt_class_detail, "field 'txtClassDetail'");
    target.imgStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Nulls the same six fields that bind set, dropping the holder's view references. The holder
   * itself stays attached as the row's tag in getView.
   */
  @Override
  public void unbind(T target) {
    target.imgAvatar = null;
    target.txtSubjectName = null;
    target.txtCardName = null;
    target.txtEndTime = null;
    target.txtClassDetail = null;
    target.imgStatus = null;
  }
}
