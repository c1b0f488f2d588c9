/*
 * Fills the four text fields of one row holder in the data list adapter from an inflated row view,
 * failing if any of the four ids is missing, and clears them again on unbind.
 */
package com.seltatix.activity;

import butterknife.ButterKnife;

import com.seltatix.R;

public class DataManagerListActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends DataManagerListActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.txtV1 = finder.castView(finder.findRequiredView(source, R.id.txt_v1, "field 'txtV1'"), R.id.txt_v1, "field 'txtV1'");
    target.txtV2 = finder.castView(finder.findRequiredView(source, R.id.txt_v2, "field 'txtV2'"), R.id.txt_v2, "field 'txtV2'");
    target.txtV3 = finder.castView(finder.findRequiredView(source, R.id.txt_v3, "field 'txtV3'"), R.id.txt_v3, "field 'txtV3'");
    target.txtV4 = finder.castView(finder.findRequiredView(source, R.id.txt_v4, "field 'txtV4'"), R.id.txt_v4, "field 'txtV4'");
  }

  /**
   * Once cleared, the holder no longer refers to the row's text views.
   */
  @Override public void unbind(T target) {
    target.txtV1 = null;
    target.txtV2 = null;
    target.txtV3 = null;
    target.txtV4 = null;
  }
}
