/*
 * Sets the activity_test layout on creation and does nothing else.
 */
package com.seltatix.activity.main;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.seltatix.R;

/**
 * 测试 activity
 */
public class TestActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
