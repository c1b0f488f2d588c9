/*
 * Placeholder tab page that shows a single centred text filling its container, built in code with
 * no layout file. As a TabBaseFragment it reports its class simple name as the tab title and does
 * nothing when selected.
 */
package com.seltatix.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StoreManagementFragment extends TabBaseFragment {

    public final static String TAG = StoreManagementFragment.class.getSimpleName();

    public StoreManagementFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context comes from container, so this needs a non-null container.
        TextView textView = new TextView(container.getContext());
        textView.setText("门店管理");
        ((TextView) textView).setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public String getTabTitle() {
        // TAG is the class simple name, so the title equals the tag.
        return TAG;
    }

    @Override
    public void onTabSelected(int prevIndex) {

    }
}
