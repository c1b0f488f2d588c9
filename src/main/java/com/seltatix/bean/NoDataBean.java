/*
 * Holds a response envelope whose result has no fixed type: an error flag, an integer value, a
 * message and an Object result.
 */
package com.seltatix.bean;

public class NoDataBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Callers must cast Result to a concrete type before use; it stays null until set.
     */
    private Object Result;

    public boolean isError() {
        return IsError;
    }

    public void setError(boolean error) {
        IsError = error;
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

    public Object getResult() {
        return Result;
    }

    public void setResult(Object result) {
        Result = result;
    }
}
