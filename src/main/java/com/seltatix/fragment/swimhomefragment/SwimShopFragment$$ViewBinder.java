/*
 * Wires a SwimShopFragment's five view fields to views found in its inflated layout by resource
 * id, and clears them again. bind looks up each id as a required view and then casts it to the
 * type of the matching field; unbind nulls those same five fields, so the fragment keeps no
 * references to views after its view is torn down.
 */
package com.seltatix.fragment.swimhomefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SwimShopFragment$$ViewBinder<T extends SwimShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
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

  @Override public void unbind(T target) {
    target.imgError = null;
    target.animProgress = null;
    target.txtError = null;
    target.rlNoData = null;
    target.webAdsInternet = null;
  }
}
