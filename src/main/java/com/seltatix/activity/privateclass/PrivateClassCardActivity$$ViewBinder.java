/*
 * Connects PrivateClassCardActivity's view fields to the views found by resource id in source, and
 * sends clicks on the left and right buttons to the activity's onViewClicked. bind has to run
 * after the layout is set, because every lookup is required. unbind clears the same nine fields so
 * the activity stops referring to its views.
 */
package com.seltatix.activity.privateclass;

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

@SuppressWarnings("ALL")
public class PrivateClassCardActivity$$ViewBinder<T extends PrivateClassCardActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls looks up one view by id and casts it to the field's declared type. The
   * quoted text names the field, and the method where there is one, in the error ButterKnife
   * raises when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rl_no_data, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Both buttons send clicks to the same onViewClicked, which tells them apart by the clicked
    // view's id. DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'");
    target.rvSubjects = finder.castView(view, R.id.rv_subjects, "field 'rvSubjects'");
    view = finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'");
    target.layoutRefresh = finder.castView(view, R.id.layout_refresh, "field 'layoutRefresh'");
  }

  /**
   * Clears exactly the nine fields that bind assigned; the click listeners set in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.toolBar = null;
    target.tvTitle = null;
    target.rlNoData = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
  }
}
