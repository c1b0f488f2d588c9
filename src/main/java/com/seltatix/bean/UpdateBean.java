/*
 * Holds a list of version entries, each a DataEntity of public fields that also has getters and
 * setters. No method validates, copies or derives anything, and every accessor reads or writes one
 * field directly, so direct field access and accessor calls see the same state.
 */
package com.seltatix.bean;

import java.util.List;

public class UpdateBean {


    /**
     * Public and not initialized here, so it is null until set. getData and setData pass the same
     * list reference, so changes made through either one are shared.
     */
    public List<DataEntity> data;


    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }


    public static class DataEntity {


        public int VersionCode;
        public String VersionName;
        /**
         * Field names such as App_tpye_id keep their exact spelling and case; renaming one changes
         * the name seen by anything that binds by field name.
         */
        public String App_tpye_id;
        public String App_tpye_name;
        /**
         * An int rather than a boolean, so any value can appear here; like VersionCode, it reads 0
         * until set.
         */
        public int MustUpdate;
        public String UpdateButton;
        public String UpdateURL;
        public String Description;


        public int getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(int versionCode) {
            VersionCode = versionCode;
        }

        public String getVersionName() {
            return VersionName;
        }

        public void setVersionName(String versionName) {
            VersionName = versionName;
        }

        public String getApp_tpye_id() {
            return App_tpye_id;
        }

        public void setApp_tpye_id(String app_tpye_id) {
            App_tpye_id = app_tpye_id;
        }

        public String getApp_tpye_name() {
            return App_tpye_name;
        }

        public void setApp_tpye_name(String app_tpye_name) {
            App_tpye_name = app_tpye_name;
        }

        public int getMustUpdate() {
            return MustUpdate;
        }

        public void setMustUpdate(int mustUpdate) {
            MustUpdate = mustUpdate;
        }

        public String getUpdateButton() {
            return UpdateButton;
        }

        public void setUpdateButton(String updateButton) {
            UpdateButton = updateButton;
        }

        public String getUpdateURL() {
            return UpdateURL;
        }

        public void setUpdateURL(String updateURL) {
            UpdateURL = updateURL;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }
    }
}
