/*
 * Generic response wrapper holding an error flag, an int value, a message and a payload of type T,
 * each with a getter and setter. It is Serializable, so Java serialization of a wrapper succeeds
 * only if a non-null Result is serializable too.
 */
package com.seltatix.mvp.bean;

import java.io.Serializable;

public class BaseResult<T> implements Serializable {

    private boolean IsError;
    private int Value;
    private String Message;
    private T Result;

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

    public T getResult() {
        return Result;
    }

    public void setResult(T Result) {
        this.Result = Result;
    }
}
