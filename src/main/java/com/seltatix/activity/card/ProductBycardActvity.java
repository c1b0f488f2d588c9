/*
 * Shows the product orders tied to one card as a list filled by a single HTTP request. onCreate
 * reads the card id and type from the launching intent, binds the views and calls initView, which
 * sets up the toolbar, the pull-to-refresh layout and the list adapter, then starts loadData.
 * loadData sends a GET with those values, and its callback parses the JSON into listBean, hands
 * the result list to the adapter and toggles the no-data panel. Tapping a row opens
 * ProductOrderDetailActivity with that row's id, and the left toolbar button closes the screen.
 */
package com.seltatix.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.ProductByCardListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ProductBycardActvity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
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
    private ProductByCardListBean listBean;
    private UseRecorderAdapter adapter;
    private String cardId;
    private String cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_use_record);
        // Binding must come before initView, because initView uses toolBar, tvTitle, layoutRefresh
        // and rvSubjects, which stay null until bound.
        ButterKnife.bind(this);
        // A missing extra leaves null, which string concatenation in loadData turns into the text
        // null in the URL.
        cardId = getIntent().getStringExtra("Id");
        cardType = getIntent().getStringExtra("Type");
        initView();
    }

    private void initView() {
        // The top padding moves the toolbar content below the area reported by
        // ScreenUtils.getStatusBarHeight.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("产品订单");
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        // The adapter starts with an empty list, so getCount returns 0 until a successful response
        // hands setEntities the server's list.
        adapter = new UseRecorderAdapter(this, new ArrayList<ProductByCardListBean.ResultEntity>());
        rvSubjects.setAdapter(adapter);
        loadData();
        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProductBycardActvity.this, ProductOrderDetailActivity.class);
                // position indexes listBean's result list, which is the same list object the
                // adapter shows after setEntities, so the tapped row and the id sent under CardId
                // match.
                intent.putExtra("CardId", listBean.getResult().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void loadData() {

        // The session values come from Constant and the card values from the intent; all are
        // appended to the query string as they are.
        String url = Constant.baseUrl + "api/FitClass/GetProductByCardId?Guid=" + Constant.guid + "&Token=" + Constant
                .token + "&CardId=" + cardId + "&Type=" + cardType;
        // The loading dialog shown here is closed in onFinished, which xUtils calls after success,
        // error or cancellation.
        DialogUtil.showLoadingDialog(this);
        org.xutils.http.RequestParams params = new org.xutils.http.RequestParams(url);
        LogUtils.logDebug(url);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // If parsing yields null or the bean has no result list, the method returns
                // without touching the list or the no-data panel; onFinished still closes the
                // dialog.
                listBean = JacksonUtil.fromJson(result, ProductByCardListBean.class);
                if (listBean == null || listBean.getResult() == null) {
                    return;
                }
                // An empty list shows the no-data panel without passing the list to the adapter.
                if (listBean.getResult().size() == 0) {
                    rlNoData.setVisibility(View.VISIBLE);
                } else {
                    // The cast requires the parsed result list to be an ArrayList, since
                    // setEntities takes that type.
                    adapter.setEntities((ArrayList<ProductByCardListBean.ResultEntity>) listBean.getResult());
                    rlNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request shows the no-data panel and a toast for 1000 ms; the dialog is
                // dismissed here as well as in onFinished.
                rlNoData.setVisibility(View.VISIBLE);
                ToastUtil.showToast(ProductBycardActvity.this, "请求出错", 1000);
                DialogUtil.dismissLoadingDialog(ProductBycardActvity.this);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback
                                  .CancelledException cex) {

            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog(ProductBycardActvity.this);
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(final BGARefreshLayout refreshLayout) {

        // Pull-to-refresh does not call loadData: the timer runs 2000 ms with 1000 ms ticks that
        // do nothing, then onFinish hides the refresh header, so the list keeps its current rows.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();


    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no further page is loaded when the list is pulled up.
        return false;
    }

    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        // Only btn_left does anything; btn_right_txt is bound to this method too but falls to the
        // default case.
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Adapter over the order entities; its list is replaced whole by setEntities rather than
     * edited in place.
     */
    public class UseRecorderAdapter extends BaseAdapter {


        private ArrayList<ProductByCardListBean.ResultEntity> entities;
        private LayoutInflater inflater;
        private Context context;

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

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        public UseRecorderAdapter(Context context, ArrayList<ProductByCardListBean.ResultEntity> entities) {
            inflater = LayoutInflater.from(context);
            this.entities = entities;
            this.context = context;
        }

        @Override
        public int getCount() {
            // entities must not be null, since its size is read here; the constructor and
            // setEntities are the only places that set it.
            return entities.size();
        }

        public ProductByCardListBean.ResultEntity getEntity(int position) {

            return entities.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getEntity(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as its id, so an id names a place in the list rather than an
            // order.
            return position;
        }

        public void setEntities(ArrayList<ProductByCardListBean.ResultEntity> entities) {
            this.entities = entities;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new view gets a ViewHolder stored as its tag, and a recycled
            // convertView returns the holder it got when first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_product_order, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ProductByCardListBean.ResultEntity resultEntity = entities.get(position);
            // Builds one line of HTML: the amount in red after ¥, then the search id or - when it
            // is empty, then the unique id in brackets; amount 99, search id A1 and unique id U7
            // give ¥99 | A1 (U7). Prefixing with "" turns the search id into a string before the
            // empty check.
            viewHolder.txtMoney.setText(Html.fromHtml("<font color='#FF0000'>¥" + resultEntity
                    .getAmount() + "</font> | " + (StringUtil.isEmptyOrNull
                    ("" + resultEntity
                    .getSearchId()) ? "-" : "" + resultEntity.getSearchId())
                    + " (" + resultEntity.getUniqueId() + ")"));
            // The header image is hidden on every row of this list.
            viewHolder.img_header.setVisibility(View.GONE);
            // type and status values start at -1, hence the offset into the arrays
            viewHolder.txtName.setText(getResources().getStringArray(R.array.product_type)[resultEntity.getType() + 1]);
            // Every T in the formatted time becomes a space, and the unique id is appended after a
            // bar.
            viewHolder.txtDate.setText(TimeUtil.formatTime(resultEntity.getAddTime())
                    .replace
                            ("T", " ") + " | " + resultEntity.getUniqueId());
            // The status uses the same offset as the type, so a status of 0 reads index 1 of
            // product_status; an index past the array's end would throw
            // ArrayIndexOutOfBoundsException.
            viewHolder.txtState.setText(getResources().getStringArray(R.array.product_status)[resultEntity.getStatus
                    () + 1]);
            return convertView;
        }
    }

}
