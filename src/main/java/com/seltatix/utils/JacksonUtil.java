package com.seltatix.utils;

import com.google.gson.Gson;

/**
 * JSON to and from the beans, by their field names (the server's keys are the beans' PascalCase
 * field names).
 */
public class JacksonUtil {

    private static final Gson gson = new Gson();

    /** Returns null when the text does not parse. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            LogUtils.logDebug("fromJson: " + e);
            return null;
        }
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }
}
