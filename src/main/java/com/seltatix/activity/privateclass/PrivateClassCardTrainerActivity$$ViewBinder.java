/*
 * Binds the activity's toolbar, title text and refresh layout by id from the source view, failing
 * through findRequiredView if any of them is missing. It also wires the left button to
 * onViewClicked through a debouncing listener, so rapid repeat taps lead to a single call.
 */
package com.seltatix.activity.privateclass;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;

public class PrivateClassCardTrainerActivity$$ViewBinder<T extends PrivateClassCardTrainerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.layoutRefresh = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    View view;
    // The click listener set here is not undone by unbind, which clears only the three view
    // fields.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolBar = null;
    target.tvTitle = null;
    target.layoutRefresh = null;
  }
}
