/*
 * Holds a response envelope whose Result is a single string, beside the same error flag, value and
 * message fields as the other beans; unlike the account and subject list beans, it is not
 * Serializable.
 */
package com.seltatix.bean;

public class AlipaySignBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private String Result;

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

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
