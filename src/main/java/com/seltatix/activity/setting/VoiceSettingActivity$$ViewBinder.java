/*
 * Attaches VoiceSettingActivity's annotated fields and onViewClicked to its layout. bind finds
 * each required id, casts it into the target's field and, for btn_left, btn_right, voice_opener
 * and rl_voice_setting, adds a DebouncingOnClickListener that passes the clicked view to
 * onViewClicked. A missing id makes bind fail with the field description. unbind nulls the same
 * eight fields and leaves the listeners on the views.
 */
package com.seltatix.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

public class VoiceSettingActivity$$ViewBinder<T extends com.seltatix.activity.setting.VoiceSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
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
    // The switch gets a plain click listener, so onViewClicked runs on every tap, and the
    // activity, not a checked-change callback, decides the resulting state.
    view = finder.findRequiredView(source, R.id.voice_opener, "field 'voiceOpener' and method 'onViewClicked'");
    target.voiceOpener = finder.castView(view, R.id.voice_opener, "field 'voiceOpener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row forwards to the same handler as the switch, and onViewClicked handles both ids in
    // one case, so tapping either one toggles the setting.
    view = finder.findRequiredView(source, R.id.rl_voice_setting, "field 'rlVoiceSetting' and method 'onViewClicked'");
    target.rlVoiceSetting = finder.castView(view, R.id.rl_voice_setting, "field 'rlVoiceSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Runs from ButterKnife.unbind in onDestroy; after that the fields are null, so nothing may use
   * them once the activity is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
    target.voiceOpener = null;
    target.rlVoiceSetting = null;
  }
}
