/*
 * Binds ScanReturnSuccessActivity's ten annotated fields for ButterKnife. It also attaches
 * debounced click listeners to the three views its onViewClicked handles: the back arrow, continue
 * and return. Each lookup requires the id to exist and the view to match the field's type, and
 * otherwise fails with the quoted field name. unbind nulls all ten fields in the same order they
 * were bound.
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

public class ScanReturnSuccessActivity$$ViewBinder<T extends com.seltatix.activity.ScanReturnSuccessActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description names both the field and the method, so a missing id reports that both
    // bindings failed.
    View view = (View)finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = ((ImageButton)finder.castView(view, R.id.btn_left, "field 'btnLeft'"));
    // Every listener calls the same onViewClicked, which tells the views apart by id. Debouncing
    // ignores a repeat tap that arrives right after the first, so finish or the event post runs
    // once for a quick double tap.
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
    // Unlike in HealthPromiseCardActivity, btn_right_txt is bound here as a field only, with no
    // listener, since this activity's onViewClicked does not list it.
    target.btnRightTxt = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'"));
    target.tvRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'"));
    target.toolBar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'"));
    target.txtDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'"));
    view = (View)finder.findRequiredView(source, R.id.txt_go_on, "field 'txtGoOn' and method 'onViewClicked'");
    target.txtGoOn = ((TextView)finder.castView(view, R.id.txt_go_on, "field 'txtGoOn'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // view is reassigned only after the previous listener is attached, so each listener stays on
    // its own view.
    view = (View)finder.findRequiredView(source, R.id.txt_return, "field 'txtReturn' and method 'onViewClicked'");
    target.txtReturn = ((TextView)finder.castView(view, R.id.txt_return, "field 'txtReturn'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  /**
   * Listeners set in bind are not removed; only the field references are cleared.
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
    target.txtDate = null;
    target.txtGoOn = null;
    target.txtReturn = null;
  }
}
