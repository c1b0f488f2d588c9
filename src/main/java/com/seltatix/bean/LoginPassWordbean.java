/*
 * Holds an error flag, an int code, a message and one ResultEntity record with five String fields.
 * The getters and setters store and return the values, and only setName adds a step.
 */
package com.seltatix.bean;

public class LoginPassWordbean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * A single record rather than a list. It is null until setResult is called.
     */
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

    /**
     * Static nested class, so it is created without an outer LoginPassWordbean instance.
     */
    public static class ResultEntity {

        private String Id;
        private String AccoutId;
        private String Token;
        private String Name;
        private String Photo;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAccoutId() {
            return AccoutId;
        }

        public void setAccoutId(String AccoutId) {
            this.AccoutId = AccoutId;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            // Unlike the other setters, this calls toString on the argument, so a null Name throws
            // NullPointerException instead of being stored. For a non-null String, toString
            // returns the same object, so the value is kept as given.
            this.Name = Name.toString();
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }
    }
}
