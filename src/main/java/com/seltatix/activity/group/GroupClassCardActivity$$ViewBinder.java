/*
 * Wires GroupClassCardActivity to its layout. bind looks up the toolbar, title, empty-state layout
 * and refresh layout by id and casts each into the matching activity field. It also puts a click
 * listener on btn_left that forwards to onViewClicked. unbind clears only the four view fields and
 * leaves the listener in place.
 */
package com.seltatix.activity.group;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;

public class GroupClassCardActivity$$ViewBinder<T extends GroupClassCardActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source lacks the id, so the layout must hold all five ids; the
    // quoted text only names the target in that error.
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    // DebouncingOnClickListener filters clicks that come in rapid succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolBar = null;
    target.tvTitle = null;
    target.rlNoData = null;
    target.layoutRefresh = null;
  }
}
