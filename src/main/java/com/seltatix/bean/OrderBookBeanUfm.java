/*
 * Holds one booking record inside a response envelope, in the same shape as OrderBookBean but with
 * concrete types where that class uses Object. Here SettleId, ConfirmTime and SignTime are
 * Strings, the three CreditBean fields are ints, and DiscountAmount and Coin are doubles. The
 * outer class carries the error flag, integer value and message beside the nested ResultEntity,
 * and every accessor stores or returns its field unchanged. There is no ClubId or OrderId field.
 * The two classes share no type, so converting between them means copying field by field.
 */
package com.seltatix.bean;

public class OrderBookBeanUfm {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult runs; getResult returns it as is, so callers check for null before
     * reading booking fields.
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
     * The accessors follow a different order from the field list, with the confirm, sign, club,
     * category, amount and limit accessors first; the order has no effect on behaviour.
     */
    public static class ResultEntity {

        private String Id;
        private int Type;
        private String StartTime;
        private String EndTime;
        private int State;
        private int IsSign;
        private int IsConfirm;
        private String ClassId;
        private String ClassName;
        private String ClubName;
        private String ClassCategoryName;
        private String ClassCategoryId;
        private String PlaceId;
        private String PlaceName;
        private String Position;
        private String SubjectId;
        private String SubjectName;
        private int SettleWay;
        /**
         * Typed String here, so reading it needs no cast, unlike the Object-typed SettleId in
         * OrderBookBean.
         */
        private String SettleId;
        /**
         * The three CreditBean values are ints defaulting to 0, so an unset value and a stored
         * zero read the same.
         */
        private int CreditBeanCost;
        private int CreditBeanDoneBack;
        private int CreditBeanCancelBack;
        private int Count;
        private double Cost;
        private double TotalAmount;
        /**
         * A double here, while OrderBookBean keeps DiscountAmount as an int, so a value such as
         * 2.5 can be held only in this bean.
         */
        private double DiscountAmount;
        private int OrderTimeLimit;
        /**
         * A double here; copying it into OrderBookBean's int Coin needs an explicit cast that
         * drops the fraction, so 3.7 becomes 3.
         */
        private double  Coin;
        private String UpdateTime;
        /**
         * ConfirmTime and SignTime are Strings and null until set, so callers can test for null
         * directly instead of checking a runtime type.
         */
        private String ConfirmTime;
        private String SignTime;
        private int LimitMin;

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            ConfirmTime = confirmTime;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String signTime) {
            SignTime = signTime;
        }

        public int getIsSign() {
            return IsSign;
        }

        public void setIsSign(int isSign) {
            IsSign = isSign;
        }

        public int getIsConfirm() {
            return IsConfirm;
        }

        public void setIsConfirm(int isConfirm) {
            IsConfirm = isConfirm;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String clubName) {
            ClubName = clubName;
        }

        public String getClassCategoryName() {
            return ClassCategoryName;
        }

        public void setClassCategoryName(String classCategoryName) {
            ClassCategoryName = classCategoryName;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            DiscountAmount = discountAmount;
        }

        public int getLimitMin() {
            return LimitMin;
        }

        public void setLimitMin(int limitMin) {
            LimitMin = limitMin;
        }

        public String getClassCategoryId() {
            return ClassCategoryId;
        }

        public void setClassCategoryId(String classCategoryId) {
            ClassCategoryId = classCategoryId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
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

        public String getPosition() {
            return Position;
        }

        public void setPosition(String Position) {
            this.Position = Position;
        }

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public int getSettleWay() {
            return SettleWay;
        }

        public void setSettleWay(int SettleWay) {
            this.SettleWay = SettleWay;
        }

        public String getSettleId() {
            return SettleId;
        }

        public void setSettleId(String SettleId) {
            this.SettleId = SettleId;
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

        /**
         * Returns the double field autoboxed to a Double under the declared Object type, so a
         * caller must cast to Double or Number to do arithmetic, whereas setCost takes a primitive
         * double.
         */
        public Object getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public int getOrderTimeLimit() {
            return OrderTimeLimit;
        }

        public void setOrderTimeLimit(int OrderTimeLimit) {
            this.OrderTimeLimit = OrderTimeLimit;
        }

        public double getCoin() {
            return Coin;
        }

        /**
         * Takes a double, so an int argument such as 3 is widened and stored as 3.0.
         */
        public void setCoin(double Coin) {
            this.Coin = Coin;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

    }
}
