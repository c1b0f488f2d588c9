/*
 * Pairs each user type with an int key and a string value that getValue returns.
 */
package com.seltatix.Enum;

public enum UserType {
    member(0, "member"),
    clubAccount(1, "club_account"),
    club(2, "club");

    int key;
    String value;

    UserType(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the value string, e.g. clubAccount gives "club_account"; the default branch is never
     * reached by the three constants.
     */
    public static String getValue(UserType userType) {
        String vlaue = "";
        switch (userType) {
            case member:
                vlaue = member.value;
                break;

            case clubAccount:
                vlaue = clubAccount.value;
                break;

            case club:
                vlaue = club.value;
                break;

            default:
                break;
        }
        return vlaue;
    }

}
