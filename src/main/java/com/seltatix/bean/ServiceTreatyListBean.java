/*
 * Holds a response envelope whose Result is a list of service agreements, one ResultEntity each,
 * carrying club, product, image, charge settings, two prices and a status. Values are stored and
 * returned without checks. Unlike ServiceOrderDetailBean, neither class here implements
 * Serializable, so instances cannot be written with Java serialization.
 */
package com.seltatix.bean;

import java.util.List;

public class ServiceTreatyListBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Returned as stored, not copied, so a caller that sorts or filters getResult() in place
     * changes this envelope; null if never set.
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
     * One agreement row; String fields start null and int and double fields start at 0, so a
     * missing Status or price reads as 0.
     */
    public static class ResultEntity {

        private String Id;
        private String AddTime;
        private String UniqueId;
        private String ServiceWithholdingId;
        private String ClubId;
        private String ClubName;
        private String ProductName;
        private String Img;
        /**
         * ChargeModel, ChargeWay, ChargePeriod and ChargePeriodNum are raw ints stored as given,
         * with no range check on any of them.
         */
        private int ChargeModel;
        private int ChargeWay;
        private String ChargeWayId;
        private String AccountUid;
        private int ChargePeriod;
        private int ChargePeriodNum;
        /**
         * OnlinePrice and OfflinPrice sit side by side as doubles; which one applies is decided
         * outside this class.
         */
        private double OnlinePrice;
        private double OfflinPrice;
        /**
         * An int here, while ShopListBean keeps its Status as a String, so the two cannot be
         * compared directly.
         */
        private int Status;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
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

        /**
         * Parameter and field differ only in the case of the first letter, which Java treats as
         * distinct names, so the assignment sets the field without this.
         */
        public void setServiceWithholdingId(String serviceWithholdingId) {
            ServiceWithholdingId = serviceWithholdingId;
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

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
