/*
 * Holds one booking record inside a response envelope. The outer class pairs an error flag, an
 * integer value and a message with a nested ResultEntity that carries the booking's times, state,
 * class, club, place, subject, settlement and cost fields. Every accessor stores or returns its
 * field unchanged, with no validation or conversion. Several settlement and timing fields are
 * typed Object, so readers must check the runtime type before use. OrderBookBeanUfm has a
 * near-identical ResultEntity with narrower types, but the two are separate classes and neither
 * can be assigned to the other.
 */
package com.seltatix.bean;

public class OrderBookBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult is called; getResult hands back the field itself, so callers check for
     * null before reading booking fields.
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
     * Booking record. Times are kept as strings, and the flag-like IsSign and IsConfirm are ints
     * rather than booleans, so any zero or non-zero test is up to the caller.
     */
    public static class ResultEntity {

        private String Id;
        private int Type;
        /**
         * StartTime, EndTime and UpdateTime are unparsed strings, so ordering or duration
         * arithmetic needs the caller to parse them first.
         */
        private String StartTime;
        private String EndTime;
        private int State;
        /**
         * Both default to 0, so an unset flag reads the same as an explicit 0.
         */
        private int IsSign;
        private int IsConfirm;
        private String ClassId;
        private String ClassName;
        private String ClubName;
        /**
         * ClubId and OrderId exist here but not in OrderBookBeanUfm, so code that switches from
         * this bean to that one loses access to them.
         */
        private String ClubId;
        private String ClassCategoryName;
        private String ClassCategoryId;
        private String PlaceId;
        private String PlaceName;
        private String Position;
        private String SubjectId;
        private String SubjectName;
        private int SettleWay;
        /**
         * SettleId, the three CreditBean fields, ConfirmTime and SignTime are declared Object, so
         * each getter returns whatever was stored. A caller must use instanceof or a cast, and a
         * wrong cast throws ClassCastException at run time.
         */
        private Object SettleId;
        private Object CreditBeanCost;
        private Object CreditBeanDoneBack;
        private Object CreditBeanCancelBack;
        private int Count;
        /**
         * Cost and TotalAmount are doubles while DiscountAmount is an int, so mixing them promotes
         * to double: getTotalAmount() - getDiscountAmount() with 30.0 and 5 yields 25.0.
         */
        private double Cost;
        private double TotalAmount;
        private int DiscountAmount;
        private int OrderTimeLimit;
        /**
         * Coin is an int here but a double in OrderBookBeanUfm and a String in
         * MemberShipDetailBean, so values moved between these beans need explicit conversion.
         */
        private int Coin;
        private String UpdateTime;
        private String OrderId;
        private Object ConfirmTime;
        private Object SignTime;
        /**
         * A plain int defaulting to 0; no setter here relates it to OrderTimeLimit.
         */
        private int LimitMin;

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

        public int getIsSign() {
            return IsSign;
        }

        public void setIsSign(int IsSign) {
            this.IsSign = IsSign;
        }

        public int getIsConfirm() {
            return IsConfirm;
        }

        public void setIsConfirm(int IsConfirm) {
            this.IsConfirm = IsConfirm;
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

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public String getClassCategoryName() {
            return ClassCategoryName;
        }

        public void setClassCategoryName(String ClassCategoryName) {
            this.ClassCategoryName = ClassCategoryName;
        }

        public String getClassCategoryId() {
            return ClassCategoryId;
        }

        public void setClassCategoryId(String ClassCategoryId) {
            this.ClassCategoryId = ClassCategoryId;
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

        public Object getSettleId() {
            return SettleId;
        }

        public void setSettleId(Object SettleId) {
            this.SettleId = SettleId;
        }

        public Object getCreditBeanCost() {
            return CreditBeanCost;
        }

        public void setCreditBeanCost(Object CreditBeanCost) {
            this.CreditBeanCost = CreditBeanCost;
        }

        public Object getCreditBeanDoneBack() {
            return CreditBeanDoneBack;
        }

        public void setCreditBeanDoneBack(Object CreditBeanDoneBack) {
            this.CreditBeanDoneBack = CreditBeanDoneBack;
        }

        public Object getCreditBeanCancelBack() {
            return CreditBeanCancelBack;
        }

        public void setCreditBeanCancelBack(Object CreditBeanCancelBack) {
            this.CreditBeanCancelBack = CreditBeanCancelBack;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(int DiscountAmount) {
            this.DiscountAmount = DiscountAmount;
        }

        public int getOrderTimeLimit() {
            return OrderTimeLimit;
        }

        public void setOrderTimeLimit(int OrderTimeLimit) {
            this.OrderTimeLimit = OrderTimeLimit;
        }

        public int getCoin() {
            return Coin;
        }

        public void setCoin(int Coin) {
            this.Coin = Coin;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public Object getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(Object ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public Object getSignTime() {
            return SignTime;
        }

        public void setSignTime(Object SignTime) {
            this.SignTime = SignTime;
        }

        public int getLimitMin() {
            return LimitMin;
        }

        public void setLimitMin(int LimitMin) {
            this.LimitMin = LimitMin;
        }
    }
}
