/*
 * Generated by Butter Knife for the pay activity. bind looks up each annotated view by id in the
 * source, casts it to the field's type and assigns it. unbind sets every field back to null. Only
 * the back button and the pay text get click listeners, and both forward to onViewClicked through
 * a debouncing listener, so rapid repeat taps collapse into one call.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

// Generated code from Butter Knife. Do not modify!
public class ProductOrderDetailToPayActivity$$ViewBinder<T extends com.seltatix.activity.group.ProductOrderDetailToPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent, so every id here must
   * exist in the activity's layout. castView also fails when the view's class differs from the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Set right after the lookup and before view is reassigned to the next id. Moved later, the
    // listener would attach to the wrong view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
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
    // This is the amount field, which the activity prefills with the remaining sum and reads when
    // paying.
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.lv_pay_way, "field 'lvPayWay'");
    target.lvPayWay = finder.castView(view, R.id.lv_pay_way, "field 'lvPayWay'");
    view = finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = finder.castView(view, R.id.txt_pay, "field 'txtPay'");
    // Same forwarding as the back button; the activity tells the two apart by R.id.txt_pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView_pay_card, "field 'scrollViewPayCard'");
    target.scrollViewPayCard = finder.castView(view, R.id.scrollView_pay_card, "field 'scrollViewPayCard'");
  }

  /**
   * Called through ButterKnife.unbind. It drops each view reference, but the click listeners set
   * in bind are not removed here.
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
