package com.seltatix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.seltatix.backend.Backend;
import com.seltatix.mvp.util.RxBus;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in on this machine, with no saved session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        Constant.baseUrl = backend.baseUrl();
        Constant.ossEndpoint = backend.baseUrl();
        Constant.guid = "";
        Constant.token = "";
        Constant.clubId = "";
        // a fresh process per test: the event bus starts without the last test's listeners
        Field bus = RxBus.class.getDeclaredField("sInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // and FileProvider without the roots it cached from the last test's storage directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopBackend() throws InterruptedException {
        // ButterKnife re-enables clicks (a static flag) from a posted task: run it before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // an answer already on its way reaches this test's screens, not the next test's
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        // a loading dialog left up here would keep the next test's from showing
        AndroidTools.dismissLoading(null);
    }

    /**
     * The session a member login leaves behind, for the seed's member "2001" (zhangsan / 123456):
     * for tests of screens that a logged-in member reaches.
     */
    protected void asMember() {
        Constant.guid = "2001";
        Constant.token = backend.store.openSession("2001");
        Constant.dbName = "unfit_20001";
        Constant.clubId = "C01";
    }

    /** Lets the main looper and the app's background requests run until the condition holds. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity that from started, created and shown as the system would. */
    public static <T extends Activity> T waitForNext(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " started", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
