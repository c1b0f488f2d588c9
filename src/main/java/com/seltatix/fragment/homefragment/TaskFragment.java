/*
 * Shows follow-up tasks fetched page by page over HTTP, sortable by three time headers and
 * filterable through a sliding panel, with pull-to-refresh and load-more. A header tap sets
 * selectedTab and selected, and updateFilterSelection turns them into a checked header, an arrow
 * and the ascending flag before calling loadTasks; a filter choice feeds the same call. loadTasks
 * asks for page pageNumber + loadCount, and StoreAdapter draws rows from the items list that the
 * request fills. onDestroyView stops pending timers and unbinds the views, which the request
 * callbacks check before touching anything.
 */
package com.seltatix.fragment.homefragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.DButils.DBTaskTimeUpdate;
import com.seltatix.R;
import com.seltatix.bean.BusinessSubjectBean;
import com.seltatix.fragment.BaseFilterFragment;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.fragment.TaskFilterFragment;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FilterSelectLayout;
import com.seltatix.view.GroupDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The fragment handles its own header clicks, list item clicks and refresh callbacks, so each
 * listener set in initListeners is this object.
 */
public class TaskFragment extends TabBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    public static final String TAG = TaskFragment.class.getSimpleName();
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
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * Created on the first toggleFilterPanel call and kept, so its listener and added state carry
     * over to later openings.
     */
    private BaseFilterFragment filterFragment;
    /**
     * Null until the filter panel reports a choice, and while it is null no filter query is
     * appended to the request.
     */
    private BaseFilterFragment.Param filter;
    private StoreAdapter storeAdapter;
    private int pageOffset = 0;
    /**
     * Base page number, which only the refresh path sets, always back to 1, so requests ask for
     * page 1 + loadCount.
     */
    private int pageNumber = 1;

    /**
     * Pages loaded beyond the base page: 0 means the next request replaces the list, each
     * load-more adds 1, and a failed load-more takes it back.
     */
    private int loadCount = 0;

    /**
     * The adapter reads this same list object, so rows change by filling it and calling
     * notifyDataSetChanged.
     */
    private ArrayList<BusinessSubjectBean.ResultEntity> items = new ArrayList<>();
    /**
     * 0, 1 or 2 for the distribute, contact and follow headers, sent as the Sort parameter.
     */
    private int selectedTab;
    /**
     * Flipped on each repeat tap of the checked header, and after updateFilterSelection it always
     * holds the same value as ascending.
     */
    private boolean sortDescending;
    /**
     * Read from DBTaskTimeUpdate under the key CensTask, sent as UpdateTime and read again on each
     * refresh.
     */
    private String updateTime = "";
    /**
     * Whether the tapped header was already checked before the tap, which decides between flipping
     * the direction and starting with the down arrow.
     */
    private boolean selected;
    /**
     * Set by updateFilterSelection: true while the checked header shows the up arrow.
     */
    private boolean ascending = true;
    /**
     * Kept so onDestroyView can cancel a pending refresh or load-more before the views are
     * unbound.
     */
    private CountDownTimer refreshTimer;
    private CountDownTimer loadMoreTimer;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mybusiness, container, false);
        // Binding must come right after inflation because initListeners and the first request use
        // the bound fields.
        ButterKnife.bind(this, view);
        // Read before listener setup, so the first request already carries the time parameter.
        updateTime= DBTaskTimeUpdate.getTimeParam("CensTask");
        // initListeners ends in updateFilterSelection, which sends the first page request, so the
        // list starts loading as soon as the view exists.
        initListeners();

        return view;
    }



    private void initListeners() {
        fslDistributeTime.setOnClickListener(this);
        fslContactTime.setOnClickListener(this);
        fslFollowTime.setOnClickListener(this);
        flFilter.setOnClickListener(this);
        rvSubjects.setOnItemClickListener(this);
        rvSubjects.setOnItemLongClickListener(this);
        // Clickable but not focusable, the search box takes taps through onViewClicked without
        // gaining focus for typing.
        etSearch.setClickable(true);
        etSearch.setFocusable(false);
        layoutRefresh.setDelegate(this);

        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        layoutRefresh.setRefreshViewHolder(bgaNormalRefreshViewHolder);
        storeAdapter = new StoreAdapter();
        storeAdapter.inflater = LayoutInflater.from(getActivity());
        // The adapter gets the fragment's own list, which must be set before setAdapter because
        // getCount reads it.
        storeAdapter.items = items;
        rvSubjects.setAdapter(storeAdapter);

        // With selectedTab at 0 and selected false, the distribute header starts out checked with
        // the down arrow and ascending set to false.
        updateFilterSelection();
    }

    // Clicking the already checked item flips its sort direction
    private void updateFilterSelection() {
        fslDistributeTime.setChecked(false);
        fslDistributeTime.setDefaultImg();
        fslContactTime.setChecked(false);
        fslContactTime.setDefaultImg();
        fslFollowTime.setChecked(false);
        fslFollowTime.setDefaultImg();
        // Each branch resets loadCount so the request that follows is for page 1. Example: with
        // selected true and sortDescending false, the header gets the up arrow and ascending
        // becomes true; a second tap with selected true finds sortDescending true and goes back to
        // the down arrow with ascending false.
        if(selectedTab == 0) {
            loadCount = 0;
            fslDistributeTime.setChecked(true);
            if (selected) {
                if (sortDescending) {
                    sortDescending = false;
                    fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    ascending=false;
                } else {
                    sortDescending = true;
                    fslDistributeTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    ascending=true;
                }
            }else{
                sortDescending=false;
                fslDistributeTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                ascending=false;
            }
        } else if(selectedTab == 1){
            loadCount = 0;
            fslContactTime.setChecked(true);
            if (selected) {
                if (sortDescending) {
                    sortDescending = false;
                    fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    ascending=false;
                } else {
                    sortDescending = true;
                    fslContactTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    ascending=true;
                }
            }else{
                sortDescending=false;
                fslContactTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                ascending=false;
            }
        }
        else {
            loadCount = 0;
            fslFollowTime.setChecked(true);
            if (selected) {
                if (sortDescending) {
                    sortDescending = false;
                    fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                    ascending=false;
                } else {
                    sortDescending = true;
                    fslFollowTime.setDefaultSelect(R.drawable.svg_arrow_up_checked);
                    ascending=true;
                }
            }else{
                sortDescending=false;
                fslFollowTime.setSelectImg(R.drawable.svg_arrow_down_checked);
                ascending=false;
            }
        }
        // Reloads on every header tap, repeat taps included, since the sort column or direction
        // has changed.
        loadTasks();
    }

    /**
     * Asks for one page of my follow-up tasks in the chosen order and filter; the first page
     * replaces the list, later pages are appended.
     */
    private void loadTasks() {
        // Kept final so the callbacks work with the page this request asked for, even if loadCount
        // changes while it is in flight. With pageNumber 1 and loadCount 2, this asks for page 3.
        final int page = pageNumber + loadCount;
        // Asc is appended as the text true or false, and Sort as 0, 1 or 2.
        String url = Constant.baseUrl + "api/FitClass/GetCensTasks?Guid=" + Constant.guid + "&Token=" + Constant.token
                + "&UpdateTime=" + updateTime + "&PageNum=" + page + "&Sort=" + selectedTab + "&Asc=" + ascending
                + (filter == null ? "" : filter.toQuery());
        x.http().get(new RequestParams(url), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // After onDestroyView has unbound the fields, tvNoData is null, so a late answer
                // is dropped without touching any view.
                if (tvNoData == null) {
                    return;
                }
                BusinessSubjectBean bean = JacksonUtil.fromJson(result, BusinessSubjectBean.class);
                // A null bean or a server error flag undoes a load-more step and shows a toast:
                // the server message, or a fixed text when the bean is null.
                if (bean == null || bean.isIsError()) {
                    restoreLoadCount(page);
                    ToastUtil.showToast(getActivity(), bean == null ? "数据请求异常" : bean.getMessage(), 1000);
                    return;
                }
                if (page == 1) {
                    items.clear();
                }
                items.addAll(bean.getResult());
                storeAdapter.notifyDataSetChanged();
                // The no-data text shows only while the list is still empty after this page.
                tvNoData.setText(items.isEmpty() ? "暂无数据" : "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolled back before the view check, so the counter stays right even when the view
                // is already gone.
                restoreLoadCount(page);
                if (tvNoData == null) {
                    return;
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

    /**
     * Undoes the loadCount++ of a failed load-more, but only for a load-more page and only if no
     * reset or newer step has moved loadCount since. Example: with pageNumber 1, page 3 fails
     * while loadCount is 2, so loadCount drops to 1 and the next load-more asks for page 3 again.
     * Had a header tap reset loadCount to 0, 3 would differ from 1 and nothing would change. A
     * failed page 1 is never rolled back.
     */
    private void restoreLoadCount(int page) {
        if (page > pageNumber && page == pageNumber + loadCount) {
            loadCount--;
        }
    }

    private void toggleFilterPanel() {
        // The filter fragment and its listener are made once and reused on every later toggle.
        if(filterFragment == null) {
            filterFragment = TaskFilterFragment.newInstance("");
            filterFragment.setListener(new BaseFilterFragment.OnFilterListener() {
                @Override
                public void onFilter(BaseFilterFragment.Param param) {
                    // A new filter restarts paging at page 1 and closes the panel if it is still
                    // open.
                    filter = param;
                    loadCount = 0;
                    loadTasks();
                    if(flContent.getVisibility() == View.VISIBLE) {
                        flContent.clearAnimation();
                        flContent.setVisibility(View.GONE);
                        flContent.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.out_from_top));
                    }
                }
            });
        }
        // The panel opens when hidden and closes otherwise. Visibility changes before the
        // animation starts, and clearAnimation stops any animation still running.
        boolean open = flContent.getVisibility() == View.GONE;
        Animation animation = open ? AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_top)
                : AnimationUtils.loadAnimation(getActivity(), R.anim.out_from_top);
        flContent.clearAnimation();
        flContent.setVisibility(open ? View.VISIBLE : View.GONE);
        flContent.startAnimation(animation);
        // The fragment is added to the panel container only on the first opening, and isAdded
        // keeps later openings from adding it twice.
        if(open && !filterFragment.isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.fl_content, filterFragment);
            ft.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Each header tap records which header was hit and whether it was checked before the tap,
        // which updateFilterSelection needs to choose between a flip and a fresh start.
        switch (v.getId()) {
            case R.id.fsl_distribute_time:
                selectedTab=0;
                selected=fslDistributeTime.getChecked();
                updateFilterSelection();
                break;
            case R.id.fsl_contact_time:
                selectedTab=1;
                selected=fslContactTime.getChecked();
                updateFilterSelection();
                break;
            case R.id.fsl_follow_time:
                selectedTab=2;
                selected=fslFollowTime.getChecked();
                updateFilterSelection();
                break;

            // The filter bar only shows or hides the panel, and the list reloads when the panel
            // reports a filter.
            case R.id.fl_filter:
                toggleFilterPanel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick({R.id.rl_search, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                break;
            case R.id.et_search:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Shows the task action list in a dialog 95 percent of the width, made not cancelable.
        new GroupDialog(getActivity())
                .createDialog(R.style.ActionListDialogStyle)
                .setWidthPercent(0.95)
                .setCancelable(false)
                .addItems(Constant.TASK_ACTION_ITEMS, GroupDialog.ListItemsColor.Blue, new GroupDialog.OnListItemsClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                })
                .setCancelButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

        // Returning true consumes the long press, so the item click listener is not also called
        // for it.
        return true;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // onTick resets paging and reads the time parameter again before onFinish fires about two
        // seconds later. onFinish then asks for page 1, which replaces the list, and closes the
        // refresh header.
        refreshTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
                pageNumber = 1;
                loadCount = 0;
                updateTime= DBTaskTimeUpdate.getTimeParam("CensTask");
            }

            @Override
            public void onFinish() {
                loadTasks();
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // The next page is asked for when the timer ends.
        loadCount++;
        // After about 1.3 seconds, page pageNumber + loadCount is requested and the footer is
        // closed, and a failure rolls loadCount back through restoreLoadCount.
        loadMoreTimer = new CountDownTimer(1300, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                loadTasks();
                layoutRefresh.endLoadingMore();
            }
        }.start();
        // Returning true tells the layout that loading is under way, and endLoadingMore above ends
        // it.
        return true;
    }
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){

            }
        }
    };

    @Override
    public void onTabSelected(int tabNumber) {
    }

    @Override
    public String getTabTitle() {
        // Uses the simple class name as the tab title.
        return TAG;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timers are stopped before unbinding because their onFinish calls loadTasks and
        // layoutRefresh, which is null afterward.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (loadMoreTimer != null) {
            loadMoreTimer.cancel();
        }
        // Clearing the fields here is what lets the request callbacks detect a destroyed view.
        ButterKnife.unbind(this);
    }
    /**
     * Rows come from the list the fragment assigns to items, and inflater and items are set in
     * initListeners before the adapter reaches the ListView.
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
            // The row position serves as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reads its holder from the tag, while a new row stores a freshly bound
            // holder there. The row is then filled from its task.
            ViewHolder viewHolder = null;
            if(convertView == null) {
                convertView = inflater.inflate(R.layout.item_task_info, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            BusinessSubjectBean.ResultEntity item = items.get(position);
            // The follow state code is looked up in FOLLOW_STATE_CODES, and its index picks the
            // label in FOLLOW_STATE_NAMES, so the two arrays must line up. A code at index 2 shows
            // name 2, and an unknown code gives -1 and a blank status.
            int state = Arrays.asList(Constant.FOLLOW_STATE_CODES).indexOf(item.getFollowState());
            // dontAnimate keeps Glide from fading the photo in when a recycled row gets a new
            // image.
            Glide.with(getActivity()).load(item.getPhoto()).dontAnimate().into(viewHolder.ivPhoto);
            viewHolder.tvSubjectName.setText(item.getName());
            viewHolder.tvSubjectStatus.setText(state < 0 ? "" : Constant.FOLLOW_STATE_NAMES[state]);
            // Any T in the formatted time is replaced with a space, and the label is put in front.
            viewHolder.tvLastContact.setText("最近联系：" + TimeUtil.formatTime(item.getLastContactTime()).replace("T", " "));
            viewHolder.tvDistributeExpired.setText("分配到期：" + TimeUtil.formatTime(item.getDistributeExpiredTime()).replace("T", " "));
            viewHolder.tvTarget.setText("目标：" + item.getTarget());

            return convertView;
        }


        /**
         * Holds one row's views so recycled rows skip the id lookups, and the matching view binder
         * fills its fields.
         */
        class ViewHolder {
            @Bind(R.id.iv_photo)
            CircleImageView ivPhoto;
            @Bind(R.id.tv_subject_name)
            TextView tvSubjectName;
            @Bind(R.id.tv_subject_status)
            TextView tvSubjectStatus;
            @Bind(R.id.tv_last_contact)
            TextView tvLastContact;
            @Bind(R.id.tv_distribute_expired)
            TextView tvDistributeExpired;
            @Bind(R.id.tv_target)
            TextView tvTarget;
            @Bind(R.id.line_all)
            LinearLayout lineAll;

            ViewHolder(View view) {
                // Binding in the constructor means every holder is complete as soon as getView
                // stores it in the row's tag.
                ButterKnife.bind(this, view);
            }
        }
    }


}
