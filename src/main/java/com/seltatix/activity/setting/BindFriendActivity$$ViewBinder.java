/*
 * Connects BindFriendActivity to its layout. bind looks up each view by id in the given source,
 * casts it into the matching field of the target, and attaches debounced click listeners that call
 * back into the activity's onViewClicked overloads. unbind then clears every field that bind set,
 * so bind must run first and unbind only once the views are no longer needed.
 */
package com.seltatix.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class BindFriendActivity$$ViewBinder<T extends com.seltatix.activity.setting.BindFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; every listener below is attached to the view found just before it,
    // so each lookup and its listener must stay together and in this order.
    View view;
    // findRequiredView fails when the id is absent from source instead of returning null; the
    // quoted description names the field and method in that failure's message.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // finished being dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other five listeners, btn_right goes to the no-argument onViewClicked, so the
        // clicked View is not passed on.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    // The text label and its enclosing row both forward to onViewClicked(View), which treats the
    // two ids alike, so tapping either one starts the same WeChat path.
    view = finder.findRequiredView(source, R.id.tv_bind_weixin, "field 'tvBindWeixin' and method 'onViewClicked'");
    target.tvBindWeixin = finder.castView(view, R.id.tv_bind_weixin, "field 'tvBindWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin_state, "field 'tvWeixinState'");
    target.tvWeixinState = finder.castView(view, R.id.tv_weixin_state, "field 'tvWeixinState'");
    view = finder.findRequiredView(source, R.id.iv_weixin_right, "field 'ivWeixinRight'");
    target.ivWeixinRight = finder.castView(view, R.id.iv_weixin_right, "field 'ivWeixinRight'");
    view = finder.findRequiredView(source, R.id.rl_bind_weixin, "field 'rlBindWeixin' and method 'onViewClicked'");
    target.rlBindWeixin = finder.castView(view, R.id.rl_bind_weixin, "field 'rlBindWeixin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing for the Alipay label and row: both ids reach one case in onViewClicked(View).
    view = finder.findRequiredView(source, R.id.tv_bind_alipay, "field 'tvBindAlipay' and method 'onViewClicked'");
    target.tvBindAlipay = finder.castView(view, R.id.tv_bind_alipay, "field 'tvBindAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alipay_state, "field 'tvAlipayState'");
    target.tvAlipayState = finder.castView(view, R.id.tv_alipay_state, "field 'tvAlipayState'");
    view = finder.findRequiredView(source, R.id.iv_alipay_right, "field 'ivAlipayRight'");
    target.ivAlipayRight = finder.castView(view, R.id.iv_alipay_right, "field 'ivAlipayRight'");
    view = finder.findRequiredView(source, R.id.rl_bind_alipay, "field 'rlBindAlipay' and method 'onViewClicked'");
    target.rlBindAlipay = finder.castView(view, R.id.rl_bind_alipay, "field 'rlBindAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutContacts gets no listener; the view is only stored in the field.
    view = finder.findRequiredView(source, R.id.layout_contacts, "field 'layoutContacts'");
    target.layoutContacts = finder.castView(view, R.id.layout_contacts, "field 'layoutContacts'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same fifteen fields that bind assigned, so the activity keeps no view references
    // after unbinding.
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.tvBindWeixin = null;
    target.tvWeixinState = null;
    target.ivWeixinRight = null;
    target.rlBindWeixin = null;
    target.tvBindAlipay = null;
    target.tvAlipayState = null;
    target.ivAlipayRight = null;
    target.rlBindAlipay = null;
    target.layoutContacts = null;
  }
}
