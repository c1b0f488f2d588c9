/*
 * Shows a member's clubs as rows with a logo, a name and the distance from the current location,
 * and opens a club's schedule screen when a row is tapped. The distance is read from the shared
 * Constant.location string and requires both location permissions. A tap writes the club id to
 * Constant.clubId and to preferences before starting the activity. As in the other adapters, the
 * list is kept by reference, and updateView or removeView change it and then call
 * notifyDataSetChanged.
 */
package com.seltatix.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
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
import com.seltatix.activity.group.GroupPlayScheduleActivity;
import com.seltatix.bean.ClubByMemberBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.PermissionUtil;
import com.seltatix.utils.SpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class ClubByMemberAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context context;
	private List<ClubByMemberBean.ResultEntity> myOrderlist;

	public ClubByMemberAdapter(Context context, List<ClubByMemberBean.ResultEntity> myOrderlist) {
		mInflater = LayoutInflater.from(context);
		this.myOrderlist = myOrderlist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return myOrderlist.size();
	}

	@Override
	public ClubByMemberBean.ResultEntity getItem(int i) {
		return myOrderlist.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids equal positions and change after removeView.
		return i;
	}

	public void updateView(List<ClubByMemberBean.ResultEntity> myOrderlist) {
		this.myOrderlist = myOrderlist;
		this.notifyDataSetChanged();
	}

	public void removeView(int index) {
		// Removes from the caller's list; an out-of-range index throws.
		this.myOrderlist.remove(index);
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		final ViewHolder viewHolder;
		// A new row stores its holder as its tag; a recycled row reuses that holder.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_club_bymember, viewGroup, false);

			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final ClubByMemberBean.ResultEntity listsEntity = myOrderlist.get(position);
		Glide.with(context).load(listsEntity.getLogo()).into(viewHolder.ivClubAvatar);
		viewHolder.tvName.setText(listsEntity.getName());

		// Constant.location is expected as "lat,lon" with at least one comma, or reading lat[1]
		// throws. A part equal to exactly "0" is treated as no known position.
		String[] lat = Constant.location.split(",");
		if(lat[0].equals("0") || lat[1].equals("0")){
			viewHolder.tvNum.setText("距离未知");
		}else{
			// The distance is computed only when the club has a nonzero lat and lon and both fine
			// and coarse location permissions are granted; otherwise the unknown text is shown.
			// Double.valueOf throws if either part is not numeric.
			if(listsEntity.getLat() != 0 && listsEntity.getLon() != 0 && PermissionUtil.hasPermission(context,Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtil.hasPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)){
				double dis = AndroidTools.calculateDistance(listsEntity.getLat(),listsEntity.getLon(),Double.valueOf(lat[0]),Double.valueOf(lat[1]));
				// Dividing by 1000 and then formatting with "#.###" keeps at most three decimals
				// and drops trailing zeros. For example, 12345.6 becomes 12.3456 and is shown as
				// 12.346, while 2000 is shown as 2.
				DecimalFormat mDecimalFormat = new DecimalFormat("#.###");
				viewHolder.tvNum.setText("相距" + mDecimalFormat.format(dis/1000) + "公里");
			}else{
				viewHolder.tvNum.setText("距离未知");
			}
		}

		// A new listener is set on each bind, capturing the final listsEntity, so a recycled row
		// opens the entry for its current position.
		viewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent1 = new Intent(context, GroupPlayScheduleActivity.class);
				intent1.putExtra("ClubId", listsEntity.getId());
				// The id is passed in the "ClubId" extra, and it is also saved to the shared
				// Constant.clubId and persisted under Constant.clubIdKey before the activity
				// starts.
				Constant.clubId = listsEntity.getId();
				SpUtils.put(context,Constant.clubIdKey,Constant.clubId);
				context.startActivity(intent1);
			}
		});
		return convertView;
	}

	/**
	 * Reverse-geocodes a point to "admin area | locality" using the first Geocoder match. With no
	 * match or an IOException, it returns "-- | --".
	 */
	private String GetLoacation(double lat,double lon){

		Geocoder gc = new Geocoder(context, Locale.getDefault());
		 try {
			  List<Address> locationlist = gc.getFromLocation(lat, lon, 1);
			  if (locationlist.size() > 0) {
				   Address address = locationlist.get(0);

				   StringBuilder sb = new StringBuilder();
				   sb.append(address.getAdminArea()).append(" | ");//省份
				   sb.append(address.getLocality());//城市
				   return sb.toString();
			  }

		 } catch (IOException e) {
			  e.printStackTrace();
		 }
		return "-- | --";
	}

	/**
	 * tvMc, btnChoose, rlType, view and viewBottom are bound but not set by getView.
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
		@Bind(R.id.tv_mc)
		TextView tvMc;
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
