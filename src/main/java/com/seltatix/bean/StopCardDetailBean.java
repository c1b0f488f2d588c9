/*
 * Models a response with an error flag, an int value, a message and one card-stop record as a
 * single ResultEntity. The record holds string dates, ids and a reason, plus int and boolean
 * status fields, all stored and returned as set. Its field types differ from the similarly named
 * records in StopCardListBean and StopCardRecordBean, for example Operator is Object here, so
 * values cannot be moved between them without conversion.
 */
package com.seltatix.bean;

public class StopCardDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * A single record, not a list; null until setResult is called.
     */
    private ResultEntity Result;

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(ResultEntity Result) {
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

    public ResultEntity getResult() {
        return Result;
    }

    public static class ResultEntity {
        private String Id;
        private String UniqueId;
        /**
         * ApplyDate, StartDate and EndDate are unparsed Strings, so no ordering between start and
         * end is checked here.
         */
        private String ApplyDate;
        /**
         * CancelDate is typed Object, unlike the other dates, so a reader must check its runtime
         * type before use.
         */
        private Object CancelDate;
        private String StartDate;
        private String EndDate;
        private String Reason;
        private String ClubCardId;
        /**
         * Operator is Object here but a String in the list and record beans; reading it as text
         * needs a type check.
         */
        private Object Operator;
        private String CardId;
        /**
         * CustomerCanCancel and State are ints with no range check and read as 0 when unset.
         */
        private int CustomerCanCancel;
        private int State;
        /**
         * IfDone and IfRestart are primitive booleans here, so unset reads as false; the list bean
         * holds the same names as Object.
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

        public void setOperator(Object Operator) {
            this.Operator = Operator;
        }

        public void setCardId(String CardId) {
            this.CardId = CardId;
        }

        public void setCustomerCanCancel(int CustomerCanCancel) {
            this.CustomerCanCancel = CustomerCanCancel;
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

        public Object getOperator() {
            return Operator;
        }

        public String getCardId() {
            return CardId;
        }

        public int getCustomerCanCancel() {
            return CustomerCanCancel;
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
