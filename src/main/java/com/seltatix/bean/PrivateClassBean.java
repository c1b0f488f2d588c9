/*
 * Holds one reply made of an error flag, an int Value, a Message text and a list of ResultEntity
 * items. Each item describes a timed entry with counts, place, category, staff and price data.
 * Both classes are plain mutable holders: every setter stores its argument unchanged and every
 * getter returns the stored value. Nothing is validated, copied or derived, so any rule about the
 * data lives with the code that fills or reads these objects.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * The boolean accessor is named isIsError because the field itself is called IsError. JavaBeans
 * introspection therefore reports that property as isError, and the other accessors give value,
 * message and result, all differing in case from the field names.
 */
public class PrivateClassBean {

    /**
     * Reads false until setIsError is called, so a freshly built instance looks error-free even
     * when nothing has been filled in.
     */
    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult runs. Callers that loop over getResult must check for null first,
     * because an unfilled bean has no empty list to fall back on.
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

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list, or to
     * the list returned by getResult, show up in this bean.
     */
    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Static nested class, so instances can be created without an outer object, e.g. new
     * PrivateClassBean.ResultEntity().
     */
    public static class ResultEntity {

        private String Id;
        private String Name;
        /**
         * StartTime, EndTime and UpdateTime are kept as raw strings. Nothing here parses or
         * compares them, so their format is whatever the filling code supplies.
         */
        private String StartTime;
        private String EndTime;
        /**
         * The three counts are independent ints with no check between them. An unset count reads
         * 0, which cannot be told apart from an explicit 0.
         */
        private int LimitNum;
        private int BookedNum;
        private int LockedNum;
        private String PlaceId;
        private String PlaceName;
        private String CategoryId;
        private String CategoryName;
        private String EmployeeName;
        private String EmployeePhoto;
        /**
         * Coin and Cost are doubles, so amounts such as 0.1 are held only approximately; adding
         * 0.1 and 0.2 gives 0.30000000000000004, so round before showing totals.
         */
        private double Coin;
        /**
         * NeedClassCard, NeedClubCard, CanBuy and IsRecycled are ints rather than booleans, so any
         * int can be stored, and the meaning of each value is decided outside this class.
         */
        private int NeedClassCard;
        private int NeedClubCard;
        private int CanBuy;
        private double Cost;
        private int IsRecycled;
        private String UpdateTime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        public int getLimitNum() {
            return LimitNum;
        }

        public void setLimitNum(int LimitNum) {
            this.LimitNum = LimitNum;
        }

        public int getBookedNum() {
            return BookedNum;
        }

        public void setBookedNum(int BookedNum) {
            this.BookedNum = BookedNum;
        }

        public int getLockedNum() {
            return LockedNum;
        }

        public void setLockedNum(int LockedNum) {
            this.LockedNum = LockedNum;
        }

        public String getPlaceId() {
            return PlaceId;
        }

        public void setPlaceId(String PlaceId) {
            this.PlaceId = PlaceId;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public void setPlaceName(String PlaceName) {
            this.PlaceName = PlaceName;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        /**
         * Declared to return Object although the field and setter use String. Callers must cast or
         * call toString to use the text, and calling toString on an unset (null) name throws
         * NullPointerException.
         */
        public Object getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        /**
         * Also returns Object over a String field, so the same cast and null check apply here.
         */
        public Object getEmployeePhoto() {
            return EmployeePhoto;
        }

        public void setEmployeePhoto(String EmployeePhoto) {
            this.EmployeePhoto = EmployeePhoto;
        }

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double Coin) {
            this.Coin = Coin;
        }

        public int getNeedClassCard() {
            return NeedClassCard;
        }

        public void setNeedClassCard(int NeedClassCard) {
            this.NeedClassCard = NeedClassCard;
        }

        public int getNeedClubCard() {
            return NeedClubCard;
        }

        public void setNeedClubCard(int NeedClubCard) {
            this.NeedClubCard = NeedClubCard;
        }

        public int getCanBuy() {
            return CanBuy;
        }

        public void setCanBuy(int CanBuy) {
            this.CanBuy = CanBuy;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public int getIsRecycled() {
            return IsRecycled;
        }

        public void setIsRecycled(int IsRecycled) {
            this.IsRecycled = IsRecycled;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
