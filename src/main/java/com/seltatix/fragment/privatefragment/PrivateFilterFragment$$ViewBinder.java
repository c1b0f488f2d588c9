/*
 * Fills the annotated view fields of a PrivateFilterFragment from an inflated layout and later
 * clears them. bind looks up each id in source through the Finder, casts the view to the field's
 * declared type and writes it straight into the target. unbind sets the same fourteen fields back
 * to null. bind has to run before the fragment touches any of these fields.
 */
package com.seltatix.fragment.privatefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.view.NoSlideGridView;
import com.seltatix.view.RangeSeekBar;

/**
 * T is bounded to the fragment type so the binder can assign its fields directly, which is why
 * those fields are package-visible rather than private.
 */
public class PrivateFilterFragment$$ViewBinder<T extends com.seltatix.fragment.privatefragment.PrivateFilterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this field description when the id is missing from the layout,
    // and castView throws the same way when the view is of another type, so a layout edit that
    // drops or retypes a view fails here at bind time.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = (TextView) finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rsb_last_contact, "field 'rsbLastContact'");
    target.rsbLastContact = (RangeSeekBar) finder.castView(view, R.id.rsb_last_contact, "field 'rsbLastContact'");
    view = finder.findRequiredView(source, R.id.txt_play_ground, "field 'txtPlayGround'");
    target.txtPlayGround = (TextView) finder.castView(view, R.id.txt_play_ground, "field 'txtPlayGround'");
    view = finder.findRequiredView(source, R.id.gv_play_ground, "field 'gvPlayGround'");
    target.gvPlayGround = (NoSlideGridView) finder.castView(view, R.id.gv_play_ground, "field 'gvPlayGround'");
    view = finder.findRequiredView(source, R.id.ll_play_ground, "field 'llPlayGround'");
    target.llPlayGround = (LinearLayout) finder.castView(view, R.id.ll_play_ground, "field 'llPlayGround'");
    view = finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'");
    target.txtClassType = (TextView) finder.castView(view, R.id.txt_class_type, "field 'txtClassType'");
    view = finder.findRequiredView(source, R.id.gv_class_type, "field 'gvClassType'");
    target.gvClassType = (NoSlideGridView) finder.castView(view, R.id.gv_class_type, "field 'gvClassType'");
    view = finder.findRequiredView(source, R.id.ll_class_type, "field 'llClassType'");
    target.llClassType = (LinearLayout) finder.castView(view, R.id.ll_class_type, "field 'llClassType'");
    view = finder.findRequiredView(source, R.id.txt_trainer, "field 'txtTrainer'");
    target.txtTrainer = (TextView) finder.castView(view, R.id.txt_trainer, "field 'txtTrainer'");
    // The field named hlvTrainer is bound to the gv_trainer id and typed as NoSlideGridView, and
    // the description string names the field so errors point at hlvTrainer.
    view = finder.findRequiredView(source, R.id.gv_trainer, "field 'hlvTrainer'");
    target.hlvTrainer = (NoSlideGridView) finder.castView(view, R.id.gv_trainer, "field 'hlvTrainer'");
    view = finder.findRequiredView(source, R.id.ll_trainer, "field 'llTrainer'");
    target.llTrainer = (LinearLayout) finder.castView(view, R.id.ll_trainer, "field 'llTrainer'");
    view = finder.findRequiredView(source, R.id.txt_open_time, "field 'txtOpenTime'");
    target.txtOpenTime = (TextView) finder.castView(view, R.id.txt_open_time, "field 'txtOpenTime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the fragment outlive its layout without keeping the old views;
    // the fields stay null until the next bind.
    target.tvReset = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.rsbLastContact = null;
    target.txtPlayGround = null;
    target.gvPlayGround = null;
    target.llPlayGround = null;
    target.txtClassType = null;
    target.gvClassType = null;
    target.llClassType = null;
    target.txtTrainer = null;
    target.hlvTrainer = null;
    target.llTrainer = null;
    target.txtOpenTime = null;
  }
}
