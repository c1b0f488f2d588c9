/*
 * Shows the member's product orders in a pull-to-refresh list with four filter headers above it.
 * setupViews wires the views and loads the first page; tapping a header fills lvSelectCondition
 * from a string array and toggles the panel through refreshFilterState, and picking an entry in
 * onItemClick stores the index, recomputes the date window and reloads. loadOrders sends a GET
 * through xUtils, keeps the parsed bean in orderListBean and posts HAVECLUBCODE to resultHandler,
 * which replaces or appends to the shared orders list by isRefresh and hands it to
 * MemberCardAdapter.
 */
package com.seltatix.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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
import com.seltatix.activity.card.ProductOrderDetailActivity;
import com.seltatix.activity.group.ProductToPayActivity;
import com.seltatix.adapter.ProductOrderSelectionAdapter;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.ProductOrderListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FilterSelectLayout;
import com.seltatix.view.NoSlideListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ProductOrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {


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
    @Bind(R.id.fsl_product_type)
    FilterSelectLayout fslProductType;
    @Bind(R.id.fsl_order_status)
    FilterSelectLayout fslOrderStatus;
    @Bind(R.id.fsl_send_status)
    FilterSelectLayout fslSendStatus;
    @Bind(R.id.fsl_time_section)
    FilterSelectLayout fslTimeSection;
    @Bind(R.id.lv_select_condition)
    NoSlideListView lvSelectCondition;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.ll_show)
    LinearLayout llShow;
    @Bind(R.id.ll_select_condition)
    LinearLayout llSelectCondition;
    /**
     * 是否展开筛选栏
     */
    private boolean filterExpanded = false;
    private boolean filterChecked;
    /**
     * 筛选类别
     * 0: 产品类型; 1: 订单状态; 2: 发货状态; 3: 时间段; 100: 无
     */
    private int selectedFilter = 100;

    private ProductOrderSelectionAdapter selectionAdapter;

    /**
     * Positions picked in each filter list; 0 means no filter, and a position p is sent to the
     * server as p-1.
     */
    private int productTypeIndex = 0;
    private int orderStatusIndex = 0;
    private int sendStatusIndex = 0;
    public static final int BOOKReSult = 1003;
    /**
     * The list the adapter draws from; setOrders and resultHandler both reassign this reference,
     * and load-more appends to it.
     */
    private List<ProductOrderListBean.ResultEntity> orders;
    private MemberCardAdapter adapter;
    private String startDate;
    private String endDate;
    /**
     * Page number sent as PageNum; kept as a string because loadOrders splices it straight into
     * the URL, and each reload in this class resets it to "1".
     */
    private String pageIndex;
    /**
     * Formats as yyyy-MM-dd; callers append "T00:00:00" to its output to build the midnight
     * timestamp passed to TimeUtil.formatRequestTime.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * True makes resultHandler replace the list and show the empty view when a page has no rows;
     * false makes it append and only toast when the page is empty.
     */
    private boolean isRefresh;
    /**
     * Message code posted by onSuccess; resultHandler acts on no other code.
     */
    public static final int HAVECLUBCODE = 1002;
    /**
     * Parsed response passed from the HTTP callback to resultHandler through this field rather
     * than inside the Message.
     */
    private ProductOrderListBean orderListBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activty_product_orders);
        MyApplication.addActivity(this);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout, and precede setupViews, which uses the bound fields.
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Reads and writes the activity's orders field instead of keeping its own list, so any
     * reassignment of orders shows on the next getCount or getView; setOrders assigns and then
     * calls notifyDataSetChanged to redraw.
     */
    public class MemberCardAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        @Override
        public int getCount() {
            // setupViews assigns an empty list before attaching this adapter, so orders is
            // non-null when the list first asks for its count.
            return orders.size();
        }

        public ProductOrderListBean.ResultEntity getOrder(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setOrders(List<ProductOrderListBean.ResultEntity> orders) {
            ProductOrderActivity.this.orders = orders;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and binds a row only when the ListView offers no recycled view; the holder
            // rides on the view's tag so recycled rows skip the lookups done in the ViewHolder
            // constructor.
            if (convertView == null) {
                convertView = LayoutInflater.from(ProductOrderActivity.this).inflate(R.layout.item_product_order, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ProductOrderListBean.ResultEntity order = orders.get(position);
            // Wraps the amount in a red font tag after the yuan sign, which Html.fromHtml turns
            // into styled text.
            holder.txtMoney.setText(Html.fromHtml("<font color='#FF0000'>" + "¥" + order.getAmount() + "</font>"));
            // Position 0 of product_type is the filter list's no-filter choice (it sends an empty
            // Type), so order type k is shown as entry k+1; type 2 reads entry 3.
            holder.txtName.setText(getResources().getStringArray(R.array.product_type)[order.getType() + 1] + "产品订单");
            // Replaces any 'T' in the formatted add time with a space, then appends the order's
            // unique id after a " | " separator.
            holder.txtDate.setText(TimeUtil.formatTime(order.getAddTime()).replace("T", " ") + " | " + order.getUniqueId());
            holder.img_header.setVisibility(View.GONE);
            // Same +1 offset as the type: state 0 reads entry 1 of product_status, matching
            // orderStatusIndex 1 sending State=0.
            holder.txtState.setText(getResources().getStringArray(R.array.product_status)[order.getState() + 1]);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt_name)
            TextView txtName;
            @Bind(R.id.txt_money)
            TextView txtMoney;
            @Bind(R.id.txt_date)
            TextView txtDate;
            @Bind(R.id.txt_state)
            TextView txtState;
            @Bind(R.id.img_header)
            CircleImageView img_header;

            /**
             * Runs the generated ViewHolder binder against this row view to fill the five fields.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Runs once from onCreate after binding: configures the toolbar, refresh layout and both
     * lists, then requests the first page with no type or state filter.
     */
    private void setupViews() {
        // Pads the toolbar top by the value from ScreenUtils.getStatusBarHeight so its content
        // is not drawn under the system bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("产品订单");
        layoutRefresh.setDelegate(this);
        // Set before the adapter is attached so getCount has a list to measure before any response
        // arrives.
        orders = new ArrayList<>();

        // 为BGARefreshLayout设置下拉刷新和上拉加载更多效果

        BGANormalRefreshViewHolder moocStyleRefreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        // With selectedFilter still 100, refreshFilterState only resets the four headers to
        // unchecked with default icons.
        layoutRefresh.setRefreshViewHolder(moocStyleRefreshViewHolder);
        refreshFilterState();
        lvSelectCondition.setOnItemClickListener(this);
        llSelectCondition.setVisibility(View.GONE);

        adapter = new MemberCardAdapter();

        rvSubjects.setAdapter(adapter);


        // Offsets 0 and 1 give a window from today 00:00 to tomorrow 00:00, the same window
        // onItemClick picks when sendStatusIndex is 0.
        startDate = TimeUtil.formatRequestTime(formatDate(0) + "T00:00:00");
        endDate = TimeUtil.formatRequestTime(formatDate(1) + "T00:00:00");
        pageIndex = "1";

        isRefresh = true;
        LogUtils.logDebug(formatDate(0) + "T00:00:00" + "----" + formatDate(1) + "T00:00:00");
        LogUtils.logDebug(startDate + "----" + endDate);
        // Empty Type and State send no filter, matching index 0 in the type and status lists.
        loadOrders("", pageIndex, "", startDate, endDate);
        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProductOrderActivity.this, ProductOrderDetailActivity.class);
                // The position indexes orders directly, since no header views are added to this
                // ListView; the order id travels under the "CardId" extra.
                intent.putExtra("CardId", orders.get(position).getId());
                startActivity(intent);
            }
        });
        // 长按待付款订单直接付款
        rvSubjects.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ProductOrderListBean.ResultEntity order = orders.get(position);
                // Only state 0 orders open the payment screen; other long presses return false and
                // stay unhandled, while true consumes the press.
                if (order.getState() != 0) return false;
                // Total price and paid amount are turned into strings with + "" before going into
                // the extras.
                startActivity(new Intent(ProductOrderActivity.this, ProductToPayActivity.class).putExtra("total", order.getTotalPrice() + "")
                        .putExtra("pay", order.getPaid() + "").putExtra("uniqueid", order.getUniqueId())
                        .putExtra("orderId", order.getId()).putExtra("clubId", order.getClubId()));
                return true;
            }
        });
    }

    /**
     * Resets all four headers to unchecked with default icons, then toggles only the header named
     * by selectedFilter. filterExpanded is one flag for all headers, so each call with a filter
     * from 0 to 3 flips it: when false it shows the option list and llShow with an up arrow, when
     * true it hides them with a down arrow. With 100 only the reset happens.
     */
    private void refreshFilterState() {
        fslProductType.setChecked(false);
        fslProductType.setDefaultImg();//设置图片为默认图片
        fslOrderStatus.setChecked(false);
        fslOrderStatus.setDefaultImg();
        fslSendStatus.setChecked(false);
        fslSendStatus.setDefaultImg();
        fslTimeSection.setChecked(false);
        fslTimeSection.setDefaultImg();
        if (selectedFilter == 0) {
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
        } else if (selectedFilter == 1) {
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
        } else if (selectedFilter == 2) {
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
        } else if (selectedFilter == 3) {
            // The time header never shows the option list or overlay; only its arrow and checked
            // state toggle.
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Stores the picked position in the index for the header that opened the list; for the
        // time header (3) or none (100) the position is dropped.
        switch (selectedFilter) {
            case 0:
                productTypeIndex = position;
                break;
            case 1:
                orderStatusIndex = position;
                break;
            case 2:
                sendStatusIndex = position;
                break;
            default:
                break;
        }

        // The date window follows sendStatusIndex, not the time header. With today as D: 0 gives D
        // to D+1, 1 gives D-8 to D, 2 gives D-16 to D and 3 gives D-31 to D, all at 00:00; any
        // other index keeps the previous window.
        switch (sendStatusIndex) {
            case 0:
                startDate = TimeUtil.formatRequestTime(formatDate(0) + "T00:00:00");
                endDate = TimeUtil.formatRequestTime(formatDate(1) + "T00:00:00");
                break;
            case 1:
                endDate = TimeUtil.formatRequestTime(formatDate(0) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDate(-8) + "T00:00:00");
                break;
            case 2:
                endDate = TimeUtil.formatRequestTime(formatDate(0) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDate(-16) + "T00:00:00");
                break;
            case 3:
                endDate = TimeUtil.formatRequestTime(formatDate(0) + "T00:00:00");
                startDate = TimeUtil.formatRequestTime(formatDate(-31) + "T00:00:00");
                break;
            default:
                break;
        }
        pageIndex = "1";
        isRefresh = true;
        // Index 0 sends an empty filter and index p sends p-1; for example productTypeIndex 3
        // sends Type=2 and orderStatusIndex 0 sends an empty State.
        loadOrders((productTypeIndex == 0 ? "" : productTypeIndex - 1 + ""), (pageIndex), orderStatusIndex == 0 ? "" : orderStatusIndex - 1 + "", startDate, endDate);
        // selectedFilter is unchanged, so the shared flag flips again; the panel was open for this
        // pick, so the flip closes it and restores the header's down arrow.
        refreshFilterState();
        // Hides the option list whatever state the toggle above left it in.
        lvSelectCondition.setVisibility(View.GONE);

    }

    /**
     * One handler for the toolbar buttons, the four filter headers and the llShow overlay; the
     * generated binder routes each of them here through a debouncing listener.
     */
    @OnClick({R.id.btn_left, R.id.fsl_send_status, R.id.fsl_product_type, R.id.fsl_time_section, R.id.fsl_order_status, R.id.ll_show, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.fsl_product_type:
                lvSelectCondition.setVisibility(View.VISIBLE);
                String[] typeProduct = getResources().getStringArray(R.array.product_type);
                List<String> listType = new ArrayList<>(Arrays.asList(typeProduct));
                // A new selection adapter is built on each open from the product_type array and
                // the stored productTypeIndex, so it receives the current choice.
                selectionAdapter = new ProductOrderSelectionAdapter(this, listType, productTypeIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                // selectedFilter must be set before refreshFilterState, which reads it to pick the
                // header to toggle.
                selectedFilter = 0;
                filterChecked = fslProductType.getChecked();
                refreshFilterState();
                break;
            case R.id.fsl_order_status:
                String[] stateProduct = getResources().getStringArray(R.array.product_status);
                List<String> listStateProduct = new ArrayList<>(Arrays.asList(stateProduct));
                selectionAdapter = new ProductOrderSelectionAdapter(this, listStateProduct, orderStatusIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                selectedFilter = 1;
                filterChecked = fslOrderStatus.getChecked();
                refreshFilterState();
                break;

            case R.id.fsl_send_status:
                String[] statusProduct = getResources().getStringArray(R.array.product_send_status);
                List<String> list = new ArrayList<>(Arrays.asList(statusProduct));
                selectionAdapter = new ProductOrderSelectionAdapter(this, list, sendStatusIndex);
                lvSelectCondition.setAdapter(selectionAdapter);
                selectedFilter = 2;
                filterChecked = fslSendStatus.getChecked();
                refreshFilterState();
                break;
            case R.id.fsl_time_section:
                // No options adapter is set for the time header; refreshFilterState keeps the
                // panel hidden when selectedFilter is 3.
                selectedFilter = 3;
                filterChecked = fslTimeSection.getChecked();
                refreshFilterState();
                break;
            case R.id.ll_show:
                // Toggles the current header first, closing it when it is open, then hides the
                // panel and overlay and sets selectedFilter to 100 so a later refreshFilterState
                // only resets the headers.
                refreshFilterState();

                llShow.setVisibility(View.GONE);
                lvSelectCondition.setVisibility(View.GONE);
                selectedFilter = 100;
                break;
        }
    }

    /**
     * Returns today's date shifted by value days as yyyy-MM-dd; Calendar.add rolls across month
     * and year ends, so -8 on the 3rd of a month lands in the previous month, and the default time
     * zone decides which day is today.
     */
    private String formatDate(int value) {
        Date nowDate = new Date();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, value);
        date = calendar.getTime();
        return dateFormat.format(date);
    }

    /**
     * Shows the loading dialog; resultHandler or onError dismisses it.
     */
    private void loadOrders(String servicetypeId, String pageSize, String state, String startDate, String endDate) {
        // The pageSize argument is placed in PageNum, so callers pass a page number; all values
        // are concatenated into the query string as given, and ClubId is sent empty.
        String url = Constant.baseUrl + "api/FitClass/GetProductOrdersByMember?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ClubId="
                + "&Type=" + servicetypeId + "&State=" + state + "&PageNum=" + pageSize + "&StartTime=" + startDate + "&EndTime=" + endDate;
        AndroidTools.showLoading(ProductOrderActivity.this);
        // 不把Token写入日志
        LogUtils.logDebug(url.substring(0, url.indexOf("&Token=")));
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The bean is stored in a field and the handler is only told HAVECLUBCODE;
                // handleMessage then updates the views on the handler's thread.
                orderListBean = JacksonUtil.fromJson(s, ProductOrderListBean.class);
                Message msg = resultHandler.obtainMessage();
                msg.what = HAVECLUBCODE;
                resultHandler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // A failed request shows the empty view but leaves the rows already in the list
                // untouched.
                ToastUtil.showToast(ProductOrderActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ProductOrderActivity.this);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Created during activity construction with no Looper argument, so it uses the main thread's
     * looper and handleMessage runs there.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HAVECLUBCODE:
                    // A null bean, the error flag and a null result each show the empty view with
                    // a toast; an empty page clears the list and shows the empty view on refresh,
                    // but only toasts while appending.
                    if (orderListBean != null) {
                        if (orderListBean.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(ProductOrderActivity.this, orderListBean.getMessage(), 1000);
                        } else {
                            if (orderListBean.getResult() != null) {

                                if (orderListBean.getResult() != null) {
                                    if (orderListBean.getResult().size() <= 0) {
                                        if (isRefresh) {
                                            rlNoData.setVisibility(View.VISIBLE);
                                            adapter.setOrders(new ArrayList<ProductOrderListBean.ResultEntity>());
                                        } else {
                                            ToastUtil.showToast(ProductOrderActivity.this, "没有数据了");
                                        }
                                    } else {
                                        if (isRefresh) {
                                            // On refresh orders becomes the parsed result list
                                            // itself, so a later append adds to that same list.
                                            orders = orderListBean.getResult();

                                        } else {
                                            orders.addAll(orderListBean.getResult());
                                        }
                                        adapter.setOrders(orders);
                                        rlNoData.setVisibility(View.GONE);
                                    }
                                } else {
                                    rlNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(ProductOrderActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(ProductOrderActivity.this, "数据请求异常", 1000);
                    }
                    // Reached for every HAVECLUBCODE outcome, closing the loading dialog that
                    // loadOrders opened.
                    AndroidTools.dismissLoading(ProductOrderActivity.this);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // onTick runs when the timer starts and may run again near the one-second mark, each run
        // reloading page 1 with the current filters and window; onFinish ends the pull-down
        // animation after about two seconds whether or not a response has arrived.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pageIndex = "1";
                isRefresh = true;
                loadOrders((productTypeIndex == 0 ? "" : productTypeIndex - 1 + ""), (pageIndex), (orderStatusIndex == 0 ? "" : orderStatusIndex - 1 + ""), startDate, endDate);
            }

            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The ticks do nothing; returning true lets the layout show its loading-more state until
        // onFinish ends it after about 1.3 seconds.
        new CountDownTimer(1300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }

        }.start();
        return true;
    }
}
