/*
 * Feeds a list widget with club card entries. Each row shows the card name, club photo, days left
 * until expiry, remaining times, coin balance, club name and whether the card has been started.
 * updateList swaps the stored list and addList appends to it in place, and both ask the widget to
 * redraw. getView inflates a row only when none is offered for reuse, keeps a ViewHolder in the
 * row's tag, and refills the held views from the item at that position on every call.
 */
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
import com.seltatix.bean.ClubCardEntanceBean;
import com.seltatix.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class ClubCardEntranceRecycleAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so addList also changes the list the caller passed in. A null
     * list makes getCount throw.
     */
    private List<ClubCardEntanceBean.ResultEntity.ContentEntity> artList;
    private Context context;

    public ClubCardEntranceRecycleAdapter(Context context, List<ClubCardEntanceBean.ResultEntity.ContentEntity> artList) {
        this.context = context;
        this.artList = artList;
    }

    //更新数据
    public void updateList(List<ClubCardEntanceBean.ResultEntity.ContentEntity> artList) {
        this.artList = artList;
        notifyDataSetChanged();
    }

    //更新数据
    public void addList(List<ClubCardEntanceBean.ResultEntity.ContentEntity> list) {
        // Appends to whichever list the constructor or updateList last stored.
        artList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return artList.size();
    }

    @Override
    public Object getItem(int position) {
        return artList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same id can point to a different card after
        // updateList or addList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, so the ButterKnife lookups run
        // only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_club_card, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClubCardEntanceBean.ResultEntity.ContentEntity dashiBean = artList.get(position);

        holder.txtSubjectName.setText(dashiBean.getCardName());
        // Colour and avatar visibility are set on every call, so a recycled row never keeps these
        // settings from an earlier item.
        holder.txtSubjectName.setTextColor(context.getResources().getColor(R.color.caldroid_black));
        holder.imgAvatar.setVisibility(View.VISIBLE);
        Glide.with(context).load(dashiBean.getClubPhoto()).into(holder.imgAvatar);
        // Days left from now to the expiry date.
        holder.txtEndTime.setText("可用" + TimeUtil.daysBetween(new Date(), TimeUtil.parseDate(dashiBean.getExpiredDate())) + "天");

        holder.txtOrderTimes.setText("可用" + dashiBean.getTimes() + "次");
        holder.txtCoinNum.setText("金币" + dashiBean.getAvailableAmount());

        // Only a value of exactly 0 shows the not-started label. Any other value, including a
        // negative one, shows the started label.
        if (dashiBean.getHasUsed() == 0) {
            holder.txtUseState.setText("|未启用");
        } else {
            holder.txtUseState.setText("|已启用");
        }
        // The card-name view is hidden on every row, because the card name is shown in the subject
        // view instead.
        holder.txtCardName.setVisibility(View.GONE);

        holder.txtClassDetail.setText(dashiBean.getClubName());

        return convertView;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        @Bind(R.id.img_avatar)
        CircleImageView imgAvatar;
        @Bind(R.id.txt_subject_name)
        TextView txtSubjectName;
        @Bind(R.id.txt_card_name)
        TextView txtCardName;
        @Bind(R.id.txt_end_time)
        TextView txtEndTime;
        @Bind(R.id.txt_order_times)
        TextView txtOrderTimes;
        @Bind(R.id.txt_coin_num)
        TextView txtCoinNum;
        @Bind(R.id.txt_class_detail)
        TextView txtClassDetail;
        @Bind(R.id.txt_use_state)
        TextView txtUseState;
        @Bind(R.id.img_status)
        ImageView imgStatus;

        ViewHolder(View view) {
            // Fills the annotated fields from view through ButterKnife, which uses the matching
            // ViewBinder to look up each id.
            ButterKnife.bind(this, view);
        }

    }


}
