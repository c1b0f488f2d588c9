/*
 * Models a response made of an error flag, an int value, a message and a list of notice items,
 * each item a ResultEntity of string and int fields. Both classes only store and return what they
 * are given; nothing links the flag to the list, so a caller checks isIsError itself before
 * reading Result.
 */
package com.seltatix.bean;

import java.util.List;

public class SiteNoticeBean {

    /**
     * IsError and Value are primitives, so when unset they read as false and 0, the same as
     * explicit values.
     */
    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Null until setResult is called; a missing list and an empty one are different states and a
     * reader must handle both.
     */
    private List<ResultEntity> Result;

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getResult and changes made through getResult reach the caller's list.
     */
    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * The getter is named isIsError because the usual is prefix is added to the field name
     * IsError.
     */
    public boolean isIsError() {
        return IsError;
    }

    public int getValue() {
        return Value;
    }

    public String getMessage() {
        return Message;
    }

    public List<ResultEntity> getResult() {
        return Result;
    }

    /**
     * Static nested class, so items can be created without an instance of the outer bean.
     */
    public static class ResultEntity {
        private String Title;
        private String ContentGuid;
        /**
         * ReceiverType, SenderType and ReadStatus are ints with no range check; an unset one reads
         * as 0.
         */
        private int ReceiverType;
        private String ReceiverGuid;
        private int SenderType;
        private String SenderGuid;
        private int ReadStatus;
        /**
         * id starts with a lower-case letter unlike the other fields, but its accessors are still
         * getId and setId.
         */
        private String id;
        private String DocType;
        private String AddTime;
        private String UpdateTime;

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setContentGuid(String ContentGuid) {
            this.ContentGuid = ContentGuid;
        }

        public void setReceiverType(int ReceiverType) {
            this.ReceiverType = ReceiverType;
        }

        public void setReceiverGuid(String ReceiverGuid) {
            this.ReceiverGuid = ReceiverGuid;
        }

        public void setSenderType(int SenderType) {
            this.SenderType = SenderType;
        }

        public void setSenderGuid(String SenderGuid) {
            this.SenderGuid = SenderGuid;
        }

        public void setReadStatus(int ReadStatus) {
            this.ReadStatus = ReadStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDocType(String DocType) {
            this.DocType = DocType;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getTitle() {
            return Title;
        }

        public String getContentGuid() {
            return ContentGuid;
        }

        public int getReceiverType() {
            return ReceiverType;
        }

        public String getReceiverGuid() {
            return ReceiverGuid;
        }

        public int getSenderType() {
            return SenderType;
        }

        public String getSenderGuid() {
            return SenderGuid;
        }

        public int getReadStatus() {
            return ReadStatus;
        }

        public String getId() {
            return id;
        }

        public String getDocType() {
            return DocType;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }
    }
}
