/*
 * Models a response with an error flag, a message, an int value and a list of account entries,
 * each with id, account id, token, name and photo strings. Both the outer class and ResultEntity
 * implement Serializable, so a whole response can go through Java serialization as long as the
 * list object stored in Result is itself serializable.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and a change to its
 * fields changes that id and stops older serialized forms from reading back.
 */
public class ThirdLoginHaveAccountListBean implements Serializable {

    private boolean IsError;
    private String Message;
    private int Value;

    /**
     * The list is written during serialization with its elements, and a non-serializable list
     * implementation would make writing fail with NotSerializableException.
     */
    private List<ResultEntity> Result;

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setResult(List<ResultEntity> Result) {
        this.Result = Result;
    }

    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    public int getValue() {
        return Value;
    }

    public List<ResultEntity> getResult() {
        return Result;
    }

    /**
     * Also Serializable, because each element of Result is written along with the outer object.
     */
    public static class ResultEntity implements Serializable {
        private String Id;
        /**
         * Spelled AccoutId, so the accessors are getAccoutId and setAccoutId and callers must use
         * that exact spelling.
         */
        private String AccoutId;
        private String Token;
        private String Name;
        private String Photo;

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setAccoutId(String AccoutId) {
            this.AccoutId = AccoutId;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getId() {
            return Id;
        }

        public String getAccoutId() {
            return AccoutId;
        }

        public String getToken() {
            return Token;
        }

        public String getName() {
            return Name;
        }

        public String getPhoto() {
            return Photo;
        }
    }
}
