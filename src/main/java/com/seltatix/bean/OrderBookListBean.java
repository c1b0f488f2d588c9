/*
 * Holds a set of bookings inside a response envelope. The outer class carries the error flag,
 * integer value and message. Its ResultEntity holds a numeric num and a list of ContentEntity
 * summaries, each with names, an id, times and two int codes. Every accessor stores and returns
 * its field unchanged.
 */
package com.seltatix.bean;

import java.util.List;

public class OrderBookListBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult is called, so callers check it before reaching num or content.
     */
    private ResultEntity Result;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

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

    public ResultEntity getResult() {
        return Result;
    }

    public void setResult(ResultEntity Result) {
        this.Result = Result;
    }

    public static class ResultEntity {

        /**
         * A double, defaulting to 0.0; no code here relates it to the size of content.
         */
        private double num;
        /**
         * Stored and returned by reference and null until set, so callers must check for null
         * before iterating, and edits to the returned list change this object.
         */
        private List<ContentEntity> content;

        public double getNum() {
            return num;
        }

        public void setNum(double num) {
            this.num = num;
        }

        public List<ContentEntity> getContent() {
            return content;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        /**
         * Each entry keeps State and Status as two separate ints, both defaulting to 0, so setting
         * one never changes the other.
         */
        public static class ContentEntity {

            private String ClassName;
            private String ClubName;
            private String Id;
            private int State;
            private String StartTime;
            private String EndTime;
            private int Type;
            private int Status;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            public String getClubName() {
                return ClubName;
            }

            public void setClubName(String ClubName) {
                this.ClubName = ClubName;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public int getStatus() {
                return Status;
            }

            /**
             * The parameter is lower-case status, so the bare assignment reaches the Status field
             * without this.
             */
            public void setStatus(int status) {
                Status = status;
            }
        }
    }
}
