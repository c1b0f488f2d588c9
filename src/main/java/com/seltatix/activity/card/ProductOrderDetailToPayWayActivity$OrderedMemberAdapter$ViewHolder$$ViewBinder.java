/*
 * Fills the ten fields of one pay-way row's view holder from the row view passed as source, and
 * nulls them again on unbind. The ViewHolder constructor triggers bind once per inflated row, so a
 * recycled row keeps the fields it found the first time. Every lookup is required, so the row
 * layout must contain all ten ids, including txtStartTime, txtEndTime, txtMoney, imgStatus and
 * ivRightArrow, which the adapter's getView does not write to.
 */
package com.seltatix.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ProductOrderDetailToPayWayActivity$OrderedMemberAdapter$ViewHolder$$ViewBinder<T extends ProductOrderDetailToPayWayActivity.OrderedMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The source here is the row view, so the finder searches only that row's hierarchy.
    target.ivPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
    target.tvClassName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'"), R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'"), R.id.tv_class_type, "field 'tvClassType'");
    target.txtStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'"), R.id.txt_start_time, "field 'txtStartTime'");
    target.txtEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'"), R.id.txt_end_time, "field 'txtEndTime'");
    target.txtMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
    target.imgStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'"), R.id.img_status, "field 'imgStatus'");
    target.ivRightArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'"), R.id.iv_right_arrow, "field 'ivRightArrow'");
    // btn_choose and layout_item get their click listeners from the adapter's getView on every
    // draw, so none is attached in this binder.
    target.btn_choose = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_choose, "field 'btn_choose'"), R.id.btn_choose, "field 'btn_choose'");
    target.layout_item = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_item, "field 'layout_item'"), R.id.layout_item, "field 'layout_item'");
  }

  @Override
  public void unbind(T target) {
    // Resets the same ten fields that bind assigns.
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
