/*
 * Shows one shop's details. onCreate hides both the scroll view and the empty layout and reads the
 * CardId extra, then initViews writes the fixed labels and starts loadShopInfo. A successful load
 * fills the value fields, the schedule list and the description, and reveals the content. The same
 * load runs again when the string "updatewater" arrives on RxBus and after cancelContract
 * succeeds. Clicks go through onViewClicked, which opens other screens with cardId or the loaded
 * shopInfo, or calls cancelContract. Both subscriptions are kept in fields and released in
 * onDestroy.
 */
package com.seltatix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.SubjectDetailActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.ShopInfiDetailBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.EmptyLayout;
import com.seltatix.view.NoSlideListView;

import java.util.ArrayList;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
 * 门店详情
 */
public class ServiceOrderDetailActivity extends BaseActivity {

    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.layout_empty)
    EmptyLayout layout_empty;

    @Bind(R.id.txt3_name2)
    TextView txt3Name2;
    @Bind(R.id.txt3_value2)
    TextView txt3Value2;
    @Bind(R.id.txt3_name3)
    TextView txt3Name3;
    @Bind(R.id.txt3_value3)
    TextView txt3Value3;
    @Bind(R.id.txt3_name4)
    TextView txt3Name4;
    @Bind(R.id.txt3_value4)
    TextView txt3Value4;
    @Bind(R.id.txt3_name5)
    TextView txt3Name5;//游泳池水面面积
    @Bind(R.id.txt3_value5)
    TextView txt3Value5;
    @Bind(R.id.txt3_name6)
    TextView txt3Name6;//游泳池
    @Bind(R.id.txt3_value6)
    TextView txt3Value6;
    @Bind(R.id.txt3_name7)
    TextView txt3Name7;
    @Bind(R.id.txt3_value7)
    TextView txt3Value7;
    @Bind(R.id.txt3_name8)
    TextView txt3Name8;
    @Bind(R.id.txt3_value8)
    TextView txt3Value8;
    @Bind(R.id.txt3_name9)
    TextView txt3Name9;
    @Bind(R.id.txt3_value9)
    TextView txt3Value9;
    @Bind(R.id.txt3_name10)
    TextView txt3Name10;
    @Bind(R.id.txt3_value10)
    TextView txt3Value10;
    @Bind(R.id.txt_describle)
    TextView         txtDescrible;
    @Bind(R.id.txt1_name1)
    TextView         txt1Name1;
    @Bind(R.id.btn_left)
    ImageButton      btnLeft;
    @Bind(R.id.tv_title)
    TextView         tvTitle;
    @Bind(R.id.btn_right)
    ImageButton      btnRight;
    @Bind(R.id.btn_right_txt)
    Button           btnRightTxt;
    @Bind(R.id.tv_right)
    TextView         tvRight;
    @Bind(R.id.txt1_value1)
    TextView         txt1Value1;
    @Bind(R.id.txt1_name2)
    TextView         txt1Name2;
    @Bind(R.id.txt1_value2)
    TextView         txt1Value2;
    @Bind(R.id.txt1_name3)
    TextView         txt1Name3;
    @Bind(R.id.txt1_value3)
    TextView         txt1Value3;
    @Bind(R.id.txt1_name4)
    TextView         txt1Name4;
    @Bind(R.id.txt1_value4)
    TextView         txt1Value4;
    @Bind(R.id.txt3_name11)
    TextView         txt3Name11;
    @Bind(R.id.txt3_value11)
    TextView         txt3Value11;
    @Bind(R.id.txt3_name12)
    TextView         txt3Name12;
    @Bind(R.id.txt3_value12)
    TextView         txt3Value12;
    @Bind(R.id.txt3_name13)
    TextView         txt3Name13;
    @Bind(R.id.txt3_value13)
    TextView         txt3Value13;
    @Bind(R.id.rl_cancel)
    RelativeLayout   rlCancel;
    @Bind(R.id.view_bottom)
    View             viewBottom;
    @Bind(R.id.sc_view)
    ScrollView       sc_view;
    @Bind(R.id.lv_session)
    NoSlideListView  lv_session;

    /**
     * Key taken from the CardId extra. It is the argument of GetShopInfoDetail, the ContractId of
     * the cancel request and the Id extra for three of the screens opened from here.
     */
    private String   cardId;
    /**
     * One field is reused by every navigation click, so it only ever holds the most recently built
     * Intent.
     */
    private Intent   intent;
    /**
     * Listener on the RxBus String stream. It is created once in initViews and unsubscribed in
     * onDestroy.
     */
    private Subscription rxSubscription;
    /**
     * Each call to loadShopInfo unsubscribes the previous load before overwriting this, so
     * onDestroy only needs to unsubscribe the latest load.
     */
    private Subscription loadSubscription;

    /**
     * Stays null until a load succeeds, and is replaced by each later successful load. The edit
     * and subject clicks read it.
     */
    private ShopInfiDetailBean shopInfo;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_detail);
        ButterKnife.bind(this);
        // Both views stay hidden until the load result decides which one to show.
        sc_view.setVisibility(View.GONE);
        layout_empty.setVisibility(View.GONE);

        // If the extra is absent this is null, and it is passed on unchanged to every request and
        // screen that uses it.
        cardId = getIntent().getStringExtra("CardId");
        // This has to run after ButterKnife.bind, because it writes to the bound views right away.
        initViews();
    }

    private void initViews() {
        LogUtils.logDebug("门店详情");
        // The labels are fixed. Only the matching value fields change with each load.
        txt3Name2.setText("所属门店");
        txt3Name3.setText("营业状态");
        txt3Name4.setText("可容纳人数");
        txt3Name5.setText("游泳池水面面积");
        txt3Name6.setText("游泳池容积");
        txt3Name7.setText("水表读数");
        txt3Name8.setText("口碑门店编号");
        txt3Name13.setText("口碑门店编号");
        tvTitle.setText("门店信息");
        btnRightTxt.setText("编辑");
        btnRightTxt.setVisibility(View.VISIBLE);

        // The first load starts before the bus listener exists, so an "updatewater" event posted
        // during this call is not seen.
        loadShopInfo();

        // Each String event that reaches this Action1 is cast and compared. Only the exact text
        // "updatewater" triggers a reload, and any other string is ignored.
        rxSubscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object eventBean) {
                        onBusEvent((String) eventBean);
                    }

                    public void onBusEvent(String isOk) {
                        if (isOk.equals("updatewater")) {
                            loadShopInfo();
                        }
                    }
                });
    }

    /**
     * tv_title is routed here but has no case in the switch, so tapping it does nothing.
     * at_once_book and rl_cancel both lead to cancelContract.
     */
    @OnClick({ R.id.btn_left, R.id.tv_title, R.id.btn_right_txt, R.id.ll_data_manager,
            R.id.ll_change, R.id.rl_subject, R.id.ll_pay, R.id.at_once_book,
            R.id.rl_cancel }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right_txt:
                // The edit screen gets the whole shopInfo object, not cardId. Before any load has
                // succeeded, that object is null.
                intent = new Intent(ServiceOrderDetailActivity.this,
                        UpdateShopInfoActivity.class);
                intent.putExtra("Id", shopInfo);
                startActivity(intent);
                break;
            case R.id.ll_data_manager:
                intent = new Intent(ServiceOrderDetailActivity.this,
                        DataManagerListActivity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
            case R.id.rl_subject:
                // A tap before the first successful load is ignored, because getBaseInfo() would
                // need a loaded shopInfo.
                if (shopInfo != null) {
                    intent = new Intent(ServiceOrderDetailActivity.this,
                            SubjectDetailActivity.class);
                    // The subject screen is keyed by the shop id from the loaded base info, not by
                    // cardId.
                    intent.putExtra("SubjectId",
                            shopInfo.getBaseInfo().getShopId());
                    startActivity(intent);
                }

                break;
            case R.id.ll_pay:
                intent = new Intent(ServiceOrderDetailActivity.this,
                        UpdatePersonNumActivity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
            case R.id.ll_change:
                intent = new Intent(ServiceOrderDetailActivity.this,
                        UpdateDataActivity.class);
                intent.putExtra("Id", cardId);
                startActivity(intent);
                break;
            case R.id.at_once_book:
            case R.id.rl_cancel:
                cancelContract();
                break;
        }
    }

    /**
     * 退订服务单
     */
    private void cancelContract() {
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/UpdateContractByCancel");
        params.addBodyParameter("Guid", Constant.guid);
        params.addBodyParameter("Token", Constant.token);
        params.addBodyParameter("ContractId", cardId);
        // The reply is parsed as JSON. Only the success branch changes what the page shows.
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override public void onSuccess(JSONObject result) {
                LogUtils.logDebug(result.toString());
                // optBoolean returns false when IsError is missing, so a reply without that key
                // takes the success path. An error reply only shows the server's Message text.
                if (result.optBoolean("IsError")) {
                    ToastUtil.showToast(ServiceOrderDetailActivity.this, result.optString("Message"),
                            1000);
                } else {
                    ToastUtil.showToast(ServiceOrderDetailActivity.this, "退订成功，请等待审核...", 1000);
                    // Reloading after a successful cancel lets the page show the shop's state as
                    // it is after the request.
                    loadShopInfo();
                }
            }

            // A network or parse failure only shows a toast and leaves the page as it was.
            @Override public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(ServiceOrderDetailActivity.this, "申请提交失败...", 1000);
            }

            @Override public void onCancelled(Callback.CancelledException cex) {
            }

            @Override public void onFinished() {
            }
        });
    }

    private void loadShopInfo() {
        // The page shows only what _onNext writes. Because _onNext touches views, it must run on
        // the main thread.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        loadSubscription = MyApplication.get(this)
                .getNetComponent()
                .getApiService()
                .GetShopInfoDetail(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ShopInfiDetailBean>>(this) {
                    @Override public void _onNext(BaseResult<ShopInfiDetailBean> result) {
                        // When IsError is false, the content is revealed and every value field is
                        // rewritten from this result.
                        if (!result.isIsError()) {
                            sc_view.setVisibility(View.VISIBLE);
                            layout_empty.setErrorType(4);

                            // Stored for the edit and subject clicks before the fields are filled.
                            shopInfo = result.getResult();
                            ShopInfiDetailBean.BaseInfoEntity baseInfo = result.getResult()
                                    .getBaseInfo();

                            // Appending "" turns each value into its string form before the check.
                            // A null reference becomes "null". The shop name falls back to an
                            // empty string, while the other fields fall back to "-".
                            txt3Value2.setText(StringUtil.isEmptyOrNull(baseInfo.getShopName() + "")
                                    ? "" : baseInfo.getShopName().toString());
                            // Only 0 and 1 are mapped. Any other status leaves whatever text the
                            // view already had.
                            switch (baseInfo.getBusinessStatus()) {
                                case 0:
                                    txt3Value3.setText("停业");
                                    break;
                                case 1:
                                    txt3Value3.setText("正常");
                                    break;
                            }
                            // A limit of 120 shows as "120  人". The unit is appended only when the
                            // check passes.
                            txt3Value4.setText(StringUtil.isEmptyOrNull(baseInfo.getLimitNum() + "")
                                    ? "-" : baseInfo.getLimitNum() + "  人");
                            txt3Value5.setText(
                                    StringUtil.isEmptyOrNull(baseInfo.getPoolArea() + "") ? "-"
                                            : baseInfo.getPoolArea() + "  平方米");
                            // ".00" is added to the value as text. A volume of 250 shows as
                            // "250.00  立方米".
                            txt3Value6.setText(
                                    StringUtil.isEmptyOrNull(baseInfo.getPoolVolume() + "") ? "-"
                                            : baseInfo.getPoolVolume() + ".00  立方米");
                            txt3Value7.setText(
                                    StringUtil.isEmptyOrNull(baseInfo.getWaterMeterCopyNum() + "")
                                            ? "-" : baseInfo.getWaterMeterCopyNum() + "");
                            // The Koubei shop id is written here and again into txt3Value13, so
                            // both show the same value.
                            txt3Value8.setText(
                                    StringUtil.isEmptyOrNull(baseInfo.getKoubeiShopId() + "") ? "-"
                                            : baseInfo.getKoubeiShopId() + "");
                            txt3Value9.setText("?");
                            txt3Value10.setText("?");
                            txt3Value11.setText("?");
                            txt3Value12.setText("?");
                            txt3Value13.setText(
                                    StringUtil.isEmptyOrNull(baseInfo.getKoubeiShopId() + "") ? "-"
                                            : baseInfo.getKoubeiShopId() + "");
                            // The adapter is set only when there is at least one entry. With an
                            // empty list, any adapter from an earlier load is removed. The
                            // cast succeeds only if getSchedule() returns an ArrayList at runtime.
                            if (result.getResult().getSchedule().size() > 0) {
                                //有课程排期的显示
                                SessionAdapter sessionAdapter = new SessionAdapter(
                                        ServiceOrderDetailActivity.this,
                                        (ArrayList<ShopInfiDetailBean.ScheduleEntity>) result.getResult()
                                                .getSchedule());
                                lv_session.setAdapter(sessionAdapter);
                            } else {
                                lv_session.setAdapter(null);
                            }

                            // A remark that fails the check shows "暂无".
                            txtDescrible.setText(StringUtil.isEmptyOrNull(baseInfo.getRemark() + "")
                                    ? "暂无" : baseInfo.getRemark() + "");
                        } else {
                            // On a reported error, the content is hidden again, the empty layout
                            // gets type 5 instead of 4, and the server message is shown.
                            sc_view.setVisibility(View.GONE);
                            layout_empty.setErrorType(5);
                            ToastUtil.showToast(ServiceOrderDetailActivity.this, result.getMessage(), 1000);
                        }
                    }

                    // The loading indicator is dismissed here, on completion. It is not dismissed
                    // in _onNext.
                    @Override public void _onCompleted() {
                        AndroidTools.dismissLoading(getContext());
                    }
                });
    }

    /**
     * Both fields are non-null by this point, because onCreate runs initViews, which assigns them.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        rxSubscription.unsubscribe();
        loadSubscription.unsubscribe();
    }

    /**
     * 排期
     */
    public class SessionAdapter extends BaseAdapter {
        /**
         * Built once from the given context and reused for every row this adapter inflates.
         */
        private LayoutInflater                             inflater;
        private Context                                    context;
        /**
         * Keeps the caller's list reference, so the row count follows that same list object.
         */
        private ArrayList<ShopInfiDetailBean.ScheduleEntity> entities;

        public SessionAdapter(Context context,
                ArrayList<ShopInfiDetailBean.ScheduleEntity> entities) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.entities = entities;
        }

        @Override public int getCount() {
            return entities.size();
        }

        @Override public Object getItem(int position) {
            return entities.get(position);
        }

        /**
         * The position doubles as the id, so ids are not tied to the schedule entries themselves.
         */
        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view. A recycled view brings
            // back its ViewHolder through the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_session_show, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShopInfiDetailBean.ScheduleEntity itemData = entities.get(position);
            // Numbering starts at 1: position 0 shows "第 1 场" and position 2 shows "第 3 场".
            holder.txtSessionNum.setText("第 " + (position + 1) + " 场");
            // Start and end times are shown exactly as the entry returns them, with no formatting.
            holder.txt1V1.setText(itemData.getStartTime());
            holder.txt1V2.setText(itemData.getEndTime());
            return convertView;
        }

        /**
         * Holds a row's three views so that recycled rows skip the id lookups. ButterKnife fills
         * them in the constructor.
         */
        class ViewHolder {
            @Bind(R.id.txt_session_num)    TextView txtSessionNum;
            @Bind(R.id.txt1_v1)            TextView txt1V1;
            @Bind(R.id.txt1_v2)            TextView txt1V2;

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
