/*
 * Fills one list row's holder with its seven views. bind finds each id inside the row's view and
 * casts it to the widget type the field declares, and unbind clears all seven again. The adapter
 * creates a holder only when it inflates a new row, so this lookup is skipped for recycled rows.
 */
package com.seltatix.activity.card;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassCardCanUseTrainerActvity$UseRecorderAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.card.ClassCardCanUseTrainerActvity.UseRecorderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view and viewBottom are plain View fields, so they are stored straight from the lookup
    // without a cast step.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.ivClubAvatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'"), R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.btnChoose = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'"), R.id.btn_choose, "field 'btnChoose'");
    target.rlType = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_type, "field 'rlType'"), R.id.rl_type, "field 'rlType'");
    target.viewBottom = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind(T target) {
    target.view = null;
    target.ivClubAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.btnChoose = null;
    target.rlType = null;
    target.viewBottom = null;
  }
}
