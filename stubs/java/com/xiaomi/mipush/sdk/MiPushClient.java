/*
 * Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), which no registry serves. This device is not
 * registered with the push service: there is no registration id and no alias, and an alias can't
 * be set.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }

    public static List<String> getAllAlias(Context context) {
        return new ArrayList<>();
    }

    public static void setAlias(Context context, String alias, String category) {
        // not registered: the push service is never told
    }

    public static void unsetAlias(Context context, String alias, String category) {
        // not registered: there is no alias to unset
    }

    public static void unregisterPush(Context context) {
        // not registered: nothing to stop
    }
}
