/*
 * Fills a MemberCardAdapter.ViewHolder from one inflated row view. bind finds each of the six ids
 * in the view passed as source and casts it into the holder field of the same name, and unbind
 * nulls those six fields again. The holder's constructor calls bind, so a row layout missing any
 * of these ids fails as soon as a holder is built.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ServiceTreatyActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.main.ServiceTreatyActivity.MemberCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txt_date, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txt_state, "field 'txtState'");
    target.txtState = finder.castView(view, R.id.txt_state, "field 'txtState'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    // castView also fails here if the view under img_header is not of the field's declared image
    // type.
    view = finder.findRequiredView(source, R.id.img_header, "field 'Imgheader'");
    target.Imgheader = finder.castView(view, R.id.img_header, "field 'Imgheader'");
  }

  @Override
  public void unbind(T target) {
    target.txtName = null;
    target.txtMoney = null;
    target.txtDate = null;
    target.txtState = null;
    target.imgState = null;
    target.Imgheader = null;
  }
}
