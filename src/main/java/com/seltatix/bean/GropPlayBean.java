/*
 * Models a response envelope whose Result is a list of flat ResultEntity records. Each accessor
 * only stores or returns its field, with no validation or derived values, and unset fields keep
 * null, false, 0 or 0.0.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * Unlike CourseDetailBean it does not declare Serializable, and it shares no supertype with the
 * other envelope classes.
 */
public class GropPlayBean {

    /**
     * Defaults to false when never set, so an unfilled bean reads as no error.
     */
    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Null, not empty, until set; getResult returns the stored list itself, so changes through it
     * alter this bean.
     */
    private List<ResultEntity> Result;

    public boolean isIsError() {
        return IsError;
    }

    /**
     * Parameters shadow fields in every setter of this file, so this. is required; dropping it
     * would assign the parameter to itself and leave the field unchanged.
     */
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
     * Its fields are a subset of CourseDetailBean.ClassInfoEntity with the same names and types.
     * It is a separate class, so one cannot be passed where the other is expected.
     */
    public static class ResultEntity {
        private String Id;
        private String Name;
        /**
         * Start and end times are text and are never parsed or compared here.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Independent ints: no check keeps BookedNum within LimitNum or above zero.
         */
        private int LimitNum;
        private int BookedNum;
        private String PlaceId;
        private String PlaceName;
        private String CategoryId;
        private String CategoryName;
        private String EmployeeName;
        private String PhotoUrl;
        /**
         * Doubles, so amounts carry binary rounding; a caller comparing them should allow for that
         * rather than test exact equality.
         */
        private double Coin;
        /**
         * Flag-like ints, not booleans: any int is accepted and unset ones read as 0.
         */
        private int NeedClubCard;
        private int NeedClassCard;
        private int CanBuy;
        private double Cost;
        private int IsRecycled;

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

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        public String getPhotoUrl() {
            return PhotoUrl;
        }

        public void setPhotoUrl(String PhotoUrl) {
            this.PhotoUrl = PhotoUrl;
        }

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double Coin) {
            this.Coin = Coin;
        }

        public int getNeedClubCard() {
            return NeedClubCard;
        }

        public void setNeedClubCard(int NeedClubCard) {
            this.NeedClubCard = NeedClubCard;
        }

        public int getNeedClassCard() {
            return NeedClassCard;
        }

        public void setNeedClassCard(int NeedClassCard) {
            this.NeedClassCard = NeedClassCard;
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
    }
}
