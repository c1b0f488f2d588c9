/*
 * Holds one response envelope for a list of product orders: an error flag, an integer value, a
 * message, and a Result whose content list carries one ContentEntity per order. Callers check
 * isIsError and getMessage, then walk getResult().getContent() for the rows. The classes only
 * store and return what is set, with no validation or derived values, so every null check falls to
 * the caller.
 */
package com.seltatix.bean;

import java.util.List;

public class ProductOrdersBean {

    /**
     * Defaults to false, so an envelope whose flag was never set reads as success; the boolean
     * getter adds the is prefix to the field's own Is, giving isIsError.
     */
    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult runs, so getResult().getContent() throws NullPointerException on an
     * envelope built without a Result.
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

    /**
     * Wraps the rows in a content field rather than being a list itself, which adds a level to
     * walk: getResult().getContent().get(i).
     */
    public static class ResultEntity {

        private List<ContentEntity> content;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this object; null if never set.
         */
        public List<ContentEntity> getContent() {
            return content;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        /**
         * One order row; text fields start null and numbers start at 0, so a row lacking a number
         * cannot be told apart from one holding 0.
         */
        public static class ContentEntity {
            private String ClubId;
            private String ClubName;
            private String SubjectId;
            private String SubjectName;
            private String SubjectUniqueId;
            private String Id;
            private String UniqueId;
            /**
             * Typed as Object rather than String like AddTime, so callers check its runtime type,
             * or null, before treating it as a time.
             */
            private Object ShouldPayTime;
            /**
             * TotalPrice, Amount and Paid are stored as given; no relation between them is
             * computed or enforced here.
             */
            private double TotalPrice;
            private double Amount;
            private double Paid;
            /**
             * State and Type are raw int codes with no range check; any int, negatives included,
             * is kept as set.
             */
            private int State;
            private int Type;
            /**
             * A String, so ordering or date arithmetic needs parsing by the caller.
             */
            private String AddTime;

            public Object getShouldPayTime() {
                return ShouldPayTime;
            }

            public void setShouldPayTime(Object ShouldPayTime) {
                this.ShouldPayTime = ShouldPayTime;
            }


            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public String getSubjectUniqueId() {
                return SubjectUniqueId;
            }

            public void setSubjectUniqueId(String SubjectUniqueId) {
                this.SubjectUniqueId = SubjectUniqueId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            public void setUniqueId(String UniqueId) {
                this.UniqueId = UniqueId;
            }

            public String getClubId() {
                return ClubId;
            }

            public void setClubId(String ClubId) {
                this.ClubId = ClubId;
            }

            public String getClubName() {
                return ClubName;
            }

            public void setClubName(String ClubName) {
                this.ClubName = ClubName;
            }

            public String getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(String SubjectId) {
                this.SubjectId = SubjectId;
            }

            public double getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(double TotalPrice) {
                this.TotalPrice = TotalPrice;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public double getPaid() {
                return Paid;
            }

            public void setPaid(double Paid) {
                this.Paid = Paid;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }
    }
}
