/*
 * Shows one club's detail screen. onCreate binds the views and starts an HTTP request. Its success
 * callback parses the JSON into clubDetail and posts message 100 to handler, which runs showDetail
 * to fill the texts, logo and photo pager. clubDetail is the state shared by showDetail, onSuccess
 * and MyAdapter, and it must be non-null with a non-null result before showDetail or the adapter
 * run; onSuccess posts the message only after checking both. The site, phone and look listeners
 * are attached in showDetail, so those rows do nothing until data arrives, while back and weibo
 * are active from the start.
 */
package com.seltatix.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.seltatix.R;
import com.seltatix.bean.ClubDetailBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.utils.ToastUtil;
import com.seltatix.view.FixedScrollView;

import me.relex.circleindicator.CircleIndicator;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ClubDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;
    private TextView idText;
    private TextView beansText;
    private TextView addressText;
    private TextView siteAddressText;
    private TextView weiboText;
    private TextView phoneText;
    private TextView introText;

    private TextView countNowText;
    private TextView remainingCountText;

    private Button lookButton;
    private ImageView logoImage;
    private RelativeLayout phoneLayout;

    private RelativeLayout siteLayout;
    private RelativeLayout weiboLayout;
    private ImageButton backButton;

    private ViewPager photoPager;
    private CircleIndicator indicator;


    /**
     * Read from the launching intent's clubGuId extra in onCreate; it is null when that extra is
     * absent.
     */
    private String clubId;
    private Intent intent;

    /**
     * Parsed response, written by the network callback and read by showDetail and MyAdapter; it
     * stays null until a response parses.
     */
    private ClubDetailBean clubDetail;
    /**
     * Created in a field initializer, so it binds to the looper of the thread that builds the
     * activity, the main thread. Posting what=100 here makes showDetail touch views on that thread
     * whatever thread the callback ran on.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    showDetail();
                    break;
            }
        }
    };

    /**
     * 观察滚动距离的接口
     */
    FixedScrollView.ScrollViewListener scrollViewListener = new FixedScrollView.ScrollViewListener() {
        @Override
        public void onScrollChanged2(FixedScrollView scrollView, int x, int y, int oldx, int oldy) {
            int maxX = scrollView.getChildAt(0).getMeasuredWidth() - scrollView.getMeasuredWidth();

            if(scrollView.getScrollX() == 0) {//  左侧可见

            } else if(scrollView.getScrollX() == maxX) {//右侧可见


            } else {


            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_account);
        clubId = getIntent().getStringExtra("clubGuId");
        // bindViews also starts loadDetail, yet the clears below still happen first: showDetail
        // arrives through handler, which cannot run until onCreate returns on the main thread.
        bindViews();

        clearTexts();
        // clearTexts leaves titleText alone; resetTexts then blanks it as well, so after these two
        // calls all eight texts are empty.
        resetTexts();
    }

    /**
     * 清空文本
     */
    private void clearTexts() {
        idText.setText("");
        beansText.setText("");
        addressText.setText("");
        siteAddressText.setText("");
        weiboText.setText("");
        phoneText.setText("");
        introText.setText("");
    }

    /**
     * Looks up every view by id and wires the listeners that work before data arrives. The id
     * names do not match the fields: tv_name holds the address, tv_sex and layout_sex the site
     * address, and tv_birth and layout_birth the weibo link, so onClick's cases follow the layout
     * ids, not the field names.
     */
    private void bindViews() {
        titleText = (TextView) this.findViewById(R.id.tv_club_title);
        idText = (TextView) this.findViewById(R.id.tv_id);
        beansText = (TextView) this.findViewById(R.id.tv_beans);
        addressText = (TextView) this.findViewById(R.id.tv_name);
        siteAddressText = (TextView) this.findViewById(R.id.tv_sex);
        weiboText = (TextView) this.findViewById(R.id.tv_birth);
        phoneText = (TextView) this.findViewById(R.id.tv_phone);
        introText = (TextView) this.findViewById(R.id.tv_intro);
        countNowText = (TextView) this.findViewById(R.id.tv_changnei);
        remainingCountText = (TextView) this.findViewById(R.id.tv_eding);
        lookButton = (Button) findViewById(R.id.btnLook);
        logoImage = (ImageView) findViewById(R.id.iv_club_logo);
        // Clicks on btn_chating and layout_name reach onClick but fall through to its default
        // branch, which does nothing.
        findViewById(R.id.btn_chating).setOnClickListener(this);
        findViewById(R.id.layout_name).setOnClickListener(this);
        backButton = (ImageButton) findViewById(R.id.btn_back);

        backButton.setOnClickListener(this);
        weiboLayout = (RelativeLayout) findViewById(R.id.layout_birth);
        weiboLayout.setOnClickListener(this);
        phoneLayout = (RelativeLayout) findViewById(R.id.layout_phone);
        siteLayout = (RelativeLayout) findViewById(R.id.layout_sex);


        photoPager = (ViewPager) findViewById(R.id.viewpager);
        indicator = (CircleIndicator) findViewById(R.id.indicator);

        // Called only after all the lookups, because the request's callbacks end in showDetail and
        // clearTexts, which dereference these fields.
        loadDetail();

        phoneText.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Copies whatever the phone row shows, trimmed. Before data loads that is empty,
                // and when no phone is known it is the placeholder 暂无.
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 实例化剪贴板
                clip.setText(phoneText.getText().toString().trim()); // 复制
                clip.getText();
                Toast.makeText(ClubDetailActivity.this, "电话号码已复制到剪贴板", Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view still runs.
                return false;
            }
        });
    }

    /**
     * Fills the screen from clubDetail. It is reached only through handler after onSuccess checked
     * that clubDetail and its result are non-null, and it also needs basic_info to be present.
     */
    private void showDetail() {
        ClubDetailBean.ResultEntity.BasicInfoEntity result = clubDetail.getResult().getBasic_info();
        titleText.setText(result.getName());
        // The id row is given the club name, the same value as the title.
        idText.setText(result.getName());
        String countNow = "", countLimit = "";
        // Each count falls back to "-" when its string form is empty, so the parse below then
        // fails and shows "*" instead of a number.
        if (StringUtil.isEmptyOrNull("" + clubDetail.getResult().getCountNow())) {
            countNow = "-";
        } else {
            countNow = "" + clubDetail.getResult().getCountNow();
        }
        countNowText.setText("场内人数：" + countNow);
        if (StringUtil.isEmptyOrNull("" + clubDetail.getResult().getCountLimit())) {
            countLimit = "-";
        } else {
            countLimit = "" + clubDetail.getResult().getCountLimit();
        }
        try {
            // Remaining capacity is the limit minus the current count: a limit of 50 and a count
            // of 12 give 38. A "-" or any non-integer text on either side throws
            // NumberFormatException, which is caught below. A count above the limit yields a
            // negative number.
            int tempRemainingCount = Integer.parseInt(countLimit) - Integer.parseInt(countNow);
            remainingCountText.setText("还可容纳人数：" + tempRemainingCount);
        } catch (Exception e) {
            remainingCountText.setText("还可容纳人数：*");
        }


        if (StringUtil.isEmptyOrNull("") || StringUtil.isEmptyOrNull("")) {
            beansText.setText("暂无　暂无");
        } else {
            beansText.setText("" + "　" + "");
        }

        // Each optional field shows 暂无 when StringUtil.isEmptyOrNull reports it empty; onClick's
        // "www" and "weibo" checks keep that placeholder from being opened as a link.
        if (StringUtil.isEmptyOrNull(result.getAddress())) {
            addressText.setText("暂无");
        } else {
            addressText.setText(result.getAddress());
        }

        if (StringUtil.isEmptyOrNull(result.getSiteAddress())) {
            siteAddressText.setText("暂无");
        } else {
            siteAddressText.setText(result.getSiteAddress());
        }

        if (StringUtil.isEmptyOrNull(result.getWeibo())) {
            weiboText.setText("暂无");
        } else {
            weiboText.setText(result.getWeibo());
        }

        if (StringUtil.isEmptyOrNull(result.getPhone())) {
            phoneText.setText("暂无");
        } else {
            phoneText.setText(result.getPhone());
        }

        if (StringUtil.isEmptyOrNull(result.getIntro())) {
            introText.setText("暂无");
        } else {
            introText.setText(result.getIntro());
        }

        String mlogo = result.getLogo();
        Glide.with(this).load(mlogo).into(logoImage);

        // Attached only now, so tapping the look button, phone row or site row before data arrives
        // does nothing.
        lookButton.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        siteLayout.setOnClickListener(this);

        // A null photo list hides the pager. An empty list still shows it with one placeholder
        // page (see MyAdapter.getCount).
        if (clubDetail.getResult().getPhoto_info() == null) {
            photoPager.setVisibility(View.GONE);
        } else {
            photoPager.setVisibility(View.VISIBLE);
            photoPager.setAdapter(new MyAdapter());
            photoPager.setCurrentItem(0);
            indicator.setViewPager(photoPager);
        }
    }

    /**
     * Shows the loading dialog and sends the club-info GET. The dialog is dismissed in onFinished
     * whatever the outcome, and also directly in onError.
     */
    private void loadDetail() {
        AndroidTools.showLoading(this);
        String url = Constant.baseUrl + "api/Common/GetClubInfo?Guid=" + Constant.guid + "&Token=" + Constant.token
                + "&ClubId=" + clubId;
        // the token is masked so it does not end up in the log
        LogUtils.logDebug(url.replace("&Token=" + Constant.token, "&Token=***"));
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(3000);
        params.setReadTimeout(3000);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s1) {
                // A null parse result is skipped, so nothing further happens apart from the dialog
                // closing in onFinished.
                clubDetail = JacksonUtil.fromJson(s1, ClubDetailBean.class);
                if (clubDetail != null) {
                    if (clubDetail.getResult() != null) {
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        handler.sendMessage(msg);
                    } else {
                        // A response without a result blanks the detail texts but leaves the title
                        // and count rows untouched.
                        clearTexts();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The failure toast appears only when the device reports a network, so offline
                // failures close the dialog silently.
                if (NetUtils.isNetworkAvailable(ClubDetailActivity.this)) {
                    ToastUtil.showToast(ClubDetailActivity.this, "数据请求失败", 1000);
                }
                AndroidTools.dismissLoading(ClubDetailActivity.this);
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                AndroidTools.dismissLoading(ClubDetailActivity.this);
            }
        });
    }

    private void resetTexts() {
        titleText.setText("");
        idText.setText("");
        beansText.setText("");
        addressText.setText("");
        siteAddressText.setText("");
        weiboText.setText("");
        phoneText.setText("");
        introText.setText("");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.layout_sex:
                // Only text containing "www" is opened, so the 暂无 placeholder and empty text never
                // start a viewer; the text is passed to Uri.parse as shown, with http:// added when
                // it has no http or https scheme.
                if (siteAddressText.getText().toString().contains("www")) {
                    String site = siteAddressText.getText().toString();
                    if (!site.startsWith("http://") && !site.startsWith("https://")) {
                        site = "http://" + site;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));
                    startActivity(intent);
                }
                break;
            case R.id.layout_birth:
                // Same rule for the weibo row: the text must contain "weibo" before a viewer
                // intent is sent.
                if (weiboText.getText().toString().contains("weibo")) {
                    String weibo = weiboText.getText().toString();
                    if (!weibo.startsWith("http://") && !weibo.startsWith("https://")) {
                        weibo = "http://" + weibo;
                    }
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(weibo));
                    startActivity(intent);
                }
                break;
            case R.id.layout_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is involved.
                Uri uri = Uri.parse("tel:" + phoneText.getText().toString());
                intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Serves one ImageView page per photo in clubDetail's photo list. It is set only when that
     * list is non-null, which getCount and instantiateItem both rely on.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // An empty list still yields one page so the placeholder background can be shown: 0
            // photos give 1 page, 3 photos give 3.
            if (clubDetail.getResult().getPhoto_info().size() == 0) {
                return 1;
            }
            return clubDetail.getResult().getPhoto_info().size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // instantiateItem returns the page view itself as its key, so identity is the match
            // test.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View vg, int position, Object object) {
            ((ViewPager) vg).removeView((View) object);
        }

        @Override
        //调用的添加多个图片的效果
        public Object instantiateItem(View vg, int position) {
            //创建一个ImageVIew
            ImageView im = new ImageView(ClubDetailActivity.this);

            //设置图片布局的属性
            im.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // Position is used as a list index only when the list is non-empty, where the page
            // count equals the list size, so the index stays in range.
            if (clubDetail.getResult().getPhoto_info().size() == 0) {
                im.setBackgroundResource(R.mipmap.bg_info_member);
            } else {
                String urlPhoto = clubDetail.getResult().getPhoto_info().get(position).getPhoto();
                Glide.with(getApplicationContext()).load(urlPhoto).into(im);
            }
            //设置充满控件，并自动裁减
            im.setScaleType(ImageView.ScaleType.CENTER_CROP);

            //将图片添加到容器中显示
            ((ViewPager) vg).addView(im, 0);
            return im;
        }
    }
}
