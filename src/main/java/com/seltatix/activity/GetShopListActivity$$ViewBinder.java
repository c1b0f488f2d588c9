/*
 * Connects GetShopListActivity's @Bind fields and its @OnClick method to views found in the given
 * source. Each lookup uses findRequiredView, so a missing id stops binding with an error that
 * quotes the description string naming the field. The three views listed in the @OnClick
 * annotation (btn_left, img and et_search) each get a DebouncingOnClickListener that passes the
 * clicked view to onViewClicked, which then switches on its id. unbind sets every field to null
 * but leaves the click listeners attached to the views.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

@SuppressWarnings("unchecked")
public class GetShopListActivity$$ViewBinder<T extends com.seltatix.activity.GetShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, because this view also feeds
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Fields from here on are only assigned; castView converts the found View to the field's type
    // and reports the description if the types do not match.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // et_search also gets an editor-action listener in initViews, which is separate from this
    // click listener.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // cancel_all is bound as a field only, and no click handler is attached to it.
    view = finder.findRequiredView(source, R.id.cancel_all, "field 'cancelAll'");
    target.cancelAll = finder.castView(view, R.id.cancel_all, "field 'cancelAll'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'");
    target.rvSubjects = finder.castView(view, R.id.rv_subjects, "field 'rvSubjects'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
  }

  @Override
  public void unbind(T target) {
    // Any use of these fields after unbind sees null.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.img = null;
    target.etSearch = null;
    target.cancelAll = null;
    target.rlSearch = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
    target.rlNoData = null;
  }
}
