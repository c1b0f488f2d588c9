/*
 * Shows a list of shops fetched over HTTP for the id and token held in Constant, with a status
 * footer under the rows and pull-down refresh. loadShopList sends the request. On success the
 * parsed response is stored in shopListBean and a 1002 message passes control to the handler,
 * which sets the adapter's error and loading flags and copies the shops into shopList and the
 * adapter. The adapter adds one footer row, whose look depends on those flags and on the row
 * count. onViewClicked also reads shopListBean and opens scanning or visit registration only after
 * a response has arrived.
 */
package com.seltatix.fragment.swimhomefragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.GetShopListActivity;
import com.seltatix.activity.HealthPromiseCardActivity;
import com.seltatix.activity.ServiceOrderDetailActivity;
import com.seltatix.activity.main.CaptureActivity;
import com.seltatix.activity.main.SiteNoticeActivity;
import com.seltatix.bean.ShopListBean;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.mvp.interfaces.OnRecyclerItemClickListener;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SwimmHomeFragment extends TabBaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    public static final String TAG = SwimmHomeFragment.class.getSimpleName();
    @Bind(R.id.rv_subjects)
    RecyclerView rvSubjects;
    @Bind(R.id.txt_get_shop)
    TextView txtGetShop;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    private Intent intent;

    /**
     * The args go through setArguments, so they stay attached to the fragment instance it returns.
     */
    public static TabBaseFragment newInstance(Bundle args) {
        SwimmHomeFragment fragment = new SwimmHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only tab id 0 reacts, by opening the site notice screen; any other id is ignored.
     */
    @Override
    public void onTabSelected(int id) {
        if (id == 0) {
            intent = new Intent(getActivity(), SiteNoticeActivity.class);
            startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swimm_home, container, false);
        // Views must be bound before initView runs, because initView uses layoutRefresh and
        // rvSubjects straight away.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Wires the refresh layout, builds the list and its adapter, adds the scroll and item-tap
     * listeners, then starts the first load. shopList and adapter must exist before loadShopList,
     * because its error path and the handler write to both.
     */
    private void initView() {
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);    // 设置下拉刷新和上拉加载更多的样式
        layoutRefresh.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        layoutRefresh.setDelegate(this);
        shopList = new ArrayList<>();
        adapter = new RecycleAdapter(getActivity());
        // Until the first response, items is empty and the count is 1, so the footer takes the
        // 'none' branch in onBindViewHolder even though loading is true; loading only matters once
        // rows exist.
        adapter.setLoading(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSubjects.setLayoutManager(layoutManager);
        rvSubjects.setAdapter(adapter);
        rvSubjects.setNestedScrollingEnabled(false);
        rvSubjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Logs only when scrolling stops with the footer, the last adapter position, in
                // view, using the position saved by onScrolled. For example, 3 shops give a count
                // of 4, so a last visible position of 3 matches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    LogUtils.logDebug(recyclerView.getY() + "+++++++" + newState + "====");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisiblePosition = manager.findLastVisibleItemPosition();
            }
        });

        rvSubjects.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSubjects) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter's last position is the footer row, which has no shop behind
                // it. The index is looked up in the fragment's shopList, not in the adapter's
                // items.
                if (vh.getPosition() != adapter.getItemCount() - 1) {
                    intent = new Intent(getActivity(), ServiceOrderDetailActivity.class);
                    // The index matches the row because setData copies shopList into the adapter
                    // in the same order.
                    intent.putExtra("CardId", shopList.get(vh.getPosition()).getShopId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {

            }
        });
        loadShopList();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Each tick starts a new loadShopList, and onFinish closes the refresh indicator after
        // 2000 ms whether or not those requests have returned.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
                loadShopList();
            }

            @Override
            public void onFinish() {
                // The timer can outlive the view, and onDestroyView's unbind nulls layoutRefresh,
                // so this check keeps endRefreshing off a destroyed view.
                if (layoutRefresh != null) {
                    layoutRefresh.endRefreshing();
                }
            }
        }.start();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false starts no load-more, so only pull-down refresh fetches data.
        return false;
    }

    /**
     * Keeps its own copy of the shops plus one trailing footer row. The flags affect only the
     * footer: error comes first, then an empty list, then loading, and otherwise the no-more text
     * shows.
     */
    public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ShopListBean.ResultEntity> items = new ArrayList<>();
        private Context context;
        private boolean loading = true;
        private boolean noData = false;
        private boolean error = false;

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

        public RecycleAdapter(Activity context) {
            this.context = context;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void setNoData(boolean noData) {
            this.noData = noData;
        }

        /**
         * Setting error also drops every row and redraws, leaving the footer alone at position 0
         * with the error view; clearing the flag leaves items as they are.
         */
        public void setError(boolean error) {
            this.error = error;
            if (error) {
                items = new ArrayList<>();
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder vh;
            View v;
            // 1001 is the footer type from getItemViewType; any other type, in practice 1002, gets
            // a shop row.
            if (viewType == 1001) {
                v = LayoutInflater.from(context).inflate(R.layout.recycleview_footer, viewGroup, false);
                vh = new FooterViewHolder(v);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.item_service_order, viewGroup, false);
                vh = new ArtHolder(v);
            }
            return vh;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer (type 1001); every other position is a shop
            // row (1002). The value returned here arrives as onCreateViewHolder's viewType.
            return (position + 1 == getItemCount()) ? 1001 : 1002;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // This is the same footer test as in getItemViewType, so the cast matches the holder
            // created for type 1001.
            if (position + 1 == getItemCount()) {
                FooterViewHolder footer = (FooterViewHolder) holder;
                if (error) {
                    footer.nomoreTx.setVisibility(View.GONE);
                    footer.errorTx.setVisibility(View.VISIBLE);
                    footer.imgNo.setVisibility(View.VISIBLE);
                    // A tap on the error text retries the whole load; the listener is set again on
                    // each bind of the footer.
                    footer.errorTx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadShopList();
                        }
                    });
                } else if (getItemCount() == 1) {
                    footer.nomoreTx.setVisibility(View.VISIBLE);
                    footer.nomoreTx.setText(getString(R.string.txt_none));
                    footer.errorTx.setVisibility(View.GONE);
                    footer.imgNo.setVisibility(View.VISIBLE);
                } else if (loading) {
                    footer.nomoreTx.setVisibility(View.GONE);
                    footer.errorTx.setVisibility(View.GONE);
                    footer.imgNo.setVisibility(View.GONE);
                } else {
                    // Rows are present and loading is finished, so the no-more text shows.
                    footer.nomoreTx.setVisibility(View.VISIBLE);
                    footer.nomoreTx.setText(getString(R.string.txt_nomore));
                    footer.errorTx.setVisibility(View.GONE);
                    footer.imgNo.setVisibility(View.GONE);
                }
            } else {
                ArtHolder artHolder = (ArtHolder) holder;
                // position indexes items directly because the footer is the only extra row and it
                // comes last.
                ShopListBean.ResultEntity resultEntity = items.get(position);
                artHolder.txtName.setText(resultEntity.getShopName());
                artHolder.txtMoney.setText("编号：" + resultEntity.getShopId());
                // Every 'T' in the formatted time is replaced with a space.
                artHolder.txtDate.setText("更新时间：" + (TimeUtil.formatTime(resultEntity.getUpdateTime())).replace("T", " "));
                // The status string is parsed with Integer.valueOf, so a non-numeric status
                // throws. Codes without a case clear the status image.
                switch (Integer.valueOf(resultEntity.getStatus())) {
                    case 0:
                        artHolder.txtState.setText("暂停");
                        artHolder.txtState.setBackgroundColor(context.getResources().getColor(R.color.gray));
                        artHolder.imgState.setBackgroundResource(R.drawable.svg_flag_stop);
                        break;
                    case 1:
                        artHolder.txtState.setText("正常");
                        artHolder.imgState.setBackgroundResource(R.drawable.svg_flag_available);
                        artHolder.txtState.setBackgroundColor(context.getResources().getColor(R.color.btn_sign_out_blue));
                        break;
                    case 4:
                        artHolder.txtState.setText("已无效");
                        artHolder.imgState.setBackgroundResource(R.drawable.svg_flag_wx);
                        break;
                    case 5:
                        artHolder.txtState.setText("已终止");
                        artHolder.imgState.setBackgroundResource(R.drawable.svg_flag_zz_end);
                        break;
                    case 6:
                        artHolder.txtState.setText("已取消");
                        artHolder.imgState.setBackgroundResource(R.drawable.svg_flag_duty_yqx);
                        break;
                    case 7:
                        artHolder.txtState.setText("待恢复");
                        artHolder.imgState.setBackgroundResource(R.drawable.ic_icon_flag_contract_dhf);
                        break;
                    case 8:
                        artHolder.txtState.setText("已完结");
                        artHolder.imgState.setBackgroundResource(R.drawable.ic_icon_flag_contract_ywj);
                        break;
                    default:
                        artHolder.imgState.setBackgroundResource(0);
                        break;
                }
                if (resultEntity.isPublicity())
                    artHolder.txt_koubei.setText("口碑展示状态： 已展示");
                else {
                    artHolder.txt_koubei.setText("口碑展示状态： 未展示");
                }
                // The text label is hidden on every row, so the status shows only through
                // imgState's drawable.
                artHolder.txtState.setVisibility(View.GONE);
                artHolder.imgState.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the row count, for the footer. For example, 3 shops give 4, with
            // positions 0 to 2 as rows and 3 as the footer; with no rows the footer is position 0.
            return items.size() + 1;
        }

        public void setData(List<ShopListBean.ResultEntity> list) {
            // Copies the list into the adapter's own items, so later changes to the caller's list
            // show only after another setData. Callers pass shopList, which keeps the two lists in
            // the same order.
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        class ArtHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.txt_name)
            TextView txtName;
            @Bind(R.id.txt_money)
            TextView txtMoney;
            @Bind(R.id.txt_date)
            TextView txtDate;
            @Bind(R.id.txt_koubei)
            TextView txt_koubei;
            @Bind(R.id.txt_state)
            TextView txtState;
            @Bind(R.id.img_header)
            CircleImageView Imgheader;
            @Bind(R.id.img_state)
            ImageView imgState;

            ArtHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public String getTabTitle() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, and the refresh timer's onFinish relies on that for
        // its null check.
        ButterKnife.unbind(this);
    }


    /**
     * The last successfully parsed response. It is null until the first success and onError leaves
     * it unchanged; the handler and onViewClicked read it.
     */
    private ShopListBean shopListBean;
    /**
     * The rows last handed to the adapter; onItemClick indexes into it by adapter position.
     */
    private ArrayList<ShopListBean.ResultEntity> shopList;
    private RecycleAdapter adapter;
    /**
     * Updated on every scroll and compared with the footer position when scrolling goes idle.
     */
    private int lastVisiblePosition;

    private void loadShopList() {
        String url = Constant.baseUrl + "api/Swim/GetShopInfoListV2?Id=" + Constant.guid + "&Token=" + Constant.token;
        // The loading indicator shown here is dismissed in onError or at the end of the handler's
        // 1002 case.
        AndroidTools.showLoading(getActivity());
        // log the request without the token
        LogUtils.logDebug(url.substring(0, url.indexOf("&Token=")));
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The parsed bean reaches the handler through this field, not through the message;
                // 1002 is the only what value the handler acts on.
                shopListBean = JacksonUtil.fromJson(result, ShopListBean.class);
                LogUtils.logDebug(shopListBean.getMessage());
                Message msg = handler.obtainMessage();
                msg.what = 1002;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(getActivity(), "数据请求失败", 1000);
                AndroidTools.dismissLoading(getActivity());
                // Error is set before loading is cleared. onBindViewHolder checks error first, so
                // the footer shows the retry text either way.
                adapter.setError(true);
                adapter.setLoading(false);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only 1002 is handled; a message with any other what value does nothing.
            switch (msg.what) {
                case 1002:
                    if (shopListBean != null) {
                        // A server-reported error clears the rows and shows the error footer, with
                        // the server's message in a toast.
                        if (shopListBean.isIsError()) {
                            adapter.setNoData(true);
                            adapter.setError(true);
                            ToastUtil.showToast(getActivity(), shopListBean.getMessage(), 1000);
                        } else {
                            if (shopListBean.getResult() != null) {
                                // An empty result sets loading and clears the items, so the item
                                // count is 1 and the footer shows the "none" state.
                                if (shopListBean.getResult().size() == 0) {
                                    adapter.setError(false);
                                    adapter.setLoading(true);
                                    shopList = new ArrayList<>();
                                    adapter.setData(shopList);
                                } else {
                                    shopList = new ArrayList<>();
                                    shopList.addAll(shopListBean.getResult());
                                    adapter.setLoading(false);
                                    adapter.setError(false);
                                    adapter.setData(shopList);
                                }
                            } else {
                                // A null result leaves items untouched and only redraws, so rows
                                // from an earlier load stay on screen.
                                adapter.setNoData(true);
                                adapter.setLoading(true);
                                adapter.setError(false);
                                adapter.notifyDataSetChanged();
                                ToastUtil.showToast(getActivity(), "暂无数据", 1000);
                            }
                        }

                    } else {
                        // A null bean means parsing produced nothing, so the error footer and a
                        // toast appear.
                        adapter.setError(true);
                        ToastUtil.showToast(getActivity(), "数据请求异常", 1000);
                    }
                    // The loading indicator is dismissed on every path of the 1002 case.
                    AndroidTools.dismissLoading(getActivity());
                    break;
            }
        }
    };

    /**
     * The three ids share this handler, and the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.ll_exit, R.id.txt_get_shop, R.id.ll_visit_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //扫一扫
            case R.id.ll_exit:
                // The scan screen needs a loaded, non-empty shop list, which is passed whole as a
                // Serializable extra.
                if (shopListBean == null) {
                    ToastUtil.showToast(getActivity(), "请先确认门店列表已加载", 1000);
                } else {
                    if (shopListBean.getResult() == null || shopListBean.getResult().size() == 0) {
                        ToastUtil.showToast(getActivity(), "请先添加门店", 1000);
                    } else {
                        intent = new Intent(getActivity(), CaptureActivity.class);
                        intent.putExtra("shop", (Serializable) shopListBean.getResult());
                        startActivity(intent);
                    }

                }
                break;
            //访前登记
            case R.id.ll_visit_register:
                if (shopListBean == null) {
                    ToastUtil.showToast(getActivity(), "请先确认门店列表已加载", 1000);
                } else {
                    // Visit registration only needs some response to have arrived; the result it
                    // passes may be null or empty.
                    intent = new Intent(getActivity(), HealthPromiseCardActivity.class);
                    intent.putExtra("shop", (Serializable) shopListBean.getResult());
                    startActivity(intent);
                }
                break;
            //获取门店列表
            case R.id.txt_get_shop:
                // Opening the shop list screen needs no loaded data.
                startActivity(new Intent(getActivity(), GetShopListActivity.class));
                break;
        }
    }
}
