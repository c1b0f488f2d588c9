/*
 * Holds one membership-card record inside a response envelope. The outer class carries an error
 * flag, an integer value and a message, beside a nested ResultEntity. ResultEntity in turn holds a
 * list of SubjectListEntity items. Every member is a plain field with a getter and setter that
 * store and return the value unchanged, with no validation, copying or conversion. No state is
 * shared between objects, so accessors may be called in any order.
 */
package com.seltatix.bean;

import java.util.List;

public class MemberShipDetailBean {

    /**
     * Exposed through isIsError and setIsError; it stays false until set, so an envelope that was
     * never filled reads as not in error.
     */
    private boolean IsError;
    /**
     * Defaults to 0 when never set, so a stored zero and an absent value look the same to callers.
     */
    private int Value;
    private String Message;
    /**
     * Null until setResult is called; getResult returns the field as is, so callers reading card
     * fields must check for null first.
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
     * Card record: identifiers and dates are kept as raw strings with no parsing, and the day and
     * count fields are ints.
     */
    public static class ResultEntity {

        private String Id;
        private String CardName;
        private String SearchId;
        private String PassWord;
        private String CardKindId;
        /**
         * StartDate, DeadLine, ExpiredDate and AddTime are plain strings, so any date comparison
         * or formatting is left to the caller; nothing here checks that they parse.
         */
        private String StartDate;
        private String DeadLine;
        private String ExpiredDate;
        private String AddTime;
        /**
         * The ten ints from Days to RemainStopTimes all default to 0, and no setter relates one to
         * another, so for example a RemainDays of 40 with Days of 30 is stored exactly as given.
         */
        private int Days;
        private int Times;
        private int BindSubjects;
        private int BindMembers;
        private int StopDays;
        private int StopTimes;
        private int RemainDays;
        private int RemainTimes;
        private int RemainStopDays;
        private int RemainStopTimes;
        private String CardTypeId;
        private String CardTypeName;
        /**
         * A bare int with no named constants in this class, defaulting to 0; its meaning is fixed
         * only by whatever sets it.
         */
        private int State;
        private String UniqueId;
        /**
         * Stored and returned by reference, so changes a caller makes to the returned list show up
         * in this record; it is null until setSubjectList runs, so check before iterating.
         */
        private List<SubjectListEntity> SubjectList;
        /**
         * Coin is a String here, unlike the numeric Coin fields of the order beans, so a caller
         * needing a number must parse it and handle a null or non-numeric value.
         */
        private String Coin;

        public String getCoin() {
            return Coin;
        }

        /**
         * The parameter is lower-case coin, so the bare assignment reaches the field without this.
         */
        public void setCoin(String coin) {
            Coin = coin;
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

        public void setUniqueId(String uniqueId) {
            UniqueId = uniqueId;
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

        public String getDeadLine() {
            return DeadLine;
        }

        public void setDeadLine(String DeadLine) {
            this.DeadLine = DeadLine;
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

        public int getDays() {
            return Days;
        }

        public void setDays(int Days) {
            this.Days = Days;
        }

        public int getTimes() {
            return Times;
        }

        public void setTimes(int Times) {
            this.Times = Times;
        }

        public int getBindSubjects() {
            return BindSubjects;
        }

        public void setBindSubjects(int BindSubjects) {
            this.BindSubjects = BindSubjects;
        }

        public int getBindMembers() {
            return BindMembers;
        }

        public void setBindMembers(int BindMembers) {
            this.BindMembers = BindMembers;
        }

        public int getStopDays() {
            return StopDays;
        }

        public void setStopDays(int StopDays) {
            this.StopDays = StopDays;
        }

        public int getStopTimes() {
            return StopTimes;
        }

        public void setStopTimes(int StopTimes) {
            this.StopTimes = StopTimes;
        }

        public int getRemainDays() {
            return RemainDays;
        }

        public void setRemainDays(int RemainDays) {
            this.RemainDays = RemainDays;
        }

        public int getRemainTimes() {
            return RemainTimes;
        }

        public void setRemainTimes(int RemainTimes) {
            this.RemainTimes = RemainTimes;
        }

        public int getRemainStopDays() {
            return RemainStopDays;
        }

        public void setRemainStopDays(int RemainStopDays) {
            this.RemainStopDays = RemainStopDays;
        }

        public int getRemainStopTimes() {
            return RemainStopTimes;
        }

        public void setRemainStopTimes(int RemainStopTimes) {
            this.RemainStopTimes = RemainStopTimes;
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
            return SubjectList;
        }

        public void setSubjectList(List<SubjectListEntity> SubjectList) {
            this.SubjectList = SubjectList;
        }

        /**
         * One subject attached to the card, holding an id, a photo, a name and Uniqueid, all as
         * strings stored without checks.
         */
        public static class SubjectListEntity {

            private String Id;
            private String Photo;
            private String Name;
            /**
             * Spelled Uniqueid with a lower-case i, unlike UniqueId on the card, so its accessors
             * are getUniqueid and setUniqueid; code reading both must use the two different method
             * names.
             */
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

            public void setPhoto(String photo) {
                Photo = photo;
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
