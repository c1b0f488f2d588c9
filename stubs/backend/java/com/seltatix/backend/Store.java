/*
 * Part of the stand-in for the app's server (stubs/backend): the records, kept in memory as Gson
 * objects. They are loaded from backend-seed.json on the class path (one JSON array per table,
 * records keyed as the app's beans name them) and changed by the calls; plus the login sessions
 * (token -> user id) issued by the logins.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static final String BAD_SESSION = "登录已失效，请重新登录";

    private final JsonObject tables;
    private final Map<String, String> sessions = new HashMap<>();

    private Store(JsonObject tables) {
        this.tables = tables;
    }

    static Store load() {
        Store store = new Store(new JsonObject());
        store.seed("/backend-seed.json");
        return store;
    }

    /**
     * Adds the records of a seed file on the class path (one array per table) to the tables; a
     * record whose Id is stored already completes the stored one.
     */
    public void seed(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                if (!entry.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement e : entry.getValue().getAsJsonArray()) {
                    // one record per Id: a later seed's record adds the members the stored one lacks
                    JsonObject record = e.getAsJsonObject();
                    JsonObject stored = find(entry.getKey(), "Id", str(record, "Id"));
                    if (stored == null) {
                        table(entry.getKey()).add(record);
                    } else {
                        for (Map.Entry<String, JsonElement> member : record.entrySet()) {
                            if (!stored.has(member.getKey())) {
                                stored.add(member.getKey(), member.getValue());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The records of a table (an empty table is created on first use). */
    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The first record of the table whose key has this value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Issues a new token for the user. */
    public String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /**
     * The user the Token sent was issued to, when the request names that user as Guid, Id or (the
     * OSS signer) Uid; a request may send both the user as Guid and a record as Id. Else null.
     */
    public String sessionUser(Request request) {
        String user = request.get("Token") == null ? null : sessions.get(request.get("Token"));
        return user != null && (user.equals(request.get("Guid")) || user.equals(request.get("Id")) || user.equals(request.get("Uid"))) ? user : null;
    }

    /** A string member, or null when absent or JSON null. */
    public static String str(JsonObject record, String key) {
        JsonElement e = record.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A copy of the record's members with these keys (those it has). */
    public static JsonObject pick(JsonObject record, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            if (record.has(key)) {
                o.add(key, record.get(key));
            }
        }
        return o;
    }
}
