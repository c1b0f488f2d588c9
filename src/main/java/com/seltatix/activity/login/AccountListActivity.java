/*
 * Lists the accounts passed in as an AccountListBean and opens the password login screen for the
 * tapped one. onCreate reads the bean from the Intent, and setupViews fills the ListView through
 * AccountListAdapter. Each item click copies that account's UniqueId, Mobile and Email into a new
 * Intent.
 */
package com.seltatix.activity.login;

import android.content.Intent;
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
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.adapter.AccountListAdapter;
import com.seltatix.bean.AccountListBean;
import com.seltatix.utils.ScreenUtils;

/**
 * @描述 选择登录帐号列表界面
 */
public class AccountListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    private AccountListAdapter accountListAdapter;//数据适配
    private Intent loginIntent;
    /**
     * Comes from the "AccountListBean" serializable extra, and it is null when that extra is
     * absent.
     */
    private AccountListBean accountListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new_card);
        ButterKnife.bind(this);
        accountListBean = (AccountListBean) getIntent().getSerializableExtra("AccountListBean");
        setupViews();
    }

    private void setupViews() {
        //设置（填充）
        toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        tvTitle.setText("选择个人帐号登录");
        //设置控件
        rvSubjects.setOnItemClickListener(this);
        // With no bean the list gets no adapter, so it stays empty and onItemClick cannot fire.
        if (accountListBean != null) {
            accountListAdapter = new AccountListAdapter(this, accountListBean.getResult());
            rvSubjects.setAdapter(accountListAdapter);
        }
    }

    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // Title taps also arrive here but match no case, so only btn_left does anything.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        loginIntent = new Intent(this, LoginWithPwdActivity.class);
        // The position indexes getResult() directly, so the adapter must list items in that same
        // order. Prefixing "" turns a null value into the text "null".
        loginIntent.putExtra("UniqueId", "" + accountListBean.getResult().get(position).getUniqueId());
        loginIntent.putExtra("Mobile", "" + accountListBean.getResult().get(position).getMobile());
        loginIntent.putExtra("Email", "" + accountListBean.getResult().get(position).getEmail());
        // This screen is not finished, so back returns to the account list.
        startActivity(loginIntent);
    }

}
