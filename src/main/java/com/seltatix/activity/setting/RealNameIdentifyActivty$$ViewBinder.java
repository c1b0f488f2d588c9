/*
 * Wires the real-name verification screen's views into a RealNameIdentifyActivty and clears them
 * again. bind finds each view by id in the source, casts it to the field's type and stores it.
 * btn_left, tv_title and btn_submit also get a debouncing click listener that calls the target's
 * onViewClicked. unbind nulls the same ten fields.
 */
package com.seltatix.activity.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seltatix.R;

public class RealNameIdentifyActivty$$ViewBinder<T extends com.seltatix.activity.setting.RealNameIdentifyActivty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener attaches to the view found just before it.
    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // missing view fails at bind time.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is clickable on this screen, so taps on it also reach onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.txt_real_name, "field 'txtRealName'");
    target.txtRealName = finder.castView(view, R.id.txt_real_name, "field 'txtRealName'");
    view = finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txt_phone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgFromLogo is the last view bound and gets no listener.
    view = finder.findRequiredView(source, R.id.img_from_logo, "field 'imgFromLogo'");
    target.imgFromLogo = finder.castView(view, R.id.img_from_logo, "field 'imgFromLogo'");
  }

  /**
   * Nulls the ten fields bound above so the activity no longer holds its views. The listeners on
   * the views are not removed.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtRealName = null;
    target.txtPhone = null;
    target.btnSubmit = null;
    target.imgFromLogo = null;
  }
}
