/*
 * Lists the change orders of one object. onCreate reads the object id from the intent, binds the
 * views, and initViews installs the adapter before loadData sends a GET request that carries the
 * stored guid, token and object id. A parsed non-empty result becomes the adapter's backing list,
 * while an empty result or a failed request shows the empty-state layout. The activity and adapter
 * share orderList, and setEntities replaces it with the parsed list itself. getView turns each
 * entry's object type and status into labels from string arrays.
 */
package com.seltatix.activity.card;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.ChangeOrderByObjectBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @功能:变更单
 */
public class ChangeOrderByObjectActivity extends BaseActivity {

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
    private ChangeOrderByObjectBean orderBean;
    private MemberCardAdapter adapter;
    private List<ChangeOrderByObjectBean.ResultEntity> orderList = new ArrayList<>();
    private String objectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_order_by_object);
        // If the "Id" extra is absent this is null, and string concatenation then puts the text
        // "null" into the query.
        objectId = getIntent().getStringExtra("Id");
        // Binding has to follow setContentView so the views exist, and initViews depends on the
        // bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The top padding equals the status bar height, so the toolbar's content sits below the
        // status bar.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(ChangeOrderByObjectActivity.this), 0, 0);
        tvTitle.setText("变更单");
        adapter = new MemberCardAdapter();
        rvSubjects.setAdapter(adapter);
        // The request is asynchronous, so the item listener is attached before any rows arrive.
        loadData();
        rvSubjects.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    /**
     * 加载商品变更单
     */
    private void loadData() {
        DialogUtil.showLoadingDialog(this);
        final String url = Constant.baseUrl + "api/FitClass/GetChangeOrderByObjectId?Guid=" + Constant.guid + "&Token=" + Constant.token +"&ObjectId=" + objectId;

        RequestParams params = new RequestParams(url);
        // only the endpoint is logged, the query carries the session credentials
        LogUtils.logDebug(url.substring(0, url.indexOf('?')));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // If parsing yields null, neither branch below runs and the empty-state view keeps
                // its current visibility.
                orderBean = JacksonUtil.fromJson(result, ChangeOrderByObjectBean.class);
                if (orderBean != null) {
                    if (orderBean.getResult().size() == 0) {
                        rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.setEntities(orderBean.getResult());
                        rlNoData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DialogUtil.dismissLoadingDialog(ChangeOrderByObjectActivity.this);
                // A failed request is shown to the user the same way as an empty result.
                rlNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This runs after success, error or cancellation alike, so the loading dialog is
                // closed in every outcome.
                DialogUtil.dismissLoadingDialog(ChangeOrderByObjectActivity.this);
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Only btn_left has a case, and it closes the activity. Taps on btn_right fall through
        // without effect.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    public class MemberCardAdapter extends BaseAdapter {
        /**
         * The holder is stored as the row's tag, so a recycled row skips the view lookups.
         */
        class ViewHolder {
            @Bind(R.id.txt_name)
            TextView txtName;
            @Bind(R.id.txt_money)
            TextView txtMoney;
            @Bind(R.id.txt_date)
            TextView txtDate;
            @Bind(R.id.txt_state)
            TextView txtState;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public Object getItem(int i) {
            return getEntity(i);
        }

        @Override
        public int getCount() {
            // orderList is read on each call, so after setEntities reassigns it, the new size
            // takes effect on the next layout pass.
            return orderList.size();
        }

        public ChangeOrderByObjectBean.ResultEntity getEntity(int i) {
            return orderList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id, so ids are not tied to particular orders across
            // reloads.
            return i;
        }

        public void setEntities(List<ChangeOrderByObjectBean.ResultEntity> entities) {
            orderList = entities;
            // This notification makes the list call getCount and getView again for the new data.
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ChangeOrderByObjectActivity.this).inflate(R.layout.item_product_order, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ChangeOrderByObjectBean.ResultEntity entity = orderList.get(position);
            // The array is indexed at objectType + 1. For example, type 0 reads the second label
            // and type -1 the first, so the type must lie between -1 and the array length minus
            // two.
            holder.txtName.setText("变更对象：" + getResources().getStringArray(R.array.change_order_type)[entity.getObjectType() + 1]);
            // A null or empty operator name leaves only the prefix text.
            holder.txtMoney.setText("创建者：" + (StringUtil.isEmptyOrNull(entity.getOperatorName()) ? "" : entity.getOperatorName()));
            // Every "T" in the formatted time is replaced by a space, and " | " plus the unique id
            // is appended.
            holder.txtDate.setText(TimeUtil.formatTime(entity.getAddTime()).replace("T", " ") + " | " + entity.getUniqueId());
            // Status uses the same offset by one: status 0 reads the second entry of the approval
            // status array.
            holder.txtState.setText(getResources().getStringArray(R.array.approval_status)[entity.getStatus() + 1]);
            return convertView;
        }
    }
}
