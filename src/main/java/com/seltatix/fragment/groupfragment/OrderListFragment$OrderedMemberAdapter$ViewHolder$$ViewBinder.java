/*
 * Fills one list row's holder with its nine views. bind finds each required id in the row view
 * passed as source, casts it to the field's type and stores it on the holder, so a missing id or a
 * wrong view type stops the bind. unbind sets the same nine fields back to null.
 */
package com.seltatix.fragment.groupfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderListFragment$OrderedMemberAdapter$ViewHolder$$ViewBinder<T extends OrderListFragment.OrderedMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is paired with the field's description string, which ButterKnife puts in the error
   * message when the lookup or cast fails, so a renamed layout id points straight at the field it
   * broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_type, "field 'tvClassType'");
    target.tvClassType = finder.castView(view, R.id.tv_class_type, "field 'tvClassType'");
    view = finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txt_start_time, "field 'txtStartTime'");
    view = finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txt_end_time, "field 'txtEndTime'");
    view = finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'");
    target.txtMoney = finder.castView(view, R.id.txt_money, "field 'txtMoney'");
    view = finder.findRequiredView(source, R.id.txt_sign, "field 'txtSign'");
    target.txtSign = finder.castView(view, R.id.txt_sign, "field 'txtSign'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'");
    view = finder.findRequiredView(source, R.id.img_status, "field 'imgStatus'");
    target.imgStatus = finder.castView(view, R.id.img_status, "field 'imgStatus'");
  }

  /**
   * Must clear every field that bind sets; the nine assignments here mirror the nine in bind, and
   * a field added to one needs adding to the other.
   */
  @Override public void unbind(T target) {
    target.ivPhoto = null;
    target.tvClassName = null;
    target.tvClassType = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtMoney = null;
    target.txtSign = null;
    target.ivRightArrow = null;
    target.imgStatus = null;
  }
}
