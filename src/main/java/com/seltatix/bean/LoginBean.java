/*
 * Holds an error flag, an int code, a message and an untyped Result in a Serializable class, each
 * with a plain getter and setter.
 */
package com.seltatix.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Java serialization also writes Result, so it throws NotSerializableException if the stored
     * object is not Serializable.
     */
    private Object Result;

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

    public Object getResult() {
        return Result;
    }

    public void setResult(Object Result) {
        this.Result = Result;
    }
}
