/*
 * Drives the member's group-class flow end to end under Robolectric, checking screens against the
 * data the backend serves and against its store afterwards. The home grid's first tile opens the
 * club list. A club row opens that club's day schedule, and a class row opens the class page. From
 * the page, booking goes through a card or subject list, and buying goes through the order and pay
 * screens. started() takes the intent a screen fired and builds that activity, returnTo() hands a
 * finished screen's result back, and rows()/listed() wait on the list id rv_subjects that these
 * screens share. The location is faked by granting permissions, waiting for the GPS request and
 * passing a fix straight to the list.
 */
package com.seltatix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.DateGridFragment;
import com.seltatix.activity.MainActivity;
import com.seltatix.activity.card.ProductOrderDetailActivity;
import com.seltatix.activity.group.CalendarActivity;
import com.seltatix.activity.group.ClubByMemberActivity;
import com.seltatix.activity.group.CourseDetailCmActivity;
import com.seltatix.activity.group.CreateProductPagerResultActivty;
import com.seltatix.activity.group.GroupClassCardActivity;
import com.seltatix.activity.group.GroupMemberBuyActivity;
import com.seltatix.activity.group.GroupPlayScheduleActivity;
import com.seltatix.activity.group.ProductOrderDetailToPayActivity;
import com.seltatix.activity.group.ShowPayCodeActivity;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group classes from the member home's "我的班级" tile: the clubs nearest first, a day's schedule,
 * the calendar, a class page, booking with a card and buying a class.
 */
public class GroupClassTest extends AppTestSupport {

    /** The next activity from started, as a controller so that it can be paused and get results. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        // A one-slot array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started screen can be taken only once and a later call waits for a newer one.
        waitFor(type.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails with both class names when the tap opened another screen, instead of failing later
        // on missing views.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the built activity has
        // inflated and laid out its views.
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** Hands the finished activity's result back to its opener, as the system does on return. */
    static void returnTo(ActivityController<?> opener, Activity finished) {
        // The system pauses the opener before onActivityResult and resumes it after, so screens
        // that reload in onResume see the result first; skipping the pause or resume would change
        // that order.
        opener.pause();
        // receiveResult matches the finished screen's own intent to the request the opener
        // started, which works because started() builds the screen from exactly that intent.
        shadowOf(opener.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        opener.resume();
    }

    /** The list once its adapter holds count rows and it has laid out those that fit the screen. */
    static ListView rows(Activity activity, int count) {
        ListView list = (ListView) activity.findViewById(R.id.rv_subjects);
        // Both the count and a laid-out child are needed because callers use getChildAt; with
        // count 0 no child ever appears, so the layout check is skipped. Rows beyond the screen
        // are not children even when counted.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == count && (count == 0 || list.getChildCount() > 0));
        return list;
    }

    /** Taps a row, also one below the screen's end, as the list draws it when scrolled to. */
    static void tapRow(ListView list, int position) {
        // The row view comes from the adapter rather than getChildAt, so a position not laid out
        // still works; the id passed along is the position itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Waits on the row's class name, not only the count: yesterday and today each have one row, so
     * a count alone cannot tell which day's answer is shown.
     */
    static ListView listed(Activity schedule, int row, String name) {
        ListView list = (ListView) schedule.findViewById(R.id.rv_subjects);
        waitFor(name + " listed", () -> list.getChildCount() > 0 && list.getAdapter().getCount() > row
                && text(list.getAdapter().getView(row, null, list), R.id.tv_class_name).equals(name));
        return list;
    }

    /**
     * Month and day are each padded to two digits, so the prefix is always six characters,
     * matching the substring(0, 6) and startsWith checks made on the date label.
     */
    static String day(int offset) {
        LocalDate date = LocalDate.now().plusDays(offset);
        return String.format("%02d月%02d日", date.getMonthValue(), date.getDayOfMonth());
    }

    /** The club list, from the member home's first tile (my classes). */
    private static ActivityController<ClubByMemberActivity> clubList() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tile 0 of gv_function is the club-list tile, as the home test's tile order also expects.
        GridView tiles = (GridView) home.findViewById(R.id.gv_function);
        tiles.performItemClick(tiles.getAdapter().getView(0, null, tiles), 0, 0);
        return started(home, ClubByMemberActivity.class);
    }

    /** The location requests of the system's GPS: the AMap client's, once started. */
    private static List<?> gpsRequests() {
        // The shadow LocationManager records each listener's request per provider; the list stays
        // empty until some client registers for GPS updates.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER);
    }

    /** The club list after a member login with the location granted, once the client started and its fix in 滨江 came. */
    private ActivityController<ClubByMemberActivity> clubs() {
        // The permissions are granted before the list opens, so the list can start its location
        // client at once instead of asking first.
        asMember();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<ClubByMemberActivity> list = clubList();
        // The three clubs must be listed before the fix, so the nearest-first check below sees the
        // re-sort the fix causes.
        rows(list.get(), 3);
        located(list.get());
        return list;
    }

    /** Once the list's location client started, its fix in 滨江: the nearest club comes first. */
    private static void located(ClubByMemberActivity clubs) {
        // Waiting for the GPS registration means the client has started before the fix is handed
        // over, as a real fix would follow.
        waitFor("the location client started", () -> !gpsRequests().isEmpty());
        AMapLocation here = new AMapLocation("gps");
        // Error code 0 marks the fix as successful; the list is expected to sort only on such a
        // fix.
        here.setErrorCode(0);
        here.setLatitude(30.21);
        here.setLongitude(120.20);
        // The listener is called directly in place of the location client's callback.
        clubs.onLocationChanged(here);
        // rows() is re-run on each poll, so the check also holds the count at three while the
        // order changes.
        waitFor("nearest first", () -> text(rows(clubs, 3).getChildAt(0), R.id.tv_name).equals("滨江健身俱乐部"));
    }

    /** The clubs, then club C01. */
    private GroupPlayScheduleActivity clubSchedule() {
        ClubByMemberActivity clubs = clubs().get();
        ListView list = rows(clubs, 3);
        // Row 1 after sorting is the club whose id the schedule test later finds in
        // Constant.clubId; the tap goes to the row's layout_item view rather than through the
        // list's item click.
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        return started(clubs, GroupPlayScheduleActivity.class).get();
    }

    private ActivityController<CourseDetailCmActivity> classPage(GroupPlayScheduleActivity schedule, int row, String name) {
        tapRow(listed(schedule, row, name), row);
        ActivityController<CourseDetailCmActivity> page = started(schedule, CourseDetailCmActivity.class);
        // The page fills its fields only after its class loads, so the name is polled before the
        // page is returned.
        waitFor("class " + name, () -> text(page.get().getWindow().getDecorView(), R.id.txt_name).equals(name));
        return page;
    }

    @Test
    public void grantingTheLocationWhenAskedLocatesTheSameList() {
        // No permission is granted here, so the list has to ask; the test answers that request
        // instead of pre-granting.
        asMember();
        ClubByMemberActivity clubs = clubList().get();
        rows(clubs, 3);
        PermissionsRequest asked = shadowOf(clubs).getLastRequestedPermission();
        // Grants exactly what was asked, and the result below carries one GRANTED for each of the
        // two asked permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        clubs.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The same located order as the pre-granted path shows that a late grant still starts the
        // fix.
        located(clubs);
    }

    @Test
    public void clubsComeNearestFirstAndTheScheduleStepsByDay() {
        // the list asks for the location; not granted, it starts no fix
        asMember();
        ClubByMemberActivity asking = clubList().get();
        rows(asking, 3);
        // The list asks for coarse before fine, in that order.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);
        // No GPS request means no location client was started while the permission was missing.
        assertTrue(gpsRequests().isEmpty());

        ActivityController<ClubByMemberActivity> opened = clubs();
        ClubByMemberActivity clubs = opened.get();
        ListView list = rows(clubs, 3);
        assertEquals("滨江健身俱乐部", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("西湖健身俱乐部", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("拱墅健身俱乐部", text(list.getChildAt(2), R.id.tv_name));
        // Row 1's distance from the fix to its club, in kilometres with three decimals.
        assertEquals("相距8.331公里", text(list.getChildAt(1), R.id.tv_num));

        // The middle club opens the schedule; its id is then checked in the shared
        // Constant.clubId.
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        GroupPlayScheduleActivity schedule = started(clubs, GroupPlayScheduleActivity.class).get();
        assertEquals("C01", Constant.clubId);
        ListView today = rows(schedule, 1);
        // Only the month-day prefix is compared, because the label carries more after it.
        assertEquals(day(0), text(schedule.getWindow().getDecorView(), R.id.txt_current_date).substring(0, 6));
        assertEquals("晨间瑜伽", text(today.getChildAt(0), R.id.tv_class_name));
        assertEquals("瑜伽室 | 瑜伽 | 王教练", text(today.getChildAt(0), R.id.tv_class_type));
        assertEquals("09:00", text(today.getChildAt(0), R.id.txt_start_time));

        // ll_preday steps back one day; yesterday's single class replaces today's.
        click(schedule, R.id.ll_preday);
        ListView yesterday = listed(schedule, 0, "拉伸放松");
        assertEquals(1, yesterday.getAdapter().getCount());
        assertEquals(day(-1), text(schedule.getWindow().getDecorView(), R.id.txt_current_date).substring(0, 6));
        // The condition holds at once; this labelled wait only separates the back tap from the
        // forward taps.
        waitFor("debounce", () -> true);
        click(schedule, R.id.ll_next_day);
        // today's answer first: the two days' requests may otherwise come back in either order
        listed(schedule, 0, "晨间瑜伽");
        // A second forward tap from today reaches tomorrow, which lists three classes; the class
        // name is awaited at row 2.
        click(schedule, R.id.ll_next_day);
        ListView tomorrow = listed(schedule, 2, "动感单车");
        assertEquals(day(1), text(schedule.getWindow().getDecorView(), R.id.txt_current_date).substring(0, 6));
        // Row 1 is a paid class with its price shown in yuan.
        assertEquals("¥50.0元", text(tomorrow.getChildAt(1), R.id.txt_money));
        // Row 2 is built from the adapter because it may lie below the screen; a class with no
        // price reads as free.
        assertEquals("免费开放", text(tomorrow.getAdapter().getView(2, null, tomorrow), R.id.txt_money));

        // the filter panel opens and its confirm closes it
        click(schedule, R.id.fl_filter);
        View panel = schedule.findViewById(R.id.fl_content);
        // The panel's confirm button only exists once the panel content has been added, so
        // visibility is checked after it appears.
        waitFor("filter panel", () -> schedule.findViewById(R.id.tv_confirm) != null);
        assertEquals(View.VISIBLE, panel.getVisibility());
        schedule.findViewById(R.id.tv_confirm).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // the list closed, its location client lets its location service go
        opened.pause().stop().destroy();
        // The shadow application records each unbindService call, so a non-empty list shows the
        // binding was released.
        waitFor("location service unbound", () -> !shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().isEmpty());
    }

    @Test
    public void bookingWithACardTakesAPlaceAndUsesTheCard() {
        GroupPlayScheduleActivity schedule = clubSchedule();
        rows(schedule, 1);
        click(schedule, R.id.ll_next_day);
        // Waiting for the label before rows(3) ties the three-row count to tomorrow rather than to
        // today's answer still on screen.
        waitFor("tomorrow", () -> text(schedule.getWindow().getDecorView(), R.id.txt_current_date).startsWith(day(1)));
        rows(schedule, 3);
        ActivityController<CourseDetailCmActivity> page = classPage(schedule, 0, "普拉提");
        View detail = page.get().getWindow().getDecorView();
        // Capacity 12 with 11 places left before this booking.
        waitFor("places left", () -> text(detail, R.id.txt_limit_num).equals("12人（剩余：11人）"));
        // The pay row stays hidden for this class, so it can be booked only with a card.
        assertEquals(View.GONE, page.get().findViewById(R.id.rl_pay_money).getVisibility());

        click(page.get(), R.id.at_once_book);
        ActivityController<GroupClassCardActivity> cards = started(page.get(), GroupClassCardActivity.class);
        // The Type extra Card makes the chooser list the member's cards; the full-class test sees
        // Subject instead.
        assertEquals("Card", cards.get().getIntent().getStringExtra("Type"));
        ListView list = rows(cards.get(), 3);
        assertEquals("团课次卡", text(list.getChildAt(1), R.id.txt_card_name));
        // Class count, booking count and coins of the card in row 1.
        assertEquals("课程：10节|预约：10次|金币：20.0", text(list.getChildAt(1), R.id.txt_class_detail));

        // the child's card has nothing left: the server refuses and the screen stays
        tapRow(list, 2);
        waitForToast("课程卡剩余次数不足");
        // A refused booking leaves the chooser open so another card can be picked.
        assertFalse(cards.get().isFinishing());

        tapRow(list, 1);
        waitForToast("预约成功");
        // 1003 is the result code the chooser sets after a successful booking; returnTo passes it
        // to the class page.
        assertEquals(1003, shadowOf(cards.get()).getResultCode());
        returnTo(page, cards.get());

        // The returned result switches the page to its booked-members tab.
        assertEquals(true, ((android.widget.RadioButton) page.get().findViewById(R.id.rb_order_list)).isChecked());
        // One place fewer than before: 11 falls to 10.
        waitFor("places left after booking", () -> text(detail, R.id.txt_limit_num).equals("12人（剩余：10人）"));
        ListView booked = (ListView) detail.findViewById(R.id.lv_ordered_member);
        waitFor("two booked", () -> booked.getAdapter().getCount() == 2);
        // Row 1 is the new booking; the member name comes from the row's bean, not the view.
        assertEquals("张三", ((com.seltatix.bean.ClassOrderListBean.ResultEntity) booked.getAdapter().getItem(1)).getName());
        JsonObject card = backend.store.find("ClassCards", "Id", "CC01");
        // The card used, CC01, listed 10 classes before and keeps 9 afterwards.
        assertEquals(9, card.get("RemainClassNum").getAsInt());
        // The coins stay at 20.0, so a booking spends a class and not coins.
        assertEquals(20.0, card.get("Coin").getAsDouble(), 0);
    }

    @Test
    public void aFullClassIsRefusedAndAClosedOneCannotBeBooked() {
        GroupPlayScheduleActivity schedule = clubSchedule();
        rows(schedule, 1);
        click(schedule, R.id.ll_next_day);
        waitFor("tomorrow", () -> text(schedule.getWindow().getDecorView(), R.id.txt_current_date).startsWith(day(1)));
        rows(schedule, 3);
        // Row 2 of tomorrow is the class with no places left.
        ActivityController<CourseDetailCmActivity> full = classPage(schedule, 2, "动感单车");
        click(full.get(), R.id.at_once_book);
        GroupClassCardActivity subjects = started(full.get(), GroupClassCardActivity.class).get();
        // Type Subject makes the chooser list subjects rather than cards, here two of them.
        assertEquals("Subject", subjects.getIntent().getStringExtra("Type"));
        tapRow(rows(subjects, 2), 0);
        // The server refuses the full class and the screen shows its message as a toast.
        waitForToast("课程已满");

        // Two back taps go from tomorrow through today to yesterday, each awaited on the date
        // label before the next.
        click(schedule, R.id.ll_preday);
        waitFor("today", () -> text(schedule.getWindow().getDecorView(), R.id.txt_current_date).startsWith(day(0)));
        click(schedule, R.id.ll_preday);
        waitFor("yesterday", () -> text(schedule.getWindow().getDecorView(), R.id.txt_current_date).startsWith(day(-1)));
        rows(schedule, 1);
        CourseDetailCmActivity closed = classPage(schedule, 0, "拉伸放松").get();
        // A class no longer open shows this text on its book button.
        assertEquals("已停止预约", text(closed.getWindow().getDecorView(), R.id.at_once_book));
        closed.findViewById(R.id.at_once_book).performClick();
        // Tapping the closed button starts no screen.
        assertEquals(null, shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void aDayPickedOnTheCalendarIsShownAndItsClassCountsDownToBooking() {
        GroupPlayScheduleActivity schedule = clubSchedule();
        rows(schedule, 1);
        click(schedule, R.id.ll_schedule);
        CalendarActivity calendar = started(schedule, CalendarActivity.class).get();
        // The calendar opens on today's date, passed in ISO yyyy-MM-dd form as LocalDate.toString
        // writes it.
        assertEquals(LocalDate.now().toString(), calendar.getIntent().getStringExtra("select"));
        CaldroidFragment caldroid = (CaldroidFragment) calendar.getSupportFragmentManager().findFragmentById(R.id.ll_calendar);
        // Caldroid keeps four month fragments in a ring, so the pager's current item modulo 4
        // picks the one on screen; its grid exists only after that fragment's view is created.
        waitFor("month grid", () -> caldroid.getFragments() != null && caldroid.getFragments().get(caldroid.getDateViewPager().getCurrentItem() % 4).getGridView() != null);
        DateGridFragment month = caldroid.getFragments().get(caldroid.getDateViewPager().getCurrentItem() % 4);
        GridView grid = month.getGridView();
        LocalDate target = LocalDate.now().plusDays(3);
        // Stays -1 when the target day is not in the shown grid.
        int position = -1;
        // The month grid also shows days of the months around it, so a match compares year, month
        // and day; the loop keeps the last match.
        for (int i = 0; i < month.getGridAdapter().getDatetimeList().size(); i++) {
            hirondelle.date4j.DateTime d = month.getGridAdapter().getDatetimeList().get(i);
            if (d.getYear() == target.getYear() && d.getMonth() == target.getMonthValue() && d.getDay() == target.getDayOfMonth()) {
                position = i;
            }
        }
        // The grid is fully laid out, so the child at the date's position is that day's cell.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // The calendar answers with result code 1001 and the picked day in ISO form under date.
        assertEquals(1001, shadowOf(calendar).getResultCode());
        assertEquals(target.toString(), shadowOf(calendar).getResultIntent().getStringExtra("date"));
        // The result goes straight to the schedule, without the pause and resume that returnTo
        // adds.
        shadowOf(schedule).receiveResult(calendar.getIntent(), 1001, shadowOf(calendar).getResultIntent());

        waitFor("the picked day", () -> text(schedule.getWindow().getDecorView(), R.id.txt_current_date).startsWith(day(3)));
        rows(schedule, 1);
        CourseDetailCmActivity page = classPage(schedule, 0, "尊巴").get();
        // Three days ahead the class is not yet open for booking: the count-down shows and the
        // book button is hidden.
        waitFor("count-down", () -> page.findViewById(R.id.tv_course_order).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.at_once_book).getVisibility());
    }

    /** Buys tomorrow's 搏击操 for 张三 from its class page: the created order's screen. */
    private CreateProductPagerResultActivty boughtClass() {
        GroupPlayScheduleActivity schedule = clubSchedule();
        rows(schedule, 1);
        click(schedule, R.id.ll_next_day);
        waitFor("tomorrow", () -> text(schedule.getWindow().getDecorView(), R.id.txt_current_date).startsWith(day(1)));
        rows(schedule, 3);
        CourseDetailCmActivity page = classPage(schedule, 1, "搏击操").get();
        // This class has a price, so the page shows its pay row once loaded.
        waitFor("pay row", () -> page.findViewById(R.id.rl_pay_money).getVisibility() == View.VISIBLE);

        click(page, R.id.txt_pay_money);
        GroupMemberBuyActivity buy = started(page, GroupMemberBuyActivity.class).get();
        // The buyer screen lists two subjects; row 1 shows a number in place of a name.
        ListView subjects = rows(buy, 2);
        assertEquals("张三", text(subjects.getChildAt(0), R.id.txt_subject_name));
        assertEquals("编号：100202", text(subjects.getChildAt(1), R.id.txt_end_time));
        // Buying for the first subject creates the order and opens its result screen.
        tapRow(subjects, 0);
        waitForToast("订单已生成");
        return waitForNext(buy, CreateProductPagerResultActivty.class);
    }

    @Test
    public void aBoughtClassIsPaidOffline() {
        CreateProductPagerResultActivty created = boughtClass();
        // The Product extra carries the created order's id, used to find the same order in the
        // backend store.
        OrderPaywayBean product = (OrderPaywayBean) created.getIntent().getSerializableExtra("Product");
        JsonObject order = backend.store.find("ProductOrders", "Id", product.getResult().getOrder_id());
        assertEquals("S2001", order.get("SubjectId").getAsString());
        // Status 0 is unpaid; the offline payment below should set it to 1.
        assertEquals(0, order.get("Status").getAsInt());
        // The result screen prefixes the order's UniqueId with 订单编号:.
        assertEquals("订单编号:" + order.get("UniqueId").getAsString(), text(created.getWindow().getDecorView(), R.id.tv_product_name));
        click(created, R.id.rl_see_detail);
        ProductOrderDetailActivity detail = waitForNext(created, ProductOrderDetailActivity.class);
        waitFor("the order's detail", () -> text(detail.getWindow().getDecorView(), R.id.txt3_v1).equals(order.get("UniqueId").getAsString()));

        // The condition holds at once; this labelled wait stands between closing the detail and
        // the pay tap.
        waitFor("idle", () -> true);
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity pay = waitForNext(created, ProductOrderDetailToPayActivity.class);
        // The pay screen shows the class price of 50.0 yuan.
        assertEquals("50.0元", text(pay.getWindow().getDecorView(), R.id.txt1_v4));
        OrdersAndPaymentsTest.choosePayWay(pay, 0); // 前台线下付款, of the club's pay ways
        click(pay, R.id.txt_pay);
        waitForToast("支付成功");
        // The order object found before paying is read again, so this expects the store to update
        // that same JsonObject.
        assertEquals(1, order.get("Status").getAsInt());
        assertEquals(50.0, order.get("Paid").getAsDouble(), 0);
    }

    @Test
    public void aBoughtClassShowsItsWeChatCodeAndAlipayLeavesItUnpaid() {
        CreateProductPagerResultActivty created = boughtClass();
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity pay = waitForNext(created, ProductOrderDetailToPayActivity.class);
        OrdersAndPaymentsTest.choosePayWay(pay, 2); // 微信扫码付
        // Only 20 of the 50 is entered, and the code screen shows that amount.
        type(pay, R.id.et_money, "20");
        click(pay, R.id.txt_pay);
        ShowPayCodeActivity code = waitForNext(pay, ShowPayCodeActivity.class);
        // The code screen gets Type 11 and the id of a new pay order.
        assertEquals("11", code.getIntent().getStringExtra("Type"));
        assertEquals("订单金额：20", text(code.getWindow().getDecorView(), R.id.txt_money));
        JsonObject payOrder = backend.store.find("PayOrders", "Id", code.getIntent().getStringExtra("Id"));
        // The pay order stays unpaid while its code is only shown.
        assertEquals(0, payOrder.get("Status").getAsInt());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen drops a repeat tap within a second
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity again = waitForNext(created, ProductOrderDetailToPayActivity.class);
        OrdersAndPaymentsTest.choosePayWay(again, 1); // 支付宝当面付, without the Alipay app
        click(again, R.id.txt_pay);
        // Without the Alipay package installed, the face-to-face way stops with this toast.
        waitForToast("请先安装支付宝!");
        PackageInfo alipay = new PackageInfo();
        // Installing a PackageInfo under this package name is enough for the app's installed check
        // to pass.
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(again.getPackageManager()).installPackage(alipay);
        OrdersAndPaymentsTest.choosePayWay(again, 3); // 支付宝服务窗: the app opens the pay order's page in Alipay
        waitFor("idle", () -> true);
        click(again, R.id.txt_pay);
        // The pay screen finishes itself once it has handed over to Alipay.
        waitFor("Alipay opened", again::isFinishing);
        // The hand-over is an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(again).getNextStartedActivity().getAction());
        // The pay order's ObjectGuid is the id of the product order it pays for.
        JsonObject order = backend.store.find("ProductOrders", "Id", payOrder.get("ObjectGuid").getAsString());
        // Neither attempt paid anything: the order's Paid is still 0.0 and its status still
        // unpaid.
        assertEquals(0.0, order.get("Paid").getAsDouble(), 0);
        assertEquals(0, order.get("Status").getAsInt());
    }
}
