/*
 * Holds one shop's detail in two parts: BaseInfo with the shop's identity, location codes,
 * coordinates, operating figures and remark, and Schedule, a list of time ranges each tied to a
 * shop id. Unlike the other beans it has no error flag, value or message. The outer class and both
 * nested classes implement Serializable, so an instance can be written whole provided the list and
 * the Object-typed Remark fields hold serializable values; none declares serialVersionUID, so
 * changing fields changes the computed one.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

public class ShopInfiDetailBean implements Serializable {

    /**
     * Null until set, so getBaseInfo().getShopName() throws NullPointerException on an unfilled
     * instance.
     */
    private BaseInfoEntity BaseInfo;
    /**
     * The List type does not itself guarantee Serializable, so the stored list must be a
     * serializable implementation such as ArrayList when the bean is serialized.
     */
    private List<ScheduleEntity> Schedule;

    public BaseInfoEntity getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(BaseInfoEntity BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public List<ScheduleEntity> getSchedule() {
        return Schedule;
    }

    public void setSchedule(List<ScheduleEntity> Schedule) {
        this.Schedule = Schedule;
    }

    public static class BaseInfoEntity implements Serializable {

        private String ShopId;
        private String ShopName;
        private String Address;
        /**
         * CityCode, DisCode and ProCode are Strings, so leading zeros in a code are kept, which an
         * int field would drop.
         */
        private String CityCode;
        private String DisCode;
        /**
         * BusinessStatus, WaterMeterCopyNum, PoolArea, PoolVolume and LimitNum are ints with
         * default 0 and no range check; PoolArea and PoolVolume hold whole numbers only, so a
         * fractional figure must be rounded before it is set.
         */
        private int BusinessStatus;
        private int WaterMeterCopyNum;
        private int PoolArea;
        private int PoolVolume;
        private int LimitNum;
        private String KoubeiShopId;
        private String LicenseCode;
        private String ProCode;
        /**
         * Object-typed, so its runtime type is whatever was set; it must be Serializable or null
         * for the bean to serialize.
         */
        private Object Remark;
        private String UniqueId;
        /**
         * Lat and Lon are Strings, so numeric use needs parsing, for example with
         * Double.parseDouble, which throws NumberFormatException on an empty or non-numeric value.
         */
        private String Lat;
        private String Lon;

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public String getLon() {
            return Lon;
        }

        public void setLon(String Lon) {
            this.Lon = Lon;
        }

        public String getLicenseCode() {
            return LicenseCode;
        }

        public void setLicenseCode(String LicenseCode) {
            this.LicenseCode = LicenseCode;
        }

        public String getProCode() {
            return ProCode;
        }

        public void setProCode(String ProCode) {
            this.ProCode = ProCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getDisCode() {
            return DisCode;
        }

        public void setDisCode(String DisCode) {
            this.DisCode = DisCode;
        }


        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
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

        public int getBusinessStatus() {
            return BusinessStatus;
        }

        public void setBusinessStatus(int BusinessStatus) {
            this.BusinessStatus = BusinessStatus;
        }

        public int getLimitNum() {
            return LimitNum;
        }

        public void setLimitNum(int LimitNum) {
            this.LimitNum = LimitNum;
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

        public int getWaterMeterCopyNum() {
            return WaterMeterCopyNum;
        }

        public void setWaterMeterCopyNum(int WaterMeterCopyNum) {
            this.WaterMeterCopyNum = WaterMeterCopyNum;
        }

        public String getKoubeiShopId() {
            return KoubeiShopId;
        }

        public void setKoubeiShopId(String KoubeiShopId) {
            this.KoubeiShopId = KoubeiShopId;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }

    /**
     * One time range; its ShopId repeats a shop id, but nothing here checks that it matches
     * BaseInfo's ShopId.
     */
    public static class ScheduleEntity implements Serializable {

        private String Id;
        private String ShopId;
        /**
         * StartTime and EndTime are Strings with no check that the start comes before the end.
         */
        private String StartTime;
        private String EndTime;
        /**
         * Object-typed like BaseInfo's Remark, and under the same rule: Serializable or null when
         * the bean is written.
         */
        private Object Remark;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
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

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }
    }
}
