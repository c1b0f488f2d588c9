/*
 * Plain data holder for a list of club cards and an update time string, with one ContentEntity per
 * card. ClubCardEntranceRecycleAdapter stores ContentEntity rows, shows getCardName and reads
 * getId for its last-item id. Nothing here validates or converts values.
 */
package com.seltatix.mvp.bean;

import java.util.List;

public class ClubCardEntrenceBean {

    private String UpdateTime;
    /**
     * Null until set, since nothing defaults it to an empty list. Callers check it before
     * iterating or passing it to the adapter, whose addAll calls fail on a null list.
     */
    private List<ContentEntity> Content;

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public List<ContentEntity> getContent() {
        return Content;
    }

    public void setContent(List<ContentEntity> Content) {
        this.Content = Content;
    }

    /**
     * One card. Any field never set keeps the Java default: 0 for the int fields and null for the
     * String and Object fields.
     */
    public static class ContentEntity {
        private String Id;
        private String CardName;
        /**
         * HasUsed, State and NeedFace are stored as plain ints with no range check.
         */
        private int HasUsed;
        private String ExpiredDate;
        private int Times;
        /**
         * Times, UsedBookings and AvailableAmount are independent counters; nothing here keeps one
         * consistent with another.
         */
        private int UsedBookings;
        private int AvailableAmount;
        private String CardTypeUnqueId;
        private String ClubName;
        private String ClubPhoto;
        private int State;
        private int NeedFace;
        /**
         * Typed Object, so any value assigned is kept unconverted, unlike the String UpdateTime of
         * the outer class.
         */
        private Object UpdateTime;

        /**
         * The adapter's getLastItemId returns this value for the last row.
         */
        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * The only card field the adapter's onBindViewHolder puts on screen.
         */
        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }

        public int getHasUsed() {
            return HasUsed;
        }

        public void setHasUsed(int HasUsed) {
            this.HasUsed = HasUsed;
        }

        public String getExpiredDate() {
            return ExpiredDate;
        }

        public void setExpiredDate(String ExpiredDate) {
            this.ExpiredDate = ExpiredDate;
        }

        public int getTimes() {
            return Times;
        }

        public void setTimes(int Times) {
            this.Times = Times;
        }

        public int getUsedBookings() {
            return UsedBookings;
        }

        public void setUsedBookings(int UsedBookings) {
            this.UsedBookings = UsedBookings;
        }

        public int getAvailableAmount() {
            return AvailableAmount;
        }

        public void setAvailableAmount(int AvailableAmount) {
            this.AvailableAmount = AvailableAmount;
        }

        public String getCardTypeUnqueId() {
            return CardTypeUnqueId;
        }

        public void setCardTypeUnqueId(String CardTypeUnqueId) {
            this.CardTypeUnqueId = CardTypeUnqueId;
        }

        public String getClubName() {
            return ClubName;
        }

        public void setClubName(String ClubName) {
            this.ClubName = ClubName;
        }

        public String getClubPhoto() {
            return ClubPhoto;
        }

        public void setClubPhoto(String ClubPhoto) {
            this.ClubPhoto = ClubPhoto;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getNeedFace() {
            return NeedFace;
        }

        public void setNeedFace(int NeedFace) {
            this.NeedFace = NeedFace;
        }

        /**
         * Returns the stored Object unchanged, so callers cast it to whatever type was assigned.
         */
        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
