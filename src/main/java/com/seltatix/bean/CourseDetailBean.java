/*
 * Models a response envelope whose single ResultEntity groups one ClassInfoEntity, a list of plain
 * String photo entries and a list of TrainerInfoEntity. All classes only store and return what
 * they are given, with no validation, copying or derived values, and fields left unset keep null,
 * 0 or 0.0.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has the same envelope fields as the other response classes here, declared separately: a boolean,
 * an int and a String, with Result null until set.
 */
public class CourseDetailBean implements Serializable {

    /**
     * Unset reads as false; the accessor isIsError maps to JavaBeans property isError.
     */
    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Null until set, so getResult().getClassInfo() throws NullPointerException on a bean never
     * filled.
     */
    private ResultEntity Result;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ResultEntity getResult() {
        return Result;
    }

    public void setResult(ResultEntity result) {
        Result = result;
    }

    /**
     * Static nested, so it and the classes inside it can be created with no outer instance.
     */
    public static class ResultEntity {

        private ClassInfoEntity ClassInfo;
        /**
         * Photos here are bare Strings, unlike the PhotoInfoEntity objects in ClubDetailBean, so
         * no id or order number comes with each entry.
         */
        private List<String> PhotoInfo;
        /**
         * Null, not empty, when never set; elements keep the order of the list given to
         * setTrainerInfo.
         */
        private List<TrainerInfoEntity> TrainerInfo;

        public ClassInfoEntity getClassInfo() {
            return ClassInfo;
        }

        public void setClassInfo(ClassInfoEntity classInfo) {
            ClassInfo = classInfo;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this object.
         */
        public List<String> getPhotoInfo() {
            return PhotoInfo;
        }

        public void setPhotoInfo(List<String> photoInfo) {
            PhotoInfo = photoInfo;
        }

        public List<TrainerInfoEntity> getTrainerInfo() {
            return TrainerInfo;
        }

        public void setTrainerInfo(List<TrainerInfoEntity> trainerInfo) {
            TrainerInfo = trainerInfo;
        }

        /**
         * Carries every field of GropPlayBean.ResultEntity with the same names and types, plus
         * further ones. The two are still separate classes with no shared supertype, so a field
         * added to one is not seen by the other, and code that handles both must convert between
         * them itself.
         */
        public static class ClassInfoEntity {
            private String Id;
            private String Name;
            private String StartTime;
            private String EndTime;
            /**
             * LimitNum and BookedNum are independent ints; nothing here keeps BookedNum at or
             * below LimitNum or stops either from being negative.
             */
            private int LimitNum;
            private int BookedNum;
            /**
             * This spelling is used in the field and both accessors alike.
             */
            private String Discription;
            private String PlaceId;
            private String PlaceName;
            private String CategoryId;
            private String CategoryName;
            private String EmployeeId;
            private String EmployeeName;
            private String PhotoUrl;
            /**
             * Coin and Cost are doubles, so they hold fractions but in binary floating point.
             * Summing 0.1 and 0.2 gives 0.30000000000000004, not 0.3, which matters to any caller
             * that adds or compares amounts.
             */
            private double Coin;
            /**
             * NeedClubCard, NeedClassCard, CanBuy and IsRecycled are ints, not booleans: any int
             * is accepted and an unset one reads as 0.
             */
            private int NeedClubCard;
            private int NeedClassCard;
            private int CanBuy;
            private double Cost;
            /**
             * Text, unlike the int LimitNum, so a caller needing it as a number must parse it and
             * handle null or non-numeric content.
             */
            private String LimitMin;
            /**
             * Order window bounds are kept as text; no check here compares them with each other or
             * with StartTime and EndTime.
             */
            private String OrderStartTime;
            private String OrderEndTime;
            private String EmployeeUniqueId;
            private int IsRecycled;
            private String ClubId;
            private String ClubName;
            /**
             * The three credit values are ints defaulting to 0, and nothing here relates them to
             * each other or to Cost.
             */
            private int CreditBeanCost;
            private int CreditBeanDoneBack;
            private int CreditBeanCancelBack;
            /**
             * Int with no link to LimitNum or BookedNum in this class.
             */
            private int Count;
            private String Notice;

            public String getLimitMin() {
                return LimitMin;
            }

            /**
             * The parameter shadows the field, so this. is required; without it the field would
             * never change. Every setter in ClassInfoEntity and TrainerInfoEntity follows the same
             * pattern.
             */
            public void setLimitMin(String LimitMin) {
                this.LimitMin = LimitMin;
            }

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

            public String getEmployeeUniqueId() {
                return EmployeeUniqueId;
            }

            public void setEmployeeUniqueId(String EmployeeUniqueId) {
                this.EmployeeUniqueId = EmployeeUniqueId;
            }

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

            public String getDiscription() {
                return Discription;
            }

            public void setDiscription(String Discription) {
                this.Discription = Discription;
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

            public String getEmployeeId() {
                return EmployeeId;
            }

            public void setEmployeeId(String EmployeeId) {
                this.EmployeeId = EmployeeId;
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

            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public String getNotice() {
                return Notice;
            }

            public void setNotice(String Notice) {
                this.Notice = Notice;
            }
        }

        /**
         * One entry of TrainerInfo; no code here links its EmployeeId and EmployeeName to the
         * same-named fields of ClassInfoEntity.
         */
        public static class TrainerInfoEntity {

            private String EmployeeId;
            private String EmployeeName;
            private String EmployeePhoto;
            /**
             * A separate text field from EmployeeId; no code here relates the two.
             */
            private String UniqueId;

            public String getEmployeeId() {
                return EmployeeId;
            }

            public void setEmployeeId(String EmployeeId) {
                this.EmployeeId = EmployeeId;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            public void setUniqueId(String UniqueId) {
                this.UniqueId = UniqueId;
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
        }
    }
}
