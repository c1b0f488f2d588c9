/*
 * Supplies rows for a list of option strings, with each item id equal to its position. getView
 * reuses a recycled TextView or creates one with 12 dp padding and 15 sp text. It then sets the
 * option text, colouring the row at selectedIndex blue and every other row black.
 */
package com.seltatix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The options of a filter drop-down, one per row; the row of the current choice is highlighted.
 */
public class ProductOrderSelectionAdapter extends BaseAdapter {

    private Context context;
    private List<String> options;
    private int selectedIndex;

    public ProductOrderSelectionAdapter(Context context, List<String> options, int selectedIndex) {
        this.context = context;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires any recycled view to be a TextView, which holds because this adapter
        // only ever creates TextView rows.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            // 12 is in dp; multiplying by the display density gives pixels, for example 36 px at
            // density 3.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(15);
        }
        row.setText(options.get(position));
        // The colour is set on every call, so a recycled row that was highlighted is reset to
        // black.
        row.setTextColor(position == selectedIndex ? Color.parseColor("#037BFF") : Color.BLACK);
        return row;
    }
}
