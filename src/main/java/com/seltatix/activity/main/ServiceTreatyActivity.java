/*
 * Lists the user's service contracts in a pull-to-refresh RecyclerView. onCreate binds the views
 * and calls initViews, which sets up the toolbar, refresh delegate, adapter and listeners and then
 * calls loadData. loadData sends an xUtils GET; the success callback parses the body into the
 * shared field response and posts message 1002, and handleMessage turns that bean into rows or the
 * empty view. Two lists hold the rows, entries in the activity and items inside RecycleAdapter,
 * and handleMessage replaces both together because taps read entries by adapter position.
 * RecycleAdapter adds a footer row after the data rows, which the scroll and tap listeners account
 * for.
 */
package com.seltatix.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.ServiceOrderDetailActivity;
import com.seltatix.bean.ServiceTreatyListBean;
import com.seltatix.mvp.interfaces.OnRecyclerItemClickListener;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//服务合同
public class ServiceTreatyActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Rebuilt on every row tap; it carries the tapped contract's id to the detail screen.
     */
    private Intent detailIntent;
    /**
     * Last visible adapter position, refreshed by onScrolled. When scrolling stops it is compared
     * with getItemCount to tell that the footer, the final position, is in view.
     */
    private int lastVisiblePosition;
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.img_bell_status)
    ImageView imgBellStatus;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.rv_subjects)
    RecyclerView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    /**
     * Set by the success callback in loadData and read by handleMessage for message 1002. It is
     * null when parsing fails, which the handler reports as a request error.
     */
    private ServiceTreatyListBean response;
    /**
     * Rows the user can tap. The click listener calls entries.get(position), so this list must
     * hold the same rows in the same order as the adapter's items.
     */
    private ArrayList<ServiceTreatyListBean.ResultEntity> entries;
    private RecycleAdapter adapter;


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on that
     * thread and may update views. loadData's callback reaches it only through message 1002.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The checks run in this order: null bean, server error flag, null result, empty
                // result. Only a result with at least one row reaches the adapter; every other
                // case shows the empty view, with a toast for all but the empty result.
                case 1002://获取列表数据
                    // Clearing before the checks means a failed reload leaves both lists empty, so
                    // a stale row can neither be seen nor tapped.
                    entries = new ArrayList<>();
                    adapter.setItems(entries);
                    if (response != null) {
                        if (response.isIsError()) {
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(ServiceTreatyActivity.this, response.getMessage(), 1000);
                        } else {
                            if (response.getResult() != null) {
                                if (response.getResult().size() == 0) {
                                    rlNoData.setVisibility(View.VISIBLE);
                                } else {
                                    rlNoData.setVisibility(View.GONE);
                                    // A fresh list is copied from the result, and setItems copies
                                    // it again, so entries and the adapter's items are separate
                                    // lists with equal contents.
                                    entries = new ArrayList<>();
                                    entries.addAll(response.getResult());
                                    adapter.setItems(entries);
                                    // The whole list arrives in one request, so the footer
                                    // switches to the no-more notice and any earlier load error
                                    // flag is cleared.
                                    adapter.setHasMore(false);
                                    adapter.setLoadError(false);
                                }
                            } else {
                                rlNoData.setVisibility(View.VISIBLE);
                                ToastUtil.showToast(ServiceTreatyActivity.this, "暂无数据", 1000);
                            }
                        }
                    } else {
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(ServiceTreatyActivity.this, "数据请求异常", 1000);
                    }
                    // Reached on every outcome of message 1002, so the loading indicator shown in
                    // loadData is dismissed on the success path whatever the bean holds.
                    AndroidTools.dismissLoading(ServiceTreatyActivity.this);
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_treaty);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout and initViews uses them right away.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 点击事件
     */
    @OnClick(R.id.btn_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * 控件初始化
     */
    private void initViews() {
        // Top padding equal to the status bar height keeps the toolbar's contents below the status
        // bar.
        if (toolBar != null)
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText(R.string.title_service_treaty);

        // With the activity as delegate, a pull-down calls onBGARefreshLayoutBeginRefreshing and
        // load-more calls onBGARefreshLayoutBeginLoadingMore.
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        entries = new ArrayList<>();
        adapter = new RecycleAdapter(this);
        // While hasMore is true the footer hides both notices; the first successful load turns it
        // off so that the no-more notice appears.
        adapter.setHasMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSubjects.setLayoutManager(layoutManager);
        rvSubjects.setAdapter(adapter);


        rvSubjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The footer is the last adapter position. With 5 rows getItemCount is 6, and
                // reaching position 5 makes 5 + 1 == 6; at that point only a log entry is written.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    LogUtils.logDebug(recyclerView.getY() + "+++++++" + newState + "====");
                    //到达底部
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Kept current on every scroll so that the idle check above uses the newest
                // visible position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        rvSubjects.addOnItemTouchListener(new OnRecyclerItemClickListener(rvSubjects) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // A position equal to entries.size() is the footer. With 3 rows, positions 0 to 2
                // are contracts and 3 is the footer, which opens nothing.
                if (viewHolder.getPosition() != entries.size()) {
                    detailIntent = new Intent(ServiceTreatyActivity.this, ServiceOrderDetailActivity.class);
                    // The tapped contract's id travels as the extra named CardId.
                    detailIntent.putExtra("CardId", entries.get(viewHolder.getPosition()).getId());
                    startActivity(detailIntent);

                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
            }
        });
        // Called last so that the adapter already exists when handleMessage calls
        // adapter.setItems.
        loadData();
    }


    /**
     * ListView adapter that reads rows directly from the outer activity's entries through its
     * activity field, which must be set before the list calls getCount. It uses the same
     * status-to-flag mapping as RecycleAdapter.
     */
    public class MemberCardAdapter extends BaseAdapter {

        ServiceTreatyActivity activity;

        @Override
        public int getCount() {
            return activity.entries.size();
        }

        public ServiceTreatyListBean.ResultEntity getEntry(int position) {
            return activity.entries.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getEntry(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift whenever rows are inserted or removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row keeps its ViewHolder in its tag, so views are looked up by id only
            // when a new row is inflated.
            if (null == convertView) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_product_order, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ServiceTreatyListBean.ResultEntity resultEntity = activity.entries.get(position);
            // fromHtml renders the offline price in red, followed by the product name and the
            // unique id in brackets.
            holder.txtMoney.setText(Html.fromHtml(
                    "<font color='#FF0000'>线下：¥" + resultEntity.getOfflinPrice() + "</font> | "
                            + resultEntity.getProductName()
                            + " (" + resultEntity.getUniqueId() + ")"));
            holder.Imgheader.setVisibility(View.GONE);
            holder.txtName.setText(resultEntity.getClubName());
            // Any T in the formatted add time becomes a space, so a date and time joined by T read
            // as two parts.
            holder.txtDate.setText(TimeUtil.formatTime(resultEntity.getAddTime()).replace("T", " ") + " | " + resultEntity.getUniqueId());

            Glide.with(activity).load(resultEntity.getImg()).into(holder.Imgheader);
            // Maps status codes 1, 7, 8, 5, 6 and 4 to a label and a flag drawable.
            switch (resultEntity.getStatus()) {
                case 1:
                    holder.txtState.setText("正常");
                    holder.imgState.setBackgroundResource(R.drawable.svg_flag_available);
                    break;
                case 7:
                    holder.txtState.setText("待恢复");
                    holder.imgState.setBackgroundResource(R.drawable.ic_icon_flag_contract_dhf);
                    break;
                case 8:
                    holder.txtState.setText("已完结");
                    holder.imgState.setBackgroundResource(R.drawable.ic_icon_flag_contract_ywj);
                    break;
                case 5:
                    holder.txtState.setText("已终止");
                    holder.imgState.setBackgroundResource(R.drawable.svg_flag_zz_end);
                    break;
                case 6:
                    holder.txtState.setText("已取消");
                    holder.imgState.setBackgroundResource(R.drawable.svg_flag_duty_yqx);
                    break;
                case 4:
                    holder.txtState.setText("已无效");
                    holder.imgState.setBackgroundResource(R.drawable.svg_flag_wx);
                    break;
            }
            // Only the flag image is visible; the label text is set but hidden.
            holder.txtState.setVisibility(View.GONE);
            holder.imgState.setVisibility(View.VISIBLE);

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
            @Bind(R.id.img_state)
            ImageView imgState;
            @Bind(R.id.img_header)
            CircleImageView Imgheader;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * RecyclerView adapter that keeps its own copy of the rows plus one footer row at the end.
     * getItemCount is items.size() + 1, and getItemViewType marks the last position 1001 for the
     * footer and all others 1002. An empty list therefore still has one position, the footer.
     */
    public class RecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private List<ServiceTreatyListBean.ResultEntity> items = new ArrayList<>();
        /**
         * Read only when binding the footer: true hides both notices, false shows the no-more
         * notice.
         */
        private boolean hasMore = true;//是否有更多
        /**
         * Cleared in onBindViewHolder as soon as it is read, so it affects a single footer bind.
         */
        private boolean loadError = false;//加载是否错误
        private Context context;

        public RecycleAdapter(Context context) {
            this.context = context;
        }

        //是否有更多
        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        //加载是否错误
        public void setLoadError(boolean loadError) {
            this.loadError = loadError;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == 1001) {
                View view = LayoutInflater.from(context).inflate(R.layout.recycleview_footer, parent, false);
                viewHolder = new FooterViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_service_order, parent, false);
                viewHolder = new ArtHolder(view);
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // With 4 items getItemCount is 5, so position 4 returns 1001 and positions 0 to 3
            // return 1002.
            return position + 1 == getItemCount() ? 1001 : 1002;

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position + 1 == getItemCount()) {
                // When there are no items, the footer's notices are left as they are.
                if (items.size() != 0) {
                    FooterViewHolder viewHolder = (FooterViewHolder) holder;
                    if (loadError) {
                        loadError = false;
                        viewHolder.nomoreTx.setVisibility(View.GONE);
                        viewHolder.errorTx.setVisibility(View.VISIBLE);
                        viewHolder.errorTx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                    //加载更多视图 显示
                    if (hasMore) {
                        viewHolder.nomoreTx.setVisibility(View.GONE);
                        viewHolder.errorTx.setVisibility(View.GONE);
                    } else {
                        viewHolder.nomoreTx.setVisibility(View.VISIBLE);
                        viewHolder.errorTx.setVisibility(View.GONE);
                    }
                }
            } else {
                // position is below items.size() here, because the footer branch took the last
                // position.
                ServiceTreatyListBean.ResultEntity resultEntity = items.get(position);
                if (!StringUtil.isEmptyOrNull(resultEntity.getImg())) {
                    Glide.with(ServiceTreatyActivity.this).load(resultEntity.getImg()).into(((ArtHolder) holder).Imgheader);
                }
                ((ArtHolder) holder).txtName.setText(resultEntity.getProductName());
                ((ArtHolder) holder).txtMoney.setText(
                        "服务价格：¥" + resultEntity.getOfflinPrice() + "/-分钟 |" + resultEntity.getChargePeriod() + "/" + resultEntity.getChargePeriodNum());
                ((ArtHolder) holder).txtDate.setText("创建时间：" + TimeUtil.formatTime(resultEntity.getAddTime()).replace("T", " "));

                Glide.with(ServiceTreatyActivity.this).load(resultEntity.getImg()).into(((ArtHolder) holder).Imgheader);
                switch (resultEntity.getStatus()) {
                    case 1:
                        ((ArtHolder) holder).txtState.setText("正常");
                        ((ArtHolder) holder).imgState.setBackgroundResource(R.drawable.svg_flag_available);
                        break;
                    case 7:
                        ((ArtHolder) holder).txtState.setText("待恢复");
                        ((ArtHolder) holder).imgState.setBackgroundResource(R.drawable.ic_icon_flag_contract_dhf);
                        break;
                    case 8:
                        ((ArtHolder) holder).txtState.setText("已完结");
                        ((ArtHolder) holder).imgState.setBackgroundResource(R.drawable.ic_icon_flag_contract_ywj);
                        break;
                    case 5:
                        ((ArtHolder) holder).txtState.setText("已终止");
                        ((ArtHolder) holder).imgState.setBackgroundResource(R.drawable.svg_flag_zz_end);
                        break;
                    case 6:
                        ((ArtHolder) holder).txtState.setText("已取消");
                        ((ArtHolder) holder).imgState.setBackgroundResource(R.drawable.svg_flag_duty_yqx);
                        break;
                    case 4:
                        ((ArtHolder) holder).txtState.setText("已无效");
                        ((ArtHolder) holder).imgState.setBackgroundResource(R.drawable.svg_flag_wx);
                        break;
                    // Unknown statuses clear the label and remove the flag background, so a
                    // recycled holder shows no earlier flag.
                    default:
                        ((ArtHolder) holder).txtState.setText("");
                        ((ArtHolder) holder).imgState.setBackgroundResource(0);
                        break;
                }
                ((ArtHolder) holder).txtState.setVisibility(View.GONE);
                ((ArtHolder) holder).imgState.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // The extra position is the footer, so the count is never below one.
            return items.size() + 1;
        }

        /**
         * Copies the given rows into the adapter's own list and redraws everything. Later changes
         * to the caller's list are not seen until setItems runs again. A null list throws from
         * addAll after the old rows have already been cleared.
         */
        public void setItems(List<ServiceTreatyListBean.ResultEntity> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * Holder for one contract row. The constructor binds all six views, so item_service_order
         * must contain every id used here.
         */
        class ArtHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.txt_name)
            TextView txtName;
            @Bind(R.id.txt_money)
            TextView txtMoney;
            @Bind(R.id.txt_date)
            TextView txtDate;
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

        /**
         * Holder for the footer row, built from recycleview_footer when getItemViewType returns
         * 1001.
         */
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
     * Builds the contract URL from the base url, guid and token, shows the loading indicator and
     * sends the GET. Success goes through the handler as message 1002, while an error is handled
     * directly in onError.
     */
    private void loadData() {
        String url = Constant.baseUrl + "api/FitClass/GetContract?Guid=" + Constant.guid + "&Token=" + Constant.token;

        AndroidTools.showLoading(this);
        // 日志中不输出 Token
        LogUtils.logDebug(url.split("&Token=")[0]);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                response = JacksonUtil.fromJson(s, ServiceTreatyListBean.class);
                if (response != null)
                    LogUtils.logDebug(response.getMessage());
                // obtainMessage takes a pooled Message already targeted at this handler.
                Message message = handler.obtainMessage();
                message.what = 1002;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // No message is posted on error, so this path dismisses the loading indicator and
                // shows the empty view itself. The adapter keeps whatever rows it had.
                ToastUtil.showToast(ServiceTreatyActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ServiceTreatyActivity.this);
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
     * A 2000 ms countdown with 1000 ms ticks calls loadData on each tick. onFinish ends the
     * refresh animation after the 2000 ms, whether or not a response has arrived.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // 加载数据
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loadData();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false refuses load-more, in line with the single request that returns every
        // contract.
        return false;
    }

}
