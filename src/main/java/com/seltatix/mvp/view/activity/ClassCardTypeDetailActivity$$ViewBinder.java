/*
 * Connects ClassCardTypeDetailActivity to its inflated layout. bind looks up each view by resource
 * id, casts it to the type of the matching activity field and stores it there. It also attaches
 * click listeners to the three views that the activity's onViewClicked is declared for. unbind
 * later clears the same fields. bind must run after the layout exists, because every lookup is
 * required and fails when an id is absent.
 */
package com.seltatix.mvp.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * T is limited to ClassCardTypeDetailActivity and its subclasses because bind writes the
 * activity's package-private view fields directly, which works only from this same package.
 */
public class ClassCardTypeDetailActivity$$ViewBinder<T extends com.seltatix.mvp.view.activity.ClassCardTypeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the ids in one fixed sequence, reusing the single local view for each. The last
   * argument of every findRequiredView and castView call is a description used in the error when a
   * view is missing or not of the field's type, so a failure names the exact field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btn_left is both stored in a field and given a listener; the listener has to be attached
    // before view is reassigned by the next lookup.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores taps that arrive before the main thread has come back
    // round after the previous tap, so a quick double tap reaches doClick once. Each call forwards
    // the tapped view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btn_right and tv_right get fields only, with no listener, so taps on them never reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.txt_card_title, "field 'txtCardTitle'");
    target.txtCardTitle = finder.castView(view, R.id.txt_card_title, "field 'txtCardTitle'");
    // The txt1 views come in 13 pairs, txt1NameN for the row label and txt1VN for its value, bound
    // label first then value for N from 1 to 13.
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
    view = finder.findRequiredView(source, R.id.txt1_name5, "field 'txt1Name5'");
    target.txt1Name5 = finder.castView(view, R.id.txt1_name5, "field 'txt1Name5'");
    view = finder.findRequiredView(source, R.id.txt1_v5, "field 'txt1V5'");
    target.txt1V5 = finder.castView(view, R.id.txt1_v5, "field 'txt1V5'");
    view = finder.findRequiredView(source, R.id.txt1_name6, "field 'txt1Name6'");
    target.txt1Name6 = finder.castView(view, R.id.txt1_name6, "field 'txt1Name6'");
    view = finder.findRequiredView(source, R.id.txt1_v6, "field 'txt1V6'");
    target.txt1V6 = finder.castView(view, R.id.txt1_v6, "field 'txt1V6'");
    view = finder.findRequiredView(source, R.id.txt1_name7, "field 'txt1Name7'");
    target.txt1Name7 = finder.castView(view, R.id.txt1_name7, "field 'txt1Name7'");
    view = finder.findRequiredView(source, R.id.txt1_v7, "field 'txt1V7'");
    target.txt1V7 = finder.castView(view, R.id.txt1_v7, "field 'txt1V7'");
    view = finder.findRequiredView(source, R.id.txt1_name8, "field 'txt1Name8'");
    target.txt1Name8 = finder.castView(view, R.id.txt1_name8, "field 'txt1Name8'");
    view = finder.findRequiredView(source, R.id.txt1_v8, "field 'txt1V8'");
    target.txt1V8 = finder.castView(view, R.id.txt1_v8, "field 'txt1V8'");
    view = finder.findRequiredView(source, R.id.txt1_name9, "field 'txt1Name9'");
    target.txt1Name9 = finder.castView(view, R.id.txt1_name9, "field 'txt1Name9'");
    view = finder.findRequiredView(source, R.id.txt1_v9, "field 'txt1V9'");
    target.txt1V9 = finder.castView(view, R.id.txt1_v9, "field 'txt1V9'");
    view = finder.findRequiredView(source, R.id.txt1_name10, "field 'txt1Name10'");
    target.txt1Name10 = finder.castView(view, R.id.txt1_name10, "field 'txt1Name10'");
    view = finder.findRequiredView(source, R.id.txt1_v10, "field 'txt1V10'");
    target.txt1V10 = finder.castView(view, R.id.txt1_v10, "field 'txt1V10'");
    view = finder.findRequiredView(source, R.id.txt1_name11, "field 'txt1Name11'");
    target.txt1Name11 = finder.castView(view, R.id.txt1_name11, "field 'txt1Name11'");
    view = finder.findRequiredView(source, R.id.txt1_v11, "field 'txt1V11'");
    target.txt1V11 = finder.castView(view, R.id.txt1_v11, "field 'txt1V11'");
    view = finder.findRequiredView(source, R.id.txt1_name12, "field 'txt1Name12'");
    target.txt1Name12 = finder.castView(view, R.id.txt1_name12, "field 'txt1Name12'");
    view = finder.findRequiredView(source, R.id.txt1_v12, "field 'txt1V12'");
    target.txt1V12 = finder.castView(view, R.id.txt1_v12, "field 'txt1V12'");
    view = finder.findRequiredView(source, R.id.txt1_name13, "field 'txt1Name13'");
    target.txt1Name13 = finder.castView(view, R.id.txt1_name13, "field 'txt1Name13'");
    view = finder.findRequiredView(source, R.id.txt1_v13, "field 'txt1V13'");
    target.txt1V13 = finder.castView(view, R.id.txt1_v13, "field 'txt1V13'");
    view = finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'");
    target.txtDescrible = finder.castView(view, R.id.txt_describle, "field 'txtDescrible'");
    // lvTrainer and lvClassType are the lists whose adapters the activity installs after binding.
    view = finder.findRequiredView(source, R.id.lv_trainer, "field 'lvTrainer'");
    target.lvTrainer = finder.castView(view, R.id.lv_trainer, "field 'lvTrainer'");
    view = finder.findRequiredView(source, R.id.txt_see_more, "field 'txtSeeMore'");
    target.txtSeeMore = finder.castView(view, R.id.txt_see_more, "field 'txtSeeMore'");
    view = finder.findRequiredView(source, R.id.ll_can_useClub, "field 'llCanUseClub'");
    target.llCanUseClub = finder.castView(view, R.id.ll_can_useClub, "field 'llCanUseClub'");
    view = finder.findRequiredView(source, R.id.lv_class_type, "field 'lvClassType'");
    target.lvClassType = finder.castView(view, R.id.lv_class_type, "field 'lvClassType'");
    view = finder.findRequiredView(source, R.id.txt_see_more_type, "field 'txtSeeMoreType'");
    target.txtSeeMoreType = finder.castView(view, R.id.txt_see_more_type, "field 'txtSeeMoreType'");
    view = finder.findRequiredView(source, R.id.ll_can_usetype, "field 'llCanUsetype'");
    target.llCanUsetype = finder.castView(view, R.id.ll_can_usetype, "field 'llCanUsetype'");
  }

  /**
   * Sets back to null each of the forty fields that bind assigned, in the same order, so the
   * activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtCardTitle = null;
    target.txt1Name1 = null;
    target.txt1V1 = null;
    target.txt1Name2 = null;
    target.txt1V2 = null;
    target.txt1Name3 = null;
    target.txt1V3 = null;
    target.txt1Name4 = null;
    target.txt1V4 = null;
    target.txt1Name5 = null;
    target.txt1V5 = null;
    target.txt1Name6 = null;
    target.txt1V6 = null;
    target.txt1Name7 = null;
    target.txt1V7 = null;
    target.txt1Name8 = null;
    target.txt1V8 = null;
    target.txt1Name9 = null;
    target.txt1V9 = null;
    target.txt1Name10 = null;
    target.txt1V10 = null;
    target.txt1Name11 = null;
    target.txt1V11 = null;
    target.txt1Name12 = null;
    target.txt1V12 = null;
    target.txt1Name13 = null;
    target.txt1V13 = null;
    target.txtDescrible = null;
    target.lvTrainer = null;
    target.txtSeeMore = null;
    target.llCanUseClub = null;
    target.lvClassType = null;
    target.txtSeeMoreType = null;
    target.llCanUsetype = null;
  }
}
