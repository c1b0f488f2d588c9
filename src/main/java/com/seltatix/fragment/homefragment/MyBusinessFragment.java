/*
 * Shows a paged, sortable, filterable list of the user's business subjects and fetches each page
 * over HTTP. Sort header taps go through updateSortState, filter choices come back from a child
 * filter fragment, and pull-to-refresh and load-more run on timers; each of them sets pageIndex
 * and then calls loadSubjects. loadSubjects builds the query from pageIndex, sortType,
 * sortAscending and filter, and on success adds rows to subjectList and hands it to the
 * StoreAdapter. A separate button shows a progress bar, tries to open another app by deep link,
 * and hides the bar again through the handler after a delay.
 */
package com.seltatix.fragment.homefragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.bean.BusinessSubjectBean;
import com.seltatix.fragment.BaseFilterFragment;
import com.seltatix.fragment.SubjectTagFilterFragment;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.utils.CheckApkExistUtil;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FilterSelectLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyBusinessFragment extends TabBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    public static final String TAG = MyBusinessFragment.class.getSimpleName();

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.fsl_distribute_time)
    FilterSelectLayout fslDistributeTime;
    @Bind(R.id.fsl_contact_time)
    FilterSelectLayout fslContactTime;
    @Bind(R.id.fsl_follow_time)
    FilterSelectLayout fslFollowTime;
    @Bind(R.id.cb_filter)
    CheckBox cbFilter;
    @Bind(R.id.fl_filter)
    LinearLayout flFilter;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.txt_come_fit_circle)
    TextView txtComeFitCircle;
    @Bind(R.id.pro_bar)
    ProgressBar proBar;

    private StoreAdapter storeAdapter;

    /**
     * 1-based page sent as PageNum. Load-more raises it before the request and a failed page rolls
     * it back, so the same page is requested again next time.
     */
    private int pageIndex = 1;

    /**
     * 0 sorts by distribute time, 1 by contact time, and any other value falls into the
     * follow-time branch of updateSortState; sent as Sort.
     */
    private int sortType;
    /**
     * Whether the tapped sort header was already checked at tap time; decides between flipping the
     * direction and starting descending.
     */
    private boolean filterChecked;
    private boolean sortAscending;

    /**
     * Created on the first panel toggle and reused afterwards, so its listener is registered once.
     */
    private BaseFilterFragment filterFragment;
    /**
     * Last filter applied from the panel; null until then, which leaves the filter part of the
     * query empty.
     */
    private BaseFilterFragment.Param filter;

    /**
     * Also held by storeAdapter as its items, so changes here show after notifyDataSetChanged; the
     * refresh timer swaps in a new list object, which the adapter only sees once a later load
     * succeeds.
     */
    private ArrayList<BusinessSubjectBean.ResultEntity> subjectList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mybusiness, container, false);
        // Must run before initViews, which uses the bound fields.
        ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    private void initViews() {

        fslDistributeTime.setOnClickListener(this);
        fslContactTime.setOnClickListener(this);
        fslFollowTime.setOnClickListener(this);
        flFilter.setOnClickListener(this);
        rvSubjects.setOnItemClickListener(this);
        layoutRefresh.setDelegate(this);

        // The true argument enables the load-more footer, which is what lets
        // onBGARefreshLayoutBeginLoadingMore be reached.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        storeAdapter = new StoreAdapter();
        // The adapter reads inflater and items without null checks, so both are set before it is
        // attached to the list.
        storeAdapter.inflater = LayoutInflater.from(getActivity());
        storeAdapter.setItems(subjectList);
        rvSubjects.setAdapter(storeAdapter);

        // Also triggers the first page load: sortType 0, descending.
        updateSortState();
    }

    /**
     * Unchecks all three sort headers, checks the one for sortType and picks the direction: if
     * that header was already active the direction flips, otherwise it starts descending. Example:
     * a first tap on contact time gives a down arrow and Asc=false, a second tap gives an up arrow
     * and Asc=true, and a third returns to descending.
     */
    private void updateSortState() {
        fslDistributeTime.setChecked(false);
        fslDistributeTime.setDefaultImg();
        fslContactTime.setChecked(false);
        fslContactTime.setDefaultImg();
        fslFollowTime.setChecked(false);
        fslFollowTime.setDefaultImg();

        if (0 == sortType) {
            fslDistributeTime.setChecked(true);
            if (filterChecked) {
                if (sortAscending) {
                    sortAscending = false;
                    fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                } else {
                    sortAscending = true;
                    fslDistributeTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                }
            } else {
                sortAscending = false;
                fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
            }
        } else if (1 == sortType) {
            fslContactTime.setChecked(true);
            if (filterChecked) {
                if (sortAscending) {
                    sortAscending = false;
                    fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                } else {
                    sortAscending = true;
                    fslContactTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                }
            } else {
                sortAscending = false;
                fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
            }
        } else {
            fslFollowTime.setChecked(true);
            if (filterChecked) {
                if (sortAscending) {
                    sortAscending = false;
                    fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                } else {
                    sortAscending = true;
                    fslFollowTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                }
            } else {
                sortAscending = false;
                fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
            }
        }
        // Back to page 1 so the success handler replaces the old rows instead of appending the
        // re-sorted ones.
        pageIndex = 1;
        loadSubjects();
    }

    /**
     * Asks for one page of my subjects in the chosen order and filter; page 1 replaces the list,
     * later pages are appended.
     */
    private void loadSubjects() {
        // The filter's query text is appended as is after the Asc value, so whatever toQuery
        // returns has to start with its own separator to form a valid query string.
        String url = Constant.baseUrl + "api/FitClass/GetBusinessSubjects?Guid=" + Constant.guid + "&Token=" + Constant.token
                + "&PageNum=" + pageIndex + "&Sort=" + sortType + "&Asc=" + sortAscending + (filter == null ? "" : filter.toQuery());
        x.http().get(new RequestParams(url), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the view is destroyed; unbind has then nulled
                // tvNoData, and this return leaves the list untouched.
                if (getActivity() == null || tvNoData == null) {
                    return;
                }
                BusinessSubjectBean bean = JacksonUtil.fromJson(result, BusinessSubjectBean.class);
                // On a failed parse or a server error flag the page counter is stepped back, never
                // below 1, so the next load-more retries it. Example: page 3 fails, pageIndex
                // becomes 2, and the next pull-up asks for page 3 again.
                if (bean == null || bean.isIsError()) {
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    ToastUtil.showToast(getActivity(), bean == null ? "数据请求异常" : bean.getMessage(), 1000);
                    return;
                }
                // Page 1 replaces the rows; each later page is appended to them.
                if (pageIndex == 1) {
                    subjectList.clear();
                }
                subjectList.addAll(bean.getResult());
                storeAdapter.setItems(subjectList);
                // The empty-state text only appears when no rows remain after this page.
                tvNoData.setText(subjectList.isEmpty() ? "暂无数据" : "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport failure rolls the page back the same way as a server error.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(getActivity(), "数据请求失败", 1000);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void toggleFilterPanel() {
        if (null == filterFragment) {
            // 筛选条件框
            filterFragment = SubjectTagFilterFragment.newInstance("");

            // 筛选按钮的监听
            filterFragment.setListener(new BaseFilterFragment.OnFilterListener() {
                @Override
                public void onFilter(BaseFilterFragment.Param param) {
                    // Applying a filter restarts paging from page 1 under the new query, then
                    // slides the panel shut if it is open.
                    filter = param;
                    pageIndex = 1;
                    loadSubjects();
                    // 收回筛选动画
                    if (View.VISIBLE == flContent.getVisibility()) {
                        flContent.clearAnimation();
                        flContent.setVisibility(View.GONE);
                        flContent.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.out_from_top));
                    }
                }
            });
        }

        // The panel's visibility is its only state: GONE means this tap opens it, any other value
        // closes it.
        boolean isShow = View.GONE == flContent.getVisibility();
        Animation animation = isShow ? AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_top) : AnimationUtils.loadAnimation(getActivity(), R.anim.out_from_top);

        // Clearing first stops a slide still running, so the new one starts from its beginning.
        flContent.clearAnimation();
        flContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
        flContent.startAnimation(animation);

        // The child fragment is added on the first opening only; later openings show the one
        // already inside fl_content.
        if (isShow && !filterFragment.isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.fl_content, filterFragment);
            ft.commit();
        }
    }

    /**
     * Each sort header records its index and whether it was already checked, read before
     * updateSortState unchecks all three; that is how a second tap on the same header flips the
     * direction.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fsl_distribute_time:
                sortType = 0;
                filterChecked = fslDistributeTime.getChecked();
                updateSortState();
                break;
            case R.id.fsl_contact_time:
                sortType = 1;
                filterChecked = fslContactTime.getChecked();
                updateSortState();
                break;
            case R.id.fsl_follow_time:
                sortType = 2;
                filterChecked = fslFollowTime.getChecked();
                updateSortState();
                break;
            case R.id.fl_filter:
                toggleFilterPanel();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound view fields are null, which is why the HTTP, timer and handler
        // callbacks check them before use.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.txt_come_fit_circle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_come_fit_circle:
                // A one-element array lets the anonymous thread below replace the message while
                // the local itself stays effectively final.
                final Message[] msg = {handler.obtainMessage()};
                msg[0].what = 103;
                handler.sendMessage(msg[0]);

                // The deep link is opened only when the target package is installed; otherwise a
                // toast is shown.
                if (CheckApkExistUtil.checkApkExist(getActivity(), "com.eg.android.AlipayGphone")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("alipays://platformapi/startapp?appId=20000943&path=homepage&groupId=YOUR_GROUP_ID");
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请先安装支付宝!", Toast.LENGTH_LONG).show();
                }

                // hide the progress bar again after a delay
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // The bar stays visible for about 3.1 s; the hide message goes through
                            // handler, so the view is changed on the handler's thread and not on
                            // this worker thread.
                            sleep(3100);
                            msg[0] = handler.obtainMessage();
                            msg[0].what = 104;
                            handler.sendMessage(msg[0]);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

                break;
            default:
                break;
        }
    }

    /**
     * Lists rows from a list it does not copy: setItems keeps the reference, so the fragment's
     * later changes to that list appear on the next notifyDataSetChanged. Item IDs are simply
     * positions.
     */
    public class StoreAdapter extends BaseAdapter {
        private ArrayList<BusinessSubjectBean.ResultEntity> items;
        private LayoutInflater inflater;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setItems(ArrayList<BusinessSubjectBean.ResultEntity> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A row is inflated once and its holder is stored in the tag; a recycled row reuses
            // its holder, so every field below is set again for the new position.
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.item_store_info, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BusinessSubjectBean.ResultEntity item = items.get(position);
            Glide.with(getActivity()).load(item.getPhoto()).dontAnimate().into(holder.ivPhoto);
            holder.tvSubjectName.setText(item.getName());
            // Any T in the formatted time is replaced by a space before display.
            holder.tvLastContact.setText("最近联系：" + TimeUtil.formatTime(item.getLastContactTime()).replace("T", " "));
            holder.tvDistributeExpired.setText("分配到期：" + TimeUtil.formatTime(item.getDistributeExpiredTime()).replace("T", " "));
            holder.tvTarget.setText("目标：" + item.getTarget());
            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.iv_photo)
            CircleImageView ivPhoto;
            @Bind(R.id.tv_subject_name)
            TextView tvSubjectName;
            @Bind(R.id.tv_last_contact)
            TextView tvLastContact;
            @Bind(R.id.tv_distribute_expired)
            TextView tvDistributeExpired;
            @Bind(R.id.tv_target)
            TextView tvTarget;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onTabSelected(int position) {

    }

    @Override
    public String getTabTitle() {
        // The tab title is the class's simple name.
        return TAG;
    }

    /**
     * 开始下拉刷新(下拉刷新)
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A 2 s timer with 1 s ticks, so onTick runs about twice. Each tick resets to page 1 with
        // a fresh empty list, then onFinish asks for page 1 and closes the header.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pageIndex = 1;
                subjectList = new ArrayList<>();
            }

            @Override
            public void onFinish() {
                // The timer can outlive the view; a null layoutRefresh means the view was
                // destroyed, and the load is skipped as well.
                if (layoutRefresh == null) {
                    return;
                }
                loadSubjects();
                // The header closes as soon as the request is sent, not when its response arrives.
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    /**
     * 开始上拉加载(上拉加载)
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // The next page is asked for when the timer ends. The adapter is updated only when the list
        // is not empty.
        pageIndex++;
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (subjectList.size() != 0) {
                    storeAdapter.setItems(subjectList);
                }
            }

            @Override
            public void onFinish() {
                loadSubjects();
                layoutRefresh.endLoadingMore();
            }
        }.start();
        // Returning true tells the layout that a load is under way, so its footer stays until
        // endLoadingMore.
        return true;
    }

    // 100: refresh list, 103: show progress, 104: hide progress
    private Handler handler = new Handler() {
        // The no-argument Handler uses the looper of the thread that constructed the fragment,
        // normally the main thread, so the view changes here run there even when the message comes
        // from a worker thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 100:
                    try {

                        if (subjectList.size() != 0) {
                            storeAdapter.setItems(subjectList);
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                case 103:
                    proBar.setVisibility(View.VISIBLE);

                    break;
                case 104:
                    // The hide message arrives about 3.1 s after the tap and may find the view
                    // already destroyed, hence the null check; the show case runs straight after
                    // the tap, while the view still exists.
                    if (proBar != null) {
                        proBar.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }
        }
    };
}
