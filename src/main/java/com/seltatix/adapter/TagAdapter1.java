/*
 * Shows a list of tag strings as check boxes and keeps the checked tags in a second list, so the
 * checked state survives view recycling. setData copies both lists in, and getView paints each
 * row's state from the selected list. Ticking a box adds or removes the tag, then calls the
 * registered OnChangeListener. getSelected and resetSelect read and clear that same list.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter1 extends BaseAdapter {
  private List<String> mDataList;
  private LayoutInflater mInfalter;
  /**
   * Checked tags, matched by string equality, so every row whose text equals a selected tag shows
   * as checked.
   */
  private List<String> mSelected;
  private OnChangeListener mListener;
  public void setOnChangeListener(OnChangeListener listener) {
    mListener = listener;
  }

  public TagAdapter1(Context context) {
    mInfalter = LayoutInflater.from(context);
    mDataList = new ArrayList<String>();
    mSelected = new ArrayList<>();
  }

  /**
   * Copies the given lists into the adapter's own lists, so later changes by the caller do not
   * reach it; a null argument leaves that list empty.
   */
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

  /**
   * Returns the live list, not a copy: the caller sees later ticks, and edits made through it
   * change what getView draws.
   */
  public List<String> getSelected() {
    return mSelected;
  }

  @Override
  public int getCount() {
    return mDataList == null ? 0 : mDataList.size();
  }

  @Override
  public String getItem(int position) {
    // Positions at or past the end give null, which getView treats as unselected.
    return mDataList != null && mDataList.size() > position ? mDataList.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (convertView == null) {
      convertView = mInfalter.inflate(R.layout.item_filter_tag, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    }else {
      holder = (ViewHolder) convertView.getTag();
    }

    String item = getItem(position);
    // a recycled view still carries the listener of its previous position
    holder.cbName.setOnCheckedChangeListener(null);
    // Example: data [a, b] with selected [b] leaves row 0 unchecked and checks row 1.
    if (!TextUtils.isEmpty(item) && mSelected.contains(item)) {
      holder.cbName.setChecked(true);
    }else {
      holder.cbName.setChecked(false);
    }
    holder.cbName.setText(getItem(position));
    holder.cbName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
          mSelected.remove(getItem(position));
        }else {
          mSelected.add(getItem(position));
        }
        if (mListener != null) {
          mListener.onChange();
        }
      }
    });
    return convertView;
  }

  public interface OnChangeListener {
    void onChange();
  }
  class ViewHolder {
    @Bind(R.id.cb_name)
    CheckBox cbName;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
