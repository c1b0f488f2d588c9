/*
 * ButterKnife binder that fills a footer holder's noMoreTx and errorTx with the views carrying
 * those ids, and sets both fields back to null on unbind.
 */
package com.seltatix.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ClubCardEntranceRecycleAdapter$FooterViewHolder$$ViewBinder<T extends ClubCardEntranceRecycleAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the inflated footer lacks this id, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.nomore_tx, "field 'noMoreTx'");
    target.noMoreTx = finder.castView(view, R.id.nomore_tx, "field 'noMoreTx'");
    view = finder.findRequiredView(source, R.id.error_tx, "field 'errorTx'");
    target.errorTx = finder.castView(view, R.id.error_tx, "field 'errorTx'");
  }

  @Override
  public void unbind(T target) {
    target.noMoreTx = null;
    target.errorTx = null;
  }
}
