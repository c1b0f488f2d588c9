/*
 * Lists the ResultEntity items of a ThirdLoginHaveAccountListBean, one row each, showing the
 * item's name, its account id after a fixed label, and its photo. The adapter keeps the caller's
 * list by reference rather than copying it. updateView swaps in a new list and removeView deletes
 * from the shared one, and each then asks the list view to redraw. getView reuses rows through a
 * tagged ViewHolder and rewrites every shown field on each call.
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
import com.seltatix.bean.ThirdLoginHaveAccountListBean;
import com.seltatix.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ThirdAccountListAdapter extends BaseAdapter {
    private LayoutInflater    mInflater;

    private Context context;
    private List<ThirdLoginHaveAccountListBean.ResultEntity> myOrderlist;
    /**
     * The list must not be null, since getCount, getItem and getView use it without a check.
     */
    public ThirdAccountListAdapter(Context context,List<ThirdLoginHaveAccountListBean.ResultEntity> myOrderlist) {
        this.mInflater = LayoutInflater.from(context);
        this.myOrderlist = myOrderlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public ThirdLoginHaveAccountListBean.ResultEntity getItem(int position) {
        return myOrderlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void updateView(List<ThirdLoginHaveAccountListBean.ResultEntity> myOrderlist) {
        this.myOrderlist = myOrderlist;
        notifyDataSetChanged();
    }
    /**
     * Removes by index from the list the caller also holds; an index outside the list throws from
     * List.remove.
     */
    public void removeView(int i) {
        this.myOrderlist.remove(i);
        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View view, ViewGroup vg) {

        ViewHolder holder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_account_login, vg,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ThirdLoginHaveAccountListBean.ResultEntity trainer_info = (ThirdLoginHaveAccountListBean.ResultEntity) myOrderlist.get(position);
        // Both branches set the text, so a recycled row never keeps the previous entry's name; an
        // empty or null name shows --.
        if (StringUtil.isEmptyOrNull(trainer_info.getName())){
            holder.tvSubjectName.setText("--");
        }else {
            holder.tvSubjectName.setText(trainer_info.getName());
        }
        // The id is turned into text before the check; when that text is empty, -- stands in for
        // it after the same label.
        if (StringUtil.isEmptyOrNull(trainer_info.getAccoutId()+"")){
            holder.tvId.setText("个人帐号ID：--");
        }else {
            holder.tvId.setText("个人帐号ID："+trainer_info.getAccoutId());
        }
            // These two views are hidden on every bind; tvTime and ivRightArrow are left as the
            // layout defines them.
            holder.tvTarget.setVisibility(View.GONE);
            holder.tvAddtime.setVisibility(View.GONE);

        Glide.with(context).load(trainer_info.getPhoto()).into(holder.ivPhoto);

        return view;
    }


    static class ViewHolder {
        @Bind(R.id.iv_photo)
        CircleImageView ivPhoto;
        @Bind(R.id.tv_subject_name)
        TextView tvSubjectName;
        @Bind(R.id.tv_time)
        RelativeLayout tvTime;
        @Bind(R.id.tv_id)
        TextView tvId;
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
