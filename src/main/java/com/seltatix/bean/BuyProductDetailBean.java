/*
 * Models product detail for a purchase: the usual envelope of error flag, value and message wraps
 * one ResultEntity rather than a list. That entity groups a club count, the product record, string
 * lists named item and week, time spans with start and end strings, and club entries with id,
 * unique id, name and logo. Every getter returns the stored field or list as is, so a missing list
 * stays null and callers must check it before iterating. None of the classes here implement
 * Serializable.
 */
package com.seltatix.bean;

import java.util.List;

//获取商品详情
public class BuyProductDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * A single object, not a list as in the list beans, so null means no detail was set.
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

    public static class ResultEntity {

        /**
         * Stored separately from the club list and never updated by it, so club_count may differ
         * from club.size().
         */
        private int club_count;
        private ProductEntity product;
        /**
         * item and week are plain strings with no structure imposed here; their meaning and order
         * come from whoever fills them.
         */
        private List<String> item;
        private List<String> week;
        private List<SpanEntity> span;
        private List<ClubEntity> club;

        public int getClub_count() {
            return club_count;
        }

        public void setClub_count(int club_count) {
            this.club_count = club_count;
        }

        public ProductEntity getProduct() {
            return product;
        }

        public void setProduct(ProductEntity product) {
            this.product = product;
        }

        public List<String> getItem() {
            return item;
        }

        public void setItem(List<String> item) {
            this.item = item;
        }

        public List<String> getWeek() {
            return week;
        }

        public void setWeek(List<String> week) {
            this.week = week;
        }

        /**
         * Returns the list itself, so changes a caller makes to it show up in this bean.
         */
        public List<SpanEntity> getSpan() {
            return span;
        }

        public void setSpan(List<SpanEntity> span) {
            this.span = span;
        }

        public List<ClubEntity> getClub() {
            return club;
        }

        public void setClub(List<ClubEntity> club) {
            this.club = club;
        }

        public static class ProductEntity {

            /**
             * Price and Coins are doubles, so values built by adding them can carry binary
             * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double Price;
            private String TypeId;
            /**
             * MaxNewBuy and Inventory are strings, not numbers, so any limit or stock comparison
             * has to parse them and handle null or non-numeric text.
             */
            private String MaxNewBuy;
            private String Inventory;
            private String Remarks;
            /**
             * Id and UniqueId are both strings here, while AccountListBean stores its UniqueId as
             * an int.
             */
            private String Id;
            private String UniqueId;
            private String Name;
            private String TypeName;
            private String CostType;
            /**
             * The day and count fields are primitive ints, so an unset value reads as 0 and cannot
             * be told apart from an explicit zero.
             */
            private int DelayDays;
            private int BindNums;
            private int Days;
            private int Times;
            private double Coins;
            private int PauseDays;
            private int PauseTimes;

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }



            public String getMaxNewBuy() {
                return MaxNewBuy;
            }

            public void setMaxNewBuy(String maxNewBuy) {
                // Assigns through the capitalized field name because the parameter is lowercase,
                // so no this. qualifier is needed.
                MaxNewBuy = maxNewBuy;
            }

            public String getInventory() {
                return Inventory;
            }

            public void setInventory(String Inventory) {
                this.Inventory = Inventory;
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

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getTypeId() {
                return TypeId;
            }

            public void setTypeId(String TypeId) {
                this.TypeId = TypeId;
            }

            public String getCostType() {
                return CostType;
            }

            public void setCostType(String CostType) {
                this.CostType = CostType;
            }

            public int getDelayDays() {
                return DelayDays;
            }

            public void setDelayDays(int DelayDays) {
                this.DelayDays = DelayDays;
            }

            public int getBindNums() {
                return BindNums;
            }

            public void setBindNums(int BindNums) {
                this.BindNums = BindNums;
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

            public double getCoins() {
                return Coins;
            }

            public void setCoins(double Coins) {
                this.Coins = Coins;
            }

            public int getPauseDays() {
                return PauseDays;
            }

            public void setPauseDays(int PauseDays) {
                this.PauseDays = PauseDays;
            }

            public int getPauseTimes() {
                return PauseTimes;
            }

            public void setPauseTimes(int PauseTimes) {
                this.PauseTimes = PauseTimes;
            }
        }

        public static class SpanEntity {

            /**
             * Start and end are kept as raw strings; no parsing or ordering check happens here, so
             * an end before the start passes through unchanged.
             */
            private String StartTime;
            private String EndTime;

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
        }

        /**
         * One entry per club; the list keeps whatever order the setter received.
         */
        public static class ClubEntity {

            private String Id;
            /**
             * Spelled Uniqueid with a lowercase i, unlike UniqueId on ProductEntity; the getter
             * and setter follow that spelling.
             */
            private String Uniqueid;
            private String Name;
            private String Logo;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getUniqueid() {
                return Uniqueid;
            }

            public void setUniqueid(String Uniqueid) {
                this.Uniqueid = Uniqueid;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }
        }
    }
}
