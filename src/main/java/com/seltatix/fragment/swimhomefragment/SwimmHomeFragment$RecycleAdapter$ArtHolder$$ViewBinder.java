/*
 * Fills the seven view fields of a shop-row holder from the row's inflated layout, each looked up
 * by id and cast to the field's declared type, and nulls the same seven fields in unbind. The row
 * holder runs this through ButterKnife.bind in its constructor, so every row layout must contain
 * all seven ids or binding fails.
 */
package com.seltatix.fragment.swimhomefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SwimmHomeFragment$RecycleAdapter$ArtHolder$$ViewBinder<T extends com.seltatix.fragment.swimhomefragment.SwimmHomeFragment.RecycleAdapter.ArtHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txt_koubei, "field 'txt_koubei'");
    target.txt_koubei = finder.castView(view, R.id.txt_koubei, "field 'txt_koubei'");
    view = finder.findRequiredView(source, R.id.txt_state, "field 'txtState'");
    target.txtState = finder.castView(view, R.id.txt_state, "field 'txtState'");
    // The header id is cast to the field's circular image view type, so the layout must give that
    // id a compatible view.
    view = finder.findRequiredView(source, R.id.img_header, "field 'Imgheader'");
    target.Imgheader = finder.castView(view, R.id.img_header, "field 'Imgheader'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
  }

  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txt_koubei = null;
    target.txtState = null;
    target.Imgheader = null;
    target.imgState = null;
  }
}
