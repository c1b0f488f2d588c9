/*
 * Attaches the list screen's views to ClassCardListActivity. bind looks up four views in source by
 * id, casts each one into a field of the target, and puts a click handler on the back button;
 * unbind clears those fields.
 */
package com.seltatix.activity.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;

public class ClassCardListActivity$$ViewBinder<T extends com.seltatix.activity.main.ClassCardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text only names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = (LinearLayout) finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = (BGARefreshLayout) finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    // The back button gets no field. Its view is fetched only to attach a debouncing listener that
    // drops rapid repeat clicks and forwards the rest to onViewClicked with the clicked view.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the four fields are cleared, and the listener set on the back button stays on its view.
    target.toolBar = null;
    target.tvTitle = null;
    target.rlNoData = null;
    target.layoutRefresh = null;
  }
}
