/*
 * Through ButterKnife, binds the cb_name checkbox of one tag row into
 * TagChildAdapter.ViewHolder.cbName, and nulls that field again in unbind.
 */
package com.seltatix.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SubjectTagFilterFragment$TagChildAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.fragment.SubjectTagFilterFragment.TagChildAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_name, "field 'cbName'");
    target.cbName = finder.castView(view, R.id.cb_name, "field 'cbName'");
  }

  @Override
  public void unbind(T target) {
    target.cbName = null;
  }
}
