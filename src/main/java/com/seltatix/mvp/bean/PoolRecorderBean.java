/*
 * Holds a count plus a list of pool check entries, where each entry mixes String, int and double
 * fields with Object-typed ones. Setters store values and getters return them unchanged, so any
 * conversion falls to the caller, such as turning an Object LimitNum into a number. The outer num
 * is not derived from the list, and the list is passed by reference on both get and set rather
 * than copied.
 */
package com.seltatix.mvp.bean;

import java.util.List;

public class PoolRecorderBean {

    /**
     * num reads 0 until setNum runs and may differ from content.size(), so code looping over
     * content should rely on the list's own size.
     */
    private int num;
    /**
     * content is null before setContent runs, so callers must check for null before iterating.
     */
    private List<ContentEntity> content;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    public void setContent(List<ContentEntity> content) {
        this.content = content;
    }

    /**
     * Being static nested, entries exist without an outer instance and can be created empty and
     * filled one setter at a time.
     */
    public static class ContentEntity {

        /**
         * Id, UniqueId, ShopId and MerchantId are independent strings. Nothing here checks that
         * they are present or that they are unique within the list.
         */
        private String Id;
        private String UniqueId;
        private String ShopId;
        private String ShopName;
        private String MerchantId;
        /**
         * LimitNum, PoolVolume, WaterChangeNum and the other Object fields take any value. Reading
         * a number out needs an instanceof check first; for example, an Integer 50 must be tested
         * before casting, or a wrong cast throws ClassCastException.
         */
        private Object LimitNum;
        /**
         * CurrentNum is an int here, while PoolRecordDetailBean keeps it as a double. A detail
         * value of 7.9 copied in by cast therefore becomes 7.
         */
        private int CurrentNum;
        private Object PoolVolume;
        /**
         * Temperature, pH and the two chlorine readings are primitive doubles. A reading that was
         * never set is 0.0, which cannot be told apart from a real zero.
         */
        private double WaterTemperature;
        private double WaterPH;
        private Object WaterChangeNum;
        private double FootPoolClRemain;
        private double MainPoolClRemain;
        /**
         * Remark is Object here, unlike the String Remark in PoolRecordDetailBean. Use it as text
         * only after a type check or String.valueOf, which turns a null into the text null.
         */
        private Object Remark;
        /**
         * UpdateTimes, Status, Type, WaterStatus and WaterMeterUnit are ints with no range or
         * allowed-value check, and their meanings are not encoded in this class.
         */
        private int UpdateTimes;
        private int Status;
        /**
         * CheckDate, UpdateTime and AddTime are plain strings, with no parsing, no format and no
         * order enforced between them.
         */
        private String CheckDate;
        private String UpdateTime;
        private String AddTime;
        private int Type;
        private int WaterStatus;
        private String AccountId;
        private Object BusinessStatus;
        private Object BusinessRemark;
        private Object WaterMeterCopyTime;
        private Object WaterMeterCopyNum;
        private int WaterMeterUnit;
        private Object PoolArea;
        /**
         * The pause start and end are separate Object values. Nothing checks that both are set or
         * that the start comes before the end.
         */
        private Object PauseDateStart;
        private Object PauseDateEnd;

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

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(String MerchantId) {
            this.MerchantId = MerchantId;
        }

        public Object getLimitNum() {
            return LimitNum;
        }

        public void setLimitNum(Object LimitNum) {
            this.LimitNum = LimitNum;
        }

        public int getCurrentNum() {
            return CurrentNum;
        }

        public void setCurrentNum(int CurrentNum) {
            this.CurrentNum = CurrentNum;
        }

        public Object getPoolVolume() {
            return PoolVolume;
        }

        public void setPoolVolume(Object PoolVolume) {
            this.PoolVolume = PoolVolume;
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

        public Object getWaterChangeNum() {
            return WaterChangeNum;
        }

        public void setWaterChangeNum(Object WaterChangeNum) {
            this.WaterChangeNum = WaterChangeNum;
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

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getUpdateTimes() {
            return UpdateTimes;
        }

        public void setUpdateTimes(int UpdateTimes) {
            this.UpdateTimes = UpdateTimes;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getCheckDate() {
            return CheckDate;
        }

        public void setCheckDate(String CheckDate) {
            this.CheckDate = CheckDate;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public int getWaterStatus() {
            return WaterStatus;
        }

        public void setWaterStatus(int WaterStatus) {
            this.WaterStatus = WaterStatus;
        }

        public String getAccountId() {
            return AccountId;
        }

        public void setAccountId(String AccountId) {
            this.AccountId = AccountId;
        }

        public Object getBusinessStatus() {
            return BusinessStatus;
        }

        public void setBusinessStatus(Object BusinessStatus) {
            this.BusinessStatus = BusinessStatus;
        }

        public Object getBusinessRemark() {
            return BusinessRemark;
        }

        public void setBusinessRemark(Object BusinessRemark) {
            this.BusinessRemark = BusinessRemark;
        }

        public Object getWaterMeterCopyTime() {
            return WaterMeterCopyTime;
        }

        public void setWaterMeterCopyTime(Object WaterMeterCopyTime) {
            this.WaterMeterCopyTime = WaterMeterCopyTime;
        }

        public Object getWaterMeterCopyNum() {
            return WaterMeterCopyNum;
        }

        public void setWaterMeterCopyNum(Object WaterMeterCopyNum) {
            this.WaterMeterCopyNum = WaterMeterCopyNum;
        }

        public int getWaterMeterUnit() {
            return WaterMeterUnit;
        }

        public void setWaterMeterUnit(int WaterMeterUnit) {
            this.WaterMeterUnit = WaterMeterUnit;
        }

        public Object getPoolArea() {
            return PoolArea;
        }

        public void setPoolArea(Object PoolArea) {
            this.PoolArea = PoolArea;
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
    }
}
