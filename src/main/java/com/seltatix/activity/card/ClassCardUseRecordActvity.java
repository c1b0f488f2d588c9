/*
 * Shows the use records of one class card in a pull-to-refresh list. onCreate reads the card id
 * from the "Id" intent extra, binds the views and calls initView, which wires the refresh layout
 * and an empty adapter before loadRecords issues a GET request. The success callback parses the
 * JSON and either swaps the adapter's list or shows the no-data panel. Each row shows the club
 * logo, club name, course name and add time. Pulling down only starts a two-second timer that ends
 * the refresh animation.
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
import com.seltatix.bean.ClassCardUseRecordListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 课程卡使用记录
 */
public class ClassCardUseRecordActvity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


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
     * Starts with an empty list, so getCount is 0 until a request succeeds.
     */
    private UseRecorderAdapter adapter;//使用记录adapter

    /**
     * Holds the last parsed response and is replaced on each success; it is null when parsing
     * yields null.
     */
    private ClassCardUseRecordListBean listBean;//使用记录列表数据

    /**
     * Null when the intent carries no "Id" extra; the value is appended to the query as it is.
     */
    private String cardId;//卡ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_use_record);
        // Must follow setContentView so the lookups find the layout's views; initView relies on
        // these fields being set.
        ButterKnife.bind(this);
        cardId = getIntent().getStringExtra("Id");
        initView();
    }

    private void initView() {

        tvTitle.setText("使用记录");

        layoutRefresh.setDelegate(this);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        layoutRefresh.setRefreshViewHolder(refreshViewHolder);

        // The adapter is attached before loadRecords so the callback's setData has a live adapter
        // to update.
        adapter = new UseRecorderAdapter(this, new ArrayList<ClassCardUseRecordListBean.ResultEntity>());
        rvSubjects.setAdapter(adapter);
        loadRecords();

    }

    public class UseRecorderAdapter extends BaseAdapter {

        /**
         * Cached as the row view's tag so recycled rows skip the id lookups.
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
            @Bind(R.id.tv_time_be)
            TextView tvTimeBe;
            @Bind(R.id.tv_time)
            TextView tvTime;
            @Bind(R.id.btn_choose)
            RadioButton btnChoose;
            @Bind(R.id.rl_type)
            RelativeLayout rlType;
            @Bind(R.id.view_bottom)
            View viewBottom;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        private LayoutInflater inflater;
        /**
         * Replaced wholesale by setData rather than copied; it must never be null, since getCount
         * reads its size.
         */
        private ArrayList<ClassCardUseRecordListBean.ResultEntity> data;
        private Context context;

        public UseRecorderAdapter(Context context, ArrayList<ClassCardUseRecordListBean.ResultEntity> data) {
            inflater = LayoutInflater.from(context);
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        public ClassCardUseRecordListBean.ResultEntity getEntity(int i) {
            return data.get(i);
        }

        @Override
        public Object getItem(int i) {
            return getEntity(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids do not follow a record after setData replaces
            // the list.
            return i;
        }

        /**
         * notifyDataSetChanged makes the ListView query getCount and getView again against the new
         * list.
         */
        public void setData(ArrayList<ClassCardUseRecordListBean.ResultEntity> datas) {
            this.data = datas;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A null convertView means no recycled row is available, so the row is inflated and
            // its holder is created once; otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_class_card_use_recorder, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ClassCardUseRecordListBean.ResultEntity itemData = data.get(i);

            // The default avatar is set as the background, so it stays visible behind the image
            // until Glide finishes loading the logo.
            holder.ivClubAvatar.setBackgroundResource(R.drawable.svg_avatar_club);

            Glide.with(context).load(itemData.getClubLogo() + "").into(holder.ivClubAvatar);

            // An empty club name is shown as "-" so the row never has a blank name.
            if (StringUtil.isEmptyOrNull(itemData.getClubName() + "")) {
                holder.tvName.setText("-");
            } else {
                holder.tvName.setText(itemData.getClubName() + "");
            }

            holder.tvNum.setText("课程：" + itemData.getClassName());

            // formatTime is called for both the check and the display; any 'T' in its text becomes
            // a space, and an empty or null result leaves the time blank.
            holder.tvTime.setText(StringUtil.isEmptyOrNull(TimeUtil.formatTime(itemData.getAddTime())) ? "" : TimeUtil.formatTime(itemData.getAddTime()).replace("T", " "));

            return convertView;
        }
    }

    /**
     * 获取使用记录列表
     */
    private void loadRecords() {

        // The query is built by plain concatenation from Constant.baseUrl, guid and token, which
        // must already hold values when this runs.
        String url = Constant.baseUrl + "api/FitClass/GetClassCardUseRecord?Guid=" + Constant.guid
                + "&Token=" + Constant.token
                + "&CardId=" + cardId;

        // The dialog opened here is closed in onFinished, or earlier in onError.
        DialogUtil.showLoadingDialog(this);

        RequestParams params = new RequestParams(url);
        // 日志中隐藏Token
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // A null bean or a null result list leaves both the list and the no-data panel
                // unchanged.
                listBean = JacksonUtil.fromJson(result, ClassCardUseRecordListBean.class);
                if (listBean != null && listBean.getResult() != null) {
                    // For an empty result, only the panel is shown; the adapter keeps whatever
                    // rows it already had.
                    if (listBean.getResult().size() == 0) {
                        rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        // The cast requires getResult to return an actual ArrayList at runtime;
                        // any other List type throws ClassCastException.
                        adapter.setData((ArrayList<ClassCardUseRecordListBean.ResultEntity>) listBean.getResult());
                        rlNoData.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the no-data panel is shown and a toast appears with 1000 as its
                // duration argument.
                rlNoData.setVisibility(View.VISIBLE);
                ToastUtil.showToast(ClassCardUseRecordActvity.this, "请求出错", 1000);
                DialogUtil.dismissLoadingDialog(ClassCardUseRecordActvity.this);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished ends the request, and it is the only place where the success path
                // closes the loading dialog.
                DialogUtil.dismissLoadingDialog(ClassCardUseRecordActvity.this);
            }
        });

    }

    /**
     * 下拉刷新：两秒后结束刷新动画
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With a 2000 interval and a 1000 step, onTick fires and is ignored; onFinish ends the
        // animation after about two seconds.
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
        // Returning false tells BGARefreshLayout there is nothing more to load, so the load-more
        // view never starts.
        return false;
    }


    @OnClick({R.id.btn_left, R.id.btn_right_txt})
    public void onViewClicked(View view) {
        // Both bound buttons arrive here and are told apart by id; btn_left closes the activity.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right_txt:
                break;
        }
    }
}
