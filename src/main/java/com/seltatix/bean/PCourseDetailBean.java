/*
 * Holds one response whose single result is a detailed course record: place, category, club,
 * schedule, capacity counters, card requirements, cost, coin, employee name and photo, credit bean
 * values and a list of photo strings. Each accessor reads or writes one field directly, with no
 * validation and no derived values. Unset fields read as null, 0 or 0.0, so callers must check a
 * missing Result or PhotoList for null.
 */
package com.seltatix.bean;

import java.util.List;

public class PCourseDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult is called; until then none of the course fields can be reached.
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
     * Static nested, so it can be built without an outer instance and attached through setResult.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String Name;
        private String PlaceId;
        private String PlaceName;
        private String CategoryId;
        private String CategoryName;
        private String ClubId;
        private String ClubName;
        private String Notice;
        private String Description;
        private String VideoUrl;
        private int Count;
        private int OrderTimeLimit;
        /**
         * OrderStartTime and OrderEndTime are kept separately from StartTime and EndTime. All four
         * are unparsed strings, so comparing them requires parsing by the caller.
         */
        private String OrderStartTime;
        private String OrderEndTime;
        private String StartTime;
        private String EndTime;
        /**
         * LimitNum, BookedNum and LockedNum are stored independently. Nothing here keeps BookedNum
         * plus LockedNum at or below LimitNum, and any remaining count, such as 20 - 12 - 3 = 5,
         * is left to callers to compute.
         */
        private int LimitNum;
        private int BookedNum;
        private int LockedNum;
        /**
         * NeedClassCard, NeedClubCard and CanBuy are ints rather than booleans. Every integer
         * value is kept as given, and this class attaches no meaning to any of them.
         */
        private int NeedClassCard;
        private int NeedClubCard;
        private int CanBuy;
        /**
         * Cost and Coin are unrelated doubles. getCost here returns a primitive double, unlike the
         * Object returned by OrderBookPrivateBean.ResultEntity.getCost.
         */
        private double Cost;
        private double Coin;

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double coin) {
            Coin = coin;
        }

        /**
         * The fields from here down are declared after the Coin accessors. Field declaration order
         * does not affect how they are read or written.
         */
        private String EmployeeName;
        private String EmployeePhoto;
        private String UpdateTime;
        /**
         * IsRecycled is an int, not a boolean; any value is stored unchanged.
         */
        private int IsRecycled;
        /**
         * Credit bean values are ints, so unlike Cost and Coin they hold whole numbers only.
         */
        private int CreditBeanCost;
        private int CreditBeanDoneBack;
        private int CreditBeanCancelBack;
        /**
         * Null until set. getPhotoList hands back the same reference, so edits made to that list
         * change this bean's state.
         */
        private List<String> PhotoList;

        public String getOrderStartTime() {
            return OrderStartTime;
        }

        public void setOrderStartTime(String OrderStartTime) {
            this.OrderStartTime = OrderStartTime;
        }

        public String getOrderEndTime() {
            return OrderEndTime;
        }

        public void setOrderEndTime(String OrderEndTime) {
            this.OrderEndTime = OrderEndTime;
        }

        public String getNotice() {
            return Notice;
        }

        public void setNotice(String Notice) {
            this.Notice = Notice;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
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


        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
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

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        public String getEmployeePhoto() {
            return EmployeePhoto;
        }

        public void setEmployeePhoto(String EmployeePhoto) {
            this.EmployeePhoto = EmployeePhoto;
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


        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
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

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getOrderTimeLimit() {
            return OrderTimeLimit;
        }

        public void setOrderTimeLimit(int OrderTimeLimit) {
            this.OrderTimeLimit = OrderTimeLimit;
        }

        public int getCreditBeanCost() {
            return CreditBeanCost;
        }

        public void setCreditBeanCost(int CreditBeanCost) {
            this.CreditBeanCost = CreditBeanCost;
        }

        public int getCreditBeanDoneBack() {
            return CreditBeanDoneBack;
        }

        public void setCreditBeanDoneBack(int CreditBeanDoneBack) {
            this.CreditBeanDoneBack = CreditBeanDoneBack;
        }

        public int getCreditBeanCancelBack() {
            return CreditBeanCancelBack;
        }

        public void setCreditBeanCancelBack(int CreditBeanCancelBack) {
            this.CreditBeanCancelBack = CreditBeanCancelBack;
        }

        public List<String> getPhotoList() {
            return PhotoList;
        }

        /**
         * Keeps the caller's list as is, without copying. Passing null clears it.
         */
        public void setPhotoList(List<String> PhotoList) {
            this.PhotoList = PhotoList;
        }
    }
}
