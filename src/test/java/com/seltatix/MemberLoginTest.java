/*
 * Drives the member login screens under Robolectric against the test backend, from looking up an
 * account through password, SMS and third-party login, password reset, SMS registration and pushed
 * messages. Small helpers build each step: loginScreen starts LoginActivity, find submits a lookup
 * and waits for the password screen, and logIn submits a password there. smsArrives and
 * pollAfterSent mark the backend's SMS ticket as received and advance the main looper so the
 * screen's poll runs. Tests check the session a login leaves in the static Constant fields, in
 * SharedPreferences and in the backend store's tables, which all tests share through the inherited
 * backend field.
 */
package com.seltatix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.seltatix.Enum.VerifyType;
import com.seltatix.activity.MainActivity;
import com.seltatix.fragment.homefragment.HomeFragment;
import com.seltatix.activity.login.AccountListActivity;
import com.seltatix.activity.login.BuildAccountActivity;
import com.seltatix.activity.login.EmailResetPwdReturnActivity;
import com.seltatix.activity.login.IdentifyMessageActivity;
import com.seltatix.activity.login.LoginActivity;
import com.seltatix.activity.login.LoginWithPwdActivity;
import com.seltatix.activity.login.ResetPassWordActivity;
import com.seltatix.activity.login.SendMessageForNewPassWordActivity;
import com.seltatix.activity.login.SendMessageForRegisterActivity;
import com.seltatix.activity.login.SendMessageIdentifyActivity;
import com.seltatix.activity.login.SetNewPassWordActivity;
import com.seltatix.activity.login.ThirdAccountListActivity;
import com.seltatix.activity.login.WriteAccountInfoActivity;
import com.seltatix.utils.Constant;
import com.seltatix.utils.SpUtils;
import com.seltatix.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Member login: finding accounts, password, SMS and third-party login, password reset and
 * registration by SMS, against the backend stand-in (member 2001 zhangsan / 123456, a second
 * account on the same mobile, and 游泳健将).
 */
public class MemberLoginTest extends AppTestSupport {

    /** The member login screen, as Settings' logout opens it. */
    private static LoginActivity loginScreen() {
        // setup() runs the activity through create, start and resume, so its views exist and take
        // typed text and clicks right away.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Only suits lookups that match a single account; a mobile shared by two accounts opens
     * AccountListActivity instead, so waitForNext would not find the password screen.
     */
    static LoginWithPwdActivity find(String para) {
        LoginActivity login = loginScreen();
        type(login, R.id.txt_real_name, para);
        click(login, R.id.btn_login);
        return waitForNext(login, LoginWithPwdActivity.class);
    }

    /**
     * The password screen reuses the id txt_real_name for its password field. Idling the main
     * looper before the click runs the tasks already posted, which matters when logIn is called
     * again after a failed attempt on the same screen.
     */
    static void logIn(LoginWithPwdActivity screen, String password) {
        type(screen, R.id.txt_real_name, password);
        shadowOf(Looper.getMainLooper()).idle();
        click(screen, R.id.btn_login);
    }

    /**
     * Builds a fresh row view from the adapter instead of taking an on-screen child, so the tap
     * works even before the ListView is laid out; position doubles as the row id.
     */
    private static void tapRow(Activity screen, int listId, int position) {
        ListView list = (ListView) screen.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Waits for the SMS text the screen shows, then lets the stand-in receive that SMS. */
    private void smsArrives(Activity screen) {
        // The SMS content comes from the backend asynchronously, so the field is empty until the
        // answer lands.
        waitFor("SMS text", () -> !text(screen.getWindow().getDecorView(), R.id.txt1).isEmpty());
        // The displayed text is the key that finds the SmsTickets row; setting Received on it is
        // what the next poll answer reports.
        JsonObject ticket = backend.store.find("SmsTickets", "Content", text(screen.getWindow().getDecorView(), R.id.txt1));
        ticket.addProperty("Received", true);
    }

    /** Taps "已发送" and lets the 3 s poll tick once, or n times with each answer in between. */
    private static void pollAfterSent(Activity screen, int ticks) {
        // Runs pending main-looper work before tapping, so the tap reaches a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        click(screen, R.id.btn_have_send);
        for (int i = 0; i < ticks; i++) {
            // Advances the looper clock by one poll interval so the screen's delayed poll fires.
            // With ticks 4 this is 12 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            long until = System.currentTimeMillis() + 300;
            // The poll's HTTP answer arrives off the main thread, so each tick also waits at least
            // 300 ms of real time; 4 ticks cost at least 1.2 s.
            waitFor("poll answer", () -> System.currentTimeMillis() > until);
        }
    }

    @Test
    public void findingOneAccountByItsChineseNameOpensItsPasswordLogin() {
        LoginActivity login = loginScreen();
        // An empty lookup is rejected by a toast before any account search.
        click(login, R.id.btn_login);
        waitForToast("输入不能为空");
        type(login, R.id.txt_real_name, "nobody");
        click(login, R.id.btn_login);
        waitForToast("未找到该账号");
        // A lookup by name matching one account goes straight to the password screen, carrying the
        // UniqueId and Mobile extras checked below.
        LoginWithPwdActivity password = find("游泳健将");
        assertEquals("20003", password.getIntent().getStringExtra("UniqueId"));
        assertEquals("13900000005", password.getIntent().getStringExtra("Mobile"));
        assertEquals("输入 20003 的登录密码", text(password.getWindow().getDecorView(), R.id.txt2));
    }

    @Test
    public void findingByMobileListsBothAccountsToPickFrom() {
        LoginActivity login = loginScreen();
        type(login, R.id.txt_real_name, "13800000001");
        click(login, R.id.btn_login);
        // The mobile 13800000001 belongs to two accounts, so the lookup opens the account list
        // instead of a password screen.
        AccountListActivity list = waitForNext(login, AccountListActivity.class);
        ListView rows = (ListView) list.findViewById(R.id.rv_subjects);
        assertEquals(2, rows.getAdapter().getCount());
        // Row 1 is the second account on the mobile, UniqueId 20002.
        assertEquals("张三(工作)", text(rows.getAdapter().getView(1, null, rows), R.id.tv_subject_name));
        tapRow(list, R.id.rv_subjects, 1);
        LoginWithPwdActivity password = waitForNext(list, LoginWithPwdActivity.class);
        assertEquals("20002", password.getIntent().getStringExtra("UniqueId"));
        // Password 654321 belongs to account 20002; Constant.guid then holds its member id 2002,
        // which differs from its UniqueId.
        logIn(password, "654321");
        waitForNext(password, MainActivity.class);
        assertEquals("2002", Constant.guid);
    }

    @Test
    public void passwordLoginSavesSessionAndOpensMemberHome() {
        LoginWithPwdActivity password = find("zhangsan");
        logIn(password, "wrong");
        waitForToast("账号或密码错误");
        // A rejected password leaves no token behind.
        assertEquals("", Constant.token);
        logIn(password, "123456");
        MainActivity home = waitForNext(password, MainActivity.class);
        assertEquals("2001", Constant.guid);
        // The per-member database name is derived from UniqueId 20001, not from the member id
        // 2001.
        assertEquals("unfit_20001", Constant.dbName);
        // The token is persisted in SharedPreferences under Constant.tokenKey as well as held in
        // the static field.
        assertEquals(Constant.token, SpUtils.get(home, Constant.tokenKey, ""));
        // A plain password login creates no third-party binding;
        // unlinkedWeixinIdIsBoundAfterPasswordLogin shows the case that does.
        assertEquals(0, backend.store.table("ThirdBinds").size());
        List<Fragment> tabs = home.getSupportFragmentManager().getFragments();
        // The fragment list's order matches the tabs: index 0 is the visible HomeFragment, 1 and 2
        // start hidden.
        assertTrue(tabs.get(0) instanceof HomeFragment && tabs.get(0).isVisible());
        assertTrue(tabs.get(1).isHidden() && tabs.get(2).isHidden());
        // Tapping the task tab shows fragment 2 while fragment 1 stays hidden.
        click(home, R.id.rb_tab_task);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.get(1).isHidden() && tabs.get(2).isVisible());
    }

    @Test
    public void identifyMessageNextOpensMemberHome() {
        IdentifyMessageActivity identify = Robolectric.buildActivity(IdentifyMessageActivity.class).setup().get();
        click(identify, R.id.btn_login);
        waitForNext(identify, MainActivity.class);
    }

    @Test
    public void smsLoginPollsUntilTheSmsArrives() {
        LoginWithPwdActivity password = find("zhangsan");
        // txt_phone_login switches from password to SMS login for the same account.
        click(password, R.id.txt_phone_login);
        SendMessageIdentifyActivity sms = waitForNext(password, SendMessageIdentifyActivity.class);
        waitFor("SMS text", () -> !text(sms.getWindow().getDecorView(), R.id.txt1).isEmpty());
        click(sms, R.id.btn_login);
        // The tap hands the SMS to the device's composer instead of sending it, so the test reads
        // the started intent.
        Intent composer = shadowOf(sms).getNextStartedActivity();
        // The composer is addressed to the service number, with the displayed ticket text as its
        // body.
        assertEquals("smsto:10690000001", composer.getDataString());
        assertEquals(text(sms.getWindow().getDecorView(), R.id.txt1), composer.getStringExtra("sms_body"));
        // Four polls without a received ticket end the round with a toast.
        pollAfterSent(sms, 4);
        waitForToast("尚未收到您的短信，请稍后再试");
        smsArrives(sms);
        // Once the ticket is marked received, a single tick of the new round logs the member in
        // and closes the SMS screen.
        pollAfterSent(sms, 1);
        waitForNext(sms, MainActivity.class);
        assertEquals("2001", Constant.guid);
        assertTrue(sms.isFinishing());
    }

    @Test
    public void tappingSentTwiceEndsThePollingWithTheRound() {
        LoginWithPwdActivity password = find("zhangsan");
        click(password, R.id.txt_phone_login);
        SendMessageIdentifyActivity sms = waitForNext(password, SendMessageIdentifyActivity.class);
        waitFor("SMS text", () -> !text(sms.getWindow().getDecorView(), R.id.txt1).isEmpty());
        // First tap; pollAfterSent taps btn_have_send a second time before the ticks.
        click(sms, R.id.btn_have_send);
        pollAfterSent(sms, 4);
        waitForToast("尚未收到您的短信，请稍后再试");
        // Clears the recorded toasts so the count below only sees what follows the ended round.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // Nine more seconds cover three poll intervals; no toast means the second tap started no
        // extra poll loop.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** ResetPassWordActivity for member 2001, as its password login opens it. */
    private static ResetPassWordActivity resetScreen() {
        LoginWithPwdActivity password = find("zhangsan");
        // txt_forget_info opens the reset screen for the account found.
        click(password, R.id.txt_forget_info);
        ResetPassWordActivity reset = waitForNext(password, ResetPassWordActivity.class);
        // The reset ways load asynchronously, so callers wait until the list has an adapter before
        // reading rows.
        waitFor("reset ways", () -> ((ListView) reset.findViewById(R.id.lv_find_pwd_way)).getAdapter() != null);
        return reset;
    }

    @Test
    public void resetBySmsSetsThePasswordTheNextLoginNeeds() {
        ResetPassWordActivity reset = resetScreen();
        ListView ways = (ListView) reset.findViewById(R.id.lv_find_pwd_way);
        // Row 1 is the SMS way, naming the account's mobile; row 0 is the email way used by the
        // next test.
        assertEquals("用 13800000001 手机号发送短信验证码", text(ways.getAdapter().getView(1, null, ways), R.id.tv_name));
        tapRow(reset, R.id.lv_find_pwd_way, 1);
        click(reset, R.id.txt_login);
        SendMessageForNewPassWordActivity sms = waitForNext(reset, SendMessageForNewPassWordActivity.class);
        smsArrives(sms);
        pollAfterSent(sms, 1);
        SetNewPassWordActivity newPassword = waitForNext(sms, SetNewPassWordActivity.class);
        type(newPassword, R.id.et_nowPwd1, "abc123");
        type(newPassword, R.id.et_nowPwd2, "abc124");
        click(newPassword, R.id.btn_login);
        // Two different entries are refused by a toast before any request, then the second field
        // is corrected.
        waitForToast("两次输入密码不一致");
        type(newPassword, R.id.et_nowPwd2, "abc123");
        shadowOf(Looper.getMainLooper()).idle();
        click(newPassword, R.id.btn_login);
        waitForNext(newPassword, MainActivity.class);

        LoginWithPwdActivity again = find("zhangsan");
        // The old password is refused after the reset and only the new one logs in.
        logIn(again, "123456");
        waitForToast("账号或密码错误");
        logIn(again, "abc123");
        waitForNext(again, MainActivity.class);
    }

    @Test
    public void resetByEmailSendsTheMailThenReturnsToLogin() {
        ResetPassWordActivity reset = resetScreen();
        click(reset, R.id.txt_login);
        // Submitting with no reset way chosen is refused by a toast.
        waitForToast("请选择重置方式");
        tapRow(reset, R.id.lv_find_pwd_way, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(reset, R.id.txt_login);
        EmailResetPwdReturnActivity sent = waitForNext(reset, EmailResetPwdReturnActivity.class);
        // The first ResetMails row records the mail sent to the member's email address.
        assertEquals("zhangsan@example.com", backend.store.table("ResetMails").get(0).getAsJsonObject().get("Email").getAsString());
        click(sent, R.id.btn_login);
        waitForNext(sent, LoginActivity.class);
    }

    @Test
    public void registerBySmsCreatesALoggedInMember() {
        LoginActivity login = loginScreen();
        type(login, R.id.txt_real_name, "13900000009");
        // btn_right_txt starts registration for the typed mobile instead of a lookup.
        click(login, R.id.btn_right_txt);
        SendMessageForRegisterActivity sms = waitForNext(login, SendMessageForRegisterActivity.class);
        // the first ticket has lapsed: its reply ends the round, the next round offers a new SMS
        waitFor("SMS text", () -> !text(sms.getWindow().getDecorView(), R.id.txt1).isEmpty());
        String first = text(sms.getWindow().getDecorView(), R.id.txt1);
        // Marking the first ticket Used makes the backend answer that it has lapsed.
        backend.store.find("SmsTickets", "Content", first).addProperty("Used", true);
        pollAfterSent(sms, 1);
        waitForToast("验证凭据已失效，请重新发送短信");
        // After the lapsed round ends, the next round offers a new SMS in an AlertDialog.
        pollAfterSent(sms, 1);
        waitFor("resend offered", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getChildAt(0).performClick();
        // The dialog's first button requests a fresh ticket, so the SMS text changes from the
        // first one.
        waitFor("new SMS text", () -> !text(sms.getWindow().getDecorView(), R.id.txt1).equals(first));
        smsArrives(sms);
        pollAfterSent(sms, 1);
        WriteAccountInfoActivity account = waitForNext(sms, WriteAccountInfoActivity.class);
        type(account, R.id.txt_name, "lisi");
        type(account, R.id.txt_pwd1, "lisi88");
        click(account, R.id.btn_login);
        // An empty confirmation field is refused by a toast, then filled with the same password.
        waitForToast("输入不能为空");
        type(account, R.id.txt_pwd2, "lisi88");
        shadowOf(Looper.getMainLooper()).idle();
        click(account, R.id.btn_login);
        waitForNext(account, MainActivity.class);
        // The new member is stored with the typed name as its UniqueId and the registered mobile.
        JsonObject member = backend.store.find("Members", "UniqueId", "lisi");
        assertEquals("13900000009", member.get("Mobile").getAsString());
        // The session's guid is the new member's Id, so registration also logs the member in.
        assertEquals(member.get("Id").getAsString(), Constant.guid);
    }

    @Test
    public void weixinAndAlipayAskToInstallTheirApps() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_weixin_login);
        // With neither package installed in the shadow package manager, each tap only shows a
        // toast.
        waitForToast("请先安装微信!");
        click(login, R.id.tv_alipay_login);
        waitForToast("请先安装支付宝!");
        // Neither tap starts an activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void alipayLoginGetsTheSignedRequestToAlipayAndShowsItsRefusal() {
        LoginActivity login = loginScreen();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registering the package in the shadow package manager makes the install check pass.
        shadowOf(login.getPackageManager()).installPackage(alipay);
        click(login, R.id.tv_alipay_login);
        // the Alipay SDK's auth task can't reach Alipay from here: it answers 4000 (系统繁忙)
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog().isShowing()
                && "支付宝登录失败".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tipTextView)));
        // The refusal is shown in a dialog and no activity is started.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void thirdPartyLoginsSayWhenTheServerCantBeReached() {
        LoginActivity login = loginScreen();
        // Installs both apps so neither tap stops at the install check.
        for (String app : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app;
            shadowOf(login.getPackageManager()).installPackage(installed);
        }
        // Stopping the backend makes the server-side step of both logins fail.
        backend.stop();
        click(login, R.id.tv_alipay_login);
        waitFor("the Alipay failure", () -> "支付宝登录失败".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tipTextView)));
        // Closes the Alipay dialog before starting the WeChat attempt.
        ShadowDialog.getLatestDialog().dismiss();
        click(login, R.id.tv_weixin_login);
        // WeChat answers with the code of the login the user allowed
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("_wxapi_sendauth_resp_token", "wx-code-1")).setup();
        // The WeChat code is sent to the unreachable server, so the failure dialog carries its own
        // message, unlike Alipay's.
        waitFor("the WeChat failure", () -> ShadowDialog.getLatestDialog().isShowing()
                && "登录失败".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tipTextView)));
    }

    @Test
    public void unlinkedWeixinIdIsBoundAfterPasswordLogin() {
        // The ThirdTickets row's Id is the code BuildAccountActivity receives below, and the row
        // carries the OpenId that the binding must record.
        JsonObject ticket = new JsonObject();
        ticket.addProperty("Id", "wx-1001");
        ticket.addProperty("Type", "wx");
        ticket.addProperty("OpenId", "wx-open-1");
        backend.store.table("ThirdTickets").add(ticket);
        // This static field tells the flow which third-party id is being linked; it is set before
        // the activity is built.
        LoginActivity.mOtherAccountType = VerifyType.WEIXIN_OPEN_ID;
        BuildAccountActivity build = Robolectric.buildActivity(BuildAccountActivity.class,
                new Intent().putExtra("code", "wx-1001")).setup().get();
        type(build, R.id.txt_phone, "13900000000");
        click(build, R.id.btn_submit);
        // A mobile without a member account is refused by a toast.
        waitForToast("该手机号没有会员账号");
        type(build, R.id.txt_phone, "13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        click(build, R.id.btn_submit);
        ThirdAccountListActivity accounts = waitForNext(build, ThirdAccountListActivity.class);
        // The mobile has two accounts, both offered for binding.
        assertEquals(2, ((ListView) accounts.findViewById(R.id.rv_subjects)).getAdapter().getCount());
        tapRow(accounts, R.id.rv_subjects, 0);
        LoginWithPwdActivity password = waitForNext(accounts, LoginWithPwdActivity.class);
        logIn(password, "123456");
        waitForNext(password, MainActivity.class);
        // The binding is stored after the login completes, so the test waits for it rather than
        // checking right after MainActivity opens.
        waitFor("binding", () -> backend.store.table("ThirdBinds").size() == 1);
        JsonObject bind = backend.store.table("ThirdBinds").get(0).getAsJsonObject();
        assertEquals("wx-open-1", bind.get("OpenId").getAsString());
        assertEquals("2001", bind.get("MemberId").getAsString());
    }

    @Test
    public void pushedMessagesAreRebroadcastAndATappedOneOpensMemberHome() {
        Application app = RuntimeEnvironment.getApplication();
        MiPushMessage message = new MiPushMessage();
        message.setDescription("课程提醒");
        message.setContent("明天 9:00 瑜伽课");
        message.setNotified(true);
        // The arriving message is delivered as the SDK's MESSAGE_ARRIVED broadcast, limited to
        // this package.
        app.sendBroadcast(new Intent(PushMessageReceiver.MESSAGE_ARRIVED).setPackage(app.getPackageName()).putExtra("key_message", message));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the broadcast the test sent itself; index 1 is the app's relay with the
        // message content.
        Intent relayed = shadowOf(app).getBroadcastIntents().get(1);
        assertEquals("com.notyfiReceiver", relayed.getAction());
        assertEquals("明天 9:00 瑜伽课", relayed.getStringExtra("content"));
        // RECEIVE_MESSAGE stands for a tapped notification, which opens member home.
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName()).putExtra("key_message", message));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is started from a non-activity context, which Android requires to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
