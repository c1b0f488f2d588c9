/*
 * Carries an envelope of an error flag, an int Value, a Message and one nested ResultEntity
 * describing a release: Version and VersionName, DownloadUrl, UpdateNotes, channel and client type
 * fields, and ForcedUpdate. The type has no logic, and each accessor reads or writes one private
 * field. The nested entity is reached only through getResult, which returns null until setResult
 * is called, so callers must check it before reading release details.
 */
package com.seltatix.bean;

public class UpdateVersionBean {

    /**
     * The getter is named isIsError because the JavaBeans boolean prefix is added to the field
     * name. A bean that was never filled reports false.
     */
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

        private String Id;
        /**
         * Kept as a String, so this class does no date parsing or format check.
         */
        private String CreatedDate;
        /**
         * Version is an int and VersionName is a separate String. Nothing here keeps the two
         * consistent, so code comparing releases has to pick one of them.
         */
        private int Version;
        private String VersionName;
        private String ApplicationName;
        private int Channel;
        private String DownloadUrl;
        private String UpdateNotes;
        private int ClientType;
        private String ApplicationPackageName;
        /**
         * A primitive boolean, so an absent value cannot be told apart from false.
         */
        private boolean ForcedUpdate;
        private String ChannelCode;
        /**
         * Declared as Object, so a value of any type can be stored. Callers must check the runtime
         * type before casting, and the field is null until set.
         */
        private Object ButtonText;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int Version) {
            this.Version = Version;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String VersionName) {
            this.VersionName = VersionName;
        }

        public String getApplicationName() {
            return ApplicationName;
        }

        public void setApplicationName(String ApplicationName) {
            this.ApplicationName = ApplicationName;
        }

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public String getDownloadUrl() {
            return DownloadUrl;
        }

        public void setDownloadUrl(String DownloadUrl) {
            this.DownloadUrl = DownloadUrl;
        }

        public String getUpdateNotes() {
            return UpdateNotes;
        }

        public void setUpdateNotes(String UpdateNotes) {
            this.UpdateNotes = UpdateNotes;
        }

        public int getClientType() {
            return ClientType;
        }

        public void setClientType(int ClientType) {
            this.ClientType = ClientType;
        }

        public String getApplicationPackageName() {
            return ApplicationPackageName;
        }

        public void setApplicationPackageName(String ApplicationPackageName) {
            this.ApplicationPackageName = ApplicationPackageName;
        }

        public boolean isForcedUpdate() {
            return ForcedUpdate;
        }

        public void setForcedUpdate(boolean ForcedUpdate) {
            this.ForcedUpdate = ForcedUpdate;
        }

        public String getChannelCode() {
            return ChannelCode;
        }

        public void setChannelCode(String ChannelCode) {
            this.ChannelCode = ChannelCode;
        }

        public Object getButtonText() {
            return ButtonText;
        }

        public void setButtonText(Object ButtonText) {
            this.ButtonText = ButtonText;
        }
    }
}
