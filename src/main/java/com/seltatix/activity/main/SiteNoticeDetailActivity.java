/*
 * Shows one site notice. onCreate reads the notice id from the launching intent's ContentGuid
 * extra, sets up the toolbar, and requests the notice with the global guid and token from Constant
 * when the id is present. The HTTP callback parses the JSON into noticeDetail, which it shares
 * with messageHandler, and sends message 101. The handler then either toasts the server's error
 * message or fills the title, time and body views.
 */
package com.seltatix.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.SiteNoticeDetailBean;
import com.seltatix.utils.Constant;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.TimeUtil;
import com.seltatix.utils.ToastUtil;

/**
 * 网点通知详情页面
 */
public class SiteNoticeDetailActivity extends BaseActivity {

    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.btn_right)
    ImageButton btnRight;
    @Bind(R.id.btn_right_txt)
    Button btnRightTxt;
    @Bind(R.id.tool_bar)
    Toolbar toolBar;
    @Bind(R.id.tv_right)
    TextView tvRight;

    @Bind(R.id.tv_site_title)
    TextView tvSiteTitle;
    @Bind(R.id.tv_site_time)
    TextView tvSiteTime;
    @Bind(R.id.tv_site_detail)
    TextView tvSiteDetail;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * 接收的通知id
     */
    private String contentGuid;
    /**
     * 通知详情数据对象
     */
    private SiteNoticeDetailBean noticeDetail;

    /**
     * The handler is created while the activity is constructed, so handleMessage runs on that
     * thread's looper. All view updates go through here rather than being made inside the HTTP
     * callback.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    // When noticeDetail is null the message is ignored, and the views keep their
                    // layout defaults.
                    if (noticeDetail != null) {
                        if (noticeDetail.isIsError()) {
                            ToastUtil.showToast(SiteNoticeDetailActivity.this, noticeDetail.getMessage(), 1000);
                        } else {
                            if (noticeDetail.getResult().getContent() != null) {
                                tvSiteDetail.setText(noticeDetail.getResult().getContent());
                            }
                            tvSiteTitle.setText(noticeDetail.getResult().getTitle());
                            tvSiteTime.setText(TimeUtil.formatTime(noticeDetail.getResult().getAddTime()).replace("T"," "));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_notice_detail);
        MyApplication.addActivity(this);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout and fills the @Bind fields that initView uses.
        ButterKnife.bind(this);

        // contentGuid stays null when the extra is absent. No request is then made, and the page
        // shows only its title.
        contentGuid = getIntent().getExtras().getString("ContentGuid");
        initView();
        if (contentGuid != null) {
            loadNoticeDetail(contentGuid);
        }
    }


    private void initView() {
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText("通知详情");
    }

    /**
     * 网点中心 - 通知详情
     */
    private void loadNoticeDetail(String conentId) {
        String url = Constant.baseUrl + "api/Swim/GetSiteNoticContent?Id=" + Constant.guid + "&Token=" + Constant.token + "&NoticId=" + conentId;
        HttpUtil.getAsync(url, new HttpUtil.CallBack() {
            @Override
            public void onResult(String result) {
                System.out.println(result);
                // The result is stored in the shared field before the message is sent, so the
                // handler reads this parse result.
                noticeDetail = JacksonUtil.fromJson(result, SiteNoticeDetailBean.class);
                Message message = messageHandler.obtainMessage();
                message.what = 101;
                messageHandler.sendMessage(message);
            }
        });
    }


    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        // Only btn_left is matched here. A click on btn_right, which is also routed to this
        // method, does nothing.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
