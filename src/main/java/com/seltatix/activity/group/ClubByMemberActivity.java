/*
 * Shows the clubs returned for the member identified by Constant.guid, nearest first. onCreate
 * binds the views, builds an empty adapter and calls loadData, which requests the club list over
 * HTTP using Constant.guid and Constant.token. The success callback stores the parsed result in
 * the shared response field and posts message 102. The handler then picks between the no-data
 * layout, a toast, or an adapter update with the list sorted by distance from Constant.location.
 * Once the location permission is granted, a one-time fix of the AMap location client sets
 * Constant.location and loads the list again; the client is destroyed with the screen.
 * Pull-down refresh reloads the list, and the right toolbar button opens a help page in
 * LoadUrlActivity.
 */
package com.seltatix.activity.group;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.seltatix.R;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.adapter.ClubByMemberAdapter;
import com.seltatix.bean.ClubByMemberBean;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Acts as its own refresh delegate, so pull-down and pull-up gestures on layoutRefresh arrive at
 * the two onBGARefreshLayout methods below.
 */
public class ClubByMemberActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AMapLocationListener {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, and they cannot be
     * private because the binder class assigns them directly.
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
    @Bind(R.id.rv_subjects)
    ListView rvSubjects;
    @Bind(R.id.layout_refresh)
    BGARefreshLayout layoutRefresh;
    @Bind(R.id.rl_no_data)
    LinearLayout rlNoData;
    private Intent intent;
    /**
     * Created in initViews; the handler calls updateView on it, so it must exist before any
     * response arrives.
     */
    private ClubByMemberAdapter adapter;
    /**
     * Starts empty and is the adapter's initial data; later results reach the adapter through
     * updateView, not through this list.
     */
    private List<ClubByMemberBean.ResultEntity> resultList;
    /**
     * Written by the network success callback and read by the handler on message 102; null there
     * leads to the request-error toast.
     */
    private ClubByMemberBean response;
    private AMapLocationClient locationClient;

    /**
     * Created without a Looper argument while the activity is being constructed, so it handles
     * messages on the main thread and may touch views; 102 is the only message it handles.
     */
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 102:
                    if(response!=null){
                        // When the server sets its error flag, the no-data layout is shown along
                        // with the server's own message.
                        if(response.isIsError()){
                            rlNoData.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(ClubByMemberActivity.this,response.getMessage(),1000);
                        }else{
                            // A null or empty result shows the no-data layout and empties the
                            // adapter.
                            if(response.getResult()!=null && response.getResult().size()>0){
                                rlNoData.setVisibility(View.GONE);
                                adapter.updateView(sortByDistance(response.getResult()));
                            }else{
                                rlNoData.setVisibility(View.VISIBLE);
                                adapter.updateView(new ArrayList<ClubByMemberBean.ResultEntity>());
                                ToastUtil.showToast(ClubByMemberActivity.this,"暂无数据",1000);
                            }
                        }
                    }else{
                        rlNoData.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(ClubByMemberActivity.this,"数据请求异常",1000);
                    }
                    // Runs after every branch, so the loading indicator shown in loadData is
                    // always closed once a response has been handed over, whatever it contained.
                    AndroidTools.dismissLoading(ClubByMemberActivity.this);
                    break;
            }
        }
    };

    //按距离排序
    private List sortByDistance(List<ClubByMemberBean.ResultEntity> dataList) {
        // Bubble-sorts dataList in place by distance from Constant.location, which must hold two
        // comma-separated numbers with latitude first; a missing part or a non-number throws.
        // Example: distances 5, 2, 8 become 2, 5, 8 after the first pass, with one swap. Only a
        // strictly smaller second distance causes a swap, so clubs at equal distance keep their
        // server order. The same list object is returned.
        String[] split = Constant.location.split(",");
        // After pass i, the last i elements are in their final places, hence the inner bound size
        // - i - 1, which also keeps j + 1 inside the list.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.size() - i - 1; j++) {
                ClubByMemberBean.ResultEntity firstObject = dataList.get(j);
                double cachedFirstDistance=AndroidTools.calculateDistance(firstObject.getLat(), firstObject.getLon(), Double.valueOf(split[0]), Double.valueOf(split[1]));
                ClubByMemberBean.ResultEntity secondObject = dataList.get(j + 1);
                double cachedSecondDistance=AndroidTools.calculateDistance(secondObject.getLat(), secondObject.getLon(), Double.valueOf(split[0]), Double.valueOf(split[1]));
                if (cachedSecondDistance <  cachedFirstDistance) {
                    Collections.swap(dataList, j, j+1);
                }
            }
        }
        return dataList;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the layout must be set before bind looks up views, and initViews must
        // create the adapter before loadData can lead to the handler's updateView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_by_member);
        ButterKnife.bind(this);
        initViews();
        loadData();
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(this);
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            locationClient.startLocation();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            Constant.location = amapLocation.getLatitude() + "," + amapLocation.getLongitude();
            loadData();
        }
    }

    private void initViews() {
        // Pads the top of the toolbar by the height ScreenUtils reports.
        if (toolBar != null) {
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.title_select_club);
        // Without this delegate, the refresh and load-more callbacks below would never be called.
        layoutRefresh.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        layoutRefresh.setRefreshViewHolder(refreshViewHolder);
        resultList=new ArrayList<>();
        adapter=new ClubByMemberAdapter(this,resultList);
        rvSubjects.setAdapter(adapter);
    }

    private void loadData() {
        // Shows the loading indicator. It is closed either by the handler after a response or
        // directly in onError.
        AndroidTools.showLoading(ClubByMemberActivity.this);
        String url = Constant.baseUrl + "api/FitClass/GetClubByMember?Guid=" + Constant.guid + "&Token=" + Constant.token;
        //不在日志中输出Token
        LogUtils.logDebug(url.substring(0, url.indexOf("&Token=")));
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String resultJson) {
                // The parsed bean travels through the shared response field; the message itself
                // carries only the code 102.
                response = JacksonUtil.fromJson(resultJson.toString(), ClubByMemberBean.class);
                Message message = handler.obtainMessage();
                message.what = 102;
                handler.sendMessage(message);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the handler is never messaged, so the indicator is dismissed and the
                // no-data layout is shown here.
                ToastUtil.showToast(ClubByMemberActivity.this, "数据请求失败", 1000);
                AndroidTools.dismissLoading(ClubByMemberActivity.this);
                rlNoData.setVisibility(View.VISIBLE);
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Each onTick call starts a fresh request through loadData. endRefreshing runs once, when
        // the 2000 ms countdown finishes, whether or not those requests have returned.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loadData();
            }

            @Override
            public void onFinish() {
                layoutRefresh.endRefreshing();
            }
        }.start();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // No paging happens here: the timer only closes the load-more indicator after 1300 ms, and
        // returning true tells the layout that a load is under way.
        new CountDownTimer(1300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                layoutRefresh.endLoadingMore();
            }
        }.start();
        return true;
    }

    @OnClick({R.id.btn_left, R.id.tv_title, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                intent = new Intent(this, LoadUrlActivity.class);
                intent.putExtra("url", "https://www.fitness-app.example/guides/help/125.html");
                intent.putExtra("titleName", "预约团操课");
                startActivity(intent);
                break;
        }
    }
}
