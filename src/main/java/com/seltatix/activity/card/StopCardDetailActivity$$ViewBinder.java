/*
 * Wires StopCardDetailActivity's view fields to the views in its layout and sends clicks on three
 * of those views to its onViewClicked method. bind finds each id in the source, casts the view to
 * the field's type and assigns it. unbind sets each field that bind assigned back to null, so the
 * activity stops holding its views. bind needs the layout to be in place already, which onCreate
 * ensures by calling setContentView before ButterKnife.bind.
 */
package com.seltatix.activity.card;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;

/**
 * Typed on T so the binder also accepts subclasses of the activity; it writes the package-private
 * fields directly, so it must stay in the activity's package.
 */
public class StopCardDetailActivity$$ViewBinder<T extends StopCardDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that gets both a field and a listener, so the listener is attached
        // to the same instance that was cast into the field.
        View view;
        // findRequiredView throws with this description when the id is missing from the source,
        // instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        // castView checks the found view against the field's declared type, here ImageButton, and
        // throws with the description when it does not match.
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap on back calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on so onViewClicked can branch on its id; btn_left,
                // btn_right_txt and txt_stop_card all share this one method.
                target.onViewClicked(v);
            }
        });
        // Views that are bound only as fields, with no listener, use the one-line form and leave
        // the shared view variable alone.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        // btnRightTxt gets a listener too, but onViewClicked has no case for its id, so a click on
        // it matches nothing in the switch.
        view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt' and method 'onViewClicked'");
        target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = finder.castView(finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        // Eight name and value pairs for the order rows: initViews fills the names and the handler
        // fills the values.
        target.txt1Name1 = finder.castView(finder.findRequiredView(source, R.id.txt1_name1, "field 'txt1Name1'"), R.id.txt1_name1, "field 'txt1Name1'");
        target.txt1V1 = finder.castView(finder.findRequiredView(source, R.id.txt1_v1, "field 'txt1V1'"), R.id.txt1_v1, "field 'txt1V1'");
        target.txt1Name2 = finder.castView(finder.findRequiredView(source, R.id.txt1_name2, "field 'txt1Name2'"), R.id.txt1_name2, "field 'txt1Name2'");
        target.txt1V2 = finder.castView(finder.findRequiredView(source, R.id.txt1_v2, "field 'txt1V2'"), R.id.txt1_v2, "field 'txt1V2'");
        target.txt1Name3 = finder.castView(finder.findRequiredView(source, R.id.txt1_name3, "field 'txt1Name3'"), R.id.txt1_name3, "field 'txt1Name3'");
        target.txt1V3 = finder.castView(finder.findRequiredView(source, R.id.txt1_v3, "field 'txt1V3'"), R.id.txt1_v3, "field 'txt1V3'");
        target.txt1Name4 = finder.castView(finder.findRequiredView(source, R.id.txt1_name4, "field 'txt1Name4'"), R.id.txt1_name4, "field 'txt1Name4'");
        target.txt1V4 = finder.castView(finder.findRequiredView(source, R.id.txt1_v4, "field 'txt1V4'"), R.id.txt1_v4, "field 'txt1V4'");
        target.txt1Name5 = finder.castView(finder.findRequiredView(source, R.id.txt1_name5, "field 'txt1Name5'"), R.id.txt1_name5, "field 'txt1Name5'");
        target.txt1V5 = finder.castView(finder.findRequiredView(source, R.id.txt1_v5, "field 'txt1V5'"), R.id.txt1_v5, "field 'txt1V5'");
        target.txt1Name6 = finder.castView(finder.findRequiredView(source, R.id.txt1_name6, "field 'txt1Name6'"), R.id.txt1_name6, "field 'txt1Name6'");
        target.txt1V6 = finder.castView(finder.findRequiredView(source, R.id.txt1_v6, "field 'txt1V6'"), R.id.txt1_v6, "field 'txt1V6'");
        target.txt1Name7 = finder.castView(finder.findRequiredView(source, R.id.txt1_name7, "field 'txt1Name7'"), R.id.txt1_name7, "field 'txt1Name7'");
        target.txt1V7 = finder.castView(finder.findRequiredView(source, R.id.txt1_v7, "field 'txt1V7'"), R.id.txt1_v7, "field 'txt1V7'");
        target.txt1Name8 = finder.castView(finder.findRequiredView(source, R.id.txt1_name8, "field 'txt1Name8'"), R.id.txt1_name8, "field 'txt1Name8'");
        target.txt1V8 = finder.castView(finder.findRequiredView(source, R.id.txt1_v8, "field 'txt1V8'"), R.id.txt1_v8, "field 'txt1V8'");
        target.txtDescrible = finder.castView(finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'"), R.id.txt_describle, "field 'txtDescrible'");
        // Three more name and value pairs for the rows below the description.
        target.txtName1 = finder.castView(finder.findRequiredView(source, R.id.txt_name1, "field 'txtName1'"), R.id.txt_name1, "field 'txtName1'");
        target.txtV1 = finder.castView(finder.findRequiredView(source, R.id.txt_v1, "field 'txtV1'"), R.id.txt_v1, "field 'txtV1'");
        target.txtName2 = finder.castView(finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'"), R.id.txt_name2, "field 'txtName2'");
        target.txtV2 = finder.castView(finder.findRequiredView(source, R.id.txt_v2, "field 'txtV2'"), R.id.txt_v2, "field 'txtV2'");
        target.txtName3 = finder.castView(finder.findRequiredView(source, R.id.txt_name3, "field 'txtName3'"), R.id.txt_name3, "field 'txtName3'");
        target.txtV3 = finder.castView(finder.findRequiredView(source, R.id.txt_v3, "field 'txtV3'"), R.id.txt_v3, "field 'txtV3'");
        // The third and last view with a listener; its clicks reach stopCard through
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.txt_stop_card, "field 'txtStopCard' and method 'onViewClicked'");
        target.txtStopCard = finder.castView(view, R.id.txt_stop_card, "field 'txtStopCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them. Any field added to bind must also be
        // cleared here, or the activity keeps a reference to the old view.
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.txt1Name1 = null;
        target.txt1V1 = null;
        target.txt1Name2 = null;
        target.txt1V2 = null;
        target.txt1Name3 = null;
        target.txt1V3 = null;
        target.txt1Name4 = null;
        target.txt1V4 = null;
        target.txt1Name5 = null;
        target.txt1V5 = null;
        target.txt1Name6 = null;
        target.txt1V6 = null;
        target.txt1Name7 = null;
        target.txt1V7 = null;
        target.txt1Name8 = null;
        target.txt1V8 = null;
        target.txtDescrible = null;
        target.txtName1 = null;
        target.txtV1 = null;
        target.txtName2 = null;
        target.txtV2 = null;
        target.txtName3 = null;
        target.txtV3 = null;
        target.txtStopCard = null;
    }
}
