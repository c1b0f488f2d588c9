/*
 * Copies the views of the course detail layout into the fragment's fields, wires two clickable
 * views, and later clears those fields. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. The club name text and the class type row also get
 * a click listener that forwards to target.onViewClicked. unbind nulls each field that bind set
 * and nothing else. The fragment reaches bind through ButterKnife.bind in onCreateView and unbind
 * through ButterKnife.unbind in onDestroyView, so the fields hold views only between those two
 * calls.
 */
package com.seltatix.fragment.groupfragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The bound on T lets this binder serve the fragment and its subclasses. It writes the fragment's
 * fields directly, which works because they are package-private and this class shares their
 * package.
 */
public class CourseDetailFragment$$ViewBinder<T extends CourseDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not in the inflated source, and it puts the description
   * string in the error. A layout that lacks any of these ids therefore fails here, at bind time,
   * instead of later with a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before the variable is
    // reassigned to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'");
    target.txtClassType = finder.castView(view, R.id.txt_class_type, "field 'txtClassType'");
    // The description names the handler method as well as the field, so a missing-view error also
    // points at the click binding.
    view = finder.findRequiredView(source, R.id.txt_club_name, "field 'txtClubName' and method 'onViewClicked'");
    target.txtClubName = finder.castView(view, R.id.txt_club_name, "field 'txtClubName'");
    // DebouncingOnClickListener ignores further taps until its posted reset runs, so a quick
    // double tap is handled once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // target is final, so the anonymous listener can capture it. Both clickable views share
          // this one handler method, which branches on the clicked view's id.
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_place_name, "field 'txtPlaceName'");
    target.txtPlaceName = finder.castView(view, R.id.txt_place_name, "field 'txtPlaceName'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.txt_trainer_name, "field 'txtTrainerName'");
    target.txtTrainerName = finder.castView(view, R.id.txt_trainer_name, "field 'txtTrainerName'");
    view = finder.findRequiredView(source, R.id.txt_trainer_num, "field 'txtTrainerNum'");
    target.txtTrainerNum = finder.castView(view, R.id.txt_trainer_num, "field 'txtTrainerNum'");
    view = finder.findRequiredView(source, R.id.lv_trainer, "field 'lvTrainer'");
    target.lvTrainer = finder.castView(view, R.id.lv_trainer, "field 'lvTrainer'");
    view = finder.findRequiredView(source, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    target.txtCreditBeanCost = finder.castView(view, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
    view = finder.findRequiredView(source, R.id.txt_CreditBeanDoneBack, "field 'txtCreditBeanDoneBack'");
    target.txtCreditBeanDoneBack = finder.castView(view, R.id.txt_CreditBeanDoneBack, "field 'txtCreditBeanDoneBack'");
    view = finder.findRequiredView(source, R.id.txt_sign_bean, "field 'txtSignBean'");
    target.txtSignBean = finder.castView(view, R.id.txt_sign_bean, "field 'txtSignBean'");
    view = finder.findRequiredView(source, R.id.txt_class_num_in_money, "field 'txtClassNumInMoney'");
    target.txtClassNumInMoney = finder.castView(view, R.id.txt_class_num_in_money, "field 'txtClassNumInMoney'");
    view = finder.findRequiredView(source, R.id.txt_used_coin, "field 'txtUsedCoin'");
    target.txtUsedCoin = finder.castView(view, R.id.txt_used_coin, "field 'txtUsedCoin'");
    view = finder.findRequiredView(source, R.id.txt_card_money, "field 'txtCardMoney'");
    target.txtCardMoney = finder.castView(view, R.id.txt_card_money, "field 'txtCardMoney'");
    view = finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'");
    target.txtDescrible = finder.castView(view, R.id.txt_describle, "field 'txtDescrible'");
    view = finder.findRequiredView(source, R.id.txt_prefor_know, "field 'txtPreforKnow'");
    target.txtPreforKnow = finder.castView(view, R.id.txt_prefor_know, "field 'txtPreforKnow'");
    view = finder.findRequiredView(source, R.id.txt_limit_num, "field 'txtLimitNum'");
    target.txtLimitNum = finder.castView(view, R.id.txt_limit_num, "field 'txtLimitNum'");
    view = finder.findRequiredView(source, R.id.rl_no_card_sale, "field 'rlNoCardSale'");
    target.rlNoCardSale = finder.castView(view, R.id.rl_no_card_sale, "field 'rlNoCardSale'");
    view = finder.findRequiredView(source, R.id.txt_cancle_know, "field 'txtCancleKnow'");
    target.txtCancleKnow = finder.castView(view, R.id.txt_cancle_know, "field 'txtCancleKnow'");
    // This is the second view that is both stored in a field and given the shared click
    // forwarding.
    view = finder.findRequiredView(source, R.id.rl_class_type, "field 'rlClassType' and method 'onViewClicked'");
    target.rlClassType = finder.castView(view, R.id.rl_class_type, "field 'rlClassType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_book_start_time, "field 'txtBookStartTime'");
    target.txtBookStartTime = finder.castView(view, R.id.txt_book_start_time, "field 'txtBookStartTime'");
    view = finder.findRequiredView(source, R.id.txt_book_end_time, "field 'txtBookEndTime'");
    target.txtBookEndTime = finder.castView(view, R.id.txt_book_end_time, "field 'txtBookEndTime'");
  }

  /**
   * Only the field references are cleared. The listeners stay on the views, which are released
   * along with the fragment's view hierarchy.
   */
  @Override public void unbind(T target) {
    target.txtClassType = null;
    target.txtClubName = null;
    target.txtPlaceName = null;
    target.imgAvatar = null;
    target.txtTrainerName = null;
    target.txtTrainerNum = null;
    target.lvTrainer = null;
    target.txtCreditBeanCost = null;
    target.txtCreditBeanDoneBack = null;
    target.txtSignBean = null;
    target.txtClassNumInMoney = null;
    target.txtUsedCoin = null;
    target.txtCardMoney = null;
    target.txtDescrible = null;
    target.txtPreforKnow = null;
    target.txtLimitNum = null;
    target.rlNoCardSale = null;
    target.txtCancleKnow = null;
    target.rlClassType = null;
    target.txtBookStartTime = null;
    target.txtBookEndTime = null;
  }
}
