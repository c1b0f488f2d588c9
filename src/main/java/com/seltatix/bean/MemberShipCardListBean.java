/*
 * Holds a result made of an error flag, an int code, a message and a list of ResultEntity records,
 * where each record is a flat set of sixty-three fields such as ClubCardName, StartDate, Money,
 * Balance and PassWord. Every member is a private field with a getter and a setter that store and
 * return the value unchanged. No field is worked out from another, and no range or date is
 * checked. A caller fills the records through the setters and reads them back through getResult,
 * and the setters can be called in any order.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * There is no declared constructor, so a new instance has IsError false, Value 0, and Message and
 * Result null. This class does not implement Serializable, unlike LoginBean.
 */
public class MemberShipCardListBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Stores the list reference passed to setResult, not a copy. Changes made through the caller's
     * list or through the list returned by getResult show up in both, and a never-set list reads
     * as null.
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

    /**
     * Returns the stored list itself, so a caller that sorts or removes entries changes the list
     * held here.
     */
    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * A static nested class that shares its simple name with the nested classes in
     * GroupMemberBuyBean and LoginPassWordbean. Code that uses more than one of them qualifies the
     * name with the outer class.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        /**
         * SearchId and ImportId are Strings here, while the GroupMemberBuyBean records hold them
         * as Object. Values cannot be passed between the two record types without a conversion or
         * a cast.
         */
        private String SearchId;
        private String CardKindId;
        private String ClubCardName;
        /**
         * StartDate, ExpiredDate, AddTime, LastUseTime and DeadLine are plain Strings. Nothing
         * here parses them or checks that StartDate comes before ExpiredDate or DeadLine.
         */
        private String StartDate;
        private String ExpiredDate;
        private String AddTime;
        private String ImportId;
        /**
         * Days, Times and their InitialDays and InitialTimes counterparts are separate ints.
         * Nothing here subtracts use from the initial values: with InitialTimes 10 and
         * setTimes(14), the record holds 14 with no check against the initial value.
         */
        private int Days;
        private int Times;
        private int BindSubjects;
        private int BindMembers;
        private int StopDays;
        private int StopTimes;
        private Object IntroId;
        private Object DiscountCode;
        /**
         * Money, FinalMoney, PaidAmount, Balance, AvailableAmount, UsedAmount, RefundMoney, Coin
         * and Discount are doubles that are set one by one. FinalMoney is not computed from Money
         * and Discount, and AvailableAmount is not computed from Balance and UsedAmount. Because
         * these are doubles, values like 0.1 carry binary rounding.
         */
        private double Money;
        private double FinalMoney;
        private int PayWay;
        private Object PayWayNum;
        private double Balance;
        private int Score;
        /**
         * State, PayWay, Variety, FeeType, RefundPayWay and HasUsed are raw ints with no constants
         * or range checks. Each reads 0 when never set, which cannot be told apart from a stored
         * 0.
         */
        private int State;
        private String Comment;
        private Object Operator;
        private String ClubId;
        private String LastUseTime;
        private int InitialDays;
        private int InitialTimes;
        private int Variety;
        private Object OriginalGuid;
        private Object Source;
        private double PaidAmount;
        private String DeadLine;
        private int HasUsed;
        private double Discount;
        private String UpdateTime;
        /**
         * Classes, Bookings and MaxBookingLimit sit next to UsedClasses and UsedBookings with no
         * link between them. For example, setBookings(12) is stored even when MaxBookingLimit is
         * 10.
         */
        private int Classes;
        private int Bookings;
        private int MaxBookingLimit;
        private double AvailableAmount;
        private int UsedClasses;
        private int UsedBookings;
        private double UsedAmount;
        private String MainSubjectId;
        private Object LastUpdateTime;
        private Object PerformanceId;
        private Object EmployeeId;
        private Object EmployeeName;
        private Object EmployeeUpdateTime;
        private int FeeType;
        /**
         * ClubName and CardName are held apart from ClubId and ClubCardName. Changing one does not
         * update the other.
         */
        private String ClubName;
        private String CardName;
        /**
         * RefundMoney and RefundPayWay are primitives that read 0 when no refund data was set. The
         * other Refund fields are Object and read null in that case.
         */
        private double RefundMoney;
        private int RefundPayWay;
        private Object RefundPayWayNum;
        private Object RefundReason;
        private Object RefundTime;
        private Object RefundOperator;
        private Object ConsultantGroupId;
        private double Coin;
        private String PassWord;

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

        public String getSearchId() {
            return SearchId;
        }

        public void setSearchId(String SearchId) {
            this.SearchId = SearchId;
        }

        public String getCardKindId() {
            return CardKindId;
        }

        public void setCardKindId(String CardKindId) {
            this.CardKindId = CardKindId;
        }

        public String getClubCardName() {
            return ClubCardName;
        }

        public void setClubCardName(String ClubCardName) {
            this.ClubCardName = ClubCardName;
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

        public String getImportId() {
            return ImportId;
        }

        public void setImportId(String ImportId) {
            this.ImportId = ImportId;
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

        public Object getIntroId() {
            return IntroId;
        }

        public void setIntroId(Object IntroId) {
            this.IntroId = IntroId;
        }

        public Object getDiscountCode() {
            return DiscountCode;
        }

        public void setDiscountCode(Object DiscountCode) {
            this.DiscountCode = DiscountCode;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public double getFinalMoney() {
            return FinalMoney;
        }

        public void setFinalMoney(double FinalMoney) {
            this.FinalMoney = FinalMoney;
        }

        public int getPayWay() {
            return PayWay;
        }

        public void setPayWay(int PayWay) {
            this.PayWay = PayWay;
        }

        public Object getPayWayNum() {
            return PayWayNum;
        }

        public void setPayWayNum(Object PayWayNum) {
            this.PayWayNum = PayWayNum;
        }

        /**
         * Returns Balance as stored. It is a different field from AvailableAmount, so the two can
         * differ.
         */
        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public Object getOperator() {
            return Operator;
        }

        public void setOperator(Object Operator) {
            this.Operator = Operator;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public String getLastUseTime() {
            return LastUseTime;
        }

        public void setLastUseTime(String LastUseTime) {
            this.LastUseTime = LastUseTime;
        }

        public int getInitialDays() {
            return InitialDays;
        }

        public void setInitialDays(int InitialDays) {
            this.InitialDays = InitialDays;
        }

        public int getInitialTimes() {
            return InitialTimes;
        }

        public void setInitialTimes(int InitialTimes) {
            this.InitialTimes = InitialTimes;
        }

        public int getVariety() {
            return Variety;
        }

        public void setVariety(int Variety) {
            this.Variety = Variety;
        }

        public Object getOriginalGuid() {
            return OriginalGuid;
        }

        public void setOriginalGuid(Object OriginalGuid) {
            this.OriginalGuid = OriginalGuid;
        }

        public Object getSource() {
            return Source;
        }

        public void setSource(Object Source) {
            this.Source = Source;
        }

        public double getPaidAmount() {
            return PaidAmount;
        }

        public void setPaidAmount(double PaidAmount) {
            this.PaidAmount = PaidAmount;
        }

        public String getDeadLine() {
            return DeadLine;
        }

        public void setDeadLine(String DeadLine) {
            this.DeadLine = DeadLine;
        }

        public int getHasUsed() {
            return HasUsed;
        }

        public void setHasUsed(int HasUsed) {
            this.HasUsed = HasUsed;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getClasses() {
            return Classes;
        }

        public void setClasses(int Classes) {
            this.Classes = Classes;
        }

        public int getBookings() {
            return Bookings;
        }

        public void setBookings(int Bookings) {
            this.Bookings = Bookings;
        }

        /**
         * Only returns the stored number. No method here compares it with Bookings or
         * UsedBookings.
         */
        public int getMaxBookingLimit() {
            return MaxBookingLimit;
        }

        public void setMaxBookingLimit(int MaxBookingLimit) {
            this.MaxBookingLimit = MaxBookingLimit;
        }

        public double getAvailableAmount() {
            return AvailableAmount;
        }

        public void setAvailableAmount(double AvailableAmount) {
            this.AvailableAmount = AvailableAmount;
        }

        public int getUsedClasses() {
            return UsedClasses;
        }

        public void setUsedClasses(int UsedClasses) {
            this.UsedClasses = UsedClasses;
        }

        public int getUsedBookings() {
            return UsedBookings;
        }

        public void setUsedBookings(int UsedBookings) {
            this.UsedBookings = UsedBookings;
        }

        public double getUsedAmount() {
            return UsedAmount;
        }

        public void setUsedAmount(double UsedAmount) {
            this.UsedAmount = UsedAmount;
        }

        public String getMainSubjectId() {
            return MainSubjectId;
        }

        public void setMainSubjectId(String MainSubjectId) {
            this.MainSubjectId = MainSubjectId;
        }

        public Object getLastUpdateTime() {
            return LastUpdateTime;
        }

        public void setLastUpdateTime(Object LastUpdateTime) {
            this.LastUpdateTime = LastUpdateTime;
        }

        public Object getPerformanceId() {
            return PerformanceId;
        }

        public void setPerformanceId(Object PerformanceId) {
            this.PerformanceId = PerformanceId;
        }

        public Object getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(Object EmployeeId) {
            this.EmployeeId = EmployeeId;
        }

        public Object getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(Object EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        public Object getEmployeeUpdateTime() {
            return EmployeeUpdateTime;
        }

        public void setEmployeeUpdateTime(Object EmployeeUpdateTime) {
            this.EmployeeUpdateTime = EmployeeUpdateTime;
        }

        public int getFeeType() {
            return FeeType;
        }

        public void setFeeType(int FeeType) {
            this.FeeType = FeeType;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(double RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public int getRefundPayWay() {
            return RefundPayWay;
        }

        public void setRefundPayWay(int RefundPayWay) {
            this.RefundPayWay = RefundPayWay;
        }

        public Object getRefundPayWayNum() {
            return RefundPayWayNum;
        }

        public void setRefundPayWayNum(Object RefundPayWayNum) {
            this.RefundPayWayNum = RefundPayWayNum;
        }

        public Object getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(Object RefundReason) {
            this.RefundReason = RefundReason;
        }

        public Object getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(Object RefundTime) {
            this.RefundTime = RefundTime;
        }

        public Object getRefundOperator() {
            return RefundOperator;
        }

        public void setRefundOperator(Object RefundOperator) {
            this.RefundOperator = RefundOperator;
        }

        public Object getConsultantGroupId() {
            return ConsultantGroupId;
        }

        public void setConsultantGroupId(Object ConsultantGroupId) {
            this.ConsultantGroupId = ConsultantGroupId;
        }

        public double getCoin() {
            return Coin;
        }

        public void setCoin(double Coin) {
            this.Coin = Coin;
        }

        public String getPassWord() {
            return PassWord;
        }

        /**
         * Java names are case-sensitive, so the parameter Password and the field PassWord are
         * different names, and the assignment stores the argument in the field.
         */
        public void setPassWord(String Password) {
            this.PassWord = Password;
        }
    }
}
