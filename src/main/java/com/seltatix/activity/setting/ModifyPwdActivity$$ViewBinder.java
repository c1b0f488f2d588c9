/*
 * Wires the password-change screen's views into a ModifyPwdActivity instance and clears them
 * again. bind looks up each view by resource id in the given source, casts it to the field's
 * declared type and stores it on the target. The three clickable views (btn_left, btn_right,
 * btn_ok) also get a listener that forwards to the target's single onViewClicked handler. unbind
 * undoes bind by nulling every field it set, so it only makes sense after bind.
 */
package com.seltatix.activity.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class ModifyPwdActivity$$ViewBinder<T extends com.seltatix.activity.setting.ModifyPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener set right after a lookup attaches to
    // the view just found and not to an earlier one.
    View view;
    // findRequiredView throws an exception quoting this description if the layout lacks the id, so
    // a renamed or removed id fails at bind time instead of surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // Clicks go through ButterKnife's debouncing listener, which drops a click that arrives while
    // an earlier one is still being debounced. All three listeners call the same target method,
    // which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    // The password inputs are bound in order: original, new, then confirm. Each has an error icon
    // and an enclosing layout.
    view = finder.findRequiredView(source, R.id.et_oriPwd, "field 'etOriPwd'");
    target.etOriPwd = finder.castView(view, R.id.et_oriPwd, "field 'etOriPwd'");
    view = finder.findRequiredView(source, R.id.img_error1, "field 'imgError1'");
    target.imgError1 = finder.castView(view, R.id.img_error1, "field 'imgError1'");
    view = finder.findRequiredView(source, R.id.rlInputLayout, "field 'rlInputLayout'");
    target.rlInputLayout = finder.castView(view, R.id.rlInputLayout, "field 'rlInputLayout'");
    view = finder.findRequiredView(source, R.id.et_nowPwd1, "field 'etNowPwd1'");
    target.etNowPwd1 = finder.castView(view, R.id.et_nowPwd1, "field 'etNowPwd1'");
    view = finder.findRequiredView(source, R.id.img_error2, "field 'imgError2'");
    target.imgError2 = finder.castView(view, R.id.img_error2, "field 'imgError2'");
    view = finder.findRequiredView(source, R.id.rlInputLayout2, "field 'rlInputLayout2'");
    target.rlInputLayout2 = finder.castView(view, R.id.rlInputLayout2, "field 'rlInputLayout2'");
    view = finder.findRequiredView(source, R.id.et_nowPwd2, "field 'etNowPwd2'");
    target.etNowPwd2 = finder.castView(view, R.id.et_nowPwd2, "field 'etNowPwd2'");
    view = finder.findRequiredView(source, R.id.img_error3, "field 'imgError3'");
    target.imgError3 = finder.castView(view, R.id.img_error3, "field 'imgError3'");
    view = finder.findRequiredView(source, R.id.rlInputLayout3, "field 'rlInputLayout3'");
    target.rlInputLayout3 = finder.castView(view, R.id.rlInputLayout3, "field 'rlInputLayout3'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each of the sixteen fields bound above back to null so the target stops holding its
   * views. The click listeners are left on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.etOriPwd = null;
    target.imgError1 = null;
    target.rlInputLayout = null;
    target.etNowPwd1 = null;
    target.imgError2 = null;
    target.rlInputLayout2 = null;
    target.etNowPwd2 = null;
    target.imgError3 = null;
    target.rlInputLayout3 = null;
    target.btnOk = null;
  }
}
