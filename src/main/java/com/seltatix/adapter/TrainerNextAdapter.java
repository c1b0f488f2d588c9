/*
 * Lists the TrainerInfoEntity items of a CourseDetailBean result, one row each, with photo, name
 * and unique id. The list is kept by reference: updateView replaces it and removeView deletes from
 * the caller's own list, and each is followed by a redraw. getView reuses rows through a tagged
 * ViewHolder and fills the avatar, name and number on each call.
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
import com.seltatix.bean.CourseDetailBean;
import com.seltatix.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TrainerNextAdapter extends BaseAdapter {
    private LayoutInflater    mInflater;

    private Context context;
    private ArrayList<CourseDetailBean.ResultEntity.TrainerInfoEntity> myOrderlist;
    /**
     * The list must not be null, since getCount, getItem and getView call it without a check.
     */
    public TrainerNextAdapter(Context context,ArrayList<CourseDetailBean.ResultEntity.TrainerInfoEntity> myOrderlist) {
        this.mInflater = LayoutInflater.from(context);
        this.myOrderlist = myOrderlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public CourseDetailBean.ResultEntity.TrainerInfoEntity getItem(int position) {
        return myOrderlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateView(ArrayList<CourseDetailBean.ResultEntity.TrainerInfoEntity> myOrderlist) {
        this.myOrderlist = myOrderlist;
        notifyDataSetChanged();
    }
    public void removeView(int i) {
        this.myOrderlist.remove(i);
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View view, ViewGroup vg) {

        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_trainer_next, vg,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CourseDetailBean.ResultEntity.TrainerInfoEntity trainer_info = myOrderlist.get(position);
        // The photo value is joined to an empty string, so Glide always receives text, even when
        // the value is null.
        Glide.with(context).load(""+trainer_info.getEmployeePhoto()).into(holder.ivClubAvatar);
        // A null or empty name falls back to a fixed placeholder; both branches write the text, so
        // recycled rows never show an old name.
        if (StringUtil.isEmptyOrNull(trainer_info.getEmployeeName())){
            holder.tvName.setText("佚名");
        }else {
            holder.tvName.setText(""+trainer_info.getEmployeeName());
        }
        // The id is appended to a fixed label without any empty check.
        holder.tvNum.setText("工号："+trainer_info.getUniqueId());
        return view;
    }


    /**
     * btnChoose, rlType, view and viewBottom are bound here, but getView never sets them, so they
     * keep their layout state.
     */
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
