/*
 * Binds the single check box of a tag row into TagAdapter.ViewHolder.cbName and clears it on
 * unbind. The finder throws, quoting the field, if R.id.cb_name is missing or cannot be cast to
 * the field's type.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class TagAdapter$ViewHolder$$ViewBinder<T extends TagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_name, "field 'cbName'");
    target.cbName = finder.castView(view, R.id.cb_name, "field 'cbName'");
  }

  @Override public void unbind(T target) {
    target.cbName = null;
  }
}
