/*
 * Shows the staff home screen: a settings button and four radio-button tabs, each wired to call
 * selectTab with its position. selectTab keeps one tab fragment visible at a time. It hides the
 * fragment of the previous tab, then adds a new fragment under the tag from
 * TabBaseFragment.getTabTag on first use, or shows the one already there. currentIndex carries the
 * shown tab from one call to the next.
 */
package com.seltatix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.setting.SettingActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.fragment.TabBaseFragment;

/**
 * The pool staff's home: a bottom tab bar over the four tab fragments. A tab's fragment is made
 * the first time it is chosen and found again by its tag; tapping the current tab again hands its
 * index to the fragment's onTabSelected.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Order matters: a button's position in this array is the index passed to selectTab, getTabTag
     * and TabBaseFragment.newTabFragment.
     */
    private static final int[] TAB_IDS = {R.id.rb_tab_shop, R.id.rb_tab_health, R.id.rb_tab_pool, R.id.rb_tab_guide};

    /**
     * -1 means no tab has been shown yet, so the first selectTab call looks up nothing and hides
     * nothing.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivity(this);
        setContentView(R.layout.activity_home);
        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_home_tabs);
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            }
        });
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // Checking a button in code does not run its click listener, so the first tab is selected
        // explicitly on the next line.
        tabs.check(TAB_IDS[0]);
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        // The shown fragment is found again through its tag in the fragment manager instead of a
        // stored reference.
        TabBaseFragment current = currentIndex < 0 ? null
                : (TabBaseFragment) manager.findFragmentByTag(TabBaseFragment.getTabTag(currentIndex));
        if (index == currentIndex) {
            current.onTabSelected(index);
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        String tag = TabBaseFragment.getTabTag(index);
        TabBaseFragment fragment = (TabBaseFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            transaction.add(R.id.fl_home_content, TabBaseFragment.newTabFragment(index, null), tag);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        // Recorded so the next call knows which fragment to hide, or that the same tab was tapped
        // again.
        currentIndex = index;
    }
}
