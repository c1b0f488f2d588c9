/*
 * Connects ClassProgressTypeDetailActivity's annotated view fields to the views of its inflated
 * layout, and wires its two clickable buttons. When the activity calls ButterKnife.bind(this),
 * ButterKnife runs bind with the activity as both target and source. Each view is looked up by
 * resource id, cast to the field's declared type and stored on the target. Clicks on btnLeft and
 * btnRightTxt are forwarded to the activity's single onViewClicked handler. unbind clears every
 * field that bind sets, so the activity must not read those fields after it runs.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The type parameter lets the same binder fill the activity or any subclass of it, since every
 * field it touches is declared on ClassProgressTypeDetailActivity.
 */
public class ClassProgressTypeDetailActivity$$ViewBinder<T extends ClassProgressTypeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds in declaration order. findRequiredView throws as soon as an id is absent from the
   * layout, so a missing view stops binding at that point and leaves every later field unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Shared local used only for the two views that need both a field and a click listener, so the
    // same found instance is cast into the field and also given the listener.
    View view;
    // The quoted description appears only in the exception message raised when R.id.btn_left is
    // not in the layout.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView casts the found view to ImageButton, the field's type, and reports the same
    // description if the view is of another class.
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops a click that arrives while a previous click from any
    // debounced view is still pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Passes the clicked view so onViewClicked can tell btnLeft from btnRightTxt by its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one expression, and the found view is
    // not kept in the local.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    // Same two-step pattern as btnLeft: the view found here is cast into btnRightTxt as a Button
    // and also receives the debounced listener.
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    // Cast to the support Toolbar type declared on the activity, so a platform Toolbar with this
    // id would fail the cast.
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.txtCardTitle = finder.castView(finder.findRequiredView(source, R.id.txt_card_title, "field 'txtCardTitle'"), R.id.txt_card_title, "field 'txtCardTitle'");
    // Label and value views come in pairs, txt1NameN and txt1VN, for rows 1 to 15. The activity
    // writes fixed labels into the Name views and response values into the V views.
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
    target.txtDescrible = finder.castView(finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'"), R.id.txt_describle, "field 'txtDescrible'");
    target.txtBeforeInfo = finder.castView(finder.findRequiredView(source, R.id.txt_before_info, "field 'txtBeforeInfo'"), R.id.txt_before_info, "field 'txtBeforeInfo'");
    // Cast to the custom NoSlideListView class, so the layout must declare that class for this id.
    target.lvTrainer = finder.castView(finder.findRequiredView(source, R.id.lv_trainer, "field 'lvTrainer'"), R.id.lv_trainer, "field 'lvTrainer'");
    target.txtSeeMore = finder.castView(finder.findRequiredView(source, R.id.txt_see_more, "field 'txtSeeMore'"), R.id.txt_see_more, "field 'txtSeeMore'");
    target.llCanUseClub = finder.castView(finder.findRequiredView(source, R.id.ll_can_useClub, "field 'llCanUseClub'"), R.id.ll_can_useClub, "field 'llCanUseClub'");
    // Rows 14 and 15 are bound after the description, notice, trainer list and club views,
    // following the field order in the activity rather than the row numbers.
    target.txt1Name14 = finder.castView(finder.findRequiredView(source, R.id.txt1_name14, "field 'txt1Name14'"), R.id.txt1_name14, "field 'txt1Name14'");
    target.txt1V14 = finder.castView(finder.findRequiredView(source, R.id.txt1_v14, "field 'txt1V14'"), R.id.txt1_v14, "field 'txt1V14'");
    target.txt1Name15 = finder.castView(finder.findRequiredView(source, R.id.txt1_name15, "field 'txt1Name15'"), R.id.txt1_name15, "field 'txt1Name15'");
    target.txt1V15 = finder.castView(finder.findRequiredView(source, R.id.txt1_v15, "field 'txt1V15'"), R.id.txt1_v15, "field 'txt1V15'");
  }

  /**
   * Called by ButterKnife.unbind for this target. It sets each bound field to null but leaves the
   * click listeners set on the views.
   */
  @Override
  public void unbind(T target) {
    // Clears fields in the same order bind set them. Any code in the activity that reads a view
    // field afterwards gets null.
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
    target.txtBeforeInfo = null;
    target.lvTrainer = null;
    target.txtSeeMore = null;
    target.llCanUseClub = null;
    target.txt1Name14 = null;
    target.txt1V14 = null;
    target.txt1Name15 = null;
    target.txt1V15 = null;
  }
}
