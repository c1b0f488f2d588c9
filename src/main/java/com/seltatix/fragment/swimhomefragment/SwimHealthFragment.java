/*
 * Shows a health-information web page in a WebView inside a tab, with a loading dialog and a
 * no-data panel. onCreateView inflates the layout, binds the views through ButterKnife, then
 * configures and loads the WebView. The WebChromeClient closes the loading dialog once progress
 * reaches 100 and shows or hides the no-data panel depending on the page title. Selecting tab 1
 * clears the WebView's history, form data and cache and reloads the same page, and onDestroyView
 * tears the WebView down before unbinding the view fields.
 */
package com.seltatix.fragment.swimhomefragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.seltatix.R;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.utils.DialogUtil;

/**
 * 健康科普
 */

public class SwimHealthFragment extends TabBaseFragment {

    @Bind(R.id.img_error)
    ImageView imgError;
    @Bind(R.id.animProgress)
    ProgressBar animProgress;
    @Bind(R.id.txt_error)
    TextView txtError;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    @Bind(R.id.web_ads_internet)
    WebView webAdsInternet;
    public static final String TAG = SwimHealthFragment.class.getSimpleName();


    /**
     * 点击当前tab进行刷新
     *
     * @param position tab索引值
     */
    @Override
    public void onTabSelected(int position) {
        // Only position 1 reacts; other positions leave the page as it is. The loading dialog
        // opened here is closed by onProgressChanged when the reload reaches 100.
        switch (position) {
            case 1:
                webAdsInternet.clearHistory();
                webAdsInternet.clearFormData();
                webAdsInternet.clearCache(true);
                webAdsInternet.loadUrl("https://www.pool-health.example/guides/148.html");
                DialogUtil.showLoadingDialog(getActivity());
                break;
        }
    }

    /**
     * Returns the base tab type so callers can hold any tab; the args bundle is attached as the
     * fragment's arguments.
     */
    public static TabBaseFragment newInstance(Bundle args) {
        SwimHealthFragment fragment = new SwimHealthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swimm_health, container, false);
        // Binding has to come before initWebView, which reads webAdsInternet.
        ButterKnife.bind(this, view);
        initWebView();
        return view;
    }

    private void initWebView() {
        // Opened before loading starts; only onProgressChanged at 100 closes it.
        DialogUtil.showLoadingDialog(getActivity());
        WebSettings webSettings = webAdsInternet.getSettings(); //设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode blocks http scripts on an https page (http images may still
            // load); the setter exists only from API 21, hence the version guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Passing true clears the disk cache files too, so the first load fetches fresh content.
        webAdsInternet.clearCache(true);
        webAdsInternet.loadUrl("https://www.pool-health.example/guides/148.html");

        webAdsInternet.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links therefore stay inside this WebView instead of being handed to another app.
                view.loadUrl(url); //使用当前webview处理跳转
                return true; //true表示此事件在此处被处理
            }
        });
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title.equals("about:blank")) { //加载失败的时候会回调网页的标题为about:blank
                    rlNoData.setVisibility(View.VISIBLE);
                } else {
                    rlNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final value 100 closes the dialog; intermediate progress values leave
                // it open.
                if (newProgress == 100) {
                    DialogUtil.dismissLoadingDialog(getActivity());
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        webAdsInternet.setWebChromeClient(mWebChromeClient);


    }

    @Override
    public String getTabTitle() {
        // The tab title is the class's simple name held in TAG.
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the chrome client first keeps progress and title callbacks from touching the
        // dialog or rlNoData while the WebView is stopped and destroyed.
        webAdsInternet.setWebChromeClient(null);
        webAdsInternet.stopLoading();
        webAdsInternet.destroy();
        // Clears the bound views once the WebView is stopped, so no callback reaches the null
        // fields.
        ButterKnife.unbind(this);
    }
}
