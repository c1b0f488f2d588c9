/*
 * Binds SubjectTagFilterFragment's annotated view fields to views in an inflated layout through
 * ButterKnife. bind looks up each required id in source, casts the view to the field's type and
 * assigns it. unbind nulls the same fields, so the fragment stops holding views once
 * ButterKnife.unbind runs in onDestroyView.
 */
package com.seltatix.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class SubjectTagFilterFragment$$ViewBinder<T extends com.seltatix.fragment.SubjectTagFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field description appears in
    // its error. Each field's id must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rsb_last_contact, "field 'rsbLastContact'");
    target.rsbLastContact = finder.castView(view, R.id.rsb_last_contact, "field 'rsbLastContact'");
    view = finder.findRequiredView(source, R.id.rsb_fit_days, "field 'rsbFitDays'");
    target.rsbFitDays = finder.castView(view, R.id.rsb_fit_days, "field 'rsbFitDays'");
    view = finder.findRequiredView(source, R.id.gv_follow_state, "field 'gvFollowState'");
    target.gvFollowState = finder.castView(view, R.id.gv_follow_state, "field 'gvFollowState'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.rl_month, "field 'rlMonth'");
    target.rlMonth = finder.castView(view, R.id.rl_month, "field 'rlMonth'");
    view = finder.findRequiredView(source, R.id.rl_day, "field 'rlDay'");
    target.rlDay = finder.castView(view, R.id.rl_day, "field 'rlDay'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.exl_tag, "field 'exlTag'");
    target.exlTag = finder.castView(view, R.id.exl_tag, "field 'exlTag'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the two methods must list the same fields.
    target.tvConfirm = null;
    target.rsbLastContact = null;
    target.rsbFitDays = null;
    target.gvFollowState = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.rlMonth = null;
    target.rlDay = null;
    target.tvReset = null;
    target.exlTag = null;
  }
}
