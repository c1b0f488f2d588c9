/*
 * Binds the views of the pay-way activity's layout into its annotated fields, wires two of them to
 * its click handler, and clears those fields on unbind. bind looks up each view by id in the
 * source through the finder and casts it to the field's type. The back button and the pay text
 * each get a debounced listener that forwards to onViewClicked, which tells them apart by view id.
 * unbind undoes each field assignment made by bind, so the activity no longer references the
 * layout's views afterwards.
 */
package com.seltatix.activity.card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

public class ProductOrderDetailToPayWayActivity$$ViewBinder<T extends ProductOrderDetailToPayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for both clickable views, so the cast and the listener attach to the
    // same found object.
    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and the method in that failure message.
    view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no listener are found and cast in one expression; castView fails with the field
    // description if the layout view is of another type than the field.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.txt1Name1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'"), R.id.txt1_name1, "field 'txt1Name1'");
    target.txt1V1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_v1, "field 'txt1V1'"), R.id.txt1_v1, "field 'txt1V1'");
    target.txt1Name2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'"), R.id.txt1_name2, "field 'txt1Name2'");
    target.txt1V2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_v2, "field 'txt1V2'"), R.id.txt1_v2, "field 'txt1V2'");
    target.txt1Name3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'"), R.id.txt1_name3, "field 'txt1Name3'");
    target.txt1V3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_v3, "field 'txt1V3'"), R.id.txt1_v3, "field 'txt1V3'");
    target.txt1Name4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_name4, "field 'txt1Name4'"), R.id.txt1_name4, "field 'txt1Name4'");
    target.txt1V4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt1_v4, "field 'txt1V4'"), R.id.txt1_v4, "field 'txt1V4'");
    target.etMoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_money, "field 'etMoney'"), R.id.et_money, "field 'etMoney'");
    target.lvPayWay = (NoSlideListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_pay_way, "field 'lvPayWay'"), R.id.lv_pay_way, "field 'lvPayWay'");
    // The pay text follows the same steps as the back button; its debounce limits rapid taps until
    // createPayOrder turns off the view's clickability itself.
    view = (View) finder.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = (TextView) finder.castView(view, R.id.txt_pay, "field 'txtPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollViewPayCard = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView_pay_card, "field 'scrollViewPayCard'"), R.id.scrollView_pay_card, "field 'scrollViewPayCard'");
  }

  @Override
  public void unbind(T target) {
    // All 18 fields assigned in bind are reset here; a field added to bind needs a matching line
    // in this method.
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
