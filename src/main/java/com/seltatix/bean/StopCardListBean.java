/*
 * Models a response with an error flag, an int value, a message and a list of card-stop records.
 * Each ResultEntity stores string ids, dates and reason fields with an int State, all exactly as
 * set and with no checks. Unlike the detail bean, Operator is a String and IfDone and IfRestart
 * are typed Object, so a reader must test their runtime type before treating them as booleans.
 */
package com.seltatix.bean;

import java.util.List;

public class StopCardListBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Null until setResult is called; setResult keeps the caller's list reference rather than
     * copying it.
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

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Named isIsError because is is prefixed to the field name IsError.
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

    public static class ResultEntity {
        private String Id;
        private String UniqueId;
        private String ApplyDate;
        /**
         * CancelDate is typed Object while the other dates are Strings; none of them is parsed
         * here.
         */
        private Object CancelDate;
        private String StartDate;
        private String EndDate;
        private String Reason;
        private String ClubCardId;
        /**
         * Operator is a String here, unlike the Object-typed Operator in StopCardDetailBean.
         */
        private String Operator;
        /**
         * State is an int with no range check and reads as 0 when unset.
         */
        private int State;
        /**
         * IfDone and IfRestart are Object, so they can hold null as well as any value; a reader
         * must check for null and type before use.
         */
        private Object IfDone;
        private Object IfRestart;

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setUniqueId(String UniqueId) {
            this.UniqueId = UniqueId;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public void setCancelDate(Object CancelDate) {
            this.CancelDate = CancelDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public void setClubCardId(String ClubCardId) {
            this.ClubCardId = ClubCardId;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public void setState(int State) {
            this.State = State;
        }

        public void setIfDone(Object IfDone) {
            this.IfDone = IfDone;
        }

        public void setIfRestart(Object IfRestart) {
            this.IfRestart = IfRestart;
        }

        public String getId() {
            return Id;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public Object getCancelDate() {
            return CancelDate;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public String getReason() {
            return Reason;
        }

        public String getClubCardId() {
            return ClubCardId;
        }

        public String getOperator() {
            return Operator;
        }

        public int getState() {
            return State;
        }

        public Object getIfDone() {
            return IfDone;
        }

        public Object getIfRestart() {
            return IfRestart;
        }
    }
}
