/*
 * Fills the nine view fields of a card row's ViewHolder from the row view passed in as source,
 * which the ViewHolder constructor supplies through ButterKnife.bind(this, view). Each lookup and
 * its cast use the same id. bind must finish before getView writes to the holder, because getView
 * reads all nine fields. unbind nulls the same nine fields.
 */
package com.seltatix.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassCardListActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.main.ClassCardListActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing or a view has another type, bind fails with an error that names the
    // quoted field, so every id here must exist in the row layout with the cast type.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = (CircleImageView) finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtSubjectName = (TextView) finder.castView(view, R.id.txt_subject_name, "field 'txtSubjectName'");
    view = finder.findRequiredView(source, R.id.txt_card_name, "field 'txtCardName'");
    target.txtCardName = (TextView) finder.castView(view, R.id.txt_card_name, "field 'txtCardName'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = (TextView) finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_order_times, "field 'txtOrderTimes'");
    target.txtOrderTimes = (TextView) finder.castView(view, R.id.txt_order_times, "field 'txtOrderTimes'");
    view = finder.findRequiredView(source, R.id.txt_coin_num, "field 'txtCoinNum'");
    target.txtCoinNum = (TextView) finder.castView(view, R.id.txt_coin_num, "field 'txtCoinNum'");
    view = finder.findRequiredView(source, R.id.txt_class_detail, "field 'txtClassDetail'");
    target.txtClassDetail = (TextView) finder.castView(view, R.id.txt_class_detail, "field 'txtClassDetail'");
    // The field keeps its lower-case t, txtCardtype, while the id is txt_card_type.
    view = finder.findRequiredView(source, R.id.txt_card_type, "field 'txtCardtype'");
    target.txtCardtype = (TextView) finder.castView(view, R.id.txt_card_type, "field 'txtCardtype'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = (ImageView) finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Clears each field that bind set, in the same order.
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
    target.txtCardtype = null;
    target.imgStatus = null;
  }
}
