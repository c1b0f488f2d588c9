/*
 * Fills the five text views of a shop row from the row's inflated layout. ArtHolder's constructor
 * runs it through ButterKnife.bind(this, view), so every field is set before onBindViewHolder
 * writes to it. A missing id makes binding fail with the quoted field name, and unbind resets all
 * five fields to null.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

@SuppressWarnings("unchecked")
public class GetShopListActivity$RecycleAdapter$ArtHolder$$ViewBinder<T extends com.seltatix.activity.GetShopListActivity.RecycleAdapter.ArtHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_v1, "field 'txtV1'");
    target.txtV1 = finder.castView(view, R.id.txt_v1, "field 'txtV1'");
    view = finder.findRequiredView(source, R.id.txt_v2, "field 'txtV2'");
    target.txtV2 = finder.castView(view, R.id.txt_v2, "field 'txtV2'");
    view = finder.findRequiredView(source, R.id.txt_v3, "field 'txtV3'");
    target.txtV3 = finder.castView(view, R.id.txt_v3, "field 'txtV3'");
    view = finder.findRequiredView(source, R.id.txt_v4, "field 'txtV4'");
    target.txtV4 = finder.castView(view, R.id.txt_v4, "field 'txtV4'");
    // txt_state is the status badge whose background and text onBindViewHolder chooses from the
    // shop status.
    view = finder.findRequiredView(source, R.id.txt_state, "field 'txt_state'");
    target.txt_state = finder.castView(view, R.id.txt_state, "field 'txt_state'");
  }

  @Override
  public void unbind(T target) {
    target.txtV1 = null;
    target.txtV2 = null;
    target.txtV3 = null;
    target.txtV4 = null;
    target.txt_state = null;
  }
}
