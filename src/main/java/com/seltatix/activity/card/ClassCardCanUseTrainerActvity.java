/*
 * Shows the trainers that can be used with one class card. onCreate reads the card id from the
 * intent extra "Id", binds the views and calls initViews, which sets up the pull-to-refresh layout
 * and an empty adapter and then starts a single HTTP GET. A parsed response with a non-empty
 * result list replaces the adapter's items, while an empty list or a failed request shows the
 * no-data panel instead. A loading dialog opens before the request and is closed from the request
 * callbacks. Pulling to refresh does not fetch again; it only ends the animation after two
 * seconds.
 */
package com.seltatix.activity.card;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.ClassCardTrainerListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 课卡 可选教练
 */
public class ClassCardCanUseTrainerActvity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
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

    /**
     * Starts with an empty list so the ListView can be given an adapter before the request
     * returns. setItems later swaps in the server's list.
     */
    private UseRecorderAdapter adapter;
    private String cardId;
    /**
     * Holds the last parsed response; it is only read inside onSuccess.
     */
    private ClassCardTrainerListBean trainerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_use_record);
        // Must follow setContentView, because it looks up every @Bind id in the layout just
        // inflated. initViews then relies on these fields being set.
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("Id");
        initViews();
    }

    private void initViews() {
        // Top padding equal to the status bar height moves the toolbar's content below the status
        // bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("可选教练");

        //BGARefreshLayout控件初始化部分
        layoutRefresh.setDelegate(this);
        //设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        adapter = new UseRecorderAdapter(this, new ArrayList<ClassCardTrainerListBean.ResultEntity>());
        rvSubjects.setAdapter(adapter);
        
        loadTrainers();
    }

    private void loadTrainers() {
        // The query carries the session guid and token from Constant plus this card's id; for
        // example, cardId 17 ends the URL with &CardId=17.
        String url = Constant.baseUrl + "api/Common/GetEmployeeListByCardId?Guid=" + Constant.guid +
                "&Token=" + Constant.token + "&CardId="+cardId;
        // onFinished dismisses this dialog after the request completes, and onError also dismisses
        // it on its own path.
        DialogUtil.showLoadingDialog(this);
        RequestParams requestParams = new RequestParams(url);
        // the token is masked so it does not end up in the log
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        x.http().get(requestParams,
                new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        trainerList = JacksonUtil.fromJson(result, ClassCardTrainerListBean.class);
                        // A null bean or a null result list leaves both the list and the no-data
                        // panel as they were.
                        if (null != trainerList && null != trainerList.getResult()) {
                            if (trainerList.getResult().size() == 0) {
                                rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                // setItems keeps this list itself, not a copy, and calls
                                // notifyDataSetChanged so the ListView redraws its rows from it.
                                adapter.setItems((ArrayList<ClassCardTrainerListBean.ResultEntity>) trainerList.getResult());
                                rlNoData.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Any request failure shows the no-data panel together with an error
                        // toast.
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(ClassCardCanUseTrainerActvity.this, "请求出错", 1000);
                        DialogUtil.dismissLoadingDialog(ClassCardCanUseTrainerActvity.this);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {


                    }

                    @Override
                    public void onFinished() {
                        DialogUtil.dismissLoadingDialog(ClassCardCanUseTrainerActvity.this);

                    }
                });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Counts down 2000 ms with 1000 ms ticks that do nothing. Only onFinish matters: it ends
        // the refresh indicator, so a pull shows the animation for about two seconds without
        // reloading.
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

    /**
     * Always returns false, so no page after the first is ever requested.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        // Both bound buttons arrive here. Only the back button has a case, which closes the
        // screen; btn_right_txt falls into default and does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Backs the ListView with a list of trainer entries. Positions index straight into items, and
     * getItemId returns the position itself.
     */
    public class UseRecorderAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;
        private ArrayList<ClassCardTrainerListBean.ResultEntity> items;

        public UseRecorderAdapter(Context context, ArrayList<ClassCardTrainerListBean.ResultEntity> list) {
            inflater = LayoutInflater.from(context);
            this.items = list;
            this.context = context;
        }


        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getEntity(position);
        }

        public ClassCardTrainerListBean.ResultEntity getEntity(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Replaces the whole list instead of appending to it, then tells the ListView to rebuild
         * its rows.
         */
        public void setItems(ArrayList<ClassCardTrainerListBean.ResultEntity> list) {
            this.items = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated and its holder stored as the view's tag only when no recycled view
            // is offered. A recycled view brings its holder back through getTag, so the id lookups
            // run once per row view.
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_trainer_next, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ClassCardTrainerListBean.ResultEntity entity = items.get(position);
            Glide.with(context)
                    .load("" + entity.getAvatarUrl())
                    .into(holder.ivClubAvatar);
            // An empty nickname shows the fallback text 佚名 instead of a blank name.
            if (StringUtil.isEmptyOrNull("" + entity.getNickName())) {
                holder.tvName.setText("佚名");
            } else {
                holder.tvName.setText("" + entity.getNickName());
            }
            // The number line is the fixed prefix 编号： followed by the entry's unique id; for
            // example, id 1024 gives 编号：1024.
            holder.tvNum.setText("编号：" + entity.getUniqueId());

            return convertView;
        }

        /**
         * Keeps a row's views so getView need not look them up again; getView fills only the
         * avatar, name and number.
         */
        class ViewHolder {
            @Bind(R.id.view)
            View view;
            @Bind(R.id.iv_club_avatar)
            CircleImageView ivClubAvatar;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_num)
            TextView tvNum;
            @Bind(R.id.btn_choose)
            RadioButton btnChoose;
            @Bind(R.id.rl_type)
            RelativeLayout rlType;
            @Bind(R.id.view_bottom)
            View viewBottom;

            ViewHolder(View view) {
                // Binding against the row view rather than the activity limits each id lookup to
                // this one row.
                ButterKnife.bind(this, view);
            }
        }
    }

}
