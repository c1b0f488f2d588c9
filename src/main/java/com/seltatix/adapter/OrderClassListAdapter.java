/*
 * Holds its list of strings by reference. updateView replaces that list, and removeView deletes
 * one entry from it in place. Both methods then call notifyDataSetChanged, so the widget asks
 * getView again and reads from whichever list is current.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;

import java.util.ArrayList;

/**
 * List adapter over plain strings; rows are inflated and recycled, and each row shows its
 * string.
 */
public class OrderClassListAdapter extends BaseAdapter {

    /**
     * Shared with the caller: removeView changes the very list that was passed to the constructor
     * or to updateView.
     */
    private ArrayList<String> myOrderlist;
    private LayoutInflater mInflater;
    private Context context;

    public OrderClassListAdapter(Context context, ArrayList<String> items) {
        mInflater = LayoutInflater.from(context);
        this.myOrderlist = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return myOrderlist.size();
    }

    @Override
    public String getItem(int i) {
        return myOrderlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so after removeView each later item's id moves down by one.
        return i;
    }

    public void updateView(ArrayList<String> items) {
        this.myOrderlist = items;
        notifyDataSetChanged();
    }

    /**
     * For example, with [a, b, c], removeView(1) leaves [a, c], and the row at position 1 then
     * shows c. A position outside the list throws from ArrayList before the widget is notified.
     */
    public void removeView(int pos) {
        myOrderlist.remove(pos);
        notifyDataSetChanged();
    }


    /**
     * Reuses the holder stored in the tag; the row's text view is set to the item's string.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no row to reuse. Otherwise the holder stored in
        // the row's tag is taken back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_class_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtName.setText(myOrderlist.get(position));
        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        @Bind(R.id.txt_name)
        TextView txtName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
