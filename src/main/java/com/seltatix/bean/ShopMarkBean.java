/*
 * Holds one shop record as a flat set of private fields, each read and written only through its
 * own getter and setter, with no validation, conversion or derived values between them. No field
 * is computed from another, so setters may be called in any order and a partly filled object is
 * still valid to read. Several fields are typed Object, so whatever was set comes back unchanged
 * and the reader must check its runtime type. Primitive fields read as false or 0 when never set,
 * which cannot be told apart from an explicit false or 0.
 */
package com.seltatix.bean;

public class ShopMarkBean {

    private String ShopId;
    private String UserId;
    private String Name;
    /**
     * CategoryId is typed Object, as are the brand and shop name fields after it, so any value is
     * accepted; a reader must test with instanceof before casting or risk a ClassCastException.
     */
    private Object CategoryId;
    private Object BrandName;
    private Object MainShopName;
    private Object BranchShopName;
    private String ProvinceCode;
    private String CityCode;
    private String DistrictCode;
    private String Address;
    /**
     * Longitude and Latitude are kept as Strings and nothing here parses them, so any numeric
     * conversion, and its failure on an empty or malformed value, happens in the caller.
     */
    private String Longitude;
    private String Latitude;
    /**
     * A primitive boolean, so an unset value reads as false; its accessor is isOrderSwim, not a
     * get method.
     */
    private boolean OrderSwim;
    /**
     * AddTime and UpdateTime are plain Strings with no parsing, so their format is whatever the
     * setter was given.
     */
    private String AddTime;
    private String UpdateTime;
    /**
     * NotifyMobile and ContactNumber are typed Object while OutContactName and OutContactNum below
     * are Strings, so the two kinds of contact value are read differently.
     */
    private Object NotifyMobile;
    private Object ContactNumber;
    private String LicenseName;
    /**
     * These fields and their accessors spell Licens without the final e, unlike LicenseName above;
     * callers must use getLicensCode, getLicensUrl and the rest with this exact spelling.
     */
    private String LicensCode;
    private String LicensUrl;
    private String OtherLicensUrl;
    private String OutContactName;
    private String OutContactNum;
    /**
     * IsOutShop is an int rather than a boolean, and Status is an int too; both read as 0 when
     * never set and no range is checked.
     */
    private int IsOutShop;
    private int Status;
    private String HealthLicensUrl;
    private String SwimPoolAccountId;
    private String KoubeiShopId;
    /**
     * remark is the only field starting with a lower-case letter, yet its accessors are still
     * getRemark and setRemark.
     */
    private Object remark;

    public String getShopId() {
        return ShopId;
    }

    /**
     * Setters store their argument with no null or format check, so a null passed in is exactly
     * what the matching getter later returns.
     */
    public void setShopId(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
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

    public Object getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(Object ContactNumber) {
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

    public String getLicensUrl() {
        return LicensUrl;
    }

    public void setLicensUrl(String LicensUrl) {
        this.LicensUrl = LicensUrl;
    }

    public String getOtherLicensUrl() {
        return OtherLicensUrl;
    }

    public void setOtherLicensUrl(String OtherLicensUrl) {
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

    public String getHealthLicensUrl() {
        return HealthLicensUrl;
    }

    public void setHealthLicensUrl(String HealthLicensUrl) {
        this.HealthLicensUrl = HealthLicensUrl;
    }

    public String getSwimPoolAccountId() {
        return SwimPoolAccountId;
    }

    public void setSwimPoolAccountId(String SwimPoolAccountId) {
        this.SwimPoolAccountId = SwimPoolAccountId;
    }

    public String getKoubeiShopId() {
        return KoubeiShopId;
    }

    public void setKoubeiShopId(String KoubeiShopId) {
        this.KoubeiShopId = KoubeiShopId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }
}
