/*
 * Binds the footer's no-more and error texts when FooterViewHolder is constructed, so
 * onBindViewHolder can switch their visibility. A missing id makes binding fail, and unbind sets
 * both fields to null.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

@SuppressWarnings("unchecked")
public class GetShopListActivity$RecycleAdapter$FooterViewHolder$$ViewBinder<T extends com.seltatix.activity.GetShopListActivity.RecycleAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nomore_tx, "field 'nomoreTx'");
    target.nomoreTx = finder.castView(view, R.id.nomore_tx, "field 'nomoreTx'");
    view = finder.findRequiredView(source, R.id.error_tx, "field 'errorTx'");
    target.errorTx = finder.castView(view, R.id.error_tx, "field 'errorTx'");
  }

  @Override
  public void unbind(T target) {
    target.nomoreTx = null;
    target.errorTx = null;
  }
}
