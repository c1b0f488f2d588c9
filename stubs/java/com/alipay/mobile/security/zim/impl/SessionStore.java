// Stand-in for the Alipay ZIM SDK's session store (kept in memory): only the members the SDK
// fragments call.
package com.alipay.mobile.security.zim.impl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SessionStore {
    public static final String KEY_RESULT = "result";
    public static final String KEY_REQUEST = "request";
    private static SessionStore instance;
    private final Map<String, VerifyRequest> values = new HashMap<>();

    public static synchronized SessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public synchronized void put(String key, VerifyRequest value) {
        values.put(key, value);
    }
}
