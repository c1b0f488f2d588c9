/*
 * Connects ShowPayCodeActivity's annotated fields to views found in source and routes clicks on
 * btn_left and txt_pay to onViewClicked. bind must run before the activity touches any of these
 * fields. unbind clears every field it set.
 */
package com.seltatix.activity.group;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ShowPayCodeActivity$$ViewBinder<T extends com.seltatix.activity.group.ShowPayCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused wherever one lookup must serve both the field cast and the click
        // listener.
        View view;
        // findRequiredView fails when the id is missing. The description string names the field
        // and method, so the failure message points to the annotation that needs it.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in one expression, with no listener
        // attached.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
        target.txtPay = finder.castView(view, R.id.txt_pay, "field 'txtPay'");
        // The txt_pay taps that reach onViewClicked are what start the payment status query.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgQcode = finder.castView(finder.findRequiredView(source, R.id.img_qcode, "field 'imgQcode'"), R.id.img_qcode, "field 'imgQcode'");
        target.txtMoney = finder.castView(finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
        target.imgPayBack = finder.castView(finder.findRequiredView(source, R.id.img_pay_back, "field 'imgPayBack'"), R.id.img_pay_back, "field 'imgPayBack'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the view references held by the activity.
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.txtPay = null;
        target.imgQcode = null;
        target.txtMoney = null;
        target.imgPayBack = null;
    }
}
