/*
 * Fills the five views of one order row into a MemberCardAdapter.ViewHolder: bind finds each by id
 * inside the row view passed as source, casts it to the field's type and assigns it, and unbind
 * nulls the same five fields. The ViewHolder constructor runs bind once per inflated row, so a
 * recycled row keeps using these references.
 */
package com.seltatix.activity.main;

import com.seltatix.R;

public class ProductOrderActivity$MemberCardAdapter$ViewHolder$$ViewBinder<T extends ProductOrderActivity.MemberCardAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.txtName = finder.castView(finder.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'");
        target.txtMoney = finder.castView(finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
        target.txtDate = finder.castView(finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'");
        target.txtState = finder.castView(finder.findRequiredView(source, R.id.txt_state, "field 'txtState'"), R.id.txt_state, "field 'txtState'");
        target.img_header = finder.castView(finder.findRequiredView(source, R.id.img_header, "field 'img_header'"), R.id.img_header, "field 'img_header'");
    }

    @Override public void unbind(T target) {
        target.txtName = null;
        target.txtMoney = null;
        target.txtDate = null;
        target.txtState = null;
        target.img_header = null;
    }
}
