/*
 * Holds a reply carrying a list of ResultEntity records, each with price, payment, settlement,
 * audit, delivery and timing fields. The classes only store and return values. Nothing computes
 * Amount from TotalPrice and Discount or checks Paid against Amount, so those links exist only in
 * whatever fills the bean. Many fields are typed Object, which accepts any value including null
 * and leaves the real type to whoever sets it.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * 根据卡ID商品列表
 */

public class ProductByCardListBean {

    /**
     * Reads false when unset, so a bean built with new and never filled looks like a success whose
     * Result is null.
     */
    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * The list is stored and returned by reference and stays null until setResult runs.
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

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Static nested type for the entries of Result. It can be created on its own as new
     * ProductByCardListBean.ResultEntity().
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String SubjectId;
        private String ClubId;
        /**
         * TotalPrice, Amount and Paid are doubles stored exactly as set. No relation between them
         * is enforced; for example, Paid may exceed Amount without error.
         */
        private double TotalPrice;
        /**
         * Discount is an int here, so a value such as 8.5 cannot be stored;
         * ProductOrderDetailBean.ResultEntity keeps its Discount as a double.
         */
        private int Discount;
        private double Amount;
        private double Paid;
        /**
         * Remarks is typed Object, unlike the String Remarks in ProductOrderDetailBean. Readers
         * must check its runtime type before treating it as text.
         */
        private Object Remarks;
        private String EmployeeId;
        /**
         * The status and type ints in this class carry codes whose meanings are not defined here.
         * An unset one reads 0, which looks the same as an explicit 0.
         */
        private int SettleStatus;
        /**
         * SettleTime and AuditTime are Object while StopPayTime, PayTime and AddTime are String.
         * Time values therefore arrive in two shapes and must be handled separately.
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
         * Source, SearchId and InviteId accept any object and their getters return Object. Callers
         * cast to the type they expect, and a wrong cast throws ClassCastException at the point of
         * use.
         */
        private Object Source;
        private Object SearchId;
        private int ChargeModel;
        private Object ShouldPayTime;
        /**
         * Accessor names follow the field names letter for letter. Code that refers to these
         * properties by name must use them exactly as written, e.g. getNoSerectBeginTime.
         */
        private Object WithholdingServiceCustomerContractId;
        private Object NoSerectBeginTime;
        private Object NoSerectEndTime;
        /**
         * PayTimes is an int here but an Object in ProductOrderDetailBean.ResultEntity, so copying
         * it from there needs a cast and a null check.
         */
        private int PayTimes;
        private Object InviteId;
        /**
         * Extra holds any object with no structure defined here; it is null until set.
         */
        private Object Extra;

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

        public int getDiscount() {
            return Discount;
        }

        public void setDiscount(int Discount) {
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

        public Object getRemarks() {
            return Remarks;
        }

        /**
         * Accepts any Object, so a number or map stored here comes back from getRemarks unchanged
         * and in the same type.
         */
        public void setRemarks(Object Remarks) {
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

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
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

        public Object getSource() {
            return Source;
        }

        public void setSource(Object Source) {
            this.Source = Source;
        }

        public Object getSearchId() {
            return SearchId;
        }

        public void setSearchId(Object SearchId) {
            this.SearchId = SearchId;
        }

        public int getChargeModel() {
            return ChargeModel;
        }

        public void setChargeModel(int ChargeModel) {
            this.ChargeModel = ChargeModel;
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

        public int getPayTimes() {
            return PayTimes;
        }

        public void setPayTimes(int PayTimes) {
            this.PayTimes = PayTimes;
        }

        public Object getInviteId() {
            return InviteId;
        }

        public void setInviteId(Object InviteId) {
            this.InviteId = InviteId;
        }

        public Object getExtra() {
            return Extra;
        }

        public void setExtra(Object Extra) {
            this.Extra = Extra;
        }
    }
}
