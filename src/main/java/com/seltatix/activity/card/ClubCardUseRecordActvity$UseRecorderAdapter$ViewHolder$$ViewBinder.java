/*
 * Fills the fields of one list-row holder from an inflated row view, and empties them again. bind
 * finds each of the ten views by id inside source and fails with the quoted description when one
 * is missing. It casts all of them except view and viewBottom to their declared widget types.
 * unbind nulls the same ten fields.
 */
package com.seltatix.activity.card;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ClubCardUseRecordActvity$UseRecorderAdapter$ViewHolder$$ViewBinder<T extends ClubCardUseRecordActvity.UseRecorderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view and viewBottom are declared as plain View, so a direct cast is enough and castView's
    // typed check is not used.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.ivClubAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'"), R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvTime1 = finder.castView(finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'"), R.id.tv_time1, "field 'tvTime1'");
    target.tvTimeBe = finder.castView(finder.findRequiredView(source, R.id.tv_time_be, "field 'tvTimeBe'"), R.id.tv_time_be, "field 'tvTimeBe'");
    target.tvTime2 = finder.castView(finder.findRequiredView(source, R.id.tv_time2, "field 'tvTime2'"), R.id.tv_time2, "field 'tvTime2'");
    target.btnChoose = finder.castView(finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'"), R.id.btn_choose, "field 'btnChoose'");
    target.rlType = finder.castView(finder.findRequiredView(source, R.id.rl_type, "field 'rlType'"), R.id.rl_type, "field 'rlType'");
    target.viewBottom = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row's views be freed. The holder's fields stay null until
    // bind runs again.
    target.view = null;
    target.ivClubAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvTime1 = null;
    target.tvTimeBe = null;
    target.tvTime2 = null;
    target.btnChoose = null;
    target.rlType = null;
    target.viewBottom = null;
  }
}
