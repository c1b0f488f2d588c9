package com.seltatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.greendao.entity.AllClassEntity;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * List adapter for class schedule rows; type "0" picks the group-class placeholder icon and any
 * other value the other one.
 */
public class GroupPlayAdapter extends BaseAdapter {

    private List<AllClassEntity> myOrderlist;
    private LayoutInflater mInflater;
    private Context context;
    private String type;

    /**
     * type is compared with equals on every bind, so it must not be null.
     */
    public GroupPlayAdapter(Context context, List<AllClassEntity> items, String type) {
        mInflater = LayoutInflater.from(context);
        this.myOrderlist = items;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public AllClassEntity getItem(int i) {
        return myOrderlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void updateView(List<AllClassEntity> items) {
        this.myOrderlist = items;
        notifyDataSetChanged();
    }

    /**
     * Removes by index from the shared list; pos must be within 0 to size minus 1 or remove
     * throws.
     */
    public void removeView(int pos) {
        myOrderlist.remove(pos);
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_group_play_schedule, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AllClassEntity classEntity = myOrderlist.get(position);

        // Start and end text come from the start and end time fields; a 'T' between date and time
        // is turned into a space before formatting as hours and minutes.
        String startTime = TimeUtil.formatTime(TimeUtil.formatTime(classEntity.getStartTime()).replace("T", " "), "HH:mm");
        String endTime = TimeUtil.formatTime(TimeUtil.formatTime(classEntity.getEndTime()).replace("T", " "), "HH:mm");
        holder.txtStartTime.setText("" + startTime);
        holder.txtEndTime.setText("" + endTime);

        holder.tvClassName.setText(classEntity.getName());
        Glide.clear(holder.ivPhoto);
        if (type.equals("0")) {
            // The placeholder is set first so a recycled row never shows the previous row's photo
            // when this row has no photo URL.
            holder.ivPhoto.setImageResource(R.mipmap.icon_groupclassx);
        } else {
            holder.ivPhoto.setImageResource(R.mipmap.icon_ptclassx);
        }

        if (!StringUtil.isEmptyOrNull(classEntity.getPhotoUrl()))
            Glide.with(context).load(classEntity.getPhotoUrl()).into(holder.ivPhoto);

        // Blank category or trainer becomes "--" so the joined line keeps its three parts, e.g.
        // "B1 | -- | 王教练".
        String categoryName = classEntity.getCategoryName();
        String employeeName = classEntity.getEmployeeName();
        if (StringUtil.isEmptyOrNull(categoryName)) {
            categoryName = "--";
        }
        if (StringUtil.isEmptyOrNull(employeeName)) {
            employeeName = "--";
        }
        holder.tvClassType.setText(classEntity.getPlaceName() + " | " + categoryName + " | " + employeeName);

        // Free only when no club card, no class card, cost and coins are all zero; otherwise cost
        // wins, e.g. 5 coins and cost 20 shows "5.0金币 | ¥20.0元".
        if (classEntity.getNeedClubCard() == 0 && classEntity.getNeedClassCard() == 0 && classEntity.getCost() == 0 && classEntity.getCoin() == 0) {
            holder.txtMoney.setText("免费开放");
            holder.txtMoney.setVisibility(View.VISIBLE);
        } else if (classEntity.getCost() > 0) {
            holder.txtMoney.setVisibility(View.VISIBLE);
            if (classEntity.getCoin() == 0) {
                holder.txtMoney.setText("¥" + classEntity.getCost() + "元");
            } else {
                holder.txtMoney.setText(classEntity.getCoin() + "金币 | ¥" + classEntity.getCost() + "元");
            }
        } else {
            // With no price and no score the label is hidden; it is made visible again in every
            // other branch because rows are reused.
            if (classEntity.getCoin() == 0) {
                holder.txtMoney.setVisibility(View.GONE);
            } else {
                holder.txtMoney.setVisibility(View.VISIBLE);
                holder.txtMoney.setText(classEntity.getCoin() + "金币");
            }

        }
        // placesLeft is the limit minus the booked places; 0 picks one flag, otherwise it is compared
        // with half the limit using integer division, e.g. limit 5 gives a threshold of 2.
        int placesLeft = classEntity.getLimitNum() - classEntity.getBookedNum();
        if (placesLeft == 0) {
            holder.ivRightArrow.setBackgroundResource(R.drawable.svg_flag_my);
        } else if (placesLeft > classEntity.getLimitNum() / 2) {
            holder.ivRightArrow.setBackgroundResource(R.drawable.svg_flag_cz);
        } else if (placesLeft <= classEntity.getLimitNum() / 2) {
            holder.ivRightArrow.setBackgroundResource(R.drawable.svg_flag_jz);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_photo)
        CircleImageView ivPhoto;
        @Bind(R.id.tv_class_name)
        TextView tvClassName;
        @Bind(R.id.tv_class_type)
        TextView tvClassType;
        @Bind(R.id.txt_start_time)
        TextView txtStartTime;
        @Bind(R.id.txt_end_time)
        TextView txtEndTime;
        @Bind(R.id.txt_money)
        TextView txtMoney;
        @Bind(R.id.iv_right_arrow)
        ImageView ivRightArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
