// Stand-in for the Alipay bio SDK's string helper: only the member the SDK fragments call.
package com.alipay.mobile.security.bio.utils;

public class StringUtil {
    public static boolean isNullorEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
