/*
 * Connects ProductOrderActivity's layout to its fields and its click handler. bind looks up each
 * of sixteen views by id in source, casts it to the field's declared type and assigns it to
 * target. The seven clickable ones (both toolbar image buttons, the four filter headers and
 * llShow) also get a listener that forwards to target.onViewClicked, which tells them apart by
 * view id. unbind clears the same sixteen fields so the activity no longer holds references to its
 * views.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * T is bounded to ProductOrderActivity so the binder can write the activity's package-private
 * fields directly; ButterKnife.bind(this) in onCreate finds and runs this class for the activity.
 */
public class ProductOrderActivity$$ViewBinder<T extends ProductOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so this must run after the layout is set; each description string
     * names the field, and the method where there is one, for the error ButterKnife reports when
     * that id is not found in source.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view so the same found instance receives both the field
        // assignment and the click listener.
        View view;
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread pass, so a quick double tap reaches onViewClicked once; doClick passes the
        // clicked view on so the handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found, cast and assigned in a single expression.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.fsl_product_type, "field 'fslProductType' and method 'onViewClicked'");
        target.fslProductType = finder.castView(view, R.id.fsl_product_type, "field 'fslProductType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fsl_order_status, "field 'fslOrderStatus' and method 'onViewClicked'");
        target.fslOrderStatus = finder.castView(view, R.id.fsl_order_status, "field 'fslOrderStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fsl_send_status, "field 'fslSendStatus' and method 'onViewClicked'");
        target.fslSendStatus = finder.castView(view, R.id.fsl_send_status, "field 'fslSendStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fsl_time_section, "field 'fslTimeSection' and method 'onViewClicked'");
        target.fslTimeSection = finder.castView(view, R.id.fsl_time_section, "field 'fslTimeSection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvSelectCondition = finder.castView(finder.findRequiredView(source, R.id.lv_select_condition, "field 'lvSelectCondition'"), R.id.lv_select_condition, "field 'lvSelectCondition'");
        target.rvSubjects = finder.castView(finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'");
        target.layoutRefresh = finder.castView(finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'");
        target.rlNoData = finder.castView(finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
        view = finder.findRequiredView(source, R.id.ll_show, "field 'llShow' and method 'onViewClicked'");
        target.llShow = finder.castView(view, R.id.ll_show, "field 'llShow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSelectCondition = finder.castView(finder.findRequiredView(source, R.id.ll_select_condition, "field 'llSelectCondition'"), R.id.ll_select_condition, "field 'llSelectCondition'");
    }

    /**
     * Only drops the activity's references and leaves any listeners on the views in place; a field
     * read after this call is null.
     */
    @Override public void unbind(T target) {
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.fslProductType = null;
        target.fslOrderStatus = null;
        target.fslSendStatus = null;
        target.fslTimeSection = null;
        target.lvSelectCondition = null;
        target.rvSubjects = null;
        target.layoutRefresh = null;
        target.rlNoData = null;
        target.llShow = null;
        target.llSelectCondition = null;
    }
}
