/*
 * Shows the accounts linked to a third-party login, which arrive through the launching intent, and
 * sends a tapped account either to password login or straight to the main screen. onCreate reads
 * the account bean and the code and mobile extras, and then initView builds the list adapter from
 * the bean's result list. onItemClick checks whether the chosen entry has a token. Without one it
 * forwards the account id, mobile and code to LoginWithPwdActivity. With one it stores guid, token
 * and database name in Constant and through SpUtils, then opens MainActivity.
 */
package com.seltatix.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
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
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.ThirdAccountListAdapter;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.ThirdLoginHaveAccountListBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.StringUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ThirdAccountListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
     * Built from thirdLogin's result list; it stays null when no bean was passed, and the list
     * then shows no rows.
     */
    private ThirdAccountListAdapter adapter;
    /**
     * Reused by onItemClick for whichever screen the tapped row selects; both branches assign it
     * before startActivity.
     */
    private Intent intent;

    /**
     * Account list passed under the "ThirdLogin" extra; null when the extra is missing.
     */
    private ThirdLoginHaveAccountListBean thirdLogin;
    /**
     * Forwarded as "Type" to the password screen and sent as TicketId by loadUserInfo.
     */
    private String code;
    private String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        // Must follow setContentView so the ids can be found, and must come before initView, which
        // uses toolBar, tvTitle and rvSubjects.
        ButterKnife.bind(this);

        thirdLogin = (ThirdLoginHaveAccountListBean) getIntent().getSerializableExtra("ThirdLogin");
        code = getIntent().getStringExtra("Code");
        mobile = getIntent().getStringExtra("Mobile");
        initView();
    }

    private void initView() {
        // Adds top padding equal to the height ScreenUtils.getStatusBarHeight returns for this
        // activity.
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("选择个人帐号登录");
        rvSubjects.setOnItemClickListener(this);
        if (thirdLogin != null) {
            adapter = new ThirdAccountListAdapter(this, thirdLogin.getResult());
            rvSubjects.setAdapter(adapter);
        }
    }

    /**
     * tv_title clicks also arrive here but match no case, so only btn_left has an effect.
     */
    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes thirdLogin.getResult() in the same order the adapter received it; an
        // empty or null token sends the user to password login.
        if (StringUtil.isEmptyOrNull(thirdLogin.getResult().get(position).getToken())){
            intent = new Intent(this, LoginWithPwdActivity.class);
            // The "" + prefix turns the id into a string, so a null id becomes the text "null".
            intent.putExtra("UniqueId","" + thirdLogin.getResult().get(position).getAccoutId());
            intent.putExtra("Mobile","" + mobile);
            intent.putExtra("Type",code);
        } else {
            // The request is asynchronous, so the lines below run before any response arrives.
            loadUserInfo(1);
            Constant.guid = "" + thirdLogin.getResult().get(position).getId();
            Constant.token = thirdLogin.getResult().get(position).getToken();
            // For example, id 42 and accoutId 7 give guid "42" and dbName "unfit_7".
            Constant.dbName = "unfit_" + thirdLogin.getResult().get(position).getAccoutId();
            SpUtils.put(this, Constant.guidKey, Constant.guid);
            SpUtils.put(this, Constant.tokenKey, Constant.token);
            SpUtils.put(this, Constant.dbNameSpKey, Constant.dbName);
            // Called only after the new guid, token and dbName are set and saved.
            MyApplication.clearDatabase(this);
            intent = new Intent(this, MainActivity.class);
        }
        // The list activity is not finished, so going back returns to this list.
        startActivity(intent);
    }

    private void loadUserInfo(int strType) {
        String url = "";
        // strType 0 selects the Wx bind call and 1 selects the Ali bind call; any other value
        // leaves url empty.
        switch (strType){
            case 0:
                // code is appended as a raw query value; mobile is percent-encoded.
                url = Constant.baseUrl + "api/FitClass/GetUserInfoFromWxBind" + "?TicketId=" + code + "&Mobile=" + Uri.encode(mobile);
                break;
            case 1:
                url = Constant.baseUrl + "api/FitClass/GetUserInfoFromAliBind" + "?TicketId=" + code + "&Mobile=" + Uri.encode(mobile);
                break;
        }
        RequestParams params = new RequestParams(url);
        LogUtils.logDebug(url);
        // The GET runs through xUtils. A success only prints the result, and errors and
        // cancellation do nothing.
        x.http().get(params, new Callback.CommonCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                System.out.println(result.toString());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }
}
