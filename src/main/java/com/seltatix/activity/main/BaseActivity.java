package com.seltatix.activity.main;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens; each sets its own content view and binds its views.
 */
public class BaseActivity extends AppCompatActivity {
}
