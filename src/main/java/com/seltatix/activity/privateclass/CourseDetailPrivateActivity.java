package com.seltatix.activity.privateclass;

import com.seltatix.activity.main.BaseActivity;

/**
 * The private class page (its details, diary and booked members). Only opened by class here; its
 * content comes with the private-class screens.
 */
public class CourseDetailPrivateActivity extends BaseActivity {
}
