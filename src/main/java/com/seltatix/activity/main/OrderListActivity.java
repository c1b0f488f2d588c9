/*
 * Shows the member's class orders in a pull-to-refresh list, filtered by a status chosen from a
 * radio group. Every load goes through requestOrders, which reads the shared pageNum and status
 * fields, fetches a page over HTTP, parses it into orderBookResponse and posts message 102 to
 * handler. The handler runs on the main thread and either replaces the adapter's rows for page 1
 * or appends them for later pages, toggles the no-data view and dismisses the loading dialog.
 * Refresh, load-more and filter changes only set pageNum and status before calling requestOrders.
 */
package com.seltatix.activity.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.adapter.OrderListAdapter;
import com.seltatix.bean.OrderBookListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, BGARefreshLayout.BGARefreshLayoutDelegate {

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
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.rb_total)
    RadioButton rbTotal;
    @Bind(R.id.rb_wait_pay)
    RadioButton rbWaitPay;
    @Bind(R.id.rb_wait_sign)
    RadioButton rbWaitSign;
    @Bind(R.id.rb_wait_scor)
    RadioButton rbWaitScor;
    @Bind(R.id.rb_wait_over)
    RadioButton rbWaitOver;
    @Bind(R.id.rg_detail_group)
    RadioGroup rgDetailGroup;
    @Bind(R.id.rl_detail_group_bottom)
    RelativeLayout rlDetailGroupBottom;

    /**
     * Page to request next; 1 means the response replaces the list, and anything higher appends to
     * it.
     */
    private int pageNum;
    /**
     * Increased by every requestOrders call; only the response of the latest request is shown.
     */
    private int requestSeq;
    private List<OrderBookListBean.ResultEntity.ContentEntity> orderList;

    private OrderListAdapter adapter;
    private OrderBookListBean orderBookResponse;
    /**
     * Built on the main thread when the activity is created, so handleMessage runs on the UI
     * thread and may touch views; the success callback in requestOrders uses it to hand over the
     * parsed response.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 102:
                    if (msg.arg1 != requestSeq) {
                        break;
                    }
                    // A null response only shows a toast and leaves the list as it was.
                    if (orderBookResponse != null) {
                        if (orderBookResponse.isIsError()) {
                            //数据获取失败，弹出Toast，显示空布局
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(OrderListActivity.this, orderBookResponse.getMessage(), 1000);
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        } else {
                            // Example: after two load-more pulls pageNum is 3, so non-empty
                            // content is appended; an empty page only steps pageNum back.
                            if (pageNum > 1) {
                                //加载更多...
                                if (orderBookResponse.getResult() != null && orderBookResponse.getResult().getContent().size() > 0) {
                                    rlNoData.setVisibility(View.GONE);
                                    adapter.addView(orderBookResponse.getResult().getContent());
                                } else {
                                    pageNum--;
                                }
                            } else {
                                //第一次加载或下拉刷新...
                                if (orderBookResponse.getResult() != null) {
                                    // An empty first page also clears the adapter, so rows from a
                                    // previous status filter don't stay visible.
                                    if (orderBookResponse.getResult().getContent().size() > 0) {
                                        rlNoData.setVisibility(View.GONE);
                                        adapter.updateView(orderBookResponse.getResult().getContent());
                                    }else{
                                        rlNoData.setVisibility(View.VISIBLE);
                                        adapter.updateView(new ArrayList<>());
                                    }

                                } else {
                                    //没有数据，显示空布局
                                    rlNoData.setVisibility(View.VISIBLE);
                                    ToastUtil.showToast(OrderListActivity.this, "暂无数据", 1000);
                                }
                            }
                        }
                    } else {
                        //数据获取失败，弹出Toast
                        ToastUtil.showToast(OrderListActivity.this, "数据请求异常", 1000);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                    // Reached for every message 102, so the loading dialog shown by requestOrders
                    // is dismissed once a response has been handled.
                    AndroidTools.dismissLoading(OrderListActivity.this);
                    break;
                default:
                    break;
            }
        }
    };
    private String status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initView();
        // Starts with all statuses and the first page before the first request.
        status = "";
        pageNum = 1;
        requestOrders();
    }

    private void initView() {
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_book_order);

        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder normalRefreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        layoutRefresh.setRefreshViewHolder(normalRefreshViewHolder);

        //适配listview
        orderList = new ArrayList<>();
        // The adapter is given orderList at creation; later data reaches it only through
        // updateView and addView.
        adapter = new OrderListAdapter(this, orderList);
        rvSubjects.setAdapter(adapter);
        rgDetailGroup.setOnCheckedChangeListener(this);
    }

    private void requestOrders() {
        // Dismissed later either by the handler after parsing or by the error callback.
        AndroidTools.showLoading(OrderListActivity.this);
        // Parameters are appended as they are; UpdateTime is always empty and an empty Status asks
        // for all orders, e.g. page 2 of status 1 ends with PageNum=2&Status=1.
        String urlStr = Constant.baseUrl + "api/FitClass/GetOrderListV2?"
                + "Guid=" + Constant.guid
                + "&Token=" + Constant.token
                + "&UpdateTime="
                + "&PageNum=" + pageNum
                + "&Status=" + status;
        LogUtils.logDebug("FitClass/GetOrderListV2?PageNum=" + pageNum + "&Status=" + status);
        RequestParams params = new RequestParams(urlStr);
        final int seq = ++requestSeq;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                // The parse result is stored in the shared field and read later by the handler on
                // the main thread, so no view is touched in this callback.
                orderBookResponse = JacksonUtil.fromJson(result.toString(), OrderBookListBean.class);
                Message message = handler.obtainMessage();
                message.what = 102;
                message.arg1 = seq;
                handler.sendMessage(message);

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On failure the toast and dismissal happen here and no message 102 is sent, so
                // the list keeps its previous contents.
                ToastUtil.showToast(OrderListActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(OrderListActivity.this);
                if (seq == requestSeq && pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // CountDownTimer calls onTick at the start and again while a full 1000 ms interval
        // remains, so the first page can be requested more than once; onFinish stops the refresh
        // animation after about 2000 ms.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
                pageNum = 1;
                requestOrders();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // With 1300 ms in total and a 1000 ms interval, only the opening tick fits, so pageNum
        // rises by one per pull; onFinish ends the load-more indicator about 1300 ms later.
        new CountDownTimer(1300, 1000) {
            @Override
            public void onTick(long l) {
                pageNum++;
                requestOrders();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }
        }.start();
        // Returning true tells BGARefreshLayout that loading more has started; endLoadingMore in
        // onFinish closes it.
        return true;
    }


    /**
     * Bound to both the back button and the title, but only the back button has a case, so clicks
     * on the title do nothing.
     */
    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reset first so every filter change replaces the list instead of appending to it.
        pageNum = 1;
        switch (checkedId) {
            case R.id.rb_total:
                // Status codes sent to the server: empty for all, then 0 to 3 for the other four
                // buttons in order.
                status = "";
                requestOrders();
                break;
            case R.id.rb_wait_pay:
                status = "0";
                requestOrders();
                break;
            case R.id.rb_wait_sign:
                status = "1";
                requestOrders();
                break;
            case R.id.rb_wait_scor:
                status = "2";
                requestOrders();
                break;
            case R.id.rb_wait_over:
                status = "3";
                requestOrders();
                break;
        }
    }
}
