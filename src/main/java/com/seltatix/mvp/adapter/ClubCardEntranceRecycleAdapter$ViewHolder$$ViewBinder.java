/*
 * ButterKnife binder for the adapter's content row holder. bind looks up eight views by resource
 * id in the row layout, casts each to its field's type and stores it on the holder. unbind sets
 * the same eight fields back to null. ClubCardEntranceRecycleAdapter.ViewHolder reaches bind
 * through ButterKnife.bind in its constructor.
 */
package com.seltatix.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClubCardEntranceRecycleAdapter$ViewHolder$$ViewBinder<T extends ClubCardEntranceRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id here is required: a row layout without it makes findRequiredView fail, and the
    // quoted field name appears in the error message.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    // The explicit type argument sets the cast target. A view of another class under this id fails
    // here in castView rather than later when the field is used.
    target.imgAvatar = finder.<CircleImageView>castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtSubjectName = finder.<TextView>castView(view, R.id.txt_subject_name, "field 'txtSubjectName'");
    view = finder.findRequiredView(source, R.id.txt_card_name, "field 'txtCardName'");
    target.txtCardName = finder.<TextView>castView(view, R.id.txt_card_name, "field 'txtCardName'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.<TextView>castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_order_times, "field 'txtOrderTimes'");
    target.txtOrderTimes = finder.<TextView>castView(view, R.id.txt_order_times, "field 'txtOrderTimes'");
    view = finder.findRequiredView(source, R.id.txt_coin_num, "field 'txtCoinNum'");
    target.txtCoinNum = finder.<TextView>castView(view, R.id.txt_coin_num, "field 'txtCoinNum'");
    view = finder.findRequiredView(source, R.id.txt_class_detail, "field 'txtClassDetail'");
    target.txtClassDetail = finder.<TextView>castView(view, R.id.txt_class_detail, "field 'txtClassDetail'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    // imgStatus is the only plain ImageView; imgAvatar above needs the CircleImageView class in
    // the layout.
    target.imgStatus = finder.<ImageView>castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Releases the holder's view references. Any field read after this call is null.
   */
  @Override
  public void unbind(T target) {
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
