/*
 * Models a response with an error flag, an int value, a message and one detailed record as a
 * single ResultEntity. The record bundles string ids and names for a club, a trainer, a consultant
 * and a member with an int State and Score, an Object CreditBean, a double balance and a password
 * string. Every field is stored and returned exactly as set, with no check, conversion or link
 * between fields, so a null Result or unset field reaches the reader unchanged.
 */
package com.seltatix.bean;

public class SubjectDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * A single object, null until setResult is called, so a reader checks it before dereferencing.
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
        private String AddTime;
        private String Id;
        private String Name;
        private String Photo;
        /**
         * Spelled Uniqueid with a lower-case i, so its accessors are getUniqueid and setUniqueid,
         * unlike the UniqueId spelling in other beans.
         */
        private String Uniqueid;
        private String ClubId;
        private String ClubName;
        private String TrainerId;
        private String TrainerName;
        private String ConsultantId;
        private String ConsultantName;
        /**
         * MermberId and MermberUniqueId keep this spelling in their accessor names, so callers
         * must use getMermberId and getMermberUniqueId exactly.
         */
        private String MermberId;
        /**
         * State and Score are ints with no range check; both read as 0 when never set.
         */
        private int State;
        private int Score;
        /**
         * CreditBean is typed Object, so any value or null can be stored and a reader must check
         * its runtime type before casting.
         */
        private Object CreditBean;
        private String MermberUniqueId;
        /**
         * Blance is a primitive double that reads as 0.0 when unset; no rounding or scaling is
         * applied when it is set or read.
         */
        private double Blance;
        private String Password;

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public void setUniqueid(String Uniqueid) {
            this.Uniqueid = Uniqueid;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public void setTrainerId(String TrainerId) {
            this.TrainerId = TrainerId;
        }

        public void setTrainerName(String TrainerName) {
            this.TrainerName = TrainerName;
        }

        public void setConsultantId(String ConsultantId) {
            this.ConsultantId = ConsultantId;
        }

        public void setConsultantName(String ConsultantName) {
            this.ConsultantName = ConsultantName;
        }

        public void setMermberId(String MermberId) {
            this.MermberId = MermberId;
        }

        public void setState(int State) {
            this.State = State;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public void setCreditBean(Object CreditBean) {
            this.CreditBean = CreditBean;
        }

        public void setMermberUniqueId(String MermberUniqueId) {
            this.MermberUniqueId = MermberUniqueId;
        }

        public void setBlance(double Blance) {
            this.Blance = Blance;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getAddTime() {
            return AddTime;
        }

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getUniqueid() {
            return Uniqueid;
        }

        public String getClubId() {
            return ClubId;
        }

        public String getClubName() {
            return ClubName;
        }

        public String getTrainerId() {
            return TrainerId;
        }

        public String getTrainerName() {
            return TrainerName;
        }

        public String getConsultantId() {
            return ConsultantId;
        }

        public String getConsultantName() {
            return ConsultantName;
        }

        public String getMermberId() {
            return MermberId;
        }

        public int getState() {
            return State;
        }

        public int getScore() {
            return Score;
        }

        public Object getCreditBean() {
            return CreditBean;
        }

        public String getMermberUniqueId() {
            return MermberUniqueId;
        }

        public double getBlance() {
            return Blance;
        }

        public String getPassword() {
            return Password;
        }
    }
}
