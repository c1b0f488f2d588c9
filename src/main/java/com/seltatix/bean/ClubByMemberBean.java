/*
 * Holds a list of short records behind the same header of error flag, int value and message. Each
 * record has an identifier, a name, a logo, and a location given both as coordinates and as
 * province, city and area text. The accessors only store and return values; the list is kept by
 * reference and is null until setResult is called.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * @Description: 我的会馆
 */

public class ClubByMemberBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * A list here, unlike the single Result record in the detail beans. It is null when never set
     * and may be empty, so check both before indexing.
     */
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

    public static class ResultEntity {

        private String Id;
        private String Name;
        private String Logo;
        /**
         * Lon and Lat are separate doubles with no range check. An unset pair reads as 0.0, 0.0,
         * which looks like a real coordinate.
         */
        private double Lon;
        private double Lat;
        private String Province;
        private String City;
        private String Area;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public double getLon() {
            return Lon;
        }

        public void setLon(double Lon) {
            this.Lon = Lon;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }
    }
}
