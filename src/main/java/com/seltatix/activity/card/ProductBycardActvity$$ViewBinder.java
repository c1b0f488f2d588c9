/*
 * Binds the views of a ProductBycardActvity to its annotated fields, wires two click handlers, and
 * releases the fields again. bind looks up each id in source through the ButterKnife finder, casts
 * the view to the field's widget type and stores it on the target. The btn_left and btn_right_txt
 * views also get a listener that forwards to target.onViewClicked. unbind clears the same nine
 * fields that bind sets.
 */
package com.seltatix.activity.card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;

public class ProductBycardActvity$$ViewBinder<T extends com.seltatix.activity.card.ProductBycardActvity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails instead of returning null when source has no view with this id, and
    // the text names the field and method in that error.
    View view = (View)finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    // castView fails here if the view found under btn_left is not an ImageButton.
    target.btnLeft = ((ImageButton)finder.castView(view, R.id.btn_left, "field 'btnLeft'"));
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    target.btnRight = ((ImageButton)finder.castView((View)finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'"));
    // The view local is reused for the second clickable view; both listeners pass the clicked
    // view, so onViewClicked tells them apart by id.
    view = (View)finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
    target.btnRightTxt = ((Button)finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'"));
    target.toolBar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'"));
    target.rlNoData = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'"));
    target.rvSubjects = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.rv_subjects, "field 'rvSubjects'"), R.id.rv_subjects, "field 'rvSubjects'"));
    target.layoutRefresh = ((BGARefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_refresh, "field 'layoutRefresh'"), R.id.layout_refresh, "field 'layoutRefresh'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Nulling every field stops the target from holding view references after unbinding; the
    // listeners set in bind stay on the views.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.rlNoData = null;
    target.rvSubjects = null;
    target.layoutRefresh = null;
  }
}
