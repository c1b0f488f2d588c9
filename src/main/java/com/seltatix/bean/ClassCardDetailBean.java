/*
 * Holds the detail of one class card: the envelope wraps a single ResultEntity rather than a list.
 * That entity carries the card's ids, name, search id, password text, kind and type ids, and its
 * start, expiry and add dates. It also holds counts of bound subjects, remaining orders and times,
 * a coin value, a state code, stop-class allowances, a class type code and the list of bound
 * subjects. Nothing is derived or validated; each getter returns exactly what was set.
 */
package com.seltatix.bean;

import java.util.List;

public class ClassCardDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * A single card, not a list; null until set.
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

        private String Id;
        private String UniqueId;
        private String CardName;
        /**
         * SearchId and Id are separate string fields; nothing here ties one to the other.
         */
        private String SearchId;
        private String PassWord;
        private String CardKindId;
        /**
         * StartDate, ExpiredDate and AddTime are strings; no parsing or range check happens here,
         * so an expiry before the start passes through.
         */
        private String StartDate;
        private String ExpiredDate;
        private String AddTime;
        /**
         * BindSubjects is a stored count kept apart from SubjectList, so it may differ from
         * SubjectList.size().
         */
        private int BindSubjects;
        /**
         * RemainOrders and RemainTimes are ints; unset reads as 0, and negative values are stored
         * as sent.
         */
        private int RemainOrders;
        private int RemainTimes;
        /**
         * Coin is a String here, unlike the double Coin on card entries in ClassCardBean, so
         * arithmetic needs parsing and a check for null or non-numeric text.
         */
        private String Coin;
        private String CardTypeId;
        private String CardTypeName;
        /**
         * State is a bare int code with 0 as its default.
         */
        private int State;
        /**
         * Each subject entry holds an id, photo, name and unique id; the list keeps the order in
         * which it was set.
         */
        private List<SubjectListEntity> SubjectList;

        //代表停课时间 和 停课次数
        private int RemainStopTimes;
        /**
         * RemainStopDays sits beside RemainStopTimes as an independent int; neither is decremented
         * or checked here.
         */
        private int RemainStopDays;

        //代表课卡的类型
        private int ClassType;

        public int getRemainStopTimes() {
            return RemainStopTimes;
        }

        /**
         * Assigns through the field name, since the parameter is lowercase.
         */
        public void setRemainStopTimes(int remainStopTimes) {
            RemainStopTimes = remainStopTimes;
        }

        public int getRemainStopDays() {
            return RemainStopDays;
        }

        public void setRemainStopDays(int remainStopDays) {
            RemainStopDays = remainStopDays;
        }

        /**
         * No mapping from code to name lives here; CardTypeName carries a text type separately,
         * and the two are not linked.
         */
        public int getClassType() {
            return ClassType;
        }

        public void setClassType(int classType) {
            ClassType = classType;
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

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }

        public String getSearchId() {
            return SearchId;
        }

        public void setSearchId(String SearchId) {
            this.SearchId = SearchId;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getCardKindId() {
            return CardKindId;
        }

        public void setCardKindId(String CardKindId) {
            this.CardKindId = CardKindId;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getExpiredDate() {
            return ExpiredDate;
        }

        public void setExpiredDate(String ExpiredDate) {
            this.ExpiredDate = ExpiredDate;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getBindSubjects() {
            return BindSubjects;
        }

        public void setBindSubjects(int BindSubjects) {
            this.BindSubjects = BindSubjects;
        }

        public int getRemainOrders() {
            return RemainOrders;
        }

        public void setRemainOrders(int RemainOrders) {
            this.RemainOrders = RemainOrders;
        }

        public int getRemainTimes() {
            return RemainTimes;
        }

        public void setRemainTimes(int RemainTimes) {
            this.RemainTimes = RemainTimes;
        }

        public String getCoin() {
            return Coin;
        }

        public void setCoin(String Coin) {
            this.Coin = Coin;
        }

        public String getCardTypeId() {
            return CardTypeId;
        }

        public void setCardTypeId(String CardTypeId) {
            this.CardTypeId = CardTypeId;
        }

        public String getCardTypeName() {
            return CardTypeName;
        }

        public void setCardTypeName(String CardTypeName) {
            this.CardTypeName = CardTypeName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public List<SubjectListEntity> getSubjectList() {
            // Returns the stored list itself, which is null until set.
            return SubjectList;
        }

        public void setSubjectList(List<SubjectListEntity> SubjectList) {
            this.SubjectList = SubjectList;
        }

        /**
         * One bound subject; Uniqueid uses a lowercase i, unlike the UniqueId field on the card
         * itself.
         */
        public static class SubjectListEntity {

            private String Id;
            private String Photo;
            private String Name;
            private String Uniqueid;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getUniqueid() {
                return Uniqueid;
            }

            public void setUniqueid(String Uniqueid) {
                this.Uniqueid = Uniqueid;
            }
        }
    }
}
