/*
 * Connects UpdateShopInfoActivity to its layout. It looks up every view the activity's @Bind
 * fields name, casts it into the field, and sets a click listener that calls onViewClicked for
 * each id listed in its @OnClick. The library's debouncing listener drops repeated clicks that
 * arrive in quick succession. unbind later clears the fields. Each lookup is required, so a layout
 * without one of these ids fails during binding, and the description string names the field or
 * method involved.
 */
package com.seltatix.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

public class UpdateShopInfoActivity$$ViewBinder<T extends UpdateShopInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind; source is the activity, so lookups search its content view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Views that are both a field and a click target get their field first, then the listener,
    // which reuses the same view.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The listener forwards the tapped view, and onViewClicked then tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling only get their field set.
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
    // The session list is bound here too, so showShopInfo can set its adapter right after binding.
    view = finder.findRequiredView(source, R.id.lv_session, "field 'lvSession'");
    target.lvSession = finder.castView(view, R.id.lv_session, "field 'lvSession'");
    view = finder.findRequiredView(source, R.id.txt3_name1, "field 'txt3Name1'");
    target.txt3Name1 = finder.castView(view, R.id.txt3_name1, "field 'txt3Name1'");
    // The status label is clickable; rl_1 below opens the same popup.
    view = finder.findRequiredView(source, R.id.txt3_value1, "field 'txt3Value1' and method 'onViewClicked'");
    target.txt3Value1 = finder.castView(view, R.id.txt3_value1, "field 'txt3Value1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt3_name2, "field 'txt3Name2'");
    target.txt3Name2 = finder.castView(view, R.id.txt3_name2, "field 'txt3Name2'");
    view = finder.findRequiredView(source, R.id.txt3_value2, "field 'txt3Value2'");
    target.txt3Value2 = finder.castView(view, R.id.txt3_value2, "field 'txt3Value2'");
    view = finder.findRequiredView(source, R.id.txt_swimming_num, "field 'txtSwimmingNum'");
    target.txtSwimmingNum = finder.castView(view, R.id.txt_swimming_num, "field 'txtSwimmingNum'");
    view = finder.findRequiredView(source, R.id.txt_ph_num, "field 'txtPhNum'");
    target.txtPhNum = finder.castView(view, R.id.txt_ph_num, "field 'txtPhNum'");
    view = finder.findRequiredView(source, R.id.txt_cl_num, "field 'txtClNum'");
    target.txtClNum = finder.castView(view, R.id.txt_cl_num, "field 'txtClNum'");
    view = finder.findRequiredView(source, R.id.txt_cl2_num, "field 'txtCl2Num'");
    target.txtCl2Num = finder.castView(view, R.id.txt_cl2_num, "field 'txtCl2Num'");
    view = finder.findRequiredView(source, R.id.txt_clock_num, "field 'txtClockNum'");
    target.txtClockNum = finder.castView(view, R.id.txt_clock_num, "field 'txtClockNum'");
    view = finder.findRequiredView(source, R.id.txt_copy_time, "field 'txtCopyTime'");
    target.txtCopyTime = finder.castView(view, R.id.txt_copy_time, "field 'txtCopyTime'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_show_submit, "field 'llShowSubmit' and method 'onViewClicked'");
    target.llShowSubmit = finder.castView(view, R.id.ll_show_submit, "field 'llShowSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_wx, "field 'svWx'");
    target.svWx = finder.castView(view, R.id.sv_wx, "field 'svWx'");
    // The location label and rl_location both lead to the map path in onViewClicked.
    view = finder.findRequiredView(source, R.id.txt_location, "field 'txtLocation' and method 'onViewClicked'");
    target.txtLocation = finder.castView(view, R.id.txt_location, "field 'txtLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // rl_location and rl_1 have no field, so only a listener is set on them and unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.rl_location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_1, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every bound field; the listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.lvSession = null;
    target.txt3Name1 = null;
    target.txt3Value1 = null;
    target.txt3Name2 = null;
    target.txt3Value2 = null;
    target.txtSwimmingNum = null;
    target.txtPhNum = null;
    target.txtClNum = null;
    target.txtCl2Num = null;
    target.txtClockNum = null;
    target.txtCopyTime = null;
    target.btnAdd = null;
    target.btnSubmit = null;
    target.llShowSubmit = null;
    target.svWx = null;
    target.txtLocation = null;
  }
}
