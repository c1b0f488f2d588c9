/*
 * Connects SubjectDetailActivity's fields to its layout: bind looks up every listed resource id
 * through the supplied Finder, casts the view to the field's type and stores it on the target, and
 * unbind clears those fields again. The local view is reused for each lookup, and the two views
 * that carry @OnClick get debouncing listeners that forward to onViewClicked. bind must run after
 * the layout is set, because every lookup is required. The quoted strings name the field or method
 * in the error raised when a view is missing or of the wrong type.
 */
package com.seltatix.activity.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets the same binder serve SubjectDetailActivity and any subclass, since it
 * only touches fields and methods declared there.
 */
public class SubjectDetailActivity$$ViewBinder<T extends SubjectDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, here the activity passed to ButterKnife.bind. target
   * receives the views, so its fields must not be private for these direct assignments.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null, so a layout without btn_left fails here
    // rather than at a later use of the field.
    view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The listener captures target, so a click reaches onViewClicked with the clicked view, and
    // the activity switches on that view's id. A click arriving while the debouncer is still
    // holding off an earlier one is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_title gets the same forwarding listener, even though onViewClicked has no case for its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, fields without click handlers are only looked up and cast.
    view = (View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = (ImageButton) finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = (View) finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = (Button) finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // Because toolBar is required here, it is non-null once bind returns.
    view = (View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = (Toolbar) finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    // Caption and value fields alternate by index, and each has its own required lookup. A layout
    // lacking any one of them stops binding partway, with the earlier fields already assigned.
    view = (View) finder.findRequiredView(source, R.id.txt_n1, "field 'txtN1'");
    target.txtN1 = (TextView) finder.castView(view, R.id.txt_n1, "field 'txtN1'");
    view = (View) finder.findRequiredView(source, R.id.txt_v1, "field 'txtV1'");
    target.txtV1 = (TextView) finder.castView(view, R.id.txt_v1, "field 'txtV1'");
    view = (View) finder.findRequiredView(source, R.id.txt_n2, "field 'txtN2'");
    target.txtN2 = (TextView) finder.castView(view, R.id.txt_n2, "field 'txtN2'");
    view = (View) finder.findRequiredView(source, R.id.txt_v2, "field 'txtV2'");
    target.txtV2 = (TextView) finder.castView(view, R.id.txt_v2, "field 'txtV2'");
    view = (View) finder.findRequiredView(source, R.id.txt_n3, "field 'txtN3'");
    target.txtN3 = (TextView) finder.castView(view, R.id.txt_n3, "field 'txtN3'");
    view = (View) finder.findRequiredView(source, R.id.txt_v3, "field 'txtV3'");
    target.txtV3 = (TextView) finder.castView(view, R.id.txt_v3, "field 'txtV3'");
    view = (View) finder.findRequiredView(source, R.id.txt_n4, "field 'txtN4'");
    target.txtN4 = (TextView) finder.castView(view, R.id.txt_n4, "field 'txtN4'");
    view = (View) finder.findRequiredView(source, R.id.txt_v4, "field 'txtV4'");
    target.txtV4 = (TextView) finder.castView(view, R.id.txt_v4, "field 'txtV4'");
    view = (View) finder.findRequiredView(source, R.id.txt_n5, "field 'txtN5'");
    target.txtN5 = (TextView) finder.castView(view, R.id.txt_n5, "field 'txtN5'");
    view = (View) finder.findRequiredView(source, R.id.txt_v5, "field 'txtV5'");
    target.txtV5 = (TextView) finder.castView(view, R.id.txt_v5, "field 'txtV5'");
    view = (View) finder.findRequiredView(source, R.id.txt_n6, "field 'txtN6'");
    target.txtN6 = (TextView) finder.castView(view, R.id.txt_n6, "field 'txtN6'");
    view = (View) finder.findRequiredView(source, R.id.txt_v6, "field 'txtV6'");
    target.txtV6 = (TextView) finder.castView(view, R.id.txt_v6, "field 'txtV6'");
    view = (View) finder.findRequiredView(source, R.id.txt_n7, "field 'txtN7'");
    target.txtN7 = (TextView) finder.castView(view, R.id.txt_n7, "field 'txtN7'");
    view = (View) finder.findRequiredView(source, R.id.txt_v7, "field 'txtV7'");
    target.txtV7 = (TextView) finder.castView(view, R.id.txt_v7, "field 'txtV7'");
    view = (View) finder.findRequiredView(source, R.id.txt_n8, "field 'txtN8'");
    target.txtN8 = (TextView) finder.castView(view, R.id.txt_n8, "field 'txtN8'");
    view = (View) finder.findRequiredView(source, R.id.txt_v8, "field 'txtV8'");
    target.txtV8 = (TextView) finder.castView(view, R.id.txt_v8, "field 'txtV8'");
    // castView to CircleImageView fails if the layout declares img_avatar as another view type.
    view = (View) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = (CircleImageView) finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = (View) finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = (TextView) finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = (View) finder.findRequiredView(source, R.id.img_qcode, "field 'imgQcode'");
    target.imgQcode = (ImageView) finder.castView(view, R.id.img_qcode, "field 'imgQcode'");
    // imgBellStatus is bound like the rest, so its view must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'");
    target.imgBellStatus = (ImageView) finder.castView(view, R.id.img_bell_status, "field 'imgBellStatus'");
    view = (View) finder.findRequiredView(source, R.id.txt_n9, "field 'txtN9'");
    target.txtN9 = (TextView) finder.castView(view, R.id.txt_n9, "field 'txtN9'");
    view = (View) finder.findRequiredView(source, R.id.txt_v9, "field 'txtV9'");
    target.txtV9 = (TextView) finder.castView(view, R.id.txt_v9, "field 'txtV9'");
    view = (View) finder.findRequiredView(source, R.id.txt_n10, "field 'txtN10'");
    target.txtN10 = (TextView) finder.castView(view, R.id.txt_n10, "field 'txtN10'");
    view = (View) finder.findRequiredView(source, R.id.txt_v10, "field 'txtV10'");
    target.txtV10 = (TextView) finder.castView(view, R.id.txt_v10, "field 'txtV10'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order; the click listeners set
   * in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtN1 = null;
    target.txtV1 = null;
    target.txtN2 = null;
    target.txtV2 = null;
    target.txtN3 = null;
    target.txtV3 = null;
    target.txtN4 = null;
    target.txtV4 = null;
    target.txtN5 = null;
    target.txtV5 = null;
    target.txtN6 = null;
    target.txtV6 = null;
    target.txtN7 = null;
    target.txtV7 = null;
    target.txtN8 = null;
    target.txtV8 = null;
    target.imgAvatar = null;
    target.txtName = null;
    target.imgQcode = null;
    target.imgBellStatus = null;
    target.txtN9 = null;
    target.txtV9 = null;
    target.txtN10 = null;
    target.txtV10 = null;
  }
}
