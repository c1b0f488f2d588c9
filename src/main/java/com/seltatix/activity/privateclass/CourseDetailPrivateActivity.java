package com.seltatix.activity.privateclass;

import com.seltatix.activity.main.BaseActivity;

/**
 * The private class page (details and booked members); here only as the screen the rating result
 * opens, so that it compiles. The page itself is built with the private-class screens.
 */
public class CourseDetailPrivateActivity extends BaseActivity {
}
