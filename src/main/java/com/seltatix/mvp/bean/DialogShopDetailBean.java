/*
 * Plain data holder for a shop dialog: a BaseInfoEntity with the shop's identity, location,
 * status, occupancy and pool readings, plus a ScheduleEntity. Every field has a getter and setter,
 * and nothing here computes or validates values. ScheduleEntity has no fields, so the Schedule
 * part only records whether an instance is present.
 */
package com.seltatix.mvp.bean;

public class DialogShopDetailBean {
    private BaseInfoEntity BaseInfo;

    /**
     * The Schedule field is declared after these two accessors, on the same line as the getter's
     * closing brace. Java lets methods use a field declared later in the class.
     */
    public void setSchedule(ScheduleEntity Schedule) {
        this.Schedule = Schedule;
    }

    public ScheduleEntity getSchedule() {
        return Schedule;
}    private ScheduleEntity Schedule;


    /**
     * Null until set, so callers check it before reading any shop detail.
     */
    public BaseInfoEntity getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(BaseInfoEntity BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    /**
     * Shop identity and status. Coordinates are strings, occupancy and pool size are ints, and
     * water readings are doubles, each returned exactly as set.
     */
    public static class BaseInfoEntity {
        private String ShopId;
        private String UniqueId;
        private String ShopLogo;
        private String ShopName;
        /**
         * Lat and Lon are Strings, so callers parse them before any numeric use, and a malformed
         * value fails at that parse rather than here.
         */
        private String Lat;
        private String Lon;
        /**
         * BusinessStatus is a plain int code with no range check.
         */
        private int BusinessStatus;
        /**
         * CurrentNum and LimitNum are separate ints; nothing here keeps CurrentNum at or below
         * LimitNum.
         */
        private int CurrentNum;
        private int LimitNum;
        /**
         * BaseUpdateTime is a plain string and is never parsed here.
         */
        private String BaseUpdateTime;
        /**
         * Readings are kept as doubles with no range or unit check.
         */
        private double PH;
        private double WaterTemperature;
        private double WaterChangePercent;
        /**
         * PoolArea and PoolVolume are ints, so any fractional part is dropped before they reach
         * this object.
         */
        private int PoolArea;
        private int PoolVolume;
        private double MainPoolClRemain;
        private double FootPoolClRemain;
        private String KoubeiShopId;
        /**
         * Typed Object, so any value assigned is kept unconverted and callers cast it.
         */
        private Object Remark;
        private String Des;
        private String Url;

        public String getShopLogo() {
            return ShopLogo;
        }

        public void setShopLogo(String ShopLogo) {
            this.ShopLogo = ShopLogo;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String UniqueId) {
            this.UniqueId = UniqueId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getLon() {
            return Lon;
        }

        public void setLon(String Lon) {
            this.Lon = Lon;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public int getBusinessStatus() {
            return BusinessStatus;
        }

        public void setBusinessStatus(int BusinessStatus) {
            this.BusinessStatus = BusinessStatus;
        }

        public int getCurrentNum() {
            return CurrentNum;
        }

        public void setCurrentNum(int CurrentNum) {
            this.CurrentNum = CurrentNum;
        }

        public int getLimitNum() {
            return LimitNum;
        }

        public void setLimitNum(int LimitNum) {
            this.LimitNum = LimitNum;
        }

        /**
         * Getter and setter order here differs from the field order above, which has no effect on
         * behaviour.
         */
        public double getPH() {
            return PH;
        }

        public void setPH(double PH) {
            this.PH = PH;
        }

        public double getWaterTemperature() {
            return WaterTemperature;
        }

        public void setWaterTemperature(double WaterTemperature) {
            this.WaterTemperature = WaterTemperature;
        }

        public double getWaterChangePercent() {
            return WaterChangePercent;
        }

        public void setWaterChangePercent(double WaterChangePercent) {
            this.WaterChangePercent = WaterChangePercent;
        }

        public int getPoolArea() {
            return PoolArea;
        }

        public void setPoolArea(int PoolArea) {
            this.PoolArea = PoolArea;
        }

        public int getPoolVolume() {
            return PoolVolume;
        }

        public void setPoolVolume(int PoolVolume) {
            this.PoolVolume = PoolVolume;
        }

        public double getMainPoolClRemain() {
            return MainPoolClRemain;
        }

        public void setMainPoolClRemain(double MainPoolClRemain) {
            this.MainPoolClRemain = MainPoolClRemain;
        }

        public double getFootPoolClRemain() {
            return FootPoolClRemain;
        }

        public void setFootPoolClRemain(double FootPoolClRemain) {
            this.FootPoolClRemain = FootPoolClRemain;
        }

        public String getKoubeiShopId() {
            return KoubeiShopId;
        }

        public void setKoubeiShopId(String KoubeiShopId) {
            this.KoubeiShopId = KoubeiShopId;
        }

        /**
         * Returns the stored Object unchanged; the caller decides its type.
         */
        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getBaseUpdateTime() {
            return BaseUpdateTime;
        }

        public void setBaseUpdateTime(String BaseUpdateTime) {
            this.BaseUpdateTime = BaseUpdateTime;
        }

        public String getDes() {
            return Des;
        }

        public void setDes(String Des) {
            this.Des = Des;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    /**
     * No fields: an instance carries no data, so a Schedule value is either null or an empty
     * object.
     */
    public static class ScheduleEntity {
    }
}
