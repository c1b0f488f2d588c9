/*
 * Binds the adapter ViewHolder's checkbox, name and item layout fields from a row view. The
 * ViewHolder constructor triggers this through ButterKnife.bind(this, view).
 */
package com.seltatix.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ResetPassWordActivity$StatusAdater$ViewHolder$$ViewBinder<T extends ResetPassWordActivity.StatusAdater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each id is required, so a row layout without it fails at binding.
    view = finder.findRequiredView(source, R.id.cb_choose, "field 'cbChoose'");
    target.cbChoose = finder.castView(view, R.id.cb_choose, "field 'cbChoose'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears the three fields only.
    target.cbChoose = null;
    target.tvName = null;
    target.layoutItem = null;
  }
}
