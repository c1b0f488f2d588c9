/*
 * Holds a reply whose Result is a list of clubs, and each club in turn holds a list of
 * CardListEntity cards, giving a two-level tree: bean, then clubs, then cards. Readers walk
 * getResult and then getCardList on each entry. Every level is a plain holder whose setters store
 * references as given, so a list at either level can be null until it is filled.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * The status fields mirror PrivateClassBean's, but Result here lists clubs with nested cards
 * rather than timed entries.
 */
public class PrivateClassCardBean {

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

    public static class ResultEntity {

        private String ClubId;
        private String ClubName;
        private String LogoUrl;
        /**
         * Lon and Lat are stored as given with no range check, so values outside -180..180 or
         * -90..90 are accepted, and an unset pair reads 0.0, 0.0.
         */
        private double Lon;
        private double Lat;
        /**
         * Region codes are plain strings and are not looked up or validated here.
         */
        private String ProCode;
        private String CityCode;
        private String AreaCode;
        /**
         * Null until setCardList is called. Tell a club with no card data apart from a club with
         * an empty list by checking for null before iterating.
         */
        private List<CardListEntity> CardList;

        public String getClubId() {
            return ClubId;
        }

        public void setClubId(String ClubId) {
            this.ClubId = ClubId;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getLogoUrl() {
            return LogoUrl;
        }

        public void setLogoUrl(String LogoUrl) {
            this.LogoUrl = LogoUrl;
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

        public String getProCode() {
            return ProCode;
        }

        public void setProCode(String ProCode) {
            this.ProCode = ProCode;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public List<CardListEntity> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListEntity> CardList) {
            this.CardList = CardList;
        }

        /**
         * Nested two levels deep, so it is referenced as
         * PrivateClassCardBean.ResultEntity.CardListEntity. Because each level is static, it needs
         * no enclosing instances.
         */
        public static class CardListEntity {

            private String CardId;
            private String UniqueId;
            private String Name;
            /**
             * Both remaining counts are plain ints that are never decremented or checked here. Any
             * change to them must be made by the caller through the setters.
             */
            private int RemainOrderNum;
            private int RemainClassNum;
            /**
             * Coin is an int in this card entry, whereas PrivateClassBean.ResultEntity keeps Coin
             * as a double. Converting between them drops any fraction, e.g. 2.5 becomes 2 after an
             * int cast.
             */
            private int Coin;
            private String StartTime;
            /**
             * State is an int code that this class does not interpret; it reads 0 until set.
             */
            private int State;

            public String getCardId() {
                return CardId;
            }

            public void setCardId(String CardId) {
                this.CardId = CardId;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            public void setUniqueId(String UniqueId) {
                this.UniqueId = UniqueId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getRemainOrderNum() {
                return RemainOrderNum;
            }

            public void setRemainOrderNum(int RemainOrderNum) {
                this.RemainOrderNum = RemainOrderNum;
            }

            public int getRemainClassNum() {
                return RemainClassNum;
            }

            public void setRemainClassNum(int RemainClassNum) {
                this.RemainClassNum = RemainClassNum;
            }

            public int getCoin() {
                return Coin;
            }

            public void setCoin(int Coin) {
                this.Coin = Coin;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }
        }
    }
}
