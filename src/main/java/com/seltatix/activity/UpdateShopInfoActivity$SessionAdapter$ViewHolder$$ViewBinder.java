/*
 * Binds the four views of one session row into a SessionAdapter.ViewHolder when its constructor
 * calls ButterKnife.bind, and clears them again in unbind. Every id is required, so a row layout
 * without one fails during binding.
 */
package com.seltatix.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

public class UpdateShopInfoActivity$SessionAdapter$ViewHolder$$ViewBinder<T extends UpdateShopInfoActivity.SessionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt1_v1, "field 'txt1V1'");
    target.txt1V1 = finder.castView(view, R.id.txt1_v1, "field 'txt1V1'");
    view = finder.findRequiredView(source, R.id.txt1_v2, "field 'txt1V2'");
    target.txt1V2 = finder.castView(view, R.id.txt1_v2, "field 'txt1V2'");
    view = finder.findRequiredView(source, R.id.txt_session_num, "field 'txtSessionNum'");
    target.txtSessionNum = finder.castView(view, R.id.txt_session_num, "field 'txtSessionNum'");
    view = finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete'");
    target.txtDelete = finder.castView(view, R.id.txt_delete, "field 'txtDelete'");
  }

  /**
   * Only the field references are dropped; listeners set in getView stay on the views.
   */
  @Override public void unbind(T target) {
    target.txt1V1 = null;
    target.txt1V2 = null;
    target.txtSessionNum = null;
    target.txtDelete = null;
  }
}
