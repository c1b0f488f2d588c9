/*
 * Models a nested record tree as plain mutable fields. The outer bean carries an int, a message,
 * an error flag and one ResultEntity. That ResultEntity groups a TypeInfoEntity with two
 * count-plus-list holders: EmployeeInfoEntity of ContentEntity items and ClassCategoryEntity of
 * ContentEntityX items. No method computes, validates or copies anything; each getter returns its
 * field and each setter overwrites it, so values go in through setters and come out through
 * getters unchanged. Callers walk the tree from the top, must null-check every level, and need no
 * particular call order.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * A new instance reads as Value 0, IsError false, Message null and Result null, because every
 * field keeps its Java default until a setter runs. Code that treats a false IsError as success
 * therefore sees an empty bean as a success with no payload.
 */
public class ClassCardTypeDetailBean {

    /**
     * Field names keep their leading capitals. If the bean is filled by a library that binds by
     * field name, renaming any of them changes which key it receives.
     */
    private int Value;
    private String Message;
    /**
     * A single object rather than a list. While it is null, a chained read such as
     * getResult().getType_info() throws NullPointerException.
     */
    private ResultEntity Result;
    private boolean IsError;

    public int getValue() {
        return Value;
    }

    /**
     * Stores the int exactly as passed; zero and negative values are kept, since nothing checks a
     * range.
     */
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

    /**
     * Named by putting the boolean is-prefix in front of the field name IsError, which yields
     * isIsError. This getter and setIsError must keep matching names for any tool that pairs
     * accessors by name.
     */
    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    /**
     * Static nested class, so it can be built as new ClassCardTypeDetailBean.ResultEntity() with
     * no outer instance. Its three parts are set independently, and any of them may be null.
     */
    public static class ResultEntity {

        /**
         * Underscored field names carry through to the accessors, giving getType_info,
         * getEmployee_info and getClass_category; callers must use these exact spellings.
         */
        private TypeInfoEntity type_info;
        private EmployeeInfoEntity employee_info;
        private ClassCategoryEntity class_category;

        public TypeInfoEntity getType_info() {
            return type_info;
        }

        public void setType_info(TypeInfoEntity type_info) {
            this.type_info = type_info;
        }

        public EmployeeInfoEntity getEmployee_info() {
            return employee_info;
        }

        public void setEmployee_info(EmployeeInfoEntity employee_info) {
            this.employee_info = employee_info;
        }

        public ClassCategoryEntity getClass_category() {
            return class_category;
        }

        public void setClass_category(ClassCategoryEntity class_category) {
            this.class_category = class_category;
        }

        /**
         * Flat holder of scalar and loosely typed values for one item; unset numbers read as 0,
         * flags as false and references as null.
         */
        public static class TypeInfoEntity {

            private String Id;
            private String UniqueId;
            private String Name;
            private int ExpirationDays;
            /**
             * A double, unlike the outer bean's int Value. The two fields share a name but live in
             * different classes, so getValue returns a different type on each.
             */
            private double Value;
            private String MadeClubId;
            /**
             * State and ClassType are plain ints with no range enforced here. Because 0 is both
             * the default and a storable value, an unset one cannot be told from a stored 0.
             */
            private int State;
            private String AddTime;
            private String Comment;
            private int BindNum;
            private boolean AllowBuyBySelf;
            private boolean AllowRenewBySelf;
            private int Weight;
            private String SearchId;
            /**
             * MediaUrl, Cover and UpdateTime are declared as Object, so any value or null fits. A
             * reader must check with instanceof before casting, since a wrong cast throws
             * ClassCastException.
             */
            private Object MediaUrl;
            private Object Cover;
            private int ClassType;
            private Object UpdateTime;
            /**
             * Coins is a double, so a value such as 0.1 is held as a binary approximation and
             * exact == comparisons can fail.
             */
            private double Coins;
            /**
             * With the wildcard List<?>, elements read through getTrainerIdList come back as
             * Object, and only null can be added through that reference. The setter accepts a list
             * of any element type.
             */
            private List<?> TrainerIdList;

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

            public int getExpirationDays() {
                return ExpirationDays;
            }

            public void setExpirationDays(int ExpirationDays) {
                this.ExpirationDays = ExpirationDays;
            }

            public double getValue() {
                return Value;
            }

            /**
             * Accepts any double, including NaN and negative values, since nothing validates it.
             */
            public void setValue(double Value) {
                this.Value = Value;
            }

            public String getMadeClubId() {
                return MadeClubId;
            }

            public void setMadeClubId(String MadeClubId) {
                this.MadeClubId = MadeClubId;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public int getBindNum() {
                return BindNum;
            }

            public void setBindNum(int BindNum) {
                this.BindNum = BindNum;
            }

            public boolean isAllowBuyBySelf() {
                return AllowBuyBySelf;
            }

            /**
             * Both self-service flags read false until set, so a record that never had them set
             * cannot be told from one set to false.
             */
            public void setAllowBuyBySelf(boolean AllowBuyBySelf) {
                this.AllowBuyBySelf = AllowBuyBySelf;
            }

            public boolean isAllowRenewBySelf() {
                return AllowRenewBySelf;
            }

            public void setAllowRenewBySelf(boolean AllowRenewBySelf) {
                this.AllowRenewBySelf = AllowRenewBySelf;
            }

            public int getWeight() {
                return Weight;
            }

            public void setWeight(int Weight) {
                this.Weight = Weight;
            }

            public String getSearchId() {
                return SearchId;
            }

            public void setSearchId(String SearchId) {
                this.SearchId = SearchId;
            }

            public Object getMediaUrl() {
                return MediaUrl;
            }

            public void setMediaUrl(Object MediaUrl) {
                this.MediaUrl = MediaUrl;
            }

            public Object getCover() {
                return Cover;
            }

            public void setCover(Object Cover) {
                this.Cover = Cover;
            }

            public int getClassType() {
                return ClassType;
            }

            public void setClassType(int ClassType) {
                this.ClassType = ClassType;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public double getCoins() {
                return Coins;
            }

            public void setCoins(double Coins) {
                this.Coins = Coins;
            }

            /**
             * Returns the stored list itself, not a copy, so anything added or removed through the
             * result changes this object's state.
             */
            public List<?> getTrainerIdList() {
                return TrainerIdList;
            }

            public void setTrainerIdList(List<?> TrainerIdList) {
                this.TrainerIdList = TrainerIdList;
            }
        }

        /**
         * Pairs a count with a list. num is set separately and nothing keeps it equal to
         * content.size(), so loops should rely on the list's own size and handle a null list.
         */
        public static class EmployeeInfoEntity {

            private int num;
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

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show up here too.
             */
            public void setContent(List<ContentEntity> content) {
                this.content = content;
            }

            /**
             * Unrelated to ClassCategoryEntity.ContentEntityX despite the similar name. The two
             * types are not assignable to each other, and a list of one cannot hold the other.
             */
            public static class ContentEntity {

                private String Id;
                private String UniqueId;
                private String MemberId;
                private String ClubId;
                /**
                 * TrainerEmployeeStatus, ConsulatntEmployeeStatus and OperatorEmployeeStatus are
                 * separate ints with no shared check, so each can hold any value regardless of the
                 * matching Is* flag.
                 */
                private int TrainerEmployeeStatus;
                private String Mobile;
                private String Email;
                private String LastUpdateTime;
                private String JobNo;
                private String AddTime;
                private String RemarkName;
                private String Remarks;
                /**
                 * Typed as Object, as are LogonName through TokenExpirationTime and Weight below;
                 * casting any of them needs an instanceof check first.
                 */
                private Object AvatarUrl;
                private String NickName;
                /**
                 * IsTrainer, IsConsultant and IsOperator are independent flags, so any combination
                 * can be stored, including all three true or all three false.
                 */
                private boolean IsTrainer;
                private boolean IsConsultant;
                private int ConsulatntEmployeeStatus;
                private String ConsulatntId;
                private boolean IsOperator;
                private int OperatorEmployeeStatus;
                private Object LogonName;
                private Object PassWord;
                private Object IsEmailVerify;
                private Object Token;
                private Object TokenExpirationTime;
                private String EmployeePassWord;
                /**
                 * Object here, while the Weight fields of TypeInfoEntity and ContentEntityX are
                 * int. Code copying weights between these types must convert the value and handle
                 * null.
                 */
                private Object Weight;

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

                public String getMemberId() {
                    return MemberId;
                }

                public void setMemberId(String MemberId) {
                    this.MemberId = MemberId;
                }

                public String getClubId() {
                    return ClubId;
                }

                public void setClubId(String ClubId) {
                    this.ClubId = ClubId;
                }

                public int getTrainerEmployeeStatus() {
                    return TrainerEmployeeStatus;
                }

                public void setTrainerEmployeeStatus(int TrainerEmployeeStatus) {
                    this.TrainerEmployeeStatus = TrainerEmployeeStatus;
                }

                public String getMobile() {
                    return Mobile;
                }

                public void setMobile(String Mobile) {
                    this.Mobile = Mobile;
                }

                public String getEmail() {
                    return Email;
                }

                public void setEmail(String Email) {
                    this.Email = Email;
                }

                public String getLastUpdateTime() {
                    return LastUpdateTime;
                }

                public void setLastUpdateTime(String LastUpdateTime) {
                    this.LastUpdateTime = LastUpdateTime;
                }

                public String getJobNo() {
                    return JobNo;
                }

                public void setJobNo(String JobNo) {
                    this.JobNo = JobNo;
                }

                public String getAddTime() {
                    return AddTime;
                }

                public void setAddTime(String AddTime) {
                    this.AddTime = AddTime;
                }

                public String getRemarkName() {
                    return RemarkName;
                }

                public void setRemarkName(String RemarkName) {
                    this.RemarkName = RemarkName;
                }

                public String getRemarks() {
                    return Remarks;
                }

                public void setRemarks(String Remarks) {
                    this.Remarks = Remarks;
                }

                public Object getAvatarUrl() {
                    return AvatarUrl;
                }

                public void setAvatarUrl(Object AvatarUrl) {
                    this.AvatarUrl = AvatarUrl;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                /**
                 * Same is-plus-field naming as isIsError, giving isIsTrainer; isIsConsultant and
                 * isIsOperator follow the same pattern.
                 */
                public boolean isIsTrainer() {
                    return IsTrainer;
                }

                public void setIsTrainer(boolean IsTrainer) {
                    this.IsTrainer = IsTrainer;
                }

                public boolean isIsConsultant() {
                    return IsConsultant;
                }

                public void setIsConsultant(boolean IsConsultant) {
                    this.IsConsultant = IsConsultant;
                }

                public int getConsulatntEmployeeStatus() {
                    return ConsulatntEmployeeStatus;
                }

                public void setConsulatntEmployeeStatus(int ConsulatntEmployeeStatus) {
                    this.ConsulatntEmployeeStatus = ConsulatntEmployeeStatus;
                }

                public String getConsulatntId() {
                    return ConsulatntId;
                }

                public void setConsulatntId(String ConsulatntId) {
                    this.ConsulatntId = ConsulatntId;
                }

                public boolean isIsOperator() {
                    return IsOperator;
                }

                public void setIsOperator(boolean IsOperator) {
                    this.IsOperator = IsOperator;
                }

                public int getOperatorEmployeeStatus() {
                    return OperatorEmployeeStatus;
                }

                public void setOperatorEmployeeStatus(int OperatorEmployeeStatus) {
                    this.OperatorEmployeeStatus = OperatorEmployeeStatus;
                }

                public Object getLogonName() {
                    return LogonName;
                }

                public void setLogonName(Object LogonName) {
                    this.LogonName = LogonName;
                }

                public Object getPassWord() {
                    return PassWord;
                }

                public void setPassWord(Object PassWord) {
                    this.PassWord = PassWord;
                }

                public Object getIsEmailVerify() {
                    return IsEmailVerify;
                }

                public void setIsEmailVerify(Object IsEmailVerify) {
                    this.IsEmailVerify = IsEmailVerify;
                }

                public Object getToken() {
                    return Token;
                }

                public void setToken(Object Token) {
                    this.Token = Token;
                }

                public Object getTokenExpirationTime() {
                    return TokenExpirationTime;
                }

                public void setTokenExpirationTime(Object TokenExpirationTime) {
                    this.TokenExpirationTime = TokenExpirationTime;
                }

                public String getEmployeePassWord() {
                    return EmployeePassWord;
                }

                public void setEmployeePassWord(String EmployeePassWord) {
                    this.EmployeePassWord = EmployeePassWord;
                }

                /**
                 * Returns whatever was stored, which may be a number, a string or null; no
                 * conversion is done.
                 */
                public Object getWeight() {
                    return Weight;
                }

                public void setWeight(Object Weight) {
                    this.Weight = Weight;
                }
            }
        }

        /**
         * Same count-plus-list shape as EmployeeInfoEntity, but over ContentEntityX items. num and
         * content can disagree, and content may be null.
         */
        public static class ClassCategoryEntity {

            private int num;
            /**
             * A list of ContentEntityX rather than ContentEntity; changing the element type would
             * break every caller that reads these items.
             */
            private List<ContentEntityX> content;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public List<ContentEntityX> getContent() {
                return content;
            }

            public void setContent(List<ContentEntityX> content) {
                this.content = content;
            }

            /**
             * Flat holder of item fields; all ints default to 0, the two flags to false, and the
             * String and Object fields to null.
             */
            public static class ContentEntityX {

                private String Id;
                private String UniqueId;
                /**
                 * SearchId is Object here but String in TypeInfoEntity, so values from the two
                 * cannot be compared without converting first.
                 */
                private Object SearchId;
                private String ClubId;
                private String CategoryName;
                private int ClassType;
                private String PicUrl;
                private String LinkUrl;
                /**
                 * IsDefault and IsDel are independent flags; nothing stops both from being true,
                 * and both read false until set.
                 */
                private boolean IsDefault;
                private String CreatedDate;
                private boolean IsDel;
                private Object ItemId;
                private String Description;
                private String VideoUrl;
                /**
                 * Capacity and Count are independent ints that nothing compares, so Count may
                 * exceed Capacity and either may be negative.
                 */
                private int Capacity;
                private int Count;
                /**
                 * OrderBean, SignBean and CancelOrderBean are plain ints, each defaulting to 0
                 * with no range check.
                 */
                private int OrderBean;
                private int SignBean;
                private int CancelOrderBean;
                /**
                 * Price is a double, so an amount such as 19.9 is stored as the nearest binary
                 * value. Summing many prices can drift, and == comparisons may fail.
                 */
                private double Price;
                private int Weight;
                /**
                 * Trainers is typed Object, so a list or any other value may be stored.
                 * getTrainers gives no element type, so reading it needs a checked cast.
                 */
                private Object Trainers;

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

                public Object getSearchId() {
                    return SearchId;
                }

                public void setSearchId(Object SearchId) {
                    this.SearchId = SearchId;
                }

                public String getClubId() {
                    return ClubId;
                }

                public void setClubId(String ClubId) {
                    this.ClubId = ClubId;
                }

                public String getCategoryName() {
                    return CategoryName;
                }

                public void setCategoryName(String CategoryName) {
                    this.CategoryName = CategoryName;
                }

                public int getClassType() {
                    return ClassType;
                }

                public void setClassType(int ClassType) {
                    this.ClassType = ClassType;
                }

                public String getPicUrl() {
                    return PicUrl;
                }

                public void setPicUrl(String PicUrl) {
                    this.PicUrl = PicUrl;
                }

                public String getLinkUrl() {
                    return LinkUrl;
                }

                public void setLinkUrl(String LinkUrl) {
                    this.LinkUrl = LinkUrl;
                }

                public boolean isIsDefault() {
                    return IsDefault;
                }

                public void setIsDefault(boolean IsDefault) {
                    this.IsDefault = IsDefault;
                }

                public String getCreatedDate() {
                    return CreatedDate;
                }

                public void setCreatedDate(String CreatedDate) {
                    this.CreatedDate = CreatedDate;
                }

                public boolean isIsDel() {
                    return IsDel;
                }

                public void setIsDel(boolean IsDel) {
                    this.IsDel = IsDel;
                }

                public Object getItemId() {
                    return ItemId;
                }

                public void setItemId(Object ItemId) {
                    this.ItemId = ItemId;
                }

                public String getDescription() {
                    return Description;
                }

                public void setDescription(String Description) {
                    this.Description = Description;
                }

                public String getVideoUrl() {
                    return VideoUrl;
                }

                public void setVideoUrl(String VideoUrl) {
                    this.VideoUrl = VideoUrl;
                }

                public int getCapacity() {
                    return Capacity;
                }

                public void setCapacity(int Capacity) {
                    this.Capacity = Capacity;
                }

                public int getCount() {
                    return Count;
                }

                public void setCount(int Count) {
                    this.Count = Count;
                }

                public int getOrderBean() {
                    return OrderBean;
                }

                public void setOrderBean(int OrderBean) {
                    this.OrderBean = OrderBean;
                }

                public int getSignBean() {
                    return SignBean;
                }

                public void setSignBean(int SignBean) {
                    this.SignBean = SignBean;
                }

                public int getCancelOrderBean() {
                    return CancelOrderBean;
                }

                public void setCancelOrderBean(int CancelOrderBean) {
                    this.CancelOrderBean = CancelOrderBean;
                }

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public int getWeight() {
                    return Weight;
                }

                public void setWeight(int Weight) {
                    this.Weight = Weight;
                }

                public Object getTrainers() {
                    return Trainers;
                }

                /**
                 * Overwrites without checking, so passing null clears the stored value.
                 */
                public void setTrainers(Object Trainers) {
                    this.Trainers = Trainers;
                }
            }
        }
    }
}
