/*
 * Carries a response envelope (an error flag, a numeric value and a message) around a list of
 * account entries. Each entry holds a name, photo, account, add time, numeric unique id, mobile
 * and email. Both the outer class and the entry class implement Serializable, so the whole object
 * can be written out as one serialized graph.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the stream id is computed from the class shape, so adding or
 * removing fields makes earlier serialized copies unreadable.
 */
public class AccountListBean implements Serializable{

    private boolean IsError;
    private int Value;
    private String Message;
    private List<ResultEntity> Result;

    /**
     * Named isIsError because the field itself is IsError; the value is false until set.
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

    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    /**
     * Must stay Serializable as well, because serializing the outer bean writes every element of
     * Result, and a non-serializable element would throw NotSerializableException.
     */
    public static class ResultEntity implements Serializable{

        private String Name;
        private String Photo;
        private String Account;
        private String AddTime;
        private int UniqueId;

        private String Mobile;
        private String Email;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }



        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getAccount() {
            return Account;
        }

        public void setAccount(String Account) {
            this.Account = Account;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(int UniqueId) {
            this.UniqueId = UniqueId;
        }
    }
}
