/*
 * Shows a refreshable list of pay orders for one product, fetched once when the screen opens.
 * onCreate reads the product id from the intent, binds the views and calls initViews, which
 * attaches the adapter and starts loadOrders. The HTTP callback parses the JSON reply, hands the
 * result list to the adapter and toggles the no-data panel. The adapter reads the activity's
 * shared orders list, so setOrders replaces that list and redraws the rows.
 */
package com.seltatix.activity.card;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.PayOrderListBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PayOrderListActivity extends BaseActivity {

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

    private MemberCardAdapter adapter;
    private String productId;
    /**
     * Starts empty so getCount returns 0 until the first successful load replaces it.
     */
    private List<PayOrderListBean.ResultEntity> orders = new ArrayList<>();
    private PayOrderListBean orderListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_by_object);
        // A missing extra becomes an empty string; otherwise string concatenation would put the
        // literal "null" into the ObjectId query parameter.
        productId = getIntent().getStringExtra("ProductId");
        if (productId == null)
            productId = "";
        // Binding must follow setContentView so the ids can be found, and precede initViews, which
        // uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Pads the toolbar's top by the status bar height so its content sits below the status
        // bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("付款单");
        adapter = new MemberCardAdapter();
        rvSubjects.setAdapter(adapter);
        loadOrders();
    }

    private void loadOrders() {
        AndroidTools.showLoading(this);
        // Guid, token and product id go straight into the query string without encoding.
        String url = Constant.baseUrl + "api/Common/GetPayOrderByProductId?Guid=" + Constant.guid + "&Token=" + Constant.token + "&ObjectId=" + productId;
        RequestParams params = new RequestParams(url);
        // keep the session token out of the log
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // A null parse result leaves the list and no-data panel unchanged; onFinished
                // still closes the loading indicator.
                orderListBean = JacksonUtil.fromJson(s, PayOrderListBean.class);
                if (orderListBean != null) {
                    // An empty result shows the no-data panel and does not touch the adapter, so
                    // the rows shown stay as they were.
                    if (orderListBean.getResult().size() == 0) {
                        rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setOrders(orderListBean.getResult());
                        rlNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // onFinished also runs after an error and dismisses the indicator again.
                AndroidTools.dismissLoading(PayOrderListActivity.this);
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the loading shown in loadOrders is
                // always closed.
                AndroidTools.dismissLoading(PayOrderListActivity.this);
            }
        });
    }


    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Only btn_left has a case; a click on btn_right reaches this switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;

        }
    }

    /**
     * Reads rows from the activity's orders field, not from a copy of its own.
     */
    public class MemberCardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int i) {
            return getOrder(i);
        }

        public PayOrderListBean.ResultEntity getOrder(int i) {
            return orders.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position serves as the id, so ids are stable only while the list is not
            // replaced.
            return i;
        }

        public void setOrders(List<PayOrderListBean.ResultEntity> orders) {
            // Stores the caller's list reference itself, then notifies the list view to redraw
            // from it.
            PayOrderListActivity.this.orders = orders;
            this.notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates and binds a row only when no recycled view is offered; a recycled view
            // carries its holder in its tag.
            if (view == null) {
                view = LayoutInflater.from(PayOrderListActivity.this).inflate(R.layout.item_product_order, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PayOrderListBean.ResultEntity entity =orders.get(i);
            // Shows the amount in red with a ¥ prefix, e.g. 12.5 becomes a red "¥12.5".
            holder.txtMoney.setText(Html.fromHtml("<font color='#FF0000'>¥" + entity.getTradeAmount() + "</font>"));
            // The object type is shifted by one to index the string array, so type 0 reads element
            // 1 and type -1 reads element 0; a type at or past the array length minus one throws.
            holder.txtName.setText(getResources().getStringArray(R.array.product_type)[entity.getObjectType() + 1]);
            // Any "T" in the formatted time becomes a space, and the order's unique id is appended
            // after " | ".
            holder.txtDate.setText(TimeUtil.formatTime(entity.getAddTime()).replace("T", " ") + " | " + entity.getUniqueId());
            // Status indexes its array with the same plus-one shift as the object type.
            holder.txtState.setText(getResources().getStringArray(R.array.product_status)[entity.getStatus() + 1]);
            holder.img_header.setVisibility(View.GONE);
            return view;
        }

        class ViewHolder {
            @Bind(R.id.img_header)
            CircleImageView img_header;
            @Bind(R.id.txt_name)
            TextView txtName;
            @Bind(R.id.txt_money)
            TextView txtMoney;
            @Bind(R.id.txt_date)
            TextView txtDate;
            @Bind(R.id.txt_state)
            TextView txtState;

            /**
             * Binds the row's views into this holder once, at inflation time.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
