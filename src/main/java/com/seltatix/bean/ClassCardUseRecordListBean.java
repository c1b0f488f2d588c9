/*
 * Holds a response whose payload is a List of ResultEntity records, beside an int, a message
 * string and an error flag, all as plain mutable fields with pass-through getters and setters.
 * Nothing is derived or validated: each record is a flat set of strings and ints that callers read
 * back exactly as stored, and any level may be null until set.
 */
package com.seltatix.bean;

import java.util.List;

public class ClassCardUseRecordListBean {

    private int Value;
    private String Message;
    private boolean IsError;
    /**
     * Result defaults to null, not an empty list, so callers must null-check before iterating;
     * getResult returns the stored list itself.
     */
    private List<ResultEntity> Result;

    public int getValue() {
        return Value;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so records can be built without an outer bean; each item is independent of
     * the others in the list.
     */
    public static class ResultEntity {

        private String Id;
        private String AddTime;
        private int CancelState;
        /**
         * CancelState, IsSign and IsConfirm are ints, not booleans, so values other than 0 and 1
         * can be stored, and 0 is also the unset default.
         */
        private int IsSign;
        private int IsConfirm;
        private String ClubName;
        private String ClubLogo;
        private String ClassName;
        private String ClassId;
        private String Logo;
        /**
         * Time1 and Time2 are kept as raw strings that nothing parses or orders, so comparing them
         * as times needs parsing by the caller.
         */
        private String Time1;
        private String Time2;

        public String getTime1() {
            return Time1;
        }

        public void setTime1(String Time1) {
            this.Time1 = Time1;
        }

        public String getTime2() {
            return Time2;
        }

        public void setTime2(String Time2) {
            this.Time2 = Time2;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getCancelState() {
            return CancelState;
        }

        public void setCancelState(int CancelState) {
            this.CancelState = CancelState;
        }

        public int getIsSign() {
            return IsSign;
        }

        public void setIsSign(int IsSign) {
            this.IsSign = IsSign;
        }

        public int getIsConfirm() {
            return IsConfirm;
        }

        public void setIsConfirm(int IsConfirm) {
            this.IsConfirm = IsConfirm;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getClubLogo() {
            return ClubLogo;
        }

        public void setClubLogo(String ClubLogo) {
            this.ClubLogo = ClubLogo;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }
    }
}
