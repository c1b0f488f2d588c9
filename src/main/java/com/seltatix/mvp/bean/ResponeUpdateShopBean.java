/*
 * Gathers the values for one shop update, mostly strings and ints plus a list of start and end
 * time pairs. Each value is read and written through an accessor that stores or returns it
 * unchanged.
 */
package com.seltatix.mvp.bean;

import java.util.List;

public class ResponeUpdateShopBean {

    /**
     * Longitude and Latitude are Strings here, whereas GetShopLisrBean holds them as Object, so
     * moving one across needs a type check and a conversion.
     */
    private String Longitude;
    private String Latitude;
    private String KoubeiShopId;
    private String Id;
    /**
     * Token is an ordinary string field, returned exactly as stored with no checks applied.
     */
    private String Token;
    private String ShopId;
    /**
     * BusinessStatus reads 0 when never set, the same as an explicit 0. BusinessRemark beside it
     * is free text with no constraint.
     */
    private int BusinessStatus;
    private String BusinessRemark;
    /**
     * LitmitNum, PoolArea, PoolVolume and WaterMeterCopyNum are ints, and each reads 0 when unset.
     * A fractional value from PoolRecordDetailBean loses its fraction when cast in, e.g. an area
     * of 250.75 becomes 250.
     */
    private int LitmitNum;
    private int PoolArea;
    private int PoolVolume;
    private int WaterMeterCopyNum;
    private String OutContactNum;
    /**
     * Pause dates are Object, so any value can be stored in them, and no check ties the start to
     * the end.
     */
    private Object PauseDateStart;
    private Object PauseDateEnd;
    /**
     * Schedule is null until set and is returned as the same list, so edits made through
     * getSchedule change this bean's own list.
     */
    private List<ScheduleEntity> Schedule;

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getKoubeiShopId() {
        return KoubeiShopId;
    }

    public void setKoubeiShopId(String KoubeiShopId) {
        this.KoubeiShopId = KoubeiShopId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public int getBusinessStatus() {
        return BusinessStatus;
    }

    public void setBusinessStatus(int BusinessStatus) {
        this.BusinessStatus = BusinessStatus;
    }

    public String getBusinessRemark() {
        return BusinessRemark;
    }

    public void setBusinessRemark(String BusinessRemark) {
        this.BusinessRemark = BusinessRemark;
    }

    public int getLitmitNum() {
        return LitmitNum;
    }

    public void setLitmitNum(int LitmitNum) {
        this.LitmitNum = LitmitNum;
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

    public String getOutContactNum() {
        return OutContactNum;
    }

    public void setOutContactNum(String OutContactNum) {
        this.OutContactNum = OutContactNum;
    }

    public Object getPauseDateStart() {
        return PauseDateStart;
    }

    public void setPauseDateStart(Object PauseDateStart) {
        this.PauseDateStart = PauseDateStart;
    }

    public Object getPauseDateEnd() {
        return PauseDateEnd;
    }

    public void setPauseDateEnd(Object PauseDateEnd) {
        this.PauseDateEnd = PauseDateEnd;
    }

    public List<ScheduleEntity> getSchedule() {
        return Schedule;
    }

    public void setSchedule(List<ScheduleEntity> Schedule) {
        this.Schedule = Schedule;
    }

    /**
     * Each entry pairs a start time and an end time as strings. Nothing checks their format or
     * that the start precedes the end.
     */
    public static class ScheduleEntity {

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
}
