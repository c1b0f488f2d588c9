/*
 * Wraps a list of subjects in the response envelope. Each entry carries an id, unique id, code,
 * name and avatar, plus the owning club's name, id and logo. The outer and inner classes are both
 * Serializable, so the list can travel as one serialized object.
 */
package com.seltatix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed stream id changes whenever fields are added or
 * removed, and older serialized copies stop reading.
 */
public class CanBindSubjectListBean implements Serializable{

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

    /**
     * Serializable too, since writing the outer bean writes every element of Result; a
     * non-serializable element would throw NotSerializableException.
     */
    public static class ResultEntity implements Serializable{

        private String Id;
        private String UniqueId;
        private String Code;
        private String Name;
        private String Avatar;
        private String ClubName;
        /**
         * The club is stored as flat id, name and logo strings on each subject rather than as a
         * nested object, so subjects of the same club repeat those values.
         */
        private String ClubId;
        private String ClubLogo;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUniqueId() {
            return UniqueId;
        }

        public void setUniqueId(String UniqueId) {
            this.UniqueId = UniqueId;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String avatar) {
            Avatar = avatar;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String clubName) {
            ClubName = clubName;
        }

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String clubId) {
            ClubId = clubId;
        }

        public String getClubLogo() {
            return ClubLogo;
        }

        public void setClubLogo(String clubLogo) {
            ClubLogo = clubLogo;
        }
    }
}
