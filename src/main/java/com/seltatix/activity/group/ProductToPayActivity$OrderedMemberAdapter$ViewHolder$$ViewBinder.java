/*
 * Fills the ten view fields of one pay way row's holder from that row's view. Each id is found
 * with findRequiredView and cast to its field's type, so a row layout without one of them fails at
 * bind time. unbind sets all ten fields back to null.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ProductToPayActivity$OrderedMemberAdapter$ViewHolder$$ViewBinder<T extends ProductToPayActivity.OrderedMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The holder's constructor calls this binding through ButterKnife.bind(this, itemView), so
   * source is the inflated row and not the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
    target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'");
    // btn_choose and layout_item are the two views the adapter gives click listeners to. The other
    // fields are only written to or left as they are.
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btn_choose'");
    target.btn_choose = finder.castView(view, R.id.btn_choose, "field 'btn_choose'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layout_item'");
    target.layout_item = finder.castView(view, R.id.layout_item, "field 'layout_item'");
  }

  /**
   * Nothing in the adapter calls this; the holder keeps its views for as long as its row view is
   * reused.
   */
  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvClassName = null;
    target.tvClassType = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtMoney = null;
    target.imgStatus = null;
    target.ivRightArrow = null;
    target.btn_choose = null;
    target.layout_item = null;
  }
}
