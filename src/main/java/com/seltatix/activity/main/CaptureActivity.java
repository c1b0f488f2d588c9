/*
 * Hosts a camera scanner that reads only QR codes and sends each decoded code, with the selected
 * shop, to a scan endpoint. onCreate reads the shop list from the intent, and initViews sets the
 * title and shop selection from it. onResume asks for camera permission and starts the camera, and
 * onPause stops it. handleResult asks for a shop or calls submitScan, whose HTTP callback stores
 * the body in resultJson and posts a message to handler, which parses it. The chosen shop is kept
 * in the static fields Constant.shopId and Constant.shopName, so it outlives this screen; tapping
 * the title changes it.
 */
package com.seltatix.activity.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.seltatix.R;
import com.seltatix.activity.ScanReturnSuccessActivity;
import com.seltatix.bean.ShopListBean;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.HttpUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.StringUtil;
import com.seltatix.view.GroupDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Scans a QR code and submits its content for the currently selected shop.
 */
public class CaptureActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    /**
     * These fields are filled by the generated binder during ButterKnife.bind in onCreate and are
     * null before that call.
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

    /**
     * The what-code of the message that submitScan's callback posts; it is the only code handler
     * acts on.
     */
    public static final int UPFromGrade = 1002;
    private ZXingScannerView scanner;
    private TextView tipView;
    private TextView titleView;
    private FrameLayout contentLayout;
    private List<ShopListBean.ResultEntity> shops;
    private Subscription busSubscription;

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_scanner);
        // bind must run after setContentView so the views exist, and before initViews, which uses
        // tvTitle and toolBar.
        ButterKnife.bind(this);
        // The member home hands no "shop" extra: no shops to pick, so a scan asks for a shop first.
        shops = (List<ShopListBean.ResultEntity>) getIntent().getSerializableExtra("shop");
        // An empty list stands for "no shops", so initViews and the title click can call size()
        // without null checks.
        if (shops == null) shops = new ArrayList<>();
        initViews();
        // The subscription is released in onDestroy; only the exact string
        // "closeScan" closes this screen, other strings posted on the bus are ignored.
        busSubscription = RxBus.getInstance()
                .toObservable(String.class)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        handleClose(s);
                    }

                    public void handleClose(String s) {
                        if (s.equals("closeScan")) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds the scanner and picks the title from Constant.shopName and the shop count. For
     * example, with no stored shop name and a single shop A, A becomes the global selection. With
     * no stored name and zero or several shops, a placeholder title and a down arrow invite a
     * choice. With a stored name, it is kept.
     */
    private void initViews() {
        if (toolBar != null) {
            // Pushes the toolbar's content down by the status bar height so it is not drawn
            // beneath the status bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        tvTitle.setText(R.string.title_sao);
        contentLayout = (FrameLayout) this.findViewById(R.id.content_layout);
        scanner = new ZXingScannerView(this);
        // The scanner exists from here on; onPause and every resumeCameraPreview call rely on it
        // being non-null.
        contentLayout.addView(scanner);
        tipView = (TextView) findViewById(R.id.tv_scanner_tip);
        // This is the same id as tvTitle, so titleView and tvTitle are the same TextView.
        titleView = (TextView) findViewById(R.id.tv_title);
        scanner.setAutoFocus(true);

        // Only QR_CODE is passed to the scanner, so other barcode types are not reported to
        // handleResult.
        List<BarcodeFormat> barcodeFormats = new ArrayList<>();
        barcodeFormats.add(BarcodeFormat.QR_CODE);
        scanner.setFormats(barcodeFormats);
        if (StringUtil.isEmptyOrNull(Constant.shopName)) {
            if (shops.size() == 1) {
                titleView.setText(shops.get(0).getShopName());
                Constant.shopId = shops.get(0).getShopId();
                Constant.shopName = shops.get(0).getShopName();
            } else {
                titleView.setText("请选择门店");
                updateTitleArrow(true);
            }
        } else {
            if (shops.size() == 1) {
                // With exactly one shop, the title shows that shop even though Constant keeps the
                // previously stored selection.
                titleView.setText(shops.get(0).getShopName());
            } else {
                titleView.setText(Constant.shopName);
                updateTitleArrow(true);
            }
        }
        tipView.setText("");
    }

    private void updateTitleArrow(boolean showArrow) {
        // setCompoundDrawables draws using the drawable's own bounds, so setBounds is needed first
        // or the arrow would have zero size.
        Drawable drawable = getResources().getDrawable(R.drawable.svg_arrow_down);
        if (null != drawable && showArrow) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is checked on every resume, so granting it in settings and returning restarts
        // the camera.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        handlePermission(permission);
                    }

                    public void handlePermission(Permission permission) throws Exception {
                        if (permission.granted) {
                            scanner.setResultHandler(CaptureActivity.this);
                            scanner.startCamera();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            DialogUtil.showDialog(CaptureActivity.this, "温馨提示", "摄像头权限被关闭，请开启权限后重试", new DialogUtil.DialogItemClickListener() {
                                @Override
                                public void onItemSelected(int selectedIndex) {
                                    if (selectedIndex == 0) {
                                        openAppSettings();
                                    } else {
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startCamera in onResume, so the camera is released whenever the screen leaves
        // the foreground.
        scanner.stopCamera();
    }

    @Override
    protected void onDestroy() {
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        // Opens this app's details page in system settings, where the camera permission can be
        // switched on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            // Older systems open the installed app details screen directly
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void handleResult(Result result) {
        // A scan with no shop chosen is not sent. Choosing index 0 re-arms the paused scanner so
        // the user can scan again after picking a shop.
        if (StringUtil.isEmptyOrNull(Constant.shopName)) {
            DialogUtil.showDialog(this, "温馨提示", "请先选择门店", new DialogUtil.DialogItemClickListener() {
                @Override
                public void onItemSelected(int selectedIndex) {
                    if (selectedIndex == 0) {
                        scanner.resumeCameraPreview(CaptureActivity.this);
                    } else {
                        finish();
                    }
                }
            });
        } else {
            if (null != result) {
                String qrcode = result.getText();
                System.out.println(qrcode);
                // Empty decoded text counts as an invalid code and shows a dialog instead of a
                // request.
                if (TextUtils.isEmpty(qrcode)) {
                    showMessageDialog("该二维码无效，请核实!");
                } else {
                    submitScan(qrcode);
                }
            }
        }
    }


    /**
     * A null or empty message falls back to a generic failure text. Index 1 closes the screen and
     * index 0 resumes scanning; any other index leaves the preview paused.
     */
    private void showMessageDialog(final String message) {
        DialogUtil.showDialog(this, "温馨提示", TextUtils.isEmpty(message) ? "操作失败！" : message, new DialogUtil.DialogItemClickListener() {
            @Override
            public void onItemSelected(int selectedIndex) {
                switch (selectedIndex) {
                    case 1:
                        finish();
                        break;
                    case 0:
                        scanner.resumeCameraPreview(CaptureActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private String resultJson = "";
    private void submitScan(String content) {
        // Only the content is URL-encoded, with the platform default charset. For example, "a b&c"
        // becomes "a+b%26c", so a raw "&" cannot break the query.
        String scanApi = Constant.baseUrl + "api/Swim/Scan?Id=" + Constant.guid + "&Token=" + Constant.token + "&Content="
                + URLEncoder.encode(content) + "&ShopId=" + Constant.shopId;
        // The debug log leaves out the guid and token that the real URL carries.
        LogUtils.logDebug("Scan?Content=" + content + "&ShopId=" + Constant.shopId);

        HttpUtil.getAsync(scanApi, new HttpUtil.CallBack() {
            @Override
            public void onResult(String result) {
                LogUtils.logDebug(result);
                // resultJson must be stored before the message is sent, because handler reads the
                // field rather than the message.
                resultJson = result;
                Message message = handler.obtainMessage();
                message.what = UPFromGrade;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * Created with the looper of the thread that constructs the activity, which is the main
     * thread. Posting here moves dialog and activity work onto it from whatever thread runs the
     * HTTP callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPFromGrade:
                    // A failed request reports null; like a body that does not parse, it gets the
                    // generic failure dialog.
                    if (resultJson == null) {
                        showMessageDialog(null);
                        break;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(resultJson);
                        // A missing or false IsError counts as success; a body that does not parse
                        // is logged and a generic failure dialog follows.
                        if (jsonObject.optBoolean("IsError")) {
                            // Play the bundled error sound before showing the message
                            Uri getNotification = Uri.parse("android.resource://" + getPackageName() + "/2131230720");
                            // The sound plays before the dialog so the user hears the failure at
                            // the moment the message appears.
                            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), getNotification);
                            r.play();
                            DialogUtil.showDialog(CaptureActivity.this, "扫描结果", jsonObject.optString("Message"), new DialogUtil.DialogItemClickListener() {
                                @Override
                                public void onItemSelected(int selectedIndex) {
                                    if (selectedIndex == 0) {
                                        // Retry resumes the preview with this activity as the
                                        // result handler; the camera is still open.
                                        scanner.resumeCameraPreview(CaptureActivity.this);
                                    } else {
                                        finish();
                                    }
                                }
                            });
                        } else {
                            // On success the next screen opens, but this screen is not finished
                            // here and the preview is not resumed.
                            Intent intent = new Intent(CaptureActivity.this, ScanReturnSuccessActivity.class);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMessageDialog(null);
                    }
                    break;
            }

        }

    };

    @OnClick({R.id.btn_left, R.id.tv_title})
    public void onViewClicked(View view) {
        // Back closes the screen. The title opens the shop picker.
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_title:
                // With exactly one shop there is nothing to choose, so a title tap does nothing.
                if (shops.size() != 1) {
                    final String[] mItems = new String[shops.size()];
                    for (int i = 0; i < shops.size(); i++) {
                        mItems[i] = shops.get(i).getShopName();
                    }
                    // The dialog cannot be dismissed by touching outside it; it closes through a
                    // list item or the cancel button.
                    new GroupDialog(this)
                            .createDialog(R.style.ActionListDialogStyle)
                            .setWidthPercent(0.95)
                            .setCancelable(false)
                            .addItems(mItems, GroupDialog.ListItemsColor.Blue, new GroupDialog.OnListItemsClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Resuming first re-arms a scanner left paused, for example by
                                    // the shop prompt in handleResult.
                                    scanner.resumeCameraPreview(CaptureActivity.this);
                                    // The click position is treated as one-based: position 1
                                    // selects shops.get(0). The choice is written to the shared
                                    // Constant fields used by the next submitScan.
                                    Constant.shopId = shops.get(position - 1).getShopId();
                                    Constant.shopName = shops.get(position - 1).getShopName();
                                    tvTitle.setText(shops.get(position - 1).getShopName());
                                }
                            })
                            .setCancelButton("取消", new View.OnClickListener() {
                                // Cancel changes neither the shop selection nor the scanner state.
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
        }
    }
}
