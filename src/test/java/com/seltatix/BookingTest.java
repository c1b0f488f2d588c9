package com.seltatix;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.seltatix.activity.group.CreateProductPagerResultActivty;
import com.seltatix.activity.main.ClassProgressTypeDetailActivity;
import com.seltatix.activity.main.ClubDetailActivity;
import com.seltatix.activity.main.MineCourseRankActivity;
import com.seltatix.activity.main.OrderBookClubDetailActivity;
import com.seltatix.activity.main.OrderBookDetailActivity;
import com.seltatix.activity.main.OrderListActivity;
import com.seltatix.backend.Store;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's class bookings: the list, a booking's detail, pay, cancel, check-in and rating, and
 * the club and class category pages the details open.
 */
public class BookingTest extends AppTestSupport {

    /** The list as the home grid's "my bookings" tile opens it; newest start first, five a page. */
    private OrderListActivity bookings() {
        asMember();
        return Robolectric.buildActivity(OrderListActivity.class).setup().get();
    }

    private static ListView rows(OrderListActivity list) {
        return (ListView) list.findViewById(R.id.rv_subjects);
    }

    /** Taps a row of the first page (0 B105, 1 B201 group, 2 B102, 3 B101, 4 B103). */
    private static <T extends Activity> T open(OrderListActivity list, int row, Class<T> type) {
        waitFor("rows", () -> rows(list).getAdapter().getCount() > row);
        // the row as the list draws it when scrolled to
        rows(list).getAdapter().getView(row, null, rows(list)).findViewById(R.id.layout_item).performClick();
        return waitForNext(list, type);
    }

    private static String status(Activity detail) {
        return text(detail.getWindow().getDecorView(), R.id.txt_order_status);
    }

    private static Intent next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("next screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void listPagesAndFiltersByStatus() {
        OrderListActivity list = bookings();
        waitFor("first page", () -> rows(list).getAdapter().getCount() == 5);
        list.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) list.findViewById(R.id.layout_refresh));
        waitFor("second page appended", () -> rows(list).getAdapter().getCount() == 8);
        click(list, R.id.rb_wait_sign);
        waitFor("bookings to sign in", () -> rows(list).getAdapter().getCount() == 3);
        Constant.token = "expired";
        click(list, R.id.rb_wait_pay);
        waitForToast(Store.BAD_SESSION);
    }

    @Test
    public void detailShowsTheBookingAndChecksIn() {
        OrderBookDetailActivity detail = open(bookings(), 2, OrderBookDetailActivity.class);
        waitFor("to sign in", () -> status(detail).equals("订单状态：待签到"));
        assertEquals("20990602001", text(detail.getWindow().getDecorView(), R.id.txt_order_num));
        assertNotNull(((ImageView) detail.findViewById(R.id.img_qcode)).getDrawable());
        assertNotNull(((ImageView) detail.findViewById(R.id.img_line_qcode)).getDrawable());
        click(detail, R.id.txt_sign_over);
        waitFor("to rate", () -> status(detail).equals("订单状态：待评分"));
        click(detail, R.id.btn_right_txt);
        waitForToast("该预约已签到或已结束，不能取消");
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
        waitFor("two left to sign in", () -> rows(list).getAdapter().getCount() == 2);
    }

    @Test
    public void payOpensThePaymentOrder() {
        OrderBookDetailActivity detail = open(bookings(), 3, OrderBookDetailActivity.class);
        waitFor("to pay", () -> status(detail).equals("订单状态：待支付"));
        click(detail, R.id.txt_pay_once);
        Intent result = next(detail);
        assertEquals(CreateProductPagerResultActivty.class.getName(), result.getComponent().getClassName());
        OrderPaywayBean order = (OrderPaywayBean) result.getSerializableExtra("Product");
        assertEquals(200.0, order.getResult().getTotal_amount(), 0);
        assertEquals(2, order.getResult().getPay_way().size());
    }

    @Test
    public void ratingAFinishedClassCompletesIt() {
        OrderBookDetailActivity detail = open(bookings(), 4, OrderBookDetailActivity.class);
        waitFor("to rate", () -> status(detail).equals("订单状态：待评分"));
        click(detail, R.id.txt_score_over);
        MineCourseRankActivity rank = waitForNext(detail, MineCourseRankActivity.class);
        ((RatingBar) rank.findViewById(R.id.rb_info2)).setRating(4);
        type(rank, R.id.et_pingjia, "很好");
        click(rank, R.id.btn_upload);
        waitFor("rating sent", rank::isFinishing);
        waitFor("done", () -> status(detail).equals("订单状态：已完成"));
        assertEquals(80, backend.store.find("Bookings", "Id", "B103").get("VerifyScore").getAsInt());
    }

    @Test
    public void groupBookingChecksInThenCannotBeCancelled() {
        OrderBookClubDetailActivity detail = open(bookings(), 1, OrderBookClubDetailActivity.class);
        waitFor("not signed in", () -> status(detail).equals("订单状态：未签到"));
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
        intent.putExtra("OrderId", "B201");
        intent.putExtra("Type", "0");
        Activity detail = Robolectric.buildActivity(com.seltatix.mvp.view.activity.OrderBookDetailActivity.class, intent).setup().get();
        waitFor("not signed in", () -> status(detail).equals("订单状态：未签到"));
        click(detail, R.id.at_once_book);
        waitForToast("取消成功");
        click(detail, R.id.at_once_book);
        waitForToast("该预约已签到或已结束，不能取消");
    }

    @Test
    public void clubAndCategoryPages() {
        OrderBookClubDetailActivity detail = open(bookings(), 1, OrderBookClubDetailActivity.class);
        waitFor("loaded", () -> status(detail).equals("订单状态：未签到"));
        click(detail, R.id.rl_club);
        ClubDetailActivity club = waitForNext(detail, ClubDetailActivity.class);
        waitFor("club", () -> text(club.getWindow().getDecorView(), R.id.tv_club_title).equals("西湖健身俱乐部"));
        assertEquals("还可容纳人数：85", text(club.getWindow().getDecorView(), R.id.tv_eding));
        click(club, R.id.layout_phone);
        assertEquals("tel:0571-88886666", next(club).getData().toString());
        club.findViewById(R.id.tv_phone).performLongClick();
        ClipboardManager clip = (ClipboardManager) club.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0571-88886666", clip.getText().toString());
        click(club, R.id.layout_sex);
        assertEquals("http://www.westlake-fitness.example", next(club).getData().toString());

        click(detail, R.id.rl_class_type);
        ClassProgressTypeDetailActivity category = waitForNext(detail, ClassProgressTypeDetailActivity.class);
        waitFor("category", () -> text(category.getWindow().getDecorView(), R.id.txt_card_title).equals("有氧单车"));
    }
}
