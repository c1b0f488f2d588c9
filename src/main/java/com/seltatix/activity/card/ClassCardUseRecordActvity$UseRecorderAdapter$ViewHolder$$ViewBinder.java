/*
 * Fills a list row's ViewHolder fields from the row view passed as source. bind finds each of nine
 * ids inside that view and casts it to the declared type. view and viewBottom are stored as plain
 * View, with no cast. No listeners are attached, so nothing in the row reacts to clicks through
 * this binding. unbind nulls the same nine fields.
 */
package com.seltatix.activity.card;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClassCardUseRecordActvity$UseRecorderAdapter$ViewHolder$$ViewBinder<T extends ClassCardUseRecordActvity.UseRecorderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The field type is View itself, so the castView step used for the other fields is not
        // needed here.
        target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.ivClubAvatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_club_avatar, "field 'ivClubAvatar'"), R.id.iv_club_avatar, "field 'ivClubAvatar'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.tvTimeBe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_be, "field 'tvTimeBe'"), R.id.tv_time_be, "field 'tvTimeBe'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.btnChoose = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_choose, "field 'btnChoose'"), R.id.btn_choose, "field 'btnChoose'");
        target.rlType = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_type, "field 'rlType'"), R.id.rl_type, "field 'rlType'");
        // Every lookup is required, so a row layout without any of these ids fails the whole bind
        // for that row.
        target.viewBottom = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    }

    @Override
    public void unbind(T target) {
        target.view = null;
        target.ivClubAvatar = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvTimeBe = null;
        target.tvTime = null;
        target.btnChoose = null;
        target.rlType = null;
        target.viewBottom = null;
    }
}
