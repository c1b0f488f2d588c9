/*
 * Holds a response envelope whose Result is a list of entries, each pairing an int type with a
 * string content; a caller checks isIsError and then iterates getResult(), which is null if never
 * set.
 */
package com.seltatix.bean;

import java.util.List;

public class ResetNewPwdIdentifyWayBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private List<ResultEntity> Result;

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

    public static class ResultEntity {

        /**
         * Lowercase names here, unlike the capitalized envelope fields; type is a raw int that
         * reads 0 when unset.
         */
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
