/*
 * Names the app's distribution channels, each with a numeric id and a text name, and turns a
 * channel name string back into an id or a constant. Both lookups compare the input against the
 * constants' names and fall back to cens when the input is null or empty.
 */
package com.seltatix.enums;

import android.text.TextUtils;

public enum ChannelType {
    cens(0, "cens"),
    appstore(1, "appstore"),
    google(2, "googleplay");

    int id;
    String name;

    ChannelType(int i, String s) {
        this.id = i;
        this.name = s;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null, empty or "cens" gives 0, "appstore" gives 1, and any other non-empty string gives 2.
     * For example, both "googleplay" and "xyz" give 2.
     */
    public static int getIdByName(String cName) {
        int i = 0;
        if (!TextUtils.isEmpty(cName) && !cName.equals(ChannelType.cens.getName())) {
            if (cName.equals(ChannelType.appstore.getName())) {
                i = 1;
            } else {
                i = 2;
            }
        }
        return i;
    }

    /**
     * Follows the same branching as getIdByName but returns the constant. Null or empty gives
     * cens, and any unmatched non-empty name gives google.
     */
    public static ChannelType getTypeByName(String cName) {
        ChannelType channelType = ChannelType.cens;
        if (!TextUtils.isEmpty(cName)) {
            if (cName.equals(ChannelType.cens.getName())) {
                channelType = ChannelType.cens;
            } else if (cName.equals(ChannelType.appstore.getName())) {
                channelType = ChannelType.appstore;
            } else {
                channelType = ChannelType.google;
            }
        }
        return channelType;
    }
}
