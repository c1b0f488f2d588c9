/*
 * Binds the five views of one pay-order row (an avatar image, name, amount, date and state texts)
 * to a row holder's fields. The holder's constructor calls this on each newly inflated row, and
 * the adapter then reuses the filled holder through the row's tag.
 */
package com.seltatix.activity.card;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class PayOrderListActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends PayOrderListActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'img_header'");
    target.img_header = finder.castView(view, R.id.img_header, "field 'img_header'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txt_state, "field 'txtState'");
    target.txtState = finder.castView(view, R.id.txt_state, "field 'txtState'");
  }

  /**
   * Clears the holder's view references; nothing in the list adapter calls this path.
   */
  @Override public void unbind(T target) {
    target.img_header = null;
    target.txtName = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txtState = null;
  }
}
