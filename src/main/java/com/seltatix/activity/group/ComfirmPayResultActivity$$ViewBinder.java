/*
 * Connects ComfirmPayResultActivity's ten annotated fields to the views in its layout. bind looks
 * up each id through the Finder, casts the view and assigns it straight into the target field.
 * btn_left and txt_pay get debouncing listeners that forward clicks to onViewClicked. unbind sets
 * each field back to null and leaves the listeners attached.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ComfirmPayResultActivity$$ViewBinder<T extends com.seltatix.activity.group.ComfirmPayResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and the description names the
   * field, and the method where one is bound, in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // A rapid repeat tap on the back button is ignored, so onViewClicked sees it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_title is bound here without a click listener, unlike the club list screen, where it is
    // routed to onViewClicked.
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
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.tiaoxingcode, "field 'tiaoxingcode'");
    target.tiaoxingcode = finder.castView(view, R.id.tiaoxingcode, "field 'tiaoxingcode'");
    view = finder.findRequiredView(source, R.id.txt_order_code, "field 'txtOrderCode'");
    target.txtOrderCode = finder.castView(view, R.id.txt_order_code, "field 'txtOrderCode'");
    // txt_pay is the second and last view whose clicks reach onViewClicked.
    view = finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = finder.castView(view, R.id.txt_pay, "field 'txtPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the activity's references to every bound view, so they match the fields bound above one
   * for one.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtMoney = null;
    target.tiaoxingcode = null;
    target.txtOrderCode = null;
    target.txtPay = null;
  }
}
