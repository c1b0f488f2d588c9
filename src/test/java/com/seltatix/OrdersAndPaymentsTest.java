package com.seltatix;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.seltatix.activity.ServiceOrderDetailActivity;
import com.seltatix.activity.card.ProductOrderDetailActivity;
import com.seltatix.activity.card.ProductOrderDetailToPayWayActivity;
import com.seltatix.activity.group.ComfirmPayResultActivity;
import com.seltatix.activity.group.CreateProductPagerResultActivty;
import com.seltatix.activity.group.ProductOrderDetailToPayActivity;
import com.seltatix.activity.group.ProductToPayActivity;
import com.seltatix.activity.group.ShowPayCodeActivity;
import com.seltatix.activity.main.ProductOrderActivity;
import com.seltatix.activity.main.ServiceTreatyActivity;
import com.seltatix.backend.Store;
import com.seltatix.bean.OrderPaywayBean;
import com.seltatix.bean.ProductOrderDetailBean;
import com.seltatix.bean.ProductOrderListBean;
import com.seltatix.utils.JacksonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        asMember();
        ProductOrderActivity orders = Robolectric.buildActivity(ProductOrderActivity.class).setup().get();
        waitFor("orders loaded", () -> uniqueIds(orders).size() > 0);
        return orders;
    }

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
        return (ProductOrderListBean.ResultEntity) list.getAdapter().getItem(uniqueIds(activity).indexOf(uniqueId));
    }

    private static void refresh(BGARefreshLayout.BGARefreshLayoutDelegate activity) {
        activity.onBGARefreshLayoutBeginRefreshing(null);
    }

    /** Opens a filter's option list and picks the option at position. */
    private static void filter(ProductOrderActivity activity, int header, int position) {
        waitFor("idle", () -> true);
        click(activity, header);
        ListView options = (ListView) activity.findViewById(R.id.lv_select_condition);
        options.performItemClick(null, position, position);
    }

    @Test
    public void productOrdersAreListedAndFiltered() {
        ProductOrderActivity orders = productOrders();
        // today's orders of this member only
        assertEquals(2, uniqueIds(orders).size());
        assertTrue(uniqueIds(orders).contains("DD20240501001"));

        filter(orders, R.id.fsl_send_status, 2); // within 15 days, before today
        waitFor("the order of 3 days ago", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003")));
        filter(orders, R.id.fsl_send_status, 3); // within 30 days
        waitFor("both older orders", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003", "DD20240411004")));
        filter(orders, R.id.fsl_order_status, 1); // unpaid
        waitFor("the unpaid one", () -> uniqueIds(orders).equals(Arrays.asList("DD20240428003")));
        filter(orders, R.id.fsl_product_type, 4); // service contracts: none unpaid
        waitFor("no order", () -> orders.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, uniqueIds(orders).size());
    }

    /** Picks the pay way at position on a pay screen, as a tap on its row does. */
    private static void choosePayWay(android.app.Activity payScreen, int position) {
        ListView ways = (ListView) payScreen.findViewById(R.id.lv_pay_way);
        waitFor("pay ways", () -> ways.getAdapter().getCount() > position);
        ways.getAdapter().getView(position, null, ways).findViewById(R.id.layout_item).performClick();
    }

    private static void longPress(ProductOrderActivity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.rv_subjects);
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    @Test
    public void anUnpaidOrderIsPaidOfflineFromTheList() {
        ProductOrderActivity orders = productOrders();
        int unpaid = uniqueIds(orders).indexOf("DD20240501001");
        longPress(orders, 1 - unpaid); // a paid order offers no payment
        assertNull(shadowOf(orders).getNextStartedActivity());
        longPress(orders, unpaid);
        ProductToPayActivity pay = waitForNext(orders, ProductToPayActivity.class);
        assertEquals("180.0元", text(pay.getWindow().getDecorView(), R.id.txt1_v4));
        choosePayWay(pay, 0); // 前台线下付款

        type(pay, R.id.et_money, "");
        click(pay, R.id.txt_pay);
        waitForToast("付款金额不能为空");
        type(pay, R.id.et_money, "200");
        click(pay, R.id.txt_pay);
        waitForToast("付款金额须大于0且不超过应付金额180元");
        type(pay, R.id.et_money, "80");
        click(pay, R.id.txt_pay);
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        JsonObject order = backend.store.find("ProductOrders", "Id", "P1001");
        assertEquals(200.0, order.get("Paid").getAsDouble(), 0);
        assertEquals(0, order.get("Status").getAsInt());

        refresh(orders);
        waitFor("paid 200 shown", () -> order(orders, "DD20240501001").getPaid() == 200.0);
        longPress(orders, uniqueIds(orders).indexOf("DD20240501001"));
        ProductToPayActivity rest = waitForNext(orders, ProductToPayActivity.class);
        waitFor("pay ways", () -> ((ListView) rest.findViewById(R.id.lv_pay_way)).getAdapter().getCount() == 4);
        click(rest, R.id.txt_pay); // the first pay way is chosen at first; the rest (100) is due
        waitFor("order paid", () -> order.get("Status").getAsInt() == 1);
        assertEquals(300.0, order.get("Paid").getAsDouble(), 0);
        refresh(orders);
        waitFor("shown as paid", () -> order(orders, "DD20240501001").getState() == 1);
        longPress(orders, uniqueIds(orders).indexOf("DD20240501001"));
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void aClubWithoutPayWaysCannotBePaid() {
        ProductOrderActivity orders = productOrders();
        int payOrders = backend.store.table("PayOrders").size();
        backend.store.find("ProductOrders", "Id", "P1001").addProperty("ClubId", "C02");
        refresh(orders);
        waitFor("reloaded", () -> "C02".equals(order(orders, "DD20240501001").getClubId()));
        longPress(orders, uniqueIds(orders).indexOf("DD20240501001"));
        ProductToPayActivity pay = waitForNext(orders, ProductToPayActivity.class);
        waitFor("idle", () -> true);
        click(pay, R.id.txt_pay);
        waitForToast("付款信息不能为空");
        assertEquals(payOrders, backend.store.table("PayOrders").size());
    }

    /** The pay screen as ProductOrderDetailActivity opens it: the whole order detail under "Product". */
    private ProductOrderDetailToPayWayActivity payWayScreen(String orderId) {
        asMember();
        JsonObject detail = envelope(backend.store.find("ProductOrders", "Id", orderId));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductOrderDetailToPayWayActivity.class)
                .putExtra("Product", JacksonUtil.fromJson(detail.toString(), ProductOrderDetailBean.class));
        return Robolectric.buildActivity(ProductOrderDetailToPayWayActivity.class, intent).setup().get();
    }

    private static JsonObject envelope(JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("IsError", false);
        o.add("Result", result);
        return o;
    }

    @Test
    public void theRestOfAnOrderIsPaidByWeChatQrCodeOnceConfirmed() {
        ProductOrderDetailToPayWayActivity pay = payWayScreen("P1003");
        View screen = pay.getWindow().getDecorView();
        assertEquals("DD20240428003", text(screen, R.id.txt1_v1));
        assertEquals("480.0元", text(screen, R.id.txt1_v4));
        choosePayWay(pay, 2); // 微信扫码付
        type(pay, R.id.et_money, "");
        click(pay, R.id.txt_pay);
        waitForToast("付款金额不能为空");
        type(pay, R.id.et_money, "480");
        click(pay, R.id.txt_pay);
        ShowPayCodeActivity code = waitForNext(pay, ShowPayCodeActivity.class);
        JsonArray stored = backend.store.table("PayOrders");
        JsonObject payOrder = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals(480.0, payOrder.get("TradeAmount").getAsDouble(), 0);
        assertEquals("订单金额：480", text(code.getWindow().getDecorView(), R.id.txt_money));
        assertNotNull(((android.widget.ImageView) code.findViewById(R.id.img_qcode)).getDrawable());
        assertEquals("11", code.getIntent().getStringExtra("Type"));
        assertEquals(backend.baseUrl() + "pay/" + Store.str(payOrder, "Id"), code.getIntent().getStringExtra("Qcode"));

        click(code, R.id.txt_pay); // 查询支付状态: the stand-in leaves it unpaid
        waitForToast("待支付");
        assertEquals(0, backend.store.find("ProductOrders", "Id", "P1003").get("Status").getAsInt());

        payOrder.addProperty("Status", 1); // paid outside the app
        waitFor("idle", () -> true);
        click(code, R.id.txt_pay);
        waitForToast("已支付");
        ComfirmPayResultActivity receipt = waitForNext(code, ComfirmPayResultActivity.class);
        assertTrue(code.isFinishing());
        assertEquals("480元", text(receipt.getWindow().getDecorView(), R.id.txt_money));
        assertEquals(Store.str(payOrder, "Id"), text(receipt.getWindow().getDecorView(), R.id.txt_order_code));
        assertNotNull(((android.widget.ImageView) receipt.findViewById(R.id.tiaoxingcode)).getDrawable());
        click(receipt, R.id.txt_pay);
        waitFor("receipt closed", receipt::isFinishing);
    }

    /** The created-order screen as GroupMemberBuyActivity opens it: the whole order reply under "Product". */
    private CreateProductPagerResultActivty createdOrder(String orderId) {
        asMember();
        JsonObject order = backend.store.find("ProductOrders", "Id", orderId);
        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        result.add("uniqueid", order.get("UniqueId"));
        result.add("total_amount", order.get("Amount"));
        result.add("paid_amount", order.get("Paid"));
        JsonArray payWays = new JsonArray();
        for (JsonElement way : backend.store.table("ClubPayWays")) {
            if (way.getAsJsonObject().get("Status").getAsInt() == 1) {
                payWays.add(way);
            }
        }
        result.add("pay_way", payWays);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProductPagerResultActivty.class)
                .putExtra("Product", JacksonUtil.fromJson(envelope(result).toString(), OrderPaywayBean.class));
        return Robolectric.buildActivity(CreateProductPagerResultActivty.class, intent).setup().get();
    }

    @Test
    public void aCreatedOrderIsPaidByWeChatOrSeenInDetail() {
        CreateProductPagerResultActivty created = createdOrder("P1003");
        assertEquals("订单编号:DD20240428003", text(created.getWindow().getDecorView(), R.id.tv_product_name));
        click(created, R.id.rl_see_detail);
        Intent detail = shadowOf(created).getNextStartedActivity();
        assertEquals(ProductOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1003", detail.getStringExtra("CardId"));

        waitFor("idle", () -> true);
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity pay = waitForNext(created, ProductOrderDetailToPayActivity.class);
        assertEquals("480.0元", text(pay.getWindow().getDecorView(), R.id.txt1_v4));
        choosePayWay(pay, 2); // 微信扫码付
        type(pay, R.id.et_money, "");
        click(pay, R.id.txt_pay);
        waitForToast("付款金额不能为空");
        type(pay, R.id.et_money, "100");
        click(pay, R.id.txt_pay);
        ShowPayCodeActivity code = waitForNext(pay, ShowPayCodeActivity.class);
        assertEquals("11", code.getIntent().getStringExtra("Type"));
        assertEquals("订单金额：100", text(code.getWindow().getDecorView(), R.id.txt_money));
        JsonObject payOrder = backend.store.find("PayOrders", "Id", code.getIntent().getStringExtra("Id"));
        assertEquals(0, payOrder.get("Status").getAsInt());
        assertEquals(11, payOrder.get("PayWay").getAsInt());
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        CreateProductPagerResultActivty created = createdOrder("P1003");
        int before = backend.store.table("PayOrders").size();
        click(created, R.id.txt_pay);
        ProductOrderDetailToPayActivity pay = waitForNext(created, ProductOrderDetailToPayActivity.class);
        choosePayWay(pay, 1); // 支付宝当面付, without the Alipay app
        click(pay, R.id.txt_pay);
        waitForToast("请先安装支付宝!");
        assertFalse(pay.isFinishing());

        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(pay.getPackageManager()).installPackage(alipay);
        choosePayWay(pay, 3); // 支付宝服务窗: the app opens the pay order's page in Alipay
        waitFor("idle", () -> true);
        click(pay, R.id.txt_pay);
        waitFor("Alipay opened", () -> pay.isFinishing());
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        JsonArray payOrders = backend.store.table("PayOrders");
        assertEquals(before + 2, payOrders.size());
        assertEquals(backend.baseUrl() + "pay/" + Store.str(payOrders.get(before + 1).getAsJsonObject(), "Id"), opened.getDataString());
        for (int i = before; i < payOrders.size(); i++) {
            assertEquals(0, payOrders.get(i).getAsJsonObject().get("Status").getAsInt());
        }
        assertEquals(0.0, backend.store.find("ProductOrders", "Id", "P1003").get("Paid").getAsDouble(), 0);
    }

    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aRunningContractIsCancelledOnce() {
        asMember(); // as HomeFragment opens it (no extras)
        ServiceTreatyActivity contracts = Robolectric.buildActivity(ServiceTreatyActivity.class).setup().get();
        RecyclerView list = (RecyclerView) contracts.findViewById(R.id.rv_subjects);
        waitFor("two contracts and the footer", () -> list.getAdapter().getItemCount() == 3);
        waitFor("rows laid out", () -> list.getChildCount() >= 2);
        assertEquals("恒温泳池年度服务", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("正常", text(list.getChildAt(0), R.id.txt_state));
        assertEquals("已终止", text(list.getChildAt(1), R.id.txt_state));

        tap(list.getChildAt(0));
        ServiceOrderDetailActivity detail = waitForNext(contracts, ServiceOrderDetailActivity.class);
        assertEquals("HT3001", detail.getIntent().getStringExtra("CardId"));
        waitFor("idle", () -> true);
        click(detail, R.id.at_once_book);
        // the screen then loads the shop the contract id names, whose error toast follows
        waitFor("cancelled", () -> ShadowToast.showedToast("退订成功，请等待审核..."));
        assertEquals(6, backend.store.find("Contracts", "Id", "HT3001").get("Status").getAsInt());
        waitFor("idle", () -> true);
        click(detail, R.id.at_once_book);
        waitFor("refused", () -> ShadowToast.showedToast("该合同已不能退订"));

        refresh(contracts);
        waitFor("shown as cancelled", () -> "已取消".equals(text(list.getChildAt(0), R.id.txt_state)));
    }
}
