/*
 * Holds a response envelope whose Result is a single String with no nested entity; each accessor
 * only stores or returns its field.
 */
package com.seltatix.bean;

import java.io.Serializable;

public class FaceIdentifyBean implements Serializable{

    private boolean IsError;
    private int Value;
    private String Message;


    /**
     * Null until set; any structure inside the string is left for callers to parse.
     */
    private String Result;


    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean isError) {
        IsError = isError;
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

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
