/*
 * Finds AccountListActivity's views in source, casts each to its field type and assigns it to the
 * target. Clicks on btn_left and tv_title are forwarded to onViewClicked. unbind nulls every field
 * that bind set, so bind must run before the activity uses them.
 */
package com.seltatix.activity.login;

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

public class AccountListActivity$$ViewBinder<T extends com.seltatix.activity.login.AccountListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing required view fails here, with a message naming the field and the click method
        // that needed it.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The debouncing listener ignores rapid repeat clicks before it forwards one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_title gets a listener too, but onViewClicked has no case for its id, so its clicks
        // have no effect.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no listener, so a single lookup-and-cast per field is enough.
        target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        target.rlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
        target.rvSubjects = finder.castView(finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
        target.layoutRefresh = finder.castView(finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to the bound views.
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
