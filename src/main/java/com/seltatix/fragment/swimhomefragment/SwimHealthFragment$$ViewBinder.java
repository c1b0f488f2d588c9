/*
 * Binds SwimHealthFragment's five view fields to views in its layout and clears them again. bind
 * looks up each id with findRequiredView and casts the view into the matching field, and unbind
 * sets every one of those fields back to null.
 */
package com.seltatix.fragment.swimhomefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SwimHealthFragment$$ViewBinder<T extends SwimHealthFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent,
    // so a layout lacking any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.img_error, "field 'imgError'");
    target.imgError = finder.castView(view, R.id.img_error, "field 'imgError'");
    view = finder.findRequiredView(source, R.id.animProgress, "field 'animProgress'");
    target.animProgress = finder.castView(view, R.id.animProgress, "field 'animProgress'");
    view = finder.findRequiredView(source, R.id.txt_error, "field 'txtError'");
    target.txtError = finder.castView(view, R.id.txt_error, "field 'txtError'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.web_ads_internet, "field 'webAdsInternet'");
    target.webAdsInternet = finder.castView(view, R.id.web_ads_internet, "field 'webAdsInternet'");
  }

  @Override
  public void unbind(T target) {
    target.imgError = null;
    target.animProgress = null;
    target.txtError = null;
    target.rlNoData = null;
    target.webAdsInternet = null;
  }
}
