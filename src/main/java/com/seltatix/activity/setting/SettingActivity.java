/*
 * Shows the about screen: the current version with an update check, help and service-agreement
 * pages opened in LoadUrlActivity, two code dialogs and a logout action. onCreate inflates the
 * layout, binds the annotated view fields through ButterKnife and then fills in the toolbar and
 * texts, so initView has to run after binding. Every click on the seven clickable ids goes through
 * onViewClicked. The update check sends one request built from app metadata and the shared login
 * values in Constant. It then stores the parsed reply in Constant.updateVersionBean and either
 * offers the download or reports that the app is current.
 */
package com.seltatix.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.R;
import com.seltatix.activity.login.LoginActivity;
import com.seltatix.activity.main.BaseActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.bean.UpdateVersionBean;
import com.seltatix.enums.ChannelType;
import com.seltatix.update.DownLoadTask;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;
import com.seltatix.utils.DialogUtil;
import com.seltatix.utils.JacksonUtil;
import com.seltatix.utils.LogUtils;
import com.seltatix.utils.NetUtils;
import com.seltatix.utils.ScreenUtils;
import com.seltatix.utils.SpUtils;
import com.seltatix.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.functions.Consumer;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 功能描述：关于
 */

public class SettingActivity extends BaseActivity {

    /**
     * Each field is filled from the view with the matching id when ButterKnife.bind runs; before
     * that call every one of them is null.
     */
    @Bind(R.id.btn_left)
    ImageButton btnLeft;
    @Bind(R.id.btn_logout)
    TextView btnLogout;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.about_layout_check)
    RelativeLayout aboutLayoutCheck;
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
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.about_layout_protocol)
    RelativeLayout aboutLayoutProtocol;
    @Bind(R.id.tv_new_version)
    TextView tvNewVersion;
    @Bind(R.id.tv_main_tech_support)
    TextView tvMainTechSupport;
    @Bind(R.id.call_layout_check)
    RelativeLayout callLayoutCheck;
    @Bind(R.id.tv_switch)
    TextView tvSwitch;
    @Bind(R.id.tv_switch_name)
    TextView tvSwitchName;
    @Bind(R.id.tv_function)
    TextView tvFunction;
    @Bind(R.id.layout_contacts)
    LinearLayout layoutContacts;
    @Bind(R.id.layout_footer)
    LinearLayout layoutFooter;
    @Bind(R.id.rl_open_shop_code)
    RelativeLayout rlOpenShopCode;
    @Bind(R.id.rl_receive_money)
    RelativeLayout rlReceiveMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because each bound id is looked up in it and a
        // missing required view makes binding fail.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // initView dereferences the bound fields, so it has to follow ButterKnife.bind.
        initView();
        initAccountRows();
    }

    /** The account screens that settings opens, one row each. */
    private void initAccountRows() {
        int[] rows = {R.id.rl_modify_pwd, R.id.rl_bind_friend, R.id.rl_real_name, R.id.rl_voice_setting};
        final Class<?>[] screens = {ModifyPwdActivity.class, BindFriendActivity.class, RealNameIdentifyActivty.class, VoiceSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            final Class<?> screen = screens[i];
            findViewById(rows[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SettingActivity.this, screen));
                }
            });
        }
    }

    private void initView() {
        if (toolBar != null) {
            // Pads the toolbar top by the status bar height so its contents start below the status
            // bar.
            toolBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        }
        btnRight.setImageResource(R.drawable.svg_top_help);
        btnRight.setVisibility(View.VISIBLE);
        tvVersion.setText("当前版本");
        String versionName = AndroidTools.getVersionName(this);
        // For a versionName of 2.3.1 the label reads "V2.3.1 检查更新".
        tvNewVersion.setText("V" + versionName + " 检查更新");
        tvTitle.setText("关于");
    }

    /**
     * One handler serves every clickable id listed here; the binder wraps each click in a
     * debouncing listener, so rapid repeat taps are dropped before they reach this switch.
     */
    @OnClick({R.id.btn_left, R.id.btn_right, R.id.about_layout_check, R.id.rl_open_shop_code, R.id.rl_receive_money, R.id.call_layout_check, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // Help and the service agreement both open LoadUrlActivity, passing the page
                // address under the "url" extra and the toolbar title under "titleName".
                Intent help=new Intent(this,LoadUrlActivity.class);
                help.putExtra("url","https://www.fitness.example/guides/unitedfitness/117.html");
                help.putExtra("titleName","关于联合健身");
                startActivity(help);
                break;
            case R.id.about_layout_check:
                // Arguments in order: client type "2", the numeric id that ChannelType maps the
                // "channel" manifest meta-data name to, the version code, the package name and the
                // fixed channel code "official". The numbers become strings by appending "", so a
                // version code of 57 is sent as "57".
                checkUpdate("2", ChannelType.getIdByName(AndroidTools.getMetaData(this, "channel")) + "", AndroidTools.getVersionCode(this) + "", getPackageName(), "official");
                break;
            case R.id.rl_open_shop_code:
                // The two code rows share one dialog and differ only in the second argument: 0 for
                // the shop code row and 1 for the receive-money row.
                DialogUtil.showPayServiceDialog(this, 0, "");
                break;
            case R.id.rl_receive_money:
                DialogUtil.showPayServiceDialog(this, 1, "");
                break;
            case R.id.call_layout_check:
                Intent service=new Intent(this,LoadUrlActivity.class);
                service.putExtra("url","https://www.fitness.example/guides/unitedfitness/118.html");
                service.putExtra("titleName","服务协议");
                startActivity(service);
                break;
            case R.id.btn_logout:
                DialogUtil.showDialog(SettingActivity.this, "温馨提示", "确定退出程序？", new DialogUtil.DialogItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        if (position == 0) {//0为退出
                            // Preferences are wiped first and the employee id is then read back
                            // with a fallback of "", so Constant.employeeId holds the fallback,
                            // not the old id, when it is passed to the push client calls below.
                            SpUtils.clear(SettingActivity.this);
                            SpUtils.remove(SettingActivity.this, Constant.employeeIdKey);
                            Constant.employeeId = SpUtils.get(SettingActivity.this, Constant.employeeIdKey, "") + "";
                            MyApplication.clearDatabase(SettingActivity.this);
                            Constant.guid = "";
                            Constant.token = "";
                            // MyApplication.clearAllActivity runs before LoginActivity is started;
                            // any dialog choice other than position 0 leaves the stored session
                            // untouched.
                            MyApplication.clearAllActivity();
                            MiPushClient.unsetAlias(SettingActivity.this, Constant.employeeId, null);
                            MiPushClient.unregisterPush(SettingActivity.this);
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 检查更新
     *
     * @param clientType
     * @param channel
     * @param versionNo
     * @param packageName
     * @param channelCode
     */
    private void checkUpdate(String clientType, String channel, String versionNo, String packageName, String channelCode) {
        // The loading dialog opened here is closed only in onFinished, which the xUtils callback
        // contract calls after success, error or cancellation alike, so every outcome removes it.
        DialogUtil.showLoadingDialog(SettingActivity.this);
        // Query values are appended in a fixed order with the login values from Constant at the
        // end; Token must stay last because the log line below cuts the URL at its last "&Token="
        // and keeps only what comes before it.
        String url = Constant.baseUrl + "api/OpenShop/" + "NeedUpdate" + "?"
                + "ClientType=" + clientType
                + "&Channel=" + channel
                + "&VersionNo=" + versionNo
                + "&PackageName=" + packageName
                + "&ChanelCode=" + channelCode
                + "&EmployeeId=" + Constant.employeeId
                + "&Token=" + Constant.token;
        RequestParams params = new RequestParams(url);
        // 日志中不输出 Token
        LogUtils.logDebug(url.substring(0, url.lastIndexOf("&Token=")));
        // The outcome arrives on this CommonCallback. onError shows a toast and onCancelled does
        // nothing; onFinished closes the dialog in either case.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(SettingActivity.this, "检查更新失败，请稍后重试！");

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                DialogUtil.dismissLoadingDialog(SettingActivity.this);

            }

            @Override
            public void onSuccess(String result) {
                // The parsed reply is kept in the shared Constant.updateVersionBean. A null parse
                // result, or a reply whose getResult() is null, counts as no update and shows the
                // up-to-date toast.
                Constant.updateVersionBean = JacksonUtil.fromJson(result, UpdateVersionBean.class);
                if (Constant.updateVersionBean != null && Constant.updateVersionBean.getResult() != null) {
                    DialogUtil.showUpdateDialog(SettingActivity.this, new DialogUtil.DialogListener() {
                        @Override
                        public void onConfirm(Object... args) {
                            // args[0] is the download address, cast to String further down; a
                            // confirm with no arguments does nothing.
                            if (args.length >= 1) {
                                // Connectivity is checked before storage permission is requested,
                                // so without a network only the toast appears and no permission
                                // prompt is shown.
                                if (!NetUtils.isNetworkAvailable(SettingActivity.this)) {
                                    ToastUtil.showToast(SettingActivity.this, "手机未联网，请检查网络！");
                                } else {
                                    RxPermissions rxPermissions = new RxPermissions(SettingActivity.this);
                                    // WRITE_EXTERNAL_STORAGE is requested here, and only the first
                                    // branch in accept starts a download; the address and channel
                                    // are read there, after the user has answered.
                                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Permission>() {
                                                @Override
                                                public void accept(Permission permission) throws Exception {
                                                    if (permission.granted) {
                                                        String downloadUrl = (String) args[0];
                                                        String channe = AndroidTools.getMetaData(SettingActivity.this, "channel");
                                                        // Only the channel whose manifest meta-data equals
                                                        // ChannelType.cens's name downloads inside the app
                                                        // through DownLoadTask; every other channel hands
                                                        // the address to whichever activity handles
                                                        // ACTION_VIEW for it.
                                                        if (ChannelType.cens.getName().equals(channe)) {
                                                            new DownLoadTask(SettingActivity.this, downloadUrl).execute();
                                                        } else {
                                                            Uri url = Uri.parse(downloadUrl);
                                                            startActivity(new Intent(Intent.ACTION_VIEW, url));
                                                        }
                                                        // 用户已经同意该权限
                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                    } else {
                                                        // 用户拒绝了该权限，并且选中『不再询问』
                                                        ToastUtil.showToast(SettingActivity.this, "您的权限未打开，请在手机设置页面勾选存储权限，下载安装APP");
                                                    }
                                                }
                                            });
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    ToastUtil.showToast(SettingActivity.this, "当前已经是最新版本！");
                }
            }
        });
    }

}
