/*
 * Models a response with an error flag, an int value, a message and a list of card-stop records.
 * Each ResultEntity keeps string ids, dates, reason and operator, an int State and two primitive
 * booleans, stored and returned as set. Here every date, CancelDate included, is a String and the
 * two flags are primitive booleans, unlike the Object-typed versions in StopCardListBean.
 */
package com.seltatix.bean;

import java.util.List;

public class StopCardRecordBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Null until setResult is called; the setter keeps the given list reference, so changes to
     * that list show through getResult.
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
         * CancelDate is a String here, so all dates in this record are read the same way; none is
         * parsed or compared.
         */
        private String CancelDate;
        private String StartDate;
        private String EndDate;
        private String Reason;
        private String ClubCardId;
        private String Operator;
        /**
         * State is an int with no range check and reads as 0 when unset.
         */
        private int State;
        /**
         * Primitive booleans, so an unset IfDone or IfRestart reads as false and cannot be told
         * apart from an explicit false.
         */
        private boolean IfDone;
        private boolean IfRestart;

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setUniqueId(String UniqueId) {
            this.UniqueId = UniqueId;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public void setCancelDate(String CancelDate) {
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

        public void setIfDone(boolean IfDone) {
            this.IfDone = IfDone;
        }

        public void setIfRestart(boolean IfRestart) {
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

        public String getCancelDate() {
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

        public boolean isIfDone() {
            return IfDone;
        }

        public boolean isIfRestart() {
            return IfRestart;
        }
    }
}
