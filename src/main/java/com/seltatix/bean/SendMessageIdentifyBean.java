/*
 * Holds a response envelope for a sent message, whose Result is a single entry with an id, the
 * message content, and the receiving and sending mobile numbers. Getters hand back exactly what
 * setters stored, with null for any unset text.
 */
package com.seltatix.bean;

public class SendMessageIdentifyBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private ResultEntity Result;

    public boolean isIsError() {
        return IsError;
    }

    /**
     * The parameter is isError and the field IsError; Java names are case-sensitive, so the
     * unqualified assignment writes the field without needing this.
     */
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

    public ResultEntity getResult() {
        return Result;
    }

    public void setResult(ResultEntity result) {
        Result = result;
    }

    public static class ResultEntity {

        /**
         * All four are plain Strings; no format check is applied to the mobile numbers.
         */
        private String Id;
        private String Content;
        private String ReceiveMobile;
        private String SendMobile;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getReceiveMobile() {
            return ReceiveMobile;
        }

        public void setReceiveMobile(String ReceiveMobile) {
            this.ReceiveMobile = ReceiveMobile;
        }

        public String getSendMobile() {
            return SendMobile;
        }

        public void setSendMobile(String SendMobile) {
            this.SendMobile = SendMobile;
        }
    }
}
