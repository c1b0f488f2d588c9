/*
 * Binds the name text, avatar image and row container of a TrainerAdapter holder from the row
 * layout by id, each through findRequiredView and castView, and nulls the three fields on unbind.
 */
package com.seltatix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainerAdapter$ViewHolder$$ViewBinder<T extends TrainerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    // llItem is the view to which TrainerAdapter attaches its click listener.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  @Override public void unbind(T target) {
    target.txtName = null;
    target.imgAvatar = null;
    target.llItem = null;
  }
}
