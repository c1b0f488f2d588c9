/*
 * Connects the order payment screen's fields to the views in its layout. bind looks up each
 * required view in source by id, casts it to the field's type and stores it on target. The back
 * button and the pay text view also get a click listener that forwards to target.onViewClicked.
 * unbind sets the same eighteen fields back to null, so a target must be bound before its views
 * are used.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * Binds to ProductToPayActivity or any subclass, so the same code also fills the inherited fields
 * of a subclass.
 */
public class ProductToPayActivity$$ViewBinder<T extends ProductToPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here at bind
   * time rather than with a null field later. The quoted string only names the field in that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view object serves as the btnLeft field and as the click source, so the listener is
    // attached right after the cast.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener turns fast repeated taps into a single doClick, so the back button
    // cannot finish the screen twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'");
    target.txt1Name1 = finder.castView(view, R.id.txt1_name1, "field 'txt1Name1'");
    view = finder.findRequiredView(source, R.id.txt1_v1, "field 'txt1V1'");
    target.txt1V1 = finder.castView(view, R.id.txt1_v1, "field 'txt1V1'");
    view = finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'");
    target.txt1Name2 = finder.castView(view, R.id.txt1_name2, "field 'txt1Name2'");
    view = finder.findRequiredView(source, R.id.txt1_v2, "field 'txt1V2'");
    target.txt1V2 = finder.castView(view, R.id.txt1_v2, "field 'txt1V2'");
    view = finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'");
    target.txt1Name3 = finder.castView(view, R.id.txt1_name3, "field 'txt1Name3'");
    view = finder.findRequiredView(source, R.id.txt1_v3, "field 'txt1V3'");
    target.txt1V3 = finder.castView(view, R.id.txt1_v3, "field 'txt1V3'");
    view = finder.findRequiredView(source, R.id.txt1_name4, "field 'txt1Name4'");
    target.txt1Name4 = finder.castView(view, R.id.txt1_name4, "field 'txt1Name4'");
    view = finder.findRequiredView(source, R.id.txt1_v4, "field 'txt1V4'");
    target.txt1V4 = finder.castView(view, R.id.txt1_v4, "field 'txt1V4'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.lv_pay_way, "field 'lvPayWay'");
    target.lvPayWay = finder.castView(view, R.id.lv_pay_way, "field 'lvPayWay'");
    // txtPay gets the same listener as btnLeft; onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = finder.castView(view, R.id.txt_pay, "field 'txtPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView_pay_card, "field 'scrollViewPayCard'");
    target.scrollViewPayCard = finder.castView(view, R.id.scrollView_pay_card, "field 'scrollViewPayCard'");
  }

  /**
   * Clears only the fields set in bind. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txt1Name1 = null;
    target.txt1V1 = null;
    target.txt1Name2 = null;
    target.txt1V2 = null;
    target.txt1Name3 = null;
    target.txt1V3 = null;
    target.txt1Name4 = null;
    target.txt1V4 = null;
    target.etMoney = null;
    target.lvPayWay = null;
    target.txtPay = null;
    target.scrollViewPayCard = null;
  }
}
