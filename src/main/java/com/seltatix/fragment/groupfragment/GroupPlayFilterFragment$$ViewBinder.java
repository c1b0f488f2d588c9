/*
 * Binds the fragment's annotated view fields to views in its inflated layout and clears them
 * again. bind looks up each of fourteen ids in the source, casts each view to its field's type and
 * stores it on the target; unbind nulls the same fourteen fields. A call to bind should come
 * before any use of those fields, and unbind after the last use.
 */
package com.seltatix.fragment.groupfragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class GroupPlayFilterFragment$$ViewBinder<T extends com.seltatix.fragment.groupfragment.GroupPlayFilterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one required view and casts it to the declared field type. If an id
   * is absent, the finder fails with an error that carries the quoted field description, so a
   * layout missing any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The reused local only carries the found view to the cast on the next line; its value is
    // replaced for each id.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.rsb_last_contact, "field 'rsbLastContact'");
    target.rsbLastContact = finder.castView(view, R.id.rsb_last_contact, "field 'rsbLastContact'");
    view = finder.findRequiredView(source, R.id.txt_play_ground, "field 'txtPlayGround'");
    target.txtPlayGround = finder.castView(view, R.id.txt_play_ground, "field 'txtPlayGround'");
    view = finder.findRequiredView(source, R.id.gv_play_ground, "field 'gvPlayGround'");
    target.gvPlayGround = finder.castView(view, R.id.gv_play_ground, "field 'gvPlayGround'");
    view = finder.findRequiredView(source, R.id.ll_play_ground, "field 'llPlayGround'");
    target.llPlayGround = finder.castView(view, R.id.ll_play_ground, "field 'llPlayGround'");
    view = finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'");
    target.txtClassType = finder.castView(view, R.id.txt_class_type, "field 'txtClassType'");
    view = finder.findRequiredView(source, R.id.gv_class_type, "field 'gvClassType'");
    target.gvClassType = finder.castView(view, R.id.gv_class_type, "field 'gvClassType'");
    view = finder.findRequiredView(source, R.id.ll_class_type, "field 'llClassType'");
    target.llClassType = finder.castView(view, R.id.ll_class_type, "field 'llClassType'");
    view = finder.findRequiredView(source, R.id.txt_trainer, "field 'txtTrainer'");
    target.txtTrainer = finder.castView(view, R.id.txt_trainer, "field 'txtTrainer'");
    // The hlvTrainer field is bound from the gv_trainer id, so renaming either side needs this
    // line and the annotation in the fragment kept in step.
    view = finder.findRequiredView(source, R.id.gv_trainer, "field 'hlvTrainer'");
    target.hlvTrainer = finder.castView(view, R.id.gv_trainer, "field 'hlvTrainer'");
    view = finder.findRequiredView(source, R.id.ll_trainer, "field 'llTrainer'");
    target.llTrainer = finder.castView(view, R.id.ll_trainer, "field 'llTrainer'");
    view = finder.findRequiredView(source, R.id.txt_open_time, "field 'txtOpenTime'");
    target.txtOpenTime = finder.castView(view, R.id.txt_open_time, "field 'txtOpenTime'");
  }

  /**
   * Nulling every bound field drops the fragment's references to the old view tree; the set of
   * fields must match bind exactly.
   */
  @Override public void unbind(T target) {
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
