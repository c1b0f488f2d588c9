/*
 * Tests a member's product order list and its filters, paying an order offline or by QR code, a
 * club with no pay ways, and cancelling a service contract, all under Robolectric against the test
 * backend. productOrders opens the list as a member and waits for the first load; uniqueIds and
 * order read it through the adapter, filter taps a filter header and picks an option, and refresh
 * calls the pull-to-refresh callback directly. Payment tests reach a pay screen by long-pressing a
 * row or through an order's detail, pick a pay way with choosePayWay, and check the ProductOrders
 * and PayOrders rows the backend stores.
 */
package com.seltatix;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.seltatix.activity.ServiceOrderDetailActivity;
import com.seltatix.activity.card.ProductOrderDetailActivity;
import com.seltatix.activity.card.ProductOrderDetailToPayWayActivity;
import com.seltatix.activity.group.ComfirmPayResultActivity;
import com.seltatix.activity.group.ProductToPayActivity;
import com.seltatix.activity.group.ShowPayCodeActivity;
import com.seltatix.activity.main.ProductOrderActivity;
import com.seltatix.activity.main.ServiceTreatyActivity;
import com.seltatix.backend.Store;
import com.seltatix.bean.ProductOrderListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A member's product orders and contracts, and paying an order by a club's pay ways.
 */
public class OrdersAndPaymentsTest extends AppTestSupport {

    /** My product orders, as HomeFragment opens them (no extras). */
    private ProductOrderActivity productOrders() {
        // The member session is set before the activity is built, so its first load is made as
        // that member.
        asMember();
        ProductOrderActivity orders = Robolectric.buildActivity(ProductOrderActivity.class).setup().get();
        // Times out if the member has no order in the default filter.
        waitFor("orders loaded", () -> uniqueIds(orders).size() > 0);
        return orders;
    }

    /**
     * Reads the beans from the adapter in adapter order, so it works without the rows being laid
     * out.
     */
    private static List<String> uniqueIds(ProductOrderActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.rv_subjects);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ids.add(((ProductOrderListBean.ResultEntity) list.getAdapter().getItem(i)).getUniqueId());
        }
        return ids;
    }

    private static ProductOrderListBean.ResultEntity order(ProductOrderActivity activity, String uniqueId) {
        ListView list = (ListView) activity.findViewById(R.id.rv_subjects);
        // The uniqueId must be in the list; indexOf gives -1 otherwise.
        return (ProductOrderListBean.ResultEntity) list.getAdapter().getItem(uniqueIds(activity).indexOf(uniqueId));
    }

    private static void refresh(BGARefreshLayout.BGARefreshLayoutDelegate activity) {
        // Calls the refresh callback with a null layout instead of dragging the refresh view.
        activity.onBGARefreshLayoutBeginRefreshing(null);
    }

    /** Opens a filter's option list and picks the option at position. */
    private static void filter(ProductOrderActivity activity, int header, int position) {
        // An always-true waitFor is used here and below as a settle step, so work from the
        // previous step runs before the next click.
        waitFor("idle", () -> true);
        click(activity, header);
        ListView options = (ListView) activity.findViewById(R.id.lv_select_condition);
        // Passes a null view; the option is chosen by its position.
        options.performItemClick(null, position, position);
    }

    @Test
    public void productOrdersAreListedAndFiltered() {
        ProductOrderActivity orders = productOrders();
        // today's orders of this member only
        assertEquals(2, uniqueIds(orders).size());
        assertTrue(uniqueIds(orders).contains("DD20240501001"));

        // Each filter choice reloads from the backend, so every step waits for the expected ids
        // rather than reading the list at once.
        filter(orders, R.id.fsl_send_status, 2); // within 15 days, before today
        waitFor("the order of 3 days ago", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003")));
        filter(orders, R.id.fsl_send_status, 3); // within 30 days
        waitFor("both older orders", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003", "DD20240411004")));
        filter(orders, R.id.fsl_order_status, 1); // unpaid
        waitFor("the unpaid one", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003")));
        filter(orders, R.id.fsl_product_type, 4); // service contracts: none unpaid
        // An empty result shows the rl_no_data view and leaves the adapter empty.
        waitFor("no order", () -> orders.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, uniqueIds(orders).size());
    }

    /** Picks the pay way at position on a pay screen, as a tap on its row does. */
    static void choosePayWay(android.app.Activity payScreen, int position) {
        ListView ways = (ListView) payScreen.findViewById(R.id.lv_pay_way);
        waitFor("pay ways", () -> ways.getAdapter().getCount() > position);
        // The click goes to the row's layout_item view of a freshly built row, not to the
        // ListView's item click.
        ways.getAdapter().getView(position, null, ways).findViewById(R.id.layout_item).performClick();
    }

    private static void longPress(ProductOrderActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.rv_subjects);
        // Calls the long-click listener directly with a null view, as a long press on that row
        // would.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    @Test
    public void anUnpaidOrderIsPaidOfflineFromTheList() {
        ProductOrderActivity orders = productOrders();
        int unpaid = uniqueIds(orders).indexOf("DD20240501001");
        // The list holds exactly two orders, so 1 - unpaid is the other, paid one: with unpaid at
        // 1 this presses row 0.
        longPress(orders, 1 - unpaid); // a paid order offers no payment
        assertNull(shadowOf(orders).getNextStartedActivity());
        longPress(orders, unpaid);
        ProductToPayActivity pay = waitForNext(orders, ProductToPayActivity.class);
        // 888.8 - 212.2 in doubles, as the screen shows and prefills it
        assertEquals("676.5999999999999元", text(pay.getWindow().getDecorView(), R.id.txt1_v4));
        choosePayWay(pay, 0); // 前台线下付款

        // Clearing the prefilled amount is refused by a toast before any request.
        type(pay, R.id.et_money, "");
        click(pay, R.id.txt_pay);
        waitForToast("付款金额不能为空");
        type(pay, R.id.et_money, "700");
        click(pay, R.id.txt_pay);
        // 700 exceeds what is owed; the message shows the 676.5999999999999 rest rounded to 676.6.
        waitForToast("付款金额须大于0且不超过应付金额676.6元");
        type(pay, R.id.et_money, "80");
        click(pay, R.id.txt_pay);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // Paying 80 raises Paid from 212.2 to 292.2, and Status stays 0 while money is still owed.
        JsonObject order = backend.store.find("ProductOrders", "Id", "P1001");
        assertEquals(292.2, order.get("Paid").getAsDouble(), 0);
        assertEquals(0, order.get("Status").getAsInt());

        refresh(orders);
        waitFor("paid 292.2 shown", () -> order(orders, "DD20240501001").getPaid() == 292.2);
        longPress(orders, uniqueIds(orders).indexOf("DD20240501001"));
        ProductToPayActivity rest = waitForNext(orders, ProductToPayActivity.class);
        // Waiting for all four pay ways makes sure the default first way is set before paying.
        waitFor("pay ways", () -> ((ListView) rest.findViewById(R.id.lv_pay_way)).getAdapter().getCount() == 4);
        // the first pay way is chosen at first; the rest is prefilled as 596.5999999999999, paid to the cent
        click(rest, R.id.txt_pay);
        // Paying the whole rest sets the order's Status to 1 with Paid reaching the full 888.8.
        waitFor("order paid", () -> order.get("Status").getAsInt() == 1);
        assertEquals(888.8, order.get("Paid").getAsDouble(), 0);
        refresh(orders);
        waitFor("shown as paid", () -> order(orders, "DD20240501001").getState() == 1);
        longPress(orders, uniqueIds(orders).indexOf("DD20240501001"));
        // A paid order's long press starts no pay screen.
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void aClubWithoutPayWaysCannotBePaid() {
        ProductOrderActivity orders = productOrders();
        // Counts the PayOrders rows first to prove the refused payment stores none.
        int payOrders = backend.store.table("PayOrders").size();
        // Moves the order to club C02 in the store; the refresh below must pick the change up
        // before the long press.
        backend.store.find("ProductOrders", "Id", "P1001").addProperty("ClubId", "C02");
        refresh(orders);
        waitFor("reloaded", () -> "C02".equals(order(orders, "DD20240501001").getClubId()));
        longPress(orders, uniqueIds(orders).indexOf("DD20240501001"));
        ProductToPayActivity pay = waitForNext(orders, ProductToPayActivity.class);
        waitFor("idle", () -> true);
        click(pay, R.id.txt_pay);
        // With no pay way loaded, the payment is refused by a toast.
        waitForToast("付款信息不能为空");
        assertEquals(payOrders, backend.store.table("PayOrders").size());
    }

    /** The order of 3 days ago (P1003), tapped in the list of the last 15 days, then its detail's pay row. */
    private ProductOrderDetailToPayWayActivity payWayScreen() {
        ProductOrderActivity orders = productOrders();
        filter(orders, R.id.fsl_send_status, 2);
        waitFor("the order of 3 days ago", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003")));
        ListView list = (ListView) orders.findViewById(R.id.rv_subjects);
        // Tapping the only row opens the order's detail, which shows rl_pay once the order loads
        // as unpaid.
        list.performItemClick(null, 0, 0);
        ProductOrderDetailActivity detail = waitForNext(orders, ProductOrderDetailActivity.class);
        waitFor("unpaid order shown", () -> detail.findViewById(R.id.rl_pay).getVisibility() == View.VISIBLE);
        click(detail, R.id.rl_pay);
        return waitForNext(detail, ProductOrderDetailToPayWayActivity.class);
    }

    @Test
    public void theRestOfAnOrderIsPaidByWeChatQrCodeOnceConfirmed() {
        ProductOrderDetailToPayWayActivity pay = payWayScreen();
        View screen = pay.getWindow().getDecorView();
        assertEquals("DD20240428003", text(screen, R.id.txt1_v1));
        // The pay screen shows what is still owed on this order.
        assertEquals("480.0元", text(screen, R.id.txt1_v4));
        choosePayWay(pay, 2); // 微信扫码付
        type(pay, R.id.et_money, "");
        click(pay, R.id.txt_pay);
        waitForToast("付款金额不能为空");
        type(pay, R.id.et_money, "480");
        click(pay, R.id.txt_pay);
        ShowPayCodeActivity code = waitForNext(pay, ShowPayCodeActivity.class);
        JsonArray stored = backend.store.table("PayOrders");
        // The newest PayOrders row is the one this payment created.
        JsonObject payOrder = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals(480.0, payOrder.get("TradeAmount").getAsDouble(), 0);
        assertEquals("订单金额：480", text(code.getWindow().getDecorView(), R.id.txt_money));
        assertNotNull(((android.widget.ImageView) code.findViewById(R.id.img_qcode)).getDrawable());
        // The code screen receives the chosen way's type and the pay URL built from the backend's
        // base URL and the pay order Id.
        assertEquals("11", code.getIntent().getStringExtra("Type"));
        assertEquals(backend.baseUrl() + "pay/" + Store.str(payOrder, "Id"), code.getIntent().getStringExtra("Qcode"));

        click(code, R.id.txt_pay); // 查询支付状态: the stand-in leaves it unpaid
        waitForToast("待支付");
        // An unconfirmed payment leaves the product order unpaid.
        assertEquals(0, backend.store.find("ProductOrders", "Id", "P1003").get("Status").getAsInt());

        payOrder.addProperty("Status", 1); // paid outside the app
        waitFor("idle", () -> true);
        click(code, R.id.txt_pay);
        waitForToast("已支付");
        // Once the pay order is paid, the query opens the receipt and closes the code screen.
        ComfirmPayResultActivity receipt = waitForNext(code, ComfirmPayResultActivity.class);
        assertTrue(code.isFinishing());
        assertEquals("480元", text(receipt.getWindow().getDecorView(), R.id.txt_money));
        assertEquals(Store.str(payOrder, "Id"), text(receipt.getWindow().getDecorView(), R.id.txt_order_code));
        assertNotNull(((android.widget.ImageView) receipt.findViewById(R.id.tiaoxingcode)).getDrawable());
        click(receipt, R.id.txt_pay);
        // The receipt's button closes it.
        waitFor("receipt closed", receipt::isFinishing);
    }

    @Test
    public void weChatPayShowsItsCodeToo() {
        // Switching on pay way PW15 before the screen loads its ways makes a way appear at
        // position 4.
        backend.store.find("ClubPayWays", "Id", "PW15").addProperty("Status", 1);
        ProductOrderDetailToPayWayActivity pay = payWayScreen();
        choosePayWay(pay, 4); // 微信支付
        click(pay, R.id.txt_pay);
        ShowPayCodeActivity code = waitForNext(pay, ShowPayCodeActivity.class);
        // The code screen is opened with type 15 for this way, against 11 for the QR-code way.
        assertEquals("15", code.getIntent().getStringExtra("Type"));
    }

    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // The point is the view's centre in window coordinates: a 480 by 120 view at (0, 100) is
        // tapped at (240, 160).
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // The down and up events go to the root so they reach the RecyclerView's touch handling
        // the way a finger would, 50 ms apart.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aRunningContractIsCancelledOnce() {
        asMember(); // as HomeFragment opens it (no extras)
        ServiceTreatyActivity contracts = Robolectric.buildActivity(ServiceTreatyActivity.class).setup().get();
        RecyclerView list = (RecyclerView) contracts.findViewById(R.id.rv_subjects);
        // Two contracts plus the list's footer row make 3 adapter items.
        waitFor("two contracts and the footer", () -> list.getAdapter().getItemCount() == 3);
        // Rows must be laid out before getChildAt can read them.
        waitFor("rows laid out", () -> list.getChildCount() >= 2);
        assertEquals("恒温泳池年度服务", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("正常", text(list.getChildAt(0), R.id.txt_state));
        assertEquals("已终止", text(list.getChildAt(1), R.id.txt_state));

        tap(list.getChildAt(0));
        ServiceOrderDetailActivity detail = waitForNext(contracts, ServiceOrderDetailActivity.class);
        // The tapped row passes its contract id as the CardId extra.
        assertEquals("HT3001", detail.getIntent().getStringExtra("CardId"));
        waitFor("the contract's shop", () -> text(detail.getWindow().getDecorView(), R.id.txt3_value2).equals("西湖游泳馆"));
        click(detail, R.id.at_once_book);
        waitFor("cancelled", () -> ShadowToast.showedToast("退订成功，请等待审核..."));
        // Cancelling sets the contract's Status to 6 in the store.
        assertEquals(6, backend.store.find("Contracts", "Id", "HT3001").get("Status").getAsInt());
        waitFor("idle", () -> true);
        click(detail, R.id.at_once_book);
        // A second cancel on the same contract is refused with a toast.
        waitFor("refused", () -> ShadowToast.showedToast("该合同已不能退订"));

        refresh(contracts);
        // After a refresh the list shows the contract's new state in its first row.
        waitFor("shown as cancelled", () -> "已取消".equals(text(list.getChildAt(0), R.id.txt_state)));
    }
}
