/*
 * Binds the check box, name text and row layout of the shop-class list item onto
 * DialogUtil.ShopClassNameAdater.ViewHolder when ButterKnife.bind runs. unbind nulls the same
 * three fields.
 */
package com.seltatix.utils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

public class DialogUtil$ShopClassNameAdater$ViewHolder$$ViewBinder<T extends DialogUtil.ShopClassNameAdater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from the ViewHolder constructor, so a missing cb_choose, tv_name or layout_item id, or a
   * view of another class, fails as soon as a row holder is created.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cbChoose = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_choose, "field 'cbChoose'"), R.id.cb_choose, "field 'cbChoose'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.layoutItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'");
  }

  @Override public void unbind(T target) {
    target.cbChoose = null;
    target.tvName = null;
    target.layoutItem = null;
  }
}
