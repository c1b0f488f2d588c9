/*
 * Binds ScoreIdentifyActivity's title text, back button, code field and commit button by id,
 * failing at bind time if one is absent; unbind sets the four fields back to null. No click
 * listener is bound here, because the activity sets its own listeners in onCreate.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ScoreIdentifyActivity$$ViewBinder<T extends ScoreIdentifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.et_valid_code, "field 'etValidCode'");
    target.etValidCode = finder.castView(view, R.id.et_valid_code, "field 'etValidCode'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.btnBack = null;
    target.etValidCode = null;
    target.btnCommit = null;
  }
}
