/*
 * Connects the activity's layout views to its fields and click handling. bind looks up each id in
 * source through the finder, casts the view and assigns it to the matching field. For btn_left,
 * btn_login and btn_have_send it also installs a debouncing listener that forwards to
 * onViewClicked, so one method handles all three. Each lookup is required, so a layout without one
 * of these ids fails during bind. unbind nulls every field but leaves the listeners on the views.
 */
package com.seltatix.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since it only
 * touches fields and onViewClicked.
 */
public class SendMessageForRegisterActivity$$ViewBinder<T extends SendMessageForRegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method that need this view, for use in the
        // failure message when the id is missing.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The debouncing listener drops rapid repeat clicks, so one tap does not trigger
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here on are only assigned to fields and get no click handling.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
        target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
        target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt1, "field 'txt1'");
        target.txt1 = finder.castView(view, R.id.txt1, "field 'txt1'");
        view = finder.findRequiredView(source, R.id.txt2, "field 'txt2'");
        target.txt2 = finder.castView(view, R.id.txt2, "field 'txt2'");
        view = finder.findRequiredView(source, R.id.txt3, "field 'txt3'");
        target.txt3 = finder.castView(view, R.id.txt3, "field 'txt3'");
        view = finder.findRequiredView(source, R.id.txt4, "field 'txt4'");
        target.txt4 = finder.castView(view, R.id.txt4, "field 'txt4'");
        // This view's clicks reach onViewClicked, which starts the polling loop.
        view = finder.findRequiredView(source, R.id.btn_have_send, "field 'btnHaveSend' and method 'onViewClicked'");
        target.btnHaveSend = finder.castView(view, R.id.btn_have_send, "field 'btnHaveSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_forget_info, "field 'txtForgetInfo'");
        target.txtForgetInfo = finder.castView(view, R.id.txt_forget_info, "field 'txtForgetInfo'");
        view = finder.findRequiredView(source, R.id.txt_phone_login, "field 'txtPhoneLogin'");
        target.txtPhoneLogin = finder.castView(view, R.id.txt_phone_login, "field 'txtPhoneLogin'");
    }

    /**
     * Clearing the fields stops the activity from holding the views after unbinding; the views
     * keep their listeners.
     */
    @Override public void unbind(T target) {
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.btnLogin = null;
        target.txt1 = null;
        target.txt2 = null;
        target.txt3 = null;
        target.txt4 = null;
        target.btnHaveSend = null;
        target.txtForgetInfo = null;
        target.txtPhoneLogin = null;
    }
}
