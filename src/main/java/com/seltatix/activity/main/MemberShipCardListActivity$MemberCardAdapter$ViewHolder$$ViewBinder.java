/*
 * Fills the nine row views of MemberCardAdapter.ViewHolder from an inflated item_class_card row.
 * The ViewHolder constructor calls ButterKnife.bind with the row, which runs bind, and getView
 * then writes into these fields. Every lookup is required, so the row layout must contain all nine
 * ids or binding fails before getView can fill the row. unbind resets the same nine fields to
 * null.
 */
package com.seltatix.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberShipCardListActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends MemberShipCardListActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
    // The field is spelled txtCardtype, with a lowercase t, while the id is txt_card_type. Any
    // rename must change both the holder field and this assignment.
    view = finder.findRequiredView(source, R.id.txt_card_type, "field 'txtCardtype'");
    target.txtCardtype = finder.castView(view, R.id.txt_card_type, "field 'txtCardtype'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  @Override public void unbind(T target) {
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
