/*
 * Wires HealthPromiseCardActivity's views for ButterKnife. bind looks up each annotated id in the
 * source, casts the view to the field's type and stores it on the target. It also attaches a
 * debounced listener to each of the three clickable views, and all three route to onViewClicked.
 * unbind clears the same eight fields, so the activity holds no view references once it is
 * unbound.
 */
package com.seltatix.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class HealthPromiseCardActivity$$ViewBinder<T extends com.seltatix.activity.HealthPromiseCardActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a renamed or removed view breaks binding instead of leaving a null field.
    View view = (View)finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = ((ImageButton)finder.castView(view, R.id.btn_left, "field 'btnLeft'"));
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // starts a screen once. doClick passes on the tapped view so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.btnRight = ((ImageButton)finder.castView((View)finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'"));
    target.imgBellStatus = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'"), R.id.img_bell_status, "field 'imgBellStatus'"));
    // The local view is reused for each clickable id, so its listener must be attached before view
    // moves on to the next lookup.
    view = (View)finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = ((Button)finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.tvRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'"));
    target.toolBar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'"));
    view = (View)finder.findRequiredView(source, R.id.txt_see_guide, "field 'txtSeeGuide' and method 'onViewClicked'");
    target.txtSeeGuide = ((TextView)finder.castView(view, R.id.txt_see_guide, "field 'txtSeeGuide'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  /**
   * Only the field references are cleared here; the listeners set in bind stay on the views.
   */
  public void unbind(T target)
  {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.imgBellStatus = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.txtSeeGuide = null;
  }
}
