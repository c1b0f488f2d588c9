/*
 * Binds the ten widget fields of TaskFilterFragment to views in an inflated layout and later
 * clears them. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and writes it straight into the target's package-visible field. unbind sets the
 * same ten fields back to null. The ids and field names here must stay in step with the @Bind
 * annotations on the fragment, and the fragment may use these fields only after bind has run.
 */
package com.seltatix.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.view.NoSlideExpandableListView;
import com.seltatix.view.NoSlideGridView;
import com.seltatix.view.RangeSeekBar;

public class TaskFilterFragment$$ViewBinder<T extends TaskFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field in that failure. castView then checks the type, so a layout change that drops or
    // retypes one of these views breaks binding here rather than at a later use.
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.rsb_last_contact, "field 'rsbLastContact'");
    target.rsbLastContact = (RangeSeekBar) finder.castView(view, R.id.rsb_last_contact, "field 'rsbLastContact'");
    view = finder.findRequiredView(source, R.id.rsb_fit_days, "field 'rsbFitDays'");
    target.rsbFitDays = (RangeSeekBar) finder.castView(view, R.id.rsb_fit_days, "field 'rsbFitDays'");
    view = finder.findRequiredView(source, R.id.gv_follow_state, "field 'gvFollowState'");
    target.gvFollowState = (NoSlideGridView) finder.castView(view, R.id.gv_follow_state, "field 'gvFollowState'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = (TextView) finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.rl_month, "field 'rlMonth'");
    target.rlMonth = (RelativeLayout) finder.castView(view, R.id.rl_month, "field 'rlMonth'");
    view = finder.findRequiredView(source, R.id.rl_day, "field 'rlDay'");
    target.rlDay = (RelativeLayout) finder.castView(view, R.id.rl_day, "field 'rlDay'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = (TextView) finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.exl_tag, "field 'exlTag'");
    target.exlTag = (NoSlideExpandableListView) finder.castView(view, R.id.exl_tag, "field 'exlTag'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the fragment's references to the old view tree. The fragment
    // reaches this through ButterKnife.unbind in onDestroyView, so the fields are unusable until
    // the next bind.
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
