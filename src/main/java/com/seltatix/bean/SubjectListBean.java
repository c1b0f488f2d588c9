/*
 * Models a response with an error flag, an int value, a message and a list of per-club groups.
 * Each group holds a club id and name and its own list of SubjectTempEntity items, each with an
 * id, a name, a unique id and an avatar string. Data is reached in two steps, first getResult for
 * the groups and then getSubjectTemp on each group, and either list can be null if never set.
 */
package com.seltatix.bean;

import java.util.List;

public class SubjectListBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Null until setResult is called; the setter keeps the caller's list reference rather than
     * copying it.
     */
    private List<ResultEntity> Result;

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public void setValue(int Value) {
        this.Value = Value;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(List<ResultEntity> Result) {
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

    public List<ResultEntity> getResult() {
        return Result;
    }

    public static class ResultEntity {
        private String ClubId;
        private String ClubName;

        /**
         * Each group owns its own list, null until setSubjectTemp is called, so iterating all
         * items needs a null check at both levels.
         */
        private List<SubjectTempEntity> SubjectTemp;

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public void setSubjectTemp(List<SubjectTempEntity> SubjectTemp) {
            this.SubjectTemp = SubjectTemp;
        }

        public String getClubId() {
            return ClubId;
        }

        public String getClubName() {
            return ClubName;
        }

        public List<SubjectTempEntity> getSubjectTemp() {
            return SubjectTemp;
        }

        /**
         * Nested two levels deep and static, so instances can be built without a group or response
         * object.
         */
        public static class SubjectTempEntity {
            private String SubjectId;
            private String Name;
            private String UniqueId;
            private String Avatar;

            public void setSubjectId(String SubjectId) {
                this.SubjectId = SubjectId;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setUniqueId(String UniqueId) {
                this.UniqueId = UniqueId;
            }

            public void setAvatar(String Avatar) {
                this.Avatar = Avatar;
            }

            public String getSubjectId() {
                return SubjectId;
            }

            public String getName() {
                return Name;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            public String getAvatar() {
                return Avatar;
            }
        }
    }
}
