package com.seltatix.activity.main;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

public class MemberShipCardDetailActivity$$ViewBinder<T extends com.seltatix.activity.main.MemberShipCardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each step overwrites it, so each listener is
    // attached before the next lookup replaces the reference.
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is missing
    // from the layout; btn_left gets both a field and a click listener.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been fully
    // dispatched, which keeps a quick double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes on the view it received, so onViewClicked can switch on that view's id.
        target.onViewClicked(p0);
      }
    });
    // tv_title is wired the same way, although onViewClicked has no case for its id.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the lookups only fill fields, except rl_show2, which also gets the click forwarder.
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
    target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
    view = finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'");
    target.btnRightTxt = finder.castView(view, R.id.btn_right_txt, "field 'btnRightTxt'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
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
    view = finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'");
    target.txtSubjectName = finder.castView(view, R.id.txt_subject_name, "field 'txtSubjectName'");
    view = finder.findRequiredView(source, R.id.txt_name1, "field 'txtName1'");
    target.txtName1 = finder.castView(view, R.id.txt_name1, "field 'txtName1'");
    view = finder.findRequiredView(source, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    target.txtCreditBeanCost = finder.castView(view, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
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
    view = finder.findRequiredView(source, R.id.rl_show2, "field 'rlShow2' and method 'onViewClicked'");
    target.rlShow2 = finder.castView(view, R.id.rl_show2, "field 'rlShow2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // viewShow1 is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.view_show1, "field 'viewShow1'");
    target.viewShow1 = view;
    view = finder.findRequiredView(source, R.id.txt_name5, "field 'txtName5'");
    target.txtName5 = finder.castView(view, R.id.txt_name5, "field 'txtName5'");
    view = finder.findRequiredView(source, R.id.txt_value5, "field 'txtValue5'");
    target.txtValue5 = finder.castView(view, R.id.txt_value5, "field 'txtValue5'");
    view = finder.findRequiredView(source, R.id.rl_show1, "field 'rlShow1'");
    target.rlShow1 = finder.castView(view, R.id.rl_show1, "field 'rlShow1'");
    view = finder.findRequiredView(source, R.id.lv_trainer, "field 'lvTrainer'");
    target.lvTrainer = finder.castView(view, R.id.lv_trainer, "field 'lvTrainer'");
    // The remaining ids have no field in the activity. They are looked up only to attach the click
    // forwarder, and their descriptions name only the method.
    view = finder.findRequiredView(source, R.id.rl_class_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_use_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stop_card_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_product_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnRightTxt = null;
    target.tvRight = null;
    target.toolBar = null;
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
    target.txtSubjectName = null;
    target.txtName1 = null;
    target.txtCreditBeanCost = null;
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
  }
}
