/*
 * Connects the CheckBox with id cb_name in a row layout to the cbName field of a TagAdapter1
 * holder, and clears that field again on unbind.
 */
package com.seltatix.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.seltatix.R;

public class TagAdapter1$ViewHolder$$ViewBinder<T extends TagAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_name, "field 'cbName'");
    target.cbName = finder.castView(view, R.id.cb_name, "field 'cbName'");
  }

  @Override public void unbind(T target) {
    target.cbName = null;
  }
}
