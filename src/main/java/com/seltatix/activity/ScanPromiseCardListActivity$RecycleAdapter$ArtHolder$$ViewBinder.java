/*
 * Assigns the five text views of one record row, textView3 to textView7, to the ArtHolder fields
 * that onBindViewHolder fills with name, shop, record number, time and card number; unbind sets
 * them back to null. Each lookup is required, so a row layout that lacks one of these ids fails at
 * bind time.
 */
package com.seltatix.activity;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ScanPromiseCardListActivity$RecycleAdapter$ArtHolder$$ViewBinder<T extends ScanPromiseCardListActivity.RecycleAdapter.ArtHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textView3 = finder.castView(finder.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'");
    target.textView4 = finder.castView(finder.findRequiredView(source, R.id.textView4, "field 'textView4'"), R.id.textView4, "field 'textView4'");
    target.textView5 = finder.castView(finder.findRequiredView(source, R.id.textView5, "field 'textView5'"), R.id.textView5, "field 'textView5'");
    target.textView6 = finder.castView(finder.findRequiredView(source, R.id.textView6, "field 'textView6'"), R.id.textView6, "field 'textView6'");
    target.textView7 = finder.castView(finder.findRequiredView(source, R.id.textView7, "field 'textView7'"), R.id.textView7, "field 'textView7'");
  }

  @Override
  public void unbind(T target) {
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
  }
}
