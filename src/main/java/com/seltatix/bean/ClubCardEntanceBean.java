/*
 * Holds a result made of an update time and a list of content entries, behind the header of error
 * flag, int value and message. Each entry describes one card: its name, usage counts, expiry,
 * owning club and status codes. Callers go from the outer object through getResult to
 * ResultEntity, and through getContent to each ContentEntity. All accessors just store and return,
 * with no validation or copying, and unset fields keep Java defaults.
 */
package com.seltatix.bean;

import java.util.List;

/**
 * @Description: 会员卡列表bean
 */

public class ClubCardEntanceBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * This holds a single ResultEntity that wraps the list, not the list itself. It is null until
     * set, so getResult().getContent() throws a NullPointerException when nothing was assigned.
     */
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

        /**
         * This String UpdateTime belongs to the whole result. Each ContentEntity has its own
         * UpdateTime typed Object, and nothing keeps the two in step.
         */
        private String UpdateTime;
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

        public static class ContentEntity {

            private String Id;
            private String CardName;
            /**
             * HasUsed, Times, UsedBookings and AvailableAmount are independent ints. Nothing
             * checks that UsedBookings stays within Times or that AvailableAmount is non-negative.
             */
            private int HasUsed;
            /**
             * Kept as a String; nothing here parses it or checks whether it lies in the future.
             */
            private String ExpiredDate;
            private int Times;
            private int UsedBookings;
            private int AvailableAmount;
            private String CardTypeUnqueId;
            private String ClubName;
            private String ClubPhoto;
            /**
             * State and NeedFace are plain int codes, and this class defines no allowed values for
             * them.
             */
            private int State;
            private int NeedFace;
            /**
             * Typed Object, so any value fits, and a caller must check its runtime type before
             * casting.
             */
            private Object UpdateTime;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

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

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }
        }
    }
}
