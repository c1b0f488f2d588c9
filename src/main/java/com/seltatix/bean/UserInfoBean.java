/*
 * Wraps a user profile in the same error-flag, Value, Message and Result envelope used by the
 * other beans, declared again here with no shared supertype. The nested ResultEntity holds contact
 * details, names, a birthday string, an int Sex and numeric Hight and Weight, each reached through
 * a plain getter and setter.
 */
package com.seltatix.bean;

public class UserInfoBean {

    private boolean IsError;
    private int Value;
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

        private String Photo;
        /**
         * A primitive int, so an unset id reads 0 rather than null.
         */
        private int UniqueId;
        private String RealName;
        private String Mobile;
        private String Email;
        private String NickName;
        /**
         * A String with no parsing, so any format is accepted.
         */
        private String Birthday;
        /**
         * An int whose values this class does not restrict; it reads 0 until set.
         */
        private int Sex;
        /**
         * Stored as doubles but set through int parameters, which widen on assignment. For
         * example, setHight(175) makes getHight() return 175.0, and a fractional value cannot be
         * passed through these setters.
         */
        private double Hight;
        private double Weight;

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public int getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(int UniqueId) {
            this.UniqueId = UniqueId;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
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

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public double getHight() {
            return Hight;
        }

        public void setHight(int Hight) {
            this.Hight = Hight;
        }

        public double getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }
    }
}
