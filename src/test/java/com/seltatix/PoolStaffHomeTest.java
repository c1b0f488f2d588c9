/*
 * Drives the pool staff's home screen end to end under Robolectric: each test logs in through the
 * shop login screen and then works the tabs of the resulting HomeActivity. Data comes from the
 * shared test backend, whose store is edited in place between steps so that a refresh or a new
 * load sees the change. Fragments are found by the tag TabBaseFragment gives each tab index, so
 * tab 0 is the shop list, 1 health, 2 pools and 3 guide. Views the JVM can't render, such as the
 * map, are checked by reading fields through reflection.
 */
package com.seltatix;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.seltatix.activity.HomeActivity;
import com.seltatix.activity.ShopLoginActivity;
import com.seltatix.activity.main.SiteNoticeActivity;
import com.seltatix.activity.main.SiteNoticeDetailActivity;
import com.seltatix.fragment.TabBaseFragment;
import com.seltatix.fragment.swimhomefragment.SwimHealthFragment;
import com.seltatix.fragment.swimhomefragment.SwimPoolFragment;
import com.seltatix.fragment.swimhomefragment.SwimShopFragment;
import com.seltatix.fragment.swimhomefragment.SwimmHomeFragment;
import com.seltatix.utils.Constant;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pool staff's home after login: the four tabs, the shop list, nearby pools and site notices.
 */
public class PoolStaffHomeTest extends AppTestSupport {

    /**
     * Reads a private field by reflection; getDeclaredField looks only at the runtime class
     * itself, so a field inherited from a superclass throws NoSuchFieldException rather than being
     * found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Logs in as account pool01 / 123456 and returns the home screen the login starts; every test
     * here starts from this state.
     */
    private HomeActivity home() {
        ShopLoginActivity login = Robolectric.buildActivity(ShopLoginActivity.class).setup().get();
        type(login, R.id.txt_real_name, "pool01");
        type(login, R.id.txt_phone, "123456");
        click(login, R.id.btn_submit);
        return waitForNext(login, HomeActivity.class);
    }

    /**
     * Waits until a fragment carries the tab's tag, then looks it up again and casts it; type.cast
     * throws ClassCastException if the tab holds a different fragment class, and the visibility
     * assertion fails if the tab exists but isn't the one being shown.
     */
    private static <T extends Fragment> T tab(HomeActivity home, int index, Class<T> type) {
        waitFor("tab " + index, () -> home.getSupportFragmentManager().findFragmentByTag(TabBaseFragment.getTabTag(index)) != null);
        T fragment = type.cast(home.getSupportFragmentManager().findFragmentByTag(TabBaseFragment.getTabTag(index)));
        assertTrue(fragment.isVisible());
        return fragment;
    }

    private static RecyclerView shopList(HomeActivity home) {
        // Takes the RecyclerView from tab 0's root view, so the view must already be created,
        // which tab() ensures by waiting.
        return (RecyclerView) tab(home, 0, SwimmHomeFragment.class).getView().findViewById(R.id.rv_subjects);
    }

    @Test
    public void shopListShowsTheStaffShopsAndRefreshes() {
        HomeActivity home = home();
        RecyclerView list = shopList(home);
        // The adapter counts a footer row as well as the shops: two shops plus one footer gives 3.
        waitFor("two shops and the footer", () -> list.getAdapter().getItemCount() == 3);
        // Child views only exist once the RecyclerView has laid out rows, so the count is waited
        // on before rows are read by position.
        waitFor("rows laid out", () -> list.getChildCount() >= 2);
        assertEquals("西湖游泳馆", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("城北游泳池", text(list.getChildAt(1), R.id.txt_name));

        // Binds shop SW1003 to the logged-in account by setting its SwimPoolAccountId to the
        // session guid, so the next refresh should list it as a third shop.
        backend.store.find("Shops", "ShopId", "SW1003").addProperty("SwimPoolAccountId", Constant.guid);
        cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh =
                (cn.bingoogolapple.refreshlayout.BGARefreshLayout) tab(home, 0, SwimmHomeFragment.class).getView().findViewById(R.id.layout_refresh);
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate) tab(home, 0, SwimmHomeFragment.class))
                .onBGARefreshLayoutBeginRefreshing(refresh);
        // 3 shops plus the footer makes 4.
        waitFor("the newly bound shop", () -> list.getAdapter().getItemCount() == 4);

        // a refresh that finds no shops left empties the list
        for (String shop : new String[]{"SW1001", "SW1002", "SW1003"}) {
            // Unbinds all three shops, so the account owns none when the list is refreshed.
            backend.store.find("Shops", "ShopId", shop).remove("SwimPoolAccountId");
        }
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate) tab(home, 0, SwimmHomeFragment.class))
                .onBGARefreshLayoutBeginRefreshing(refresh);
        // With no shops the adapter still keeps its footer, so 1 rather than 0 means empty.
        waitFor("only the footer", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void eachTabOpensAndReTapsDoTheirJob() {
        HomeActivity home = home();
        tab(home, 0, SwimmHomeFragment.class);

        click(home, R.id.rb_tab_health);
        SwimHealthFragment health = tab(home, 1, SwimHealthFragment.class);
        WebView healthPage = (WebView) health.getView().findViewById(R.id.web_ads_internet);
        // The health tab loads its page as soon as it is first shown.
        assertEquals("https://www.pool-health.example/guides/148.html", shadowOf(healthPage).getLastLoadedUrl());
        // Loading a blank page first means the next assertion can only pass if re-tapping the tab
        // loads the page again.
        healthPage.loadUrl("about:blank");
        click(home, R.id.rb_tab_health);
        // Re-tapping the already shown health tab reloaded its page.
        assertEquals("https://www.pool-health.example/guides/148.html", shadowOf(healthPage).getLastLoadedUrl());

        click(home, R.id.rb_tab_guide);
        SwimShopFragment guide = tab(home, 3, SwimShopFragment.class);
        WebView guidePage = (WebView) guide.getView().findViewById(R.id.web_ads_internet);
        guidePage.loadUrl("about:blank");
        click(home, R.id.rb_tab_guide);
        // The guide tab reloads its own page on a re-tap in the same way.
        assertEquals("https://www.pool-guide.example/guides/page/149.html", shadowOf(guidePage).getLastLoadedUrl());
        assertTrue(!health.isVisible());

        click(home, R.id.rb_tab_pool);
        tab(home, 2, SwimPoolFragment.class);
        // Tapping the pool tab while it is already shown opens the notice screen instead of
        // staying put.
        click(home, R.id.rb_tab_pool);
        SiteNoticeActivity fromPools = waitForNext(home, SiteNoticeActivity.class);

        click(home, R.id.rb_tab_shop);
        tab(home, 0, SwimmHomeFragment.class);
        // A re-tap on the shop tab also opens a notice screen, so two notice screens are now open.
        click(home, R.id.rb_tab_shop);
        SiteNoticeActivity notices = waitForNext(home, SiteNoticeActivity.class);
        // their answers handled here, not in the next test
        for (SiteNoticeActivity opened : new SiteNoticeActivity[]{fromPools, notices}) {
            ListView list = (ListView) opened.findViewById(R.id.rv_subjects);
            // Each notice screen fills its list with 4 notices once its load returns.
            waitFor("notices loaded", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        }
    }

    @Test
    public void poolsNearALocationComeFromTheServer() throws Exception {
        HomeActivity home = home();
        click(home, R.id.rb_tab_pool);
        SwimPoolFragment pools = tab(home, 2, SwimPoolFragment.class);
        // An AMapLocation with error code 0 counts as a successful fix; its coordinates are what
        // the fragment sends to the server.
        AMapLocation here = new AMapLocation("gps");
        here.setErrorCode(0);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        pools.onLocationChanged(here);
        // The map itself draws natively, which the JVM can't: read the pools the overlay was given.
        waitFor("nearby pools", () -> field(pools, "markerOverlay") != null);
        // The overlay keeps the shop ids in the order the server returned them, and assertEquals
        // compares them as a List, so both the order and SW1004, which isn't among the staff's own
        // shops, must match.
        assertEquals(Arrays.asList("SW1001", "SW1003", "SW1002", "SW1004"), field(field(pools, "markerOverlay"), "shopIds"));
    }

    @Test
    public void noticeIsListedOpenedAndThenShownAsRead() {
        HomeActivity home = home();
        tab(home, 0, SwimmHomeFragment.class);
        // Tapping the shop tab while it is shown opens the notices, as in the tab test.
        click(home, R.id.rb_tab_shop);
        SiteNoticeActivity notices = waitForNext(home, SiteNoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.rv_subjects);
        waitFor("four notices", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        waitFor("rows laid out", () -> list.getChildCount() > 0);
        // The first row is the newest notice and still carries the visible unread marker.
        View newest = list.getChildAt(0);
        assertEquals("城北游泳池复业检查", text(newest, R.id.message_sender));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.msgItemUnread).getVisibility());

        // Position 0 with id 0 stands for the newest row.
        list.performItemClick(newest, 0, 0);
        SiteNoticeDetailActivity detail = waitForNext(notices, SiteNoticeDetailActivity.class);
        waitFor("notice content", () -> text(detail.getWindow().getDecorView(), R.id.tv_site_detail).startsWith("城北游泳池复业前"));
        // The row is fetched again inside the condition because the list may rebuild its child
        // views after the notice is marked read.
        waitFor("row shown as read", () -> list.getChildAt(0).findViewById(R.id.msgItemUnread).getVisibility() == View.GONE);
        assertNotNull(detail);
    }
}
