/*
 * Shows the ways a user may reset a password and starts the one they pick. onCreate reads the
 * Mobile, Email and UniqueId extras. setupViews then builds the row texts and calls
 * loadIdentifyWays. Network callbacks store their result in a field and post a message, so the
 * Handler updates views on the main thread: message 101 fills the list and 102 handles the
 * email-reset answer. A row tap records the server's type for that row, and the confirm view
 * dispatches on that type to an email request, the SMS screen or a guide page.
 */
package com.seltatix.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.utils.Constant;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.bean.ResetNewPwdIdentifyWayBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.NoSlideListView;

import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 选择重置密码的方式
 */
public class ResetPassWordActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; only btnLeft and txtLogin are wired to
     * onViewClicked.
     */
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
    @Bind(R.id.lv_find_pwd_way)
    NoSlideListView lvFindPwdWay;
    @Bind(R.id.txt_login)
    TextView txtLogin;
    /**
     * Created only when the list response has at least one entry, so it stays null until then.
     */
    private StatusAdater adapter;
    /**
     * -1 means no row is picked; otherwise it holds the server's type for the tapped row, which
     * onViewClicked handles for values 1 to 4.
     */
    private int selectedWayType = -1;
    /**
     * Written on the network callback just before message 101 is sent; read by the handler and by
     * row clicks.
     */
    private ResetNewPwdIdentifyWayBean identifyWayBean;
    private Intent intent;
    /**
     * All three come from the launch intent. uniqueId is sent as AccountId in both requests, and
     * all three are passed on to the SMS screen.
     */
    private String mobile, email, uniqueId;
    /**
     * Indexed by type minus one: index 0 is email, 1 is SMS, 2 is the WeChat account and 3 is the
     * Alipay account.
     */
    private String[] wayDescriptions;

    /**
     * Set by the email-reset callback before message 102 is posted.
     */
    private JSONObject updateResult;
    /**
     * Both cases end by dismissing the loading dialog that the request method opened.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    if (identifyWayBean != null) {
                        if (identifyWayBean.isIsError()) {//报错信息
                            ToastUtil.showToast(ResetPassWordActivity.this, identifyWayBean.getMessage());
                        } else {
                            // If the result list is empty, no adapter is set and the list shows no
                            // rows.
                            if (identifyWayBean.getResult().size() > 0) {
                                adapter = new StatusAdater(ResetPassWordActivity.this, identifyWayBean.getResult());
                                lvFindPwdWay.setAdapter(adapter);
                            }
                        }

                    } else {
                        // Reached when no bean was stored from the response.
                        ToastUtil.showToast(ResetPassWordActivity.this, "获取个人信息失败");
                    }
                    AndroidTools.dismissLoading(ResetPassWordActivity.this);
                    break;
                case 102:
                    if (updateResult != null) {
                        // The JSON's IsError flag selects between showing the server Message and
                        // opening the confirmation screen.
                        if (updateResult.optBoolean("IsError")) {
                            ToastUtil.showToast(ResetPassWordActivity.this, updateResult.optString("Message"));
                        } else {
                            intent = new Intent(ResetPassWordActivity.this, EmailResetPwdReturnActivity.class);
                            startActivity(intent);
                        }
                    }
                    // Runs even when updateResult is null, so the dialog always closes.
                    AndroidTools.dismissLoading(ResetPassWordActivity.this);
                    break;
            }
        }

    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // These must be read before setupViews because the row texts embed email and mobile; a
        // missing extra becomes the text "null" when concatenated.
        mobile = getIntent().getStringExtra("Mobile");
        email = getIntent().getStringExtra("Email");
        uniqueId = getIntent().getStringExtra("UniqueId");
        setupViews();
    }

    private void setupViews() {
        if (toolBar != null) {
            // The top padding equals the value ScreenUtils.getStatusBarHeight returns.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_reset_password);
        //设置4个找回密码的途径的描述
        wayDescriptions = new String[4];
        wayDescriptions[0] = "向 " + email + " 电子邮箱发送重置函";
        wayDescriptions[1] = "用 " + mobile + " 手机号发送短信验证码";
        wayDescriptions[2] = "在 【运动之家】 微信公众号中设置新密码";
        wayDescriptions[3] = "在 【运动之家】 支付宝生活号中设置新密码";

        // The adapter is built from identifyWayBean.getResult(), so a row position indexes the
        // same entry in both.
        lvFindPwdWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               adapter.setSelectedPosition(position);
                // This stores the entry's type, not its position; if the server returns only types
                // 2 and 4, tapping the second row stores 4.
                selectedWayType = identifyWayBean.getResult().get(position).getType();
            }
        });
        //请求并显示重置密码验证的方式列表
        loadIdentifyWays();
    }
    @OnClick({R.id.btn_left,  R.id.txt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.txt_login:
                // Blocks confirmation until a row has been tapped.
                if (selectedWayType == -1) {
                    ToastUtil.showToast(this, "请选择重置方式");
                    return;
                }
                // These case numbers match wayDescriptions indexes plus one; any other type does
                // nothing.
                switch (selectedWayType){
                    case 1:
                        requestPasswordUpdateByEmail();
                        break;
                    case 2:
                        // The SMS screen gets the same three extras this screen was started with.
                        intent = new Intent(this, SendMessageForNewPassWordActivity.class);
                        intent.putExtra("Email", email);
                        intent.putExtra("Mobile", mobile);
                        intent.putExtra("UniqueId", uniqueId);
                        startActivity(intent);
                        break;
                    case 3:
                        // Cases 3 and 4 differ only in the guide URL and title passed to
                        // LoadUrlActivity.
                        intent = new Intent(this, LoadUrlActivity.class);
                        intent.putExtra("url", "https://www.fitness-app.example/guides/app/128.html");
                        intent.putExtra("titleName", "微信公众号重置个人账号密码");
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(this, LoadUrlActivity.class);
                        intent.putExtra("url", "https://www.fitness-app.example/guides/app/129.html");
                        intent.putExtra("titleName", "支付宝生活号重置个人账号密码");
                        startActivity(intent);
                        break;
                }
                break;
        }
    }
    //请求使用邮箱重置密码
    private void requestPasswordUpdateByEmail() {
        // Dismissed by handler case 102 on success, or directly in onError or onCancelled.
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(Constant.baseUrl + "api/FitClass/UpdatePasswordByEmail");
        params.setAsJsonContent(true);
        LogUtils.logDebug(Constant.baseUrl + "api/FitClass/UpdatePasswordByEmail");
        //拼接括号里面的参数
        params.addBodyParameter("AccountId", uniqueId);
        x.http().post(params, new Callback.CommonCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                System.out.println(result.toString());
                // The result is stored before posting so the handler can read it on the main
                // thread.
                updateResult = result;
                Message msg = handler.obtainMessage();
                msg.what = 102;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures show a toast here without posting a message, so updateResult keeps its
                // previous value.
                AndroidTools.dismissLoading(ResetPassWordActivity.this);
                ToastUtil.showToast(ResetPassWordActivity.this, "请求失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(ResetPassWordActivity.this);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //请求重置密码验证的方式列表
    private void loadIdentifyWays() {
        // The account id is passed in the query string rather than as a request parameter.
        String url = Constant.baseUrl + "api/FitClass/GetIdentityWay?AccountId=" + uniqueId;
        AndroidTools.showLoading(this);
        RequestParams params = new RequestParams(url);

        LogUtils.logDebug(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result);
                // The JSON text is parsed into the bean before message 101 tells the handler to
                // build the list.
                identifyWayBean = JacksonUtil.fromJson(result, ResetNewPwdIdentifyWayBean.class);
                Message msg = handler.obtainMessage();
                msg.what = 101;
                handler.sendMessage(msg);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load leaves the list without an adapter.
                AndroidTools.dismissLoading(ResetPassWordActivity.this);
                ToastUtil.showToast(ResetPassWordActivity.this, "请求失败");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                AndroidTools.dismissLoading(ResetPassWordActivity.this);
            }

            @Override
            public void onFinished() {

            }
        });

    }
    /**
     * Adapter for the server's entries. Each row's label is chosen from wayDescriptions by its
     * type, and a single selected position decides which checkbox is ticked.
     */
    public class StatusAdater extends BaseAdapter {
        private Context context;
        private List<ResetNewPwdIdentifyWayBean.ResultEntity> ways;
        private StatusAdater(Context context, List<ResetNewPwdIdentifyWayBean.ResultEntity> entities) {
            this.context = context;
            this.ways=entities;
        }
        /**
         * -1 leaves every checkbox unticked.
         */
        private int selectedPosition = -1;
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            // Redrawing all rows is what unticks the previously selected row.
            notifyDataSetChanged();

        }

        @Override
        public int getCount() {
            return ways.size();
        }

        @Override
        public Object getItem(int position) {
            return ways.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when no recycled view is given; recycled rows reuse the
            // holder kept in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_find_pwd_way, null);
                holder = new ViewHolder(convertView);
                // These lookups assign the same views that ButterKnife.bind already set in the
                // ViewHolder constructor.
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.cbChoose = (CheckBox) convertView.findViewById(R.id.cb_choose);
                holder.layoutItem = (LinearLayout) convertView.findViewById(R.id.layout_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Type 1 to 4 maps to index 0 to 3; for example, type 2 shows the mobile-number text.
            holder.tvName.setText(wayDescriptions[ways.get(position).getType()-1]);
            // Both branches are needed because a recycled row keeps the tick state of the row it
            // last showed.
            if (selectedPosition == position) {
                holder.cbChoose.setChecked(true);
            } else {
                holder.cbChoose.setChecked(false);
            }


            return convertView;
        }

        /**
         * Holds a row's views, bound from the row view when it is created.
         */
        class ViewHolder {
            @Bind(R.id.cb_choose)
            CheckBox cbChoose;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.layout_item)
            LinearLayout layoutItem;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
