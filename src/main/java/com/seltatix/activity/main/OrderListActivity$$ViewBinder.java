/*
 * Connects the @Bind fields and the @OnClick method of OrderListActivity to its layout. bind looks
 * up each required view by id in the source, casts it to the field's type and stores it on the
 * target. It also gives the back button and the title a click listener that calls onViewClicked,
 * and unbind clears the same fields. ButterKnife.bind in the activity's onCreate runs bind after
 * setContentView, so every id must already exist in the inflated layout.
 */
package com.seltatix.activity.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing, naming both the field and
    // the method that need the view.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops a click that arrives while another is being dispatched, then
    // forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views are only stored in fields and get no listeners.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'");
    target.rvSubjects = finder.castView(view, R.id.rv_subjects, "field 'rvSubjects'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'");
    target.imgBellStatus = finder.castView(view, R.id.img_bell_status, "field 'imgBellStatus'");
    view = finder.findRequiredView(source, R.id.rb_total, "field 'rbTotal'");
    target.rbTotal = finder.castView(view, R.id.rb_total, "field 'rbTotal'");
    view = finder.findRequiredView(source, R.id.rb_wait_pay, "field 'rbWaitPay'");
    target.rbWaitPay = finder.castView(view, R.id.rb_wait_pay, "field 'rbWaitPay'");
    view = finder.findRequiredView(source, R.id.rb_wait_sign, "field 'rbWaitSign'");
    target.rbWaitSign = finder.castView(view, R.id.rb_wait_sign, "field 'rbWaitSign'");
    view = finder.findRequiredView(source, R.id.rb_wait_scor, "field 'rbWaitScor'");
    target.rbWaitScor = finder.castView(view, R.id.rb_wait_scor, "field 'rbWaitScor'");
    view = finder.findRequiredView(source, R.id.rb_wait_over, "field 'rbWaitOver'");
    target.rbWaitOver = finder.castView(view, R.id.rb_wait_over, "field 'rbWaitOver'");
    view = finder.findRequiredView(source, R.id.rg_detail_group, "field 'rgDetailGroup'");
    target.rgDetailGroup = finder.castView(view, R.id.rg_detail_group, "field 'rgDetailGroup'");
    view = finder.findRequiredView(source, R.id.rl_detail_group_bottom, "field 'rlDetailGroupBottom'");
    target.rlDetailGroupBottom = finder.castView(view, R.id.rl_detail_group_bottom, "field 'rlDetailGroupBottom'");
  }

  /**
   * Nulls every field set in bind so the activity stops holding its views; the click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.rlNoData = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
    target.imgBellStatus = null;
    target.rbTotal = null;
    target.rbWaitPay = null;
    target.rbWaitSign = null;
    target.rbWaitScor = null;
    target.rbWaitOver = null;
    target.rgDetailGroup = null;
    target.rlDetailGroupBottom = null;
  }
}
