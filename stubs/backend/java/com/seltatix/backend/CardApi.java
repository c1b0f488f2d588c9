/*
 * Part of the stand-in for the app's server (stubs/backend): the member's cards (club and class
 * cards, their types, stops, use records, product orders, pay orders and change orders), computed
 * from the tables of backend-seed-cards.json; cards and orders belong to the member in MemberId.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class CardApi {

    private static final String NO_CARD = "卡片不存在";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Store store;

    CardApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-cards.json");
        backend.add("FitClass", "GetClubCardV2", this::clubCards);
        backend.add("FitClass", "GetClassCardV3", r -> cards(r, "ClassCards", "Id", "ClubId", "ClassCardName", "CardName",
                "AddTime", "FeeType", "ClassType", "RemainOrderNum", "RemainClassNum", "Coin", "ClubName", "Status"));
        backend.add("FitClass", "GetClubCardDetail", this::clubCardDetail);
        backend.add("FitClass", "GetClassCardDetailV3", this::classCardDetail);
        backend.add("FitClass", "GetClubCardStopRecord", r -> stops(r, "club", "ClubCards"));
        backend.add("FitClass", "GetClassCardStopRecord", r -> stops(r, "class", "ClassCards"));
        backend.add("FitClass", "GetClubCardStopRecordDetail", r -> stopDetail(r, r.get("OrderId")));
        backend.add("FitClass", "GetClassCardStopRecordDetail", r -> stopDetail(r, r.get("RecordId")));
        backend.add("FitClass", "CreateStopClubCardOrder", r -> createStop(r, "club", "ClubCards"));
        backend.add("FitClass", "CreateStopClassCardOrder", r -> createStop(r, "class", "ClassCards"));
        backend.add("FitClass", "UpdatStopClubCardOrderFromCancel", this::cancelStop);
        backend.add("FitClass", "UpdateClassCardStopRecordByCancel", this::cancelStop);
        backend.add("Common", "UpdateStopCardRecordFromCancel", this::cancelStop);
        backend.add("FitClass", "GetClubCardUseRecord", r -> useRecords(r, "ClubCards"));
        backend.add("FitClass", "GetClassCardUseRecord", r -> useRecords(r, "ClassCards"));
        backend.add("Common", "GetEmployeeListByCardId", this::cardTrainers);
        backend.add("FitClass", "GetProductByCardId", this::productsByCard);
        backend.add("FitClass", "GetProductOrderDetailByEmployee", this::productOrderDetail);
        backend.add("Common", "GetPayOrderByProductId", this::payOrders);
        backend.add("FitClass", "GetChangeOrderByObjectId", this::changeOrders);
        backend.add("Common", "GetClubCardTypeDetail", this::clubCardType);
        backend.add("Common", "GetClassCardTypeDetail", this::classCardType);
        backend.add("Common", "GetClassCategoryInfo", this::classCategory);
    }

    /** Guid, Token: the member's cards of the table, with these keys. */
    private JsonObject cards(Request r, String table, String... keys) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table(table)) {
            if (user.equals(Store.str(e.getAsJsonObject(), "MemberId"))) {
                list.add(Store.pick(e.getAsJsonObject(), keys));
            }
        }
        return Backend.ok("", list);
    }

    /** Guid, Token: the member's club cards, with the days and times left as Days and Times. */
    private JsonObject clubCards(Request r) {
        JsonObject reply = cards(r, "ClubCards", "Id", "ClubId", "ClubCardName", "CardName", "AddTime", "FeeType",
                "RemainDays", "RemainTimes", "Coin", "ClubName", "State");
        if (reply.get("Result").isJsonArray()) {
            for (JsonElement e : reply.getAsJsonArray("Result")) {
                JsonObject card = e.getAsJsonObject();
                card.add("Days", card.remove("RemainDays"));
                card.add("Times", card.remove("RemainTimes"));
            }
        }
        return reply;
    }

    /** The card of the table with this id when it is the user's, else null. */
    private JsonObject card(String table, String id, String user) {
        JsonObject card = store.find(table, "Id", id);
        return card != null && user.equals(Store.str(card, "MemberId")) ? card : null;
    }

    /** Guid, Token, Id: one club card of the member. */
    private JsonObject clubCardDetail(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject card = card("ClubCards", r.get("Id"), user);
        if (card == null) {
            return Backend.error(NO_CARD);
        }
        return Backend.ok("", Store.pick(card, "Id", "UniqueId", "CardName", "CardKindId", "CardTypeName", "State",
                "StartDate", "DeadLine", "ExpiredDate", "AddTime", "Days", "Times", "BindSubjects", "StopDays", "StopTimes",
                "RemainDays", "RemainTimes", "RemainStopDays", "RemainStopTimes", "Coin", "SubjectList"));
    }

    /** Guid, Token, Id: one class card of the member. */
    private JsonObject classCardDetail(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject card = card("ClassCards", r.get("Id"), user);
        if (card == null) {
            return Backend.error(NO_CARD);
        }
        JsonObject o = Store.pick(card, "Id", "UniqueId", "CardName", "CardKindId", "CardTypeName", "ClassType", "State",
                "StartDate", "ExpiredDate", "AddTime", "BindSubjects", "RemainStopDays", "RemainStopTimes", "Coin", "SubjectList");
        o.add("RemainOrders", card.get("RemainOrderNum"));
        o.add("RemainTimes", card.get("RemainClassNum"));
        return Backend.ok("", o);
    }

    /** Guid, Token, CardId (or Id): the stops of the member's card, the last applied first. */
    private JsonObject stops(Request r, String kind, String cards) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String cardId = r.get("CardId") != null ? r.get("CardId") : r.get("Id");
        if (card(cards, cardId, user) == null) {
            return Backend.error(NO_CARD);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table("CardStops")) {
            JsonObject stop = e.getAsJsonObject();
            if (kind.equals(Store.str(stop, "Kind")) && cardId.equals(Store.str(stop, "CardId"))) {
                found.add(stop);
            }
        }
        found.sort(Comparator.comparing((JsonObject s) -> Store.str(s, "ApplyDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject stop : found) {
            list.add(Store.pick(stop, "Id", "UniqueId", "ApplyDate", "CancelDate", "StartDate", "EndDate", "Reason",
                    "ClubCardId", "Operator", "State", "IfDone", "IfRestart"));
        }
        return Backend.ok("", list);
    }

    /** The stop with this id when its card is the user's, else null. */
    private JsonObject stop(String id, String user) {
        JsonObject stop = store.find("CardStops", "Id", id);
        if (stop == null) {
            return null;
        }
        String cards = "club".equals(Store.str(stop, "Kind")) ? "ClubCards" : "ClassCards";
        return card(cards, Store.str(stop, "CardId"), user) != null ? stop : null;
    }

    /** Guid, Token, OrderId (club) or RecordId (class): one stop. */
    private JsonObject stopDetail(Request r, String id) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject stop = stop(id, user);
        if (stop == null) {
            return Backend.error("停卡记录不存在");
        }
        return Backend.ok("", Store.pick(stop, "Id", "UniqueId", "ApplyDate", "CancelDate", "StartDate", "EndDate", "Reason",
                "ClubCardId", "Operator", "CardId", "CustomerCanCancel", "State", "IfDone", "IfRestart"));
    }

    /**
     * Guid, Token, CardId, StartTime, EndTime, Reason: stores a stop of the member's card from start
     * to end, and takes one stop and its days off the card's stops left. Refused when the dates are
     * missing or not in order, no stop or not enough stop days are left, or it overlaps a stop of
     * the card already stored (up to its cancel date when it was ended early).
     */
    private JsonObject createStop(Request r, String kind, String cards) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject card = card(cards, r.get("CardId"), user);
        if (card == null) {
            return Backend.error(NO_CARD);
        }
        LocalDateTime start = time(r.get("StartTime"));
        LocalDateTime end = time(r.get("EndTime"));
        if (start == null || end == null) {
            return Backend.error("时间不能为空");
        }
        if (!start.isBefore(end)) {
            return Backend.error("起始时间必须早于终止时间");
        }
        long days = ChronoUnit.DAYS.between(start, end);
        int timesLeft = card.get("RemainStopTimes").getAsInt();
        int daysLeft = card.get("RemainStopDays").getAsInt();
        if (timesLeft <= 0) {
            return Backend.error("该卡已没有停卡次数");
        }
        if (days > daysLeft) {
            return Backend.error("停卡天数超过剩余可停卡天数（" + daysLeft + "天）");
        }
        for (JsonElement e : store.table("CardStops")) {
            JsonObject stop = e.getAsJsonObject();
            if (kind.equals(Store.str(stop, "Kind")) && card.get("Id").getAsString().equals(Store.str(stop, "CardId"))) {
                LocalDateTime stopEnd = time(Store.str(stop, "CancelDate") != null ? Store.str(stop, "CancelDate") : Store.str(stop, "EndDate"));
                if (start.isBefore(stopEnd) && time(Store.str(stop, "StartDate")).isBefore(end)) {
                    return Backend.error("该时间段与已有停卡（" + Store.str(stop, "UniqueId") + "）重叠");
                }
            }
        }
        JsonObject member = store.find("Members", "Id", user);
        JsonObject stop = new JsonObject();
        stop.addProperty("Id", UUID.randomUUID().toString());
        stop.addProperty("Kind", kind);
        stop.addProperty("CardId", card.get("Id").getAsString());
        stop.addProperty("ClubCardId", card.get("Id").getAsString());
        stop.addProperty("UniqueId", "TK" + (1001 + store.table("CardStops").size()));
        stop.addProperty("ApplyDate", LocalDateTime.now().format(ISO));
        stop.addProperty("StartDate", start.format(ISO));
        stop.addProperty("EndDate", end.format(ISO));
        stop.add("CancelDate", null);
        stop.addProperty("Reason", r.get("Reason") == null ? "" : r.get("Reason"));
        stop.addProperty("Operator", member == null ? "" : Store.str(member, "Name"));
        stop.addProperty("State", 0);
        stop.addProperty("IfDone", false);
        stop.addProperty("IfRestart", false);
        stop.addProperty("CustomerCanCancel", 1);
        store.table("CardStops").add(stop);
        card.addProperty("RemainStopTimes", timesLeft - 1);
        card.addProperty("RemainStopDays", daysLeft - days);
        return Backend.ok("停卡申请已提交", null);
    }

    /**
     * Guid, Token, OrderId: ends the member's stop now, storing the cancel date. The app sends the
     * Common and the FitClass call together, so a stop already ended answers the same.
     */
    private JsonObject cancelStop(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject stop = stop(r.get("OrderId"), user);
        if (stop == null) {
            return Backend.error("停卡记录不存在");
        }
        if (Store.str(stop, "CancelDate") == null) {
            stop.addProperty("CancelDate", LocalDateTime.now().format(ISO));
            stop.addProperty("State", 1);
            stop.addProperty("IfDone", true);
        }
        return Backend.ok("已终止停卡", null);
    }

    /** Guid, Token, CardId: the use records of the member's card, newest first. */
    private JsonObject useRecords(Request r, String cards) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        if (card(cards, r.get("CardId"), user) == null) {
            return Backend.error(NO_CARD);
        }
        List<JsonObject> found = withValue("CardUseRecords", "CardId", r.get("CardId"));
        found.sort(Comparator.comparing((JsonObject u) -> Store.str(u, "AddTime")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject record : found) {
            list.add(Store.pick(record, "Id", "AddTime", "CancelState", "IsSign", "IsConfirm", "ClubName", "ClubLogo",
                    "ClassName", "ClassId", "Logo", "Time1", "Time2"));
        }
        return Backend.ok("", list);
    }

    /** The records of the table whose key has this value. */
    private List<JsonObject> withValue(String table, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            if (value != null && value.equals(Store.str(e.getAsJsonObject(), key))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** Guid, Token, CardId: the trainers the member's class card may be used with. */
    private JsonObject cardTrainers(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject card = card("ClassCards", r.get("CardId"), user);
        if (card == null) {
            return Backend.error(NO_CARD);
        }
        return Backend.ok("", employees(card.getAsJsonArray("TrainerIds")));
    }

    /** The employees with these ids, without their passwords and tokens. */
    private JsonArray employees(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject employee = store.find("Employees", "Id", id.getAsString());
            if (employee != null) {
                list.add(Store.pick(employee, "Id", "UniqueId", "ClubId", "Mobile", "JobNo", "AddTime", "AvatarUrl",
                        "NickName", "IsTrainer"));
            }
        }
        return list;
    }

    /** Guid, Token, CardId, Type: the product orders made for the member's card, newest first. */
    private JsonObject productsByCard(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : withValue("ProductOrders", "CardId", r.get("CardId"))) {
            if (user.equals(Store.str(order, "MemberId"))) {
                list.add(Store.pick(order, "Id", "UniqueId", "SubjectId", "ClubId", "TotalPrice", "Amount", "Paid",
                        "Remarks", "EmployeeId", "Status", "DeliveryStatus", "AddTime", "Type", "SearchId"));
            }
        }
        return Backend.ok("", list);
    }

    /** Guid, Token, Id: one product order of the member. */
    private JsonObject productOrderDetail(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject order = store.find("ProductOrders", "Id", r.get("Id"));
        if (order == null || !user.equals(Store.str(order, "MemberId"))) {
            return Backend.error("订单不存在");
        }
        JsonObject o = order.deepCopy();
        o.remove("MemberId");
        o.remove("CardId");
        return Backend.ok("", o);
    }

    /** Guid, Token, ObjectId: the pay orders of the member's product order. */
    private JsonObject payOrders(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject order = store.find("ProductOrders", "Id", r.get("ObjectId"));
        if (order == null || !user.equals(Store.str(order, "MemberId"))) {
            return Backend.error("订单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject pay : withValue("PayOrders", "ObjectGuid", r.get("ObjectId"))) {
            list.add(pay);
        }
        return Backend.ok("", list);
    }

    /** Guid, Token, ObjectId (a card or a product order): the member's change orders of it. */
    private JsonObject changeOrders(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonArray list = new JsonArray();
        for (JsonObject change : withValue("ChangeOrders", "ObjectGuid", r.get("ObjectId"))) {
            if (user.equals(Store.str(change, "MemberId"))) {
                JsonObject o = change.deepCopy();
                o.remove("MemberId");
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    /** typeid: a club card type, the clubs it is good for, its items, weekdays and hours. */
    private JsonObject clubCardType(Request r) {
        JsonObject type = store.find("ClubCardTypes", "Id", r.get("typeid"));
        if (type == null) {
            return Backend.error("卡种不存在");
        }
        JsonArray clubs = new JsonArray();
        for (JsonElement id : type.getAsJsonArray("ClubIds")) {
            JsonObject club = store.find("Clubs", "Id", id.getAsString());
            if (club != null) {
                JsonObject c = Store.pick(club, "Id", "Name", "Logo");
                c.add("Uniqueid", club.get("UniqueId"));
                clubs.add(c);
            }
        }
        JsonObject info = type.deepCopy();
        for (String key : new String[]{"ClubIds", "Items", "Week", "Span"}) {
            info.remove(key);
        }
        JsonObject result = new JsonObject();
        result.add("type_info", info);
        result.addProperty("club_count", clubs.size());
        result.add("item", type.get("Items"));
        result.add("week", type.get("Week"));
        result.add("span", type.get("Span"));
        result.add("club", clubs);
        return Backend.ok("", result);
    }

    /** typeid: a class card type, its trainers and its class categories. */
    private JsonObject classCardType(Request r) {
        JsonObject type = store.find("ClassCardTypes", "Id", r.get("typeid"));
        if (type == null) {
            return Backend.error("卡种不存在");
        }
        JsonArray categories = new JsonArray();
        for (JsonElement id : type.getAsJsonArray("CategoryIds")) {
            JsonObject category = store.find("ClassCategories", "Id", id.getAsString());
            if (category != null) {
                categories.add(Store.pick(category, "Id", "UniqueId", "ClubId", "CategoryName", "ClassType", "PicUrl",
                        "IsDel", "Capacity", "Count", "OrderBean", "SignBean", "Price"));
            }
        }
        JsonObject info = type.deepCopy();
        info.remove("CategoryIds");
        info.remove("TrainerIds");
        JsonObject result = new JsonObject();
        result.add("type_info", info);
        result.add("employee_info", numbered(employees(type.getAsJsonArray("TrainerIds"))));
        result.add("class_category", numbered(categories));
        return Backend.ok("", result);
    }

    private static JsonObject numbered(JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("num", content.size());
        o.add("content", content);
        return o;
    }

    /** Guid, Token, ClassCategoryId: one class category with its trainers. */
    private JsonObject classCategory(Request r) {
        if (store.sessionUser(r) == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject category = store.find("ClassCategories", "Id", r.get("ClassCategoryId"));
        if (category == null) {
            return Backend.error("课程种类不存在");
        }
        JsonArray trainers = new JsonArray();
        for (JsonElement e : employees(category.has("TrainerIds") ? category.getAsJsonArray("TrainerIds") : new JsonArray())) {
            JsonObject employee = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.add("EmployeeId", employee.get("Id"));
            t.add("EmployeeUniqueId", employee.get("UniqueId"));
            t.add("EmployeeName", employee.get("NickName"));
            t.add("EmployeePhoto", employee.get("AvatarUrl"));
            trainers.add(t);
        }
        JsonObject o = category.deepCopy();
        o.remove("TrainerIds");
        o.add("Trainers", trainers);
        return Backend.ok("", o);
    }

    /** "yyyy-MM-dd HH:mm:ss", "yyyy-MM-ddTHH:mm:ss" or "yyyy-MM-dd"; null when none of them. */
    private static LocalDateTime time(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim().replace(' ', 'T');
        try {
            return LocalDateTime.parse(t.length() == 10 ? t + "T00:00:00" : t.length() > 19 ? t.substring(0, 19) : t);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
