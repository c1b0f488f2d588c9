/*
 * Reports the name and value at the tapped position, then dismisses. names and values must be
 * parallel lists of Strings at least as long as the list, or the cast or the index lookup fails.
 */
package com.seltatix.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class ShopClassClickListener implements AdapterView.OnItemClickListener {
    ArrayList names;
    ArrayList values;
    Dialog dialog;
    DialogUtil.DialogShopClassClickListener listener;

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        listener.onShopClassSelected((String) names.get(position), (String) values.get(position));
        dialog.dismiss();
    }
}
