/*
 * Hosts a tab that shows one web page in a WebView, with a loading dialog while the page loads and
 * an empty-state layout for blank pages. onCreateView inflates the layout and binds the view
 * fields through ButterKnife, then initWebView configures the WebView, starts the load and
 * installs its two clients. Selecting tab index 3 clears the WebView's history, form data and
 * cache and loads the page again. onDestroyView unbinds the fields, and onTabSelected uses
 * webAdsInternet, so it relies on the view still being bound.
 */
package com.seltatix.fragment.swimhomefragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class SwimShopFragment  extends TabBaseFragment {
    public static final String TAG = SwimShopFragment.class.getSimpleName();

    @Bind(R.id.web_ads_internet)
    WebView webAdsInternet;
    @Bind(R.id.animProgress)
    ProgressBar animProgress;
    @Bind(R.id.img_error)
    ImageView imgError;
    @Bind(R.id.txt_error)
    TextView txtError;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    /**
     * The bundle is attached before the fragment is returned, so it is available later through
     * getArguments().
     */
    public static TabBaseFragment newInstance(Bundle b) {
        SwimShopFragment swimHomeFragment=new SwimShopFragment();
        swimHomeFragment.setArguments(b);
        return swimHomeFragment;
    }

    @Override
    public void onTabSelected(int selectedTab) {
        // Only tab index 3 reloads the page; any other index leaves it as it is. The dialog shown
        // here is dismissed by onProgressChanged when progress reaches 100.
        if(selectedTab==3){
            // Reset history, form data and cache before reloading the page
            webAdsInternet.clearHistory();
            webAdsInternet.clearFormData();
            webAdsInternet.clearCache(true);
            webAdsInternet.loadUrl("https://www.pool-guide.example/guides/page/149.html");
            DialogUtil.showLoadingDialog(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView=inflater.inflate(R.layout.fragment_swimm_health, container, false);
        // Binding has to come before initWebView, which reads webAdsInternet at once and uses
        // rlNoData in its callbacks.
        ButterKnife.bind(this, mainView);
        initWebView();
        return mainView;
    }

    @Override
    public String getTabTitle() {
        // The class's simple name is also used as the tab title.
        return TAG;
    }
    private void initWebView(){
        // The dialog is shown before the load starts and stays up until the chrome client reports
        // 100 percent progress.
        DialogUtil.showLoadingDialog(getActivity());
        WebSettings wSet = webAdsInternet.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setBlockNetworkImage(false);
        wSet.setJavaScriptEnabled(true);

        wSet.setAllowFileAccess(false);
        wSet.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE, together with clearCache(true) below, makes each load fetch the page from
        // the network.
        wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wSet.setDatabaseEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setGeolocationEnabled(true);
        // setMixedContentMode exists only from Lollipop (API 21), so older devices skip this call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webAdsInternet.clearCache(true);
        webAdsInternet.loadUrl("https://www.pool-guide.example/guides/page/149.html");
        webAdsInternet.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that contain this substring are turned into intents and passed to the
                // system; every other URL loads in this same WebView. Returning true tells the
                // WebView that the navigation was handled here.
                if (url.contains("platformapi/startApp")) {
                    try{
                        Uri.parse(url);
                        // The URL is parsed with intent-scheme rules. Adding BROWSABLE and
                        // clearing the component and selector leave the choice of target to the
                        // system's matching on action, data and category.
                        Intent intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }catch(Exception e){
                        // malformed or unresolvable intent URIs are ignored
                    }

                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Shows the empty view for blank pages and hides the loading dialog when done
        WebChromeClient wChromeClient= new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {

                super.onReceivedTitle(view, title);
                // A title of about:blank marks an empty page, so the no-data layout is shown; any
                // other title hides it.
                if (title.equals("about:blank")) {
                    rlNoData.setVisibility(View.VISIBLE);
                }else{
                    rlNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the page has finished loading, so the dialog shown by initWebView or
                // onTabSelected is dismissed.
                if(newProgress==100){
                    DialogUtil.dismissLoadingDialog((Context) getActivity());
                }
                super.onProgressChanged(view, newProgress);
            }
        };
        webAdsInternet.setWebChromeClient(wChromeClient);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the ViewBinder's unbind once the view is gone.
        ButterKnife.unbind(this);
    }
}
