/*
 * Binds ScanFaceActivity's three views and its OK-button click. bind looks up the preview, the
 * marker and the OK button by id, casts them and stores them in the activity's fields. A btn_ok
 * click is routed to onViewClicked. unbind sets the same three fields back to null.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ScanFaceActivity$$ViewBinder<T extends com.seltatix.activity.main.ScanFaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source view tree, so a layout without
    // one of these ids fails at bind time, not at first use.
    view = finder.findRequiredView(source, R.id.dcf_preview, "field 'dcfPreview'");
    target.dcfPreview = finder.castView(view, R.id.dcf_preview, "field 'dcfPreview'");
    view = finder.findRequiredView(source, R.id.mv_marker, "field 'mvMarker'");
    target.mvMarker = finder.castView(view, R.id.mv_marker, "field 'mvMarker'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    // The DebouncingOnClickListener drops a click that arrives right after another, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.dcfPreview = null;
    target.mvMarker = null;
    target.btnOk = null;
  }
}
