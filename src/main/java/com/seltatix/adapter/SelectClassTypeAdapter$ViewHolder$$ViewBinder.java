/*
 * Copies seven row views of the item layout into a SelectClassTypeAdapter.ViewHolder, and nulls
 * them again on unbind. Each id is looked up in the source through the ButterKnife finder, which
 * throws, quoting the field, when the id is missing or the view has the wrong type. Fields
 * declared as plain View are assigned without a cast.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SelectClassTypeAdapter$ViewHolder$$ViewBinder<T extends SelectClassTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // view and viewBottom are plain View fields, so they are stored without castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.ivClubAvatar = finder.castView(view, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
  }

  /**
   * Clears exactly the seven fields set in bind, releasing the holder's references to the row.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.ivClubAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.btnChoose = null;
    target.rlType = null;
    target.viewBottom = null;
  }
}
