/*
 * Connects SettingActivity's annotated fields and its onViewClicked handler to the views of the
 * inflated layout. bind looks up each id through the Finder, casts the view to the field's
 * declared type and stores it on the target. For the seven ids named in the @OnClick list it also
 * attaches a DebouncingOnClickListener that forwards the clicked view to onViewClicked, so the
 * handler can switch on its id. unbind only nulls the fields and leaves the listeners in place on
 * the views.
 */
package com.seltatix.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The bound on T lets bind write the package-visible fields and call onViewClicked directly on
 * SettingActivity or any subclass of it.
 */
public class SettingActivity$$ViewBinder<T extends com.seltatix.activity.setting.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup and before view is reassigned.
    View view;
    // findRequiredView fails with this description when the id is missing from the inflated
    // layout, so every id here must exist in activity_setting. The text names both the field and
    // the method so the failing binding can be found.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice; target is final so this listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get a field but no listener, so clicks on them never reach onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.about_layout_check, "field 'aboutLayoutCheck' and method 'onViewClicked'");
    target.aboutLayoutCheck = finder.castView(view, R.id.about_layout_check, "field 'aboutLayoutCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    // about_layout_protocol is stored as a field only and gets no listener, because its id is not
    // in the @OnClick list.
    view = finder.findRequiredView(source, R.id.about_layout_protocol, "field 'aboutLayoutProtocol'");
    target.aboutLayoutProtocol = finder.castView(view, R.id.about_layout_protocol, "field 'aboutLayoutProtocol'");
    view = finder.findRequiredView(source, R.id.tv_new_version, "field 'tvNewVersion'");
    target.tvNewVersion = finder.castView(view, R.id.tv_new_version, "field 'tvNewVersion'");
    view = finder.findRequiredView(source, R.id.tv_main_tech_support, "field 'tvMainTechSupport'");
    target.tvMainTechSupport = finder.castView(view, R.id.tv_main_tech_support, "field 'tvMainTechSupport'");
    view = finder.findRequiredView(source, R.id.call_layout_check, "field 'callLayoutCheck' and method 'onViewClicked'");
    target.callLayoutCheck = finder.castView(view, R.id.call_layout_check, "field 'callLayoutCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    view = finder.findRequiredView(source, R.id.tv_switch_name, "field 'tvSwitchName'");
    target.tvSwitchName = finder.castView(view, R.id.tv_switch_name, "field 'tvSwitchName'");
    view = finder.findRequiredView(source, R.id.tv_function, "field 'tvFunction'");
    target.tvFunction = finder.castView(view, R.id.tv_function, "field 'tvFunction'");
    view = finder.findRequiredView(source, R.id.layout_contacts, "field 'layoutContacts'");
    target.layoutContacts = finder.castView(view, R.id.layout_contacts, "field 'layoutContacts'");
    view = finder.findRequiredView(source, R.id.layout_footer, "field 'layoutFooter'");
    target.layoutFooter = finder.castView(view, R.id.layout_footer, "field 'layoutFooter'");
    // The last two clickable rows are bound the same way as the earlier ones, and onViewClicked
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rl_open_shop_code, "field 'rlOpenShopCode' and method 'onViewClicked'");
    target.rlOpenShopCode = finder.castView(view, R.id.rl_open_shop_code, "field 'rlOpenShopCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_receive_money, "field 'rlReceiveMoney' and method 'onViewClicked'");
    target.rlReceiveMoney = finder.castView(view, R.id.rl_receive_money, "field 'rlReceiveMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views; the click
   * listeners attached in bind stay on the views and still reference target.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.btnLogout = null;
    target.tvVersion = null;
    target.aboutLayoutCheck = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.tvProtocol = null;
    target.aboutLayoutProtocol = null;
    target.tvNewVersion = null;
    target.tvMainTechSupport = null;
    target.callLayoutCheck = null;
    target.tvSwitch = null;
    target.tvSwitchName = null;
    target.tvFunction = null;
    target.layoutContacts = null;
    target.layoutFooter = null;
    target.rlOpenShopCode = null;
    target.rlReceiveMoney = null;
  }
}
