/*
 * Part of the stand-in for the app's server (stubs/backend): the member's subjects (table
 * Subjects, which every part reads; a subject belongs to the member whose id is in MemberId,
 * answered as MermberId, Uniqueid and Photo where SubjectDetailBean reads them) and their binding: the
 * bindable subjects of a mobile number shown with the desk's code for it (table SubjectBindCodes),
 * and binding one by its BindCode.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

public class SubjectApi {

    private final Store store;

    SubjectApi(Backend backend) {
        store = backend.store;
        backend.add("FitClass", "GetSubjectAndClub", this::getSubjectAndClub);
        backend.add("FitClass", "GetSubjectDetail", this::getSubjectDetail);
        backend.add("FitClass", "GetSubjectByMobileAndCode", this::getSubjectByMobileAndCode);
        backend.add("FitClass", "BasicScan", this::basicScan);
    }

    /** Guid, Token: the member's subjects, grouped by club. */
    private JsonObject getSubjectAndClub(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        Map<String, JsonObject> clubs = new LinkedHashMap<>();
        for (JsonElement e : store.table("Subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (user.equals(Store.str(s, "MemberId"))) {
                JsonObject club = clubs.computeIfAbsent(Store.str(s, "ClubId"), id -> {
                    JsonObject c = Store.pick(s, "ClubId");
                    c.addProperty("ClubName", clubName(s));
                    c.add("SubjectTemp", new JsonArray());
                    return c;
                });
                JsonObject o = Store.pick(s, "Name");
                o.addProperty("SubjectId", Store.str(s, "Id"));
                o.addProperty("UniqueId", Store.str(s, "UniqueId"));
                o.addProperty("Avatar", Store.str(s, "PhotoUrl"));
                club.getAsJsonArray("SubjectTemp").add(o);
            }
        }
        JsonArray list = new JsonArray();
        clubs.values().forEach(list::add);
        return Backend.ok("", list);
    }

    /** Guid, Token, Id: one of the member's subjects. */
    private JsonObject getSubjectDetail(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject s = store.find("Subjects", "Id", r.get("Id"));
        if (s == null || !user.equals(Store.str(s, "MemberId"))) {
            return Backend.error("主体不存在");
        }
        JsonObject o = Store.pick(s, "Id", "Name", "ClubId", "TrainerId", "TrainerName", "ConsultantId", "ConsultantName",
                "State", "Score", "CreditBean", "Blance", "AddTime");
        o.add("Photo", s.get("PhotoUrl"));
        o.add("Uniqueid", s.get("UniqueId"));
        o.addProperty("ClubName", clubName(s));
        o.add("MermberId", s.get("MemberId"));
        JsonObject member = store.find("Members", "Id", user);
        o.addProperty("MermberUniqueId", member == null ? "" : Store.str(member, "UniqueId"));
        return Backend.ok("", o);
    }

    /** The name of the subject's club (table Clubs). */
    private String clubName(JsonObject s) {
        JsonObject club = store.find("Clubs", "Id", Store.str(s, "ClubId"));
        return club == null ? "" : Store.str(club, "Name");
    }

    /** Guid, Token, Mobile, Code: the subjects of that mobile not yet the member's, when Code is the desk's code for it. */
    private JsonObject getSubjectByMobileAndCode(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        String mobile = r.get("Mobile");
        JsonObject code = store.find("SubjectBindCodes", "Mobile", mobile);
        if (code == null || !Store.str(code, "Code").equals(r.get("Code"))) {
            return Backend.error("验证码错误");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("Subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (mobile.equals(Store.str(s, "Mobile")) && !user.equals(Store.str(s, "MemberId"))) {
                JsonObject o = Store.pick(s, "Id", "Name", "ClubId", "UniqueId");
                o.addProperty("Code", Store.str(s, "BindCode"));
                o.addProperty("Avatar", Store.str(s, "PhotoUrl"));
                JsonObject club = store.find("Clubs", "Id", Store.str(s, "ClubId"));
                o.addProperty("ClubName", club == null ? "" : Store.str(club, "Name"));
                o.addProperty("ClubLogo", club == null ? "" : Store.str(club, "Logo"));
                list.add(o);
            }
        }
        return Backend.ok("", list);
    }

    /** Guid, Token, Code: binds the subject with that BindCode to the member (Result 1; 0 when it already was). */
    private JsonObject basicScan(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject s = store.find("Subjects", "BindCode", r.get("Code"));
        if (s == null) {
            return Backend.error("无效的绑定码");
        }
        if (user.equals(Store.str(s, "MemberId"))) {
            return Backend.ok("该主体已绑定到您的账号", new JsonPrimitive(0));
        }
        s.addProperty("MemberId", user);
        return Backend.ok("绑定成功", new JsonPrimitive(1));
    }
}
