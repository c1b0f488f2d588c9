/*
 * Holds a response envelope: an error flag, a server message and a list of entries. Each entry
 * carries strings for name, photo, follow state, last contact time, distribution expiry time and
 * target. There are only getters, so the private fields can be set only by reflection-based
 * parsing that matches names such as IsError.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * One page of the logged-in staff member's subjects (FitClass/GetBusinessSubjects) or follow-up
 * tasks (FitClass/GetCensTasks); FollowState is set on task rows.
 */
public class BusinessSubjectBean {

    private boolean IsError;
    private String Message;
    private List<ResultEntity> Result;

    /**
     * Named isIsError because the field itself is called IsError.
     */
    public boolean isIsError() {
        return IsError;
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Null when the response carries no list.
     */
    public List<ResultEntity> getResult() {
        return Result;
    }

    public static class ResultEntity {

        private String Name;
        private String Photo;
        private String FollowState;
        private String LastContactTime;
        private String DistributeExpiredTime;
        private String Target;

        public String getName() {
            return Name;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getFollowState() {
            return FollowState;
        }

        public String getLastContactTime() {
            return LastContactTime;
        }

        public String getDistributeExpiredTime() {
            return DistributeExpiredTime;
        }

        public String getTarget() {
            return Target;
        }
    }
}
