/*
 * Holds one response whose result carries two strings, sign and url, alongside the same error
 * flag, int value and message fields as the other response beans here.
 */
package com.seltatix.bean;

public class OssBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private ResultBean Result;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Both fields stay null until set. No check ties sign to url, so either may be present without
     * the other.
     */
    public static class ResultBean {

        private String sign;
        private String url;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
