/*
 * Shows the health promise card check records (核验记录) for one chosen shop within a date window,
 * with filter headers that open a shared condition list. onCreate reads the shop list from the
 * intent, and setupViews wires the refresh layout, the RecyclerView and RecycleAdapter before the
 * first loadRecords call. Header taps go through onViewClicked into updateFilterState; these share
 * filterMode and filterExpanded to decide which header is open and whether the list shows. A pick
 * in that list reaches onItemClick, which updates shopIndex or sendStatusIndex, rebuilds startDate
 * and endDate, and reloads. loadRecords hands each response to the adapter, which always draws one
 * footer row after the records.
 */
package com.seltatix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.seltatix.bean.ShopListBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.HealthCardCheckBean;
import com.seltatix.mvp.interfaces.OnRecyclerItemClickListener;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FilterSelectContentLayout;
import com.seltatix.view.MyDecoration;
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

public class ScanPromiseCardListActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.rv_subjects)
    RecyclerView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.lv_select_condition)
    NoSlideListView lvSelectCondition;
    @Bind(R.id.ll_show)
    LinearLayout llShow;
    @Bind(R.id.fsl_send_status)
    FilterSelectContentLayout fslSendStatus;
    @Bind(R.id.fsl_product_type)
    FilterSelectContentLayout fslProductType;
    @Bind(R.id.fsl_time_section)
    FilterSelectContentLayout fslTimeSection;
    @Bind(R.id.fsl_order_status)
    FilterSelectContentLayout fslOrderStatus;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;

    private boolean resetPage;
    /**
     * Page number sent with every request; set back to 1 whenever a filter pick triggers a reload.
     */
    private int pageIndex;
    /**
     * Request window bounds, each built from a yyyy-MM-dd day plus T00:00:00 and passed through
     * TimeUtil.formatRequestTime, so the window runs from one midnight to another.
     */
    private String startDate, endDate;
    /**
     * Written on every scroll callback and read when scrolling stops; the item count it is
     * compared with includes the footer row.
     */
    private int lastVisiblePosition;
    /**
     * Shops from the intent extra "shop", indexed by shopIndex; setupViews reads element 0, so an
     * empty list throws IndexOutOfBoundsException and a missing extra throws NullPointerException.
     */
    private List<ShopListBean.ResultEntity> shops;
    private RecycleAdapter recycleAdapter;
    /**
     * Latest records; each non-empty response replaces it with a new list, and setItems copies it
     * into the adapter's own list.
     */
    private ArrayList checkRecords;
    //商品种类索引
    private int productTypeIndex = 0;
    //核验门店索引
    private int shopIndex = 0;
    /**
     * Date window choice 0 to 3, the row position picked from the product_send_status array; the
     * switch in onItemClick turns it into startDate and endDate.
     */
    private int sendStatusIndex = 0;
    /**
     * Rebuilt on each header tap so lvSelectCondition lists that filter's options with the current
     * index passed in.
     */
    private ProductOrderSelectionAdapter selectionAdapter;
    /**
     * Kept so _onCompleted can unsubscribe; every loadRecords call unsubscribes a load still held
     * here before overwriting it.
     */
    private Subscription subscription;
    /**
     * 是否展开筛选
     */
    private boolean filterExpanded = false;
    /**
     * 筛选类型 100 无  0 商品种类 1 核验门店  2 创建时间  3 时间段
     */
    private int filterMode = 100;
    /**
     * 筛选是否选中
     */
    private boolean filterChecked;
    /**
     * Day pattern for formatDateOffset; callers append T00:00:00 to its output.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promise_card_list);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        // Unchecked cast: the extra must be a serializable list of ShopListBean.ResultEntity.
        shops = (List<ShopListBean.ResultEntity>) getIntent().getSerializableExtra("shop");
        setupViews();
    }

    private void setupViews() {
        //显示标题
        tvTitle.setText("核验记录");
        // The headers start on the 今天 window and the first shop, which is the state the first
        // request below uses.
        fslSendStatus.setLabel("今天");
        fslProductType.setLabel("不限");
        fslOrderStatus.setLabel(shops.get(0).getShopName());
        fslSendStatus.setContent("创建时间");
        fslProductType.setContent("核验门店");
        fslOrderStatus.setContent("核验门店");
        // formatDateOffset(0) is today and formatDateOffset(1) is tomorrow, so the first load
        // covers today from midnight to the next midnight.
        startDate = TimeUtil.formatRequestTime(formatDateOffset(0) + "T00:00:00");
        endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
        pageIndex = 1;
        resetPage = true;

        // Picks in the condition list go to onItemClick, which reads filterMode to learn which
        // filter they belong to.
        lvSelectCondition.setOnItemClickListener(this);
        //设置下拉刷新控件的代理
        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(holder);
        // The delegate receives the pull-to-refresh and load-more callbacks implemented further
        // down.
        layoutRefresh.setDelegate(this);
        checkRecords = new ArrayList();
        recycleAdapter = new RecycleAdapter(this);
        // The footer shows no text until a non-empty result clears this flag.
        recycleAdapter.setFooterHidden(true);
        rvSubjects.addItemDecoration(new MyDecoration(this, 0));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSubjects.setLayoutManager(layoutManager);
        rvSubjects.setAdapter(recycleAdapter);
        rvSubjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisiblePosition = manager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // getItemCount counts the footer, so this holds when the footer row is the last
                // one visible; the branch only logs.
                if (
                        newState == recyclerView.SCROLL_STATE_IDLE
                                && lastVisiblePosition + 1 == recycleAdapter.getItemCount()
                        ) {
                    LogUtils.logDebug(recyclerView.getY() + "+++++++" + newState + "====");
                }
            }
        });

        rvSubjects.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSubjects) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh.getPosition() == checkRecords.size()) {

                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {

            }
        });

        // shopIndex is still 0 here, so the first request is for the first shop in the intent
        // list.
        loadRecords(shops.get(shopIndex).getShopId(), endDate, startDate);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // filterMode was set by the header tap that opened the list, so it tells which option list
        // the position indexes: 1 is the shop names and 2 is the date windows.
        switch (filterMode) {
            case 0:
                productTypeIndex = position;
                fslProductType.setLabel(getResources().getStringArray(R.array.approval_status)[position]);
                break;
            case 1:
                fslOrderStatus.setLabel(shops.get(position).getShopName());
                // Every later load reads shopIndex, including the refresh timer.
                shopIndex = position;
                break;
            case 2:
                sendStatusIndex = position;
                break;
        }
        // This switch runs on every pick, shop picks included, so the window is always rebuilt
        // from today's date and the stored sendStatusIndex; every window ends at tomorrow's
        // midnight, so today is in it, and case 1 starts at the midnight eight days earlier. Any
        // index outside 0 to 3 leaves both dates unchanged.
        switch (sendStatusIndex) {
            case 0:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDateOffset(0) + "T00:00:00");
                fslSendStatus.setLabel("今天");
                break;
            case 1:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate =  TimeUtil.formatRequestTime(formatDateOffset(-8) + "T00:00:00");
                fslSendStatus.setLabel("7天内");
                break;
            case 2:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDateOffset(-16) + "T00:00:00");
                fslSendStatus.setLabel("15天内");
                break;
            case 3:
                endDate = TimeUtil.formatRequestTime(formatDateOffset(1) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDateOffset(-31) + "T00:00:00");
                fslSendStatus.setLabel("30天内");
                break;
        }
        // A changed filter restarts at page 1 before the reload.
        pageIndex = 1;
        resetPage = true;
        loadRecords(shops.get(shopIndex).getShopId(), endDate, startDate);
        // When this runs, filterMode still names the open filter and filterExpanded is true, so
        // the call collapses that header; the line below also hides the list.
        updateFilterState();
        lvSelectCondition.setVisibility(View.GONE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The timer runs for 2000 ms with 1000 ms ticks. Each onTick sends a loadRecords call with
        // the current filters, and onFinish closes the refresh header whether or not those
        // requests have returned.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loadRecords(shops.get(shopIndex).getShopId(), endDate, startDate);
            }

            @Override
            public void onFinish() {
                //结束刷新
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load, so the load-more
        // state never starts.
        return false;
    }

    /**
     * Adapter over the current records, plus one footer row that is always last; the flags that
     * loadRecords sets decide what the footer shows.
     */
    public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        private List<HealthCardCheckBean.ContentEntity> items = new ArrayList<>();

        /**
         * When records exist, true leaves the footer blank and false shows the txt_nomore text.
         */
        private boolean footerHidden = true;

        private boolean loadFailed = false;

        /**
         * When true, the footer shows the error text and image instead of the other states.
         */
        private boolean showError = false;

        public RecycleAdapter(Activity context) {
            this.context = context;
        }

        public void setFooterHidden(boolean footerHidden) {
            this.footerHidden = footerHidden;
        }

        public void setLoadFailed(boolean status) {
            loadFailed = status;
        }

        public void setShowError(boolean showError) {
            this.showError = showError;
            // Replacing items leaves getItemCount at 1, so only the footer row stays to show the
            // error.
            if (showError) {
                items = new ArrayList<>();
                notifyDataSetChanged();
            }
        }

        private final int FOOTER_TYPE = 1001;
        private final int CONTENT_TYPE = 1002;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == FOOTER_TYPE) {
                View view = LayoutInflater.from(context).inflate(R.layout.recycleview_footer, parent, false);
                viewHolder = new FooterViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_health_card_record, parent, false);
                viewHolder = new ArtHolder(view);
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is the footer. With 3 records getItemCount is 4, so position 3
            // gets FOOTER_TYPE and 0 to 2 get CONTENT_TYPE; with no records, position 0 is the
            // footer.
            return ((position + 1) == getItemCount()) ? FOOTER_TYPE : CONTENT_TYPE;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Same test as getItemViewType, so this cast matches the holder that
            // onCreateViewHolder built for that type.
            if ((position + 1) == getItemCount()) {
                FooterViewHolder footerViewHolder = ((FooterViewHolder) holder);
                // The error state comes before the empty and no-more states.
                if (showError) {
                    footerViewHolder.nomoreTx.setVisibility(View.GONE);
                    footerViewHolder.errorTx.setVisibility(View.VISIBLE);
                    footerViewHolder.imgNo.setVisibility(View.VISIBLE);
                    footerViewHolder.errorTx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    // A count of 1 means no records, so the footer shows txt_none with the image.
                    if (getItemCount() == 1) {
                        footerViewHolder.nomoreTx.setVisibility(View.VISIBLE);
                        footerViewHolder.nomoreTx.setText(getString(R.string.txt_none));
                        footerViewHolder.errorTx.setVisibility(View.GONE);
                        footerViewHolder.imgNo.setVisibility(View.VISIBLE);
                    } else {
                        if (footerHidden) {
                            footerViewHolder.nomoreTx.setVisibility(View.GONE);
                            footerViewHolder.errorTx.setVisibility(View.GONE);
                            footerViewHolder.imgNo.setVisibility(View.GONE);
                        } else {
                            footerViewHolder.nomoreTx.setVisibility(View.VISIBLE);
                            footerViewHolder.nomoreTx.setText(getString(R.string.txt_nomore));
                            footerViewHolder.errorTx.setVisibility(View.GONE);
                            footerViewHolder.imgNo.setVisibility(View.GONE);
                        }
                    }

                }
            } else {
                ArtHolder viewHolder = (ArtHolder) holder;
                // position is below items.size() here, because the last position was handled as
                // the footer.
                HealthCardCheckBean.ContentEntity item = items.get(position);
                // Empty or null names display as a dash.
                viewHolder.textView3.setText(StringUtil.isEmptyOrNull(item.getName()) ? "-" : item.getName());
                viewHolder.textView4.setText("核验门店：" + item.getShopName());
                viewHolder.textView5.setText("核验记录编号：" + item.getUniqueId());
                // The response time is formatted, then its T separator is replaced by a space for
                // display.
                viewHolder.textView6.setText(TimeUtil.formatTime(item.getAddTime()).replace("T", " "));
                viewHolder.textView7.setText("健康承诺卡编号：" + item.getCardId());
            }
        }

        @Override
        public int getItemCount() {
            // Plus one for the footer, so the count is never below 1 and the footer is drawn even
            // with no records.
            return items.size() + 1;
        }

        public void setItems(List<HealthCardCheckBean.ContentEntity> datas) {
            // Copies into the adapter's own list, so if the caller later reassigns its list the
            // display does not change; notifyDataSetChanged redraws every row, the footer
            // included.
            items.clear();
            items.addAll(datas);
            notifyDataSetChanged();
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.nomore_tx)
            TextView nomoreTx;
            @Bind(R.id.error_tx)
            TextView errorTx;
            @Bind(R.id.img)
            ImageView imgNo;

            FooterViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class ArtHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.textView3)
            TextView textView3;
            @Bind(R.id.textView4)
            TextView textView4;
            @Bind(R.id.textView5)
            TextView textView5;
            @Bind(R.id.textView6)
            TextView textView6;
            @Bind(R.id.textView7)
            TextView textView7;

            ArtHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.btn_right_txt, R.id.fsl_send_status, R.id.fsl_product_type, R.id.fsl_time_section, R.id.fsl_order_status, R.id.ll_show})
    public void onViewClicked(View view) {
        // A header tap stores which filter is active in filterMode and then calls
        // updateFilterState, which opens or closes the condition list for that filter.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.fsl_send_status:
                // Row positions in this array are the sendStatusIndex cases 0 to 3 used by
                // onItemClick.
                String[] sendStatuses = getResources().getStringArray(R.array.product_send_status);
                ArrayList<String> sendStatusList = new ArrayList<>(Arrays.asList(sendStatuses));
                selectionAdapter = new ProductOrderSelectionAdapter(this, sendStatusList, sendStatusIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                filterMode = 2;
                filterChecked = fslSendStatus.getChecked();
                updateFilterState();
                break;
            case R.id.fsl_product_type:
                // Set visible here, but updateFilterState sets the visibility again from
                // filterExpanded right after.
                lvSelectCondition.setVisibility(View.VISIBLE);
                String[] productTypes = getResources().getStringArray(R.array.approval_status);
                ArrayList<String> productTypeList = new ArrayList<>(Arrays.asList(productTypes));
                selectionAdapter = new ProductOrderSelectionAdapter(this, productTypeList, productTypeIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                filterMode = 0;
                filterChecked = fslProductType.getChecked();
                updateFilterState();
                break;
            case R.id.fsl_time_section:
                // This header has no option list; updateFilterState only flips its arrow and keeps
                // the list hidden.
                filterMode = 3;
                filterChecked = fslTimeSection.getChecked();
                updateFilterState();
                break;
            case R.id.fsl_order_status:
                // Shop names are listed in intent order, so the picked position is a valid
                // shopIndex.
                ArrayList<String> ordersStatus = new ArrayList<>();
                for (int i = 0; i < shops.size(); i++) {
                    ordersStatus.add(shops.get(i).getShopName());
                }
                selectionAdapter = new ProductOrderSelectionAdapter(this, ordersStatus, shopIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                filterMode = 1;
                filterChecked = fslOrderStatus.getChecked();
                updateFilterState();
                break;
            case R.id.ll_show:
                // updateFilterState runs first with the old filterMode, which flips filterExpanded
                // back and resets that header. filterMode then becomes 100, so later calls only
                // reset the headers.
                updateFilterState();
                llShow.setVisibility(View.GONE);
                lvSelectCondition.setVisibility(View.GONE);
                filterMode = 100;
                break;
        }
    }

    private void loadRecords(String shopId, String endDate, String startDate) {
        // Sends the shop, the window and pageIndex to HealthCheckRecord and subscribes with
        // BaseSubscriber. This method takes endDate before startDate, but the service call
        // receives startDate first. Each response replaces the adapter's whole list rather than
        // adding to it.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = MyApplication.get(this)
                .getNetComponent()
                .getApiService()
                .HealthCheckRecord(shopId, startDate, endDate, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HealthCardCheckBean>>(this) {
                    @Override
                    public void _onNext(BaseResult result) {
                        // The result is cast before the error check; on an error response only its
                        // message is used.
                        HealthCardCheckBean healthCardCheck = (HealthCardCheckBean) result.getResult();
                        // Error response: the adapter drops its records and shows the error
                        // footer, and the server message is toasted for 1000.
                        if (result.isIsError()) {
                            recycleAdapter.setLoadFailed(true);
                            recycleAdapter.setShowError(true);
                            ToastUtil.showToast(ScanPromiseCardListActivity.this, result.getMessage(), 1000);
                        } else {
                            // An empty list leaves only the footer row, which shows txt_none. A
                            // non-empty list shows the records with the txt_nomore footer.
                            if (healthCardCheck.getContent() != null) {
                                if (healthCardCheck.getContent().size() == 0) {
                                    recycleAdapter.setShowError(false);
                                    recycleAdapter.setFooterHidden(true);
                                    checkRecords = new ArrayList();
                                    recycleAdapter.setItems(checkRecords);
                                } else {
                                    checkRecords = new ArrayList();
                                    checkRecords.addAll(healthCardCheck.getContent());
                                    recycleAdapter.setFooterHidden(false);
                                    recycleAdapter.setShowError(false);
                                    recycleAdapter.setItems(checkRecords);
                                }
                            } else {
                                // Null content keeps whatever rows were shown, blanks the footer
                                // text when rows exist, and toasts 暂无数据.
                                recycleAdapter.setLoadFailed(true);
                                recycleAdapter.setFooterHidden(true);
                                recycleAdapter.setShowError(false);
                                recycleAdapter.notifyDataSetChanged();
                                ToastUtil.showToast(ScanPromiseCardListActivity.this, "暂无数据", 1000);
                            }
                        }
                    }

                    @Override
                    public void _onCompleted() {
                        // Releases the subscription held in the field once the stream completes.
                        subscription.unsubscribe();
                    }
                });
    }

    /**
     * 更新筛选状态
     */
    private void updateFilterState() {
        // All four headers are reset to unchecked with the default arrow first, so at most one
        // header is checked when this method returns.
        fslProductType.setChecked(false);
        fslProductType.setDefaultImg();
        fslOrderStatus.setChecked(false);
        fslOrderStatus.setDefaultImg();
        fslSendStatus.setChecked(false);
        fslSendStatus.setDefaultImg();
        fslTimeSection.setChecked(false);
        fslTimeSection.setDefaultImg();
        // filterExpanded is a single flag shared by every header. Each call flips it for the
        // header named by filterMode: the condition list and the ll_show overlay open when it
        // turns true and close when it turns false. filterMode 100 matches no branch, so only the
        // reset above applies.
        if (filterMode == 0) {
            if (filterExpanded) {
                filterExpanded = false;
                fslProductType.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                lvSelectCondition.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
                fslProductType.setChecked(false);
            } else {
                filterExpanded = true;
                fslProductType.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                lvSelectCondition.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.VISIBLE);
                fslProductType.setChecked(true);
            }
        } else if (filterMode == 1) {
            if (filterExpanded) {
                filterExpanded = false;
                fslOrderStatus.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                lvSelectCondition.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
                fslOrderStatus.setChecked(false);
            } else {
                filterExpanded = true;
                fslOrderStatus.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                lvSelectCondition.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.VISIBLE);
                fslOrderStatus.setChecked(true);
            }
        } else if (filterMode == 2) {
            if (filterExpanded) {
                filterExpanded = false;
                fslSendStatus.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                lvSelectCondition.setVisibility(View.GONE);
                llShow.setVisibility(View.GONE);
                fslSendStatus.setChecked(false);
            } else {
                filterExpanded = true;
                fslSendStatus.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                lvSelectCondition.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.VISIBLE);
                fslSendStatus.setChecked(true);
            }
        } else if (filterMode == 3) {
            // Mode 3 has no option list, so the list and the overlay are hidden whichever way the
            // flag flips.
            lvSelectCondition.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            if (filterExpanded) {
                filterExpanded = false;
                fslTimeSection.setSelectImg(R.drawable.svg_arrow_down_uncheck);
                fslTimeSection.setChecked(false);
            } else {
                filterExpanded = true;
                fslTimeSection.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                fslTimeSection.setChecked(true);
            }
        }
    }

    /**
     * Returns the local date offset days from now as yyyy-MM-dd. Calendar.add carries across month
     * and year ends, so an offset of -1 on the first of a month gives the last day of the month
     * before.
     */
    private String formatDateOffset(int offset) {
        String dateNow = null;
        Date dateOld = new Date();
        Date date = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        //按偏移天数调整日期，负数为往前移
        now.add(Calendar.DATE, offset);
        dateOld = now.getTime();
        dateNow = dateFormat.format(dateOld);
        return dateNow;
    }
}
