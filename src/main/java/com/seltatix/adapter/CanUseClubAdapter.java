/*
 * Lists the clubs from a product detail result as rows showing each club's logo, name and number.
 * The constructor keeps the caller's ArrayList by reference, and getView recycles rows through a
 * ViewHolder stored as the row's tag. updateView or removeView change the list and then call
 * notifyDataSetChanged.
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
import com.seltatix.bean.BuyProductDetailBean;
import com.seltatix.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CanUseClubAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context context;
	private ArrayList<BuyProductDetailBean.ResultEntity.ClubEntity> myOrderlist;

	public CanUseClubAdapter(Context context, ArrayList<BuyProductDetailBean.ResultEntity.ClubEntity> myOrderlist) {
		mInflater = LayoutInflater.from(context);
		this.myOrderlist = myOrderlist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return myOrderlist.size();
	}

	@Override
	public BuyProductDetailBean.ResultEntity.ClubEntity getItem(int i) {
		return myOrderlist.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are positions, so they shift after removeView.
		return i;
	}

	public void updateView(ArrayList<BuyProductDetailBean.ResultEntity.ClubEntity> myOrderlist) {
		this.myOrderlist = myOrderlist;
		this.notifyDataSetChanged();
	}

	public void removeView(int index) {
		// Mutates the caller's list; the index must lie in 0..size-1.
		this.myOrderlist.remove(index);
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		final ViewHolder viewHolder;
		// Without a recycled row, a new one is inflated and its holder kept as the tag. Otherwise
		// the tagged holder is reused and no view lookup is repeated.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_trainer_next, viewGroup, false);

			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		BuyProductDetailBean.ResultEntity.ClubEntity listsEntity = myOrderlist.get(position);
		// The logo is loaded on every bind, so a reused row drops its previous image.
		Glide.with(context).load(listsEntity.getLogo() + "").into(viewHolder.ivClubAvatar);
		// A null or empty name shows the fallback text.
		if(StringUtil.isEmptyOrNull(listsEntity.getName())){
			viewHolder.tvName.setText("佚名");
		}else {
			viewHolder.tvName.setText(listsEntity.getName() + "");
		}
		// The unique id is appended to the label as is, with no empty check, unlike the name.
		viewHolder.tvNum.setText("编号：" + listsEntity.getUniqueid());
		return convertView;
	}


	/**
	 * btnChoose, rlType, view and viewBottom are bound, but getView sets nothing on them, so they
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
