/*
 * Fills a list row's ViewHolder fields from the inflated row view; it runs from the ViewHolder
 * constructor through ButterKnife.bind(this, view). Every lookup is by id through
 * findRequiredView, and a missing id fails the bind. Fields declared as plain View are assigned
 * without a cast. unbind nulls all ten fields.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SubjectListActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.main.SubjectListActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view and viewBottom fields are typed View, so they take the found view directly, with no
    // castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.ivClubAvatar = finder.castView(view, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.txt_shop_name, "field 'txtShopName'");
    target.txtShopName = finder.castView(view, R.id.txt_shop_name, "field 'txtShopName'");
    view = finder.findRequiredView(source, R.id.rl_txt, "field 'rlTxt'");
    target.rlTxt = finder.castView(view, R.id.rl_txt, "field 'rlTxt'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    // layoutItem gets its click listener from getView on each bind, not here.
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
  }

  @Override
  public void unbind(T target) {
    // Clears the row's view references; nothing else is detached.
    target.view = null;
    target.ivClubAvatar = null;
    target.tvNum = null;
    target.txtShopName = null;
    target.rlTxt = null;
    target.btnChoose = null;
    target.imgStatus = null;
    target.rlType = null;
    target.viewBottom = null;
    target.layoutItem = null;
  }
}
