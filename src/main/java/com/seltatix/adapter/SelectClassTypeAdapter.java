/*
 * Lists class categories from a class card detail in a ListView. Each row shows a picture, the
 * category name and a unique id. getView recycles rows through a ViewHolder stored in the row's
 * tag, loads the picture with Glide, and sets a click on rlType that opens the category's detail
 * screen. updateView swaps in a new list and removeView deletes one entry from the held list in
 * place; both call notifyDataSetChanged.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.ClassProgressTypeDetailActivity;
import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SelectClassTypeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Held by reference, so removeView also changes the caller's list; it must not be null because
     * every list method reads it.
     */
    private ArrayList<ClassCardTypeDetailBean.ResultEntity.ClassCategoryEntity.ContentEntityX> myOrderlist;
    private Context context;

    public SelectClassTypeAdapter(Context context, ArrayList<ClassCardTypeDetailBean.ResultEntity.ClassCategoryEntity.ContentEntityX> myOrderlist) {
        this.mInflater = LayoutInflater.from(context);
        this.myOrderlist = myOrderlist;
        this.context = context;
    }


    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public ClassCardTypeDetailBean.ResultEntity.ClassCategoryEntity.ContentEntityX getItem(int position) {
        return myOrderlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateView(ArrayList<ClassCardTypeDetailBean.ResultEntity.ClassCategoryEntity.ContentEntityX> list) {
        this.myOrderlist = list;
        notifyDataSetChanged();
    }

    public void removeView(int index) {
        // index must be valid for the list; entries after it move down one position.
        myOrderlist.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Uses item_trainer_next, the same row layout SelectTrainerAdapter inflates.
            view = mInflater.inflate(R.layout.item_trainer_next, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ClassCardTypeDetailBean.ResultEntity.ClassCategoryEntity.ContentEntityX entity = myOrderlist.get(position);

        // Appending "" turns the URL into a String before Glide loads it; a null URL becomes the
        // text "null".
        Glide.with(context)
                .load(entity.getPicUrl() + "")
                .into(holder.ivClubAvatar);

        // A name that StringUtil judges empty or null shows placeholder text instead.
        if (StringUtil.isEmptyOrNull(entity.getCategoryName() + "")) {
            holder.tvName.setText("暂无");
        } else {
            holder.tvName.setText(entity.getCategoryName() + "");
        }

        // The uniqueId is appended as is to a fixed label.
        holder.tvNum.setText("编号：" + entity.getUniqueId());

        // A new listener is set on each bind, so a recycled row opens the entry it currently
        // shows; TypeId carries that entry's id.
        holder.rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ClassProgressTypeDetailActivity.class);
                intent.putExtra("TypeId", entity.getId());
                context.startActivity(intent);

            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.view)
        View view;
        @Bind(R.id.iv_club_avatar)
        CircleImageView ivClubAvatar;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.btn_choose)
        RadioButton btnChoose;
        @Bind(R.id.rl_type)
        RelativeLayout rlType;
        @Bind(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
