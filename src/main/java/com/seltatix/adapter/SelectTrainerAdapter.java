/*
 * Lists trainers from a class card detail in a ListView. Each row shows an avatar loaded with
 * Glide, a nickname or placeholder, and a unique id. Rows are recycled through a ViewHolder kept
 * in the row's tag. No click listener is set here, so any reaction to a tap must come from the
 * list view's own listener. updateView replaces the held list, removeView deletes from it in
 * place, and both call notifyDataSetChanged.
 */
package com.seltatix.adapter;

import android.content.Context;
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
import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SelectTrainerAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Held by reference, so removeView also changes the caller's list; it must not be null.
     */
    private ArrayList<ClassCardTypeDetailBean.ResultEntity.EmployeeInfoEntity.ContentEntity> myOrderlist;
    private Context context;

    public SelectTrainerAdapter(Context context, ArrayList<ClassCardTypeDetailBean.ResultEntity.EmployeeInfoEntity.ContentEntity> myOrderlist) {
        this.mInflater = LayoutInflater.from(context);
        this.myOrderlist = myOrderlist;
        this.context = context;
    }


    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public ClassCardTypeDetailBean.ResultEntity.EmployeeInfoEntity.ContentEntity getItem(int position) {
        return myOrderlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift after removeView.
        return position;
    }

    public void updateView(ArrayList<ClassCardTypeDetailBean.ResultEntity.EmployeeInfoEntity.ContentEntity> list) {
        this.myOrderlist = list;
        notifyDataSetChanged();
    }

    public void removeView(int index) {
        // index must be valid for the list; later trainers move down one position.
        myOrderlist.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Same row layout as SelectClassTypeAdapter, so the same holder fields exist.
            view = mInflater.inflate(R.layout.item_trainer_next, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ClassCardTypeDetailBean.ResultEntity.EmployeeInfoEntity.ContentEntity entity = myOrderlist.get(position);

        // A null avatar URL becomes the text "null" through the "" concatenation before loading.
        Glide.with(context)
                .load(entity.getAvatarUrl() + "")
                .into(holder.ivClubAvatar);

        // A nickname StringUtil judges empty or null is replaced by placeholder text.
        if (StringUtil.isEmptyOrNull(entity.getNickName() + "")) {
            holder.tvName.setText("佚名");
        } else {
            holder.tvName.setText(entity.getNickName() + "");
        }

        // uniqueId is appended unchanged to a fixed label.
        holder.tvNum.setText("编号：" + entity.getUniqueId());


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
