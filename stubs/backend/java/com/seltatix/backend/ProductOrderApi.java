/*
 * Part of the stand-in for the app's server (stubs/backend): a member's product orders (filtered by
 * club, type, state and time) and service contracts (listed and cancelled), computed from the stored
 * tables ProductOrders and Contracts of backend-seed-orders.json. ProductOrders is every part's
 * table of product orders: a class bought (ClassApi) or a booking to pay (BookingApi) adds one.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class ProductOrderApi {

    private final Store store;

    ProductOrderApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-orders.json");
        // a seeded order's DaysAgo dates it that many days before today
        for (JsonElement e : store.table("ProductOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("DaysAgo")) {
                order.addProperty("AddTime", LocalDate.now().minusDays(order.remove("DaysAgo").getAsInt()) + "T10:00:00");
            }
        }
        backend.add("FitClass", "GetProductOrdersByMember", this::getProductOrdersByMember);
        backend.add("FitClass", "GetContract", this::getContract);
        backend.add("FitClass", "UpdateContractByCancel", this::updateContractByCancel);
    }

    /**
     * Guid, Token, ClubId, Type, State, StartTime, EndTime, PageNum (each filter optional): the
     * member's orders added in [StartTime, EndTime), newest first, 20 a page.
     */
    private JsonObject getProductOrdersByMember(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String start = time(r.get("StartTime"));
        String end = time(r.get("EndTime"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("ProductOrders")) {
            JsonObject order = e.getAsJsonObject();
            String added = time(Store.str(order, "AddTime"));
            if (user.equals(Store.str(order, "MemberId"))
                    && matches(r.get("ClubId"), Store.str(order, "ClubId"))
                    && matches(r.get("Type"), Store.str(order, "Type"))
                    && matches(r.get("State"), Store.str(order, "Status"))
                    && (start == null || added.compareTo(start) >= 0)
                    && (end == null || added.compareTo(end) < 0)) {
                found.add(order);
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "AddTime")).reversed());
        int from = (Math.max(1, r.getInt("PageNum", 1)) - 1) * 20;
        JsonArray list = new JsonArray();
        for (int i = from; i < found.size() && i < from + 20; i++) {
            JsonObject o = Store.pick(found.get(i), "Id", "UniqueId", "ClubId", "ClubName", "SubjectId", "SubjectUniqueId",
                    "SubjectName", "TotalPrice", "Amount", "Paid", "Type", "AddTime", "ShouldPayTime");
            o.add("State", found.get(i).get("Status"));
            list.add(o);
        }
        return Backend.ok("", list);
    }

    /** Guid, Token: the member's service contracts, newest first. */
    private JsonObject getContract(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("Contracts")) {
            if (user.equals(Store.str(e.getAsJsonObject(), "MemberId"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "AddTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject contract : found) {
            list.add(Store.pick(contract, "Id", "AddTime", "UniqueId", "ClubId", "ClubName", "ProductName", "Img",
                    "ChargePeriod", "ChargePeriodNum", "OnlinePrice", "OfflinPrice", "Status"));
        }
        return Backend.ok("", list);
    }

    /** Guid, Token, ContractId: cancels the member's running (1) or to-be-resumed (7) contract (status 6). */
    private JsonObject updateContractByCancel(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject contract = store.find("Contracts", "Id", r.get("ContractId"));
        if (contract == null || !user.equals(Store.str(contract, "MemberId"))) {
            return Backend.error("合同不存在");
        }
        int status = contract.get("Status").getAsInt();
        if (status != 1 && status != 7) {
            return Backend.error("该合同已不能退订");
        }
        contract.addProperty("Status", 6);
        return Backend.ok("退订成功", null);
    }

    /**
     * Stores an unpaid class order (Type 1) for the amount, with the members given (MemberId,
     * ClubId, the subject, and the class or booking it pays for), and returns it.
     */
    static JsonObject create(Store store, JsonObject order, JsonElement amount) {
        order.addProperty("Id", UUID.randomUUID().toString());
        order.addProperty("UniqueId", "P" + System.nanoTime() % 100000000);
        order.add("SearchId", order.get("UniqueId"));
        order.add("TotalPrice", amount);
        order.add("Amount", amount);
        order.addProperty("Paid", 0);
        order.addProperty("Discount", 0);
        order.addProperty("Status", 0);
        order.addProperty("DeliveryStatus", 0);
        order.addProperty("Type", 1);
        order.addProperty("AddTime", ClassApi.now());
        store.table("ProductOrders").add(order);
        return order;
    }

    /** An absent filter matches every value. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.equals(value);
    }

    /** A time sent or stored as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss", in the second form. */
    private static String time(String value) {
        return value == null ? null : value.trim().replace(' ', 'T');
    }
}
