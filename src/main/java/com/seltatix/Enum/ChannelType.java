/*
 * Maps distribution channels to numeric ids and name strings, with lookups from a name back to the
 * id or the constant.
 */
package com.seltatix.Enum;

import android.text.TextUtils;

/**
 * 渠道类型
 */
public enum ChannelType {
    cens(0, "cens"),
    appstore(1, "appstore"),
    google(2, "googleplay");

    int id;
    String name;

    ChannelType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * 通过类型名称获取
     */
    public static int getIdByName(String name) {

        // Empty or null names give 0 (cens); any non-empty name other than "cens" or "appstore"
        // gives 2, e.g. "xyz" yields 2.
        if (!TextUtils.isEmpty(name)) {
            if (name.equals(cens.name)) {
                return 0;
            } else if (name.equals(appstore.name)) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 0;
        }

    }

    /**
     * 通过类型名称获取 类型
     */
    public static ChannelType getTypeByName(String name) {
        // Same fallback as getIdByName: empty or null gives cens, and unknown names give google.
        if (TextUtils.isEmpty(name)) {
            return cens;

        } else if (name.equals(cens.name)) {
            return cens;
        } else if (name.equals(appstore.name)) {
            return appstore;
        } else {
            return google;
        }
    }
}
