/*
 * Holds one response made of an error flag, an int value, a message and a single nested
 * ResultEntity record of booking details. Each field has one plain getter and setter. No accessor
 * checks anything, so whatever a caller stores is what later readers get, including null strings
 * and a null Result. Unset numeric fields read as 0 or 0.0 and the flag reads as false, so a fresh
 * instance cannot tell an absent value from zero.
 */
package com.seltatix.bean;

public class OrderBookPrivateBean {

    /**
     * Read through isIsError and written through setIsError. Under JavaBeans naming both map to a
     * property called isError, so introspection sees isError, not the capitalised field name.
     */
    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * A single nested record, not a list. It stays null until setResult is called, so callers must
     * check it before reading its fields.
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
     * Static nested, so it can be created on its own without an enclosing OrderBookPrivateBean and
     * attached later through setResult.
     */
    public static class ResultEntity {

        private String Id;
        private String PlaceId;
        private String PlaceName;
        private int Type;
        private int Count;
        /**
         * Amounts are held as double, so 0.1 plus 0.2 gives 0.30000000000000004 rather than
         * exactly 0.3; round before display or comparison.
         */
        private double DiscountAmount;
        private double Cost;
        private double Coin;
        private String SettleId;
        private int SettleWay;
        /**
         * IsSign, IsConfirm and State are plain ints, not booleans, so any integer is stored
         * unchanged. Nothing in this class gives a meaning to particular values.
         */
        private int IsSign;
        /**
         * SignTime, ConfirmTime, UpdateTime, StartTime and EndTime are raw strings. Nothing here
         * parses or validates them, so their format is whatever the setter was given.
         */
        private String SignTime;
        private String ConfirmTime;
        private String UpdateTime;
        private int State;
        private String Position;
        private String SubjectId;
        private String SubjectName;
        private String StartTime;
        private String EndTime;
        private int LimitMin;
        /**
         * The three credit bean values are ints, unlike the double amounts above, so they cannot
         * hold fractional values.
         */
        private int CreditBeanCost;
        private int CreditBeanDoneBack;
        private int CreditBeanCancelBack;
        /**
         * OrderTimeLimit and LimitMin are plain ints, with no unit or range enforced anywhere in
         * this class.
         */
        private int OrderTimeLimit;
        private double TotalAmount;
        private int IsConfirm;
        private String ClubName;
        private String ClassCategoryName;
        private String ClassId;

        /**
         * These accessors sit above the field they use. Java resolves fields by name regardless of
         * declaration order, so the placement has no effect.
         */
        public String getClassCategoryId() {
            return ClassCategoryId;
        }

        public void setClassCategoryId(String classCategoryId) {
            ClassCategoryId = classCategoryId;
        }

        /**
         * Declared after its accessors, as ClassName is further down. Moving either field changes
         * no behaviour.
         */
        private String ClassCategoryId;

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

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String classId) {
            ClassId = classId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        private String ClassName;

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

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Returns the double Cost autoboxed into a Double but typed as Object, while setCost takes
         * a primitive double. Callers must cast it back, as in (Double) getCost(), before doing
         * arithmetic: a value of 12.5 set here comes back as Double 12.5.
         */
        public Object getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double Coin) {
            this.Coin = Coin;
        }

        public String getSettleId() {
            return SettleId;
        }

        public void setSettleId(String SettleId) {
            this.SettleId = SettleId;
        }

        public int getSettleWay() {
            return SettleWay;
        }

        public void setSettleWay(int SettleWay) {
            this.SettleWay = SettleWay;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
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

        public int getLimitMin() {
            return LimitMin;
        }

        public void setLimitMin(int LimitMin) {
            this.LimitMin = LimitMin;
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

        public int getOrderTimeLimit() {
            return OrderTimeLimit;
        }

        public void setOrderTimeLimit(int OrderTimeLimit) {
            this.OrderTimeLimit = OrderTimeLimit;
        }
    }
}
