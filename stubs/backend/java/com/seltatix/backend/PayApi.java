/*
 * Part of the stand-in for the app's server (stubs/backend): a club's pay ways, and the pay orders
 * that pay a product order through one of them, kept in the stored tables ClubPayWays
 * (backend-seed-pay.json, the pay ways of every part) and PayOrders. An offline payment (pay way
 * type 5) is paid at once; any other stays unpaid (pay_order_status 0) until its stored Status is
 * set to 1. Amounts are kept to the cent.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class PayApi {

    private final Backend backend;
    private final Store store;

    PayApi(Backend backend) {
        this.backend = backend;
        store = backend.store;
        store.seed("/backend-seed-pay.json");
        backend.add("Common", "GetClubPaySetting", this::getClubPaySetting);
        backend.add("FitClass", "CreatePayOrder", this::createPayOrder);
        backend.add("Common", "GetPayOrderInfo", this::getPayOrderInfo);
    }

    /** Guid, Token, ClubId: the club's enabled pay ways; without a ClubId (none picked yet), the member's club's. */
    private JsonObject getClubPaySetting(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject member = store.find("Members", "Id", user);
        return Backend.ok("", payWays(store, r.get("ClubId") != null || member == null ? r.get("ClubId") : Store.str(member, "ClubId")));
    }

    /** The club's enabled pay ways, by weight. */
    static JsonArray payWays(Store store, String clubId) {
        List<JsonObject> ways = new ArrayList<>();
        for (JsonElement e : store.table("ClubPayWays")) {
            JsonObject way = e.getAsJsonObject();
            if (way.get("Status").getAsInt() == 1 && String.valueOf(clubId).equals(Store.str(way, "ClubId"))) {
                ways.add(way);
            }
        }
        ways.sort(Comparator.comparingInt(w -> w.get("Weight").getAsInt()));
        JsonArray list = new JsonArray();
        ways.forEach(list::add);
        return list;
    }

    /** What the pay screens get for a product order to pay: its amounts and its club's pay ways. */
    static JsonObject toPay(Store store, JsonObject order) {
        JsonObject result = new JsonObject();
        result.add("order_id", order.get("Id"));
        result.add("uniqueid", order.get("UniqueId"));
        result.add("total_amount", order.get("Amount"));
        result.add("paid_amount", order.get("Paid"));
        result.add("pay_way", payWays(store, Store.str(order, "ClubId")));
        return result;
    }

    /**
     * Guid, Token, OrderId, PayWayId, PayAmount: a pay order for that amount (more than 0, at most
     * what is due) on the member's unpaid order, through one of the order's club's pay ways. An
     * offline one adds the amount to the order's Paid and, once all is paid, marks the order paid.
     */
    private JsonObject createPayOrder(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject order = store.find("ProductOrders", "Id", r.get("OrderId"));
        if (order == null || !user.equals(Store.str(order, "MemberId"))) {
            return Backend.error("订单不存在");
        }
        if (order.get("Status").getAsInt() != 0) {
            return Backend.error("该订单不是待付款订单");
        }
        JsonObject way = store.find("ClubPayWays", "Id", r.get("PayWayId"));
        if (way == null || way.get("Status").getAsInt() != 1 || !Store.str(way, "ClubId").equals(Store.str(order, "ClubId"))) {
            return Backend.error("该付款方式不可用");
        }
        BigDecimal amount;
        try {
            // kept to the cent, as a money column keeps it
            amount = new BigDecimal(String.valueOf(r.get("PayAmount")).trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return Backend.error("付款金额不正确");
        }
        BigDecimal paid = order.get("Paid").getAsBigDecimal();
        BigDecimal due = order.get("Amount").getAsBigDecimal().subtract(paid);
        if (amount.signum() <= 0 || amount.compareTo(due) > 0) {
            return Backend.error("付款金额须大于0且不超过应付金额" + due.stripTrailingZeros().toPlainString() + "元");
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        boolean offline = way.get("Type").getAsInt() == 5;
        JsonObject payOrder = new JsonObject();
        payOrder.addProperty("Id", UUID.randomUUID().toString());
        payOrder.addProperty("UniqueId", "PO" + System.currentTimeMillis());
        payOrder.addProperty("ClubId", Store.str(order, "ClubId"));
        payOrder.addProperty("ObjectType", order.get("Type").getAsInt());
        payOrder.addProperty("ObjectGuid", Store.str(order, "Id"));
        payOrder.addProperty("OperatorGuid", user);
        payOrder.addProperty("PayWayId", Store.str(way, "Id"));
        payOrder.addProperty("PayWay", way.get("Type").getAsInt());
        payOrder.addProperty("TradeAmount", amount);
        payOrder.addProperty("PaidAmount", offline ? amount : BigDecimal.ZERO);
        payOrder.addProperty("Status", offline ? 1 : 0);
        payOrder.addProperty("AddTime", now);
        payOrder.addProperty("PayTime", offline ? now : null);
        store.table("PayOrders").add(payOrder);
        if (offline) {
            order.addProperty("Paid", paid.add(amount));
            if (amount.compareTo(due) == 0) {
                order.addProperty("Status", 1);
                order.addProperty("PayTime", now);
                // a booking's order, once paid, leaves the booking to sign in
                JsonObject booking = store.find("Bookings", "Id", Store.str(order, "BookingId"));
                if (booking != null) {
                    booking.addProperty("Status", 1);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("out_trade_no", Store.str(payOrder, "Id"));
        result.addProperty("url", offline ? "" : backend.baseUrl() + "pay/" + Store.str(payOrder, "Id"));
        return Backend.ok(offline ? "支付成功" : "请完成支付", result);
    }

    /** Guid, Token, PayOrderId: the stored status of the member's pay order. */
    private JsonObject getPayOrderInfo(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject payOrder = store.find("PayOrders", "Id", r.get("PayOrderId"));
        if (payOrder == null || !user.equals(Store.str(payOrder, "OperatorGuid"))) {
            return Backend.error("支付单不存在");
        }
        JsonObject result = new JsonObject();
        result.add("pay_order_status", payOrder.get("Status"));
        return Backend.ok("", result);
    }
}
