/*
 * Part of the stand-in for the app's server (stubs/backend): club (venue) information (tables Clubs
 * and Places: the booking screens send a place's id, which stands for its club); class categories
 * are served by CardApi.
 */
package com.seltatix.backend;

import com.google.gson.JsonObject;

public class ClubApi {

    private final Store store;

    ClubApi(Backend backend) {
        store = backend.store;
        backend.add("Common", "GetClubInfo", this::getClubInfo);
    }

    /** Guid, Token, ClubId (a club's or one of its places' id): the club, its people in and capacity, its photos. */
    private JsonObject getClubInfo(Request r) {
        if (store.sessionUser(r) == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject club = store.find("Clubs", "Id", r.get("ClubId"));
        JsonObject place = store.find("Places", "Id", r.get("ClubId"));
        if (club == null && place != null) {
            club = store.find("Clubs", "Id", Store.str(place, "ClubId"));
        }
        if (club == null) {
            return Backend.error("场馆不存在");
        }
        JsonObject result = Store.pick(club, "CountNow", "CountLimit");
        result.add("basic_info", Store.pick(club, "Id", "UniqueId", "Name", "Address", "SiteAddress", "Weibo", "Phone", "Intro", "Logo"));
        result.add("photo_info", club.get("Photos"));
        return Backend.ok("", result);
    }
}
