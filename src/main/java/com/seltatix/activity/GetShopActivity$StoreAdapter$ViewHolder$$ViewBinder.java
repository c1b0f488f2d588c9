/*
 * Fills a StoreAdapter row holder's delete button and image fields from its row view by id and
 * clears them on unbind. Both lookups are required, so a row layout without either id fails when
 * the holder is built in getView.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class GetShopActivity$StoreAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.GetShopActivity.StoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_btn_delete2, "field 'imgBtnDelete2'");
    target.imgBtnDelete2 = finder.castView(view, R.id.img_btn_delete2, "field 'imgBtnDelete2'");
    view = finder.findRequiredView(source, R.id.img_person_pic, "field 'imgPersonPic'");
    target.imgPersonPic = finder.castView(view, R.id.img_person_pic, "field 'imgPersonPic'");
  }

  @Override
  public void unbind(T target) {
    target.imgBtnDelete2 = null;
    target.imgPersonPic = null;
  }
}
