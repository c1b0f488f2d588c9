/*
 * Binds the order list fragment's two views from the inflated layout: bind looks up each id in
 * source, stops with an error if one is missing, and casts it into the target field; unbind clears
 * both fields so the fragment keeps no views after its view is gone.
 */
package com.seltatix.fragment.groupfragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_ordered_member, "field 'lvOrderedMember'");
    target.lvOrderedMember = finder.castView(view, R.id.lv_ordered_member, "field 'lvOrderedMember'");
    view = finder.findRequiredView(source, R.id.fl_no_data, "field 'flNoData'");
    target.flNoData = finder.castView(view, R.id.fl_no_data, "field 'flNoData'");
  }

  @Override public void unbind(T target) {
    target.lvOrderedMember = null;
    target.flNoData = null;
  }
}
