package com.seltatix;

import android.content.Intent;
import android.widget.ListView;

import com.seltatix.activity.main.OrderBookDetailActivity;
import com.seltatix.activity.main.OrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;

/**
 * The member's class bookings: the list, a booking's detail, pay, cancel, check-in and rating.
 */
public class BookingTest extends AppTestSupport {

    /** The list as the home grid's "my bookings" tile opens it. */
    private OrderListActivity bookings() {
        asMember();
        return Robolectric.buildActivity(OrderListActivity.class).setup().get();
    }

    private static ListView rows(OrderListActivity list) {
        return (ListView) list.findViewById(R.id.rv_subjects);
    }

    @Test
    public void listPagesAndFiltersByStatus() {
        OrderListActivity list = bookings();
        waitFor("first page", () -> rows(list).getAdapter().getCount() == 5);
        list.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) list.findViewById(R.id.layout_refresh));
        waitFor("second page appended", () -> rows(list).getAdapter().getCount() == 8);
        click(list, R.id.rb_wait_sign);
        waitFor("bookings to sign in", () -> rows(list).getAdapter().getCount() == 3);
    }
}
