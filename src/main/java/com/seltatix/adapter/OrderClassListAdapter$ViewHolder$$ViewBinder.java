/*
 * Binds the single text view of an order class row to the holder's txtName field by id. unbind
 * clears that field again.
 */
package com.seltatix.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class OrderClassListAdapter$ViewHolder$$ViewBinder<T extends OrderClassListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
        target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    }

    @Override
    public void unbind(T target) {
        target.txtName = null;
    }
}
