/*
 * Wires the views of ClubCardTypeDetailActivity's layout into its fields, then clears them again.
 * bind looks up each view by resource id in the given source through the ButterKnife Finder, casts
 * it to the field's declared type and stores it on the target. The back button and the title also
 * get a click listener that calls the target's onViewClicked. unbind sets the same fields back to
 * null. bind must run after the layout is in place, because every lookup is required and fails if
 * its id is absent.
 */
package com.seltatix.mvp.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

/**
 * Typed on T, so the same binder also serves any subclass of ClubCardTypeDetailActivity. The
 * fields are written directly, which works because the binder is in the same package as the
 * activity and the fields carry no access modifier.
 */
public class ClubCardTypeDetailActivity$$ViewBinder<T extends ClubCardTypeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds in a fixed order. findRequiredView throws as soon as one id is missing, so every field
   * after that point stays unset. The description strings name the field and method for the error
   * the finder raises when a view is missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for the two views that need both a field and a click listener; the other views
    // are looked up and cast inline.
    View view;
    // The view is looked up once and used twice: it is cast into btnLeft, then given the listener
    // below.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener is ButterKnife's listener that drops a click arriving while an
    // earlier one is still pending. A quick double tap on the back button therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the clicked view itself, so onViewClicked can tell the two sources apart by id.
        target.onViewClicked(clickedView);
      }
    });
    // The title gets the same forwarding listener as the back button, so both end up in one
    // handler that switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views are bound without listeners: each line finds the view, casts it to the
    // field's type and assigns it in one expression.
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    // castView checks against the field's declared type, so the view at tool_bar must be the
    // support Toolbar class the activity declares.
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.txtCardTitle = finder.castView(finder.findRequiredView(source, R.id.txt_card_title, "field 'txtCardTitle'"), R.id.txt_card_title, "field 'txtCardTitle'");
    // The txt1 and txt2 rows come in name/value pairs. The activity sets the names when it starts
    // and the values once detail data arrives.
    target.txt1Name1 = finder.castView(finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'"), R.id.txt1_name1, "field 'txt1Name1'");
    target.txt1V1 = finder.castView(finder.findRequiredView(source, R.id.txt1_v1, "field 'txt1V1'"), R.id.txt1_v1, "field 'txt1V1'");
    target.txt1Name2 = finder.castView(finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'"), R.id.txt1_name2, "field 'txt1Name2'");
    target.txt1V2 = finder.castView(finder.findRequiredView(source, R.id.txt1_v2, "field 'txt1V2'"), R.id.txt1_v2, "field 'txt1V2'");
    target.txt1Name3 = finder.castView(finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'"), R.id.txt1_name3, "field 'txt1Name3'");
    target.txt1V3 = finder.castView(finder.findRequiredView(source, R.id.txt1_v3, "field 'txt1V3'"), R.id.txt1_v3, "field 'txt1V3'");
    target.txt1Name4 = finder.castView(finder.findRequiredView(source, R.id.txt1_name4, "field 'txt1Name4'"), R.id.txt1_name4, "field 'txt1Name4'");
    target.txt1V4 = finder.castView(finder.findRequiredView(source, R.id.txt1_v4, "field 'txt1V4'"), R.id.txt1_v4, "field 'txt1V4'");
    target.txt1Name5 = finder.castView(finder.findRequiredView(source, R.id.txt1_name5, "field 'txt1Name5'"), R.id.txt1_name5, "field 'txt1Name5'");
    target.txt1V5 = finder.castView(finder.findRequiredView(source, R.id.txt1_v5, "field 'txt1V5'"), R.id.txt1_v5, "field 'txt1V5'");
    target.txt1Name6 = finder.castView(finder.findRequiredView(source, R.id.txt1_name6, "field 'txt1Name6'"), R.id.txt1_name6, "field 'txt1Name6'");
    target.txt1V6 = finder.castView(finder.findRequiredView(source, R.id.txt1_v6, "field 'txt1V6'"), R.id.txt1_v6, "field 'txt1V6'");
    target.txt1Name7 = finder.castView(finder.findRequiredView(source, R.id.txt1_name7, "field 'txt1Name7'"), R.id.txt1_name7, "field 'txt1Name7'");
    target.txt1V7 = finder.castView(finder.findRequiredView(source, R.id.txt1_v7, "field 'txt1V7'"), R.id.txt1_v7, "field 'txt1V7'");
    target.txt1Name8 = finder.castView(finder.findRequiredView(source, R.id.txt1_name8, "field 'txt1Name8'"), R.id.txt1_name8, "field 'txt1Name8'");
    target.txt1V8 = finder.castView(finder.findRequiredView(source, R.id.txt1_v8, "field 'txt1V8'"), R.id.txt1_v8, "field 'txt1V8'");
    target.txt1Name9 = finder.castView(finder.findRequiredView(source, R.id.txt1_name9, "field 'txt1Name9'"), R.id.txt1_name9, "field 'txt1Name9'");
    target.txt1V9 = finder.castView(finder.findRequiredView(source, R.id.txt1_v9, "field 'txt1V9'"), R.id.txt1_v9, "field 'txt1V9'");
    target.txt1Name10 = finder.castView(finder.findRequiredView(source, R.id.txt1_name10, "field 'txt1Name10'"), R.id.txt1_name10, "field 'txt1Name10'");
    target.txt1V10 = finder.castView(finder.findRequiredView(source, R.id.txt1_v10, "field 'txt1V10'"), R.id.txt1_v10, "field 'txt1V10'");
    target.txt1Name11 = finder.castView(finder.findRequiredView(source, R.id.txt1_name11, "field 'txt1Name11'"), R.id.txt1_name11, "field 'txt1Name11'");
    target.txt1V11 = finder.castView(finder.findRequiredView(source, R.id.txt1_v11, "field 'txt1V11'"), R.id.txt1_v11, "field 'txt1V11'");
    target.txt1Name12 = finder.castView(finder.findRequiredView(source, R.id.txt1_name12, "field 'txt1Name12'"), R.id.txt1_name12, "field 'txt1Name12'");
    target.txt1V12 = finder.castView(finder.findRequiredView(source, R.id.txt1_v12, "field 'txt1V12'"), R.id.txt1_v12, "field 'txt1V12'");
    target.txt1Name13 = finder.castView(finder.findRequiredView(source, R.id.txt1_name13, "field 'txt1Name13'"), R.id.txt1_name13, "field 'txt1Name13'");
    target.txt1V13 = finder.castView(finder.findRequiredView(source, R.id.txt1_v13, "field 'txt1V13'"), R.id.txt1_v13, "field 'txt1V13'");
    target.txtProgramName = finder.castView(finder.findRequiredView(source, R.id.txt_program_name, "field 'txtProgramName'"), R.id.txt_program_name, "field 'txtProgramName'");
    target.txtCanUseday = finder.castView(finder.findRequiredView(source, R.id.txt_can_useday, "field 'txtCanUseday'"), R.id.txt_can_useday, "field 'txtCanUseday'");
    target.txtTimeQueen = finder.castView(finder.findRequiredView(source, R.id.txt_time_queen, "field 'txtTimeQueen'"), R.id.txt_time_queen, "field 'txtTimeQueen'");
    // lvTrainer has the custom NoSlideListView type, so the view in the layout must be of that
    // class for the cast to succeed.
    target.lvTrainer = finder.castView(finder.findRequiredView(source, R.id.lv_trainer, "field 'lvTrainer'"), R.id.lv_trainer, "field 'lvTrainer'");
    target.txtSeeMore = finder.castView(finder.findRequiredView(source, R.id.txt_see_more, "field 'txtSeeMore'"), R.id.txt_see_more, "field 'txtSeeMore'");
    target.llCanUseClub = finder.castView(finder.findRequiredView(source, R.id.ll_can_useClub, "field 'llCanUseClub'"), R.id.ll_can_useClub, "field 'llCanUseClub'");
    target.txtDescrible = finder.castView(finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'"), R.id.txt_describle, "field 'txtDescrible'");
    target.txt2Name1 = finder.castView(finder.findRequiredView(source, R.id.txt2_name1, "field 'txt2Name1'"), R.id.txt2_name1, "field 'txt2Name1'");
    target.txt2V1 = finder.castView(finder.findRequiredView(source, R.id.txt2_v1, "field 'txt2V1'"), R.id.txt2_v1, "field 'txt2V1'");
    target.txt2Name2 = finder.castView(finder.findRequiredView(source, R.id.txt2_name2, "field 'txt2Name2'"), R.id.txt2_name2, "field 'txt2Name2'");
    target.txt2V2 = finder.castView(finder.findRequiredView(source, R.id.txt2_v2, "field 'txt2V2'"), R.id.txt2_v2, "field 'txt2V2'");
    target.txt2Name3 = finder.castView(finder.findRequiredView(source, R.id.txt2_name3, "field 'txt2Name3'"), R.id.txt2_name3, "field 'txt2Name3'");
    target.txt2V3 = finder.castView(finder.findRequiredView(source, R.id.txt2_v3, "field 'txt2V3'"), R.id.txt2_v3, "field 'txt2V3'");
    target.txt2Name4 = finder.castView(finder.findRequiredView(source, R.id.txt2_name4, "field 'txt2Name4'"), R.id.txt2_name4, "field 'txt2Name4'");
    target.txt2V4 = finder.castView(finder.findRequiredView(source, R.id.txt2_v4, "field 'txt2V4'"), R.id.txt2_v4, "field 'txt2V4'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds the views after unbinding.
   * The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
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
    target.txtProgramName = null;
    target.txtCanUseday = null;
    target.txtTimeQueen = null;
    target.lvTrainer = null;
    target.txtSeeMore = null;
    target.llCanUseClub = null;
    target.txtDescrible = null;
    target.txt2Name1 = null;
    target.txt2V1 = null;
    target.txt2Name2 = null;
    target.txt2V2 = null;
    target.txt2Name3 = null;
    target.txt2V3 = null;
    target.txt2Name4 = null;
    target.txt2V4 = null;
  }
}
