/*
 * Holds one response whose Result is a list of subjects. Each subject has an id, unique id, name,
 * photo, a credit bean count and a nested list of cards. Each card has its own id, unique id and
 * name, remaining order and class counts, a coin value, a start time and a state. Data runs three
 * levels deep, from response to subject to card, and every level only stores and returns what it
 * was given. Both lists are null until set and are returned by reference.
 */
package com.seltatix.bean;

import java.util.List;

public class PrivateCardByTrainerBean {

    private boolean IsError;
    private int Value;
    private String Message;

    /**
     * Result's accessors sit above its field declaration. Member order in Java does not affect
     * behaviour.
     */
    public List<ResultEntity> getResult() {
        return Result;
    }

    public void setResult(List<ResultEntity> result) {
        Result = result;
    }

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

    /**
     * One list entry per subject. Static nested, so it can be created without an enclosing bean.
     */
    public static class ResultEntity {

        private String SubjectId;
        private String SubjectUniqueId;
        private String SubjectName;
        private String SubjectPhoto;
        /**
         * CreditBean is an int held per subject, separate from the per-card Coin double in
         * CardListEntity.
         */
        private int CreditBean;
        /**
         * Null until set. An empty list holds no cards, while null means the field was never set
         * or was set to null.
         */
        private List<CardListEntity> CardList;

        public String getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(String SubjectId) {
            this.SubjectId = SubjectId;
        }

        public String getSubjectUniqueId() {
            return SubjectUniqueId;
        }

        public void setSubjectUniqueId(String SubjectUniqueId) {
            this.SubjectUniqueId = SubjectUniqueId;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public String getSubjectPhoto() {
            return SubjectPhoto;
        }

        public void setSubjectPhoto(String SubjectPhoto) {
            this.SubjectPhoto = SubjectPhoto;
        }

        public int getCreditBean() {
            return CreditBean;
        }

        public void setCreditBean(int CreditBean) {
            this.CreditBean = CreditBean;
        }

        public List<CardListEntity> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListEntity> CardList) {
            this.CardList = CardList;
        }

        public static class CardListEntity {

            private String CardId;
            private String UniqueId;
            private String Name;
            /**
             * RemainOrderNum and RemainClassNum are stored as given. This class never decrements
             * them or keeps them non-negative.
             */
            private int RemainOrderNum;
            private int RemainClassNum;
            private double Coin;
            private String StartTime;
            /**
             * State is an int with no meaning assigned here, and StartTime above is an unparsed
             * string.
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

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }
        }
    }
}
