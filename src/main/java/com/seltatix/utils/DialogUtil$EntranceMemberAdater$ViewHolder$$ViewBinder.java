/*
 * Binds the five row views of the entrance-member list item onto a
 * DialogUtil.EntranceMemberAdater.ViewHolder for ButterKnife. bind looks up each id in the source
 * and casts it to the field's type. unbind clears the same fields so the holder stops pointing at
 * the row's views.
 */
package com.seltatix.utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogUtil$EntranceMemberAdater$ViewHolder$$ViewBinder<T extends DialogUtil.EntranceMemberAdater.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the inflated row, and castView fails when
   * the view has another type. The quoted field name only feeds the error message, so every id
   * here must exist in item_entrance_member with the matching class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cbChoose = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_choose, "field 'cbChoose'"), R.id.btn_choose, "field 'cbChoose'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.layoutItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'");
    target.imghead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_club_avatar, "field 'imghead'"), R.id.iv_club_avatar, "field 'imghead'");
  }

  /**
   * Must clear exactly the fields bind assigned; a field added to bind but left out here keeps its
   * view reference after unbinding.
   */
  @Override public void unbind(T target) {
    target.cbChoose = null;
    target.tvName = null;
    target.tvNum = null;
    target.layoutItem = null;
    target.imghead = null;
  }
}
