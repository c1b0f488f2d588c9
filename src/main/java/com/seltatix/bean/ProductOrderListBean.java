/*
 * Holds a reply with a list of compact ResultEntity records, each carrying ids, club and subject
 * names, three money amounts, State and Type codes and two time strings. It is a plain holder:
 * setters store values and references as given and getters return them, with nothing computed or
 * checked.
 */
package com.seltatix.bean;

import java.util.List;

public class ProductOrderListBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Stored by reference and null until set, so an unfilled bean yields null rather than an empty
     * list.
     */
    private List<ResultEntity> Result;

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

    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * A slimmer record than ProductOrderDetailBean.ResultEntity: it adds ClubName and State, and
     * its ShouldPayTime is a String rather than an Object, so values copied between the two need
     * converting.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String ClubId;
        private String ClubName;
        private String SubjectId;
        private String SubjectUniqueId;
        private String SubjectName;
        /**
         * The three amounts are independent doubles with no enforced relation, and each defaults
         * to 0.0 when unset.
         */
        private double TotalPrice;
        private double Amount;
        private double Paid;
        /**
         * State and Type are uninterpreted int codes. An unset one reads 0, so a real code of 0
         * cannot be told from a missing value.
         */
        private int State;
        private int Type;
        /**
         * AddTime and ShouldPayTime are raw strings. Sorting or comparing them as text matches
         * time order only if every value uses the same fixed-width format.
         */
        private String AddTime;
        private String ShouldPayTime;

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

        public String getSubjectUniqueId() {
            return SubjectUniqueId;
        }

        public void setSubjectUniqueId(String SubjectUniqueId) {
            this.SubjectUniqueId = SubjectUniqueId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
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

        public String getShouldPayTime() {
            return ShouldPayTime;
        }

        public void setShouldPayTime(String ShouldPayTime) {
            this.ShouldPayTime = ShouldPayTime;
        }
    }
}
