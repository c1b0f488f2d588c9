package com.seltatix.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * The Alipay app-login (auth) request: its fields, and the query text the server signs and
 * AuthTask is given.
 */
public class AlipayUtil {

    public static Map<String, String> buildAuthParams() {
        Map<String, String> params = new TreeMap<>();
        params.put("apiname", "com.alipay.account.auth");
        params.put("app_id", "YOUR_ALIPAY_APP_ID");
        params.put("app_name", "mc");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("biz_type", "openservice");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("pid", "YOUR_ALIPAY_PID");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("sign_type", "RSA2");
        params.put("target_id", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /** key=value pairs joined by "&", in the map's order. */
    public static String buildQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
