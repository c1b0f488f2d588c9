/*
 * Checks the member home and the screens it reaches under Robolectric. Each home tile and button
 * must start the expected screen with no extras. The scanner is tested for its camera permission
 * and its shop check. The identity QR code is decoded with ZXing and compared with the code the
 * backend store issued. The business and task lists are hosted in a plain FragmentActivity, sorted
 * by header taps and narrowed through their filter panels. The helpers share the list id
 * rv_subjects and the filter ids, and they read pickers and action lists through ShadowDialog's
 * latest dialog, so each pick must follow the tap that opened it.
 */
package com.seltatix;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.entrance.ClubCardEntranceActivity;
import com.seltatix.activity.group.ClubByMemberActivity;
import com.seltatix.activity.main.CaptureActivity;
import com.seltatix.activity.main.ClassCardListActivity;
import com.seltatix.activity.main.MemberShipCardListActivity;
import com.seltatix.activity.main.OrderListActivity;
import com.seltatix.activity.main.ProductOrderActivity;
import com.seltatix.activity.main.ServiceTreatyActivity;
import com.seltatix.activity.main.SubjectListActivity;
import com.seltatix.activity.privateclass.PrivateClassCardActivity;
import com.seltatix.fragment.homefragment.MyBusinessFragment;
import com.seltatix.fragment.homefragment.TaskFragment;
import com.seltatix.mvp.view.activity.identifyCodeActivity;
import com.seltatix.utils.Constant;
import com.seltatix.view.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member home's screens: home grid and buttons, the scanner, identity code, my business and
 * task lists with their sort headers and filter panels.
 */
public class MemberHomeTest extends AppTestSupport {

    /** The fragment shown in a plain host activity, as the member home hosts its tabs. */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when host() returns;
        // android.R.id.content is the activity's root content frame.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The row the list shows at the position. */
    private static View row(FragmentActivity host, int position) {
        ListView list = (ListView) host.findViewById(R.id.rv_subjects);
        // A fresh adapter view, so positions beyond the laid-out rows can be read too.
        return list.getAdapter().getView(position, null, list);
    }

    /** The names in the list's rows, once the list holds count rows. */
    private static List<String> names(FragmentActivity host, int count) {
        ListView list = (ListView) host.findViewById(R.id.rv_subjects);
        // Only the adapter count is awaited, because names are read from adapter-built rows and
        // need no layout.
        waitFor(count + " rows", () -> list.getAdapter().getCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(text(row(host, i), R.id.tv_subject_name));
        }
        return names;
    }

    /** The shown QR code's text, read as the drawn (not photographed) code it is, or null while none is shown. */
    private static String qrText(identifyCodeActivity activity) throws FormatException, ChecksumException, NotFoundException {
        ImageView qr = (ImageView) activity.findViewById(R.id.img_qcode);
        // Returning null while no drawable is set lets waitFor poll until the code arrives.
        if (qr.getDrawable() == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // One ARGB int per pixel, row by row, as RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only an unskewed code, which suits a
        // rendered bitmap; decode throws NotFoundException when no code can be read.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    private String issuedCode() {
        // The code the backend store holds for member 2001; the shown QR code must carry exactly
        // this text.
        return backend.store.find("MemberCodes", "MemberId", "2001").get("Code").getAsString();
    }

    private static void openFilter(FragmentActivity host) {
        click(host, R.id.fl_filter);
        // Both are needed: the panel turns visible before its chip grid may exist.
        waitFor("filter panel", () -> host.findViewById(R.id.fl_content).getVisibility() == View.VISIBLE
                && host.findViewById(R.id.gv_follow_state) != null);
    }

    /** Ticks the chip with this label in the open filter panel. */
    private static void tickChip(FragmentActivity host, String label) {
        ViewGroup chips = (ViewGroup) host.findViewById(R.id.gv_follow_state);
        waitFor("chips laid out", () -> chips.getChildCount() > 0);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i).findViewById(R.id.cb_name);
            // Matches the chip's full label text, and only the first match is ticked.
            if (label.equals(chip.getText().toString())) {
                chip.performClick();
                return;
            }
        }
        // A label with no chip fails here instead of silently filtering nothing.
        throw new AssertionError("no chip " + label);
    }

    /** Picks the item at index in the wheel dialog that the tap opened, and confirms. */
    private static void pickWheel(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_view)).setSeletion(index);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /** Drags the upper thumb of the range bar to the value. */
    private static void dragMaxTo(View bar, int value) {
        // The thumb is taken to sit 10 dp in from each end, so the usable track is the width less
        // two radii.
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The upper thumb starts at the right end, width minus radius.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - radius, y, 0));
        // A value out of 100 maps onto the track; for a 300 px bar at density 1, radius is 10 and
        // value 10 gives x = 10 + 280 × 10 / 100 = 38.
        float x = radius + (bar.getWidth() - 2 * radius) * value / 100;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The screen the last tap opened, with no extras. */
    private static void opened(FragmentActivity host, Class<?> screen) {
        // lets the tap handlers settle (ButterKnife takes a second tap only after that)
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Every screen opened from the home is started without extras.
        assertNull(next.getExtras());
    }

    @Test
    public void homeShortcutsAndButtonsOpenTheirScreens() {
        asMember();
        // the member's home, as the logins open it: its first tab is the home grid
        FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) host.findViewById(R.id.gv_function);
        // Tile labels come from the home_function array, in the same order as the expected
        // screens.
        String[] names = host.getResources().getStringArray(R.array.home_function);
        Class<?>[] screens = {ClubByMemberActivity.class, PrivateClassCardActivity.class, OrderListActivity.class,
                SubjectListActivity.class, MemberShipCardListActivity.class, ClassCardListActivity.class,
                ServiceTreatyActivity.class, ProductOrderActivity.class};
        // Exactly eight tiles, one per expected screen.
        assertEquals(screens.length, grid.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], text(tile, R.id.tv_name));
            // Each tap is checked before the next, because opened() takes only the newest started
            // intent.
            grid.performItemClick(tile, i, i);
            opened(host, screens[i]);
        }

        click(host, R.id.ll_exit);
        opened(host, CaptureActivity.class);
        click(host, R.id.ll_visit_register);
        opened(host, identifyCodeActivity.class);
        // ll_my_subject opens a dialog first; the dialog's own ll_my_subject opens the entrance
        // screen.
        click(host, R.id.ll_my_subject);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_my_subject).performClick();
        opened(host, ClubCardEntranceActivity.class);

        // The banner's first child is its ViewPager, expected to hold two image pages.
        ViewPager banner = (ViewPager) ((ViewGroup) host.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertTrue(banner.getChildAt(0) instanceof ImageView);
    }

    @Test
    public void scanFromTheHomeAsksForAShopFirst() {
        asMember();
        // An empty shop name makes the scanner ask for a shop in its title and refuse a code.
        Constant.shopName = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.ll_exit);
        CaptureActivity capture = waitForNext(home, CaptureActivity.class);
        assertEquals("请选择门店", text(capture.getWindow().getDecorView(), R.id.tv_title));
        // a code as the scanner hands it over after a frame
        capture.handleResult(new Result("HC-7F3A-0001", null, null, BarcodeFormat.QR_CODE));
        // The refusal is an alert dialog, not a toast.
        assertEquals("请先选择门店", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void scanStartsTheCameraOnceGrantedAndPointsToSettingsWhenRefusedForGood() {
        asMember();
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.ll_exit);
        CaptureActivity capture = waitForNext(home, CaptureActivity.class);
        // The scanner view inside content_layout gains children only when its camera preview is
        // added.
        ViewGroup scanner = (ViewGroup) ((ViewGroup) capture.findViewById(R.id.content_layout)).getChildAt(0);
        PermissionsRequest asked = shadowOf(capture).getLastRequestedPermission();
        // Before the first answer no rationale alert is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The result is replayed by hand with the request's own code and permissions.
        capture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // the camera's preview, which the scanner lays out once its camera is open
        waitFor("the camera started", () -> scanner.getChildCount() > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // refused with "never ask again": the system then gives no rationale
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(home, R.id.ll_exit);
        CaptureActivity refused = waitForNext(home, CaptureActivity.class);
        PermissionsRequest again = shadowOf(refused).getLastRequestedPermission();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        refused.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // A permanent refusal leads to an alert telling the user to enable the camera permission
        // and try again.
        assertEquals("摄像头权限被关闭，请开启权限后重试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void identityCodeShowsTheIssuedCodeAndRefreshesIt() throws Exception {
        asMember();
        // The screen is built from an explicit intent aimed at itself, while the expired-session
        // test builds it with no intent.
        identifyCodeActivity screen = Robolectric.buildActivity(identifyCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), identifyCodeActivity.class)).setup().get();
        waitFor("QR code", () -> qrText(screen) != null);
        String first = issuedCode();
        assertEquals(first, qrText(screen));
        // The issued code begins with the member id 2001 and a # separator.
        assertTrue(first.startsWith("M2001#"));

        // textView2 asks for a new code; the shown code must change to match the store's new code.
        click(screen, R.id.textView2);
        waitFor("new QR code", () -> !first.equals(qrText(screen)));
        assertEquals(issuedCode(), qrText(screen));
        // The store holds a code different from the first one.
        assertNotEquals(first, issuedCode());
    }

    @Test
    public void identityCodeWithAnExpiredSessionShowsNoCode() throws Exception {
        asMember();
        // An expired token is expected to get no code from the server.
        Constant.token = "expired";
        identifyCodeActivity screen = Robolectric.buildActivity(identifyCodeActivity.class).setup().get();
        // A fixed 1.5 second wall-clock wait stands in for an answer that never draws anything.
        long end = System.currentTimeMillis() + 1500;
        waitFor("the answer", () -> System.currentTimeMillis() > end);
        assertNull(qrText(screen));
        // No code was stored for the member either.
        assertNull(backend.store.find("MemberCodes", "MemberId", "2001"));
    }

    @Test
    public void businessListSortsByTheHeadersAndFlipsOnASecondTap() {
        asMember();
        FragmentActivity host = host(new MyBusinessFragment());
        // newest distribution first; the other staff member's subject is not listed
        assertEquals(Arrays.asList("赵强", "王芳", "周杰", "李明", "孙丽"), names(host, 5));
        assertEquals("目标：游泳入门", text(row(host, 0), R.id.tv_target));

        // Tapping the distribution header reverses the order to oldest first.
        click(host, R.id.fsl_distribute_time);
        waitFor("oldest distribution first", () -> names(host, 5).get(0).equals("孙丽"));
        click(host, R.id.fsl_contact_time);
        // The contact-time header sorts by latest contact.
        waitFor("latest contact first", () -> names(host, 5).equals(Arrays.asList("李明", "王芳", "孙丽", "赵强", "周杰")));

        // no Alipay here: the fitness circle can't open
        click(host, R.id.txt_come_fit_circle);
        waitForToast("请先安装支付宝!");
    }

    @Test
    public void businessFilterAppliesStatusBirthdayAndContactRangeAndResets() {
        asMember();
        FragmentActivity host = host(new MyBusinessFragment());
        names(host, 5);
        openFilter(host);
        // Narrows the list to subjects whose status chip reads 审核通过.
        tickChip(host, "审核通过");

        // a day needs a month first
        click(host, R.id.rl_day);
        // Tapping the day before any month is picked only shows this toast.
        waitForToast("请选择月份");
        click(host, R.id.rl_month);
        pickWheel(3);
        click(host, R.id.rl_day);
        // Month index 3 and day index 7 are picked; the day label reads 7 followed by two spaces
        // and 日.
        pickWheel(7);
        assertEquals("7  日", text(host.getWindow().getDecorView(), R.id.tv_day));
        click(host, R.id.tv_confirm);
        waitFor("only the approved subject born on 7 March", () -> names(host, 1).equals(Arrays.asList("李明")));
        // Confirming closes the panel as well as applying the filter.
        assertEquals(View.GONE, host.findViewById(R.id.fl_content).getVisibility());

        openFilter(host);
        click(host, R.id.tv_reset);
        // Reset brings back all five subjects.
        names(host, 5);

        openFilter(host);
        // Moving the upper bound of the last-contact range to 10 keeps only subjects contacted
        // within 10 days.
        dragMaxTo(host.findViewById(R.id.rsb_last_contact), 10);
        click(host, R.id.tv_confirm);
        waitFor("contacted within 10 days", () -> names(host, 2).equals(Arrays.asList("王芳", "李明")));
    }

    @Test
    public void taskListSortsFiltersByFollowStateAndOffersActionsOnLongPress() {
        asMember();
        FragmentActivity host = host(new TaskFragment());
        // Four tasks are listed; row 0 carries the status 已邀约.
        assertEquals(Arrays.asList("赵强", "王芳", "李明", "孙丽"), names(host, 4));
        assertEquals("已邀约", text(row(host, 0), R.id.tv_subject_status));

        click(host, R.id.fsl_distribute_time);
        waitFor("oldest distribution first", () -> names(host, 4).equals(Arrays.asList("孙丽", "李明", "王芳", "赵强")));

        openFilter(host);
        click(host, R.id.rl_day);
        // The day picker needs a month here too.
        waitForToast("请选择月份");
        tickChip(host, "待跟进");
        click(host, R.id.tv_confirm);
        // Only the task with follow state 待跟进 remains.
        waitFor("the task still to follow", () -> names(host, 1).equals(Arrays.asList("王芳")));

        ListView list = (ListView) host.findViewById(R.id.rv_subjects);
        // The long-press listener is called directly, with row 0's view and position.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions.isShowing());
        ViewGroup items = (ViewGroup) actions.findViewById(R.id.view_alertdialog_layout_list);
        // The action dialog lists one item for each entry of Constant.TASK_ACTION_ITEMS, in the
        // same order.
        assertEquals(Constant.TASK_ACTION_ITEMS.length, items.getChildCount());
        assertEquals(Constant.TASK_ACTION_ITEMS[0], ((TextView) items.getChildAt(0)).getText().toString());
    }
}
