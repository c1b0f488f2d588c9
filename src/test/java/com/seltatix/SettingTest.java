/*
 * Exercises the settings screen and the account screens opened from its rows, for both the pool
 * staff home and the member home. Most tests reach settings from the member home through
 * settings() and then drive a sub-screen built either by Robolectric or from the intent settings
 * started. The results are checked in the backend store, the shared preferences written through
 * SpUtils and static session fields on Constant. Between two clicks on the same screen the main
 * looper is idled so that pending main-thread work runs first.
 */
package com.seltatix;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seltatix.activity.HomeActivity;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.ShopLoginActivity;
import com.seltatix.activity.login.LoginActivity;
import com.seltatix.activity.login.LoginWithPwdActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.activity.setting.AccountUnbindActivity;
import com.seltatix.activity.setting.BindFriendActivity;
import com.seltatix.activity.setting.ModifyPwdActivity;
import com.seltatix.activity.setting.RealNameIdentifyActivty;
import com.seltatix.activity.setting.SettingActivity;
import com.seltatix.activity.setting.VoiceSettingActivity;
import com.seltatix.application.MyApplication;
import com.seltatix.utils.Constant;
import com.seltatix.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings, opened from the title bar of either home: help pages, app update, logout; and the
 * password change, bindings, real-name check and voice setting screens, which take no extras.
 */
public class SettingTest extends AppTestSupport {

    /** Settings as the member's home opens it. */
    private SettingActivity settings() {
        // Logs in as a member before building MainActivity, whose title bar opens settings.
        asMember();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_setting);
        return waitForNext(main, SettingActivity.class);
    }

    /** One of the account screens, opened from its settings row. */
    private <T extends Activity> T fromSettings(int row, Class<T> screen) {
        // Each call builds a fresh member home and settings screen before tapping the row.
        SettingActivity settings = settings();
        click(settings, row);
        return waitForNext(settings, screen);
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the label, not
     * only the first one; it is used to press dialog buttons found by their label.
     */
    private static void tapText(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    @Test
    public void poolStaffOpensHelpAndServicePagesFromSettings() {
        // Pool staff log in through the shop login, as on the staff home.
        ShopLoginActivity login = Robolectric.buildActivity(ShopLoginActivity.class).setup().get();
        type(login, R.id.txt_real_name, "pool01");
        type(login, R.id.txt_phone, "123456");
        click(login, R.id.btn_submit);
        HomeActivity home = waitForNext(login, HomeActivity.class);
        click(home, R.id.btn_setting);
        SettingActivity settings = waitForNext(home, SettingActivity.class);
        click(settings, R.id.btn_right);
        // The help page is a LoadUrlActivity, with its title passed as the titleName extra.
        Intent help = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("关于联合健身", help.getStringExtra("titleName"));
        shadowOf(Looper.getMainLooper()).idle();
        click(settings, R.id.call_layout_check);
        Intent service = shadowOf(settings).getNextStartedActivity();
        assertEquals("服务协议", service.getStringExtra("titleName"));
        // The service agreement's url extra ends in 118.html.
        assertTrue(service.getStringExtra("url").endsWith("118.html"));
    }

    @Test
    public void updateIsDownloadedAndHandedToTheInstaller() throws Exception {
        SettingActivity settings = settings();
        // Write access to storage is granted first, since the update download needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings, R.id.about_layout_check);
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_update) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("最新版本：1.1.0", text(dialog.getWindow().getDecorView(), R.id.tv_version_name));
        dialog.findViewById(R.id.tv_confirm_update).performClick();
        // A one-element array holds the intent, because the lambda can only assign into an
        // effectively final holder.
        Intent[] install = new Intent[1];
        waitFor("installer", () -> (install[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is handed to the installer as a content URI from the app's provider authority,
        // not as a file path.
        assertEquals("com.seltatix.provider", install[0].getData().getAuthority());
        File apk = new File(settings.getCacheDir(), "seltatix-1.1.0.apk");
        assertEquals("seltatix 1.1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // the installed version is the newest one: nothing to update
        backend.store.find("AppVersions", "Id", "V2").addProperty("Version", 1);
        shadowOf(Looper.getMainLooper()).idle();
        click(settings, R.id.about_layout_check);
        waitForToast("当前已经是最新版本！");
    }

    @Test
    public void logoutClearsSessionAndDatabaseAndOpensLogin() {
        SettingActivity settings = settings();
        // A saved guid is put in the preferences so the test can show that logout clears it.
        SpUtils.put(settings, Constant.guidKey, Constant.guid);
        // The DAO session is kept so it can be compared after logout, which should replace it.
        Object db = MyApplication.getDaoSession();
        click(settings, R.id.btn_logout);
        // Cancelling the confirm dialog starts nothing.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        click(settings, R.id.btn_logout);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logout empties the saved guid and the static guid and token.
        assertEquals("", SpUtils.get(settings, Constant.guidKey, ""));
        assertEquals("", Constant.guid);
        assertEquals("", Constant.token);
        // A new DAO session object shows the database session was rebuilt.
        assertNotSame(db, MyApplication.getDaoSession());
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        ModifyPwdActivity modify = fromSettings(R.id.rl_modify_pwd, ModifyPwdActivity.class);
        // A three-character password shows the error icon without a request.
        type(modify, R.id.et_nowPwd1, "abc");
        click(modify, R.id.btn_ok);
        assertEquals(View.VISIBLE, modify.findViewById(R.id.img_error2).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        type(modify, R.id.et_nowPwd1, "abcdef");
        // Two passwords that differ by one letter are rejected before sending.
        type(modify, R.id.et_nowPwd2, "abcdeg");
        click(modify, R.id.btn_ok);
        waitForToast("两次输入的密码不一致!");
        shadowOf(Looper.getMainLooper()).idle();
        type(modify, R.id.et_nowPwd2, "abcdef");
        click(modify, R.id.btn_ok);
        waitForToast("密码更新成功!");
        assertTrue(modify.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The next login goes by account name and then asks for the password.
        type(login, R.id.txt_real_name, "zhangsan");
        click(login, R.id.btn_login);
        LoginWithPwdActivity password = waitForNext(login, LoginWithPwdActivity.class);
        // The password screen reuses the txt_real_name id for its password field; the old password
        // 123456 must now fail.
        type(password, R.id.txt_real_name, "123456");
        click(password, R.id.btn_login);
        waitForToast("账号或密码错误");
        shadowOf(Looper.getMainLooper()).idle();
        type(password, R.id.txt_real_name, "abcdef");
        click(password, R.id.btn_login);
        // With the new password a next screen is started; it is peeked, not taken, so the queue is
        // left untouched.
        waitFor("member home", () -> shadowOf(password).peekNextStartedActivity() != null);
    }

    @Test
    public void boundWeixinIsListedAndUnbound() {
        asMember();
        // Seeds a WeChat binding for member 2001 so the bindings screen shows WeChat as bound.
        JsonObject bind = new JsonObject();
        bind.addProperty("Type", "wx");
        bind.addProperty("OpenId", "wx-open-1");
        bind.addProperty("MemberId", "2001");
        bind.addProperty("Name", "张三微信");
        backend.store.table("ThirdBinds").add(bind);
        SettingActivity settings = settings();
        click(settings, R.id.rl_bind_friend);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindFriendActivity.class.getName(), opened.getComponent().getClassName());
        // The bindings screen is built from the intent settings started, so the same extras reach
        // it.
        ActivityController<BindFriendActivity> controller = Robolectric.buildActivity(BindFriendActivity.class, opened).setup();
        BindFriendActivity friends = controller.get();
        // The bound and unbound labels come from string resources, so the checks don't depend on
        // their wording.
        String bound = friends.getString(R.string.other_account_binded);
        String unbound = friends.getString(R.string.other_account_unbind);
        waitFor("bindings", () -> text(friends.getWindow().getDecorView(), R.id.tv_weixin_state).equals(bound));
        assertEquals(unbound, text(friends.getWindow().getDecorView(), R.id.tv_alipay_state));
        click(friends, R.id.rl_bind_weixin);
        AccountUnbindActivity unbind = waitForNext(friends, AccountUnbindActivity.class);
        assertEquals("微信账号", text(unbind.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("张三微信", text(unbind.getWindow().getDecorView(), R.id.tv_name));
        click(unbind, R.id.btn_unbind);
        waitForToast("解绑成功");
        assertTrue(unbind.isFinishing());
        // Unbinding deletes the only ThirdBinds row.
        assertEquals(0, backend.store.table("ThirdBinds").size());
        // Pausing and resuming makes the bindings screen load its state again.
        controller.pause().resume();
        waitFor("list reloaded", () -> text(friends.getWindow().getDecorView(), R.id.tv_weixin_state).equals(unbound));
        // binding again needs WeChat, which is not installed here: nothing comes back
        shadowOf(Looper.getMainLooper()).idle();
        click(friends, R.id.rl_bind_weixin);
        waitForToast("正在获取微信账号信息...");
        assertEquals(null, shadowOf(friends).getNextStartedActivity());
        assertEquals(0, backend.store.table("ThirdBinds").size());
    }

    @Test
    public void alipayBindGetsTheSignedRequestToAlipayAndShowsItsRefusal() {
        BindFriendActivity friends = fromSettings(R.id.rl_bind_friend, BindFriendActivity.class);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing a package with Alipay's package name makes the app treat Alipay as present,
        // so the bind goes ahead to the SDK.
        shadowOf(friends.getPackageManager()).installPackage(alipay);
        click(friends, R.id.rl_bind_alipay);
        // the Alipay SDK's auth task can't reach Alipay from here: it answers 4000 (系统繁忙)
        waitForToast("支付宝绑定失败");
        // A refused bind leaves no binding row.
        assertEquals(0, backend.store.table("ThirdBinds").size());
    }

    @Test
    public void realNameIsCheckedAgainstTheMembersPhone() {
        asMember();
        RealNameIdentifyActivty identify = fromSettings(R.id.rl_real_name, RealNameIdentifyActivty.class);
        type(identify, R.id.txt_real_name, "李伟");
        // Ten digits is one short of a mobile number, so the format check refuses it before
        // sending.
        type(identify, R.id.txt_phone, "1380000000");
        click(identify, R.id.btn_submit);
        waitForToast("手机号码格式不正确");
        // 1600 ms is waited so that the second submit isn't dropped as a double tap.
        long until = System.currentTimeMillis() + 1600;
        waitFor("double-tap guard", () -> System.currentTimeMillis() > until);
        type(identify, R.id.txt_phone, "13800000001");
        click(identify, R.id.btn_submit);
        waitFor("checked", identify::isFinishing);
        // The accepted check is stored as the first RealNameChecks row with the name typed.
        JsonObject check = backend.store.table("RealNameChecks").get(0).getAsJsonObject();
        assertEquals("李伟", check.get("Name").getAsString());
    }

    @Test
    public void voiceBroadcastIsSwitchedAndReadBack() {
        VoiceSettingActivity voice = fromSettings(R.id.rl_voice_setting, VoiceSettingActivity.class);
        Switch opener = (Switch) voice.findViewById(R.id.voice_opener);
        assertFalse(opener.isChecked());
        // Tapping the row, not the switch, turns broadcasting on and saves "1" under the voice
        // key.
        click(voice, R.id.rl_voice_setting);
        assertEquals("1", SpUtils.get(voice, Constant.voiceBroadcastKey, ""));
        // A new screen reads the saved value back and shows the switch on.
        voice = Robolectric.buildActivity(VoiceSettingActivity.class).setup().get();
        assertTrue(((Switch) voice.findViewById(R.id.voice_opener)).isChecked());
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the switch itself turns it off and saves "0".
        click(voice, R.id.voice_opener);
        assertEquals("0", SpUtils.get(voice, Constant.voiceBroadcastKey, ""));
        assertFalse(((Switch) voice.findViewById(R.id.voice_opener)).isChecked());
    }
}
