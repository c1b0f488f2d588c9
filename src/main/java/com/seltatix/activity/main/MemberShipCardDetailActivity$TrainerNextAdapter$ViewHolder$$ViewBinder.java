package com.seltatix.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fills a TrainerNextAdapter.ViewHolder from one inflated row. bind looks up each id in the row
 * through the finder and stores it, casting the view where the field is narrower than View, and
 * unbind clears the same fields. ViewHolder's constructor triggers this for each newly inflated
 * row, so every id must exist in item_trainer_next.
 */
public class MemberShipCardDetailActivity$TrainerNextAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.main.MemberShipCardDetailActivity.TrainerNextAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view and viewBottom are plain View fields, so they are assigned without castView; a missing
    // id throws with the quoted description.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    target.ivClubAvatar = finder.castView(view, R.id.iv_club_avatar, "field 'ivClubAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'");
    target.btnChoose = finder.castView(view, R.id.btn_choose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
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
