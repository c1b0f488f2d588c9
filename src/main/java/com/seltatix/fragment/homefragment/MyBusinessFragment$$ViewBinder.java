/*
 * Looks up each bound view of the fragment's inflated layout by resource ID, casts it to its field
 * type and stores it on the fragment, and wires the debounced click that calls onViewClicked.
 * ButterKnife.bind in onCreateView drives bind and ButterKnife.unbind in onDestroyView drives
 * unbind, so the fields hold views only between those two calls. A missing ID or a view of the
 * wrong type fails at bind time, with the quoted field description in the error.
 */
package com.seltatix.fragment.homefragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.view.FilterSelectLayout;

public class MyBusinessFragment$$ViewBinder<T extends MyBusinessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup goes through findRequiredView, so a layout without this ID makes bind fail
    // instead of leaving the field null; castView then checks the view against the field's type.
    target.etSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.fslDistributeTime = (FilterSelectLayout) finder.castView((View) finder.findRequiredView(source, R.id.fsl_distribute_time, "field 'fslDistributeTime'"), R.id.fsl_distribute_time, "field 'fslDistributeTime'");
    target.fslContactTime = (FilterSelectLayout) finder.castView((View) finder.findRequiredView(source, R.id.fsl_contact_time, "field 'fslContactTime'"), R.id.fsl_contact_time, "field 'fslContactTime'");
    target.fslFollowTime = (FilterSelectLayout) finder.castView((View) finder.findRequiredView(source, R.id.fsl_follow_time, "field 'fslFollowTime'"), R.id.fsl_follow_time, "field 'fslFollowTime'");
    target.cbFilter = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_filter, "field 'cbFilter'"), R.id.cb_filter, "field 'cbFilter'");
    target.flFilter = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_filter, "field 'flFilter'"), R.id.fl_filter, "field 'flFilter'");
    target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    target.rvSubjects = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
    target.layoutRefresh = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    target.flContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
    View view;
    // The view is kept in a local because it is used twice: it fills txtComeFitCircle and it
    // receives the click listener below.
    view = (View) finder.findRequiredView(source, R.id.txt_come_fit_circle, "field 'txtComeFitCircle' and method 'onViewClicked'");
    target.txtComeFitCircle = (TextView) finder.castView(view, R.id.txt_come_fit_circle, "field 'txtComeFitCircle'");
    // The debouncing listener ignores clicks that arrive before its previous click has been
    // handled, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.proBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pro_bar, "field 'proBar'"), R.id.pro_bar, "field 'proBar'");
  }

  /**
   * Clears all twelve fields that bind filled, so the fragment keeps no view references after
   * onDestroyView; callbacks that outlive the view must check these fields for null. The click
   * listener stays on the view itself.
   */
  @Override public void unbind(T target) {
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
    target.txtComeFitCircle = null;
    target.proBar = null;
  }
}
