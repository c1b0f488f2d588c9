/*
 * Connects TaskFragment's annotated fields to the views of its inflated layout, and sends taps on
 * the search box and the search bar to onViewClicked. bind runs when TaskFragment.onCreateView
 * calls ButterKnife.bind: it looks each view up by id and casts it to the field's type. unbind
 * runs from TaskFragment.onDestroyView and clears the same eleven fields. TaskFragment's request
 * callbacks test tvNoData for null, so they depend on unbind having run once the view is gone.
 */
package com.seltatix.fragment.homefragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class TaskFragment$$ViewBinder<T extends TaskFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the inflated
    // layout, so every listed id must exist there.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The listener is attached before view is reassigned below, and moving it after the next
    // lookup would put it on the wrong view. The debouncing base class drops repeated taps that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fsl_distribute_time, "field 'fslDistributeTime'");
    target.fslDistributeTime = finder.castView(view, R.id.fsl_distribute_time, "field 'fslDistributeTime'");
    view = finder.findRequiredView(source, R.id.fsl_contact_time, "field 'fslContactTime'");
    target.fslContactTime = finder.castView(view, R.id.fsl_contact_time, "field 'fslContactTime'");
    view = finder.findRequiredView(source, R.id.fsl_follow_time, "field 'fslFollowTime'");
    target.fslFollowTime = finder.castView(view, R.id.fsl_follow_time, "field 'fslFollowTime'");
    view = finder.findRequiredView(source, R.id.cb_filter, "field 'cbFilter'");
    target.cbFilter = finder.castView(view, R.id.cb_filter, "field 'cbFilter'");
    view = finder.findRequiredView(source, R.id.fl_filter, "field 'flFilter'");
    target.flFilter = finder.castView(view, R.id.fl_filter, "field 'flFilter'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'");
    target.rvSubjects = finder.castView(view, R.id.rv_subjects, "field 'rvSubjects'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    // Same debounced routing as for et_search, and onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here, and the click listeners set in bind stay on the views.
    target.etSearch = null;
    target.fslDistributeTime = null;
    target.fslContactTime = null;
    target.fslFollowTime = null;
    target.cbFilter = null;
    target.flFilter = null;
    target.tvNoData = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
    target.flContent = null;
    target.rlSearch = null;
  }
}
