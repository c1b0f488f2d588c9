/*
 * Shows a searchable list of shops that can be claimed, and opens a claim screen for the shop that
 * is tapped. loadShops sends the search box text to the API. On success it stores the list in the
 * activity's shops field and copies it into RecycleAdapter, which renders one row per shop plus a
 * trailing footer. Reloads start from four places: creation, a "getshop" String posted on RxBus,
 * the keyboard's search or next key, and pull-to-refresh through a timer. Row taps look up the
 * activity's own shops list, so that list must stay in step with the adapter's positions.
 */
package com.seltatix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.GetShopLisrBean;
import com.seltatix.mvp.interfaces.OnRecyclerItemClickListener;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own refresh delegate, so a pull on layoutRefresh reaches
 * onBGARefreshLayoutBeginRefreshing.
 */
public class GetShopListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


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
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.cancel_all)
    ImageView cancelAll;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.rv_subjects)
    RecyclerView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;

    //全局变量
    private Subscription busSubscription;
    /**
     * Holds only the most recent request, because each loadShops call overwrites it; onDestroy
     * unsubscribes whatever is stored here.
     */
    private Subscription loadSubscription;
    /**
     * Set from each successful response and indexed by row position in onItemClick; it is null
     * until the first successful load.
     */
    private List<GetShopLisrBean> shops;
    /**
     * Written on every scroll event and read once scrolling stops.
     */
    private int lastVisiblePosition;
    private RecycleAdapter shopAdapter;
    private Intent detailIntent;
    private boolean emptyDecorationAdded;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_shop_list);
        // Must follow setContentView so the @Bind fields can find their views; initViews relies on
        // those fields.
        ButterKnife.bind(this);

        initViews();
    }


    private void initViews() {
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        tvTitle.setText("认领门店");
        shopAdapter = new RecycleAdapter(this);
        // The adapter starts in loading mode, which hides both footer texts until the first result
        // arrives.
        shopAdapter.setLoading(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSubjects.setLayoutManager(linearLayoutManager);
        rvSubjects.setAdapter(shopAdapter);

        rvSubjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 3 shops the item count is 4, so this holds only when the stored
                    // position is 3, the footer's index; the branch only logs.
                    int lastItemPosition = lastVisiblePosition + 1;
                    if (lastItemPosition == shopAdapter.getItemCount()) {
                        LogUtils.logDebug(recyclerView.getY() + "+++++++" + newState + "====");
                    }

                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Kept in a field because onScrollStateChanged gets no position of its own to
                // compare.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            }
        });


        rvSubjects.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSubjects) {


            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The last position is the footer; already claimed shops (status 1) are not opened
                if (shops != null && vh.getPosition() != shops.size())
                    if (!(shops.get(vh.getPosition()).getStatus() == 1)) {
                        detailIntent = new Intent(GetShopListActivity.this, GetShopActivity.class);
                        // GetShopActivity receives the shop id under the key "Id"; positions line
                        // up because replaceShops copies the same result that is stored in shops.
                        detailIntent.putExtra("Id", shops.get(vh.getPosition()).getShopId());
                        startActivity(detailIntent);
                    }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {

            }
        });
        // Every String posted on the bus arrives here, but only "getshop" reloads and other
        // strings are ignored; the subscription is kept so onDestroy can release it.
        busSubscription = RxBus.getInstance().toObservable(String.class).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onMessage((String) o);
            }

            public void onMessage(String str) {
                if (str.equals("getshop")) {
                    loadShops();
                }
            }
        });
        loadShops();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Both the search and next actions run the query with the current text; returning
                // false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT) {
                    loadShops();
                }

                return false;
            }
        });
    }

    private void loadShops() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        // The query is the search box text exactly as typed, with no trimming.
        loadSubscription = MyApplication.get(this).getNetComponent().getApiService()
                .GetShopInfoToBind(etSearch.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<GetShopLisrBean>>>(this) {
                    @Override
                    public void _onNext(BaseResult<List<GetShopLisrBean>> listBaseResult) {
                        // On an error result the no-data panel is shown and the server message is
                        // toasted for 1000 ms, while the adapter and shops keep their previous
                        // contents.
                        if (listBaseResult.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(GetShopListActivity.this, listBaseResult.getMessage(), 1000);
                        } else {
                            // Clearing loading makes the footer show its no-more text on the next
                            // bind, once there are rows.
                            shopAdapter.setLoading(false);
                            shopAdapter.setLoadError(false);
                            shops = listBaseResult.getResult();
                            // An empty list shows the no-data panel; the adapter still receives
                            // the list and is left with only the footer row, which stays unstyled
                            // because its shop count is 0.
                            if (shops.size() == 0) {
                                rlNoData.setVisibility(View.VISIBLE);
                                if (!emptyDecorationAdded) {
                                    emptyDecorationAdded = true;
                                    rvSubjects.addItemDecoration(new MyDecoration(GetShopListActivity.this, 0));
                                }
                            } else {
                                rlNoData.setVisibility(View.GONE);
                                shopAdapter.setLoading(false);
                                shopAdapter.setLoadError(false);
                            }
                            // Replaces rather than appends, so each search shows only the latest
                            // result.
                            shopAdapter.replaceShops(listBaseResult.getResult());
                        }


                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }


    /**
     * Only btn_left acts here, by closing the screen; taps on img and et_search are bound but do
     * nothing.
     */
    @OnClick({R.id.btn_left, R.id.et_search, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.img:
                break;
            case R.id.et_search:
                break;
        }
    }


    public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Separate from the activity's shops field; replaceShops fills it by copying, so clearing
         * it never touches the list that was passed in.
         */
        private List<GetShopLisrBean> shops = new ArrayList<>();
        /**
         * Footer state flags, read only when the footer row is bound, so a change shows at the
         * next bind rather than at once.
         */
        private boolean loading = true;
        private boolean loadError = false;
        private Context context;

        public RecycleAdapter(Context context) {
            this.context = context;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public void setLoadError(boolean loadError) {
            this.loadError = loadError;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == Constants.TYPE_FOOTER) {
                View footerView = LayoutInflater.from(context).inflate(R.layout.recycleview_footer, parent, false);
                holder = new FooterViewHolder(footerView);
            } else {
                View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_get_shop_list, parent, false);
                holder = new ArtHolder(itemLayout);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            // The last index is the footer: with 2 shops, positions 0 and 1 are rows and position
            // 2 returns TYPE_FOOTER.
            int size = position + 1;
            return (size == getItemCount()) ? Constants.TYPE_FOOTER : Constants.TYPE_NORMAL;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if ((position + 1) == getItemCount()) {
                // With no shops the footer view keeps its inflated state and its visibility is not
                // changed.
                if (shops.size() != 0) {
                    FooterViewHolder ViewHolder = (FooterViewHolder) holder;

                    if (loadError) {
                        // loadError is cleared as soon as it is used, so it affects one bind only.
                        loadError = false;
                        ViewHolder.nomoreTx.setVisibility(View.GONE);
                        ViewHolder.errorTx.setVisibility(View.VISIBLE);
                        ViewHolder.errorTx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }

                    // loading settles the final state of both texts: both are hidden while
                    // loading, otherwise only the no-more text shows.
                    if (loading) {
                        ViewHolder.nomoreTx.setVisibility(View.GONE);
                        ViewHolder.errorTx.setVisibility(View.GONE);
                    } else {
                        ViewHolder.nomoreTx.setVisibility(View.VISIBLE);
                        ViewHolder.errorTx.setVisibility(View.GONE);
                    }
                }
            } else {
                ArtHolder ViewHolder = (ArtHolder) holder;
                GetShopLisrBean shop = shops.get(position);
                // A name that is blank after trimming gets a fixed fallback label; any other name
                // is shown untrimmed.
                ViewHolder.txtV1.setText(StringUtil.isEmptyOrNull(shop.getName().trim()) ? "佚名门店" : shop.getName());
                ViewHolder.txtV2.setText(shop.getLicenseName());
                ViewHolder.txtV3.setText("统一社会信用代码：" + shop.getLicensCode());
                ViewHolder.txtV4.setText(" 编号：" + shop.getShopId() + " ");
                // Status 0 shows the claim badge and status 1 the gray claimed badge, matching
                // onItemClick, which ignores taps on status 1; any other value leaves txt_state as
                // it was last bound.
                switch (Integer.valueOf(shop.getStatus())) {
                    case 0:
                        ViewHolder.txt_state.setBackgroundResource(R.drawable.bg_all_rectangle_maincolor);
                        ViewHolder.txt_state.setText("立即认领");
                        break;
                    case 1:
                        ViewHolder.txt_state.setBackgroundResource(R.drawable.bg_rengle_circle_gray);
                        ViewHolder.txt_state.setText("已被认领");


                }
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer, so the count is never below 1.
            return shops.size() + 1;
        }

        /**
         * Clears before adding so old and new shops never mix; notifyDataSetChanged then rebinds
         * every row, including the footer.
         */
        public void replaceShops(List<GetShopLisrBean> shops) {
            this.shops.clear();
            this.shops.addAll(shops);
            notifyDataSetChanged();
        }

        /**
         * One shop row; onBindViewHolder fills its five text views.
         */
        class ArtHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.txt_v1)
            TextView txtV1;
            @Bind(R.id.txt_v2)
            TextView txtV2;
            @Bind(R.id.txt_v3)
            TextView txtV3;
            @Bind(R.id.txt_v4)
            TextView txtV4;
            @Bind(R.id.txt_state)
            TextView txt_state;

            ArtHolder(View view) {
                super(view);

                ButterKnife.bind(this, view);
            }
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.nomore_tx)
            TextView nomoreTx;
            @Bind(R.id.error_tx)
            TextView errorTx;

            FooterViewHolder(View view) {
                super(view);

                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Any two distinct ints would do, because they only need to differ for RecyclerView to keep
     * footer and row views in separate pools.
     */
    private static class Constants {
        public static final int TYPE_FOOTER = 1001;
        public static final int TYPE_NORMAL = 1002;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A 2000 ms timer with 1000 ms ticks: each tick starts another loadShops, and the refresh
        // indicator ends only in onFinish, about two seconds after the pull.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loadShops();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        };
        countDownTimer.start();


    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so the whole list always comes from a single
        // request.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the latest request and the bus listener so that neither calls back into this
        // activity after it is destroyed.
        loadSubscription.unsubscribe();
        busSubscription.unsubscribe();
    }
}
