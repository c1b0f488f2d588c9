/*
 * Connects ClassCardDetailActivity's @Bind fields to the views in its layout and routes taps to
 * onViewClicked. bind looks up each id in source with findRequiredView, casts the result to the
 * field's type and stores it on target. Ids that also appear in the activity's @OnClick list get a
 * DebouncingOnClickListener that forwards the tapped view to onViewClicked. unbind nulls every
 * field that bind assigned, so the activity's view fields must not be used after it runs.
 */
package com.seltatix.activity.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

/**
 * T is bounded by ClassCardDetailActivity so bind can write the activity's package-private fields
 * directly, which works because both classes share one package.
 */
public class ClassCardDetailActivity$$ViewBinder<T extends com.seltatix.activity.main.ClassCardDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each step must use the view it just found
        // before the next lookup overwrites it.
        View view;
        // findRequiredView throws, naming this description, if the id is absent from source, so a
        // layout that lacks any of these ids fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass. Its flag is shared by all such listeners, so a quick double tap, even
        // across two bound views, reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title view is bound for clicks too, and onViewClicked receives it like any other
        // tapped view.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click binding only get the cast view; castView reports this description
        // if the view in the layout has a different type.
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
        target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
        target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // Each lookup-and-cast pair stands alone, so adding a bound field takes one more pair here
        // and a matching null in unbind.
        view = finder.findRequiredView(source, R.id.ll_card_info, "field 'llCardInfo'");
        target.llCardInfo = finder.castView(view, R.id.ll_card_info, "field 'llCardInfo'");
        view = finder.findRequiredView(source, R.id.txt_system_num, "field 'txtSystemNum'");
        target.txtSystemNum = finder.castView(view, R.id.txt_system_num, "field 'txtSystemNum'");
        view = finder.findRequiredView(source, R.id.rl_card, "field 'rlCard'");
        target.rlCard = finder.castView(view, R.id.rl_card, "field 'rlCard'");
        view = finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'");
        target.txtClassType = finder.castView(view, R.id.txt_class_type, "field 'txtClassType'");
        view = finder.findRequiredView(source, R.id.txt_club_name, "field 'txtClubName'");
        target.txtClubName = finder.castView(view, R.id.txt_club_name, "field 'txtClubName'");
        view = finder.findRequiredView(source, R.id.txt_place_name, "field 'txtPlaceName'");
        target.txtPlaceName = finder.castView(view, R.id.txt_place_name, "field 'txtPlaceName'");
        view = finder.findRequiredView(source, R.id.txt_limit_num, "field 'txtLimitNum'");
        target.txtLimitNum = finder.castView(view, R.id.txt_limit_num, "field 'txtLimitNum'");
        // The txtN and txtV pairs receive the labels and formatted dates that the activity's
        // handler writes.
        view = finder.findRequiredView(source, R.id.txt_n1, "field 'txtN1'");
        target.txtN1 = finder.castView(view, R.id.txt_n1, "field 'txtN1'");
        view = finder.findRequiredView(source, R.id.txt_v1, "field 'txtV1'");
        target.txtV1 = finder.castView(view, R.id.txt_v1, "field 'txtV1'");
        view = finder.findRequiredView(source, R.id.txt_n2, "field 'txtN2'");
        target.txtN2 = finder.castView(view, R.id.txt_n2, "field 'txtN2'");
        view = finder.findRequiredView(source, R.id.txt_v2, "field 'txtV2'");
        target.txtV2 = finder.castView(view, R.id.txt_v2, "field 'txtV2'");
        view = finder.findRequiredView(source, R.id.txt_n3, "field 'txtN3'");
        target.txtN3 = finder.castView(view, R.id.txt_n3, "field 'txtN3'");
        view = finder.findRequiredView(source, R.id.txt_v3, "field 'txtV3'");
        target.txtV3 = finder.castView(view, R.id.txt_v3, "field 'txtV3'");
        view = finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'");
        target.txtName2 = finder.castView(view, R.id.txt_name2, "field 'txtName2'");
        view = finder.findRequiredView(source, R.id.txt_sign_bean, "field 'txtSignBean'");
        target.txtSignBean = finder.castView(view, R.id.txt_sign_bean, "field 'txtSignBean'");
        view = finder.findRequiredView(source, R.id.txt_name3, "field 'txtName3'");
        target.txtName3 = finder.castView(view, R.id.txt_name3, "field 'txtName3'");
        view = finder.findRequiredView(source, R.id.txt_value1, "field 'txtValue1'");
        target.txtValue1 = finder.castView(view, R.id.txt_value1, "field 'txtValue1'");
        view = finder.findRequiredView(source, R.id.txt_name4, "field 'txtName4'");
        target.txtName4 = finder.castView(view, R.id.txt_name4, "field 'txtName4'");
        view = finder.findRequiredView(source, R.id.txt_value2, "field 'txtValue2'");
        target.txtValue2 = finder.castView(view, R.id.txt_value2, "field 'txtValue2'");
        view = finder.findRequiredView(source, R.id.rl_show2, "field 'rlShow2'");
        target.rlShow2 = finder.castView(view, R.id.rl_show2, "field 'rlShow2'");
        // viewShow1 is declared as a plain View, so the found view is assigned without castView.
        view = finder.findRequiredView(source, R.id.view_show1, "field 'viewShow1'");
        target.viewShow1 = view;
        view = finder.findRequiredView(source, R.id.txt_name5, "field 'txtName5'");
        target.txtName5 = finder.castView(view, R.id.txt_name5, "field 'txtName5'");
        view = finder.findRequiredView(source, R.id.txt_value5, "field 'txtValue5'");
        target.txtValue5 = finder.castView(view, R.id.txt_value5, "field 'txtValue5'");
        view = finder.findRequiredView(source, R.id.rl_show1, "field 'rlShow1'");
        target.rlShow1 = finder.castView(view, R.id.rl_show1, "field 'rlShow1'");
        // The layout's lv_trainer must be a NoSlideListView for this cast to succeed; initView
        // then sets the trainer adapter on it.
        view = finder.findRequiredView(source, R.id.lv_trainer, "field 'lvTrainer'");
        target.lvTrainer = finder.castView(view, R.id.lv_trainer, "field 'lvTrainer'");
        view = finder.findRequiredView(source, R.id.img_bell_status, "field 'imgBellStatus'");
        target.imgBellStatus = finder.castView(view, R.id.img_bell_status, "field 'imgBellStatus'");
        // From here the record and order rows get both a field and a click listener, and every
        // listener forwards to the same onViewClicked, which switches on the view id.
        view = finder.findRequiredView(source, R.id.ll_stop_card_record, "field 'llStopCardRecord' and method 'onViewClicked'");
        target.llStopCardRecord = finder.castView(view, R.id.ll_stop_card_record, "field 'llStopCardRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_use_record, "field 'llUseRecord' and method 'onViewClicked'");
        target.llUseRecord = finder.castView(view, R.id.ll_use_record, "field 'llUseRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_product_order, "field 'llProductOrder' and method 'onViewClicked'");
        target.llProductOrder = finder.castView(view, R.id.ll_product_order, "field 'llProductOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_change_order, "field 'llChangeOrder' and method 'onViewClicked'");
        target.llChangeOrder = finder.castView(view, R.id.ll_change_order, "field 'llChangeOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_class_type is the row whose click opens the card kind screen through onViewClicked.
        view = finder.findRequiredView(source, R.id.rl_class_type, "field 'rlClassType' and method 'onViewClicked'");
        target.rlClassType = finder.castView(view, R.id.rl_class_type, "field 'rlClassType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txtUseClassType receives the class type label that the handler sets.
        view = finder.findRequiredView(source, R.id.txt_use_class_type, "field 'txtUseClassType'");
        target.txtUseClassType = finder.castView(view, R.id.txt_use_class_type, "field 'txtUseClassType'");
        view = finder.findRequiredView(source, R.id.txt_select_trainer, "field 'txtSelectTrainer'");
        target.txtSelectTrainer = finder.castView(view, R.id.txt_select_trainer, "field 'txtSelectTrainer'");
        // rl_select_trainer is the last click binding; rl_use_class_type below is only stored as a
        // field.
        view = finder.findRequiredView(source, R.id.rl_select_trainer, "field 'rlSelectTrainer' and method 'onViewClicked'");
        target.rlSelectTrainer = finder.castView(view, R.id.rl_select_trainer, "field 'rlSelectTrainer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_use_class_type, "field 'rlUseClassType'");
        target.rlUseClassType = finder.castView(view, R.id.rl_use_class_type, "field 'rlUseClassType'");
    }

    @Override
    public void unbind(T target) {
        target.btnLeft = null;
        target.tvTitle = null;
        target.toolBar = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.llCardInfo = null;
        target.txtSystemNum = null;
        target.rlCard = null;
        target.txtClassType = null;
        target.txtClubName = null;
        target.txtPlaceName = null;
        target.txtLimitNum = null;
        target.txtN1 = null;
        target.txtV1 = null;
        target.txtN2 = null;
        target.txtV2 = null;
        target.txtN3 = null;
        target.txtV3 = null;
        target.txtName2 = null;
        target.txtSignBean = null;
        target.txtName3 = null;
        target.txtValue1 = null;
        target.txtName4 = null;
        target.txtValue2 = null;
        target.rlShow2 = null;
        target.viewShow1 = null;
        target.txtName5 = null;
        target.txtValue5 = null;
        target.rlShow1 = null;
        target.lvTrainer = null;
        target.imgBellStatus = null;
        target.llStopCardRecord = null;
        target.llUseRecord = null;
        target.llProductOrder = null;
        target.llChangeOrder = null;
        target.rlClassType = null;
        target.txtUseClassType = null;
        target.txtSelectTrainer = null;
        target.rlSelectTrainer = null;
        target.rlUseClassType = null;
    }
}
