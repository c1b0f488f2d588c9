/*
 * Fills the seven row-view fields of a StopCardAdapter ViewHolder from one inflated list row, and
 * unbind clears them; unlike the activity binder, it attaches no click listeners.
 */
package com.seltatix.activity.card;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class StopCardListActivity$StopCardAdapter$ViewHolder$$ViewBinder<T extends StopCardListActivity.StopCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed in by the ViewHolder constructor; every id below must exist in
   * item_stop_card_record, or findRequiredView throws instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.txt_apply_time, "field 'txtApplyTime'");
    target.txtApplyTime = finder.castView(view, R.id.txt_apply_time, "field 'txtApplyTime'");
    view = finder.findRequiredView(source, R.id.txt_unique_id, "field 'txtUniqueId'");
    target.txtUniqueId = finder.castView(view, R.id.txt_unique_id, "field 'txtUniqueId'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_stop_num, "field 'txtStopNum'");
    target.txtStopNum = finder.castView(view, R.id.txt_stop_num, "field 'txtStopNum'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  @Override public void unbind(T target) {
    target.imgAvatar = null;
    target.txtApplyTime = null;
    target.txtUniqueId = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtStopNum = null;
    target.imgStatus = null;
  }
}
