/*
 * Looks up the seven views of a trainer row in source and stores them on the ViewHolder, casting
 * where the field type needs it; view and viewBottom are plain View fields and are assigned
 * directly. unbind sets the same seven fields back to null.
 */
package com.seltatix.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class ClassCardDetailActivity$TrainerNextAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.main.ClassCardDetailActivity.TrainerNextAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if an id is missing, so the item_trainer_next layout that the
        // adapter inflates must contain all seven ids.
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
        // rlType is the view that the adapter's getView attaches the row click listener to.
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
