/*
 * Holds a reply with a list of ResultEntity records, each naming a merchant with its ids, logo,
 * shop id and three int codes: Type, Weight and Status. Setters store values as given and getters
 * return them, so any ordering by Weight or filtering by Status is left to the caller.
 */
package com.seltatix.bean;

import java.util.List;

public class ProductOrderToPayWayBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult runs, and the list is kept by reference rather than copied.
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

    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String ClubId;
        private String MerchantId;
        private String MerchantName;
        /**
         * Logo is kept as a plain string and is never fetched or checked here.
         */
        private String Logo;
        private String ShopId;
        private int Type;
        /**
         * Weight is a plain int, and no order is applied to it here. A caller that sorts by it
         * chooses the direction; for example, Comparator.comparingInt(ResultEntity::getWeight)
         * puts 1 before 5.
         */
        private int Weight;
        /**
         * Status, like Type, is a code this class does not interpret, and an unset one reads 0.
         */
        private int Status;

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

        public String getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(String MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
