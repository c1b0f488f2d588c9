/*
 * Drives the pool staff's screens end to end under Robolectric, checking them against the
 * in-memory backend that the test base exposes as backend.store. Each test signs in through
 * home(), reaches a screen by clicking views and waiting on conditions, then asserts on the text
 * shown and on rows in backend.store. shopList, tapRow and detail form the common path from the
 * home tab to a shop's detail screen. find and findText search view trees, including dialog and
 * popup trees, by type or label. pick and scan inject the results that the native map and the
 * camera scanner cannot produce on the JVM. Several tests also write static Constant fields before
 * driving the app.
 */
package com.seltatix;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.seltatix.activity.DataManagerDetailActivity;
import com.seltatix.activity.DataManagerListActivity;
import com.seltatix.activity.GetShopActivity;
import com.seltatix.activity.GetShopListActivity;
import com.seltatix.activity.HealthPromiseCardActivity;
import com.seltatix.activity.HomeActivity;
import com.seltatix.activity.MapActivity;
import com.seltatix.activity.ScanPromiseCardListActivity;
import com.seltatix.activity.ScanReturnSuccessActivity;
import com.seltatix.activity.ServiceOrderDetailActivity;
import com.seltatix.activity.ShopLoginActivity;
import com.seltatix.activity.UpdateDataActivity;
import com.seltatix.activity.UpdatePersonNumActivity;
import com.seltatix.activity.UpdateShopInfoActivity;
import com.seltatix.activity.main.CaptureActivity;
import com.seltatix.activity.main.LoadUrlActivity;
import com.seltatix.activity.main.SubjectDetailActivity;
import com.seltatix.bean.ShopInfiDetailBean;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pool staff's shop work from the shop list (details, editing, water data, visitor numbers),
 * claiming a shop, health cards and visitor scans, and the member's service contracts.
 */
public class PoolShopTest extends AppTestSupport {

    /** Lets a click's debounce reset run (ButterKnife keeps it in a static flag). */
    @After
    public void settle() {
        // Runs after every test so that the next test's first click is not swallowed by debounce
        // state left over from this one.
        waitFor("the last click settled", () -> true);
    }

    /**
     * Signs in with the given login id and the fixed password "123456", which also matches the
     * account row the health-card test inserts for pool02. Each call builds a fresh login screen,
     * so one test can sign in twice.
     */
    private HomeActivity home(String loginId) {
        ShopLoginActivity login = Robolectric.buildActivity(ShopLoginActivity.class).setup().get();
        type(login, R.id.txt_real_name, loginId);
        type(login, R.id.txt_phone, "123456");
        click(login, R.id.btn_submit);
        return waitForNext(login, HomeActivity.class);
    }

    /** The home tab's shop list once its rows (and footer) are laid out. */
    private static RecyclerView shopList(HomeActivity home, int rows) {
        // The list lives inside the tab-0 fragment, so the fragment has to be attached before
        // rv_subjects can be looked up.
        waitFor("shop tab", () -> home.getSupportFragmentManager().findFragmentByTag(TabBaseFragment.getTabTag(0)) != null);
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_subjects);
        // The count includes the trailing footer row: three rows for pool01 are two shops plus the
        // footer, and one row is the footer alone. Requiring a laid-out child also keeps callers
        // from touching rows before layout.
        waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    private static void tapRow(RecyclerView list, int position) {
        // The row is scrolled into view first because only attached rows have a view holder whose
        // coordinates can be touched.
        list.scrollToPosition(position);
        waitFor("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the RecyclerView, so the centre is already in the
        // list's own coordinates, which is where the events are dispatched.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 10 ms after the down at the same point, so it reads as a short tap
        // and not as a drag or long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private ServiceOrderDetailActivity detail(HomeActivity home) {
        // Opens the first shop of pool01's three-row list.
        tapRow(shopList(home, 3), 0);
        ServiceOrderDetailActivity detail = waitForNext(home, ServiceOrderDetailActivity.class);
        // The details load after the screen opens, so the test waits for the shop name to arrive
        // before any caller reads fields.
        waitFor("shop details", () -> text(detail.getWindow().getDecorView(), R.id.txt3_value2).equals("西湖游泳馆"));
        return detail;
    }

    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Searches depth first in pre-order, testing the root itself before its children, and returns
     * the first match or null when nothing matches.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text of a shown dialog (GroupDialog items, AlertView buttons). */
    private static void tapInDialog(Dialog dialog, String label) {
        // findText returns null for a missing label, so a wrong label fails the test with a
        // NullPointerException on the click.
        View found = findText(dialog.getWindow().getDecorView(), label);
        found.performClick();
    }

    private static View findText(View root, String label) {
        // Only an exact match of the whole text counts; the search order is the same pre-order as
        // find.
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String daysAgo(int days) {
        // The long literal keeps the product in long arithmetic. For example, days = 3 subtracts
        // 259,200,000 ms, whereas an int product would overflow from 25 days on (2,160,000,000).
        // The result is formatted in local time.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    @Test
    public void shopDetailOpensFromTheShopList() {
        HomeActivity home = home("pool01");
        RecyclerView list = shopList(home, 3);
        // the footer row has no shop behind it
        tapRow(list, 2);
        // Lets the footer tap be processed before checking that it started nothing.
        waitFor("taps handled", () -> true);
        assertNull(shadowOf(home).getNextStartedActivity());

        ServiceOrderDetailActivity detail = detail(home);
        assertEquals("SW1001", detail.getIntent().getStringExtra("CardId"));
        assertEquals("正常", shown(detail, R.id.txt3_value3));
        // The detail screen formats counts and volumes as the number, two spaces and a unit.
        assertEquals("200  人", shown(detail, R.id.txt3_value4));
        assertEquals("2500.00  立方米", shown(detail, R.id.txt3_value6));
        assertEquals(2, ((ListView) detail.findViewById(R.id.lv_session)).getAdapter().getCount());

        // The subject link passes the same shop id on, now under the SubjectId extra.
        click(detail, R.id.rl_subject);
        Intent subject = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("SW1001", subject.getStringExtra("SubjectId"));
    }

    @Test
    public void editedShopInfoIsSavedAndTheDetailShowsIt() {
        ServiceOrderDetailActivity detail = detail(home("pool01"));
        click(detail, R.id.btn_right_txt);
        UpdateShopInfoActivity edit = waitForNext(detail, UpdateShopInfoActivity.class);
        // a blank number is refused with a toast, not a crash
        type(edit, R.id.txt_swimming_num, "");
        click(edit, R.id.btn_submit);
        waitForToast("请输入整数");
        // Without this pause the next click would fall inside the debounce window and be ignored.
        waitFor("click debounce", () -> true);
        type(edit, R.id.txt_swimming_num, "180");
        type(edit, R.id.txt3_value2, "周一闭馆");
        // The status chooser is a popup window, so the option is found in the app's latest popup
        // rather than in a dialog.
        click(edit, R.id.txt3_value1);
        // the status picked by its label
        findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "暂停营业").performClick();
        waitFor("click debounce", () -> true);

        // a new session without its times is refused
        click(edit, R.id.btn_add);
        waitFor("click debounce", () -> true);
        click(edit, R.id.btn_submit);
        waitForToast("时间不能为空");
        ListView sessions = (ListView) edit.findViewById(R.id.lv_session);
        waitFor("three sessions", () -> sessions.getChildCount() == 3);
        // Each of the new row's two time fields opens an AlertDialog holding a TimePicker; the
        // start is set to 19:00 and the end to 21:00, then confirmed.
        for (int id : new int[]{R.id.txt1_v1, R.id.txt1_v2}) {
            sessions.getChildAt(2).findViewById(id).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            TimePicker time = find(picker.getWindow().getDecorView(), TimePicker.class);
            // TimePicker.setHour and setMinute need API 23 or later.
            time.setHour(id == R.id.txt1_v1 ? 19 : 21);
            time.setMinute(0);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitFor("click debounce", () -> true);
        click(edit, R.id.btn_submit);
        waitForToast("提交成功");
        assertTrue(edit.isFinishing());
        // Saving closes the editor, and the detail reloads from the backend; its new visitor count
        // is the sign that the reload finished.
        waitFor("reloaded details", () -> shown(detail, R.id.txt3_value4).equals("180  人"));
        // The detail shows its own status wording, which differs from the option label picked in
        // the popup.
        assertEquals("停业", shown(detail, R.id.txt3_value3));
        assertEquals("周一闭馆", shown(detail, R.id.txt_describle));
        ListView shown = (ListView) detail.findViewById(R.id.lv_session);
        assertEquals(3, shown.getAdapter().getCount());
        assertEquals("21:00", ((ShopInfiDetailBean.ScheduleEntity) shown.getAdapter().getItem(2)).getEndTime());
    }

    /** Confirms the map's point and hands it back to the edit screen. */
    private static LatLng pick(UpdateShopInfoActivity edit, LatLng movedTo) {
        click(edit, R.id.txt_location);
        MapActivity map = waitForNext(edit, MapActivity.class);
        if (movedTo != null) {
            // the map draws natively, which the JVM can't: tell it the camera moved, as the library does
            map.onCameraChangeFinish(new CameraPosition(movedTo, 16, 0, 0));
        }
        findText(map.getWindow().getDecorView(), "确定").performClick();
        // The map must finish with result code 1000. That same code is handed to the edit screen's
        // result callback together with the map's own starting intent.
        assertEquals(1000, shadowOf(map).getResultCode());
        shadowOf(edit).receiveResult(map.getIntent(), 1000, shadowOf(map).getResultIntent());
        // With movedTo null, this is the point the map opened at.
        return shadowOf(map).getResultIntent().getParcelableExtra("point");
    }

    @Test
    public void mapPickStartsAtTheShopAndReturnsThePointMovedTo() {
        // Coarse location is granted up front so the map screen's permission check passes without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ServiceOrderDetailActivity detail = detail(home("pool01"));
        click(detail, R.id.btn_right_txt);
        UpdateShopInfoActivity edit = waitForNext(detail, UpdateShopInfoActivity.class);
        // Left alone, the map returns the shop's stored coordinates.
        assertEquals(new LatLng(30.2741, 120.1551), pick(edit, null));
        pick(edit, new LatLng(30.2802, 120.1633));
        // The label rounds to two decimals and puts longitude first: 120.1633 shows as 120.16 and
        // 30.2802 as 30.28.
        assertEquals("(经度： 120.16 ,纬度： 30.28 )", shown(edit, R.id.txt_location));
        click(edit, R.id.btn_submit);
        waitForToast("提交成功");
        // The backend keeps the full four decimals, not the rounded label.
        assertEquals("30.2802", backend.store.find("Shops", "ShopId", "SW1001").get("Latitude").getAsString());
    }

    @Test
    public void waterDataIsAddedAndFoundInTheRecords() {
        ServiceOrderDetailActivity detail = detail(home("pool01"));
        click(detail, R.id.ll_change);
        UpdateDataActivity data = waitForNext(detail, UpdateDataActivity.class);
        type(data, R.id.txt_swimming_num, "27.5");
        type(data, R.id.txt_ph_num, "7.2");
        type(data, R.id.txt_cl_num, "5.5");
        type(data, R.id.txt_cl2_num, "0.6");
        type(data, R.id.txt_clock_num, "1550");
        // no meter-reading time picked yet
        click(data, R.id.btn_submit);
        waitForToast("请选择抄表时间");
        click(data, R.id.txt_copy_time);
        // Confirming the time dialog unchanged accepts its preset time, which is enough to fill
        // the field.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the picked time", () -> !shown(data, R.id.txt_copy_time).isEmpty());
        click(data, R.id.btn_submit);
        waitForToast("上传成功");
        assertTrue(data.isFinishing());

        click(detail, R.id.ll_data_manager);
        DataManagerListActivity records = waitForNext(detail, DataManagerListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.rv_subjects);
        // The shop starts with two records from today. The new upload makes three and gets the
        // next number, 200006, so it is listed first.
        waitFor("today's three records, the new one first", () -> list.getAdapter().getCount() == 3 && list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.txt_v4).equals("200006"));
        assertEquals("状态：合格", text(list.getChildAt(0), R.id.txt_v3));
        list.performItemClick(list.getChildAt(0), 0, 0);
        DataManagerDetailActivity record = waitForNext(records, DataManagerDetailActivity.class);
        waitFor("record", () -> shown(record, R.id.txt3_value3).equals("27.5℃"));
        assertEquals("正常", shown(record, R.id.txt2_value2));
        // The typed reading "1550" comes back as a number and is shown with one decimal and the
        // unit.
        assertEquals("1550.0吨(m³)", shown(record, R.id.txt3_value7));
    }

    @Test
    public void recordsAreListedForTheChosenWindow() {
        ServiceOrderDetailActivity detail = detail(home("pool01"));
        click(detail, R.id.ll_data_manager);
        DataManagerListActivity records = waitForNext(detail, DataManagerListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.rv_subjects);
        ListView options = (ListView) records.findViewById(R.id.lv_select_condition);
        // the shop's records: two of today's, one 3, one 10 and one 20 days old
        waitFor("today's records", () -> list.getAdapter().getCount() == 2);
        // Option positions 1 to 3 each widen the window by one older record, so the expected
        // counts are 3, 4 and 5: today's two plus the 3-, 10- and 20-day-old records in turn.
        for (int window = 1; window <= 3; window++) {
            int count = window + 2;
            waitFor("click debounce", () -> true);
            click(records, R.id.fsl_send_status);
            // The item is chosen by position only, so no row view is passed.
            options.performItemClick(null, window, window);
            waitFor(count + " records", () -> list.getAdapter().getCount() == count);
        }
    }

    @Test
    public void voidedRecordLeavesTheList() {
        ServiceOrderDetailActivity detail = detail(home("pool01"));
        click(detail, R.id.ll_data_manager);
        DataManagerListActivity records = waitForNext(detail, DataManagerListActivity.class);
        ListView list = (ListView) records.findViewById(R.id.rv_subjects);
        waitFor("two records", () -> list.getAdapter().getCount() == 2 && list.getChildCount() > 0);
        // The newest of today's two records is first.
        assertEquals("200002", text(list.getChildAt(0), R.id.txt_v4));
        list.performItemClick(list.getChildAt(0), 0, 0);
        DataManagerDetailActivity record = waitForNext(records, DataManagerDetailActivity.class);
        waitFor("record", () -> shown(record, R.id.txt3_value3).equals("26.5℃"));
        click(record, R.id.btn_right_txt);
        waitForToast("已作废");
        // asked twice
        click(record, R.id.btn_right_txt);
        waitForToast("该记录已作废");

        // Calls the refresh callback directly in place of a pull gesture; after it, only the older
        // record remains.
        records.onBGARefreshLayoutBeginRefreshing(null);
        waitFor("one record left", () -> list.getAdapter().getCount() == 1 && list.getChildCount() > 0
                && text(list.getChildAt(0), R.id.txt_v4).equals("200001"));
    }

    @Test
    public void visitorNumberIsSet() {
        ServiceOrderDetailActivity detail = detail(home("pool01"));
        click(detail, R.id.ll_pay);
        UpdatePersonNumActivity number = waitForNext(detail, UpdatePersonNumActivity.class);
        // The screen's number field and submit button carry no ids used here, so they are found by
        // type and by label.
        EditText field = find(number.getWindow().getDecorView(), EditText.class);
        View submit = findText(number.getWindow().getDecorView(), "提交");
        // nothing typed
        submit.performClick();
        waitForToast("请输入正确的当前人数");
        field.setText("120");
        submit.performClick();
        waitForToast("更新成功");
        assertTrue(number.isFinishing());
        // The backend stores the count as a number.
        assertEquals(120, backend.store.find("Shops", "ShopId", "SW1001").get("CurrentNum").getAsInt());
    }

    /** The shop search, opened from the staff home and narrowed to the two shops named 湖滨. */
    private static GetShopListActivity searchHubin(HomeActivity home) {
        click(home, R.id.txt_get_shop);
        GetShopListActivity search = waitForNext(home, GetShopListActivity.class);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rv_subjects);
        // Six shops are listed before the query; the search is triggered through the keyboard's
        // search action, as the user would.
        waitFor("all shops", () -> found.getAdapter().getItemCount() == 6);
        EditText query = (EditText) search.findViewById(R.id.et_search);
        query.setText("湖滨");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("one shop", () -> found.getAdapter().getItemCount() == 2 && found.getChildCount() > 0);
        return search;
    }

    @Test
    public void shopIsSearchedAndClaimedWithThreePhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home("pool01");
        RecyclerView shops = shopList(home, 3);
        GetShopListActivity search = searchHubin(home);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rv_subjects);
        // The first match, SW1003, starts out unclaimed.
        assertEquals("立即认领", text(found.getChildAt(0), R.id.txt_state));
        tapRow(found, 0);
        GetShopActivity claim = waitForNext(search, GetShopActivity.class);
        assertEquals("SW1003", claim.getIntent().getStringExtra("Id"));

        // no shop name typed
        click(claim, R.id.btn_submit);
        waitForToast("所属门店不能为空");
        type(claim, R.id.txt_simple_name, "湖滨水上中心");
        type(claim, R.id.txt_phone_num, "0571-88001003");
        int slot = 0;
        // Fills the three picture slots in order. Each opens the source chooser, picks the camera
        // and receives the capture intent.
        for (int id : new int[]{R.id.rl_upload_yingye_pic, R.id.rl_upload_person_pic, R.id.rl_upload_person_pic_back}) {
            click(claim, id);
            tapInDialog(ShadowDialog.getLatestDialog(), "拍照");
            Intent camera = shadowOf(claim).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The app reads the photo back from the file its EXTRA_OUTPUT URI names, so a small 40
            // by 30 JPEG is written there under that URI's last path segment.
            try (FileOutputStream photo = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            }
            // A camera result carries no data intent, since the image is already in the output
            // file.
            shadowOf(claim).receiveResult(camera, Activity.RESULT_OK, null);
            // stored is an effectively final copy for the lambda. Waiting for the Uploads table to
            // reach 1, 2 and 3 makes each upload finish before the next slot is used.
            int stored = ++slot;
            waitFor("photo " + stored + " stored", () -> backend.store.table("Uploads").size() == stored);
        }
        click(claim, R.id.btn_submit);
        waitForToast("认领成功");
        assertTrue(claim.isFinishing());
        // The search list marks the row as claimed once the claim screen closes.
        waitFor("shown as claimed", () -> text(found.getChildAt(0), R.id.txt_state).equals("已被认领"));

        JsonObject saved = backend.store.find("ShopClaims", "ShopId", "SW1003");
        assertEquals("0571-88001003", saved.get("Phone").getAsString());
        // Each picture is saved as a URL under the backend's uploads/ path.
        assertTrue(saved.get("MerchantIdentityPhotoDown").getAsString().startsWith(backend.baseUrl() + "uploads/"));
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate) home.getSupportFragmentManager()
                .findFragmentByTag(TabBaseFragment.getTabTag(0))).onBGARefreshLayoutBeginRefreshing(null);
        // The home tab's fragment is refreshed through its refresh delegate; the claimed shop
        // brings the list from three rows to four.
        waitFor("the claimed shop in the staff's list", () -> shops.getAdapter().getItemCount() == 4);
    }

    @Test
    public void aSavedClaimFillsTheFormAndEachPhotoKeepsItsSlot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home("pool01");
        shopList(home, 3);
        // this staff's earlier claim of 湖滨, saved with its phone and two extra pictures
        JsonObject earlier = new JsonObject();
        earlier.addProperty("ShopId", "SW1003");
        // The earlier claim is keyed to Constant.guid so that it is found for the account that is
        // now signed in.
        earlier.addProperty("AccountId", Constant.guid);
        earlier.addProperty("Phone", "0571-88001000");
        // Comma-separated picture names, with the middle entry empty.
        earlier.addProperty("ExtendInfo", "a.jpg,,b.jpg");
        backend.store.table("ShopClaims").add(earlier);
        GetShopListActivity search = searchHubin(home);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.rv_subjects);
        // left before it is drawn: the saved claim comes back while the screen closes
        tapRow(found, 0);
        // A one-element array lets the lambda hand the started intent back out.
        Intent[] opened = new Intent[1];
        waitFor("claim screen", () -> (opened[0] = shadowOf(search).getNextStartedActivity()) != null);
        // The claim screen is built by hand from the started intent so that it can be closed 300
        // ms later, in real time, while its request for the saved claim is still out.
        ActivityController<GetShopActivity> left = Robolectric.buildActivity(GetShopActivity.class, opened[0]).create().start().resume();
        Thread.sleep(300);
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // a moment later, so the next tap is not a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(found, 0);
        GetShopActivity claim = waitForNext(search, GetShopActivity.class);
        // The reopened screen fills in the saved phone number.
        waitFor("saved phone", () -> "0571-88001000".equals(text(claim.getWindow().getDecorView(), R.id.txt_phone_num)));
        type(claim, R.id.txt_simple_name, "湖滨水上中心");

        // two gallery pictures, the second picked before the first is stored
        File picture = new File(claim.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int toasts = ShadowToast.shownToastCount();
        for (int id : new int[]{R.id.rl_upload_yingye_pic, R.id.rl_upload_person_pic}) {
            click(claim, id);
            tapInDialog(ShadowDialog.getLatestDialog(), "从相册里选择");
            Intent gallery = shadowOf(claim).getNextStartedActivityForResult().intent;
            // A gallery result carries the picked file's URI as its data.
            shadowOf(claim).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // Idling after each result starts the first store before the second picture is picked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each stored picture shows one toast, so two more toasts than the baseline mean both
        // stores finished.
        waitFor("both stored", () -> ShadowToast.shownToastCount() == toasts + 2);
        click(claim, R.id.btn_submit);
        // Still refused: the third slot is empty.
        waitForToast("请上传高危许可证");

        // a camera photo whose upload to storage fails leaves its slot empty
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening on it,
        // so an upload to that endpoint fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Constant.ossEndpoint = "http://127.0.0.1:" + closed;
        click(claim, R.id.rl_upload_person_pic_back);
        tapInDialog(ShadowDialog.getLatestDialog(), "拍照");
        Intent camera = shadowOf(claim).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream photo = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        shadowOf(claim).receiveResult(camera, Activity.RESULT_OK, null);
        waitForToast("上传失败");
        // After the failed upload the slot's add button shows again, meaning no picture was kept
        // in that slot.
        assertEquals(View.VISIBLE, claim.findViewById(R.id.img_btn_add3).getVisibility());
        click(claim, R.id.btn_submit);
        waitForToast("请上传高危许可证");
    }

    @Test
    public void healthCardScreenOpensTheCardGuide() {
        // a staff account without shops gets no record list
        JsonObject account = new JsonObject();
        // A second staff account that owns no shops.
        account.addProperty("Id", "7a0e0000-0000-4000-8000-000000000002");
        account.addProperty("AccoutId", "10002");
        account.addProperty("LoginId", "pool02");
        account.addProperty("Password", "123456");
        backend.store.table("ShopAccounts").add(account);
        HomeActivity empty = home("pool02");
        // With no shops, the footer is the only row.
        shopList(empty, 1);
        // the footer row alone shows before the answer too: wait for the answer's loading to end
        waitFor("no shops answered", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(empty, R.id.ll_visit_register);
        HealthPromiseCardActivity none = waitForNext(empty, HealthPromiseCardActivity.class);
        // Without shops, the record-list button stays hidden.
        assertEquals(View.GONE, none.findViewById(R.id.btn_right_txt).getVisibility());

        HomeActivity home = home("pool01");
        shopList(home, 3);
        click(home, R.id.ll_visit_register);
        HealthPromiseCardActivity card = waitForNext(home, HealthPromiseCardActivity.class);
        assertEquals("健康承诺卡", shown(card, R.id.tv_title));
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_right_txt).getVisibility());
        // The guide link opens the web screen with a fixed page.
        click(card, R.id.txt_see_guide);
        LoadUrlActivity guide = waitForNext(card, LoadUrlActivity.class);
        assertEquals("使用指南", shown(guide, R.id.tv_title));
        assertEquals("https://render.alipay-eco.com/p/q/swim/index.html",
                shadowOf((android.webkit.WebView) guide.findViewById(R.id.web_ads_internet)).getLastLoadedUrl());
    }

    @Test
    public void healthChecksAreListedForADateRange() {
        // Each entry gives the shop id, a name and the record's age in days. The age also builds
        // UniqueId and CardId, and the name doubles as the record Id.
        String[][] checks = {{"SW1001", "李四", "3"}, {"SW1001", "赵六", "10"}, {"SW1002", "钱七", "0"}};
        for (String[] check : checks) {
            JsonObject record = new JsonObject();
            record.addProperty("Id", check[1]);
            record.addProperty("UniqueId", "30000" + check[2]);
            record.addProperty("CardId", "HC" + check[2]);
            record.addProperty("Name", check[1]);
            record.addProperty("ShopId", check[0]);
            record.addProperty("ShopName", check[0]);
            record.addProperty("AddTime", daysAgo(Integer.parseInt(check[2])));
            backend.store.table("HealthCheckRecords").add(record);
        }
        HomeActivity home = home("pool01");
        shopList(home, 3);
        click(home, R.id.ll_visit_register);
        HealthPromiseCardActivity card = waitForNext(home, HealthPromiseCardActivity.class);
        click(card, R.id.btn_right_txt);
        ScanPromiseCardListActivity list = waitForNext(card, ScanPromiseCardListActivity.class);
        RecyclerView records = (RecyclerView) list.findViewById(R.id.rv_subjects);
        ListView options = (ListView) list.findViewById(R.id.lv_select_condition);
        // today: nothing at the first shop
        waitFor("the empty footer", () -> records.getChildCount() == 1
                && text(records.getChildAt(0), R.id.nomore_tx).equals(list.getString(R.string.txt_none)));

        click(list, R.id.fsl_send_status);
        // Each count includes the footer. Option 1 brings in the 3-day-old check (count 2), and
        // option 2 also the 10-day-old one (count 3).
        options.performItemClick(null, 1, 1);
        waitFor("the week's check", () -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);
        assertEquals("李四", text(records.getChildAt(0), R.id.textView3));
        waitFor("click debounce", () -> true);
        click(list, R.id.fsl_send_status);
        options.performItemClick(null, 2, 2);
        waitFor("two weeks' checks", () -> records.getAdapter().getItemCount() == 3);

        waitFor("click debounce", () -> true);
        click(list, R.id.fsl_order_status);
        // Switches to the second shop while the two-week window stays chosen, leaving only that
        // shop's check from today.
        options.performItemClick(null, 1, 1);
        waitFor("the other shop's check", () -> records.getAdapter().getItemCount() == 2 && records.getChildCount() > 0);
        assertEquals("钱七", text(records.getChildAt(0), R.id.textView3));

        // a status pick labels its own filter, past the number of shops
        waitFor("click debounce", () -> true);
        click(list, R.id.fsl_product_type);
        options.performItemClick(null, 2, 2);
        assertEquals("已通过", text(list.findViewById(R.id.fsl_product_type), R.id.cb_label));
    }

    /** Hands the scanner's result handler a decoded code, as the library does after a frame. */
    private static void scan(ZXingScannerView scanner, String code) throws Exception {
        // The handler is private to the scanner, so reflection reads it.
        Field field = ZXingScannerView.class.getDeclaredField("mResultHandler");
        field.setAccessible(true);
        ZXingScannerView.ResultHandler handler = (ZXingScannerView.ResultHandler) field.get(scanner);
        // Clearing the field before the call matches what the scanner sees after a real decode.
        // Each later scan() works only if the activity has registered a handler again, or
        // field.get returns null.
        field.set(scanner, null);
        handler.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void scannedCodesAreCheckedAgainstTheVisitorsCards() throws Exception {
        // With no shop chosen, the first scan must meet the choose-a-shop dialog.
        Constant.shopId = "";
        Constant.shopName = "";
        // Registers both sound resources with ShadowMediaPlayer, with a 100 ms duration and no
        // preparation delay, so the app can play them on the JVM.
        for (String sound : new String[]{"2131230720", "2131231203"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    Uri.parse("android.resource://com.seltatix/" + sound)), new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = home("pool01");
        shopList(home, 3);
        click(home, R.id.ll_exit);
        CaptureActivity capture = waitForNext(home, CaptureActivity.class);
        ZXingScannerView scanner = find(capture.findViewById(R.id.content_layout), ZXingScannerView.class);

        // scanned before a shop was chosen
        scan(scanner, "HC-7F3A-0001");
        assertEquals("请先选择门店", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tapInDialog(ShadowAlertDialog.getLatestAlertDialog(), "确定");
        // Tapping the title opens the shop chooser, and the chosen name becomes the title.
        click(capture, R.id.tv_title);
        tapInDialog(ShadowDialog.getLatestDialog(), "西湖游泳馆");
        assertEquals("西湖游泳馆", shown(capture, R.id.tv_title));

        // A code that matches no card gives an error dialog titled with the scan result.
        scan(scanner, "HC-0000-9999");
        waitFor("the error dialog", () -> "未找到该健康承诺卡，请核实".equals(
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals("扫描结果", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        tapInDialog(ShadowAlertDialog.getLatestAlertDialog(), "确定");

        // A known card opens the success screen, and the check is recorded for the chosen shop.
        scan(scanner, "HC-7F3A-0001");
        ScanReturnSuccessActivity passed = waitForNext(capture, ScanReturnSuccessActivity.class);
        assertEquals("验证结果", shown(passed, R.id.tv_title));
        assertEquals("李四", backend.store.find("HealthCheckRecords", "ShopId", "SW1001").get("Name").getAsString());
        // Returning from the success screen closes it together with the scanner screen.
        click(passed, R.id.txt_return);
        assertTrue(passed.isFinishing());
        assertTrue(capture.isFinishing());
    }
}
