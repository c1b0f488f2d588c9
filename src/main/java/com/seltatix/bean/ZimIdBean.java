/*
 * Holds a response nested four levels deep: the error-flag, Value, Message and Result envelope; a
 * ResultEntity with biz_id and content; a ContentEntity pairing a response with a sign string; and
 * a ResponseEntity carrying result codes, messages, req_msg_id and zim_id. Reading zim_id takes
 * getResult().getContent().getResponse().getZim_id(). Any link in that chain is null until its
 * setter runs, so each step needs a null check.
 */
package com.seltatix.bean;

public class ZimIdBean {

    private boolean IsError;
    private int Value;
    private String Message;
    private ResultEntity Result;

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

    public ResultEntity getResult() {
        return Result;
    }

    public void setResult(ResultEntity Result) {
        this.Result = Result;
    }

    public static class ResultEntity {

        /**
         * biz_id sits on ResultEntity, one level above the response holding req_msg_id, so the two
         * identifiers are read through different getter chains.
         */
        private String biz_id;
        private ContentEntity content;


        public String getBiz_id() {
            return biz_id;
        }

        public void setBiz_id(String biz_id) {
            this.biz_id = biz_id;
        }

        public ContentEntity getContent() {
            return content;
        }

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public static class ContentEntity {

            private ResponseEntity response;
            /**
             * sign is stored beside response as a plain String; nothing in this class checks it
             * against the response.
             */
            private String sign;


            public ResponseEntity getResponse() {
                return response;
            }

            public void setResponse(ResponseEntity response) {
                this.response = response;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public static class ResponseEntity {

                /**
                 * All codes here are Strings, so comparisons need equals rather than ==, and an
                 * absent code is null rather than empty.
                 */
                private String result_code_sub;
                private String req_msg_id;
                private String zim_id;
                /**
                 * result_code and result_code_sub are independent; nothing here derives one from
                 * the other or keeps them consistent.
                 */
                private String result_code;
                private String result_msg_sub;

                public String getResult_code_sub() {
                    return result_code_sub;
                }

                public void setResult_code_sub(String result_code_sub) {
                    this.result_code_sub = result_code_sub;
                }

                public String getReq_msg_id() {
                    return req_msg_id;
                }

                public void setReq_msg_id(String req_msg_id) {
                    this.req_msg_id = req_msg_id;
                }

                public String getZim_id() {
                    return zim_id;
                }

                public void setZim_id(String zim_id) {
                    this.zim_id = zim_id;
                }

                public String getResult_code() {
                    return result_code;
                }

                public void setResult_code(String result_code) {
                    this.result_code = result_code;
                }

                public String getResult_msg_sub() {
                    return result_msg_sub;
                }

                public void setResult_msg_sub(String result_msg_sub) {
                    this.result_msg_sub = result_msg_sub;
                }
            }
        }
    }
}
