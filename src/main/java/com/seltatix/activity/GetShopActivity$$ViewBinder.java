/*
 * Connects each GetShopActivity view field to its layout view by id, casting it to the field's
 * type, and sends clicks from the buttons and upload slots to onViewClicked. bind looks every id
 * up as a required view, so a layout without one of them fails at bind time, and unbind sets every
 * field back to null. Click handlers are DebouncingOnClickListener instances, which in ButterKnife
 * drop a second click that lands before the first has been handled; the fields that only display
 * data get no listener.
 */
package com.seltatix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class GetShopActivity$$ViewBinder<T extends com.seltatix.activity.GetShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so an error about a missing view
    // says which binding needed it.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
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
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.txt_simple_name, "field 'txtSimpleName'");
    target.txtSimpleName = finder.castView(view, R.id.txt_simple_name, "field 'txtSimpleName'");
    view = finder.findRequiredView(source, R.id.txt_phone_num, "field 'txtPhoneNum'");
    target.txtPhoneNum = finder.castView(view, R.id.txt_phone_num, "field 'txtPhoneNum'");
    view = finder.findRequiredView(source, R.id.img_btn_delete, "field 'imgBtnDelete' and method 'onViewClicked'");
    target.imgBtnDelete = finder.castView(view, R.id.img_btn_delete, "field 'imgBtnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_yingye, "field 'imgYingye'");
    target.imgYingye = finder.castView(view, R.id.img_yingye, "field 'imgYingye'");
    view = finder.findRequiredView(source, R.id.img_btn_add, "field 'imgBtnAdd'");
    target.imgBtnAdd = finder.castView(view, R.id.img_btn_add, "field 'imgBtnAdd'");
    view = finder.findRequiredView(source, R.id.rl_upload_yingye_pic, "field 'rlUploadYingyePic' and method 'onViewClicked'");
    target.rlUploadYingyePic = finder.castView(view, R.id.rl_upload_yingye_pic, "field 'rlUploadYingyePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_btn_delete2, "field 'imgBtnDelete2' and method 'onViewClicked'");
    target.imgBtnDelete2 = finder.castView(view, R.id.img_btn_delete2, "field 'imgBtnDelete2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_person_pic, "field 'imgPersonPic'");
    target.imgPersonPic = finder.castView(view, R.id.img_person_pic, "field 'imgPersonPic'");
    view = finder.findRequiredView(source, R.id.img_btn_add2, "field 'imgBtnAdd2'");
    target.imgBtnAdd2 = finder.castView(view, R.id.img_btn_add2, "field 'imgBtnAdd2'");
    view = finder.findRequiredView(source, R.id.rl_upload_person_pic, "field 'rlUploadPersonPic' and method 'onViewClicked'");
    target.rlUploadPersonPic = finder.castView(view, R.id.rl_upload_person_pic, "field 'rlUploadPersonPic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_btn_delete3, "field 'imgBtnDelete3' and method 'onViewClicked'");
    target.imgBtnDelete3 = finder.castView(view, R.id.img_btn_delete3, "field 'imgBtnDelete3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_person_pic_back, "field 'imgPersonPicBack'");
    target.imgPersonPicBack = finder.castView(view, R.id.img_person_pic_back, "field 'imgPersonPicBack'");
    view = finder.findRequiredView(source, R.id.img_btn_add3, "field 'imgBtnAdd3'");
    target.imgBtnAdd3 = finder.castView(view, R.id.img_btn_add3, "field 'imgBtnAdd3'");
    view = finder.findRequiredView(source, R.id.rl_upload_person_pic_back, "field 'rlUploadPersonPicBack' and method 'onViewClicked'");
    target.rlUploadPersonPicBack = finder.castView(view, R.id.rl_upload_person_pic_back, "field 'rlUploadPersonPicBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_describle, "field 'classDescrible'");
    target.classDescrible = finder.castView(view, R.id.class_describle, "field 'classDescrible'");
    view = finder.findRequiredView(source, R.id.sv_wx, "field 'svWx'");
    target.svWx = finder.castView(view, R.id.sv_wx, "field 'svWx'");
    // btnSave is bound as a field only; it has no click listener here.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last lookup; any id missing from the layout will have stopped bind before this line.
    view = finder.findRequiredView(source, R.id.ll_show_submit, "field 'llShowSubmit'");
    target.llShowSubmit = finder.castView(view, R.id.ll_show_submit, "field 'llShowSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field bound above to null, in the same order, so the activity no longer refers to
    // its views after ButterKnife.unbind in onDestroy.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtSimpleName = null;
    target.txtPhoneNum = null;
    target.imgBtnDelete = null;
    target.imgYingye = null;
    target.imgBtnAdd = null;
    target.rlUploadYingyePic = null;
    target.imgBtnDelete2 = null;
    target.imgPersonPic = null;
    target.imgBtnAdd2 = null;
    target.rlUploadPersonPic = null;
    target.imgBtnDelete3 = null;
    target.imgPersonPicBack = null;
    target.imgBtnAdd3 = null;
    target.rlUploadPersonPicBack = null;
    target.classDescrible = null;
    target.svWx = null;
    target.btnSave = null;
    target.btnSubmit = null;
    target.llShowSubmit = null;
  }
}
