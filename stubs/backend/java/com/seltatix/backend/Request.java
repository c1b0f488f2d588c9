/*
 * Part of the stand-in for the app's server (stubs/backend): the parameters of one request, merged
 * from the query string, a form body and a JSON object body, looked up case-insensitively. The app
 * sends most values unencoded, so only %xx is decoded (and + only in form bodies); an empty value
 * or the text "null" counts as absent.
 */
package com.seltatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class Request {

    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private JsonObject json = new JsonObject();

    Request(HttpExchange exchange) throws IOException {
        putPairs(exchange.getRequestURI().getRawQuery(), false);
        String body = read(exchange.getRequestBody()).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{") && !type.contains("form-urlencoded")) {
            json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else {
            putPairs(body, true);
        }
    }

    /** The value, or null when it is absent, empty or "null". */
    public String get(String name) {
        String value = params.get(name);
        return value == null || value.isEmpty() || value.equals("null") ? null : value;
    }

    /** An array member of a JSON object body; empty when there is none. */
    public JsonArray getArray(String name) {
        JsonElement e = json.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public int getInt(String name, int absent) {
        try {
            return get(name) == null ? absent : Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    /** The number, or null when it is absent or not a number. */
    public Double getDouble(String name) {
        try {
            return get(name) == null ? null : Double.valueOf(get(name).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void putPairs(String text, boolean form) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), form);
            if (!name.isEmpty()) {
                params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1), form));
            }
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()
                    && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                int cp = s.codePointAt(i);
                byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
                i += Character.charCount(cp) - 1;
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
