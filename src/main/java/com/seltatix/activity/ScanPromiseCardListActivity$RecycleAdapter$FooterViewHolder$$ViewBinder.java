/*
 * Assigns the footer row's nomore_tx, error_tx and img views to the FooterViewHolder fields, whose
 * visibility onBindViewHolder switches between the none, no-more and error states. unbind sets
 * them to null, and a missing id fails at bind time.
 */
package com.seltatix.activity;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ScanPromiseCardListActivity$RecycleAdapter$FooterViewHolder$$ViewBinder<T extends ScanPromiseCardListActivity.RecycleAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.nomoreTx = finder.castView(finder.findRequiredView(source, R.id.nomore_tx, "field 'nomoreTx'"), R.id.nomore_tx, "field 'nomoreTx'");
    target.errorTx = finder.castView(finder.findRequiredView(source, R.id.error_tx, "field 'errorTx'"), R.id.error_tx, "field 'errorTx'");
    target.imgNo = finder.castView(finder.findRequiredView(source, R.id.img, "field 'imgNo'"), R.id.img, "field 'imgNo'");
  }

  @Override
  public void unbind(T target) {
    target.nomoreTx = null;
    target.errorTx = null;
    target.imgNo = null;
  }
}
