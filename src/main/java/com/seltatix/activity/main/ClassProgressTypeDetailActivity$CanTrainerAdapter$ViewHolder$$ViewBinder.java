/*
 * Binds the seven views of one trainer row to a CanTrainerAdapter.ViewHolder. The holder's
 * constructor calls ButterKnife.bind(this, view), which runs bind with the row view as source, and
 * unbind later clears the same fields.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ClassProgressTypeDetailActivity$CanTrainerAdapter$ViewHolder$$ViewBinder<T extends ClassProgressTypeDetailActivity.CanTrainerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view and viewBottom are kept as plain View, so only findRequiredView is used and no cast is
    // needed, but a missing id still throws.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.ivClubAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'"), R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.btnChoose = finder.castView(finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'"), R.id.btn_choose, "field 'btnChoose'");
    target.rlType = finder.castView(finder.findRequiredView(source, R.id.rl_type, "field 'rlType'"), R.id.rl_type, "field 'rlType'");
    target.viewBottom = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  /**
   * Sets every field that bind assigned back to null.
   */
  @Override
  public void unbind(T target) {
    target.view = null;
    target.ivClubAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.btnChoose = null;
    target.rlType = null;
    target.viewBottom = null;
  }
}
