/*
 * Shows a paged list of records from the API for one record id passed in the launching intent,
 * with a filter bar, pull-to-refresh and load-more. setupViews builds the views, sets today as the
 * default date range and sends the first request. Filter taps open a shared dropdown list; a tap
 * on an option updates the chosen index and date range and reloads from page one. loadRecords'
 * subscriber handles each response: depending on firstPage it replaces or extends the records list
 * that MemberCardAdapter reads, or it shows the no-data view. Tapping a row opens the detail
 * screen with that record's id.
 */
package com.seltatix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.ProductOrderSelectionAdapter;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.PoolRecorderBean;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FilterSelectLayout;
import com.seltatix.view.NoSlideListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The item-click listener it implements serves the dropdown of filter options, and the refresh
 * delegate receives pull and load-more callbacks; row taps on the main list use a separate
 * anonymous listener.
 */
public class DataManagerListActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    //视图
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    //条件筛选区域
    @Bind(R.id.fsl_product_type)
    FilterSelectLayout fslProductType;
    @Bind(R.id.fsl_order_status)
    FilterSelectLayout fslOrderStatus;
    @Bind(R.id.fsl_send_status)
    FilterSelectLayout fslSendStatus;
    @Bind(R.id.fsl_time_section)
    FilterSelectLayout fslTimeSection;
    @Bind(R.id.ll_show)
    LinearLayout llShow;
    @Bind(R.id.ll_select_condition)
    LinearLayout llSelectCondition;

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
    /**
     * One list serves every dropdown; its adapter is replaced with the option list of whichever
     * filter header was tapped.
     */
    @Bind(R.id.lv_select_condition)
    NoSlideListView lvSelectCondition;
    //标识下拉列表是否是打开的
    private boolean dropdownOpen = false;
    //选择的筛选项
    private int selectedFilter = 100;
    private boolean filterChecked;
    private ProductOrderSelectionAdapter selectionAdapter;
    //当前选择的条件值
    private int productTypeIndex = 0;
    private int orderStatusIndex = 0;
    /**
     * timeSectionIndex picks the date range in onItemClick: 0 is the current day, and 1 to 3 move
     * the start back by 8, 16 or 31 days.
     */
    private int timeSectionIndex = 0;
    private MemberCardAdapter cardAdapter;
    /**
     * The adapter holds no list of its own and always reads this field, so replacing it must go
     * through setRecords for the rows to refresh.
     */
    private List<PoolRecorderBean.ContentEntity> records;
    public static final int BOOKReSult = 0x000003EB;
    /**
     * Only the most recent request's subscription is kept, and onDestroy unsubscribes that one.
     */
    private Subscription subscription;
    /**
     * The format has days only; callers append "T00:00:00", so every range bound falls at
     * midnight.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private String startDate;
    private String endDate;
    /**
     * Kept as a decimal string because it is sent as is; load-more parses it, adds one and writes
     * it back, so "1" becomes "2".
     */
    private String pageNo;
    /**
     * Tells the response handler whether to replace records or append to them, and whether an
     * empty page shows the no-data view or only a toast.
     */
    private boolean firstPage;
    private PoolRecorderBean recorderBean;
    /**
     * Record id taken from the launching intent and sent with every request.
     */
    private String swimRecordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_product_orders);
        MyApplication.addActivity(this);
        // Binding must follow setContentView because the binder searches the inflated layout, and
        // setupViews must follow binding because it uses the bound fields.
        ButterKnife.bind(this);

        setupViews();
    }

    private void setupViews() {
        // Pads the toolbar's top by the status bar height so its contents start below the status
        // bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("数据管理");
        //获取刷新器
        layoutRefresh.setDelegate(this);
        // records must exist before the adapter is attached, because getCount reads its size as
        // soon as the list asks for rows.
        records = new ArrayList<>();
        //实例化一个布局样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        //顺便配置样式
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        //先初始化UI
        updateFilterUi();
        // Option taps in the dropdown come back to this activity's onItemClick.
        lvSelectCondition.setOnItemClickListener(this);

        llSelectCondition.setVisibility(View.GONE);
        //实例化一个适配器
        cardAdapter = new MemberCardAdapter();
        //为listview设置adapter
        rvSubjects.setAdapter(cardAdapter);

        // The default range covers the current day: offset 0 gives today and offset 1 gives
        // tomorrow, both at midnight, so the range runs from the start of today to the start of
        // the next day.
        startDate = TimeUtil.formatRequestTime(formatDateOffset(0) + "T00:00:00");
        endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
        pageNo = "1";
        firstPage = true;
        LogUtils.logDebug(formatDateOffset(0) + "T00:00:00" + "----" + formatDateOffset(1) + "T00:00:00");
        LogUtils.logDebug(startDate + "----" + endDate);
        // The id must be read before the first loadRecords call, because the request sends
        // swimRecordId.
        swimRecordId =getIntent().getStringExtra("Id" );

        //做首次请求
        loadRecords("", pageNo, "", startDate, endDate);

        // Positions index records directly because the list has no header rows; the detail screen
        // receives the record's id under the key Id.
        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DataManagerListActivity.this, DataManagerDetailActivity.class);
                intent.putExtra("Id", records.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Resets all four filter headers to unchecked with default arrows, then toggles the header
     * named by selectedFilter. If dropdownOpen is true it closes the list, backdrop and arrow;
     * otherwise it opens them. dropdownOpen is one flag shared by all four filters, so the branch
     * taken depends on the last toggle of any filter. With selectedFilter at 100 no branch
     * matches, and only the reset happens.
     */
    private void updateFilterUi() {
        fslProductType.setChecked(false);
        fslProductType.setDefaultImg();
        fslOrderStatus.setChecked(false);
        fslOrderStatus.setDefaultImg();
        fslSendStatus.setChecked(false);
        fslSendStatus.setDefaultImg();
        fslTimeSection.setChecked(false);
        fslTimeSection.setDefaultImg();
        if (selectedFilter == 0) {
            if (dropdownOpen) {
                dropdownOpen = false;
                fslProductType.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                lvSelectCondition.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
                fslProductType.setChecked(false);
            } else {
                dropdownOpen = true;
                fslProductType.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                lvSelectCondition.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.VISIBLE);
                fslProductType.setChecked(true);
            }
        } else if (selectedFilter == 1) {
            if (dropdownOpen) {
                dropdownOpen = false;
                fslOrderStatus.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                lvSelectCondition.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
                fslOrderStatus.setChecked(false);
            } else {
                dropdownOpen = true;
                fslOrderStatus.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                lvSelectCondition.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.VISIBLE);
                fslOrderStatus.setChecked(true);
            }
        } else if (selectedFilter == 2) {
            if (dropdownOpen) {
                dropdownOpen = false;
                fslSendStatus.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                lvSelectCondition.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
                fslSendStatus.setChecked(false);
            } else {
                dropdownOpen = true;
                fslSendStatus.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                lvSelectCondition.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.VISIBLE);
                fslSendStatus.setChecked(true);
            }
        } else if (selectedFilter == 3) {
            // The time filter shows no option list here, so the list and backdrop are hidden in
            // both branches, and only the header's arrow and checked state toggle.
            lvSelectCondition.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            if (dropdownOpen) {
                dropdownOpen = false;
                fslTimeSection.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                fslTimeSection.setChecked(false);
            } else {
                dropdownOpen = true;
                fslTimeSection.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                fslTimeSection.setChecked(true);
            }
        }
    }

    /**
     * Stores the tapped position for the open filter, recomputes the date range from
     * timeSectionIndex, reloads from page one, and then closes the dropdown.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //列表点击时
        switch (selectedFilter) {
            case 0:
                //记录读取时选中的项目
                productTypeIndex = position;
                break;
            case 1:
                orderStatusIndex = position;
                break;
            case 2:
                timeSectionIndex = position;
                break;
        }

        //计算时间区间
        switch (timeSectionIndex) {
            case 0:
                startDate = TimeUtil.formatRequestTime(formatDateOffset(0) + "T00:00:00");
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                break;
            case 1:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDateOffset(-8) + "T00:00:00");
                break;
            case 2:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDateOffset(-16) + "T00:00:00");
                break;
            case 3:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDateOffset(-31) + "T00:00:00");
                break;
        }
        //筛选之后重置页数和是否首页
        pageNo = "1";
        firstPage = true;
        //发起请求
        loadRecords(productTypeIndex == 0 ? "" : (productTypeIndex - 1) + "", pageNo, orderStatusIndex == 0 ? "" : (orderStatusIndex - 1) + "", startDate, endDate);
        // The list is visible only after an opening toggle, so with selectedFilter unchanged this
        // call takes the closing branch for the open filter.
        updateFilterUi();
        lvSelectCondition.setVisibility(View.GONE);
    }

    /**
     * Each filter-header case installs a new adapter built from that filter's string array and
     * current index. It then sets selectedFilter and toggles through updateFilterUi, so the list
     * shows the right options when it opens.
     */
    @OnClick({R.id.btn_left, R.id.fsl_time_section, R.id.ll_show, R.id.fsl_send_status, R.id.fsl_order_status, R.id.fsl_product_type, R.id.btn_right, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.fsl_product_type:
                //产品类型下拉选择
                lvSelectCondition.setVisibility(View.VISIBLE);

                String[] strArrayProductType = getResources().getStringArray(R.array.product_type);
                ArrayList<String> mProductTypeList = new ArrayList<>(Arrays.asList(strArrayProductType));
                selectionAdapter = new ProductOrderSelectionAdapter(this, mProductTypeList, productTypeIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                selectedFilter = 0;
                filterChecked = fslProductType.getChecked();
                updateFilterUi();

                break;
            case R.id.fsl_order_status:
                //订货状态下拉选择
                String[] strArrayOrderStatus = getResources().getStringArray(R.array.product_status);
                ArrayList<String> mOrderStatusList = new ArrayList<>(Arrays.asList(strArrayOrderStatus));
                selectionAdapter = new ProductOrderSelectionAdapter(this, mOrderStatusList, orderStatusIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                selectedFilter = 1;
                filterChecked = fslOrderStatus.getChecked();
                updateFilterUi();
                break;
            case R.id.fsl_send_status:
                //约单下拉选择
                String[] strArrayBooked = getResources().getStringArray(R.array.product_send_status);
                ArrayList<String> mBookedStatusList = new ArrayList<>(Arrays.asList(strArrayBooked));
                selectionAdapter = new ProductOrderSelectionAdapter(this, mBookedStatusList, timeSectionIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                selectedFilter = 2;
                filterChecked = fslSendStatus.getChecked();
                updateFilterUi();
                break;
            case R.id.fsl_time_section:
                //时间段筛选
                selectedFilter = 3;
                filterChecked = fslTimeSection.getChecked();
                updateFilterUi();
                break;
            // The backdrop closes any open dropdown: updateFilterUi toggles the current filter,
            // both views are hidden, and selectedFilter becomes 100, which no branch matches.
            case R.id.ll_show:
                updateFilterUi();
                llShow.setVisibility(View.GONE);
                lvSelectCondition.setVisibility(View.GONE);
                selectedFilter = 100;
                break;
            case R.id.tv_title:
                // Opens the detail screen with no Id extra, unlike a row tap.
                startActivity(new Intent(this, DataManagerDetailActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Returns today's date moved by offset days, as yyyy-MM-dd. Calendar.add carries across month
     * and year ends, so offset 1 on the last day of a month gives the first day of the next month.
     */
    private String formatDateOffset(int offset) {
        //以当前日期为基准偏移指定天数
        Date date = new Date();
        date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        date = calendar.getTime();
        String time = dateFormat.format(date);
        return time;
    }

    /**
     * Adapts the activity's records field to the main list. setRecords writes that field and
     * notifies the list, so the rows change only when it is called.
     */
    public class MemberCardAdapter extends BaseAdapter {
        @Override
        public Object getItem(int position) {
            return getRecord(position);
        }

        @Override
        public int getCount() {
            return records.size();
        }

        public PoolRecorderBean.ContentEntity getRecord(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they refer to different records after records is replaced.
            return position;
        }

        public void setRecords(List<PoolRecorderBean.ContentEntity> records) {
            DataManagerListActivity.this.records = records;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a view is inflated and its holder stored as the tag only when
            // there is nothing to reuse; otherwise the stored holder is read back.
            if (convertView == null) {
                convertView = LayoutInflater.from(DataManagerListActivity.this).inflate(R.layout.item_data_manager_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PoolRecorderBean.ContentEntity cardBean = records.get(position);
            // Any T in the formatted update time is replaced by a space for display.
            viewHolder.txtV1.setText("更新时间：" + TimeUtil.formatTime(cardBean.getUpdateTime()).replace("T", " "));
            // An empty or null shop name is shown as "-".
            viewHolder.txtV2.setText("门店：" + (StringUtil.isEmptyOrNull(cardBean.getShopName()) ? "-" : cardBean.getShopName()));
            viewHolder.txtV4.setText(cardBean.getUniqueId());
            // Only status codes 1 and 2 map to a label.
            switch (cardBean.getStatus()) {
                case 1:
                    viewHolder.txtV3.setText("状态：合格");
                    break;
                case 2:
                    viewHolder.txtV3.setText("状态：作废");
                    break;
            }

            return convertView;
        }

        /**
         * Holds a row's four text views so a recycled row can be refilled without looking its
         * views up again.
         */
        class ViewHolder {
            @Bind(R.id.txt_v1)
            TextView txtV1;//更新时间
            @Bind(R.id.txt_v2)
            TextView txtV2;//门店名称
            @Bind(R.id.txt_v3)
            TextView txtV3;//状态
            @Bind(R.id.txt_v4)
            TextView txtV4;//唯一编号

            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }

    private void loadRecords(String productType, String pageNumber, String orderStatus, String startTime, String endTime) {
        // The request is sent with the pageNo, startDate and endDate fields and swimRecordId, so
        // callers must set them and firstPage before calling. The subscription is kept so that
        // onDestroy can unsubscribe it.
        subscription = MyApplication.get(this)
                .getNetComponent().getApiService()
                .GetSwimStatusRecord(pageNo,swimRecordId, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<PoolRecorderBean>>(this) {
                    @Override
                    public void _onNext(BaseResult<PoolRecorderBean> recordsBaseBaseResult) {
                        // A null result shows the no-data view and a request-error toast; the
                        // branches below handle results that were parsed.
                        recorderBean = recordsBaseBaseResult.getResult();
                        if (recorderBean!=null){
                            // When the error flag is set, the toast shows the server's own
                            // message.
                            if (recordsBaseBaseResult.isIsError()){
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(DataManagerListActivity.this,recordsBaseBaseResult.getMessage(),1000);
                            }else {
                                if (recorderBean.getContent() != null){
                                    if (recorderBean.getContent()!=null){
                                        // A num of zero or less means an empty page. On the first
                                        // page the list is cleared and the no-data view is shown;
                                        // on later pages the current rows stay and a toast says
                                        // there is no more data.
                                        if (recorderBean.getNum()<=0) {//没有数据
                                            if (firstPage) {
                                                rlNoData.setVisibility(View.VISIBLE);
                                                cardAdapter.setRecords(new ArrayList<>());
                                            } else {
                                                ToastUtil.showToast(DataManagerListActivity.this,"没有数据了");
                                            }
                                        }else {//有数据
                                            if (firstPage){
                                                // On the first page records becomes the response's
                                                // own list, and later pages append into it.
                                                records = recorderBean.getContent();
                                            }else {
                                                records.addAll(recorderBean.getContent());
                                            }
                                            cardAdapter.setRecords(records);
                                            rlNoData.setVisibility(View.GONE);
                                        }
                                    }else {
                                        rlNoData.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    rlNoData.setVisibility(View.VISIBLE);
                                    ToastUtil.showToast(DataManagerListActivity.this,"暂无数据",1000);
                                }

                            }
                        }else {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(DataManagerListActivity.this,"数据请求异常",1000);
                        }
                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending response from updating the views after the activity is
        // destroyed.
        subscription.unsubscribe();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //在这里发起下拉的后台请求，延时2秒后处理结束
        new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Resetting to page one with firstPage set makes the response replace the list
                // instead of extending it.
                pageNo = "1";
                firstPage = true;
                loadRecords(productTypeIndex == 0 ? "" : (productTypeIndex - 1) + "", pageNo, orderStatusIndex == 0 ? "" : (orderStatusIndex - 1) + "", startDate, endDate);
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    /**
     * Uses the same timer pattern with 1.3 seconds: the tick advances pageNo by one, for example
     * "1" to "2", and clears firstPage so the response is appended. Returning true keeps the
     * loading-more footer shown until endLoadingMore runs in onFinish.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //在这里发起上拉的后台请求，延时1.3秒后处理结束
        new CountDownTimer(1300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pageNo = (Integer.valueOf(pageNo) + 1) + "";
                firstPage = false;
                loadRecords("", "", "", "", "");
            }

            @Override
            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }
        }.start();
        //返回true表示确实有更多数据需要请求，现在就开始刷新UI
        return true;
    }

}
