/*
 * Connects each @Bind field of OrderBookClubDetailActivity to its view in the layout, casting each
 * one to the field's declared type. It also gives seven of the views a click listener that
 * forwards to onViewClicked. bind must run before the activity touches any of these fields; unbind
 * sets them all back to null. The description strings passed with each lookup appear only in the
 * failure raised when an id is missing or a view has the wrong type.
 */
package com.seltatix.activity.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.seltatix.R;
import com.seltatix.view.CountDownTimerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T so the same binder serves the activity or any subclass of it, with each field
 * assigned through target.
 */
public class OrderBookClubDetailActivity$$ViewBinder<T extends OrderBookClubDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds a looked-up view when it is needed twice, once to fill the field and once to
        // attach the click listener.
        View view;
        // findRequiredView fails when the id is missing instead of returning null, so every field
        // below is non-null once bind returns; the string names both the field and the method for
        // that failure.
        view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        // castView checks the view against the field's type and fails with the given description
        // on a mismatch, so a wrongly typed layout element stops bind here.
        target.btnLeft = (ImageButton) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still being handled, so a quick double tap sends only one
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All click wiring routes to the one onViewClicked, which chooses the action from
                // the view's id.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use the nested form: look up, cast, assign, and keep no
        // reference in view.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnRight = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        target.btnRightTxt = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_right_txt, "field 'btnRightTxt'"), R.id.btn_right_txt, "field 'btnRightTxt'");
        target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.toolBar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'");
        target.txtClassType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_class_type, "field 'txtClassType'"), R.id.txt_class_type, "field 'txtClassType'");
        target.txtClubName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_club_name, "field 'txtClubName'"), R.id.txt_club_name, "field 'txtClubName'");
        target.txtPlaceName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_place_name, "field 'txtPlaceName'"), R.id.txt_place_name, "field 'txtPlaceName'");
        target.txtLimitNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_limit_num, "field 'txtLimitNum'"), R.id.txt_limit_num, "field 'txtLimitNum'");
        target.txtCreditBeanCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'"), R.id.txt_CreditBeanCost, "field 'txtCreditBeanCost'");
        target.txtSignBean = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_sign_bean, "field 'txtSignBean'"), R.id.txt_sign_bean, "field 'txtSignBean'");
        // The cancel button also gets a listener. setOnClickListener makes a view clickable, so
        // the activity's later setClickable calls decide whether taps reach onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.at_once_book, "field 'atOnceBook' and method 'onViewClicked'");
        target.atOnceBook = (TextView) finder.castView(view, R.id.at_once_book, "field 'atOnceBook'");
        // A tap on the cancel button reaches onViewClicked and from there cancelOrder, unless the
        // activity has set it unclickable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to the project's CountDownTimerView type, so the layout element with this id must
        // be of that class.
        target.tvCourseOrder = (CountDownTimerView) finder.castView((View) finder.findRequiredView(source, R.id.tv_course_order, "field 'tvCourseOrder'"), R.id.tv_course_order, "field 'tvCourseOrder'");
        // Cast to CircleImageView from the circleimageview library, whose background initViews
        // replaces.
        target.imgAvatar = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar'"), R.id.img_avatar, "field 'imgAvatar'");
        target.txtTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'");
        target.txtClassName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_class_name, "field 'txtClassName'"), R.id.txt_class_name, "field 'txtClassName'");
        target.txtOrderStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_order_status, "field 'txtOrderStatus'"), R.id.txt_order_status, "field 'txtOrderStatus'");
        target.txtOrderCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_order_code, "field 'txtOrderCode'"), R.id.txt_order_code, "field 'txtOrderCode'");
        target.txtSubjectName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_subject_name, "field 'txtSubjectName'"), R.id.txt_subject_name, "field 'txtSubjectName'");
        target.txtPayWay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_pay_way, "field 'txtPayWay'"), R.id.txt_pay_way, "field 'txtPayWay'");
        // The txtName and txtValue rows are shared by all settlement modes; the activity relabels
        // them after each load.
        target.txtName1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name1, "field 'txtName1'"), R.id.txt_name1, "field 'txtName1'");
        target.txtName2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name2, "field 'txtName2'"), R.id.txt_name2, "field 'txtName2'");
        target.txtName3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name3, "field 'txtName3'"), R.id.txt_name3, "field 'txtName3'");
        target.txtValue1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_value1, "field 'txtValue1'"), R.id.txt_value1, "field 'txtValue1'");
        target.txtName4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name4, "field 'txtName4'"), R.id.txt_name4, "field 'txtName4'");
        target.txtValue2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_value2, "field 'txtValue2'"), R.id.txt_value2, "field 'txtValue2'");
        target.txtName5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name5, "field 'txtName5'"), R.id.txt_name5, "field 'txtName5'");
        target.txtValue5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_value5, "field 'txtValue5'"), R.id.txt_value5, "field 'txtValue5'");
        target.rlShow2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_show2, "field 'rlShow2'"), R.id.rl_show2, "field 'rlShow2'");
        // No cast is needed here because the field itself is declared as View.
        target.viewShow1 = (View) finder.findRequiredView(source, R.id.view_show1, "field 'viewShow1'");
        target.rlShow1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_show1, "field 'rlShow1'"), R.id.rl_show1, "field 'rlShow1'");
        // The refresh layout whose listener and spinner initViews configures.
        target.mainSrl = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_srl, "field 'mainSrl'"), R.id.main_srl, "field 'mainSrl'");
        // The no-data and have-data layouts are swapped against each other by the load paths.
        target.rlNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
        target.llHaveData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_have_data, "field 'llHaveData'"), R.id.ll_have_data, "field 'llHaveData'");
        // The container of the cancel button, hidden once the cancel window has closed.
        target.rlCancel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_cancel, "field 'rlCancel'"), R.id.rl_cancel, "field 'rlCancel'");
        target.txtBook = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_book, "field 'txtBook'"), R.id.txt_book, "field 'txtBook'");
        target.txtPayResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_pay_result, "field 'txtPayResult'"), R.id.txt_pay_result, "field 'txtPayResult'");
        target.txtCheck = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_check, "field 'txtCheck'"), R.id.txt_check, "field 'txtCheck'");
        // txt_sure_score gets a listener, and the activity sets its clickability from the order
        // state and IsConfirm.
        view = (View) finder.findRequiredView(source, R.id.txt_sure_score, "field 'txtSureScore' and method 'onViewClicked'");
        target.txtSureScore = (TextView) finder.castView(view, R.id.txt_sure_score, "field 'txtSureScore'");
        // Taps forward to onViewClicked, whose switch has no case for this id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtOver = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_over, "field 'txtOver'"), R.id.txt_over, "field 'txtOver'");
        target.imgQcode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_qcode, "field 'imgQcode'"), R.id.img_qcode, "field 'imgQcode'");
        target.imgLineQcode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_line_qcode, "field 'imgLineQcode'"), R.id.img_line_qcode, "field 'imgLineQcode'");
        target.txtName6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_name6, "field 'txtName6'"), R.id.txt_name6, "field 'txtName6'");
        target.txtValue6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_value6, "field 'txtValue6'"), R.id.txt_value6, "field 'txtValue6'");
        target.rlShow6 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_show6, "field 'rlShow6'"), R.id.rl_show6, "field 'rlShow6'");
        target.txtStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'"), R.id.txt_start_time, "field 'txtStartTime'");
        target.txtEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'"), R.id.txt_end_time, "field 'txtEndTime'");
        target.txtMinute = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_minute, "field 'txtMinute'"), R.id.txt_minute, "field 'txtMinute'");
        // The step checkboxes are bound only for display; no listener is attached to them here.
        target.cbChoose1 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_choose1, "field 'cbChoose1'"), R.id.cb_choose1, "field 'cbChoose1'");
        target.txtProgram1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_program1, "field 'txtProgram1'"), R.id.txt_program1, "field 'txtProgram1'");
        target.txtOrderAddTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_order_add_time, "field 'txtOrderAddTime'"), R.id.txt_order_add_time, "field 'txtOrderAddTime'");
        target.cbChoose2 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_choose2, "field 'cbChoose2'"), R.id.cb_choose2, "field 'cbChoose2'");
        target.txtProgram2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_program2, "field 'txtProgram2'"), R.id.txt_program2, "field 'txtProgram2'");
        target.txtPayState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_pay_state, "field 'txtPayState'"), R.id.txt_pay_state, "field 'txtPayState'");
        target.cbChoose3 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_choose3, "field 'cbChoose3'"), R.id.cb_choose3, "field 'cbChoose3'");
        target.txtProgram3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_program3, "field 'txtProgram3'"), R.id.txt_program3, "field 'txtProgram3'");
        // The sign-in step's button; its listener leads to signInOrder through onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.txt_check1, "field 'txtCheck1' and method 'onViewClicked'");
        target.txtCheck1 = (TextView) finder.castView(view, R.id.txt_check1, "field 'txtCheck1'");
        // Tapping reaches signInOrder only while the activity leaves this view clickable, which it
        // does when IsSign is 0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbChoose4 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_choose4, "field 'cbChoose4'"), R.id.cb_choose4, "field 'cbChoose4'");
        target.txtProgram4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_program4, "field 'txtProgram4'"), R.id.txt_program4, "field 'txtProgram4'");
        // txtSureScore1 has no listener here, so its clickable flag only affects its press state.
        target.txtSureScore1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_sure_score1, "field 'txtSureScore1'"), R.id.txt_sure_score1, "field 'txtSureScore1'");
        target.txtProgram3Content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_program3_content, "field 'txtProgram3Content'"), R.id.txt_program3_content, "field 'txtProgram3Content'");
        target.txtProgram4Content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_program4_content, "field 'txtProgram4Content'"), R.id.txt_program4_content, "field 'txtProgram4Content'");
        // The class-type row opens the category detail when the loaded result holds a category id.
        view = (View) finder.findRequiredView(source, R.id.rl_class_type, "field 'rlClassType' and method 'onViewClicked'");
        target.rlClassType = (RelativeLayout) finder.castView(view, R.id.rl_class_type, "field 'rlClassType'");
        // Routes the tap to onViewClicked, which shows a toast instead when the category id is
        // empty.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The club row passes the result's place id to the club detail screen.
        view = (View) finder.findRequiredView(source, R.id.rl_club, "field 'rlClub' and method 'onViewClicked'");
        target.rlClub = (RelativeLayout) finder.castView(view, R.id.rl_club, "field 'rlClub'");
        // Forwards to onViewClicked, which reads orderBookBean, so the tap relies on a completed
        // load.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgPlaceArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_place_arrow, "field 'imgPlaceArrow'"), R.id.img_place_arrow, "field 'imgPlaceArrow'");
        // The subject row opens the subject detail with the result's subject id.
        view = (View) finder.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onViewClicked'");
        target.rlSubject = (RelativeLayout) finder.castView(view, R.id.rl_subject, "field 'rlSubject'");
        // Forwards to onViewClicked, which reads the subject id from orderBookBean.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Holds the cancel-policy text that each load rebuilds with the limit in minutes.
        target.txtDescrible = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_describle, "field 'txtDescrible'"), R.id.txt_describle, "field 'txtDescrible'");
        // The rating row that initViews hides on every open.
        target.rlPinfen = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_pinfen, "field 'rlPinfen'"), R.id.rl_pinfen, "field 'rlPinfen'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the order bind assigned them, so a field added to one list needs a
        // matching line in the other.
        target.btnLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnRightTxt = null;
        target.tvRight = null;
        target.toolBar = null;
        target.txtClassType = null;
        target.txtClubName = null;
        target.txtPlaceName = null;
        target.txtLimitNum = null;
        target.txtCreditBeanCost = null;
        target.txtSignBean = null;
        // The cancel button is cleared like the rest, so the delayed handler and network callbacks
        // that touch it should have finished before unbind.
        target.atOnceBook = null;
        target.tvCourseOrder = null;
        target.imgAvatar = null;
        target.txtTime = null;
        target.txtClassName = null;
        target.txtOrderStatus = null;
        target.txtOrderCode = null;
        target.txtSubjectName = null;
        target.txtPayWay = null;
        target.txtName1 = null;
        target.txtName2 = null;
        target.txtName3 = null;
        target.txtValue1 = null;
        target.txtName4 = null;
        target.txtValue2 = null;
        target.txtName5 = null;
        target.txtValue5 = null;
        target.rlShow2 = null;
        target.viewShow1 = null;
        target.rlShow1 = null;
        // mainSrl is cleared too, so message 106 must not be handled after this.
        target.mainSrl = null;
        target.rlNoData = null;
        target.llHaveData = null;
        target.rlCancel = null;
        target.txtBook = null;
        target.txtPayResult = null;
        target.txtCheck = null;
        target.txtSureScore = null;
        target.txtOver = null;
        target.imgQcode = null;
        target.imgLineQcode = null;
        target.txtName6 = null;
        target.txtValue6 = null;
        target.rlShow6 = null;
        target.txtStartTime = null;
        target.txtEndTime = null;
        target.txtMinute = null;
        target.cbChoose1 = null;
        target.txtProgram1 = null;
        target.txtOrderAddTime = null;
        target.cbChoose2 = null;
        target.txtProgram2 = null;
        target.txtPayState = null;
        target.cbChoose3 = null;
        target.txtProgram3 = null;
        target.txtCheck1 = null;
        target.cbChoose4 = null;
        target.txtProgram4 = null;
        // The step views cleared here are the ones message 102 writes, so a reload should not
        // finish after unbind.
        target.txtSureScore1 = null;
        target.txtProgram3Content = null;
        target.txtProgram4Content = null;
        target.rlClassType = null;
        target.rlClub = null;
        target.imgPlaceArrow = null;
        target.rlSubject = null;
        target.txtDescrible = null;
        // Last of the fields bind set; after this line no bound field of the activity points at a
        // view.
        target.rlPinfen = null;
    }
}
