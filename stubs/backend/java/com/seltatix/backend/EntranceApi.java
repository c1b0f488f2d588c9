/*
 * Part of the stand-in for the app's server (stubs/backend): the club-card entrance actions of area
 * "FitClass" (the member's membership cards that let them in, and the subjects on one card),
 * computed from the tables ClubCards (CardApi's), Clubs and Subjects (seed: backend-seed-classes.json).
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class EntranceApi {

    private final Store store;

    EntranceApi(Backend backend) {
        store = backend.store;
        backend.add("FitClass", "GetClubCardFromCheckIn", this::getClubCardFromCheckIn);
        backend.add("FitClass", "GetClubCardSubject", this::getClubCardSubject);
    }

    /** UpdateTime: the member's cards in use and not expired, with their club. */
    private JsonObject getClubCardFromCheckIn(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String now = ClassApi.now();
        JsonArray content = new JsonArray();
        for (JsonElement e : store.table("ClubCards")) {
            JsonObject card = e.getAsJsonObject();
            if (user.equals(Store.str(card, "MemberId")) && card.get("State").getAsInt() == 0
                    && Store.str(card, "ExpiredDate").compareTo(now) > 0) {
                JsonObject club = store.find("Clubs", "Id", Store.str(card, "ClubId"));
                JsonObject o = Store.pick(card, "Id", "CardName", "HasUsed", "ExpiredDate", "Times", "UsedBookings",
                        "AvailableAmount", "CardTypeUnqueId", "State", "NeedFace");
                o.add("AvailableAmount", card.get("Coin"));
                o.add("ClubName", club.get("Name"));
                o.add("ClubPhoto", club.get("Logo"));
                content.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("UpdateTime", now);
        result.add("Content", content);
        return Backend.ok("", result);
    }

    /** CardId: the subjects the member's card lets in. */
    private JsonObject getClubCardSubject(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject card = store.find("ClubCards", "Id", r.get("CardId"));
        if (card == null || !user.equals(Store.str(card, "MemberId"))) {
            return Backend.error("会籍卡不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement bound : card.getAsJsonArray("SubjectList")) {
            JsonObject subject = store.find("Subjects", "Id", Store.str(bound.getAsJsonObject(), "Id"));
            JsonObject o = Store.pick(subject, "Id", "Name", "UniqueId", "ClubId");
            o.add("Photo", subject.get("PhotoUrl"));
            o.addProperty("HasPassword", false);
            list.add(o);
        }
        return Backend.ok("", list);
    }
}
