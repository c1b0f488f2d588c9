/*
 * Holds the detail response for one service order: an envelope with error flag, value and message,
 * whose Result carries an OrderEntity and a products string. All three classes implement
 * Serializable, so a whole response can go through Java serialization as long as each Object-typed
 * field holds a serializable value or null. None declares serialVersionUID, so the runtime
 * computes one from each class's shape; adding, removing or retyping a field changes it, and
 * copies serialized earlier then fail to read back with InvalidClassException. Getters return
 * stored references directly; nothing is copied, validated or derived.
 */
package com.seltatix.bean;

import java.io.Serializable;

public class ServiceOrderDetailBean implements Serializable {

    /**
     * Primitive fields default to false and 0, so an envelope never filled in reads as a
     * successful response with value 0.
     */
    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until set, so callers check it before getResult().getOrder().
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
     * Serializing the outer bean walks into Result and then order, so every class on that path
     * must stay Serializable or writing throws NotSerializableException.
     */
    public static class ResultEntity implements Serializable {

        private OrderEntity order;
        /**
         * A single String rather than a list, so any structure inside it is for the caller to
         * parse.
         */
        private String products;

        public String getProducts() {
            return products;
        }

        public void setProducts(String products) {
            this.products = products;
        }

        public OrderEntity getOrder() {
            return order;
        }

        public void setOrder(OrderEntity order) {
            this.order = order;
        }

        /**
         * Flat record of one order; each field has a plain getter and setter with no side effects,
         * so a field is added by declaring it with its accessor pair, which also changes the
         * computed serial version.
         */
        public static class OrderEntity implements Serializable{

            private String Id;
            private String UniqueId;
            private String ServiceWithholdingId;
            private String SubjectId;
            private String SubjectName;
            private String SubjectUniqueId;
            private String SubjectAvatar;
            /**
             * ChargeModel, ChargeWay, ChargeDateModel, ChargePeriod and ChargePeriodNum are raw
             * ints stored without range checks; an unset one reads 0 exactly like an explicit 0.
             */
            private int ChargeModel;
            private int ChargeWay;
            private String ChargeWayId;
            private String AccountUid;
            private int ChargeDateModel;
            private int ChargePeriod;
            private int ChargePeriodNum;
            /**
             * OnlinePrice, OfflinPrice and Amount are independent doubles; nothing here sums them
             * or keeps them consistent with one another.
             */
            private double OnlinePrice;
            private double OfflinPrice;
            private double Amount;
            /**
             * Every time field in this record except CancelTime is a String, so sorting or
             * comparing by time means parsing first.
             */
            private String StartTime;
            private String EndTime;
            private String SettledTime;
            private String SettlingTime;
            private String Remark;
            /**
             * Object, unlike the other time fields; its runtime type is whatever was set, and it
             * must be Serializable or null when the order is serialized.
             */
            private Object CancelTime;
            private int Status;
            private String EmployeeId;
            private String Employee;
            private String ProductName;
            /**
             * RenewalTimes and RenewalTimesUsed are set separately and nothing keeps the used
             * count within the total, so a remaining count computed as RenewalTimes minus
             * RenewalTimesUsed can go negative, for example 2 - 3 = -1.
             */
            private int RenewalTimes;
            private int RenewalTimesUsed;
            private double NoFirstMoney;
            private String FirstSettlingTime;
            /**
             * SourceId, InviteId and Extra are typed Object, so callers check runtime types before
             * use, and each must be Serializable or null for serialization to succeed; SourceId
             * and SourceName are set independently.
             */
            private Object SourceId;
            private String SourceName;
            private Object InviteId;
            private Object Extra;
            /**
             * ReferrerId and ReferrerName are stored separately; nothing ties one to the other.
             */
            private String ReferrerId;
            private String ReferrerName;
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

            public String getServiceWithholdingId() {
                return ServiceWithholdingId;
            }

            public void setServiceWithholdingId(String ServiceWithholdingId) {
                this.ServiceWithholdingId = ServiceWithholdingId;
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

            public String getSubjectUniqueId() {
                return SubjectUniqueId;
            }

            public void setSubjectUniqueId(String SubjectUniqueId) {
                this.SubjectUniqueId = SubjectUniqueId;
            }

            public String getSubjectAvatar() {
                return SubjectAvatar;
            }

            public void setSubjectAvatar(String SubjectAvatar) {
                this.SubjectAvatar = SubjectAvatar;
            }

            public int getChargeModel() {
                return ChargeModel;
            }

            public void setChargeModel(int ChargeModel) {
                this.ChargeModel = ChargeModel;
            }

            public int getChargeWay() {
                return ChargeWay;
            }

            public void setChargeWay(int ChargeWay) {
                this.ChargeWay = ChargeWay;
            }

            public String getChargeWayId() {
                return ChargeWayId;
            }

            public void setChargeWayId(String ChargeWayId) {
                this.ChargeWayId = ChargeWayId;
            }

            public String getAccountUid() {
                return AccountUid;
            }

            public void setAccountUid(String AccountUid) {
                this.AccountUid = AccountUid;
            }

            public int getChargeDateModel() {
                return ChargeDateModel;
            }

            public void setChargeDateModel(int ChargeDateModel) {
                this.ChargeDateModel = ChargeDateModel;
            }

            public int getChargePeriod() {
                return ChargePeriod;
            }

            public void setChargePeriod(int ChargePeriod) {
                this.ChargePeriod = ChargePeriod;
            }

            public int getChargePeriodNum() {
                return ChargePeriodNum;
            }

            public void setChargePeriodNum(int ChargePeriodNum) {
                this.ChargePeriodNum = ChargePeriodNum;
            }

            public double getOnlinePrice() {
                return OnlinePrice;
            }

            public void setOnlinePrice(double OnlinePrice) {
                this.OnlinePrice = OnlinePrice;
            }

            public double getOfflinPrice() {
                return OfflinPrice;
            }

            public void setOfflinPrice(double OfflinPrice) {
                this.OfflinPrice = OfflinPrice;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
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

            public String getSettledTime() {
                return SettledTime;
            }

            public void setSettledTime(String SettledTime) {
                this.SettledTime = SettledTime;
            }

            public String getSettlingTime() {
                return SettlingTime;
            }

            public void setSettlingTime(String SettlingTime) {
                this.SettlingTime = SettlingTime;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public Object getCancelTime() {
                return CancelTime;
            }

            public void setCancelTime(Object CancelTime) {
                this.CancelTime = CancelTime;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getEmployeeId() {
                return EmployeeId;
            }

            public void setEmployeeId(String EmployeeId) {
                this.EmployeeId = EmployeeId;
            }

            public String getEmployee() {
                return Employee;
            }

            public void setEmployee(String Employee) {
                this.Employee = Employee;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public int getRenewalTimes() {
                return RenewalTimes;
            }

            public void setRenewalTimes(int RenewalTimes) {
                this.RenewalTimes = RenewalTimes;
            }

            public int getRenewalTimesUsed() {
                return RenewalTimesUsed;
            }

            public void setRenewalTimesUsed(int RenewalTimesUsed) {
                this.RenewalTimesUsed = RenewalTimesUsed;
            }

            public double getNoFirstMoney() {
                return NoFirstMoney;
            }

            public void setNoFirstMoney(double NoFirstMoney) {
                this.NoFirstMoney = NoFirstMoney;
            }

            public String getFirstSettlingTime() {
                return FirstSettlingTime;
            }

            public void setFirstSettlingTime(String FirstSettlingTime) {
                this.FirstSettlingTime = FirstSettlingTime;
            }

            public Object getSourceId() {
                return SourceId;
            }

            public void setSourceId(Object SourceId) {
                this.SourceId = SourceId;
            }

            public String getSourceName() {
                return SourceName;
            }

            public void setSourceName(String SourceName) {
                this.SourceName = SourceName;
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

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }
        }
    }
}
