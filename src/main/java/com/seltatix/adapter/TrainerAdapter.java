/*
 * Shows trainer names with avatars, marks chosen ones with a coloured border on the avatar, and
 * keeps the chosen names in a list that outlives view recycling. setData copies the names and the
 * preselection in, and getView draws the border from that list. A tap on a row toggles the name in
 * the list and restyles the avatar at once, without asking for a redraw.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TrainerAdapter extends BaseAdapter {
  private List<String> mDataList;
  private LayoutInflater mInfalter;
  /**
   * Chosen names, compared by string equality; getSelected returns this list itself, not a copy.
   */
  private List<String> mSelected;
  private Context context;


  public TrainerAdapter(Context context) {
    mInfalter = LayoutInflater.from(context);
    mDataList = new ArrayList<String>();
    mSelected = new ArrayList<>();
    this.context = context;
  }

  public void setData(List<String> dataList,List<String> selected) {
    mDataList.clear();
    mSelected.clear();
    if (dataList != null) {
      mDataList.addAll(dataList);
    }
    if (selected != null) {
      mSelected.addAll(selected);
    }
    notifyDataSetChanged();
  }

  public void resetSelect() {
    mSelected.clear();
    notifyDataSetChanged();
  }

  public List<String> getSelected() {
    return mSelected;
  }

  @Override
  public int getCount() {
    return mDataList == null ? 0 : mDataList.size();
  }

  @Override
  public String getItem(int position) {
    return mDataList != null && mDataList.size() > position ? mDataList.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // The holder is assigned exactly once on either branch, so it is effectively final and the
    // click listener below can capture it.
    ViewHolder holder;
    if (convertView == null) {
      convertView = mInfalter.inflate(R.layout.item_trainer_select, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }else {
      holder = (ViewHolder) convertView.getTag();
    }

    final String item = getItem(position);
    // On bind a chosen name gets a red border of width 2, while the tap handler below draws width
    // 3, so a row looks different right after a tap than after it is bound again.
    if (!TextUtils.isEmpty(item) && mSelected.contains(item)) {
      holder.imgAvatar.setBorderOverlay(true);
      holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.red));
      holder.imgAvatar.setBorderWidth(2);
    }else {
      // The overlay and the border are switched off, as on a freshly inflated row.
      holder.imgAvatar.setBorderOverlay(false);
      holder.imgAvatar.setBorderWidth(0);
    }
    holder.txtName.setText(getItem(position));
    holder.llItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Example: tapping an unchosen name Li adds it and draws a red border; a second tap
        // removes it and draws a white border of width 3, which the next bind replaces with no
        // border.
        if (!TextUtils.isEmpty(item) && mSelected.contains(item)) {
          mSelected.remove(getItem(position));
          holder.imgAvatar.setBorderOverlay(true);
          holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.white));
          holder.imgAvatar.setBorderWidth(3);

        }else {
          holder.imgAvatar.setBorderOverlay(true);
          holder.imgAvatar.setBorderColor(context.getResources().getColor(R.color.red));
          holder.imgAvatar.setBorderWidth(3);
          // Empty names fall into this branch on every tap but are added only once.
          if (!mSelected.contains(getItem(position))) {
            mSelected.add(getItem(position));
          }
        }
      }
    });
    return convertView;
  }
  class ViewHolder {
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.ll_item)
    LinearLayout llItem;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
