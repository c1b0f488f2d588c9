/*
 * Carries one detail record for a pool: counts, measurements and string timestamps, each held in a
 * private field behind a getter and setter that store and return the value unchanged.
 */
package com.seltatix.mvp.bean;

public class PoolRecordDetailBean {

    private String ShopName;
    /**
     * BusinessStatus and LimitNum are ints, so they read 0 when never set. No range is enforced on
     * either.
     */
    private int BusinessStatus;
    private int LimitNum;
    /**
     * Area, volume and the water readings below are doubles, so fractional values survive.
     * PoolRecorderBean.ContentEntity holds PoolArea and PoolVolume as Object, and
     * ResponeUpdateShopBean holds them as int. Copying between these needs an explicit conversion,
     * and converting into int truncates, e.g. 12.5 becomes 12.
     */
    private double PoolArea;
    private double PoolVolume;
    /**
     * CurrentNum is a double here but an int in PoolRecorderBean.ContentEntity, so a value such as
     * 3.0 must be narrowed with a cast when moved across.
     */
    private double CurrentNum;
    /**
     * Times are unparsed strings, and nothing links CurrentNumUpdateTime to changes made through
     * setCurrentNum.
     */
    private String CurrentNumUpdateTime;
    private String WaterCheckTime;
    private double WaterTemperature;
    /**
     * No bound is applied to pH or to the chlorine readings, so any double is accepted as given,
     * including NaN or a negative value.
     */
    private double WaterPH;
    private double FootPoolClRemain;
    private double MainPoolClRemain;
    private double WaterMeterCopyNum;
    private String WaterMeterCopyTime;
    private String Remark;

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

    public double getPoolArea() {
        return PoolArea;
    }

    public void setPoolArea(double PoolArea) {
        this.PoolArea = PoolArea;
    }

    public double getPoolVolume() {
        return PoolVolume;
    }

    public void setPoolVolume(double PoolVolume) {
        this.PoolVolume = PoolVolume;
    }

    public double getCurrentNum() {
        return CurrentNum;
    }

    public void setCurrentNum(double CurrentNum) {
        this.CurrentNum = CurrentNum;
    }

    public String getCurrentNumUpdateTime() {
        return CurrentNumUpdateTime;
    }

    public void setCurrentNumUpdateTime(String CurrentNumUpdateTime) {
        this.CurrentNumUpdateTime = CurrentNumUpdateTime;
    }

    public String getWaterCheckTime() {
        return WaterCheckTime;
    }

    public void setWaterCheckTime(String WaterCheckTime) {
        this.WaterCheckTime = WaterCheckTime;
    }

    public double getWaterTemperature() {
        return WaterTemperature;
    }

    public void setWaterTemperature(double WaterTemperature) {
        this.WaterTemperature = WaterTemperature;
    }

    public double getWaterPH() {
        return WaterPH;
    }

    public void setWaterPH(double WaterPH) {
        this.WaterPH = WaterPH;
    }

    public double getFootPoolClRemain() {
        return FootPoolClRemain;
    }

    public void setFootPoolClRemain(double FootPoolClRemain) {
        this.FootPoolClRemain = FootPoolClRemain;
    }

    public double getMainPoolClRemain() {
        return MainPoolClRemain;
    }

    public void setMainPoolClRemain(double MainPoolClRemain) {
        this.MainPoolClRemain = MainPoolClRemain;
    }

    public double getWaterMeterCopyNum() {
        return WaterMeterCopyNum;
    }

    public void setWaterMeterCopyNum(double WaterMeterCopyNum) {
        this.WaterMeterCopyNum = WaterMeterCopyNum;
    }

    public String getWaterMeterCopyTime() {
        return WaterMeterCopyTime;
    }

    public void setWaterMeterCopyTime(String WaterMeterCopyTime) {
        this.WaterMeterCopyTime = WaterMeterCopyTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
