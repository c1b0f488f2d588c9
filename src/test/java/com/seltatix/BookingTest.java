/*
 * Drives the member's booking screens against the local backend and its seeded bookings, checking
 * both what the screens show and the rows in backend.store. Most tests take the session from
 * asMember and open a screen directly. The tests that start from memberHome go through the
 * password login, whose session leaves no club picked. Helpers open a list row by building that
 * row's view and clicking it, and waitForNext returns the screen that was started, set up as the
 * system would. Each step waits for its request's answer, through waitFor or waitForToast, before
 * the next tap.
 */
package com.seltatix;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.seltatix.activity.MainActivity;
import com.seltatix.activity.card.ClassCardUseRecordActvity;
import com.seltatix.activity.group.ClubByMemberActivity;
import com.seltatix.activity.group.CourseDetailCmActivity;
import com.seltatix.activity.group.CreateProductPagerResultActivty;
import com.seltatix.activity.group.GroupClassCardActivity;
import com.seltatix.activity.group.GroupPlayScheduleActivity;
import com.seltatix.activity.group.ProductOrderDetailToPayActivity;
import com.seltatix.activity.group.ShowPayCodeActivity;
import com.seltatix.activity.login.LoginWithPwdActivity;
import com.seltatix.activity.main.ClassCardDetailActivity;
import com.seltatix.activity.main.ClassCardListActivity;
import com.seltatix.activity.main.ClassProgressTypeDetailActivity;
import com.seltatix.activity.main.ClubDetailActivity;
import com.seltatix.activity.main.MineCourseRankActivity;
import com.seltatix.activity.main.OrderBookClubDetailActivity;
import com.seltatix.activity.main.OrderBookDetailActivity;
import com.seltatix.activity.main.OrderListActivity;
import com.seltatix.backend.Store;
import com.seltatix.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's class bookings: the list, a booking's detail, pay, cancel, check-in and rating, and
 * the club and class category pages the details open.
 */
public class BookingTest extends AppTestSupport {

    /** The list as the home grid's "my bookings" tile opens it; newest start first, five a page. */
    private OrderListActivity bookings() {
        // The session goes into Constant before setup, so the list loads with the seeded member's
        // session.
        asMember();
        return Robolectric.buildActivity(OrderListActivity.class).setup().get();
    }

    private static ListView rows(OrderListActivity list) {
        return (ListView) list.findViewById(R.id.rv_subjects);
    }

    /** Taps a row of the first page (0 B105, 1 B201 group, 2 B102, 3 B101, 4 B103). */
    private static <T extends Activity> T open(OrderListActivity list, int row, Class<T> type) {
        // Rows arrive from a background request, so this waits until the adapter holds the wanted
        // row.
        waitFor("rows", () -> rows(list).getAdapter().getCount() > row);
        // the row as the list draws it when scrolled to
        rows(list).getAdapter().getView(row, null, rows(list)).findViewById(R.id.layout_item).performClick();
        return waitForNext(list, type);
    }

    private static String status(Activity detail) {
        // The status line is read from the decor view, because text() looks up from a View.
        return text(detail.getWindow().getDecorView(), R.id.txt_order_status);
    }

    /**
     * For screens outside the app, such as the dialer or a browser: returns the raw Intent without
     * building an activity.
     */
    private static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("next screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void listPagesAndFiltersByStatus() {
        OrderListActivity list = bookings();
        waitFor("first page", () -> rows(list).getAdapter().getCount() == 5);
        // Calls the refresh layout's load-more callback directly, as a pull would. The 3 bookings
        // of page two are appended to the 5 of page one.
        list.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) list.findViewById(R.id.layout_refresh));
        waitFor("second page appended", () -> rows(list).getAdapter().getCount() == 8);
        // The to-sign-in filter reloads from the backend and lists 3.
        click(list, R.id.rb_wait_sign);
        waitFor("bookings to sign in", () -> rows(list).getAdapter().getCount() == 3);
        // An unknown token makes the next filter request fail, and the screen toasts the backend's
        // Store.BAD_SESSION message.
        Constant.token = "expired";
        click(list, R.id.rb_wait_pay);
        waitForToast(Store.BAD_SESSION);
    }

    @Test
    public void detailShowsTheBookingAndChecksIn() {
        // Row 2 is B102, awaiting sign-in; its order number and both QR images load with it.
        OrderBookDetailActivity detail = open(bookings(), 2, OrderBookDetailActivity.class);
        waitFor("to sign in", () -> status(detail).equals("订单状态：待签到"));
        assertEquals("20990602001", text(detail.getWindow().getDecorView(), R.id.txt_order_num));
        assertNotNull(((ImageView) detail.findViewById(R.id.img_qcode)).getDrawable());
        assertNotNull(((ImageView) detail.findViewById(R.id.img_line_qcode)).getDrawable());
        // Checking in moves the booking to awaiting rating, after which cancelling is refused.
        click(detail, R.id.txt_sign_over);
        waitFor("to rate", () -> status(detail).equals("订单状态：待评分"));
        click(detail, R.id.btn_right_txt);
        waitForToast("该预约已签到或已结束，不能取消");
    }

    @Test
    public void aPrivateBookingWithoutACardIsShownAsNoCard() {
        // The seed is changed before the list loads; the test expects SettleWay 2 on B105 to show
        // the no-card pay way.
        backend.store.find("Bookings", "Id", "B105").addProperty("SettleWay", 2);
        OrderBookDetailActivity detail = open(bookings(), 0, OrderBookDetailActivity.class);
        waitFor("no card", () -> "无卡".equals(text(detail.getWindow().getDecorView(), R.id.txt_pay_way)));
    }

    @Test
    public void cancelBeforeTheLimitTakesTheBookingOffTheList() {
        OrderListActivity list = bookings();
        OrderBookDetailActivity detail = open(list, 2, OrderBookDetailActivity.class);
        waitFor("to sign in", () -> status(detail).equals("订单状态：待签到"));
        click(detail, R.id.btn_right_txt);
        waitForToast("取消成功");
        waitFor("cancelled", () -> status(detail).equals("订单状态：已取消"));
        click(list, R.id.rb_wait_sign);
        // This is the same list screen as before. Tapping the filter reloads it, and the cancelled
        // B102 no longer counts, so 3 becomes 2.
        waitFor("two left to sign in", () -> rows(list).getAdapter().getCount() == 2);
    }

    @Test
    public void aCancelledBookingToPayCanNoLongerBePaid() {
        // Row 3 is B101, awaiting payment.
        OrderBookDetailActivity detail = open(bookings(), 3, OrderBookDetailActivity.class);
        waitFor("to pay", () -> status(detail).equals("订单状态：待支付"));
        click(detail, R.id.btn_right_txt);
        waitForToast("取消成功");
        waitFor("cancelled", () -> status(detail).equals("订单状态：已取消"));
        // Once the booking is cancelled, the pay-now button stops taking taps.
        assertFalse(detail.findViewById(R.id.txt_pay_once).isClickable());
    }

    /** A member login as the login screens make it (zhangsan / 123456): the member's home, no club picked. */
    private static MainActivity memberHome() {
        // Goes through the login screens, so the session comes from the backend's login answer
        // rather than from asMember.
        LoginWithPwdActivity password = MemberLoginTest.find("zhangsan");
        MemberLoginTest.logIn(password, "123456");
        return waitForNext(password, MainActivity.class);
    }

    /** Taps the home grid's tile at position (0 my classes, 2 my bookings, 3 my subjects, 5 class cards). */
    static <T extends Activity> T tile(MainActivity home, int position, Class<T> type) {
        GridView grid = (GridView) home.findViewById(R.id.gv_function);
        // The tile's view is built fresh for the click, and position serves as both position and
        // id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return waitForNext(home, type);
    }

    @Test
    public void aBookingToPayIsPaidByItsOrderAfterARealLogin() {
        MainActivity home = memberHome();
        // Unlike asMember, the real login picks no club, so the pay flow below must work with
        // clubId empty.
        assertEquals("", Constant.clubId);
        OrderListActivity list = tile(home, 2, OrderListActivity.class);
        // Paying B101 (row 3) first creates a product order, whose pay screen shows 200.0.
        OrderBookDetailActivity detail = open(list, 3, OrderBookDetailActivity.class);
        waitFor("to pay", () -> status(detail).equals("订单状态：待支付"));
        click(detail, R.id.txt_pay_once);
        CreateProductPagerResultActivty created = waitForNext(detail, CreateProductPagerResultActivty.class);
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity pay = waitForNext(created, ProductOrderDetailToPayActivity.class);
        assertEquals("200.0元", text(pay.getWindow().getDecorView(), R.id.txt1_v4));
        // WeChat: the QR of a pay order left unpaid, its type from the member's club's pay ways
        OrdersAndPaymentsTest.choosePayWay(pay, 2);
        // Returns after one 20 ms idle of the main looper, which lets the pay-way choice settle
        // before the tap.
        waitFor("idle", () -> true);
        click(pay, R.id.txt_pay);
        ShowPayCodeActivity code = waitForNext(pay, ShowPayCodeActivity.class);
        // Pay way 2 opens the QR screen with Type 11 and leaves that order unpaid, so the same
        // created order can be paid again below.
        assertEquals("11", code.getIntent().getStringExtra("Type"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen drops a repeat tap within a second
        // The created order's screen stays open under the QR screen, so its pay button can start a
        // second pay screen.
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity offline = waitForNext(created, ProductOrderDetailToPayActivity.class);
        OrdersAndPaymentsTest.choosePayWay(offline, 0);
        click(offline, R.id.txt_pay);
        waitForToast("支付成功");
        // The offline payment settles B101: its Status becomes 1, and the to-sign-in filter grows
        // from 3 to 4.
        assertEquals(1, backend.store.find("Bookings", "Id", "B101").get("Status").getAsInt());
        click(list, R.id.rb_wait_sign);
        waitFor("the paid booking to sign in", () -> rows(list).getAdapter().getCount() == 4);
    }

    /** From the home's my classes: tomorrow's class in that row at 西湖健身俱乐部, its page showing the places left. */
    static CourseDetailCmActivity tomorrowAtWestLake(MainActivity home, int row, String name, String places) {
        ClubByMemberActivity clubs = tile(home, 0, ClubByMemberActivity.class);
        ListView clubRows = GroupClassTest.rows(clubs, 3);
        // Checks all three club rows and taps each one named for the club, so the list's order is
        // not relied on.
        for (int i = 0; i < 3; i++) {
            if (text(clubRows.getChildAt(i), R.id.tv_name).equals("西湖健身俱乐部")) {
                clubRows.getChildAt(i).findViewById(R.id.layout_item).performClick();
            }
        }
        GroupPlayScheduleActivity schedule = waitForNext(clubs, GroupPlayScheduleActivity.class);
        GroupClassTest.rows(schedule, 1);
        // Switches to the next day, so the class taken is tomorrow's.
        click(schedule, R.id.ll_next_day);
        GroupClassTest.tapRow(GroupClassTest.listed(schedule, row, name), row);
        CourseDetailCmActivity page = waitForNext(schedule, CourseDetailCmActivity.class);
        // The places text doubles as the sign that the page has loaded.
        waitFor(places, () -> text(page.getWindow().getDecorView(), R.id.txt_limit_num).equals(places));
        return page;
    }

    /** Books the class with the row of its picker (of three) that shows this text. */
    static void bookWith(CourseDetailCmActivity page, int row, int id, String shown) {
        click(page, R.id.at_once_book);
        GroupClassCardActivity picker = waitForNext(page, GroupClassCardActivity.class);
        ListView offered = GroupClassTest.rows(picker, 3);
        // The row's text is checked before tapping, so a changed card order fails here instead of
        // booking with another card.
        assertEquals(shown, text(offered.getAdapter().getView(row, null, offered), id));
        GroupClassTest.tapRow(offered, row);
        waitForToast("预约成功");
    }

    /** Books the class with 张三's card CC01 (the second card the picker lists). */
    private static void bookWithCC01(CourseDetailCmActivity page) {
        bookWith(page, 1, R.id.txt_card_name, "团课次卡");
    }

    /** 课程卡 from the home: card CC01's detail once it shows these classes left. */
    private static ClassCardDetailActivity cc01(MainActivity home, String classesLeft) {
        ClassCardListActivity cards = tile(home, 5, ClassCardListActivity.class);
        // CC01 is row 2 of the six listed cards.
        CardsTest.tapRow(CardsTest.list(cards, R.id.rv_subjects, 6), 2);
        ClassCardDetailActivity detail = waitForNext(cards, ClassCardDetailActivity.class);
        waitFor(classesLeft + " classes left", () -> text(detail.getWindow().getDecorView(), R.id.txt_value1).equals(classesLeft));
        return detail;
    }

    @Test
    public void aGroupClassBookedWithACardUsesTheCardUntilTheBookingIsCancelled() {
        asMember();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        bookWithCC01(tomorrowAtWestLake(home, 0, "普拉提", "12人（剩余：11人）"));

        // Booking used one class: CC01's two classes-left fields drop from 10 to 9, while the 20
        // field stays.
        ClassCardDetailActivity card = cc01(home, "9");
        assertEquals("9", text(card.getWindow().getDecorView(), R.id.txt_value2));
        assertEquals("20", text(card.getWindow().getDecorView(), R.id.txt_value5));
        click(card, R.id.ll_use_record);
        ClassCardUseRecordActvity uses = waitForNext(card, ClassCardUseRecordActvity.class);
        ListView used = CardsTest.list(uses, R.id.rv_subjects, 1);
        // Its use record lists one use, for the class just booked.
        assertEquals("课程：普拉提", text(used.getAdapter().getView(0, null, used), R.id.tv_num));

        OrderListActivity list = tile(home, 2, OrderListActivity.class);
        waitFor("first page", () -> rows(list).getAdapter().getCount() == 5);
        click(list, R.id.rb_wait_sign);
        // The new group booking joins the 3 seeded ones awaiting sign-in, and it is row 3 of that
        // filtered list.
        waitFor("four to sign in", () -> rows(list).getAdapter().getCount() == 4);
        OrderBookClubDetailActivity detail = open(list, 3, OrderBookClubDetailActivity.class);
        waitFor("not signed in", () -> status(detail).equals("订单状态：未签到"));
        assertEquals("普拉提", text(detail.getWindow().getDecorView(), R.id.txt_class_name));
        click(detail, R.id.at_once_book);
        waitForToast("取消成功");

        // Cancelling gives the class back to the card, 9 to 10, and frees the place, so the class
        // again shows 11 of 12 places left and can be booked once more.
        ClassCardDetailActivity back = cc01(home, "10");
        assertEquals("10", text(back.getWindow().getDecorView(), R.id.txt_value2));
        assertEquals("20", text(back.getWindow().getDecorView(), R.id.txt_value5));
        bookWithCC01(tomorrowAtWestLake(home, 0, "普拉提", "12人（剩余：11人）"));
    }

    @Test
    public void aCoinCardBooksWithItsCoinsAndABookingAndKeepsItsClasses() {
        asMember();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 0 of the picker is the coin card, not CC01.
        bookWith(tomorrowAtWestLake(home, 0, "普拉提", "12人（剩余：11人）"), 0, R.id.txt_card_name, "团操课程卡");

        ClassCardListActivity list = tile(home, 5, ClassCardListActivity.class);
        ListView listed = CardsTest.list(list, R.id.rv_subjects, 6);
        View coinCard = listed.getAdapter().getView(1, null, listed);
        // After the booking, the coin card is expected to list 86.5 coins and 19 bookings, while
        // KC2001B's remaining classes stay at 0.
        assertEquals("金币86.5", text(coinCard, R.id.txt_coin_num));
        assertEquals("预约19次", text(coinCard, R.id.txt_order_times));
        assertEquals(0, backend.store.find("ClassCards", "Id", "KC2001B").get("RemainClassNum").getAsInt());
    }

    @Test
    public void ratingAFinishedClassCompletesIt() {
        // Row 4 is B103, a finished class awaiting rating.
        OrderBookDetailActivity detail = open(bookings(), 4, OrderBookDetailActivity.class);
        waitFor("to rate", () -> status(detail).equals("订单状态：待评分"));
        click(detail, R.id.txt_score_over);
        MineCourseRankActivity rank = waitForNext(detail, MineCourseRankActivity.class);
        ((RatingBar) rank.findViewById(R.id.rb_info2)).setRating(4);
        // After 4 stars and a comment, the backend is expected to store VerifyScore 80 on B103.
        type(rank, R.id.et_pingjia, "很好");
        click(rank, R.id.btn_upload);
        // The rating screen finishes itself once the backend accepts the rating.
        waitFor("rating sent", rank::isFinishing);
        waitFor("done", () -> status(detail).equals("订单状态：已完成"));
        assertEquals(80, backend.store.find("Bookings", "Id", "B103").get("VerifyScore").getAsInt());
    }

    @Test
    public void groupBookingChecksInThenCannotBeCancelled() {
        OrderBookClubDetailActivity detail = open(bookings(), 1, OrderBookClubDetailActivity.class);
        waitFor("not signed in", () -> status(detail).equals("订单状态：未签到"));
        // Check-in is confirmed by a toast saying signed-in bookings can no longer be cancelled,
        // and the cancel after it is refused.
        click(detail, R.id.txt_check1);
        waitForToast("签到成功，已签到的订单不再允许取消预约");
        waitFor("signed in", () -> status(detail).equals("订单状态：已签到"));
        click(detail, R.id.at_once_book);
        waitForToast("该预约已签到或已结束，不能取消");
    }

    @Test
    public void bookingDetailCancelsOnce() {
        asMember();
        // nothing in the app opens this screen; the booking list's extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.seltatix.mvp.view.activity.OrderBookDetailActivity.class);
        // Uses the same OrderId extra the list passes, with Type 0; B201 is the seeded group
        // booking.
        intent.putExtra("OrderId", "B201");
        intent.putExtra("Type", "0");
        Activity detail = Robolectric.buildActivity(com.seltatix.mvp.view.activity.OrderBookDetailActivity.class, intent).setup().get();
        waitFor("not signed in", () -> status(detail).equals("订单状态：未签到"));
        click(detail, R.id.at_once_book);
        waitForToast("取消成功");
        // A second cancel of the same booking is refused.
        click(detail, R.id.at_once_book);
        waitForToast("该预约已签到或已结束，不能取消");
    }

    @Test
    public void clubAndCategoryPages() {
        // Row 1 is the group booking B201.
        OrderBookClubDetailActivity detail = open(bookings(), 1, OrderBookClubDetailActivity.class);
        waitFor("loaded", () -> status(detail).equals("订单状态：未签到"));
        click(detail, R.id.rl_club);
        ClubDetailActivity club = waitForNext(detail, ClubDetailActivity.class);
        waitFor("club", () -> text(club.getWindow().getDecorView(), R.id.tv_club_title).equals("西湖健身俱乐部"));
        assertEquals("还可容纳人数：85", text(club.getWindow().getDecorView(), R.id.tv_eding));
        click(club, R.id.layout_phone);
        // Tapping the phone row starts a tel: intent with the club's number, and a long press
        // copies the number to the clipboard.
        assertEquals("tel:0571-88886666", next(club).getData().toString());
        club.findViewById(R.id.tv_phone).performLongClick();
        ClipboardManager clip = (ClipboardManager) club.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0571-88886666", clip.getText().toString());
        click(club, R.id.layout_sex);
        // The next row opens the club's web address.
        assertEquals("http://www.westlake-fitness.example", next(club).getData().toString());

        // The booking detail is still open under the club page, so its class-type row can be
        // tapped next.
        click(detail, R.id.rl_class_type);
        ClassProgressTypeDetailActivity category = waitForNext(detail, ClassProgressTypeDetailActivity.class);
        waitFor("category", () -> text(category.getWindow().getDecorView(), R.id.txt_card_title).equals("有氧单车"));
    }
}
