/*
 * Wires the views of ClassCardUseRecordActvity's layout into the activity's fields and attaches
 * its click handling. bind looks up each id through the finder, casts the view to the field's
 * declared type, and stores it on target. For btn_left and btn_right_txt it also installs a
 * listener that forwards to target.onViewClicked. unbind nulls the same nine fields so the
 * activity no longer holds view references. bind has to run after the activity's content view is
 * set, because every lookup goes through source.
 */
package com.seltatix.activity.card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;

public class ClassCardUseRecordActvity$$ViewBinder<T extends ClassCardUseRecordActvity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The description string names both the field and the method, and it appears in the
        // failure raised when the id is absent from the layout.
        View view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession; both buttons
        // share the one onViewClicked handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnRight = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        // Same pattern as btn_left: one lookup serves both the field and the click listener.
        View view2 = (View) finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
        target.btnRightTxt = (Button) finder.castView(view2, R.id.btn_right_txt, "field 'btnRightTxt'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        target.rlNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
        target.rvSubjects = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
        target.layoutRefresh = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; listeners already set on the views stay attached to them.
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.rlNoData = null;
        target.rvSubjects = null;
        target.layoutRefresh = null;
    }
}
