/*
 * Fills the three TextViews of a SessionAdapter row holder from an inflated item_session_show
 * view. The ViewHolder constructor runs this, so getView can write the session number and times
 * right away.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ServiceOrderDetailActivity$SessionAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.ServiceOrderDetailActivity.SessionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt1_v1, "field 'txt1V1'");
    target.txt1V1 = finder.castView(view, R.id.txt1_v1, "field 'txt1V1'");
    view = finder.findRequiredView(source, R.id.txt1_v2, "field 'txt1V2'");
    target.txt1V2 = finder.castView(view, R.id.txt1_v2, "field 'txt1V2'");
    view = finder.findRequiredView(source, R.id.txt_session_num, "field 'txtSessionNum'");
    target.txtSessionNum = finder.castView(view, R.id.txt_session_num, "field 'txtSessionNum'");
  }

  /**
   * Clears only the holder's three fields. The row view and its text stay as they are.
   */
  @Override
  public void unbind(T target) {
    target.txt1V1 = null;
    target.txt1V2 = null;
    target.txtSessionNum = null;
  }
}
