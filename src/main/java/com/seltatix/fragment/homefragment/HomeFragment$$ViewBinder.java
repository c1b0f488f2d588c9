/*
 * Binds HomeFragment's four view fields and three click targets from its inflated layout. bind
 * looks up each id in source and casts it to the field's type. The ll_exit, ll_visit_register and
 * ll_my_subject views each get a listener that forwards the clicked view to target.onClick. unbind
 * clears only the four fields.
 */
package com.seltatix.fragment.homefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error; castView then casts to the field's declared type.
        view = finder.findRequiredView(source, R.id.gv_function, "field 'gvFunction'");
        target.gvFunction = finder.castView(view, R.id.gv_function, "field 'gvFunction'");
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.lv_dynamic, "field 'lvDynamic'");
        target.lvDynamic = finder.castView(view, R.id.lv_dynamic, "field 'lvDynamic'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.ll_exit, "method 'onClick'");
        // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_visit_register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_subject, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the click listeners set in bind stay attached to their views.
        target.gvFunction = null;
        target.banner = null;
        target.lvDynamic = null;
        target.refreshLayout = null;
    }
}
