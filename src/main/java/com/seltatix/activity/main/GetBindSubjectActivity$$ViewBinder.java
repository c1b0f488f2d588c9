/*
 * Binds GetBindSubjectActivity's @Bind fields and @OnClick method for ButterKnife. bind looks up
 * each id in source through finder, casts the view to the field's type and stores it on target.
 * For btn_left and btn_ok it also installs a click listener that forwards to onViewClicked. unbind
 * clears the same fields so the activity drops its view references. The ids and field names here
 * must match the annotations in GetBindSubjectActivity, because ButterKnife.bind in that
 * activity's onCreate runs this class.
 */
package com.seltatix.activity.main;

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

public class GetBindSubjectActivity$$ViewBinder<T extends GetBindSubjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // missing from the layout, so every bound view must exist in activity_get_bind_subject.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one expression; the id is passed twice so
    // either step can name it in its error.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.btnRightTxt = finder.castView(finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
    target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
    target.etOriPwd = finder.castView(finder.findRequiredView(source, R.id.et_oriPwd, "field 'etOriPwd'"), R.id.et_oriPwd, "field 'etOriPwd'");
    target.imgError1 = finder.castView(finder.findRequiredView(source, R.id.img_error1, "field 'imgError1'"), R.id.img_error1, "field 'imgError1'");
    target.rlInputLayout = finder.castView(finder.findRequiredView(source, R.id.rlInputLayout, "field 'rlInputLayout'"), R.id.rlInputLayout, "field 'rlInputLayout'");
    target.etNowPwd1 = finder.castView(finder.findRequiredView(source, R.id.et_nowPwd1, "field 'etNowPwd1'"), R.id.et_nowPwd1, "field 'etNowPwd1'");
    target.imgError2 = finder.castView(finder.findRequiredView(source, R.id.img_error2, "field 'imgError2'"), R.id.img_error2, "field 'imgError2'");
    target.rlInputLayout2 = finder.castView(finder.findRequiredView(source, R.id.rlInputLayout2, "field 'rlInputLayout2'"), R.id.rlInputLayout2, "field 'rlInputLayout2'");
    target.etNowPwd2 = finder.castView(finder.findRequiredView(source, R.id.et_nowPwd2, "field 'etNowPwd2'"), R.id.et_nowPwd2, "field 'etNowPwd2'");
    target.imgError3 = finder.castView(finder.findRequiredView(source, R.id.img_error3, "field 'imgError3'"), R.id.img_error3, "field 'imgError3'");
    target.rlInputLayout3 = finder.castView(finder.findRequiredView(source, R.id.rlInputLayout3, "field 'rlInputLayout3'"), R.id.rlInputLayout3, "field 'rlInputLayout3'");
    // btn_ok gets the same forwarding listener; onViewClicked tells the two buttons apart by view
    // id.
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views and still point at
    // target.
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
