/*
 * Holds a list response as plain data: an error flag, an integer value, a message and a list of
 * ResultEntity rows, each row being a flat set of card fields. Each accessor only returns or
 * replaces one field; nothing here reads, writes or checks data on its own. A caller fills the
 * bean through setters and reads it through getters, in any order. No field is derived from
 * another, so related counts and amounts agree only if whoever fills the bean keeps them so.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * There is no constructor, so a new instance starts with IsError false, Value 0, and Message and
 * Result null; the three scalar fields describe the response as a whole and Result carries the
 * rows.
 */
public class ClassCardListBean {

    private boolean IsError;
    /**
     * Declared int here while ResultEntity.Value is a double; the two are separate fields that
     * share a name, and setting one never touches the other.
     */
    private int Value;
    private String Message;
    /**
     * Stays null until setResult is called, so a fresh bean has no list at all rather than an
     * empty one.
     */
    private List<ResultEntity> Result;

    /**
     * Under JavaBeans naming the is prefix plus IsError yields a property called isError, so tools
     * that go by accessors see isError while the field itself is IsError.
     */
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

    /**
     * Returns the very list that was stored, not a copy; adding or removing through it changes
     * this bean, and the result is null if setResult was never called.
     */
    public List<ResultEntity> getResult() {
        return Result;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up here; null is accepted and clears the rows.
     */
    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Static, so rows can be created with new ClassCardListBean.ResultEntity() without an outer
     * instance; its simple name matches the nested type in ClassCardTrainerListBean, so code using
     * both must qualify it with the outer class.
     */
    public static class ResultEntity {

        /**
         * Object-typed fields such as this one accept any value and expose it unchecked; readers
         * must test with instanceof before casting, and a wrong cast fails only at run time with
         * ClassCastException.
         */
        private Object ImportId;
        private String Id;
        private String UniqueId;
        private String ClassCardName;
        private String TypeId;
        /**
         * Times are kept as raw strings with no parsing or validation; String.compareTo orders
         * them character by character, which matches time order only if every value uses the same
         * fixed-width format.
         */
        private String AddTime;
        private String Password;
        private String CardName;
        private String ExpirationTime;
        /**
         * Primitive counters default to 0 and cannot be null, so an unset count reads the same as
         * a real zero.
         */
        private int ClassNum;
        private int BindNum;
        private int OrderNum;
        /**
         * Doubles hold decimal amounts only approximately: 0.1 + 0.2 is stored as
         * 0.30000000000000004, so sums of these fields can drift and exact equality checks on them
         * can fail.
         */
        private double Value;
        private double Discount;
        private int SaleState;
        private int State;
        private double Coin;
        private String Comment;
        private String Intro;
        private Object MemberList;
        private String CreatorGuid;
        private double FinalValue;
        private String DiscountCode;
        private int PayWay;
        private String PaymentNum;
        private int UsedClassNum;
        private int UsedOrderNum;
        private String ClubId;
        private String ClubName;
        private String LastUseTime;
        private int Variety;
        private Object OriginalGuid;
        private double RefundMoney;
        private int RefundPayWay;
        private Object RefundPaymentNum;
        private Object RefundReason;
        private Object RefundTime;
        private Object RefundOperator;
        private String Source;
        private double PaidAmount;
        private String SearchId;
        private double Balance;
        private String MainSubjectId;
        private Object LastUpdateTime;
        private String PerformanceId;
        private int MaxBookingLimit;
        private double AvailableAmount;
        private int ClassType;
        private String EmployeeId;
        private String EmployeeName;
        private Object EmployeeExpiredate;
        private String EmployeeUpdateTime;
        private String UpdateTime;
        private Object GiftClassNum;
        private String StartTime;
        private int RemainClassNum;
        private int RemainOrderNum;
        private double AverageUnitPrice;
        private int FeeType;
        private int Status;

        /**
         * Accessor pairs in this nested class are independent; calling them in any order gives the
         * same final state, and the last set of a field wins.
         */
        public int getFeeType() {
            return FeeType;
        }

        public void setFeeType(int feeType) {
            // The assignment works without this. because the lowercase parameter does not shadow
            // the capitalized field; renaming the parameter to FeeType would make it a
            // self-assignment that leaves the field unchanged.
            FeeType = feeType;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String clubName) {
            ClubName = clubName;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String cardName) {
            CardName = cardName;
        }


        /**
         * JavaBeans decapitalizes accessor names, so getId and setId form property id while the
         * field is Id; the same split applies to every capitalized field here.
         */
        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTypeId() {
            return TypeId;
        }

        public void setTypeId(String typeId) {
            TypeId = typeId;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String uniqueId) {
            UniqueId = uniqueId;
        }

        public String getClassCardName() {
            return ClassCardName;
        }

        public void setClassCardName(String classCardName) {
            ClassCardName = classCardName;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getExpirationTime() {
            return ExpirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            ExpirationTime = expirationTime;
        }

        public int getClassNum() {
            return ClassNum;
        }

        public void setClassNum(int classNum) {
            ClassNum = classNum;
        }

        public int getBindNum() {
            return BindNum;
        }

        public void setBindNum(int bindNum) {
            BindNum = bindNum;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(int orderNum) {
            OrderNum = orderNum;
        }

        /**
         * Returns the row's own double Value, not the outer bean's int Value.
         */
        public double getValue() {
            return Value;
        }

        public void setValue(double value) {
            Value = value;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double discount) {
            Discount = discount;
        }

        public int getSaleState() {
            return SaleState;
        }

        public void setSaleState(int saleState) {
            SaleState = saleState;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String intro) {
            Intro = intro;
        }

        /**
         * Returns whatever object was stored, possibly null; no element type is known here, so
         * callers must inspect it before treating it as a collection.
         */
        public Object getMemberList() {
            return MemberList;
        }

        public void setMemberList(Object memberList) {
            MemberList = memberList;
        }

        public String getCreatorGuid() {
            return CreatorGuid;
        }

        public void setCreatorGuid(String creatorGuid) {
            CreatorGuid = creatorGuid;
        }

        /**
         * Stored as set and not computed from Value and Discount: setting Value to 100 and
         * Discount to 0.8 leaves FinalValue at 0.0 until setFinalValue is called.
         */
        public double getFinalValue() {
            return FinalValue;
        }

        public void setFinalValue(double finalValue) {
            FinalValue = finalValue;
        }

        public String getDiscountCode() {
            return DiscountCode;
        }

        public void setDiscountCode(String discountCode) {
            DiscountCode = discountCode;
        }

        public int getPayWay() {
            return PayWay;
        }

        public void setPayWay(int payWay) {
            PayWay = payWay;
        }

        public String getPaymentNum() {
            return PaymentNum;
        }

        public void setPaymentNum(String paymentNum) {
            PaymentNum = paymentNum;
        }

        /**
         * Used, remaining and total counts are independent fields: setting ClassNum to 10 and
         * UsedClassNum to 3 leaves RemainClassNum at 0 until it is set.
         */
        public int getUsedClassNum() {
            return UsedClassNum;
        }

        public void setUsedClassNum(int usedClassNum) {
            UsedClassNum = usedClassNum;
        }

        public int getUsedOrderNum() {
            return UsedOrderNum;
        }

        public void setUsedOrderNum(int usedOrderNum) {
            UsedOrderNum = usedOrderNum;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String clubId) {
            ClubId = clubId;
        }

        public String getLastUseTime() {
            return LastUseTime;
        }

        public void setLastUseTime(String lastUseTime) {
            LastUseTime = lastUseTime;
        }


        public int getVariety() {
            return Variety;
        }

        public void setVariety(int variety) {
            Variety = variety;
        }

        public Object getOriginalGuid() {
            return OriginalGuid;
        }

        public void setOriginalGuid(Object originalGuid) {
            OriginalGuid = originalGuid;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(double refundMoney) {
            RefundMoney = refundMoney;
        }

        public int getRefundPayWay() {
            return RefundPayWay;
        }

        public void setRefundPayWay(int refundPayWay) {
            RefundPayWay = refundPayWay;
        }

        public Object getRefundPaymentNum() {
            return RefundPaymentNum;
        }

        public void setRefundPaymentNum(Object refundPaymentNum) {
            RefundPaymentNum = refundPaymentNum;
        }

        public Object getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(Object refundReason) {
            RefundReason = refundReason;
        }

        public Object getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(Object refundTime) {
            RefundTime = refundTime;
        }

        public Object getRefundOperator() {
            return RefundOperator;
        }

        public void setRefundOperator(Object refundOperator) {
            RefundOperator = refundOperator;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public double getPaidAmount() {
            return PaidAmount;
        }

        public void setPaidAmount(double paidAmount) {
            PaidAmount = paidAmount;
        }

        public String getSearchId() {
            return SearchId;
        }

        public void setSearchId(String searchId) {
            SearchId = searchId;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }

        public String getMainSubjectId() {
            return MainSubjectId;
        }

        public void setMainSubjectId(String mainSubjectId) {
            MainSubjectId = mainSubjectId;
        }

        /**
         * Unlike AddTime and UpdateTime, which are strings, this time is typed Object, so it may
         * hold a different kind of value and needs a type check before use.
         */
        public Object getLastUpdateTime() {
            return LastUpdateTime;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            LastUpdateTime = lastUpdateTime;
        }

        public String getPerformanceId() {
            return PerformanceId;
        }

        public void setPerformanceId(String performanceId) {
            PerformanceId = performanceId;
        }

        public int getMaxBookingLimit() {
            return MaxBookingLimit;
        }

        public void setMaxBookingLimit(int maxBookingLimit) {
            MaxBookingLimit = maxBookingLimit;
        }

        public double getAvailableAmount() {
            return AvailableAmount;
        }

        public void setAvailableAmount(double availableAmount) {
            AvailableAmount = availableAmount;
        }

        public int getClassType() {
            return ClassType;
        }

        public void setClassType(int classType) {
            ClassType = classType;
        }

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double coin) {
            Coin = coin;
        }

        public String getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(String employeeId) {
            EmployeeId = employeeId;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String employeeName) {
            EmployeeName = employeeName;
        }

        public String getEmployeeUpdateTime() {
            return EmployeeUpdateTime;
        }

        public void setEmployeeUpdateTime(String employeeUpdateTime) {
            EmployeeUpdateTime = employeeUpdateTime;
        }

        public Object getImportId() {
            return ImportId;
        }

        public void setImportId(Object importId) {
            ImportId = importId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        /**
         * Typed Object while ClassNum and RemainClassNum are int, so it can be null or a boxed
         * number and cannot be added to them without a check and cast.
         */
        public Object getGiftClassNum() {
            return GiftClassNum;
        }

        public void setGiftClassNum(Object giftClassNum) {
            GiftClassNum = giftClassNum;
        }

        public Object getEmployeeExpiredate() {
            return EmployeeExpiredate;
        }

        public void setEmployeeExpiredate(Object employeeExpiredate) {
            EmployeeExpiredate = employeeExpiredate;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public int getRemainClassNum() {
            return RemainClassNum;
        }

        public void setRemainClassNum(int remainClassNum) {
            RemainClassNum = remainClassNum;
        }

        public int getRemainOrderNum() {
            return RemainOrderNum;
        }

        public void setRemainOrderNum(int remainOrderNum) {
            RemainOrderNum = remainOrderNum;
        }

        /**
         * Stored as set; nothing here divides an amount by a class count to produce it, so it can
         * disagree with Value and ClassNum.
         */
        public double getAverageUnitPrice() {
            return AverageUnitPrice;
        }

        public void setAverageUnitPrice(double averageUnitPrice) {
            AverageUnitPrice = averageUnitPrice;
        }
    }
}
