/*
 * Copies the row views of an order list item into the fields of an OrderListAdapter.ViewHolder,
 * and clears those fields again on unbind. bind looks up each id in the source through the
 * ButterKnife finder. Where a field's type is narrower than View, it also casts the view. unbind
 * nulls the same thirteen fields that bind sets, so a holder only has usable views between a bind
 * and the next unbind.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class OrderListAdapter$ViewHolder$$ViewBinder<T extends OrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up and assigned in a fixed order. The first id that cannot be found or cast
   * ends the call, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and its message quotes the
    // field name given here, so a layout missing any of these ids fails at binding time.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is declared as plain View, so no cast is needed; viewBottom below is handled the
    // same way.
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    // castView converts the found view to the field's declared type, here CircleImageView. A view
    // of another type raises an error that quotes the field name.
    target.ivClubAvatar = finder.castView(view, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.txt_shop_name, "field 'txtShopName'");
    target.txtShopName = finder.castView(view, R.id.txt_shop_name, "field 'txtShopName'");
    view = finder.findRequiredView(source, R.id.rl_txt, "field 'rlTxt'");
    target.rlTxt = finder.castView(view, R.id.rl_txt, "field 'rlTxt'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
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
   * Resets exactly the fields bind assigned, so the holder no longer holds references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.view = null;
    target.ivClubAvatar = null;
    target.imgStatus = null;
    target.tvName = null;
    target.tvNum = null;
    target.txtShopName = null;
    target.rlTxt = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.btnChoose = null;
    target.rlType = null;
    target.viewBottom = null;
    target.layoutItem = null;
  }
}
