/*
 * Binds the single CheckBox of a tag cell's view holder to the cb_name view of the item layout,
 * and clears it again on unbind.
 */
package com.seltatix.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.seltatix.R;

public class TaskFilterFragment$TagChildAdapter$ViewHolder$$ViewBinder<T extends TaskFilterFragment.TagChildAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails at once if the item layout lacks cb_name or that view is not a CheckBox.
    view = finder.findRequiredView(source, R.id.cb_name, "field 'cbName'");
    target.cbName = (CheckBox) finder.castView(view, R.id.cb_name, "field 'cbName'");
  }

  @Override
  public void unbind(T target) {
    target.cbName = null;
  }
}
