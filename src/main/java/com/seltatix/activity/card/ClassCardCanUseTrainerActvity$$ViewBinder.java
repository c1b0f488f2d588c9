/*
 * Connects the views of the trainer-choice screen to its fields and its click handler. bind looks
 * up each required id in the source, casts the view to the field's widget type and stores it on
 * the target, and unbind clears the same nine fields. Only the back button and the text button get
 * a click listener, and both forward to the single onViewClicked method, which tells them apart by
 * view id. Binding has to run after the layout is set, because a required id that is absent from
 * it makes the lookup fail.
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

public class ClassCardCanUseTrainerActvity$$ViewBinder<T extends com.seltatix.activity.card.ClassCardCanUseTrainerActvity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup reports everything
    // that depended on this view. The same View object is then used for the cast and for the
    // listener.
    view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    view = (View) finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = (Button) finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Nulling every bound field lets the views be released once the screen is gone. After this the
    // fields must not be used until bind runs again.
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
