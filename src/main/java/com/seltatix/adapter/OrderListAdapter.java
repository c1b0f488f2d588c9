/*
 * Feeds a ListView with booking orders, one row per entry of a list it holds by reference. getView
 * inflates or recycles a row and reads the entry at that position. It fills in the type icon,
 * status flag, date, start and end times, and class and club names, then sets a click that opens a
 * detail screen chosen by the entry's type. updateView swaps in a new list, while removeView and
 * addView change the held list in place, so they also change the list the caller passed in. Each
 * of these calls notifyDataSetChanged so the list view redraws.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.activity.main.OrderBookClubDetailActivity;
import com.seltatix.activity.main.OrderBookDetailActivity;
import com.seltatix.bean.OrderBookListBean;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Shared with the caller, not copied. getCount, getItem and getView all read it, so it must
     * not be null.
     */
    private List<OrderBookListBean.ResultEntity.ContentEntity> myOrderlist;
    private Context context;

    public OrderListAdapter(Context context, List<OrderBookListBean.ResultEntity.ContentEntity> myOrderlist) {
        this.mInflater = LayoutInflater.from(context);
        this.myOrderlist = myOrderlist;
        this.context = context;
    }


    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public OrderBookListBean.ResultEntity.ContentEntity getItem(int position) {
        return myOrderlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an entry's id changes when entries before it are
        // removed or added.
        return position;
    }

    public void updateView(List<OrderBookListBean.ResultEntity.ContentEntity> list) {
        this.myOrderlist = list;
        notifyDataSetChanged();
    }

    public void removeView(int index) {
        // index must lie between 0 and getCount() - 1; entries after it move down one position.
        myOrderlist.remove(index);
        notifyDataSetChanged();
    }

    public void addView(List<OrderBookListBean.ResultEntity.ContentEntity> list2) {
        // Appends after the current entries, e.g. 10 held plus 5 given makes getCount() return 15.
        myOrderlist.addAll(list2);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated only when the list view offers no row to recycle. The holder is
        // stored in the row's tag, so a recycled row reuses the views already looked up.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_order_list, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Final so that the click listener below can capture this entry.
        final OrderBookListBean.ResultEntity.ContentEntity entity = myOrderlist.get(position);

        // Type 1 gets icon_ptclassx and every other type the group icon. The same type test picks
        // the detail screen on click.
        if (entity.getType() == 1) {
            holder.ivClubAvatar.setImageResource(R.mipmap.icon_ptclassx);
        } else {
            holder.ivClubAvatar.setImageResource(R.mipmap.icon_groupclassx);
        }

        String status = entity.getStatus() + "";
        if (StringUtil.isEmptyOrNull(status)) {
            status = entity.getStatus() + "";
        } else {
            status = entity.getStatus() + "";
        }

        // Status is compared as text, so case 0 + "" matches the string "0". For example, status 2
        // becomes "2" and selects the score flag. Only the values 0 to 5 set a flag.
        switch (status) {
            case 0 + "":

                holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_unpay);

                break;
            case 1 + "":

                holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_checkin);
                break;
            case 2 + "":

                holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_score);


                break;
            case 3 + "":

                holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_duty_ywc);

                break;
            case 4 + "":

                holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_duty_yqx);
                break;
            case 5 + "":
                holder.imgStatus.setBackgroundResource(R.drawable.svg_flag_booking_closed);
                break;
        }

        // The date and both clock times are built the same way. The time is formatted, each "T" in
        // the result is replaced by a space, and that text is formatted again with the target
        // pattern: the date pattern for tvName, "HH:mm" for the time fields.
        String year_month = TimeUtil.formatTime(
                TimeUtil.formatTime(entity.getStartTime()).replace("T", " "), "YYYY年MM月dd日");
        holder.tvName.setText(year_month);
        String startTime = TimeUtil.formatTime(
                TimeUtil.formatTime(entity.getStartTime()).replace("T", " "), "HH:mm");
        // The end time goes through the same two steps as the start time, but only its clock part
        // is shown.
        String endTime = TimeUtil.formatTime(
                TimeUtil.formatTime(entity.getEndTime()).replace("T", " "), "HH:mm");
        holder.txtStartTime.setText("" + startTime);
        holder.txtEndTime.setText("" + endTime);

        // A class or club name that StringUtil judges empty or null shows as "--".
        String className = StringUtil.isEmptyOrNull(entity.getClassName()) ? "--" : entity.getClassName();
        String clubName = StringUtil.isEmptyOrNull(entity.getClubName()) ? "--" : entity.getClubName();

        holder.tvNum.setText(className);
        holder.txtShopName.setText(clubName);

        // A new listener replaces the old one on each bind, so a recycled row opens the entry now
        // shown, not the earlier one. A group class (the group icon above) opens the group-class
        // booking detail.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type is sent as text, e.g. type 1 becomes "1", while OrderId carries the entry's
                // id as returned by getId.
                Intent intent = new Intent(context, entity.getType() == 1 ? OrderBookDetailActivity.class : OrderBookClubDetailActivity.class);
                intent.putExtra("OrderId", entity.getId());
                intent.putExtra("Type", entity.getType() + "");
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
        @Bind(R.id.img_status)
        ImageView imgStatus;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.txt_shop_name)
        TextView txtShopName;
        @Bind(R.id.rl_txt)
        RelativeLayout rlTxt;
        @Bind(R.id.txt_start_time)
        TextView txtStartTime;
        @Bind(R.id.txt_end_time)
        TextView txtEndTime;
        @Bind(R.id.btn_choose)
        RadioButton btnChoose;
        @Bind(R.id.rl_type)
        RelativeLayout rlType;
        @Bind(R.id.view_bottom)
        View viewBottom;
        @Bind(R.id.layout_item)
        RelativeLayout layoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
