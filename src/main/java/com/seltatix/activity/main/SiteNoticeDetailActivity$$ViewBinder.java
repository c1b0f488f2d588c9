/*
 * Connects SiteNoticeDetailActivity to its layout. bind looks up each view id in source and casts
 * it into the matching field of target. It also attaches debounced click listeners to btn_left and
 * btn_right that forward to onViewClicked. unbind clears the same nine fields.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class SiteNoticeDetailActivity$$ViewBinder<T extends com.seltatix.activity.main.SiteNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // missing from the layout set on the activity, so every id listed here must exist in it.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // re-enable. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The single local view is reused for every lookup. Each listener is attached right after its
    // own lookup, before view is reassigned.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_site_detail, "field 'tvSiteDetail'");
    target.tvSiteDetail = finder.castView(view, R.id.tv_site_detail, "field 'tvSiteDetail'");
    view = finder.findRequiredView(source, R.id.tv_site_title, "field 'tvSiteTitle'");
    target.tvSiteTitle = finder.castView(view, R.id.tv_site_title, "field 'tvSiteTitle'");
    view = finder.findRequiredView(source, R.id.tv_site_time, "field 'tvSiteTime'");
    target.tvSiteTime = finder.castView(view, R.id.tv_site_time, "field 'tvSiteTime'");
  }

  @Override public void unbind(T target) {
    // Sets every field that bind filled back to null, so the activity no longer holds the views
    // after unbinding.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.tvSiteDetail = null;
    target.tvSiteTitle = null;
    target.tvSiteTime = null;
  }
}
