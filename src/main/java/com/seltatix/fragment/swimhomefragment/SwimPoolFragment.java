/*
 * Shows nearby swimming pools on an AMap map around the user's position. After onCreateView binds
 * the views and sets up the map and location client, a granted location permission starts a single
 * location fix. onLocationChanged centres the map, draws a circle and stores centerLatLng, and
 * fetchNearbyShops loads the shops around that point and draws them through MarkerOverlay. Once
 * shopUpdateEnabled is set, a drag whose AndroidTools.calculateDistance from centerLatLng exceeds
 * 2000 refetches around the new centre; tapping a shop marker loads its details into a dialog. The
 * map view's lifecycle calls are forwarded from the fragment's own, and onDestroy releases the
 * subscription and location client.
 */
package com.seltatix.fragment.swimhomefragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.seltatix.R;
import com.seltatix.activity.MapOverlay.MarkerOverlay;
import com.seltatix.activity.MapOverlay.WalkRouteOverlay;
import com.seltatix.activity.main.SiteNoticeActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.ShopMarkBean;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.DialogShopDetailBean;
import com.seltatix.mvp.util.api.BaseSubscriber;
import com.seltatix.utils.AMapServicesUtil;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 游泳馆
 */

public class SwimPoolFragment extends TabBaseFragment implements AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, RouteSearch.OnRouteSearchListener {

    @Bind(R.id.map)
    TextureMapView map;
    @Bind(R.id.locbtn)
    Button locbtn;
    /**
     * Obtained from the TextureMapView in initMap; every drawing and camera call goes through it.
     */
    private AMap aMap;

    //定位用
    private AMapLocationClient locationClient; //声明mlocationClient对象
    //定位用

    private double latitude;
    /**
     * latitude and longitude hold the last position used for a shop fetch, taken from either a
     * location fix or a dragged camera target.
     */
    private double longitude;
    public static final String TAG = SwimPoolFragment.class.getSimpleName();
    //步行规划
    private RouteSearch routeSearch;
    private WalkRouteResult walkRoute;
    private WalkRouteOverlay walkRouteOverlay;
    //步行规划
    private MarkerOverlay markerOverlay;//聚合网点绘制
    /**
     * Holds only the most recent request; each new fetch overwrites it, and onDestroy unsubscribes
     * that one.
     */
    private Subscription subscription;
    /**
     * Null means the next shop fetch centres at zoom 13. onCameraChangeFinish sets it so that a
     * refetch after a drag keeps the user's zoom, and each location fix resets it to null.
     */
    private CameraPosition cameraPosition;


    /**
     * centerMarker is assigned only in onMapLoaded, while myLocationMarker is replaced on every
     * addCenterMarker call; onMarkerClick compares taps against myLocationMarker.
     */
    private Marker centerMarker;
    private Marker myLocationMarker;
    private Intent intent;

    /**
     * 点击当前tab进行刷新
     *
     * @param position tab索引值
     */
    @Override
    public void onTabSelected(int position) {
        // Only position 2 reacts, starting SiteNoticeActivity with a fresh intent; other positions
        // do nothing.
        switch (position) {
            case 2:
                intent = new Intent(getActivity(), SiteNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Gates onCameraChangeFinish: false until one second after a shop result arrives, and set
     * false again by the locate button and by tapping a shop, so camera moves in those windows
     * never start a refetch.
     */
    private boolean shopUpdateEnabled = false;

    public static TabBaseFragment newInstance(Bundle args) {
        SwimPoolFragment fragment = new SwimPoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swim_pool, container, false);
        ButterKnife.bind(this, view);
        // map.onCreate has to run before initMap asks the view for its AMap.
        if (map != null) {
            map.onCreate(savedInstanceState);
        }
        // initMap and initLocation must run before the permission request, because its consumer
        // can call startLocating, which uses wifiManager from initMap and locationClient from
        // initLocation.
        initMap();
        initLocation();
        // Locating starts once, on the first granted location permission.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .requestEach("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .subscribe(new Consumer<Permission>() {
                    // requestEach emits one Permission per requested name, so with both granted
                    // accept runs twice; this flag keeps startLocating to the first.
                    private boolean locatingStarted;

                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A denial that may still be asked again does nothing; only a permanent
                        // denial shows the settings hint.
                        if (permission.granted) {
                            // permission is granted
                            if (!locatingStarted) {
                                locatingStarted = true;
                                startLocating();
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            ToastUtil.showToast(getActivity(),"您的定位权限未打开，请在手机设置页面勾选定位权限，查看附近游泳馆");
                        }

                    }
                });

        return view;
    }


    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // Reuses the AMap if one is already held, then hooks the camera, load and marker-click
        // callbacks to this fragment.
        if (aMap == null) {
            aMap = map.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(markerClickListener);
        // routeSearch delivers walk results to onWalkRouteSearched; wifiManager is read later by
        // promptWifiSettings.
        routeSearch = new RouteSearch(getActivity());
        routeSearch.setRouteSearchListener(this);
        wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Passed to GetShopByPosition as its radius argument on every nearby-shops request.
     */
    private final int searchRadius = 3;

    // 获取附近游泳馆
    private void  fetchNearbyShops(double latitude, double longitude) {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the map may be touched.
        subscription =
                MyApplication.get(getActivity())
                        .getNetComponent()
                        .getApiService()
                        .GetShopByPosition(latitude, longitude, searchRadius)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult<ArrayList<ShopMarkBean>>>(getActivity()) {

                            @Override
                            public void _onNext(BaseResult<ArrayList<ShopMarkBean>> result) {
                                // An error result only shows its message; markers and camera are
                                // left unchanged.
                                if (result.isIsError()) {
                                    ToastUtil.showToast(getActivity(), result.getMessage(), 1000);
                                } else {
                                    List<LatLng> latLngs = new ArrayList<>();
                                    List<String> shopIds = new ArrayList<>();

                                    // latLngs and shopIds are filled at the same index, so the
                                    // i-th position pairs with the i-th shop id.
                                    for (int i=0; i<result.getResult().size(); i++) {
                                        latLngs.add(
                                                new LatLng(
                                                        Double.valueOf(result.getResult().get(i).getLatitude()).doubleValue(),
                                                        Double.valueOf(result.getResult().get(i).getLongitude()).doubleValue()
                                                )
                                        );
                                        shopIds.add(result.getResult().get(i).getShopId());
                                    }

                                    // Draws the shops, then moves the camera to centerLatLng: at
                                    // zoom 13 when cameraPosition is null after a location fix, or
                                    // else at the dragged zoom, e.g. a drag at zoom 15 is followed
                                    // by a recentre at 15.
                                    markerOverlay = new MarkerOverlay(getActivity(), aMap, latLngs, shopIds, centerLatLng);
                                    markerOverlay.addToMap();
                                    markerOverlay.zoomToSpan();
                                    if (cameraPosition == null) {
                                        aMap.moveCamera(
                                                CameraUpdateFactory.newLatLngZoom(
                                                        centerLatLng,
                                                        13
                                                )
                                        );
                                    } else {
                                        aMap.moveCamera(
                                                CameraUpdateFactory.newLatLngZoom(
                                                    centerLatLng,
                                                    cameraPosition.zoom //保持用户拖动地图后的缩放比例。
                                                )
                                        );
                                    }


                                }


                                // Re-enables drag refetching one second after any shop result,
                                // errors included; camera moves finishing before then, such as
                                // those just made above, are ignored by onCameraChangeFinish.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                shopUpdateEnabled = true;
                                            }
                                        },
                                        1000
                                );
                            }

                            @Override
                            public void _onCompleted() {
                                // Unsubscribes this request itself, not whatever the field now
                                // holds.
                                unsubscribe();
                            }
                        });
    }

    /**
     * Creates the client with the application context and registers this fragment as listener;
     * options are set and locating started only in startLocating.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationClient.setLocationListener(this);
        LogUtils.logDebug("初始化定位---->" + locationClient);
    }

    /**
     * Each call yields one fix because createLocationOption sets once-location, so the locate
     * button calls this again for a new one. The WiFi dialog, when shown, does not hold back
     * locating.
     */
    private void startLocating() {
        promptWifiSettings();
        locationClient.setLocationOption(createLocationOption());
        locationClient.startLocation();
    }

    /**
     * Leaves locationClient null, which stops onLocationChanged from fetching shops and
     * onCameraChangeFinish from refetching.
     */
    private void stopLocating() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Shares the subscription field with fetchNearbyShops, so starting one request replaces the
     * other's handle.
     */
    private void fetchShopDetail(String shopId) {
        subscription = MyApplication
                .get(getActivity())
                .getNetComponent()
                .getApiService()
                .GetShopInfoDetailV3(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DialogShopDetailBean>>(getActivity()) {

                    @Override
                    public void _onNext(BaseResult<DialogShopDetailBean> result) {
                        if (result.isIsError()) {
                            ToastUtil.showToast(getActivity(), result.getMessage(), 1000);
                        } else {
                            // On success the shop's base info from the result is shown in a
                            // dialog.
                            DialogUtil.showShopDetailDialog(getActivity(), result.getResult().getBaseInfo());
                        }
                    }

                    @Override
                    public void _onCompleted() {
                        unsubscribe();
                    }
                });
    }

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // A marker counts as the centre marker when its latitude equals myLocationMarker's,
            // and such taps do nothing. Any other marker's title is used as the shop id to fetch.
            if (marker.getPosition().latitude == myLocationMarker.getPosition().latitude) {
                // 点中了中间的 Marker

            } else {
                // alert dialog - shop info
                LogUtils.logDebug(marker.getTitle());
                fetchShopDetail(marker.getTitle());
                // Turns drag refetching off; only the next nearby-shops result turns it back on.
                shopUpdateEnabled = false;
            }
            // Returning true consumes the tap in every case.
            return true;
        }
    };

    /**
     * Intermediate camera moves are ignored; refetching is decided in onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onMapLoaded() {
        // centerMarker is set only here; a marker click before the map loads meets a null
        // center marker.
        addCenterMarker();
        centerMarker = myLocationMarker;
        LogUtils.logDebug("地图加载完成！" + centerMarker.getPosition().latitude);
    }

    private void addCenterMarker() {
        // Converts the current camera target to screen pixels and pins the new marker to that
        // point, so it sits at the visual centre of the map view.
        LatLng mapCenter = aMap.getCameraPosition().target;
        Point centerPoint = aMap.getProjection().toScreenLocation(mapCenter);
        myLocationMarker = aMap.addMarker(
                new MarkerOptions()
                        .anchor(0.5f,0.5f)
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.purple_pin)
                        )
        );
        myLocationMarker.setPositionByPixels(centerPoint.x, centerPoint.y);
    }

    private void promptWifiSettings() {
        // Only disabled WiFi shows the dialog: 去开启 opens the system WiFi settings and 不了 just
        // closes it.
        if (wifiManager.isWifiEnabled()) {

        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示");
            builder.setMessage("开启WIFI模块会提升定位准确性");
            builder.setIcon(R.mipmap.icon_login);
            builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent i1 = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(i1);
                }
            });

            builder.setNegativeButton("不了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle to the TextureMapView, which needs these calls to manage
        // its rendering.
        map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // Unsubscribes only the latest request held in subscription, then destroys the location
        // client.
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        stopLocating();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The first block updates the map from a successful fix; the second, which also needs a
        // live locationClient, stores the fix and fetches shops. A failed fix is only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                currentLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // The circle is moved when it exists and is otherwise created with radius 50000
                // and stroke width 5; onViewClicked nulls the field after clearing the map so that
                // a fresh circle is drawn.
                if (locationCircle != null) {
                    locationCircle.setCenter(currentLatLng);
                } else {
                    locationCircle = aMap.addCircle(new CircleOptions().center(currentLatLng).radius(50000)
                            .strokeWidth(5));
                }
                // With useSavedTarget set and both targetLatLng coordinates non-zero, a marker is
                // placed at the target and the camera moves there at zoom 13; otherwise the camera
                // centres on the fix.
                if (useSavedTarget) {
                    if (targetLatLng.latitude != 0 && targetLatLng.longitude != 0) {
                        aMap.addMarker(new MarkerOptions().position(
                                targetLatLng));
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 13));
                    } else {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
                    }
                } else {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13));
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                LogUtils.logDebug(errText);
            }
        }
        if (locationClient != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                LogUtils.logDebug(latitude + "--------" + longitude);
                centerLatLng = new LatLng(latitude, longitude);
                // Clearing cameraPosition makes this fetch centre at zoom 13 rather than the last
                // dragged zoom.
                cameraPosition = null;
                fetchNearbyShops(latitude, longitude);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
            }
        }
    }

    /**
     * currentLatLng is the last successful fix; centerLatLng is the point the shop search was last
     * centred on and is compared against in onCameraChangeFinish.
     */
    private LatLng currentLatLng;
    private LatLng centerLatLng;
    private LatLng targetLatLng;
    private boolean useSavedTarget;
    private WifiManager wifiManager;
    private Circle locationCircle;

    /**
     * 地图移动结束后，若新中心点距上次中心点超过2000则重新获取附近游泳馆
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // shopUpdateEnabled turns true only after a shop result, and every fetch is preceded by
        // setting centerLatLng, so centerLatLng is non-null inside this branch.
        if (shopUpdateEnabled) {
            if (locationClient != null && cameraPosition != null) {
                latitude = cameraPosition.target.latitude;
                longitude = cameraPosition.target.longitude;
                LogUtils.logDebug(
                        AndroidTools.calculateDistance(
                                centerLatLng.latitude,
                                centerLatLng.longitude,
                                latitude,
                                longitude
                        ) + "----"
                );
                // Example: a drag whose computed distance from centerLatLng is 2500 refetches
                // around the new target, while 1500 leaves the shops as they are.
                if (AndroidTools.calculateDistance(
                        centerLatLng.latitude,
                        centerLatLng.longitude,
                        latitude,
                        longitude
                ) > 2000) {
                    LogUtils.logDebug("大于2000");
                    // Keeps this zoom for the refetch. aMap.clear removes every overlay, including
                    // shop markers, route and centre marker, so the centre marker is redrawn
                    // before the new shops arrive.
                    this.cameraPosition = cameraPosition;
                    aMap.clear();
                    addCenterMarker();
                    centerLatLng = new LatLng(latitude, longitude);
                    fetchNearbyShops(latitude, longitude);
                }
            }
        }
    }


    /**
     * 定位参数
     *
     * @return
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置网络请求超时时间
        option.setHttpTimeOut(30000);
        // Each fix is requested with address details.
        option.setNeedAddress(true);
        //设置缓存策略
        option.setLocationCacheEnable(false);
        // 设置是单次定位还是连续定位。true是单次定位
        option.setOnceLocation(true);
        return option;
    }

    @Override
    public String getTabTitle() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tears the map view down with the fragment's view, before the view fields are cleared.
        map.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.map, R.id.locbtn})
    public void onViewClicked(View view) {
        // Taps on the map itself have no case and are ignored.
        switch (view.getId()) {
            case R.id.locbtn:
                // Clearing the map removes the old circle, so the field is nulled to make
                // onLocationChanged draw a new one; drag refetching stays off until the shops for
                // the new fix arrive.
                aMap.clear();
                locationCircle = null;
                startLocating();
                addCenterMarker();
                useSavedTarget = false;
                shopUpdateEnabled = false;
                break;
        }

    }


    /**
     * Bus, drive and ride route results are not handled.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // Removes the shop markers and any earlier route before drawing, so only the new walk is
        // shown.
        if (markerOverlay != null) {
            markerOverlay.removeFromMap();
        }
        // 清理地图上的步行路线覆盖物
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
        }
        // Only errorCode 1000 is treated as a result; any other code is passed to
        // AMapServicesUtil.showError.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    walkRoute = result;
                    // Only the first returned path is drawn, and the view is zoomed to fit it.
                    WalkPath walkPath = walkRoute.getPaths()
                            .get(0);
                    walkRouteOverlay = new WalkRouteOverlay(
                            getActivity(), aMap, walkPath,
                            walkRoute.getStartPos(),
                            walkRoute.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();

                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                } else if (result != null && result.getPaths() == null) {
                    ToastUtil.showToast(getActivity(), "对不起，没有搜索到相关数据！");
                }

            } else {
                // A null result or null path list shows the no-data message through
                // AMapServicesUtil.
                AMapServicesUtil.showMessage(getActivity(), "对不起，没有搜索到相关数据！");
            }
        } else {
            AMapServicesUtil.showError(getActivity(), errorCode);
        }

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }
}
