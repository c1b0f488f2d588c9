/*
 * Finds the icon and name views inside one inflated grid cell and stores them in that cell's
 * ViewHolder, and unbind clears both references. It runs from the holder's constructor once per
 * newly inflated cell.
 */
package com.seltatix.fragment.homefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class HomeFragment$ItemAdapter$ViewHolder$$ViewBinder<T extends HomeFragment.ItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.tvName = null;
    }
}
