/*
 * Connects SplashActivity's annotated fields to its layout and sends taps on tv_register, tv_login
 * and img_shift to onViewClicked. bind looks up each id in source, casts the view into its field
 * and wraps the three clickable views in a DebouncingOnClickListener; unbind clears the fields.
 */
package com.seltatix.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the given description, so the layout must
    // contain all six views.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_bg and iv_logo are bound without listeners; their fields are what playLogoAnimation
    // fades.
    target.rlBg = finder.castView(finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'"), R.id.rl_bg, "field 'rlBg'");
    target.ivLogo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'");
    target.vLogo = finder.castView(finder.findRequiredView(source, R.id.v_logo, "field 'vLogo'"), R.id.v_logo, "field 'vLogo'");
    view = finder.findRequiredView(source, R.id.img_shift, "field 'imgShift' and method 'onViewClicked'");
    target.imgShift = finder.castView(view, R.id.img_shift, "field 'imgShift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all six fields, including the ones that have no click handler.
    target.tvRegister = null;
    target.tvLogin = null;
    target.rlBg = null;
    target.ivLogo = null;
    target.vLogo = null;
    target.imgShift = null;
  }
}
