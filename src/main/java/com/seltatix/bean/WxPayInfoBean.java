/*
 * Wraps a merchant record in the error-flag, Value, Message and Result envelope repeated across
 * these beans. ResultEntity holds identity, contact, bank, licence and shop details, photo
 * strings, timestamps, an int Status with a FailReason, and category fields. Each accessor only
 * reads or writes its one private field, so the class adds no validation, and every String field
 * stays null and every int 0 until set. Callers reach any merchant detail through getResult, which
 * is null until setResult runs.
 */
package com.seltatix.bean;

public class WxPayInfoBean {

    private boolean IsError;
    private int Value;
    /**
     * Value is an int kept apart from IsError. Nothing here ties the two together, so each must be
     * read on its own.
     */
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

    public static class ResultEntity {

        /**
         * Id and CategoryId are Strings while MerchantType and Status are ints, so identifier
         * comparisons need equals, and type comparisons use plain ints.
         */
        private String Id;
        private String AlipayUid;
        /**
         * An int whose allowed values this class does not check; 0 also stands for an unset field.
         */
        private int MerchantType;
        private String BussinessLicenes;
        private String MerchantName;
        private String MerchantBank;
        private String SimpleAddress;
        private String MerchantBankId;
        /**
         * Email, Phone and Mobile are independent fields, and setting one never fills another, so
         * code needing a contact value must choose which to read.
         */
        private String Email;
        private String ShopName;
        private String Phone;
        /**
         * The three photo fields are plain Strings; nothing here loads or checks their content.
         */
        private String BussinessLicenesPhoto;
        private String MerchantIdentityPhotoUp;
        private String MerchantIdentityPhotoDown;
        private String ExtendInfo;
        /**
         * AddTime and UpdateTime are stored as raw Strings, so putting them in order needs parsing
         * done outside this class.
         */
        private String AddTime;
        private String UpdateTime;
        /**
         * Status and FailReason are set separately. Nothing here clears FailReason when Status
         * changes, so an earlier reason can remain.
         */
        private int Status;
        private String FailReason;
        private String Name;
        private String Mobile;
        private String CategoryName;
        private String CategoryId;

        /**
         * These four accessors assign through the bare field name. This works because the
         * lower-case parameter does not shadow the capitalized field.
         */
        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String categoryId) {
            CategoryId = categoryId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAlipayUid() {
            return AlipayUid;
        }

        public void setAlipayUid(String AlipayUid) {
            this.AlipayUid = AlipayUid;
        }

        public int getMerchantType() {
            return MerchantType;
        }

        public void setMerchantType(int MerchantType) {
            this.MerchantType = MerchantType;
        }

        public String getBussinessLicenes() {
            return BussinessLicenes;
        }

        public void setBussinessLicenes(String BussinessLicenes) {
            this.BussinessLicenes = BussinessLicenes;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getMerchantBank() {
            return MerchantBank;
        }

        public void setMerchantBank(String MerchantBank) {
            this.MerchantBank = MerchantBank;
        }

        public String getSimpleAddress() {
            return SimpleAddress;
        }

        public void setSimpleAddress(String SimpleAddress) {
            this.SimpleAddress = SimpleAddress;
        }

        public String getMerchantBankId() {
            return MerchantBankId;
        }

        public void setMerchantBankId(String MerchantBankId) {
            this.MerchantBankId = MerchantBankId;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getBussinessLicenesPhoto() {
            return BussinessLicenesPhoto;
        }

        public void setBussinessLicenesPhoto(String BussinessLicenesPhoto) {
            this.BussinessLicenesPhoto = BussinessLicenesPhoto;
        }

        public String getMerchantIdentityPhotoUp() {
            return MerchantIdentityPhotoUp;
        }

        public void setMerchantIdentityPhotoUp(String MerchantIdentityPhotoUp) {
            this.MerchantIdentityPhotoUp = MerchantIdentityPhotoUp;
        }

        public String getMerchantIdentityPhotoDown() {
            return MerchantIdentityPhotoDown;
        }

        public void setMerchantIdentityPhotoDown(String MerchantIdentityPhotoDown) {
            this.MerchantIdentityPhotoDown = MerchantIdentityPhotoDown;
        }

        public String getExtendInfo() {
            return ExtendInfo;
        }

        public void setExtendInfo(String ExtendInfo) {
            this.ExtendInfo = ExtendInfo;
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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getFailReason() {
            return FailReason;
        }

        public void setFailReason(String FailReason) {
            this.FailReason = FailReason;
        }
    }
}
