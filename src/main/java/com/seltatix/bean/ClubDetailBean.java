/*
 * Models a response as an envelope of error flag, int code, message and one ResultEntity. That
 * ResultEntity carries a BasicInfoEntity, a list of PhotoInfoEntity and two count values kept as
 * text. Every class here is a passive holder: each getter returns its field exactly as stored and
 * each setter overwrites it, with no validation, copying, defaulting or cross-field checks. No
 * class declares a constructor, so each gets Java's implicit no-arg one and is filled through its
 * setters in any order. Fields never set keep Java defaults: null for references, false for
 * booleans, 0 or 0.0 for numbers.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * Has the same four-field envelope shape as the other response classes in this package but no
 * common supertype with them, so code handling several of them must treat each class separately.
 */
public class ClubDetailBean {

    /**
     * Defaults to false, so an instance whose flag was never set reads as no error. Its accessor
     * is isIsError, which JavaBeans introspection reports as property isError, not IsError, so a
     * tool matching by property name and one matching by field name see different keys.
     */
    private boolean IsError;
    /**
     * An int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int Value;
    private String Message;

    /**
     * Null until setResult runs, so a chain such as getResult().getBasic_info() throws
     * NullPointerException on a bean whose Result was never filled.
     */
    private ResultEntity Result;

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public ResultEntity getResult() {
        return Result;
    }

    public void setResult(ResultEntity result) {
        Result = result;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing ClubDetailBean instance;
     * the same holds for the two classes nested inside it.
     */
    public static class ResultEntity {

        /**
         * The accessors keep the underscore, so the JavaBeans property name is basic_info,
         * matching the field.
         */
        private BasicInfoEntity basic_info;
        /**
         * Kept as a String, not a number. Any caller that compares it with CountLimit must parse
         * both and handle null or non-numeric text, since Integer.parseInt throws
         * NumberFormatException on either.
         */
        private String CountNow;

        public String getCountLimit() {
            return CountLimit;
        }

        public void setCountLimit(String countLimit) {
            CountLimit = countLimit;
        }

        /**
         * Declared after its accessors; Java resolves fields regardless of declaration order, so
         * moving it changes nothing.
         */
        private String CountLimit;

        /**
         * Returns the stored list reference itself, not a copy, so adding or removing elements
         * through it changes this object; it is null, not empty, when never set.
         */
        public List<PhotoInfoEntity> getPhoto_info() {
            return photo_info;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getPhoto_info.
         */
        public void setPhoto_info(List<PhotoInfoEntity> photo_info) {
            this.photo_info = photo_info;
        }

        private List<PhotoInfoEntity> photo_info;

        public BasicInfoEntity getBasic_info() {
            return basic_info;
        }

        public void setBasic_info(BasicInfoEntity basic_info) {
            this.basic_info = basic_info;
        }

        public String getCountNow() {
            return CountNow;
        }

        /**
         * The parameter shadows the field, so this. is required; without it the parameter would be
         * assigned to itself and the field would stay unchanged.
         */
        public void setCountNow(String CountNow) {
            this.CountNow = CountNow;
        }


        /**
         * One element of photo_info; its fields are declared after the accessors, which Java
         * allows.
         */
        public static class PhotoInfoEntity {
            private String Id;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getClubId() {
                return ClubId;
            }

            public void setClubId(String clubId) {
                ClubId = clubId;
            }

            /**
             * Plain text with no format check here; whatever is stored is returned unchanged.
             */
            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            /**
             * Kept as text and never parsed here, so no date format is enforced by this class.
             */
            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String addTime) {
                AddTime = addTime;
            }

            /**
             * Nothing in these classes sorts photo_info by this value; the list keeps whatever
             * order it was given, and an absent value reads as 0.
             */
            public int getOrderNum() {
                return OrderNum;
            }

            public void setOrderNum(int orderNum) {
                OrderNum = orderNum;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            private String ClubId;
            private String Photo;
            private String AddTime;
            private int OrderNum;
            private String Description;
        }

        /**
         * Flat holder of text, double, int and Object-typed fields, none derived from or checked
         * against another.
         */
        public static class BasicInfoEntity {
            private String Id;
            private String UniqueId;
            private String Password;
            private String LogonName;
            private String CreateTime;
            private String Name;
            private String LicenseNum;
            private String CityId;
            private String Address;
            private String SiteAddress;
            private String Phone;
            private String Mobile;
            /**
             * Doubles default to 0.0 when unset, so an absent value and a real zero look the same.
             */
            private double Area;
            private double Capital;
            private String Logo;
            /**
             * Nothing here ties LogoVersion to Logo, or AdVersion to Ad; setting one does not
             * change the other.
             */
            private int LogoVersion;
            private String Intro;
            private String Weibo;
            /**
             * Flag-like values here are ints rather than booleans, so any int is accepted and an
             * unset one reads as 0.
             */
            private int IsNaming;
            private String Ad;
            private int AdVersion;
            private String AdLink;
            /**
             * Declared as Object, so the stored value may be of any type, and a caller must check
             * it with instanceof before casting or risk ClassCastException. Ip and AlipayUid are
             * typed the same way.
             */
            private Object ContractNum;
            private Object ContractStartTime;
            private Object ContractEndTime;
            /**
             * Unset coordinates read as 0.0, which is also a valid coordinate, so presence cannot
             * be inferred from the value alone.
             */
            private double Longitude;
            private double Latitude;
            private String Token;
            /**
             * Stored as text; this class performs no expiry check against it.
             */
            private String TokenExpirationTime;
            private int IsSmsSend;
            private int SmsNum;
            /**
             * Bean is an int while Funds is a double, so only Funds can hold a fractional amount.
             */
            private int Bean;
            private double Funds;
            private int TimeZone;
            private String Email;
            /**
             * The getter and setter reuse this exact spelling, so a rename must change the field
             * and both accessors together.
             */
            private int IsEmialVerify;
            private int IsMobileVerify;
            private Object Ip;
            private String LicensePhoto;
            private int Certificated;
            private int IsAllowAgent;
            private String Nonce;
            private int CertificationLevel;
            private Object AlipayUid;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            public void setUniqueId(String uniqueId) {
                UniqueId = uniqueId;
            }

            public String getPassword() {
                return Password;
            }

            public void setPassword(String password) {
                Password = password;
            }

            public String getLogonName() {
                return LogonName;
            }

            public void setLogonName(String logonName) {
                LogonName = logonName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getLicenseNum() {
                return LicenseNum;
            }

            public void setLicenseNum(String licenseNum) {
                LicenseNum = licenseNum;
            }

            public String getCityId() {
                return CityId;
            }

            public void setCityId(String cityId) {
                CityId = cityId;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            public String getSiteAddress() {
                return SiteAddress;
            }

            public void setSiteAddress(String siteAddress) {
                SiteAddress = siteAddress;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public double getArea() {
                return Area;
            }

            public void setArea(double area) {
                Area = area;
            }

            public double getCapital() {
                return Capital;
            }

            public void setCapital(double capital) {
                Capital = capital;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String logo) {
                Logo = logo;
            }

            public int getLogoVersion() {
                return LogoVersion;
            }

            public void setLogoVersion(int logoVersion) {
                LogoVersion = logoVersion;
            }

            public String getIntro() {
                return Intro;
            }

            public void setIntro(String intro) {
                Intro = intro;
            }

            public String getWeibo() {
                return Weibo;
            }

            public void setWeibo(String weibo) {
                Weibo = weibo;
            }

            public int getIsNaming() {
                return IsNaming;
            }

            public void setIsNaming(int isNaming) {
                IsNaming = isNaming;
            }

            public String getAd() {
                return Ad;
            }

            public void setAd(String ad) {
                Ad = ad;
            }

            public int getAdVersion() {
                return AdVersion;
            }

            public void setAdVersion(int adVersion) {
                AdVersion = adVersion;
            }

            public String getAdLink() {
                return AdLink;
            }

            public void setAdLink(String adLink) {
                AdLink = adLink;
            }

            public Object getContractNum() {
                return ContractNum;
            }

            public void setContractNum(Object contractNum) {
                ContractNum = contractNum;
            }

            public Object getContractStartTime() {
                return ContractStartTime;
            }

            public void setContractStartTime(Object contractStartTime) {
                ContractStartTime = contractStartTime;
            }

            public Object getContractEndTime() {
                return ContractEndTime;
            }

            public void setContractEndTime(Object contractEndTime) {
                ContractEndTime = contractEndTime;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double longitude) {
                Longitude = longitude;
            }

            public double getLatitude() {
                return Latitude;
            }

            public void setLatitude(double latitude) {
                Latitude = latitude;
            }

            public String getToken() {
                return Token;
            }

            public void setToken(String token) {
                Token = token;
            }

            public String getTokenExpirationTime() {
                return TokenExpirationTime;
            }

            public void setTokenExpirationTime(String tokenExpirationTime) {
                TokenExpirationTime = tokenExpirationTime;
            }

            public int getIsSmsSend() {
                return IsSmsSend;
            }

            public void setIsSmsSend(int isSmsSend) {
                IsSmsSend = isSmsSend;
            }

            public int getSmsNum() {
                return SmsNum;
            }

            public void setSmsNum(int smsNum) {
                SmsNum = smsNum;
            }

            public int getBean() {
                return Bean;
            }

            public void setBean(int bean) {
                Bean = bean;
            }

            public double getFunds() {
                return Funds;
            }

            public void setFunds(double funds) {
                Funds = funds;
            }

            public int getTimeZone() {
                return TimeZone;
            }

            public void setTimeZone(int timeZone) {
                TimeZone = timeZone;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String email) {
                Email = email;
            }

            public int getIsEmialVerify() {
                return IsEmialVerify;
            }

            public void setIsEmialVerify(int isEmialVerify) {
                IsEmialVerify = isEmialVerify;
            }

            public int getIsMobileVerify() {
                return IsMobileVerify;
            }

            public void setIsMobileVerify(int isMobileVerify) {
                IsMobileVerify = isMobileVerify;
            }

            public Object getIp() {
                return Ip;
            }

            public void setIp(Object ip) {
                Ip = ip;
            }

            public String getLicensePhoto() {
                return LicensePhoto;
            }

            public void setLicensePhoto(String licensePhoto) {
                LicensePhoto = licensePhoto;
            }

            public int getCertificated() {
                return Certificated;
            }

            public void setCertificated(int certificated) {
                Certificated = certificated;
            }

            public int getIsAllowAgent() {
                return IsAllowAgent;
            }

            public void setIsAllowAgent(int isAllowAgent) {
                IsAllowAgent = isAllowAgent;
            }

            public String getNonce() {
                return Nonce;
            }

            public void setNonce(String nonce) {
                Nonce = nonce;
            }

            public int getCertificationLevel() {
                return CertificationLevel;
            }

            public void setCertificationLevel(int certificationLevel) {
                CertificationLevel = certificationLevel;
            }

            public Object getAlipayUid() {
                return AlipayUid;
            }

            public void setAlipayUid(Object alipayUid) {
                AlipayUid = alipayUid;
            }
        }
    }
}
