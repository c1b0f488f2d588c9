/*
 * Carries one response whose result holds an order id, a unique id, total and paid amounts, and a
 * list of PayWayEntity entries. Each entry has merchant, shop, type, weight and status fields.
 * Every class in the nesting implements Serializable, so an instance can be written with Java
 * object serialization provided the List stored in pay_way is itself serializable. No accessor
 * copies anything: the list passed to setPay_way is the same list getPay_way returns.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes serialized before the change then
 * fail to read.
 */
public class OrderPaywayBean implements Serializable {

    private boolean IsError;
    private int Value;
    private String Message;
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

    public static class ResultEntity implements Serializable{

        private String order_id;
        private String uniqueid;
        /**
         * total_amount and paid_amount are independent doubles. Nothing here keeps paid_amount
         * within total_amount or computes one from the other.
         */
        private double total_amount;
        private double paid_amount;
        /**
         * Null until set. An empty list and a null list are different states that callers must
         * handle separately.
         */
        private List<PayWayEntity> pay_way;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getUniqueid() {
            return uniqueid;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public double getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(double paid_amount) {
            this.paid_amount = paid_amount;
        }

        public List<PayWayEntity> getPay_way() {
            return pay_way;
        }

        /**
         * Stores the caller's list reference, so any later change made through that reference
         * shows up in this bean.
         */
        public void setPay_way(List<PayWayEntity> pay_way) {
            this.pay_way = pay_way;
        }

        /**
         * Also Serializable, which lets list elements be written along with ResultEntity. Its
         * fields are plain strings and ints with no checks.
         */
        public static class PayWayEntity implements Serializable{

            private String Id;
            private String UniqueId;
            private String ClubId;
            private String MerchantId;
            private String MerchantName;
            private String Logo;
            private String ShopId;
            private int Type;
            /**
             * Weight and Status are stored as given. Nothing in this class orders pay_way by
             * Weight or filters it by Status.
             */
            private int Weight;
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
}
