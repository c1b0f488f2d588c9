/*
 * Holds a response envelope whose Result is a list of shop summaries, each with id, name, status
 * text, update time, an out-of-shop value and a publicity flag. Only the nested ResultEntity
 * implements Serializable, so single entries can be serialized while the envelope itself cannot;
 * passing the envelope to ObjectOutputStream throws NotSerializableException.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean {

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

    public static class ResultEntity implements Serializable {

        private String ShopId;
        private String ShopName;
        /**
         * Status is kept as text here, so callers compare it as a String rather than as a number.
         */
        private String Status;
        private String UpdateTime;
        /**
         * An int rather than a boolean, so callers test its value, with 0 as the unset default,
         * instead of calling an is-getter.
         */
        private int IsOutShop;
        /**
         * A boolean, so its getter is isPublicity and an unset entry reads false.
         */
        private boolean Publicity;

        public boolean isPublicity() {
            return Publicity;
        }

        /**
         * Parameter publicity and field Publicity are distinct names in case-sensitive Java, so
         * the unqualified assignment writes the field.
         */
        public void setPublicity(boolean publicity) {
            Publicity = publicity;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getIsOutShop() {
            return IsOutShop;
        }

        public void setIsOutShop(int IsOutShop) {
            this.IsOutShop = IsOutShop;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
