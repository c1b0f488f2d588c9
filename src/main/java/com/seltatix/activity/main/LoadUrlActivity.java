/*
 * Shows a web page in an in-app WebView under a toolbar, taking the URL and title from the intent
 * extras "url" and "titleName". onCreate binds the views, then setupWebView opens a loading
 * dialog, configures the WebView and loads the URL. The Chrome client closes the dialog at full
 * progress and toggles the no-data text. Refresh reloads the same url, and back walks WebView
 * history before finishing.
 */
package com.seltatix.activity.main;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.utils.AndroidBug5497Workaround;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.ScreenUtils;

public class LoadUrlActivity extends BaseActivity {

    private String url;
    private String titleName;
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
    @Bind(R.id.web_ads_internet)
    WebView webAdsInternet;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_intetnet);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        titleName = getIntent().getStringExtra("titleName");


        setupWebView();
    }

    private void setupWebView() {
        if (toolBar != null) {
            int navigationBarHeight = ScreenUtils.getStatusBarHeight(this);
            toolBar.setPadding(0, navigationBarHeight, 0, 0);
        }
        DialogUtil.showLoadingDialog(this);
        // With no URL nothing will load, so the no-data text shows and the dialog just opened
        // closes at once; setup still goes on.
        if (url == null) {
            tvNoData.setVisibility(View.VISIBLE);
            DialogUtil.dismissLoadingDialog(this);
        }
        btnRight.setImageResource(R.drawable.svg_refresh);
        btnRight.setVisibility(View.VISIBLE);
        tvTitle.setText(titleName);

        AndroidBug5497Workaround.assistActivity(this);

        WebSettings webSettings = webAdsInternet.getSettings();

        //启用JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // Passing true clears disk as well as memory cache, so pages are fetched fresh.
        webAdsInternet.clearCache(true);

        webSettings.setBlockNetworkImage(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources; the setting
            // exists only from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (url != null) {
            //加载指定界面
            webAdsInternet.loadUrl(url);
        }

        //在当前webview内打开链接
        webAdsInternet.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // When the intent title equals the fixed label in this check it is kept; any other
                // title is replaced by the page's own.
                if (!titleName.equals("订单详情")) {
                    tvTitle.setText(title);
                }
                // A title of about:blank means the blank page is showing, so the no-data text
                // appears; any other title hides it.
                if (title.equals("about:blank")) {
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reaches 100 when the page finishes, and only then does the dialog
                // close.
                if (newProgress == 100) {
                    DialogUtil.dismissLoadingDialog(LoadUrlActivity.this);
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        webAdsInternet.setWebChromeClient(chromeClient);
    }


    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // History and form data are cleared before reloading, so back navigation restarts
                // from this page.
                webAdsInternet.clearHistory();
                webAdsInternet.clearFormData();
                webAdsInternet.clearCache(true);
                webAdsInternet.loadUrl(url);
                DialogUtil.showLoadingDialog(this);
                // Without a URL no progress callback closes the dialog, so a background thread
                // closes it after one second.
                if (url == null) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(1000);
                                DialogUtil.dismissLoadingDialog(LoadUrlActivity.this);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through WebView history and consumes the key; with no history the
            // activity finishes.
            if (webAdsInternet.canGoBack()) {//表示按返回键webview后退
                webAdsInternet.goBack();   //后退
                return true;
            } else {
                // 退出
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
