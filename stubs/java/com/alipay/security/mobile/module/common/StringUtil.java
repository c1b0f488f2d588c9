// Stand-in for the Alipay security module's string helper: only the member the SDK fragments call.
package com.alipay.security.mobile.module.common;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
