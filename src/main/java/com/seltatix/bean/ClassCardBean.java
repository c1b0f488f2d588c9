/*
 * Lists class cards grouped by subject: the envelope wraps subject entries, each with an id,
 * unique id, name, photo, credit-bean count and its own list of cards. A card entry gives its id,
 * name, unique id, remaining classes and orders, coin amount, start and expiration times as
 * strings, and a state code. Getters hand back the stored values and lists directly; nothing is
 * computed or checked.
 */
package com.seltatix.bean;

import java.util.List;

//课卡列表参数
public class ClassCardBean {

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

        private String SubjectId;
        private String UniqueId;
        private String Name;
        private String PhotoUrl;
        /**
         * CreditBeans is an int on the subject, while each card keeps its own double Coin; the two
         * are separate fields, and no total is kept between them.
         */
        private int CreditBeans;
        /**
         * The per-subject card list is null until set, so iterate over it only after a null check.
         */
        private List<CardListEntity> CardList;

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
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

        public String getPhotoUrl() {
            return PhotoUrl;
        }

        public void setPhotoUrl(String PhotoUrl) {
            this.PhotoUrl = PhotoUrl;
        }

        public int getCreditBeans() {
            return CreditBeans;
        }

        public void setCreditBeans(int CreditBeans) {
            this.CreditBeans = CreditBeans;
        }

        public List<CardListEntity> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListEntity> CardList) {
            this.CardList = CardList;
        }

        public static class CardListEntity {

            private String ClassCardId;
            private String Name;
            private String UniqueId;
            /**
             * RemainClasses and RemainOrders are primitive ints, so an unset count reads as 0, and
             * a negative value is stored as given.
             */
            private int RemainClasses;
            private int RemainOrders;
            /**
             * A double, so summing the coin of several cards can carry binary rounding, such as
             * 0.1 + 0.2 = 0.30000000000000004.
             */
            private double Coin;
            /**
             * Start and expiration are raw strings; comparing them as dates needs parsing, and
             * string order matches date order only for fixed-width formats like yyyy-MM-dd.
             */
            private String StartTime;
            private String ExpirationTime;
            /**
             * State is a bare int code; 0 is both the default and any explicit 0.
             */
            private int State;

            public String getClassCardId() {
                return ClassCardId;
            }

            public void setClassCardId(String ClassCardId) {
                this.ClassCardId = ClassCardId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getUniqueId() {
                return UniqueId;
            }

            public void setUniqueId(String UniqueId) {
                this.UniqueId = UniqueId;
            }

            public int getRemainClasses() {
                return RemainClasses;
            }

            public void setRemainClasses(int RemainClasses) {
                this.RemainClasses = RemainClasses;
            }

            public int getRemainOrders() {
                return RemainOrders;
            }

            public void setRemainOrders(int RemainOrders) {
                this.RemainOrders = RemainOrders;
            }

            public double getCoin() {
                return Coin;
            }

            public void setCoin(double Coin) {
                this.Coin = Coin;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getExpirationTime() {
                return ExpirationTime;
            }

            public void setExpirationTime(String ExpirationTime) {
                this.ExpirationTime = ExpirationTime;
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
