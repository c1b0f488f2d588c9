/*
 * Butter Knife binder for one order row of the list. It runs inside the ViewHolder constructor and
 * looks up each of the nine views by id in the inflated item layout. Each view is cast to the
 * declared type of its holder field, so the adapter can reach the views without calling
 * findViewById on every bind.
 */
package com.seltatix.fragment.privatefragment;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class POrderListFragment$OrderedMemberAdapter$ViewHolder$$ViewBinder<T extends POrderListFragment.OrderedMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when an id is missing from the row layout, so
        // item_group_order_class must contain all nine ids. castView then casts to the field's
        // type, for example CircleImageView for ivPhoto. The quoted field name appears only in the
        // error message.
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
     * Nulls every field that bind assigned, so the holder no longer references the row's views.
     */
    @Override
    public void unbind(T target) {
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
