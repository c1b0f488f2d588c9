/*
 * Models a response carrying an error flag, an int value, a message and one detailed notice as a
 * single ResultEntity rather than a list. The nested entity stores a title, content, two int type
 * codes and several string key and timestamp fields exactly as set. No method validates or
 * converts anything, so a null Result or any unset field passes straight through to the reader.
 */
package com.seltatix.bean;

public class SiteNoticeDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * A single object, not a list as in SiteNoticeBean; it stays null until setResult is called,
     * so a reader checks it before dereferencing.
     */
    private ResultEntity Result;

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(ResultEntity Result) {
        this.Result = Result;
    }

    /**
     * Named isIsError because is is prefixed to the field name IsError.
     */
    public boolean isIsError() {
        return IsError;
    }

    public int getValue() {
        return Value;
    }

    public String getMessage() {
        return Message;
    }

    public ResultEntity getResult() {
        return Result;
    }

    public static class ResultEntity {
        /**
         * Type and TargetType are ints with no range check; an unset one reads as 0, the same as
         * an explicit 0.
         */
        private int Type;
        private String Title;
        private String Content;
        private String AddTime;
        private int TargetType;
        /**
         * TargetContent is a plain String; nothing here interprets it according to TargetType.
         */
        private String TargetContent;
        /**
         * PartitionKey, RowKey, Timestamp and ETag are all Strings stored as given; Timestamp is
         * not parsed, so its format is whatever the setter received.
         */
        private String PartitionKey;
        private String RowKey;
        private String Timestamp;
        private String ETag;

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setTargetType(int TargetType) {
            this.TargetType = TargetType;
        }

        public void setTargetContent(String TargetContent) {
            this.TargetContent = TargetContent;
        }

        public void setPartitionKey(String PartitionKey) {
            this.PartitionKey = PartitionKey;
        }

        public void setRowKey(String RowKey) {
            this.RowKey = RowKey;
        }

        public void setTimestamp(String Timestamp) {
            this.Timestamp = Timestamp;
        }

        public void setETag(String ETag) {
            this.ETag = ETag;
        }

        public int getType() {
            return Type;
        }

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }

        public String getAddTime() {
            return AddTime;
        }

        public int getTargetType() {
            return TargetType;
        }

        public String getTargetContent() {
            return TargetContent;
        }

        public String getPartitionKey() {
            return PartitionKey;
        }

        public String getRowKey() {
            return RowKey;
        }

        public String getTimestamp() {
            return Timestamp;
        }

        public String getETag() {
            return ETag;
        }
    }
}
