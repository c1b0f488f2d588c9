/*
 * Shows text tags as check boxes and tracks which ones are selected. setData copies the given
 * items and selection into lists the adapter owns. getView checks each box whose text is in the
 * selection. Toggling a box adds or removes that text from the selection and then notifies the
 * optional OnChangeListener. getSelected hands out the live selection list, so later toggles and
 * resetSelect are visible through it.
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

public class TagAdapter extends BaseAdapter {

    private LayoutInflater mInfalter;
    private List<String> mDataList;
    /**
     * Matched by string equality, so two tags with the same text share one checked state.
     */
    private List<String> mSelected;
    private OnChangeListener mListener;

    /**
     * May be null; the check handler then skips the notification.
     */
    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    public interface OnChangeListener {
        void onChange();
    }

    public TagAdapter(Context context) {
        super();
        mInfalter = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
        mSelected = new ArrayList<>();
    }

    /**
     * @param dataList     list of items
     * @param selectedList selected items
     */
    public void setData(List<String> dataList, List<String> selectedList) {
        // Both lists are cleared first, so a null argument leaves that list empty instead of
        // keeping its old contents.
        mDataList.clear();
        mSelected.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        if (selectedList != null) {
            mSelected.addAll(selectedList);
        }
        notifyDataSetChanged();
    }

    public void resetSelect() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    public List<String> getSelected() {
        // The adapter's own list, not a copy: changing it changes which boxes getView checks.
        return mSelected;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public String getItem(int i) {
        // An index at or past the end yields null instead of an exception.
        return mDataList != null && mDataList.size() > i ? mDataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = mInfalter.inflate(R.layout.item_filter_tag, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // a recycled view still carries the listener of its previous position
        holder.cbName.setOnCheckedChangeListener(null);
        String item = getItem(position);
        // An empty or null tag is always shown unchecked.
        if (!TextUtils.isEmpty(item) && mSelected.contains(item)) {
            // The old listener was removed above, so setting the state here neither changes
            // mSelected nor fires onChange.
            holder.cbName.setChecked(true);
        } else {
            holder.cbName.setChecked(false);
        }

        holder.cbName.setText(getItem(position));
        holder.cbName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    // remove drops the first equal string and checking adds one copy, e.g.
                    // checking "A" and then unchecking it leaves the selection as before.
                    mSelected.remove(getItem(position));
                } else {
                    mSelected.add(getItem(position));
                }
                if (mListener != null) {
                    // Runs after the selection is updated, so the listener sees the new state
                    // through getSelected.
                    mListener.onChange();
                }
            }
        });
        return view;
    }

    class ViewHolder {
        @Bind(R.id.cb_name)
        CheckBox cbName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
