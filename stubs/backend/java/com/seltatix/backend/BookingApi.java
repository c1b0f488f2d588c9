/*
 * Part of the stand-in for the app's server (stubs/backend): the member's class bookings (table
 * Bookings, from backend-seed-booking.json, where ClassApi stores the bookings it makes): the paged
 * list by status, the detail, the product order that pays one, cancel, check-in and rating. A booking's Status is the list's: 0 to pay, 1 to sign in,
 * 2 to rate, 3 done, 4 cancelled, 5 closed.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BookingApi {

    static final int PAGE_SIZE = 5;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Status -> State as the group-class screens number it: 0 valid, 1 invalid, 2 not signed in, 4 signed in, 6 done. */
    private static final int[] GROUP_STATE = {0, 2, 4, 6, 1, 1};
    private static final String[] DETAIL_KEYS = {"Id", "OrderId", "Type", "IsSign", "IsConfirm", "SignTime", "ConfirmTime",
            "UpdateTime", "StartTime", "EndTime", "ClassId", "ClassName", "ClubId", "ClubName", "ClassCategoryId",
            "ClassCategoryName", "PlaceId", "PlaceName", "Position", "SubjectId", "SubjectName", "SettleWay", "SettleId",
            "CreditBeanCost", "CreditBeanDoneBack", "CreditBeanCancelBack", "Count", "Cost", "TotalAmount",
            "DiscountAmount", "Coin", "OrderTimeLimit", "LimitMin"};

    private final Store store;

    BookingApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-booking.json");
        backend.add("FitClass", "GetOrderListV2", this::list);
        backend.add("FitClass", "GetOrderDetailV5", r -> detail(r, false));
        backend.add("FitClass", "GetOrderDetail", r -> detail(r, true));
        backend.add("FitClass", "UpdateClassOrderFromPay", this::pay);
        backend.add("FitClass", "UpdateGroupClassOrderByCancel", r -> cancel(r, r.get("OrderId")));
        backend.add("FitClass", "UpdatePrivateClassMemberOrderByCancel", r -> cancel(r, r.get("OrderId")));
        backend.add("Common", "CancelClassReservationByTrainer", r -> cancel(r, r.get("ReservationId")));
        backend.add("Common", "UpdateClassOrderBySign", r -> sign(r, r.get("OrderId")));
        backend.add("FitClass", "UpdateGroupClassOrderFromSignByMember", r -> sign(r, r.get("OrderId")));
        backend.add("FitClass", "UpdateClassReservationFromSignByMember", r -> sign(r, r.get("ReservationId")));
        backend.add("FitClass", "UpdateClassOrderFromScoreByMemberV2", this::score);
    }

    /** Guid, Token, PageNum (from 1), Status (empty: all): the member's bookings, latest start first. */
    private JsonObject list(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("Bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (user.equals(Store.str(b, "MemberId")) && (r.get("Status") == null || r.get("Status").equals(Store.str(b, "Status")))) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "StartTime")).reversed());
        int from = (Math.max(1, r.getInt("PageNum", 1)) - 1) * PAGE_SIZE;
        JsonArray content = new JsonArray();
        for (int i = from; i < found.size() && i < from + PAGE_SIZE; i++) {
            JsonObject o = Store.pick(found.get(i), "Id", "ClassName", "ClubName", "StartTime", "EndTime", "Type", "Status");
            o.addProperty("State", state(found.get(i), isGroup(found.get(i))));
            content.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("num", found.size());
        result.add("content", content);
        return Backend.ok("", result);
    }

    /**
     * Guid, Token, OrderId: one booking. GetOrderDetailV5 numbers State as the list does for private
     * classes and as the group-class screens do for group classes; GetOrderDetail always as the latter.
     */
    private JsonObject detail(Request r, boolean groupState) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject b = booking(user, r.get("OrderId"));
        if (b == null) {
            return Backend.error("预约不存在");
        }
        JsonObject o = Store.pick(b, DETAIL_KEYS);
        o.addProperty("State", state(b, groupState || isGroup(b)));
        return Backend.ok("", o);
    }

    /**
     * Guid, Token, OrderId: the product order that pays a booking to pay (one per booking), with
     * the club's pay ways; once it is paid (PayApi) the booking waits for its sign-in.
     */
    private JsonObject pay(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject b = booking(user, r.get("OrderId"));
        if (b == null) {
            return Backend.error("预约不存在");
        }
        if (status(b) != 0) {
            return Backend.error("该预约无需支付");
        }
        JsonObject order = store.find("ProductOrders", "BookingId", Store.str(b, "Id"));
        if (order == null) {
            order = Store.pick(b, "ClubId", "ClubName", "SubjectId", "SubjectName", "ClassId");
            order.addProperty("MemberId", user);
            order.add("BookingId", b.get("Id"));
            order.add("Remarks", b.get("ClassName"));
            order = ProductOrderApi.create(store, order, b.get("TotalAmount"));
        }
        return Backend.ok("订单已生成，请选择支付方式", PayApi.toPay(store, order));
    }

    /**
     * Cancels a booking to pay or to sign in while its start is more than OrderTimeLimit minutes
     * ahead; the place goes back to the class and what a card paid back to the card (ClassApi),
     * credit beans go back to the subject, and a paid booking without a card returns its amount to
     * the subject's balance.
     */
    private JsonObject cancel(Request r, String id) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject b = booking(user, id);
        if (b == null) {
            return Backend.error("预约不存在");
        }
        int status = status(b);
        if (status > 1) {
            return Backend.error("该预约已签到或已结束，不能取消");
        }
        int limit = b.get("OrderTimeLimit").getAsInt();
        if (!LocalDateTime.parse(Store.str(b, "StartTime"), TIME).minusMinutes(limit).isAfter(LocalDateTime.now())) {
            return Backend.error("距开课已不足" + limit + "分钟，不能自助取消预约");
        }
        ClassApi.giveBack(store, b);
        JsonObject subject = store.find("Subjects", "Id", Store.str(b, "SubjectId"));
        if (subject != null) {
            subject.addProperty("CreditBean", subject.get("CreditBean").getAsInt() + b.get("CreditBeanCancelBack").getAsInt());
            if (status == 1 && b.get("SettleWay").getAsInt() != 0) {
                subject.addProperty("Blance", subject.get("Blance").getAsDouble() + b.get("TotalAmount").getAsDouble());
            }
        }
        b.addProperty("Status", 4);
        b.addProperty("UpdateTime", LocalDateTime.now().format(TIME));
        return Backend.ok("取消成功", null);
    }

    /** Signs the member in to a booking that waits for it; the subject earns the sign-in credit beans. */
    private JsonObject sign(Request r, String id) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject b = booking(user, id);
        if (b == null) {
            return Backend.error("预约不存在");
        }
        if (status(b) != 1) {
            return Backend.error("该预约不在待签到状态");
        }
        String now = LocalDateTime.now().format(TIME);
        b.addProperty("IsSign", 1);
        b.addProperty("SignTime", now);
        b.addProperty("UpdateTime", now);
        b.addProperty("Status", 2);
        JsonObject subject = store.find("Subjects", "Id", Store.str(b, "SubjectId"));
        if (subject != null) {
            subject.addProperty("CreditBean", subject.get("CreditBean").getAsInt() + b.get("CreditBeanDoneBack").getAsInt());
        }
        return Backend.ok("签到成功", null);
    }

    /** Guid, Token, ReservationId, VerifyScore (0-100), VerifyDescription: rates a signed booking. */
    private JsonObject score(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        return rate(store, user, r);
    }

    /** The rating of the booking ReservationId, also given with a face check (FaceCheckApi). */
    static JsonObject rate(Store store, String user, Request r) {
        JsonObject b = booking(store, user, r.get("ReservationId"));
        if (b == null) {
            return Backend.error("预约不存在");
        }
        if (b.get("IsSign").getAsInt() != 1) {
            return Backend.error("该预约尚未签到，不能评分");
        }
        if (b.get("IsConfirm").getAsInt() != 0) {
            return Backend.error("该预约已评分");
        }
        int score = r.getInt("VerifyScore", -1);
        if (score < 0 || score > 100) {
            return Backend.error("评分不正确");
        }
        String now = LocalDateTime.now().format(TIME);
        b.addProperty("IsConfirm", 1);
        b.addProperty("ConfirmTime", now);
        b.addProperty("UpdateTime", now);
        b.addProperty("VerifyScore", score);
        b.addProperty("VerifyDescription", r.get("VerifyDescription") == null ? "" : r.get("VerifyDescription"));
        b.addProperty("Status", 3);
        return Backend.ok("评分成功", null);
    }

    private JsonObject booking(String user, String id) {
        return booking(store, user, id);
    }

    private static JsonObject booking(Store store, String user, String id) {
        JsonObject b = store.find("Bookings", "Id", id);
        return b != null && user.equals(Store.str(b, "MemberId")) ? b : null;
    }

    private static int status(JsonObject b) {
        return b.get("Status").getAsInt();
    }

    private static boolean isGroup(JsonObject b) {
        return b.get("Type").getAsInt() == 0;
    }

    private static int state(JsonObject b, boolean group) {
        return group ? GROUP_STATE[status(b)] : status(b);
    }
}
