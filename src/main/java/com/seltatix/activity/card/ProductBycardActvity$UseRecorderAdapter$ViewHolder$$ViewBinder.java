/*
 * Fills the five widget fields of an adapter row holder from that row's inflated view, and clears
 * them again on unbind. Each id is looked up in source and cast to the field's type, and no click
 * handlers are set.
 */
package com.seltatix.activity.card;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductBycardActvity$UseRecorderAdapter$ViewHolder$$ViewBinder<T extends com.seltatix.activity.card.ProductBycardActvity.UseRecorderAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // source is the row view passed in by the ViewHolder constructor; a missing id or a view of
    // another type makes binding fail.
    holder.txtName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'"));
    holder.txtMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'"));
    holder.txtDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'"));
    holder.txtState = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_state, "field 'txtState'"), R.id.txt_state, "field 'txtState'"));
    holder.img_header = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_header, "field 'img_header'"), R.id.img_header, "field 'img_header'"));
  }
  
  @Override
  public void unbind(T holder)
  {
    // Clearing the fields drops the holder's references to the row's widgets.
    holder.txtName = null;
    holder.txtMoney = null;
    holder.txtDate = null;
    holder.txtState = null;
    holder.img_header = null;
  }
}
