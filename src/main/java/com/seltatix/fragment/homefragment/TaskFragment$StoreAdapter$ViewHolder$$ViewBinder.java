/*
 * Fills the view fields of one task row holder from the row's view, looking up each of the seven
 * ids and casting it to the field's type. StoreAdapter.getView triggers this through the
 * ViewHolder constructor for each newly inflated row, so recycled rows reuse the fields without
 * another lookup.
 */
package com.seltatix.fragment.homefragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.seltatix.R;

public class TaskFragment$StoreAdapter$ViewHolder$$ViewBinder<T extends TaskFragment.StoreAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description if the id is missing from item_task_info, so that
    // layout must keep all seven ids.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_subject_name, "field 'tvSubjectName'");
    target.tvSubjectName = finder.castView(view, R.id.tv_subject_name, "field 'tvSubjectName'");
    view = finder.findRequiredView(source, R.id.tv_subject_status, "field 'tvSubjectStatus'");
    target.tvSubjectStatus = finder.castView(view, R.id.tv_subject_status, "field 'tvSubjectStatus'");
    view = finder.findRequiredView(source, R.id.tv_last_contact, "field 'tvLastContact'");
    target.tvLastContact = finder.castView(view, R.id.tv_last_contact, "field 'tvLastContact'");
    view = finder.findRequiredView(source, R.id.tv_distribute_expired, "field 'tvDistributeExpired'");
    target.tvDistributeExpired = finder.castView(view, R.id.tv_distribute_expired, "field 'tvDistributeExpired'");
    view = finder.findRequiredView(source, R.id.tv_target, "field 'tvTarget'");
    target.tvTarget = finder.castView(view, R.id.tv_target, "field 'tvTarget'");
    view = finder.findRequiredView(source, R.id.line_all, "field 'lineAll'");
    target.lineAll = finder.castView(view, R.id.line_all, "field 'lineAll'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same seven fields that bind set, releasing the row's views from the holder.
    target.ivPhoto = null;
    target.tvSubjectName = null;
    target.tvSubjectStatus = null;
    target.tvLastContact = null;
    target.tvDistributeExpired = null;
    target.tvTarget = null;
    target.lineAll = null;
  }
}
