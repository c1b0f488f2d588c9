/*
 * Fills the five row views of a StoreAdapter.ViewHolder from one inflated item_store_info row, and
 * nulls them again on unbind. The ViewHolder constructor triggers bind once for each newly
 * inflated row, and the holder is then reused through the row's tag, so scrolling does not repeat
 * the lookups. Every lookup is required, so a row layout lacking one of these IDs fails when its
 * first row is inflated.
 */
package com.seltatix.fragment.homefragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBusinessFragment$StoreAdapter$ViewHolder$$ViewBinder<T extends MyBusinessFragment.StoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivPhoto = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
    target.tvSubjectName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subject_name, "field 'tvSubjectName'"), R.id.tv_subject_name, "field 'tvSubjectName'");
    target.tvLastContact = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_last_contact, "field 'tvLastContact'"), R.id.tv_last_contact, "field 'tvLastContact'");
    target.tvDistributeExpired = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_distribute_expired, "field 'tvDistributeExpired'"), R.id.tv_distribute_expired, "field 'tvDistributeExpired'");
    target.tvTarget = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_target, "field 'tvTarget'"), R.id.tv_target, "field 'tvTarget'");
  }

  /**
   * Resets the same five fields that bind set, leaving the holder without view references.
   */
  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvSubjectName = null;
    target.tvLastContact = null;
    target.tvDistributeExpired = null;
    target.tvTarget = null;
  }
}
