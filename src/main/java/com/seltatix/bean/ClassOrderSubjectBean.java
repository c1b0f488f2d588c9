/*
 * Holds a response whose single ResultEntity wraps a count and a List of ContentEntity records,
 * next to an int, a message and an error flag. Every getter returns its field and every setter
 * overwrites it, so the tree is filled through setters and read back unchanged. Readers go from
 * Result to content to each entry, null-checking at each step, since all references start as null.
 */
package com.seltatix.bean;

import java.util.List;

public class ClassOrderSubjectBean {

    private int Value;
    private String Message;
    /**
     * One object, not a list; the records sit one level further down in ResultEntity.content, so a
     * caller reads getResult().getContent().
     */
    private ResultEntity Result;
    private boolean IsError;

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

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public static class ResultEntity {

        /**
         * num is stored apart from content and never checked against it. num may be 5 while
         * content holds 2 entries or is null, so iterate over the list itself.
         */
        private int num;
        private List<ContentEntity> content;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Returns the stored list, not a copy, so edits through it change this object.
         */
        public List<ContentEntity> getContent() {
            return content;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        /**
         * Flat record typed entirely as String except for IsSign and IsConfirm, unlike
         * ClassOrderListBean.ResultEntity, where SignTime is Object; code moving values between
         * the two must convert them.
         */
        public static class ContentEntity {

            private String Id;
            private String SubjectId;
            private String SubjectName;
            private String SubjectAvatar;
            private String SelectTime;
            /**
             * IsSign and IsConfirm are ints rather than booleans, so other numbers are accepted,
             * and 0 is both the default and a storable value.
             */
            private int IsSign;
            private String SignTime;
            private int IsConfirm;
            private String ConfirmTime;
            /**
             * CardId is a plain String with no lookup or check; an empty or null value is stored
             * as given.
             */
            private String CardId;
            /**
             * The two comment fields and the two diaries fields are independent strings, each null
             * until set.
             */
            private String MemberComment;
            private String TrainerComment;
            private String MemberDiaries;
            private String TrainerDiaries;
            private String SubmitterId;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(String SubjectId) {
                this.SubjectId = SubjectId;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public String getSubjectAvatar() {
                return SubjectAvatar;
            }

            public void setSubjectAvatar(String SubjectAvatar) {
                this.SubjectAvatar = SubjectAvatar;
            }

            public String getSelectTime() {
                return SelectTime;
            }

            public void setSelectTime(String SelectTime) {
                this.SelectTime = SelectTime;
            }

            public int getIsSign() {
                return IsSign;
            }

            public void setIsSign(int IsSign) {
                this.IsSign = IsSign;
            }

            public String getSignTime() {
                return SignTime;
            }

            public void setSignTime(String SignTime) {
                this.SignTime = SignTime;
            }

            public int getIsConfirm() {
                return IsConfirm;
            }

            public void setIsConfirm(int IsConfirm) {
                this.IsConfirm = IsConfirm;
            }

            public String getConfirmTime() {
                return ConfirmTime;
            }

            public void setConfirmTime(String ConfirmTime) {
                this.ConfirmTime = ConfirmTime;
            }

            public String getCardId() {
                return CardId;
            }

            public void setCardId(String CardId) {
                this.CardId = CardId;
            }

            public String getMemberComment() {
                return MemberComment;
            }

            public void setMemberComment(String MemberComment) {
                this.MemberComment = MemberComment;
            }

            public String getTrainerComment() {
                return TrainerComment;
            }

            public void setTrainerComment(String TrainerComment) {
                this.TrainerComment = TrainerComment;
            }

            public String getMemberDiaries() {
                return MemberDiaries;
            }

            public void setMemberDiaries(String MemberDiaries) {
                this.MemberDiaries = MemberDiaries;
            }

            public String getTrainerDiaries() {
                return TrainerDiaries;
            }

            public void setTrainerDiaries(String TrainerDiaries) {
                this.TrainerDiaries = TrainerDiaries;
            }

            public String getSubmitterId() {
                return SubmitterId;
            }

            /**
             * Overwrites the stored id without checks, so passing null clears it.
             */
            public void setSubmitterId(String SubmitterId) {
                this.SubmitterId = SubmitterId;
            }
        }
    }
}
