/*
 * Shows the member home screen with a settings button and three tabs. All three tab fragments are
 * added to one container in onCreate, each under the tag "tab" followed by its position. Every tab
 * click calls selectTab, which shows the chosen fragment and hides every other one in a single
 * transaction. After that transaction commits, exactly one tab fragment is visible.
 */
package com.seltatix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.setting.SettingActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.fragment.homefragment.HomeFragment;
import com.seltatix.fragment.homefragment.MyBusinessFragment;
import com.seltatix.fragment.homefragment.TaskFragment;

/**
 * The member's home: a bottom tab bar over the home, my-business and task fragments, all made at
 * the start; choosing a tab shows its fragment and hides the others.
 */
public class MainActivity extends BaseActivity {

    /**
     * A button's position here must match the position of its fragment in tabs, because both are
     * indexed by the same i.
     */
    private static final int[] TAB_IDS = {R.id.rb_tab_home, R.id.rb_tab_business, R.id.rb_tab_task};

    /**
     * These instances are used only when the fragment manager holds no fragment under the same
     * tag; otherwise the loop replaces them.
     */
    private final Fragment[] tabs = {new HomeFragment(), new MyBusinessFragment(), new TaskFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivity(this);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            // After the activity is recreated, the fragment manager may already hold this tab
            // under its tag. Reusing that fragment avoids adding a second copy on top of it.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
            } else {
                transaction.add(R.id.fl_main_content, tabs[i], "tab" + i);
            }
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
        }
        // All tabs are added in this commit before selectTab(0) queues its show and hide
        // transaction, so that transaction acts on fragments that are already added.
        transaction.commit();
        ((RadioGroup) findViewById(R.id.rg_main_tabs)).check(TAB_IDS[0]);
        selectTab(0);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
    }
}
