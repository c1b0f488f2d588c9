/*
 * Holds one response whose Result is a list of ResultEntity records. Each record has ids, a club,
 * an object type and guid, method, status, three amounts, a trade number, several times, operator
 * details, an audit status and a print count. Unlike the single-record beans, Result here is a
 * list, so callers iterate it and must handle null and empty separately. Accessors only read and
 * write directly. Several fields are typed Object and hold whatever value was set.
 */
package com.seltatix.bean;

import java.util.List;

public class PayOrderListBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until set. The list reference is stored and returned as is, so the bean and the caller
     * share it.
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
     * Static nested, so each list element can be created on its own; there is one instance per
     * entry in Result.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String ClubId;
        /**
         * ObjectType is an int and ObjectGuid a string. This class does not check that they agree
         * and gives the int no meaning.
         */
        private int ObjectType;
        private String ObjectGuid;
        /**
         * Typed as Object, like NoSerectAgreementId, RefundTime, PayeeNo, DraweeNo, TerminalNo and
         * AuditTime, so any value type can be stored. Readers must test the value with instanceof
         * before casting. A null means it was never set or was set to null.
         */
        private Object Description;
        private int PayMethod;
        private Object NoSerectAgreementId;
        /**
         * Status, PayMethod, PayWay, OperatorType and AuditStatus are plain ints whose values
         * carry no meaning in this class.
         */
        private int Status;
        /**
         * TradeAmount, UndiscountableAmount and PaidAmount are independent doubles. Nothing here
         * derives one from another or keeps PaidAmount within TradeAmount.
         */
        private double TradeAmount;
        private double UndiscountableAmount;
        private double PaidAmount;
        private int PayWay;
        private String TradeNum;
        /**
         * PayTime, ExpireTime and AddTime are strings, while RefundTime and AuditTime are Object.
         * Only the string fields can be read without a cast.
         */
        private String PayTime;
        private Object RefundTime;
        private String ExpireTime;
        private String Remark;
        private Object PayeeNo;
        private Object DraweeNo;
        private Object TerminalNo;
        private String OperatorGuid;
        private String OperatorName;
        private int OperatorType;
        private int AuditStatus;
        private Object AuditTime;
        /**
         * Stored as given; this class never increments it.
         */
        private int PrintTimes;
        private String AddTime;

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

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public int getObjectType() {
            return ObjectType;
        }

        public void setObjectType(int ObjectType) {
            this.ObjectType = ObjectType;
        }

        public String getObjectGuid() {
            return ObjectGuid;
        }

        public void setObjectGuid(String ObjectGuid) {
            this.ObjectGuid = ObjectGuid;
        }

        /**
         * Returns the stored Object unchanged. A caller expecting text must cast it, and that cast
         * throws ClassCastException if a value of another type was set.
         */
        public Object getDescription() {
            return Description;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public int getPayMethod() {
            return PayMethod;
        }

        public void setPayMethod(int PayMethod) {
            this.PayMethod = PayMethod;
        }

        public Object getNoSerectAgreementId() {
            return NoSerectAgreementId;
        }

        public void setNoSerectAgreementId(Object NoSerectAgreementId) {
            this.NoSerectAgreementId = NoSerectAgreementId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public double getTradeAmount() {
            return TradeAmount;
        }

        public void setTradeAmount(double TradeAmount) {
            this.TradeAmount = TradeAmount;
        }

        public double getUndiscountableAmount() {
            return UndiscountableAmount;
        }

        public void setUndiscountableAmount(double UndiscountableAmount) {
            this.UndiscountableAmount = UndiscountableAmount;
        }

        public double getPaidAmount() {
            return PaidAmount;
        }

        public void setPaidAmount(double PaidAmount) {
            this.PaidAmount = PaidAmount;
        }

        public int getPayWay() {
            return PayWay;
        }

        public void setPayWay(int PayWay) {
            this.PayWay = PayWay;
        }

        public String getTradeNum() {
            return TradeNum;
        }

        public void setTradeNum(String TradeNum) {
            this.TradeNum = TradeNum;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        /**
         * Returns Object, unlike getPayTime and getExpireTime, so the same cast-before-use rule
         * applies.
         */
        public Object getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(Object RefundTime) {
            this.RefundTime = RefundTime;
        }

        public String getExpireTime() {
            return ExpireTime;
        }

        public void setExpireTime(String ExpireTime) {
            this.ExpireTime = ExpireTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Object getPayeeNo() {
            return PayeeNo;
        }

        public void setPayeeNo(Object PayeeNo) {
            this.PayeeNo = PayeeNo;
        }

        public Object getDraweeNo() {
            return DraweeNo;
        }

        public void setDraweeNo(Object DraweeNo) {
            this.DraweeNo = DraweeNo;
        }

        public Object getTerminalNo() {
            return TerminalNo;
        }

        public void setTerminalNo(Object TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public String getOperatorGuid() {
            return OperatorGuid;
        }

        public void setOperatorGuid(String OperatorGuid) {
            this.OperatorGuid = OperatorGuid;
        }

        public String getOperatorName() {
            return OperatorName;
        }

        public void setOperatorName(String OperatorName) {
            this.OperatorName = OperatorName;
        }

        public int getOperatorType() {
            return OperatorType;
        }

        public void setOperatorType(int OperatorType) {
            this.OperatorType = OperatorType;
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

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }
    }
}
