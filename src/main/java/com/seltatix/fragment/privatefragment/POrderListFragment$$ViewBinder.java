/*
 * Butter Knife binder that finds the fragment's list view and its empty-state frame in the
 * inflated layout and assigns both to fields. unbind clears them again, so after onDestroyView the
 * fragment holds no references to these views.
 */
package com.seltatix.fragment.privatefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class POrderListFragment$$ViewBinder<T extends POrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_ordered_member, "field 'lvOrderedMember'");
        target.lvOrderedMember = finder.castView(view, R.id.lv_ordered_member, "field 'lvOrderedMember'");
        view = finder.findRequiredView(source, R.id.fl_no_data, "field 'flNoData'");
        target.flNoData = finder.castView(view, R.id.fl_no_data, "field 'flNoData'");
    }

    @Override
    public void unbind(T target) {
        target.lvOrderedMember = null;
        target.flNoData = null;
    }
}
