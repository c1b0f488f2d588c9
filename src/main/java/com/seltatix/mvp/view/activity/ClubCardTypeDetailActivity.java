/*
 * Shows the details of one club card type. On creation it fills the fixed row labels, attaches an
 * empty club list adapter, has its presenter injected through Dagger, and asks the presenter for
 * the type whose id came in the TypeId intent extra. showData turns the returned bean into display
 * text: it joins item names, weekdays and time spans, and copies club entries into the adapter's
 * entity type. The back button finishes the activity.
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
import com.seltatix.adapter.CanUseClubAdapter;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.BuyProductDetailBean;
import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.components.DaggerCardTypeDetailComponemt;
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
 * Fields annotated with Bind are filled by ButterKnife.bind in onCreate and stay null until then.
 */
public class ClubCardTypeDetailActivity extends BaseActivity implements ClubDetailContract.View {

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
    @Bind(R.id.txt_program_name)
    TextView txtProgramName;
    @Bind(R.id.txt_can_useday)
    TextView txtCanUseday;
    @Bind(R.id.txt_time_queen)
    TextView txtTimeQueen;
    @Bind(R.id.lv_trainer)
    NoSlideListView lvTrainer;
    @Bind(R.id.txt_see_more)
    TextView txtSeeMore;
    @Bind(R.id.ll_can_useClub)
    LinearLayout llCanUseClub;
    @Bind(R.id.txt_describle)
    TextView txtDescrible;
    @Bind(R.id.txt2_name1)
    TextView txt2Name1;
    @Bind(R.id.txt2_v1)
    TextView txt2V1;
    @Bind(R.id.txt2_name2)
    TextView txt2Name2;
    @Bind(R.id.txt2_v2)
    TextView txt2V2;
    @Bind(R.id.txt2_name3)
    TextView txt2Name3;
    @Bind(R.id.txt2_v3)
    TextView txt2V3;
    @Bind(R.id.txt2_name4)
    TextView txt2Name4;
    @Bind(R.id.txt2_v4)
    TextView txt2V4;
    /**
     * Created in initViews with an empty list and refilled from showData.
     */
    private CanUseClubAdapter canUseClubAdapter;
    /**
     * Holds the last bean passed to showData, stored even when it is null or has no result.
     */
    private ClubCardTypeDetailBean detailBean;
    /**
     * Card type id read from the TypeId extra. It is null if the starter put none, and it is
     * passed as-is to the presenter and to the log line.
     */
    private String typeId;
    /**
     * Injected by the Dagger component built in initViews. It is null before that call, so nothing
     * may use it earlier.
     */
    @Inject
    ClubDetailPresenter mBookPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks every bound view up in it.
        setContentView(R.layout.activity_club_card_type_detail);
        //绑定到butterknife
        ButterKnife.bind(this);
        // typeId must be read before initViews, which sends it straight to the presenter.
        typeId = getIntent().getStringExtra("TypeId");
        initViews();

    }

    /**
     * 初始化组件
     */
    private void initViews() {

        if (this.toolBar != null) {
            // The top padding is set to the value ScreenUtils.getStatusBarHeight returns.
            this.toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        this.tvTitle.setText("会籍卡种类详情");
        // The right-hand text button gets a label but is hidden with GONE, so it takes no space in
        // the toolbar.
        this.btnRightTxt.setVisibility(View.GONE);
        this.btnRightTxt.setText("发卡记录");
        // Labels are fixed text set once here; the matching value views keep their layout content
        // until showData runs.
        txt1Name1.setText("会籍卡种类名称");
        txt1Name2.setText("状态");
        txt1Name3.setText("计费类型");
        txt1Name4.setText("可绑定客户主体人数");
        txt1Name5.setText("可推迟开卡天数");
        txt1Name6.setText("超过最迟开卡日期是否自动开卡");
        txt1Name7.setText("客户自助购买");
        txt1Name8.setText("客户自助续费");
        txt1Name9.setText("内部自定义编号");
        txt1Name10.setText("初始包含可用天数");
        txt1Name11.setText("初始包含可用次数");
        txt2Name1.setText("初始包含可停卡天数");
        txt2Name2.setText("初始包含可停卡次数");
        txt2Name3.setText("初始销售价格");
        // Starts with an empty list; showData later hands the converted club entries to
        // updateView.
        canUseClubAdapter = new CanUseClubAdapter(ClubCardTypeDetailActivity.this, new ArrayList<>());
        lvTrainer.setFocusable(false);
        lvTrainer.setAdapter(canUseClubAdapter);
        // Builds the injection graph from a ClubDetailModel tied to this activity and the app-wide
        // network component, then injects mBookPresenter. This must come before the fetch call
        // below.
        DaggerCardTypeDetailComponemt.builder()
                .clubDetailModel(new ClubDetailModel(this))
                .netComponent(MyApplication.get(this).getNetComponent())
                .build().inject(this);
        // Starts the detail request; the screen shows the result only when showData is called with
        // it.
        mBookPresenter.fetchClubCardTypeDetail(typeId);
        // Logs, for debugging, a request URL built from the base URL, the guid and typeId, with
        // the token masked.
        LogUtils.logDebug(Constant.baseUrl + "api/Common/GetClubCardTypeDetail?Guid=" + Constant.guid + "&Token=***" + "&typeid=" + typeId);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Shared handler for the two views bound with click listeners; it picks the action by view id.
     */
    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Clicks on the title are received but do nothing.
            case R.id.tv_title:
                break;
        }
    }

    /**
     * Maps an English weekday name, in any letter case, to its short Chinese label; for example,
     * friday gives 周五. Null or any other text gives an empty string.
     */
    public String week2String(String s) {
        return "Monday".equalsIgnoreCase(s) ? "周一" :
                "Tuesday".equalsIgnoreCase(s) ? "周二" :
                        "Wednesday".equalsIgnoreCase(s) ? "周三" :
                                "Thursday".equalsIgnoreCase(s) ? "周四" :
                                        "Friday".equalsIgnoreCase(s) ? "周五" :
                                                "Saturday".equalsIgnoreCase(s) ? "周六" :
                                                        "Sunday".equalsIgnoreCase(s) ? "周日" : "";
    }

    /**
     * Gives the Monday-based index of a weekday name, from Monday 0 to Sunday 6, matched without
     * regard to case. Any other input, null included, returns 7.
     */
    public int week2Int(String s) {
        return "Monday".equalsIgnoreCase(s) ? 0 :
                "Tuesday".equalsIgnoreCase(s) ? 1 :
                        "Wednesday".equalsIgnoreCase(s) ? 2 :
                                "Thursday".equalsIgnoreCase(s) ? 3 :
                                        "Friday".equalsIgnoreCase(s) ? 4 :
                                                "Saturday".equalsIgnoreCase(s) ? 5 :
                                                        "Sunday".equalsIgnoreCase(s) ? 6 : 7;
    }

    /**
     * Empty: no loading indicator is shown or hidden here.
     */
    public void showLoading() {

    }

    public void dismissLoading() {

    }

    /**
     * Renders a card type detail. type_info from getResult() fills the value rows, and the item,
     * week, span and club lists fill the joined text fields and the club list.
     */
    @Override
    public void showData(ClubCardTypeDetailBean bean) {
        detailBean = bean;
        // A null bean or a missing result shows an error toast for 1000 and returns before any
        // view is touched. The screen then keeps the labels from initViews and the layout
        // defaults.
        if (detailBean == null || detailBean.getResult() == null) {
            ToastUtil.showToast(ClubCardTypeDetailActivity.this, "请求出错", 1000);
            return;
        }
        // Assumes getType_info() is non-null. getResult() has already been checked above.
        ClubCardTypeDetailBean.ResultEntity.TypeInfoEntity info = detailBean.getResult().getType_info();
        txt1V1.setText(info.getName());
        // States 0 and 1 each pick a text. Any other value leaves txt1V2 unchanged, and the same
        // holds for the type and activation switches below.
        switch (info.getState()) {
            case 0:
                txt1V2.setText("正在发行");
                break;
            case 1:
                txt1V2.setText("停止发行");
                break;
        }
        switch (info.getType()) {
            case 0:
                txt1V3.setText("按时长计费");
                break;
            case 1:
                txt1V3.setText("按次数计费");
                break;
        }
        // Numeric values get a unit suffix by string concatenation; for example, 3 binding
        // subjects shows 3人.
        txt1V4.setText(info.getBindSubjects() + "人");
        txt1V5.setText(info.getDelayDays() + "天");
        switch (info.getActivationType()) {
            case 0:
                txt1V6.setText("自动开卡");
                break;
            case 1:
                txt1V6.setText("人工开卡");
                break;
        }
        if (info.isAllowBuyBySelf()) {
            txt1V7.setText("允许");
        } else {
            txt1V7.setText("不允许");
        }
        if (info.isAllowRenewBySelf()) {
            txt1V8.setText("允许");
        } else {
            txt1V8.setText("不允许");
        }
        // getSearchId is turned into text by concatenation before the empty check; an empty result
        // shows the placeholder 暂无.
        txt1V9.setText(StringUtil.isEmptyOrNull("" + info.getSearchId()) ? "暂无" : "" + info.getSearchId());
        txt1V10.setText(info.getDays() + "天");
        txt1V11.setText(info.getTimes() + "次");
        txt2V1.setText(info.getStopDays() + "天");
        txt2V2.setText(info.getStopTimes() + "次");
        txt2V3.setText(info.getMoney() + "元");
        // The comment text falls back to the same placeholder when it is null or empty.
        txtDescrible.setText(StringUtil.isEmptyOrNull(info.getComment()) ? "暂无" : "" + info.getComment());
        txtCardTitle.setText("" + info.getName());
        String s = "";
        // Joins item names with a separator after all but the last, so [A, B, C] gives A | B | C.
        // An empty list leaves s empty, and the placeholder is shown.
        for (int i = 0; i < detailBean.getResult().getItem().size(); i++) {
            if (i == detailBean.getResult().getItem().size() - 1) {
                s = s + detailBean.getResult().getItem().get(i);
            } else {
                s = s + detailBean.getResult().getItem().get(i) + " | ";
            }
        }
        if (s.equals("")) {
            txtProgramName.setText("暂无");
        } else {
            txtProgramName.setText("" + s);
        }
        // One slot per weekday, indexed by week2Int. Days therefore come out Monday first whatever
        // order the server sends, and a repeated day lands in the same slot and shows once.
        String[] week = {"", "", "", "", "", "", ""};
        for (int i = 0; i < detailBean.getResult().getWeek().size(); i++) {
            week[week2Int(detailBean.getResult().getWeek().get(i))] = week2String(detailBean.getResult().getWeek().get(i));
        }
        String str_week = "";
        // Appends each filled slot followed by a separator; for [Friday, monday] this builds 周一 |
        // 周五 | .
        for (int i1 = 0; i1 < week.length; i1++) {
            if (!week[i1].equals("")) {
                str_week = str_week + week[i1] + " | ";
            }
        }
        if (str_week.equals("")) {
            txtCanUseday.setText("暂无");
        } else {
            // Cuts the last two characters, the bar and the space after it, so 周一 | 周五 | becomes
            // 周一 | 周五 with one trailing space.
            txtCanUseday.setText((str_week + "").substring(0, str_week.length() - 2));
        }
        String tiem = "";
        // Joins each span as start ~ end, with a separator after all but the last. Two spans,
        // 08:00 to 12:00 and 14:00 to 18:00, give 08:00 ~ 12:00 、14:00 ~ 18:00.
        for (int i = 0; i < detailBean.getResult().getSpan().size(); i++) {
            if (i == detailBean.getResult().getSpan().size() - 1) {
                tiem = tiem + detailBean.getResult().getSpan().get(i).getStartTime() + " ~ " + detailBean.getResult().getSpan().get(i).getEndTime();
            } else {
                tiem = tiem + detailBean.getResult().getSpan().get(i).getStartTime() + " ~ " + detailBean.getResult().getSpan().get(i).getEndTime() + " 、";
            }
        }
        if (tiem.equals("")) {
            txtTimeQueen.setText("暂无");
        } else {
            txtTimeQueen.setText(tiem + "");
        }
        if (detailBean.getResult() != null) {
            // Copies the id, logo, name and uniqueid of each club, in server order, into the
            // BuyProductDetailBean club type that CanUseClubAdapter takes.
            ArrayList<BuyProductDetailBean.ResultEntity.ClubEntity> list = new ArrayList<>();
            for (int i = 0; i < detailBean.getResult().getClub().size(); i++) {
                BuyProductDetailBean.ResultEntity.ClubEntity clubEntity = new BuyProductDetailBean.ResultEntity.ClubEntity();
                ClubCardTypeDetailBean.ResultEntity.ClubEntity clubEntity1 = detailBean.getResult().getClub().get(i);
                clubEntity.setId(clubEntity1.getId());
                clubEntity.setLogo(clubEntity1.getLogo());
                clubEntity.setName(clubEntity1.getName());
                clubEntity.setUniqueid(clubEntity1.getUniqueid());
                list.add(clubEntity);
            }
            canUseClubAdapter.updateView(list);
            // The total comes from getClub_count, not from the size of the list just shown.
            txtSeeMore.setText("查看更多(共" + detailBean.getResult().getClub_count() + "个)");
        }

    }

    /**
     * This screen renders no class card detail, so the callback is left empty.
     */
    @Override
    public void showClassCardTypeDetail(ClassCardTypeDetailBean bean) {

    }

    /**
     * A failed request changes nothing on screen here.
     */
    @Override
    public void showOnFailure() {

    }

    /**
     * Empty method with no effect in this activity.
     */
    public void UpdateOrderByCancel(BaseResult result) {

    }

    /**
     * Empty method with no effect in this activity.
     */
    public void UpdateFailure() {

    }

}
