/*
 * Assigns CalendarActivity's five view fields from required ids in source, each cast to its
 * field's type, and unbind sets them back to null. No click listeners are attached here, so the
 * back button works only through the listener that initViews sets.
 */
package com.seltatix.activity.group;

import android.view.View;

import butterknife.ButterKnife;

import com.seltatix.R;

public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * Any of these ids missing from activity_calender makes findRequiredView fail, with the
   * description string naming the field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar'");
    target.llCalendar = finder.castView(view, R.id.ll_calendar, "field 'llCalendar'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.btn_left, "field 'imgLeft'");
  }

  @Override public void unbind(T target) {
    target.llCalendar = null;
    target.main = null;
    target.toolBar = null;
    target.tvTitle = null;
    target.imgLeft = null;
  }
}
