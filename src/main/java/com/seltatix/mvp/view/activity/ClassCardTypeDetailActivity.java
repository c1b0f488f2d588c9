/*
 * Shows the details of one course card type, identified by the "TypeId" string in the launching
 * intent. onCreate inflates the layout, binds views through ButterKnife and calls initViews.
 * initViews writes fixed row labels, installs empty trainer and class-type adapters, builds the
 * Dagger component that injects the presenter, and then asks it to fetch the detail. The detail is
 * rendered in showClassCardTypeDetail, the ClubDetailContract.View method that fills the value
 * column, description, title and both lists. Injection must come before the fetch, and the
 * adapters must exist before any result is applied.
 */
package com.seltatix.mvp.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.SelectClassTypeAdapter;
import com.seltatix.adapter.SelectTrainerAdapter;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.components.DaggerClassCardTypeDetailComponemt;
import com.seltatix.mvp.contract.ClubDetailContract;
import com.seltatix.mvp.model.ClubDetailModel;
import com.seltatix.mvp.presenter.ClubDetailPresenter;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 课程卡 卡种详情
 */
public class ClassCardTypeDetailActivity extends BaseActivity implements ClubDetailContract.View {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    /**
     * Not bound to a view; it stays null until the Dagger component in initViews injects it, so it
     * must not be used before that point.
     */
    @Inject
    ClubDetailPresenter mBookPresenter;
    @Bind(R.id.txt_card_title)
    TextView txtCardTitle;
    @Bind(R.id.txt1_name1)
    TextView txt1Name1;
    @Bind(R.id.txt1_v1)
    TextView txt1V1;
    @Bind(R.id.txt1_name2)
    TextView txt1Name2;
    @Bind(R.id.txt1_v2)
    TextView txt1V2;
    @Bind(R.id.txt1_name3)
    TextView txt1Name3;
    @Bind(R.id.txt1_v3)
    TextView txt1V3;
    @Bind(R.id.txt1_name4)
    TextView txt1Name4;
    @Bind(R.id.txt1_v4)
    TextView txt1V4;
    @Bind(R.id.txt1_name5)
    TextView txt1Name5;
    @Bind(R.id.txt1_v5)
    TextView txt1V5;
    @Bind(R.id.txt1_name6)
    TextView txt1Name6;
    @Bind(R.id.txt1_v6)
    TextView txt1V6;
    @Bind(R.id.txt1_name7)
    TextView txt1Name7;
    @Bind(R.id.txt1_v7)
    TextView txt1V7;
    @Bind(R.id.txt1_name8)
    TextView txt1Name8;
    @Bind(R.id.txt1_v8)
    TextView txt1V8;
    @Bind(R.id.txt1_name9)
    TextView txt1Name9;
    @Bind(R.id.txt1_v9)
    TextView txt1V9;
    @Bind(R.id.txt1_name10)
    TextView txt1Name10;
    @Bind(R.id.txt1_v10)
    TextView txt1V10;
    @Bind(R.id.txt1_name11)
    TextView txt1Name11;
    @Bind(R.id.txt1_v11)
    TextView txt1V11;
    @Bind(R.id.txt1_name12)
    TextView txt1Name12;
    @Bind(R.id.txt1_v12)
    TextView txt1V12;
    @Bind(R.id.txt1_name13)
    TextView txt1Name13;
    @Bind(R.id.txt1_v13)
    TextView txt1V13;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.lv_trainer)
    NoSlideListView lvTrainer;
    @Bind(R.id.txt_see_more)
    TextView txtSeeMore;
    @Bind(R.id.ll_can_useClub)
    LinearLayout llCanUseClub;
    @Bind(R.id.lv_class_type)
    NoSlideListView lvClassType;
    @Bind(R.id.txt_see_more_type)
    TextView txtSeeMoreType;
    @Bind(R.id.ll_can_usetype)
    LinearLayout llCanUsetype;
    /**
     * Holds the last model passed to showClassCardTypeDetail, including null when no model came
     * back.
     */
    private ClassCardTypeDetailBean cardTypeDetail;
    private SelectTrainerAdapter trainerAdapter;
    private SelectClassTypeAdapter classTypeAdapter;
    /**
     * Null when the intent has no "TypeId" extra; it is then passed to the fetch and the debug log
     * as is.
     */
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks up every bound
        // id in it and fails on a missing view.
        setContentView(R.layout.activity_class_type_detail);
        ButterKnife.bind(this);

        typeId = getIntent().getStringExtra("TypeId");

        initViews();
    }

    private void initViews() {
        if (toolBar != null) {
            // Pads the toolbar's top by the height ScreenUtils.getStatusBarHeight returns, so its
            // content starts below that strip.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("课程卡种类详情");
        // The right-hand text button is hidden but still given its text, so showing it later needs
        // only a visibility change.
        btnRightTxt.setVisibility(View.GONE);
        btnRightTxt.setText("发卡记录");

        // Only labels 1 to 11 are set here, matching the values 1 to 11 filled in
        // showClassCardTypeDetail; rows 12 and 13 keep whatever the layout gives them.
        txt1Name1.setText("课程卡种类名称");
        txt1Name2.setText("状态");
        txt1Name3.setText("可使用课程类型");
        txt1Name4.setText("可绑定客户主体人数");
        txt1Name5.setText("客户自助购买");
        txt1Name6.setText("客户自助续费");
        txt1Name7.setText("内部自定义编号");
        txt1Name8.setText("排序权重数值");
        txt1Name9.setText("初始包含金币数量");
        txt1Name10.setText("初始包含可用天数");
        txt1Name11.setText("初始每节课程销售价格");
        // Both adapters start empty and are filled only by showClassCardTypeDetail.
        trainerAdapter = new SelectTrainerAdapter(this, new ArrayList<>());
        // Focus is off while empty and turned back on in showClassCardTypeDetail once data has been applied.
        lvTrainer.setFocusable(false);
        lvTrainer.setAdapter(trainerAdapter);
        classTypeAdapter = new SelectClassTypeAdapter(this, new ArrayList<>());
        lvClassType.setAdapter(classTypeAdapter);
        lvClassType.setFocusable(false);


        // Builds the component from a ClubDetailModel wrapping this activity and the application's
        // network component; inject sets mBookPresenter, which the next call needs.
        DaggerClassCardTypeDetailComponemt.builder().clubDetailModel(new ClubDetailModel(this)).
                netComponent(MyApplication.get(this).getNetComponent())
                .build()
                .inject(this);

        mBookPresenter.fetchClassCardTypeDetail(typeId);
        // Logs the request URL for this type with the token written as a fixed mask instead of its
        // value; a null typeId appears as the text null.
        LogUtils.logDebug(Constant.baseUrl + "api/Common/GetClassCardTypeDetail?Guid=" + Constant.guid + "&Token=***" + "&typeid=" + typeId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only btn_left has a branch, and it closes the screen with finish().
     */
    @OnClick({R.id.btn_left, R.id.tv_title, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    public void showLoading() {
    }

    public void dismissLoading() {
    }

    @Override
    public void showData(ClubCardTypeDetailBean model) {

    }

    @Override
    public void showClassCardTypeDetail(ClassCardTypeDetailBean model) {
        // Stored before the null check, so cardTypeDetail becomes null after a response with no
        // model.
        cardTypeDetail = model;
        // A null model only shows a toast for 1000 and leaves every view unchanged. A non-null
        // model must carry a non-null result and type info, since both are dereferenced without
        // checks.
        if (cardTypeDetail == null) {
            ToastUtil.showToast(this, "请求出错", 1000);
        } else {

            ClassCardTypeDetailBean.ResultEntity.TypeInfoEntity type_info = cardTypeDetail.getResult().getType_info();
            txt1V1.setText(type_info.getName());
            // The raw state number is written first and replaced only for 0 or 1; a state of 2,
            // for example, stays shown as "2".
            txt1V2.setText(type_info.getState() + "");
            switch (type_info.getState()) {
                case 0:

                    txt1V2.setText("正在发行");
                    break;
                case 1:
                    txt1V2.setText("停止发行");
                    break;
            }
            // Class types 0 and 1 map to two fixed texts; any other value leaves txt1V3 with its
            // earlier text.
            switch (type_info.getClassType()) {
                case 0:
                    txt1V3.setText("团体课");
                    break;
                case 1:
                    txt1V3.setText("私教课");
                    break;
            }
            // Numeric values get a unit suffix; for example, a bind count of 3 shows as "3人" and
            // 30 expiration days as "30天".
            txt1V4.setText(type_info.getBindNum() + "人");//可绑定客户主体人数
            if (type_info.isAllowBuyBySelf()) {
                txt1V5.setText("允许");//允许客户自助购买
            } else {
                txt1V5.setText("不允许");
            }
            if (type_info.isAllowRenewBySelf()) {
                txt1V6.setText("允许");//允许客户自助续费
            } else {
                txt1V6.setText("不允许");
            }
            txt1V7.setText(type_info.getSearchId() + "");//内部自定义编号
            txt1V8.setText(type_info.getWeight() + "");//排序权重数值
            txt1V9.setText(type_info.getCoins() + "个");//初始包含金币数量
            txt1V10.setText(type_info.getExpirationDays() + "天");//初始包含可用天数
            txt1V11.setText(type_info.getValue() + "元");//初始每节课程销售价格
            // A comment that StringUtil.isEmptyOrNull treats as empty shows a fixed placeholder
            // instead.
            txtDescrible.setText(StringUtil.isEmptyOrNull(type_info.getComment()) ? "暂无" : ("" + type_info.getComment()));
            txtCardTitle.setText("" + type_info.getName());

            // 可上课教练
            if (cardTypeDetail.getResult().getEmployee_info() != null) {
                // An empty content list skips updateView, so the adapter keeps its earlier list.
                // The count line is still written from getNum; for example, a num of 5 gives
                // "查看更多(共5人)".
                if (cardTypeDetail.getResult().getEmployee_info().getContent().size() > 0) {
                    trainerAdapter.updateView((ArrayList) cardTypeDetail.getResult().getEmployee_info().getContent());
                }
                txtSeeMore.setText("查看更多(共" + cardTypeDetail.getResult().getEmployee_info().getNum() + "人)");
            }
            // Same steps for class categories, with the count suffixed by 种 instead of 人.
            if (cardTypeDetail.getResult().getClass_category() != null) {
                if (cardTypeDetail.getResult().getClass_category().getContent().size() > 0) {
                    classTypeAdapter.updateView((ArrayList) cardTypeDetail.getResult().getClass_category().getContent());
                }
                txtSeeMoreType.setText("查看更多(共" + cardTypeDetail.getResult().getClass_category().getNum() + "种)");
            }

            // Focus is turned back on for both lists even when neither section was present in the
            // model.
            lvClassType.setFocusable(true);
            lvTrainer.setFocusable(true);

        }

    }

    public void UpdateOrderByCancel(BaseResult result) {

    }

    /**
     * Failures from the presenter are not shown here; only a null model in showClassCardTypeDetail triggers a
     * toast.
     */
    @Override
    public void showOnFailure() {

    }

    public void UpdateFailure() {

    }


}
