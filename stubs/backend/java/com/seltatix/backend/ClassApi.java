/*
 * Part of the stand-in for the app's server (stubs/backend): the group and private class actions
 * of area "FitClass" (the member's clubs, a club's schedule, a class, the cards and subjects that
 * can book it, booking, buying, the private booking queue) and the booked members of a class,
 * computed from the tables Clubs, Subjects, Classes, ClassCards (CardApi's), Bookings (BookingApi's),
 * ClassQueue, CardUseRecords and ProductOrders (seed: backend-seed-classes.json).
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ClassApi {

    private final Store store;

    ClassApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-classes.json");
        for (String table : new String[]{"Classes", "ClassCards", "Bookings", "ClubCards"}) {
            for (JsonElement e : store.table(table)) {
                datesFromToday(e.getAsJsonObject());
            }
        }
        backend.add("FitClass", "GetClubByMember", this::getClubByMember);
        backend.add("FitClass", "GetClubClass", this::getClubClass);
        backend.add("FitClass", "GetClubClassDetail", this::getClubClassDetail);
        backend.add("FitClass", "GetClassCardByMember", this::getClassCardByMember);
        backend.add("FitClass", "GetSubejctByMemberClub", this::getSubjectByMemberClub);
        backend.add("FitClass", "CreateGroupClassOrder", this::createGroupClassOrder);
        backend.add("FitClass", "GetOrderListByClassId", this::getClassOrderList);
        backend.add("Common", "GetClassOrderList", this::getClassOrderList);
        backend.add("FitClass", "GetPrivateClassCard", this::getPrivateClassCard);
        backend.add("FitClass", "GetPrivateClassList", this::getPrivateClassList);
        backend.add("FitClass", "GetPrivateClassDetail", this::getPrivateClassDetail);
        backend.add("FitClass", "GetPrivateClassCardByTrainer", this::getPrivateClassCardByTrainer);
        backend.add("FitClass", "CreatePrivateClassOrder", this::createPrivateClassOrder);
        backend.add("FitClass", "GetPrivateClassOrderResult", this::getPrivateClassOrderResult);
        backend.add("FitClass", "UpdateClassOrderQueueByCanCel", this::cancelQueuedOrder);
    }

    /** Seed times "<days>T<HH:mm:ss>" become that many days from today. */
    static void datesFromToday(JsonObject record) {
        for (Map.Entry<String, JsonElement> entry : record.entrySet()) {
            String value = entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : "";
            if (value.matches("-?\\d+T\\d\\d:\\d\\d:\\d\\d")) {
                String[] parts = value.split("T");
                record.addProperty(entry.getKey(), LocalDate.now().plusDays(Long.parseLong(parts[0])) + "T" + parts[1]);
            }
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** A time the app sent ("yyyy-MM-dd HH:mm:ss" or with a T) in the stored form. */
    private static String time(String sent) {
        return sent == null ? null : sent.trim().replace(' ', 'T');
    }

    private static int num(JsonObject record, String key) {
        return record.get(key).getAsInt();
    }

    /** GetClubByMember: the clubs where the member has a subject. */
    private JsonObject getClubByMember(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Clubs")) {
            JsonObject club = e.getAsJsonObject();
            if (!subjects(user, Store.str(club, "Id")).isEmpty()) {
                list.add(club);
            }
        }
        return Backend.ok("", list);
    }

    /** The member's subjects in the club. */
    private List<JsonObject> subjects(String user, String clubId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("Subjects")) {
            JsonObject subject = e.getAsJsonObject();
            if (user.equals(Store.str(subject, "MemberId")) && Store.str(subject, "ClubId").equals(clubId)) {
                found.add(subject);
            }
        }
        return found;
    }

    /** ClubId, StartTime, EndTime, ClassType: the club's classes of that type starting in the range. */
    private JsonObject getClubClass(Request r) {
        if (store.sessionUser(r) == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        return Backend.ok("", classes(r.get("ClubId"), r.getInt("ClassType", 0), time(r.get("StartTime")), time(r.get("EndTime")),
                "Id", "Name", "StartTime", "EndTime", "LimitNum", "BookedNum", "PlaceId", "PlaceName", "CategoryId", "CategoryName",
                "EmployeeName", "PhotoUrl", "Coin", "NeedClubCard", "NeedClassCard", "CanBuy", "Cost", "IsRecycled"));
    }

    private JsonArray classes(String clubId, int classType, String from, String to, String... keys) {
        if (from == null || to == null) {
            return new JsonArray();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("Classes")) {
            JsonObject c = e.getAsJsonObject();
            String start = Store.str(c, "StartTime");
            if (Store.str(c, "ClubId").equals(clubId) && num(c, "ClassType") == classType
                    && start.compareTo(from) >= 0 && start.compareTo(to) <= 0) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparing(c -> Store.str(c, "StartTime")));
        JsonArray list = new JsonArray();
        for (JsonObject c : found) {
            list.add(Store.pick(c, keys));
        }
        return list;
    }

    /** ClassId: one class with its club, photos and trainer. */
    private JsonObject getClubClassDetail(Request r) {
        if (store.sessionUser(r) == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject c = store.find("Classes", "Id", r.get("ClassId"));
        if (c == null) {
            return Backend.error("课程不存在");
        }
        JsonObject info = Store.pick(c, "Id", "Name", "StartTime", "EndTime", "LimitNum", "BookedNum", "Discription", "PlaceId",
                "PlaceName", "CategoryId", "CategoryName", "EmployeeId", "EmployeeName", "PhotoUrl", "Coin", "NeedClubCard",
                "NeedClassCard", "CanBuy", "Cost", "LimitMin", "OrderStartTime", "OrderEndTime", "EmployeeUniqueId", "IsRecycled",
                "ClubId", "CreditBeanCost", "CreditBeanDoneBack", "CreditBeanCancelBack", "Count", "Notice");
        info.addProperty("ClubName", Store.str(store.find("Clubs", "Id", Store.str(c, "ClubId")), "Name"));
        JsonObject trainer = Store.pick(c, "EmployeeId", "EmployeeName", "EmployeePhoto");
        trainer.add("UniqueId", c.get("EmployeeUniqueId"));
        JsonArray trainers = new JsonArray();
        trainers.add(trainer);
        JsonObject result = new JsonObject();
        result.add("ClassInfo", info);
        result.add("PhotoInfo", new JsonArray());
        result.add("TrainerInfo", trainers);
        return Backend.ok("", result);
    }

    /** ClassId: one private class as its detail page reads it. */
    private JsonObject getPrivateClassDetail(Request r) {
        if (store.sessionUser(r) == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject c = store.find("Classes", "Id", r.get("ClassId"));
        if (c == null || num(c, "ClassType") != 1) {
            return Backend.error("课程不存在");
        }
        JsonObject result = Store.pick(c, "Id", "Name", "PlaceId", "PlaceName", "CategoryId", "CategoryName", "ClubId", "Notice",
                "Count", "OrderTimeLimit", "OrderStartTime", "OrderEndTime", "StartTime", "EndTime", "LimitNum", "BookedNum",
                "LockedNum", "NeedClassCard", "NeedClubCard", "CanBuy", "Cost", "Coin", "EmployeeName", "EmployeePhoto",
                "IsRecycled", "CreditBeanCost", "CreditBeanDoneBack", "CreditBeanCancelBack");
        result.add("UniqueId", c.get("EmployeeUniqueId"));
        result.add("Description", c.get("Discription"));
        result.addProperty("ClubName", Store.str(store.find("Clubs", "Id", Store.str(c, "ClubId")), "Name"));
        result.add("PhotoList", new JsonArray());
        return Backend.ok("", result);
    }

    /** ClubId (ClassId): the member's subjects in the club, each with its group class cards there. */
    private JsonObject getClassCardByMember(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects(user, r.get("ClubId"))) {
            JsonObject o = Store.pick(subject, "UniqueId", "Name", "PhotoUrl");
            o.add("SubjectId", subject.get("Id"));
            o.add("CreditBeans", subject.get("CreditBean"));
            JsonArray cards = new JsonArray();
            for (JsonObject card : cards(subject, r.get("ClubId"), 0)) {
                JsonObject c = Store.pick(card, "UniqueId", "Coin", "State");
                c.add("ClassCardId", card.get("Id"));
                c.add("Name", card.get("CardName"));
                c.add("RemainClasses", card.get("RemainClassNum"));
                c.add("RemainOrders", card.get("RemainOrderNum"));
                c.add("StartTime", card.get("StartDate"));
                c.add("ExpirationTime", card.get("ExpiredDate"));
                cards.add(c);
            }
            o.add("CardList", cards);
            list.add(o);
        }
        return Backend.ok("", list);
    }

    /** The subject's class cards of that kind (0 group, 1 private) in the club. */
    private List<JsonObject> cards(JsonObject subject, String clubId, int classType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("ClassCards")) {
            JsonObject card = e.getAsJsonObject();
            if (boundTo(card, subject) && Store.str(card, "ClubId").equals(clubId) && num(card, "ClassType") == classType) {
                found.add(card);
            }
        }
        return found;
    }

    /** Whether the subject is on the card's SubjectList. */
    private static boolean boundTo(JsonObject card, JsonObject subject) {
        for (JsonElement e : card.getAsJsonArray("SubjectList")) {
            if (Store.str(e.getAsJsonObject(), "Id").equals(Store.str(subject, "Id"))) {
                return true;
            }
        }
        return false;
    }

    /** ClubId: the member's subjects in the club. */
    private JsonObject getSubjectByMemberClub(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects(user, r.get("ClubId"))) {
            list.add(Store.pick(subject, "Id", "UniqueId", "Name", "PhotoUrl", "ClubId", "CreditBean"));
        }
        return Backend.ok("", list);
    }

    /**
     * ClassId, SubjectId, CardId, Type: Type 0 books the group class for the subject (Result: the
     * booking's id); Type 1 buys it (Result: the unpaid order and the club's pay ways).
     */
    private JsonObject createGroupClassOrder(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject c = store.find("Classes", "Id", r.get("ClassId"));
        JsonObject subject = store.find("Subjects", "Id", r.get("SubjectId"));
        if (c == null || num(c, "ClassType") != 0) {
            return Backend.error("课程不存在");
        }
        if (subject == null || !user.equals(Store.str(subject, "MemberId"))) {
            return Backend.error("会员不存在");
        }
        if (r.getInt("Type", 0) == 1) {
            return buy(c, subject);
        }
        JsonObject card = store.find("ClassCards", "Id", r.get("CardId"));
        String refusal = refusal(c, subject, r.get("CardId"), card);
        if (refusal == null && num(c, "BookedNum") + num(c, "LockedNum") >= num(c, "LimitNum")) {
            refusal = "课程已满";
        }
        if (refusal != null) {
            return Backend.error(refusal);
        }
        return Backend.ok("预约成功", book(c, subject, card).get("Id"));
    }

    /** Why the subject cannot book the class with the card (or without one), or null. */
    private String refusal(JsonObject c, JsonObject subject, String cardId, JsonObject card) {
        String now = now();
        if (now.compareTo(Store.str(c, "OrderStartTime")) < 0) {
            return "预约尚未开始";
        }
        if (now.compareTo(Store.str(c, "OrderEndTime")) > 0) {
            return "预约已截止";
        }
        for (JsonElement e : store.table("Bookings")) {
            JsonObject order = e.getAsJsonObject();
            if (Store.str(order, "ClassId").equals(Store.str(c, "Id")) && Store.str(order, "SubjectId").equals(Store.str(subject, "Id"))
                    && num(order, "Status") != 4) {
                return "已预约该课程";
            }
        }
        if (cardId == null) {
            return num(c, "NeedClassCard") == 1 ? "该课程需使用课程卡预约" : null;
        }
        if (card == null || !boundTo(card, subject)
                || !Store.str(card, "ClubId").equals(Store.str(c, "ClubId")) || num(card, "ClassType") != num(c, "ClassType")) {
            return "该课程卡不能预约此课程";
        }
        if (num(card, "State") != 0 || now.compareTo(Store.str(card, "ExpiredDate")) > 0) {
            return "课程卡已失效";
        }
        if (num(card, "RemainOrderNum") < 1 || countsClasses(card) && num(card, "RemainClassNum") < num(c, "Count")) {
            return "课程卡剩余次数不足";
        }
        if (countsCoins(card) && card.get("Coin").getAsDouble() < c.get("Coin").getAsDouble()) {
            return "课程卡金币不足";
        }
        return null;
    }

    /**
     * Stores the booking in Bookings, the table of the member's bookings (BookingApi): one more
     * place taken, the card used as its fee type counts, with a use record of the card.
     */
    private JsonObject book(JsonObject c, JsonObject subject, JsonObject card) {
        c.addProperty("BookedNum", num(c, "BookedNum") + 1);
        JsonObject club = store.find("Clubs", "Id", Store.str(c, "ClubId"));
        boolean toPay = card == null && c.get("Cost").getAsDouble() > 0;
        JsonObject order = Store.pick(c, "ClubId", "PlaceId", "PlaceName", "StartTime", "EndTime", "Count", "Cost", "Coin",
                "OrderTimeLimit", "LimitMin", "CreditBeanCost", "CreditBeanDoneBack", "CreditBeanCancelBack");
        order.addProperty("Id", UUID.randomUUID().toString());
        order.addProperty("UniqueId", "B" + System.nanoTime() % 100000000);
        order.add("OrderId", order.get("UniqueId"));
        order.add("ClassId", c.get("Id"));
        order.add("ClassName", c.get("Name"));
        order.add("ClassCategoryId", c.get("CategoryId"));
        order.add("ClassCategoryName", c.get("CategoryName"));
        order.add("Type", c.get("ClassType"));
        order.add("SubjectId", subject.get("Id"));
        order.add("SubjectName", subject.get("Name"));
        order.add("MemberId", subject.get("MemberId"));
        order.addProperty("SettleId", card == null ? "" : Store.str(card, "Id"));
        order.addProperty("SettleWay", card != null ? 0 : 2);
        order.addProperty("Status", toPay ? 0 : 1);
        order.addProperty("TotalAmount", toPay ? c.get("Cost").getAsDouble() : 0);
        order.addProperty("DiscountAmount", 0);
        order.addProperty("IsSign", 0);
        order.addProperty("IsConfirm", 0);
        order.addProperty("SeatNum", String.valueOf(num(c, "BookedNum")));
        order.addProperty("SelectTime", now());
        order.add("UpdateTime", order.get("SelectTime"));
        order.add("ClubName", club.get("Name"));
        store.table("Bookings").add(order);
        if (card != null) {
            useCard(card, order, 1);
            JsonObject use = Store.pick(order, "ClubName", "ClassName", "ClassId");
            use.addProperty("Id", UUID.randomUUID().toString());
            use.add("CardId", card.get("Id"));
            use.add("BookingId", order.get("Id"));
            use.add("AddTime", order.get("SelectTime"));
            use.add("ClubLogo", club.get("Logo"));
            use.addProperty("CancelState", 0);
            use.addProperty("IsSign", 0);
            use.addProperty("IsConfirm", 0);
            store.table("CardUseRecords").add(use);
        }
        return order;
    }

    /** Whether the card's fee type counts classes (1 按次数计费, 3 classes and coins). */
    private static boolean countsClasses(JsonObject card) {
        return num(card, "FeeType") == 1 || num(card, "FeeType") == 3;
    }

    /** Whether the card's fee type counts coins (2 按金币计费, 3 classes and coins). */
    private static boolean countsCoins(JsonObject card) {
        return num(card, "FeeType") == 2 || num(card, "FeeType") == 3;
    }

    /**
     * Takes one booking off the card, and the booking's classes and coins where the card's fee type
     * counts them (times -1 gives them back).
     */
    private static void useCard(JsonObject card, JsonObject booking, int times) {
        card.addProperty("RemainOrderNum", num(card, "RemainOrderNum") - times);
        if (countsClasses(card)) {
            card.addProperty("RemainClassNum", num(card, "RemainClassNum") - times * num(booking, "Count"));
        }
        if (countsCoins(card)) {
            card.addProperty("Coin", card.get("Coin").getAsDouble() - times * booking.get("Coin").getAsDouble());
        }
    }

    /** A cancelled booking (BookingApi) gives its place back to its class and what it used back to its card. */
    static void giveBack(Store store, JsonObject booking) {
        JsonObject c = store.find("Classes", "Id", Store.str(booking, "ClassId"));
        if (c != null) {
            c.addProperty("BookedNum", num(c, "BookedNum") - 1);
        }
        JsonObject card = num(booking, "SettleWay") == 0 ? store.find("ClassCards", "Id", Store.str(booking, "SettleId")) : null;
        if (card != null) {
            useCard(card, booking, -1);
            JsonObject use = store.find("CardUseRecords", "BookingId", Store.str(booking, "Id"));
            if (use != null) {
                use.addProperty("CancelState", 1);
            }
        }
    }

    /** An unpaid product order for the class at its cost, with the club's pay ways (PayApi). */
    private JsonObject buy(JsonObject c, JsonObject subject) {
        if (num(c, "CanBuy") != 1 || c.get("Cost").getAsDouble() <= 0) {
            return Backend.error("该课程不能购买");
        }
        JsonObject order = Store.pick(c, "ClubId");
        order.add("ClassId", c.get("Id"));
        order.add("SubjectId", subject.get("Id"));
        order.add("SubjectName", subject.get("Name"));
        order.add("SubjectUniqueId", subject.get("UniqueId"));
        order.add("SubjectAvatar", subject.get("PhotoUrl"));
        order.add("MemberId", subject.get("MemberId"));
        order.add("Remarks", c.get("Name"));
        return Backend.ok("订单已生成", PayApi.toPay(store, ProductOrderApi.create(store, order, c.get("Cost"))));
    }

    /** ClassId: the class's bookings that are not cancelled. */
    private JsonObject getClassOrderList(Request r) {
        if (store.sessionUser(r) == null) {
            JsonObject error = Backend.error(Store.BAD_SESSION);
            error.add("Result", new JsonArray());
            return error;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Bookings")) {
            JsonObject order = e.getAsJsonObject();
            if (Store.str(order, "ClassId").equals(r.get("ClassId")) && num(order, "Status") != 4) {
                JsonObject subject = store.find("Subjects", "Id", Store.str(order, "SubjectId"));
                JsonObject o = Store.pick(order, "Id", "UniqueId", "SelectTime", "IsSign", "IsConfirm", "Status", "SeatNum", "SubjectId");
                o.add("Name", subject.get("Name"));
                o.add("Photo", subject.get("PhotoUrl"));
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    /** The member's private class cards, by club. */
    private JsonObject getPrivateClassCard(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Clubs")) {
            JsonObject club = e.getAsJsonObject();
            JsonArray cards = new JsonArray();
            for (JsonObject subject : subjects(user, Store.str(club, "Id"))) {
                for (JsonObject card : cards(subject, Store.str(club, "Id"), 1)) {
                    cards.add(privateCard(card));
                }
            }
            if (cards.size() > 0) {
                JsonObject o = Store.pick(club, "Lon", "Lat");
                o.add("ClubId", club.get("Id"));
                o.add("ClubName", club.get("Name"));
                o.add("LogoUrl", club.get("Logo"));
                o.add("CardList", cards);
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    private static JsonObject privateCard(JsonObject card) {
        JsonObject o = Store.pick(card, "UniqueId", "Coin", "State", "RemainOrderNum", "RemainClassNum");
        o.add("CardId", card.get("Id"));
        o.add("Name", card.get("CardName"));
        o.add("StartTime", card.get("StartDate"));
        return o;
    }

    /** CardId, StartTime, EndTime: the private classes of the card's club starting in the range. */
    private JsonObject getPrivateClassList(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject card = store.find("ClassCards", "Id", r.get("CardId"));
        if (card == null || !user.equals(Store.str(card, "MemberId")) || num(card, "ClassType") != 1) {
            return Backend.error("课程卡不存在");
        }
        return Backend.ok("", classes(Store.str(card, "ClubId"), 1, time(r.get("StartTime")), time(r.get("EndTime")),
                "Id", "Name", "StartTime", "EndTime", "LimitNum", "BookedNum", "LockedNum", "PlaceId", "PlaceName", "CategoryId",
                "CategoryName", "EmployeeName", "EmployeePhoto", "Coin", "NeedClassCard", "NeedClubCard", "CanBuy", "Cost", "IsRecycled"));
    }

    /** ClassId: the member's subjects in the class's club, each with its private class cards there. */
    private JsonObject getPrivateClassCardByTrainer(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject c = store.find("Classes", "Id", r.get("ClassId"));
        if (c == null) {
            return Backend.error("课程不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects(user, Store.str(c, "ClubId"))) {
            JsonObject o = new JsonObject();
            o.add("SubjectId", subject.get("Id"));
            o.add("SubjectUniqueId", subject.get("UniqueId"));
            o.add("SubjectName", subject.get("Name"));
            o.add("SubjectPhoto", subject.get("PhotoUrl"));
            o.add("CreditBean", subject.get("CreditBean"));
            JsonArray cards = new JsonArray();
            for (JsonObject card : cards(subject, Store.str(c, "ClubId"), 1)) {
                cards.add(privateCard(card));
            }
            o.add("CardList", cards);
            list.add(o);
        }
        return Backend.ok("", list);
    }

    /**
     * ClassId, SubjectId, CardId: books the private class; when its place is taken the booking
     * waits in ClassQueue and the answer is IsError with the queue's check id as Result.
     */
    private JsonObject createPrivateClassOrder(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject c = store.find("Classes", "Id", r.get("ClassId"));
        JsonObject subject = store.find("Subjects", "Id", r.get("SubjectId"));
        JsonObject card = store.find("ClassCards", "Id", r.get("CardId"));
        String refusal = c == null || num(c, "ClassType") != 1 ? "课程不存在"
                : subject == null || !user.equals(Store.str(subject, "MemberId")) ? "会员不存在"
                : refusal(c, subject, r.get("CardId"), card);
        if (refusal != null) {
            JsonObject error = Backend.error(refusal);
            error.addProperty("Result", "");
            return error;
        }
        if (num(c, "BookedNum") + num(c, "LockedNum") < num(c, "LimitNum")) {
            return Backend.ok("预约成功", book(c, subject, card).get("Id"));
        }
        JsonObject queued = new JsonObject();
        queued.addProperty("Id", UUID.randomUUID().toString());
        queued.add("ClassId", c.get("Id"));
        queued.add("SubjectId", subject.get("Id"));
        queued.addProperty("MemberId", user);
        queued.addProperty("CardId", card == null ? "" : Store.str(card, "Id"));
        queued.addProperty("State", 0);
        queued.addProperty("OrderId", "");
        store.table("ClassQueue").add(queued);
        JsonObject answer = Backend.error("该时段已被预约，已为您排队");
        answer.add("Result", queued.get("Id"));
        return answer;
    }

    /**
     * CheckId: whether the queued booking is placed (Result true). A waiting one is placed as soon
     * as its class has a free place again.
     */
    private JsonObject getPrivateClassOrderResult(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject queued = store.find("ClassQueue", "Id", r.get("CheckId"));
        if (queued == null || !user.equals(Store.str(queued, "MemberId"))) {
            return Backend.error("排队记录不存在");
        }
        JsonObject c = store.find("Classes", "Id", Store.str(queued, "ClassId"));
        if (num(queued, "State") == 0 && num(c, "BookedNum") + num(c, "LockedNum") < num(c, "LimitNum")) {
            JsonObject subject = store.find("Subjects", "Id", Store.str(queued, "SubjectId"));
            JsonObject card = store.find("ClassCards", "Id", Store.str(queued, "CardId"));
            String refusal = refusal(c, subject, card == null ? null : Store.str(card, "Id"), card);
            if (refusal != null) {
                queued.addProperty("State", 3);
                return Backend.error(refusal);
            }
            queued.addProperty("State", 1);
            queued.add("OrderId", book(c, subject, card).get("Id"));
        }
        JsonObject answer = Backend.ok("", null);
        answer.addProperty("Result", num(queued, "State") == 1);
        return answer;
    }

    /** OrderId (the check id): takes the waiting booking out of the queue. */
    private JsonObject cancelQueuedOrder(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject queued = store.find("ClassQueue", "Id", r.get("OrderId"));
        if (queued == null || !user.equals(Store.str(queued, "MemberId")) || num(queued, "State") != 0) {
            return Backend.error("没有排队中的预约");
        }
        queued.addProperty("State", 2);
        return Backend.ok("已取消排队", null);
    }
}
