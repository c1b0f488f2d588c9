/*
 * Holds a Value code and the list of bound accounts, each with its Type code, display name and
 * photo.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The WeChat (Type 1) and Alipay (Type 2) accounts bound to the user.
 */
public class ThirdAccountBindBean {

    private int Value;
    private List<ResultEntity> Result;

    public int getValue() {
        return Value;
    }

    public List<ResultEntity> getResult() {
        return Result;
    }

    /**
     * Implementing Serializable lets an entry go into an Intent or Bundle as a serializable extra;
     * the outer bean does not implement it.
     */
    public static class ResultEntity implements Serializable {

        private int Type;
        private String Name;
        private String Photo;

        public int getType() {
            return Type;
        }

        public String getName() {
            return Name;
        }

        public String getPhoto() {
            return Photo;
        }

    }
}
