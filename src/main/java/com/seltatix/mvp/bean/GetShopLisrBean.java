/*
 * Holds one shop record as a mutable data holder: each private field is read and written only
 * through its matching getter and setter, with no validation, conversion or derived value between
 * them. The class declares no constructor, so the implicit no-argument one leaves every field at
 * its Java default until a setter runs. That default is null for the String and Object fields, 0
 * for the int fields and false for the boolean.
 */
package com.seltatix.mvp.bean;

/**
 * Equality and hashing are inherited from Object, so two instances holding identical values are
 * still unequal under equals.
 */
public class GetShopLisrBean {

    private String ShopId;
    /**
     * UserId, like every other Object-typed field below, accepts any value at all. A caller
     * reading it must test the runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object UserId;
    private String Name;
    private Object CategoryId;
    private Object BrandName;
    private Object MainShopName;
    private Object BranchShopName;
    /**
     * The three region codes and Address are separate strings, and nothing here checks that they
     * agree with each other or with Longitude and Latitude.
     */
    private String ProvinceCode;
    private String CityCode;
    private String DistrictCode;
    private String Address;
    /**
     * Coordinates are kept as Object rather than as a number, so no arithmetic is possible on them
     * until the stored type is tested and converted.
     */
    private Object Longitude;
    private Object Latitude;
    /**
     * A primitive boolean cannot be null, so a record whose setter never ran reads as false, the
     * same as an explicit false.
     */
    private boolean OrderSwim;
    /**
     * Timestamps are plain strings, with no parsing, no format check and no ordering enforced
     * between AddTime and UpdateTime.
     */
    private String AddTime;
    private String UpdateTime;
    private Object NotifyMobile;
    private String ContactNumber;
    private String LicenseName;
    private String LicensCode;
    private Object LicensUrl;
    private Object OtherLicensUrl;
    private String OutContactName;
    private String OutContactNum;
    /**
     * IsOutShop and Status are plain ints with no range check. As with the boolean above, an unset
     * value reads as 0, the same as an explicit 0.
     */
    private int IsOutShop;
    private int Status;
    private Object HealthLicensUrl;
    private Object SwimPoolAccountId;
    private Object KoubeiShopId;
    /**
     * remark is the only field spelled in lower case, yet its accessors still follow the getRemark
     * and setRemark pattern of the rest.
     */
    private String remark;

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public Object getUserId() {
        return UserId;
    }

    public void setUserId(Object UserId) {
        this.UserId = UserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Object getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Object CategoryId) {
        this.CategoryId = CategoryId;
    }

    public Object getBrandName() {
        return BrandName;
    }

    public void setBrandName(Object BrandName) {
        this.BrandName = BrandName;
    }

    public Object getMainShopName() {
        return MainShopName;
    }

    public void setMainShopName(Object MainShopName) {
        this.MainShopName = MainShopName;
    }

    public Object getBranchShopName() {
        return BranchShopName;
    }

    public void setBranchShopName(Object BranchShopName) {
        this.BranchShopName = BranchShopName;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getDistrictCode() {
        return DistrictCode;
    }

    public void setDistrictCode(String DistrictCode) {
        this.DistrictCode = DistrictCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public Object getLongitude() {
        return Longitude;
    }

    public void setLongitude(Object Longitude) {
        this.Longitude = Longitude;
    }

    public Object getLatitude() {
        return Latitude;
    }

    public void setLatitude(Object Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * This boolean getter uses the is prefix, while every other accessor in the class uses get.
     */
    public boolean isOrderSwim() {
        return OrderSwim;
    }

    public void setOrderSwim(boolean OrderSwim) {
        this.OrderSwim = OrderSwim;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public Object getNotifyMobile() {
        return NotifyMobile;
    }

    public void setNotifyMobile(Object NotifyMobile) {
        this.NotifyMobile = NotifyMobile;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String ContactNumber) {
        this.ContactNumber = ContactNumber;
    }

    public String getLicenseName() {
        return LicenseName;
    }

    public void setLicenseName(String LicenseName) {
        this.LicenseName = LicenseName;
    }

    public String getLicensCode() {
        return LicensCode;
    }

    public void setLicensCode(String LicensCode) {
        this.LicensCode = LicensCode;
    }

    public Object getLicensUrl() {
        return LicensUrl;
    }

    public void setLicensUrl(Object LicensUrl) {
        this.LicensUrl = LicensUrl;
    }

    public Object getOtherLicensUrl() {
        return OtherLicensUrl;
    }

    public void setOtherLicensUrl(Object OtherLicensUrl) {
        this.OtherLicensUrl = OtherLicensUrl;
    }

    public String getOutContactName() {
        return OutContactName;
    }

    public void setOutContactName(String OutContactName) {
        this.OutContactName = OutContactName;
    }

    public String getOutContactNum() {
        return OutContactNum;
    }

    public void setOutContactNum(String OutContactNum) {
        this.OutContactNum = OutContactNum;
    }

    public int getIsOutShop() {
        return IsOutShop;
    }

    public void setIsOutShop(int IsOutShop) {
        this.IsOutShop = IsOutShop;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getHealthLicensUrl() {
        return HealthLicensUrl;
    }

    public void setHealthLicensUrl(Object HealthLicensUrl) {
        this.HealthLicensUrl = HealthLicensUrl;
    }

    public Object getSwimPoolAccountId() {
        return SwimPoolAccountId;
    }

    public void setSwimPoolAccountId(Object SwimPoolAccountId) {
        this.SwimPoolAccountId = SwimPoolAccountId;
    }

    public Object getKoubeiShopId() {
        return KoubeiShopId;
    }

    public void setKoubeiShopId(Object KoubeiShopId) {
        this.KoubeiShopId = KoubeiShopId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
