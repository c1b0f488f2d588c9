/*
 * Holds a result made of an error flag, an int code, a message and a list of ResultEntity records,
 * where each record is a flat set of sixty-one fields such as Name, Mobile, Blance and ClubId.
 * Every member is a private field with a getter and a setter that store and return the value
 * unchanged. There is no validation, no default and no value worked out from other fields. A
 * caller fills an instance through the setters, or through any tool that uses them, and then reads
 * the list from getResult. Nothing is shared between instances, and the setters can be called in
 * any order.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves IsError false, Value 0, and
 * Message and Result null until the setters run. Code that reads getResult has to allow for null
 * as well as for an empty list.
 */
public class GroupMemberBuyBean {

    /**
     * The field names start with a capital letter, but the accessors follow JavaBeans naming. Bean
     * introspection therefore sees the properties isError, value, message and result, while
     * anything that maps by field name sees IsError, Value, Message and Result.
     */
    private boolean IsError;
    /**
     * The int code is kept exactly as set. The class gives no meaning to any value and does not
     * tie the code to IsError, so neither can be inferred from the other here.
     */
    private int Value;
    private String Message;
    /**
     * Holds the list reference passed to setResult, not a copy. A change made through the caller's
     * list or through the list returned by getResult shows up in both.
     */
    private List<ResultEntity> Result;

    /**
     * Returns the flag as stored. If the setter was never called it is false, so a freshly built
     * object reads as not an error even though Result is still null.
     */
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

    /**
     * Returns the stored reference directly. It is null if setResult was never called or was
     * called with null, and iterating it without a null check then throws NullPointerException.
     */
    public List<ResultEntity> getResult() {
        return Result;
    }

    /**
     * Accepts any list with no check, including null, an empty list or a list holding null
     * elements. The entries are not inspected.
     */
    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * A static nested class, so instances are created without an outer GroupMemberBuyBean.
     * LoginPassWordbean and MemberShipCardListBean in the same package also declare a nested
     * ResultEntity. Code that uses more than one of them has to qualify the name with its outer
     * class.
     */
    public static class ResultEntity {

        /**
         * Ids and times such as Id, CreateTime and UpdateTime are plain Strings. Nothing here
         * parses them or checks their format, so comparing two times is string comparison unless
         * the caller parses them first.
         */
        private String Id;
        private String UniqueId;
        /**
         * Fields typed Object, such as SearchId, Phone and Email, accept a value of any type. A
         * reader has to check for null and for the runtime type before casting, because a wrong
         * cast throws ClassCastException.
         */
        private Object SearchId;
        private String PassWord;
        private String CreateTime;
        /**
         * Type, PassPort, Sex, State, CreatorType, BelongType and the other int fields are stored
         * as raw numbers, with no named constants and no range checks. Each reads 0 when never
         * set, so a stored 0 cannot be told apart from an unset field.
         */
        private int Type;
        private String Name;
        private int PassPort;
        private Object PassPortNum;
        /**
         * Blance is a double, so amounts carry binary floating-point rounding. For example, a sum
         * of 0.1 + 0.2 computed before setBlance is stored and read back as 0.30000000000000004.
         */
        private double Blance;
        /**
         * Score, SmsNum and CreditBean are ints and cannot hold values above 2147483647. A sum
         * computed by a caller before the setter wraps to a negative number on overflow, and the
         * setter stores it as given.
         */
        private int Score;
        private String Mobile;
        private Object Phone;
        private Object QQ;
        private Object Birthday;
        private int Sex;
        private Object Email;
        private Object PhotoUrl;
        private int State;
        private String Comment;
        private String ClubId;
        private Object Operator;
        private String MermerId;
        private Object ConsultantCardId;
        private String Token;
        /**
         * Token and TokenExpirationTime are two separate Strings. Nothing here compares the
         * expiration with the current time, so getToken returns the stored token whatever that
         * field holds.
         */
        private String TokenExpirationTime;
        private String Creator;
        private int CreatorType;
        private String Belongto;
        private String BelongTime;
        private int BelongDays;
        private Object Source;
        private int SmsNum;
        private String LastSignTime;
        private Object City;
        private Object Province;
        /**
         * IsDel is an int, not a boolean, so any value is kept, not only 0 and 1. DelTime next to
         * it is an untyped Object.
         */
        private int IsDel;
        private Object DelTime;
        private Object ImportId;
        /**
         * IsKid and IsMember are primitive booleans, so a missing value cannot be told apart from
         * false. Their getters are isIsKid and isIsMember, which JavaBeans introspection maps to
         * the properties isKid and isMember.
         */
        private boolean IsKid;
        private Object ParentId;
        /**
         * The consultant and trainer groups each pair an id, a name and an update time as separate
         * Strings. Setting one does not change the others, so to keep them matching a caller sets
         * all three together.
         */
        private String ConsultantEmployeeId;
        private String ConsultantEmployeeName;
        private String ConsultantEmployeeUpdateTime;
        private String TrainerEmployeeId;
        private String TrainerEmployeeName;
        private String TrainerEmployeeUpdateTime;
        private String UpdateTime;
        /**
         * The two expire-date fields are Object, unlike the String update times beside them, so
         * the two kinds of time value need different handling when read.
         */
        private Object TrainerEmployeeExpiredate;
        private Object ConsultantEmployeeExpiredate;
        private Object CreatorName;
        private Object SourceName;
        private Object SubjectContact;
        private Object LastContactTime;
        private int BelongType;
        private boolean IsMember;
        /**
         * IfHadClubCard and IfHadClassCard are ints held apart from AvailableClubCardCount and
         * AvailableClassCardCount. Nothing keeps them consistent, so a record can hold a count of
         * 3 while the matching If field is 0.
         */
        private int CreditBean;
        private int IfHadClubCard;
        private int IfHadClassCard;
        private int AvailableClubCardCount;
        private int AvailableClassCardCount;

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

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getPassPort() {
            return PassPort;
        }

        public void setPassPort(int PassPort) {
            this.PassPort = PassPort;
        }

        public Object getPassPortNum() {
            return PassPortNum;
        }

        public void setPassPortNum(Object PassPortNum) {
            this.PassPortNum = PassPortNum;
        }

        /**
         * Returns the double as stored, with no rounding and no currency scale. Formatting for
         * display is left to the caller.
         */
        public double getBlance() {
            return Blance;
        }

        public void setBlance(double Blance) {
            this.Blance = Blance;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public Object getPhone() {
            return Phone;
        }

        public void setPhone(Object Phone) {
            this.Phone = Phone;
        }

        public Object getQQ() {
            return QQ;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        public Object getBirthday() {
            return Birthday;
        }

        public void setBirthday(Object Birthday) {
            this.Birthday = Birthday;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getPhotoUrl() {
            return PhotoUrl;
        }

        public void setPhotoUrl(Object PhotoUrl) {
            this.PhotoUrl = PhotoUrl;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public Object getOperator() {
            return Operator;
        }

        public void setOperator(Object Operator) {
            this.Operator = Operator;
        }

        public String getMermerId() {
            return MermerId;
        }

        public void setMermerId(String MermerId) {
            this.MermerId = MermerId;
        }

        public Object getConsultantCardId() {
            return ConsultantCardId;
        }

        public void setConsultantCardId(Object ConsultantCardId) {
            this.ConsultantCardId = ConsultantCardId;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getTokenExpirationTime() {
            return TokenExpirationTime;
        }

        public void setTokenExpirationTime(String TokenExpirationTime) {
            this.TokenExpirationTime = TokenExpirationTime;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public int getCreatorType() {
            return CreatorType;
        }

        public void setCreatorType(int CreatorType) {
            this.CreatorType = CreatorType;
        }

        public String getBelongto() {
            return Belongto;
        }

        public void setBelongto(String Belongto) {
            this.Belongto = Belongto;
        }

        public String getBelongTime() {
            return BelongTime;
        }

        public void setBelongTime(String BelongTime) {
            this.BelongTime = BelongTime;
        }

        public int getBelongDays() {
            return BelongDays;
        }

        public void setBelongDays(int BelongDays) {
            this.BelongDays = BelongDays;
        }

        public Object getSource() {
            return Source;
        }

        public void setSource(Object Source) {
            this.Source = Source;
        }

        public int getSmsNum() {
            return SmsNum;
        }

        public void setSmsNum(int SmsNum) {
            this.SmsNum = SmsNum;
        }

        public String getLastSignTime() {
            return LastSignTime;
        }

        public void setLastSignTime(String LastSignTime) {
            this.LastSignTime = LastSignTime;
        }

        public Object getCity() {
            return City;
        }

        public void setCity(Object City) {
            this.City = City;
        }

        public Object getProvince() {
            return Province;
        }

        public void setProvince(Object Province) {
            this.Province = Province;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public Object getDelTime() {
            return DelTime;
        }

        public void setDelTime(Object DelTime) {
            this.DelTime = DelTime;
        }

        public Object getImportId() {
            return ImportId;
        }

        public void setImportId(Object ImportId) {
            this.ImportId = ImportId;
        }

        public boolean isIsKid() {
            return IsKid;
        }

        public void setIsKid(boolean IsKid) {
            this.IsKid = IsKid;
        }

        public Object getParentId() {
            return ParentId;
        }

        public void setParentId(Object ParentId) {
            this.ParentId = ParentId;
        }

        public String getConsultantEmployeeId() {
            return ConsultantEmployeeId;
        }

        public void setConsultantEmployeeId(String ConsultantEmployeeId) {
            this.ConsultantEmployeeId = ConsultantEmployeeId;
        }

        public String getConsultantEmployeeName() {
            return ConsultantEmployeeName;
        }

        public void setConsultantEmployeeName(String ConsultantEmployeeName) {
            this.ConsultantEmployeeName = ConsultantEmployeeName;
        }

        public String getConsultantEmployeeUpdateTime() {
            return ConsultantEmployeeUpdateTime;
        }

        public void setConsultantEmployeeUpdateTime(String ConsultantEmployeeUpdateTime) {
            this.ConsultantEmployeeUpdateTime = ConsultantEmployeeUpdateTime;
        }

        public String getTrainerEmployeeId() {
            return TrainerEmployeeId;
        }

        public void setTrainerEmployeeId(String TrainerEmployeeId) {
            this.TrainerEmployeeId = TrainerEmployeeId;
        }

        public String getTrainerEmployeeName() {
            return TrainerEmployeeName;
        }

        public void setTrainerEmployeeName(String TrainerEmployeeName) {
            this.TrainerEmployeeName = TrainerEmployeeName;
        }

        public String getTrainerEmployeeUpdateTime() {
            return TrainerEmployeeUpdateTime;
        }

        public void setTrainerEmployeeUpdateTime(String TrainerEmployeeUpdateTime) {
            this.TrainerEmployeeUpdateTime = TrainerEmployeeUpdateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getTrainerEmployeeExpiredate() {
            return TrainerEmployeeExpiredate;
        }

        public void setTrainerEmployeeExpiredate(Object TrainerEmployeeExpiredate) {
            this.TrainerEmployeeExpiredate = TrainerEmployeeExpiredate;
        }

        public Object getConsultantEmployeeExpiredate() {
            return ConsultantEmployeeExpiredate;
        }

        public void setConsultantEmployeeExpiredate(Object ConsultantEmployeeExpiredate) {
            this.ConsultantEmployeeExpiredate = ConsultantEmployeeExpiredate;
        }

        public Object getCreatorName() {
            return CreatorName;
        }

        public void setCreatorName(Object CreatorName) {
            this.CreatorName = CreatorName;
        }

        public Object getSourceName() {
            return SourceName;
        }

        public void setSourceName(Object SourceName) {
            this.SourceName = SourceName;
        }

        public Object getSubjectContact() {
            return SubjectContact;
        }

        public void setSubjectContact(Object SubjectContact) {
            this.SubjectContact = SubjectContact;
        }

        public Object getLastContactTime() {
            return LastContactTime;
        }

        public void setLastContactTime(Object LastContactTime) {
            this.LastContactTime = LastContactTime;
        }

        public int getBelongType() {
            return BelongType;
        }

        public void setBelongType(int BelongType) {
            this.BelongType = BelongType;
        }

        public boolean isIsMember() {
            return IsMember;
        }

        public void setIsMember(boolean IsMember) {
            this.IsMember = IsMember;
        }

        public int getCreditBean() {
            return CreditBean;
        }

        public void setCreditBean(int CreditBean) {
            this.CreditBean = CreditBean;
        }

        public int getIfHadClubCard() {
            return IfHadClubCard;
        }

        public void setIfHadClubCard(int IfHadClubCard) {
            this.IfHadClubCard = IfHadClubCard;
        }

        public int getIfHadClassCard() {
            return IfHadClassCard;
        }

        public void setIfHadClassCard(int IfHadClassCard) {
            this.IfHadClassCard = IfHadClassCard;
        }

        public int getAvailableClubCardCount() {
            return AvailableClubCardCount;
        }

        public void setAvailableClubCardCount(int AvailableClubCardCount) {
            this.AvailableClubCardCount = AvailableClubCardCount;
        }

        public int getAvailableClassCardCount() {
            return AvailableClassCardCount;
        }

        /**
         * Like every setter here, it only assigns the field and returns void, so setter calls
         * cannot be chained.
         */
        public void setAvailableClassCardCount(int AvailableClassCardCount) {
            this.AvailableClassCardCount = AvailableClassCardCount;
        }
    }
}
