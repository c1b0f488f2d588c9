/*
 * Shows a bound third-party account (photo and name) passed in Intent extras and lets the user
 * remove that binding. onCreate reads the extras, inflates the layout, binds the views and wires
 * two click listeners. A tap on the unbind button picks an endpoint by account type and sends an
 * asynchronous GET. On reply, it shows a toast and closes the screen on the main thread.
 * accountData and accountType are set once in onCreate and then read by both setupViews and
 * unbindAccount.
 */
package com.seltatix.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.bean.NoDataBean;
import com.seltatix.bean.ThirdAccountBindBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

/******************************************************
 ** @功能描述 第三方解绑页
 *******************************************************/
public class AccountUnbindActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 传入第三方绑定的信息
     */
    public static final String ACCOUNT_DATA = "account_data";
    /**
     * Key for an int extra. Only 1 and 2 map to a title and an unbind endpoint. Any other value,
     * including the default 0, keeps the generic title and sends no request.
     */
    public static final String ACCOUNT_TYPE = "account_type";
    /**
     * Null when the Intent has no ACCOUNT_DATA extra. In that case setupViews fills in no account
     * details and the unbind tap does nothing.
     */
    private ThirdAccountBindBean.ResultEntity accountData;
    private int accountType;

    /**
     * 返回
     */
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * 右侧按钮（图标）
     */
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    /**
     * 右侧按钮（文字）
     */
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    /**
     * 右侧文字
     */
    @Bind(R.id.tv_right)
    TextView tvRight;
    /**
     * 标题栏
     */
    @Bind(R.id.tool_bar)
    Toolbar toolBar;

    /**
     * 头像
     */
    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    /**
     * 姓名
     */
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * 用户id
     */
    @Bind(R.id.tv_account_id)
    TextView tvAccountId;
    /**
     * 解除绑定
     */
    @Bind(R.id.btn_unbind)
    Button btnUnbind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountData = (ThirdAccountBindBean.ResultEntity) getIntent().getSerializableExtra(ACCOUNT_DATA);
        accountType = getIntent().getIntExtra(ACCOUNT_TYPE, 0);

        setContentView(R.layout.activity_account_unbind);
        // Must follow setContentView, since binding searches the inflated layout. setupViews
        // relies on these fields being filled.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        // Pads the toolbar down by ScreenUtils.getStatusBarHeight so its content sits below
        // that offset.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("解除绑定");
        btnLeft.setOnClickListener(this);
        btnUnbind.setOnClickListener(this);
        // Without account data the title stays generic, and the avatar and name keep whatever the
        // layout shows.
        if (accountData != null) {
            //头像
            Glide.with(this).load(accountData.getPhoto()).into(ivAvatar);
            //姓名
            tvName.setText(StringUtil.isEmptyOrNull(accountData.getName()) ? "佚名" : accountData.getName());
            //微信还是支付宝
            if (accountType == 1) {
                tvTitle.setText("微信账号");
            } else if (accountType == 2) {
                tvTitle.setText("支付宝账号");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the unbind and back buttons have this activity as their listener, so no other id
        // reaches here.
        switch (v.getId()) {
            case R.id.btn_unbind:
                unbindAccount();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * 解绑接口
     */
    private void unbindAccount() {
        if (accountData != null) {
            try {
                // The url stays empty for any type other than 1 or 2. For example, accountType 0
                // matches neither branch, so the isEmpty check below skips the request.
                String url = "";
                if (accountType == 1) {
                    url = Constant.baseUrl + "api/FitClass/UUpdateWxBindFromUnBindV2?Guid=" + Constant.guid + "&Token=" + Constant.token;
                } else if (accountType == 2) {
                    url = Constant.baseUrl + "api/FitClass/UpdateAliBindFromUnBindV2?Guid=" + Constant.guid + "&Token=" + Constant.token;
                }
                if (!TextUtils.isEmpty(url)) {
                    JSONObject myjson = new JSONObject();
                    myjson.put("Guid", Constant.guid);
                    myjson.put("Token", Constant.token);
                    //不把查询参数中的Token写进日志
                    LogUtils.logDebug("result:" + url.substring(0, url.indexOf('?')));
                    HttpUtil.getAsync(url, new HttpUtil.CallBack() {
                        @Override
                        public void onResult(String result) {
                            LogUtils.logDebug("result:" + result);
                            final NoDataBean bean = JacksonUtil.fromJson(result, NoDataBean.class);
                            // Posting through runOnUiThread makes the toast and finish run on the
                            // main thread, whatever thread delivers the result.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //返回结果
                                    if (bean == null) {
                                        //bean为空，解绑失败
                                        ToastUtil.showToast(AccountUnbindActivity.this, "解绑失败");
                                    } else if (bean.getValue() == 0) {
                                        //解绑成功
                                        ToastUtil.showToast(AccountUnbindActivity.this, "解绑成功");
                                    } else {
                                        //返回失败
                                        ToastUtil.showToast(AccountUnbindActivity.this, bean.getMessage() + "");
                                    }
                                    // Runs after every branch, so the screen closes after failures
                                    // as well as success.
                                    AccountUnbindActivity.this.finish();
                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception thrown while building the request or starting it is only printed.
                // The user sees no toast and the screen stays open.
                e.printStackTrace();
            }
        }
    }

}
