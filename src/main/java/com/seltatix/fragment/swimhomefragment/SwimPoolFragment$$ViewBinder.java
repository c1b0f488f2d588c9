/*
 * Binds SwimPoolFragment's map and locbtn fields to their layout views and routes clicks on both
 * to the fragment's onViewClicked; unbind clears the two fields.
 */
package com.seltatix.fragment.swimhomefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class SwimPoolFragment$$ViewBinder<T extends SwimPoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'map' and method 'onViewClicked'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    // DebouncingOnClickListener drops a click arriving while a previous debounced click is still
    // being handled, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.locbtn, "field 'locbtn' and method 'onViewClicked'");
    target.locbtn = finder.castView(view, R.id.locbtn, "field 'locbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.map = null;
    target.locbtn = null;
  }
}
