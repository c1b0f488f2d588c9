/*
 * Supplies one row per account entry to an AdapterView. The constructor keeps the caller's list by
 * reference, and getCount and getItem read from it. getView inflates a row or reuses one, binds
 * its ViewHolder through ButterKnife, and fills in the name, ID, registration time and photo from
 * the entry at that position. updateView swaps in a new list and removeView deletes from the
 * current one; both then call notifyDataSetChanged so the widget redraws.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.bean.AccountListBean;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context context;
	private List<AccountListBean.ResultEntity> myOrderlist;

	public AccountListAdapter(Context context, List<AccountListBean.ResultEntity> myOrderlist) {
		mInflater = LayoutInflater.from(context);
		this.myOrderlist = myOrderlist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return myOrderlist.size();
	}

	@Override
	public AccountListBean.ResultEntity getItem(int i) {
		return myOrderlist.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids are not stable across updateView or removeView.
		return i;
	}

	public void updateView(List<AccountListBean.ResultEntity> myOrderlist) {
		this.myOrderlist = myOrderlist;
		this.notifyDataSetChanged();
	}

	/**
	 * Removes from the same list the caller passed in, because the list is held by reference; an
	 * index outside 0..size-1 throws.
	 */
	public void removeView(int index) {
		this.myOrderlist.remove(index);
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		final ViewHolder viewHolder;
		// A null convertView means no recycled row is available. The new holder is stored as the
		// row's tag, so later calls with a reused row fetch it with getTag instead of binding
		// again.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_account_login, viewGroup, false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final AccountListBean.ResultEntity accountListBean = myOrderlist.get(position);
		if(StringUtil.isEmptyOrNull(accountListBean.getName())){
			viewHolder.tvSubjectName.setText("--");
		}else {
			viewHolder.tvSubjectName.setText(accountListBean.getName());
		}
		if(StringUtil.isEmptyOrNull(accountListBean.getUniqueId() + "")){
			viewHolder.tvId.setText("个人帐号ID：--");
		}else {
			viewHolder.tvId.setText("个人帐号ID：" + accountListBean.getUniqueId());
		}
		// Hidden on every bind, so a recycled row never shows this view.
		viewHolder.tvTarget.setVisibility(View.GONE);
		// Any "T" in the formatted time is replaced by a space before the label is prepended.
		viewHolder.tvAddtime.setText("注册时间：" + TimeUtil.formatTime(accountListBean.getAddTime()).replace("T", " "));
		// Glide loads the photo into the reused image view, replacing whatever the recycled row
		// showed before.
		Glide.with(context).load(accountListBean.getPhoto()).into(viewHolder.ivPhoto);
		return convertView;
	}

	/**
	 * Holds the row's views; tvTime and ivRightArrow are bound, but getView leaves them as the
	 * layout defines them.
	 */
	static class ViewHolder {
		@Bind(R.id.iv_photo)
		CircleImageView ivPhoto;
		@Bind(R.id.tv_subject_name)
		TextView tvSubjectName;
		@Bind(R.id.tv_id)
		TextView tvId;
		@Bind(R.id.tv_time)
		RelativeLayout tvTime;
		@Bind(R.id.tv_target)
		TextView tvTarget;
		@Bind(R.id.tv_addtime)
		TextView tvAddtime;
		@Bind(R.id.iv_right_arrow)
		ImageView ivRightArrow;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
