/*
 * Holds a list response in the same envelope shape as ClassCardListBean (IsError, Value, Message
 * and a Result list), whose rows are flat sets of account and role fields. Each accessor reads or
 * replaces exactly one field; nothing validates, converts or derives values, and the getters
 * return stored references as they are. Several fields are typed Object, so their values reach
 * callers unchecked.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * There is no constructor, so IsError starts false, Value 0, and Message and Result null until
 * set.
 */
public class ClassCardTrainerListBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Holds the list passed to setResult by reference; getResult hands back that same list, so
     * edits through either side change both.
     */
    private List<ResultEntity> Result;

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

    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Shares its simple name with ClassCardListBean.ResultEntity but is a separate type; the two
     * cannot be assigned to each other, so imports must name the outer class.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        /**
         * Object-typed fields accept any value; callers must check with instanceof before casting,
         * or a ClassCastException surfaces at run time.
         */
        private Object MemberId;
        private String ClubId;
        private int TrainerEmployeeStatus;
        private String Mobile;
        private String Email;
        private String LastUpdateTime;
        private Object JobNo;
        private String AddTime;
        private String RemarkName;
        private Object Remarks;
        private Object AvatarUrl;
        private String NickName;
        /**
         * Role flags are primitives that default to false, so a row whose flags were never set
         * looks the same as one with every role explicitly off.
         */
        private boolean IsTrainer;
        private boolean IsConsultant;
        /**
         * The status ints default to 0 and are not tied to the matching boolean flags; a row can
         * hold IsConsultant false with a nonzero ConsulatntEmployeeStatus.
         */
        private int ConsulatntEmployeeStatus;
        private Object ConsulatntId;
        private boolean IsOperator;
        private int OperatorEmployeeStatus;
        private String LogonName;
        private String PassWord;
        private Object IsEmailVerify;
        private Object Token;
        private Object TokenExpirationTime;
        private String EmployeePassWord;
        private Object Weight;

        public String getId() {
            return Id;
        }

        /**
         * The this. qualifier is required because the parameter has the same name as the field;
         * without it the statement would assign the parameter to itself and the field would stay
         * unchanged.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String UniqueId) {
            this.UniqueId = UniqueId;
        }

        public Object getMemberId() {
            return MemberId;
        }

        public void setMemberId(Object MemberId) {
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

        public Object getJobNo() {
            return JobNo;
        }

        public void setJobNo(Object JobNo) {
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

        public Object getRemarks() {
            return Remarks;
        }

        public void setRemarks(Object Remarks) {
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
         * By JavaBeans naming this getter defines a property named isTrainer while the field is
         * IsTrainer; isIsConsultant and isIsOperator follow the same pattern.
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

        public Object getConsulatntId() {
            return ConsulatntId;
        }

        public void setConsulatntId(Object ConsulatntId) {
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

        public String getLogonName() {
            return LogonName;
        }

        public void setLogonName(String LogonName) {
            this.LogonName = LogonName;
        }

        /**
         * Returns the stored string exactly as set, with no transformation; it is independent of
         * EmployeePassWord.
         */
        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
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

        /**
         * Typed Object while LastUpdateTime is a String, so the two times cannot be compared
         * directly without first checking what this one holds.
         */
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
         * As with every accessor here, the value comes back exactly as stored and is null on a
         * fresh row.
         */
        public Object getWeight() {
            return Weight;
        }

        public void setWeight(Object Weight) {
            this.Weight = Weight;
        }
    }
}
