/*
 * Part of the stand-in for the app's server (stubs/backend): the member home's actions of area
 * "FitClass": the member's identity code (a fresh one on each call, table MemberCodes) and the
 * staff member's subjects and follow-up tasks (tables BusinessSubjects and CensTasks of
 * backend-seed-home.json), filtered, sorted and paged from what the app sends. A number in a seed
 * time field is a day offset from the start of the stand-in (-3: three days ago).
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class HomeApi {

    private static final int PAGE_SIZE = 10;
    private static final String[] SORT_KEYS = {"DistributeTime", "LastContactTime", "FollowTime"};
    private static final String[] TIME_KEYS = {"DistributeTime", "DistributeExpiredTime", "LastContactTime", "FollowTime", "UpdateTime"};

    private final Store store;

    HomeApi(Backend backend) {
        store = backend.store;
        store.seed("/backend-seed-home.json");
        for (String table : new String[]{"BusinessSubjects", "CensTasks"}) {
            for (JsonElement e : store.table(table)) {
                JsonObject record = e.getAsJsonObject();
                for (String key : TIME_KEYS) {
                    if (record.has(key) && record.get(key).getAsJsonPrimitive().isNumber()) {
                        record.addProperty(key, LocalDate.now().plusDays(record.get(key).getAsInt()) + "T09:00:00");
                    }
                }
            }
        }
        backend.add("FitClass", "GetMemberCode", this::getMemberCode);
        backend.add("FitClass", "GetBusinessSubjects", r -> list(r, "BusinessSubjects", "AuditState"));
        backend.add("FitClass", "GetCensTasks", r -> list(r, "CensTasks", "FollowState"));
    }

    /** Guid, Token: a new identity code for the member, replacing the one issued before. */
    private JsonObject getMemberCode(Request r) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        JsonObject code = store.find("MemberCodes", "MemberId", user);
        if (code == null) {
            code = new JsonObject();
            code.addProperty("MemberId", user);
            store.table("MemberCodes").add(code);
        }
        code.addProperty("Code", "M" + user + "#" + UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("AddTime", LocalDateTime.now().withNano(0).toString());
        return Backend.ok("", code.get("Code"));
    }

    /**
     * Guid, Token, PageNum, Sort (0 distribute, 1 contact, 2 follow time), Asc, State (codes, comma
     * separated), Birthday ("-MM-DD"), ContactTime and FitnessTime ("min,max" days), UpdateTime
     * (changed after): one page of the user's records of the table.
     */
    private JsonObject list(Request r, String table, String stateKey) {
        String user = store.sessionUser(r);
        if (user == null) {
            return Backend.error(Store.BAD_SESSION);
        }
        List<String> states = r.get("State") == null ? null : Arrays.asList(r.get("State").split(","));
        int[] contact = range(r.get("ContactTime"));
        int[] fitness = range(r.get("FitnessTime"));
        String since = r.get("UpdateTime") == null ? "" : r.get("UpdateTime").replace(' ', 'T');
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.table(table)) {
            JsonObject o = e.getAsJsonObject();
            long contactDays = ChronoUnit.DAYS.between(LocalDateTime.parse(Store.str(o, "LastContactTime")).toLocalDate(), LocalDate.now());
            if (user.equals(Store.str(o, "OwnerId"))
                    && (states == null || states.contains(Store.str(o, stateKey)))
                    && (r.get("Birthday") == null || Store.str(o, "Birthday").endsWith(r.get("Birthday")))
                    && (contact == null || contactDays >= contact[0] && contactDays <= contact[1])
                    && (fitness == null || o.get("FitnessDays").getAsInt() >= fitness[0] && o.get("FitnessDays").getAsInt() <= fitness[1])
                    && (!o.has("UpdateTime") || Store.str(o, "UpdateTime").compareTo(since) > 0)) {
                found.add(o);
            }
        }
        String sortKey = SORT_KEYS[Math.max(0, Math.min(2, r.getInt("Sort", 0)))];
        Comparator<JsonObject> order = Comparator.comparing(o -> Store.str(o, sortKey));
        found.sort("true".equals(r.get("Asc")) ? order : order.reversed());
        int from = (Math.max(1, r.getInt("PageNum", 1)) - 1) * PAGE_SIZE;
        JsonArray page = new JsonArray();
        for (int i = from; i < found.size() && i < from + PAGE_SIZE; i++) {
            page.add(found.get(i));
        }
        return Backend.ok("", page);
    }

    /** "min,max" as two numbers, or null when absent or not so. */
    private static int[] range(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            return parts.length == 2 ? new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
