/*
 * Binds the twenty views of the shop detail dialog onto DialogUtil.ShopViewHolder, and unbind
 * releases them again. The ids and types mirror the @Bind annotations on that holder, so the
 * layout, the holder fields and this binder must change together. Most fields are plain TextViews.
 * The map and shop images, the two zoom text views and the ll container are the exceptions.
 */
package com.seltatix.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.view.SingleLineZoomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogUtil$ShopViewHolder$$ViewBinder<T extends DialogUtil.ShopViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called once, from the ShopViewHolder constructor inside showShopDetailDialog. The whole
   * dialog_shop_detail layout is the source, so every id below must be present there with the cast
   * type, or creating the holder fails with the field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imgMap = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_map, "field 'imgMap'"), R.id.img_map, "field 'imgMap'");
    // The shop image must be a CircleImageView in the layout, not a plain ImageView, for this cast
    // to pass.
    target.imgShop = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_shop, "field 'imgShop'"), R.id.img_shop, "field 'imgShop'");
    // txtShopName and txtTip are SingleLineZoomTextView instances. Declaring either one as a plain
    // TextView in the layout makes castView fail.
    target.txtShopName = (SingleLineZoomTextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_shop_name, "field 'txtShopName'"), R.id.txt_shop_name, "field 'txtShopName'");
    target.txtPoolClNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_pool_cl_num, "field 'txtPoolClNum'"), R.id.txt_pool_cl_num, "field 'txtPoolClNum'");
    target.txtPoolClState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_pool_cl_state, "field 'txtPoolClState'"), R.id.txt_pool_cl_state, "field 'txtPoolClState'");
    target.txtFootClNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_foot_cl_num, "field 'txtFootClNum'"), R.id.txt_foot_cl_num, "field 'txtFootClNum'");
    target.txtFootClState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_foot_cl_state, "field 'txtFootClState'"), R.id.txt_foot_cl_state, "field 'txtFootClState'");
    target.txtPhNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ph_num, "field 'txtPhNum'"), R.id.txt_ph_num, "field 'txtPhNum'");
    target.txtPhState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ph_state, "field 'txtPhState'"), R.id.txt_ph_state, "field 'txtPhState'");
    target.txtTemNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_tem_num, "field 'txtTemNum'"), R.id.txt_tem_num, "field 'txtTemNum'");
    target.txtTemState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_tem_state, "field 'txtTemState'"), R.id.txt_tem_state, "field 'txtTemState'");
    target.txtWaterNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_water_num, "field 'txtWaterNum'"), R.id.txt_water_num, "field 'txtWaterNum'");
    target.txtWaterState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_water_state, "field 'txtWaterState'"), R.id.txt_water_state, "field 'txtWaterState'");
    target.txtPeopleNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_people_num, "field 'txtPeopleNum'"), R.id.txt_people_num, "field 'txtPeopleNum'");
    target.txtPeopleState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_people_state, "field 'txtPeopleState'"), R.id.txt_people_state, "field 'txtPeopleState'");
    target.txtTip = (SingleLineZoomTextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_tip, "field 'txtTip'"), R.id.txt_tip, "field 'txtTip'");
    target.txtStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_status, "field 'txtStatus'"), R.id.txt_status, "field 'txtStatus'");
    target.txtOpenService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_open_service, "field 'txtOpenService'"), R.id.txt_open_service, "field 'txtOpenService'");
    // The field keeps its underscore name, matching the txt_limit_num field on the holder.
    target.txt_limit_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_limit_num, "field 'txt_limit_num'"), R.id.txt_limit_num, "field 'txt_limit_num'");
    // The container with id ll, which the dialog gives an empty click listener.
    target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
  }

  /**
   * Nulls all twenty fields set in bind. The holder is not reused after the dialog closes, so this
   * only matters if ButterKnife.unbind is called on it.
   */
  @Override public void unbind(T target) {
    target.imgMap = null;
    target.imgShop = null;
    target.txtShopName = null;
    target.txtPoolClNum = null;
    target.txtPoolClState = null;
    target.txtFootClNum = null;
    target.txtFootClState = null;
    target.txtPhNum = null;
    target.txtPhState = null;
    target.txtTemNum = null;
    target.txtTemState = null;
    target.txtWaterNum = null;
    target.txtWaterState = null;
    target.txtPeopleNum = null;
    target.txtPeopleState = null;
    target.txtTip = null;
    target.txtStatus = null;
    target.txtOpenService = null;
    target.txt_limit_num = null;
    target.ll = null;
  }
}
