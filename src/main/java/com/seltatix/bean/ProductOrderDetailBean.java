/*
 * Holds a reply carrying a single ResultEntity rather than a list: one detailed record with
 * subject, club, employee, referrer, price, payment, settlement, audit and timing fields. Both the
 * outer class and the nested one implement Serializable, so a filled bean can be written as one
 * value with Java object serialization. The classes keep values exactly as set, with no checks and
 * no derived values.
 */
package com.seltatix.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and data serialized before such a change then fails to
 * deserialize with InvalidClassException.
 */
public class ProductOrderDetailBean implements Serializable {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * A single object, not a list. It is null until setResult runs, so callers reading fields
     * through getResult need a null check first.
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
     * Must also implement Serializable, because writing an outer bean with a non-null Result
     * serializes this object too; without the interface that write throws
     * NotSerializableException.
     */
    public static class ResultEntity implements Serializable {

        private String Id;
        private String UniqueId;
        private String SubjectId;
        private String SubjectName;
        private String SubjectAvatar;
        private String ClubId;
        /**
         * Money values are doubles stored unchanged, and nothing derives Amount from TotalPrice
         * and Discount. Keep such arithmetic outside this class and round it, since doubles hold
         * most decimal fractions only approximately.
         */
        private double TotalPrice;
        /**
         * Discount is a double here, while ProductByCardListBean keeps it as an int; a value like
         * 8.5 survives only in this class.
         */
        private double Discount;
        private double Amount;
        private double Paid;
        private String Remarks;
        private String EmployeeId;
        private String EmployeeName;
        private String SourceName;
        private int SettleStatus;
        /**
         * Fields typed Object, such as SettleTime, AuditTime and ShouldPayTime, are serialized
         * with the bean. Whatever runtime value is stored in them must itself be Serializable, or
         * writing the bean fails with NotSerializableException.
         */
        private Object SettleTime;
        private String CreatorId;
        private int CreatorType;
        private int AuditStatus;
        private Object AuditTime;
        private int PrintTimes;
        private String StopPayTime;
        private String PayTime;
        private int Status;
        private int DeliveryStatus;
        private String AddTime;
        private int Type;
        /**
         * SearchId is a String here, while the field of the same name in
         * ProductByCardListBean.ResultEntity is an Object.
         */
        private String SearchId;
        private Object ShouldPayTime;
        private Object WithholdingServiceCustomerContractId;
        private Object NoSerectBeginTime;
        private Object NoSerectEndTime;
        /**
         * PayTimes is Object here rather than int, so an unset value is null instead of 0. Readers
         * must handle both null and whatever type was stored.
         */
        private Object PayTimes;
        /**
         * The referrer fields and SubjectUniqueId have no counterpart in
         * ProductByCardListBean.ResultEntity; they stay null unless set.
         */
        private String ReferrerId;
        private String ReferrerName;
        private String SubjectUniqueId;

        /**
         * SourceName's accessors come first although the field is declared mid-list. The order in
         * which methods are declared has no effect on behaviour.
         */
        public String getSourceName() {
            return SourceName;
        }

        public void setSourceName(String SourceName) {
            this.SourceName = SourceName;
        }

        public String getEmployeeName() {
            return EmployeeName;
        }

        public void setEmployeeName(String EmployeeName) {
            this.EmployeeName = EmployeeName;
        }

        public String getSearchId() {
            return SearchId;
        }

        public void setSearchId(String SearchId) {
            this.SearchId = SearchId;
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

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
        }

        public String getSubjectUniqueId() {
            return SubjectUniqueId;
        }

        /**
         * The parameter is spelled subjectUniqueId with a lower-case s, so the plain assignment
         * reaches the field SubjectUniqueId without this. If the parameter is renamed to match the
         * field, this line would assign the parameter to itself and leave the field unchanged.
         */
        public void setSubjectUniqueId(String subjectUniqueId) {
            SubjectUniqueId = subjectUniqueId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public String getSubjectAvatar() {
            return SubjectAvatar;
        }

        public void setSubjectAvatar(String SubjectAvatar) {
            this.SubjectAvatar = SubjectAvatar;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public double getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(double TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public double getPaid() {
            return Paid;
        }

        public void setPaid(double Paid) {
            this.Paid = Paid;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getEmployeeId() {
            return EmployeeId;
        }

        public void setEmployeeId(String EmployeeId) {
            this.EmployeeId = EmployeeId;
        }

        public int getSettleStatus() {
            return SettleStatus;
        }

        public void setSettleStatus(int SettleStatus) {
            this.SettleStatus = SettleStatus;
        }

        public Object getSettleTime() {
            return SettleTime;
        }

        public void setSettleTime(Object SettleTime) {
            this.SettleTime = SettleTime;
        }

        public String getCreatorId() {
            return CreatorId;
        }

        public void setCreatorId(String CreatorId) {
            this.CreatorId = CreatorId;
        }

        public int getCreatorType() {
            return CreatorType;
        }

        public void setCreatorType(int CreatorType) {
            this.CreatorType = CreatorType;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public int getPrintTimes() {
            return PrintTimes;
        }

        public void setPrintTimes(int PrintTimes) {
            this.PrintTimes = PrintTimes;
        }

        public String getStopPayTime() {
            return StopPayTime;
        }

        public void setStopPayTime(String StopPayTime) {
            this.StopPayTime = StopPayTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getDeliveryStatus() {
            return DeliveryStatus;
        }

        public void setDeliveryStatus(int DeliveryStatus) {
            this.DeliveryStatus = DeliveryStatus;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getShouldPayTime() {
            return ShouldPayTime;
        }

        public void setShouldPayTime(Object ShouldPayTime) {
            this.ShouldPayTime = ShouldPayTime;
        }

        public Object getWithholdingServiceCustomerContractId() {
            return WithholdingServiceCustomerContractId;
        }

        public void setWithholdingServiceCustomerContractId(Object WithholdingServiceCustomerContractId) {
            this.WithholdingServiceCustomerContractId = WithholdingServiceCustomerContractId;
        }

        public Object getNoSerectBeginTime() {
            return NoSerectBeginTime;
        }

        public void setNoSerectBeginTime(Object NoSerectBeginTime) {
            this.NoSerectBeginTime = NoSerectBeginTime;
        }

        public Object getNoSerectEndTime() {
            return NoSerectEndTime;
        }

        public void setNoSerectEndTime(Object NoSerectEndTime) {
            this.NoSerectEndTime = NoSerectEndTime;
        }

        /**
         * Returns the stored Object as is. A caller wanting an int must unbox, e.g. (int)
         * (Integer) getPayTimes(), which throws NullPointerException when unset and
         * ClassCastException if another type was stored.
         */
        public Object getPayTimes() {
            return PayTimes;
        }

        public void setPayTimes(Object PayTimes) {
            this.PayTimes = PayTimes;
        }

        public String getReferrerId() {
            return ReferrerId;
        }

        public void setReferrerId(String ReferrerId) {
            this.ReferrerId = ReferrerId;
        }

        public String getReferrerName() {
            return ReferrerName;
        }

        public void setReferrerName(String ReferrerName) {
            this.ReferrerName = ReferrerName;
        }
    }
}
