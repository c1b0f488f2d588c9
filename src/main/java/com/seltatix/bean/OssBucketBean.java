package com.seltatix.bean;

/**
 * Response bean with the OSS bucket, path and media name an upload goes to, and the URL the
 * uploaded file will have, in the same envelope as the other beans.
 */
public class OssBucketBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private ResultBean Result;

    public boolean isIsError() {
        return IsError;
    }

    public int getValue() {
        return Value;
    }

    public String getMessage() {
        return Message;
    }

    public ResultBean getResult() {
        return Result;
    }

    public static class ResultBean {

        private String bucket;
        private String road;
        private String media_name;
        private String media_url;

        public String getBucket() {
            return bucket;
        }

        public String getRoad() {
            return road;
        }

        public String getMedia_name() {
            return media_name;
        }

        public String getMedia_url() {
            return media_url;
        }
    }
}
