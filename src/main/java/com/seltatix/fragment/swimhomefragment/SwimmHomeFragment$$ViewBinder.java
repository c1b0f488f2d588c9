/*
 * Binds the home fragment's shop list, shop-list link and refresh layout to its fields, and routes
 * clicks on three views to its single onViewClicked handler. bind looks up each id in the source
 * view, casts the view into its field and attaches listeners. unbind clears only the three fields
 * and leaves the listeners on the views.
 */
package com.seltatix.fragment.swimhomefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class SwimmHomeFragment$$ViewBinder<T extends com.seltatix.fragment.swimhomefragment.SwimmHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description, when the layout lacks the id, so every id
    // used here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'");
    target.rvSubjects = finder.castView(view, R.id.rv_subjects, "field 'rvSubjects'");
    view = finder.findRequiredView(source, R.id.txt_get_shop, "field 'txtGetShop' and method 'onViewClicked'");
    target.txtGetShop = finder.castView(view, R.id.txt_get_shop, "field 'txtGetShop'");
    // The debouncing listener drops a click that comes too soon after another, then doClick passes
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    // This view and the next get only listeners and no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.ll_exit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_visit_register, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rvSubjects = null;
    target.txtGetShop = null;
    target.layoutRefresh = null;
  }
}
