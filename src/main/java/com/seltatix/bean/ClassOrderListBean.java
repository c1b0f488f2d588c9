/*
 * Holds a response whose payload is a List of ResultEntity records, beside an int, a message and
 * an error flag. All of these sit in plain fields reached through getters and setters that store
 * and return values unchanged. Each record mixes strings, ints and Object-typed fields, so readers
 * must null-check the list, each entry and each reference, and cast Object fields only after an
 * instanceof check.
 */
package com.seltatix.bean;

import java.util.List;

public class ClassOrderListBean {

    private int Value;
    private String Message;
    private boolean IsError;
    /**
     * Null until setResult runs; the getter hands back the same list reference, with no copy.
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

    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String Name;
        /**
         * Photo, SignTime and OrderWay are declared Object, so any value fits, and a cast to the
         * wrong type throws ClassCastException.
         */
        private Object Photo;
        private String SelectTime;
        /**
         * IsSign and IsConfirm are ints, while SignTime is Object and ConfirmTime is a String.
         * Each flag and its time are typed differently, and this class does not keep them
         * consistent.
         */
        private int IsSign;
        private Object SignTime;
        private int IsConfirm;
        private String ConfirmTime;
        /**
         * ServiceScore is a plain int with no range check; 0 is both the default and a storable
         * score.
         */
        private int ServiceScore;
        private String ServiceEvaluation;
        private int CancelState;
        private Object OrderWay;
        private int Status;
        /**
         * SeatNum is a String, so "07" stays "07" and values sort as text, meaning "10" comes
         * before "9".
         */
        private String SeatNum;
        private String SubjectId;


        /**
         * The SubjectId accessors come first in the class even though the field is declared last;
         * member order in Java does not affect behaviour.
         */
        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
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

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getPhoto() {
            return Photo;
        }

        public void setPhoto(Object Photo) {
            this.Photo = Photo;
        }

        public String getSelectTime() {
            return SelectTime;
        }

        public void setSelectTime(String SelectTime) {
            this.SelectTime = SelectTime;
        }

        public int getIsSign() {
            return IsSign;
        }

        public void setIsSign(int IsSign) {
            this.IsSign = IsSign;
        }

        public Object getSignTime() {
            return SignTime;
        }

        public void setSignTime(Object SignTime) {
            this.SignTime = SignTime;
        }

        public int getIsConfirm() {
            return IsConfirm;
        }

        public void setIsConfirm(int IsConfirm) {
            this.IsConfirm = IsConfirm;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public int getServiceScore() {
            return ServiceScore;
        }

        public void setServiceScore(int ServiceScore) {
            this.ServiceScore = ServiceScore;
        }

        public String getServiceEvaluation() {
            return ServiceEvaluation;
        }

        public void setServiceEvaluation(String ServiceEvaluation) {
            this.ServiceEvaluation = ServiceEvaluation;
        }

        public int getCancelState() {
            return CancelState;
        }

        public void setCancelState(int CancelState) {
            this.CancelState = CancelState;
        }

        public Object getOrderWay() {
            return OrderWay;
        }

        public void setOrderWay(Object OrderWay) {
            this.OrderWay = OrderWay;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getSeatNum() {
            return SeatNum;
        }

        public void setSeatNum(String SeatNum) {
            this.SeatNum = SeatNum;
        }
    }
}
