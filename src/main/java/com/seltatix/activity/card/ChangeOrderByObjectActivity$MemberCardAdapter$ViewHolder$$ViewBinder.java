/*
 * Attaches the four text views of one list row to a row holder and nulls them again on unbind. The
 * holder's constructor triggers this through ButterKnife.bind, with the inflated row view as the
 * source to search.
 */
package com.seltatix.activity.card;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.seltatix.R;

public class ChangeOrderByObjectActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends ChangeOrderByObjectActivity.MemberCardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    // Every lookup is required, so the row layout must contain all four ids.
    target.txtName = finder.castView(finder.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'");
    target.txtMoney = finder.castView(finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
    target.txtDate = finder.castView(finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'");
    target.txtState = finder.castView(finder.findRequiredView(source, R.id.txt_state, "field 'txtState'"), R.id.txt_state, "field 'txtState'");
  }

  @Override public void unbind(T target) {
    target.txtName = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txtState = null;
  }
}
