/*
 * Binds and clears the nine view fields of ClubByMemberAdapter.ViewHolder; it is reached through
 * ButterKnife.bind in the holder's constructor. Every id here must exist in the row inflated from
 * item_club_bymember and must match the holder's @Bind annotations.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ClubByMemberAdapter$ViewHolder$$ViewBinder<T extends ClubByMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, so a layout missing any of these ids
   * fails at bind time. view and viewBottom are assigned without a cast; the others pass through
   * castView to their declared types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.ivClubAvatar = finder.castView(view, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_mc, "field 'tvMc'");
    target.tvMc = finder.castView(view, R.id.tv_mc, "field 'tvMc'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
  }

  /**
   * Nulls each field set in bind, including layoutItem, which carries the click listener the
   * adapter sets.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.ivClubAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvMc = null;
    target.btnChoose = null;
    target.rlType = null;
    target.viewBottom = null;
    target.layoutItem = null;
  }
}
