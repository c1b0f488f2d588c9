/*
 * Binds the list footer's no-more text, error text and image by id when the footer holder is
 * built, and nulls them on unbind; the adapter switches these three views' visibility to show the
 * footer state.
 */
package com.seltatix.fragment.swimhomefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SwimmHomeFragment$RecycleAdapter$FooterViewHolder$$ViewBinder<T extends com.seltatix.fragment.swimhomefragment.SwimmHomeFragment.RecycleAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nomore_tx, "field 'nomoreTx'");
    target.nomoreTx = finder.castView(view, R.id.nomore_tx, "field 'nomoreTx'");
    view = finder.findRequiredView(source, R.id.error_tx, "field 'errorTx'");
    target.errorTx = finder.castView(view, R.id.error_tx, "field 'errorTx'");
    // The image field is bound from the plain 'img' id, so the footer layout must keep that id.
    view = finder.findRequiredView(source, R.id.img, "field 'imgNo'");
    target.imgNo = finder.castView(view, R.id.img, "field 'imgNo'");
  }

  @Override
  public void unbind(T target) {
    target.nomoreTx = null;
    target.errorTx = null;
    target.imgNo = null;
  }
}
