/*
 * Fills a RecycleAdapter.FooterViewHolder with the footer's two notices, nomoreTx and errorTx, by
 * required id lookup and cast, and unbind clears both. The footer layout must contain both ids or
 * building the holder fails.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ServiceTreatyActivity$RecycleAdapter$FooterViewHolder$$ViewBinder<T extends com.seltatix.activity.main.ServiceTreatyActivity.RecycleAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
