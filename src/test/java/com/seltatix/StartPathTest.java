/*
 * Drives the app's first screens with Robolectric and checks the next started activity, toasts,
 * Constant fields and shared preferences. The splash routes by whether a session is saved, and its
 * language icon restarts it in the other language. Registration checks its fields before creating
 * an account, and login stores the session.
 */
package com.seltatix;

import android.os.Looper;
import android.view.View;

import com.seltatix.activity.HomeActivity;
import com.seltatix.activity.ShopLoginActivity;
import com.seltatix.activity.login.RegisterAccountActivity;
import com.seltatix.activity.login.SplashActivity;
import com.seltatix.utils.Constant;
import com.seltatix.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the splash screen, pool-staff sign-up and login.
 */
public class StartPathTest extends AppTestSupport {

    /**
     * Advances the main looper by exactly the splash delay, so whatever the splash schedules for
     * then has run before the test looks.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.splashDelay));
        return splash;
    }

    @Test
    public void withoutSessionSplashOffersRegisterAndLogin() {
        SplashActivity splash = launch();
        // With no saved guid or token, the splash starts nothing by itself and stays to offer
        // register and login.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.findViewById(R.id.tv_register).isShown());
        click(splash, R.id.tv_login);
        waitForNext(splash, ShopLoginActivity.class);
    }

    @Test
    public void savedSessionOpensHomeAndFinishesSplash() {
        // A saved guid and token count as a session: the splash opens HomeActivity, finishes
        // itself and copies the guid "7" into Constant.guid.
        SpUtils.put(RuntimeEnvironment.getApplication(), Constant.guidKey, "7");
        SpUtils.put(RuntimeEnvironment.getApplication(), Constant.tokenKey, "t");
        SplashActivity splash = launch();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("7", Constant.guid);
    }

    @Test
    public void languageIconFlipsBetweenEnglishAndChinese() {
        SplashActivity splash = launch();
        String english = text(splash.getWindow().getDecorView(), R.id.tv_login);
        click(splash, R.id.img_shift);
        // The icon starts a fresh SplashActivity. Building it from that intent shows tv_login in
        // the other language, and a second flip must bring back the first text.
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        String chinese = text(again.get().getWindow().getDecorView(), R.id.tv_login);
        assertTrue(!english.equals(chinese));
        click(again.get(), R.id.img_shift);
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class, shadowOf(again.get()).getNextStartedActivity()).setup().get();
        assertEquals(english, text(third.getWindow().getDecorView(), R.id.tv_login));
    }

    @Test
    public void registerChecksFieldsThenCreatesAccountThatCanLogIn() {
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        type(register, R.id.txt_real_name, "pool02");
        click(register, R.id.btn_submit);
        // Only a name is typed, so submit shows the empty-password toast. On this screen txt_phone
        // takes the password and txt_psw2 its repeat.
        waitForToast("密码不能为空");
        type(register, R.id.txt_phone, "secret1");
        type(register, R.id.txt_psw2, "secret2");
        click(register, R.id.btn_submit);
        // Different passwords give the mismatch toast. Once they match, the account is created,
        // the screen finishes, and the new account can log in at once.
        waitForToast("密码前后不一致");
        type(register, R.id.txt_psw2, "secret1");
        click(register, R.id.btn_submit);
        ShopLoginActivity login = waitForNext(register, ShopLoginActivity.class);
        assertTrue(register.isFinishing());
        logIn(login, "pool02", "secret1");
        waitForNext(login, HomeActivity.class);
    }

    @Test
    public void loginWithRightPasswordSavesSessionAndOpensHome() {
        ShopLoginActivity login = Robolectric.buildActivity(ShopLoginActivity.class).setup().get();
        logIn(login, "pool01", "wrong");
        waitForToast("用户名或密码错误");
        // A refused login must leave the token empty. The accepted one sets a non-empty token and
        // saves Constant.guid to shared preferences.
        assertEquals("", Constant.token);
        logIn(login, "pool01", "123456");
        waitForNext(login, HomeActivity.class);
        assertTrue(Constant.token.length() > 0);
        assertEquals(Constant.guid, SpUtils.get(login, Constant.guidKey, ""));
    }

    private static void logIn(ShopLoginActivity login, String name, String password) {
        type(login, R.id.txt_real_name, name);
        type(login, R.id.txt_phone, password);
        View submit = login.findViewById(R.id.btn_submit);
        // Runs pending main-looper tasks before the click, so it acts on the typed fields.
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
    }
}
