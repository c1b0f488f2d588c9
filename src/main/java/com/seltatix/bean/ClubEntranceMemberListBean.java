/*
 * Models a response whose Result is a list of ResultEntity entries, each a flat record of text
 * fields and one boolean; every accessor only returns or overwrites its field.
 */
package com.seltatix.bean;

import java.util.List;

public class ClubEntranceMemberListBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * A list rather than the single object ClubDetailBean holds. It is null, not empty, until set,
     * and the getter hands out the stored list itself, not a copy.
     */
    private List<ResultEntity> Result;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> result) {
        Result = result;
    }

    /**
     * Static nested, so entries are created without an outer instance.
     */
    public static class ResultEntity {
        private String Id;
        private String Name;
        private String Photo;
        private String UniqueId;
        private String ClubId;
        /**
         * Defaults to false, so an entry whose value was never set reads as false; its accessor is
         * isHasPassword.
         */
        private boolean HasPassword;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String uniqueId) {
            UniqueId = uniqueId;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String clubId) {
            ClubId = clubId;
        }

        public boolean isHasPassword() {
            return HasPassword;
        }

        public void setHasPassword(boolean hasPassword) {
            HasPassword = hasPassword;
        }
    }
}
