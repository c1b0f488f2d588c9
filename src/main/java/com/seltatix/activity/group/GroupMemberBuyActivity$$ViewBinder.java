/*
 * Attaches GroupMemberBuyActivity's views from the layout by id. bind finds each required view,
 * casts it into the matching activity field, and hooks up the back button. unbind clears those
 * fields again. bind must run after the layout is set, because a missing id makes the lookup fail
 * with the quoted field name in its message.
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

public class GroupMemberBuyActivity$$ViewBinder<T extends com.seltatix.activity.group.GroupMemberBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    // The back button's view is not kept in a field. Its listener is debounced, so rapid repeated
    // taps collapse into one call to onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the four stored fields are cleared; the click listener stays attached to the button.
   */
  @Override public void unbind(T target) {
    target.toolBar = null;
    target.tvTitle = null;
    target.rlNoData = null;
    target.layoutRefresh = null;
  }
}
