/*
 * Holds the detail of one card type, together with its clubs and time rules, behind the header of
 * error flag, int value and message. ResultEntity groups a single TypeInfoEntity, a club count,
 * string lists for items and weekdays, a list of start/end time spans and a list of club
 * summaries. Callers reach each part through getResult and then the matching getter. Every
 * accessor only stores or returns its field as is, with no checks or copies, so lists are shared
 * with whoever set them and unset fields stay null, false, 0 or 0.0.
 */
package com.seltatix.bean;

import java.util.List;

public class ClubCardTypeDetailBean {

    private boolean IsError;
    private int Value;
    private String Message;
    /**
     * Null until setResult is called. Every nested value is read through it, so check it before
     * chaining getters.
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
         * Unlike the other fields in these beans, ResultEntity's fields use lower-case names with
         * underscores, and the accessors follow them, as in getType_info and getClub_count. Keep
         * each accessor paired with its field when renaming.
         */
        private TypeInfoEntity type_info;
        /**
         * Stored on its own and not tied to the size of the club list, so the two can differ: for
         * example, club_count 3 alongside a list of 2 entries.
         */
        private int club_count;
        /**
         * Item and week hold plain strings with no format rule. Nothing limits week to seven
         * entries or removes duplicates.
         */
        private List<String> item;
        private List<String> week;
        private List<SpanEntity> span;
        private List<ClubEntity> club;

        public TypeInfoEntity getType_info() {
            return type_info;
        }

        public void setType_info(TypeInfoEntity type_info) {
            this.type_info = type_info;
        }

        public int getClub_count() {
            return club_count;
        }

        public void setClub_count(int club_count) {
            this.club_count = club_count;
        }

        public List<String> getItem() {
            return item;
        }

        public void setItem(List<String> item) {
            this.item = item;
        }

        public List<String> getWeek() {
            return week;
        }

        public void setWeek(List<String> week) {
            this.week = week;
        }

        public List<SpanEntity> getSpan() {
            return span;
        }

        public void setSpan(List<SpanEntity> span) {
            this.span = span;
        }

        public List<ClubEntity> getClub() {
            return club;
        }

        public void setClub(List<ClubEntity> club) {
            this.club = club;
        }

        /**
         * Static nested record for the card type itself. It is reached through getType_info and
         * has no reference back to ResultEntity.
         */
        public static class TypeInfoEntity {

            private String Id;
            private String UniqueId;
            private String Name;
            private int Type;
            /**
             * Days, Times, StopDays, DelayDays and StopTimes are separate ints with no limits or
             * cross-checks; for example, StopTimes may exceed Times.
             */
            private int Days;
            private int Times;
            private int BindMembers;
            private int BindSubjects;
            private int StopDays;
            private int DelayDays;
            private int StopTimes;
            /**
             * Money and AvailableAmount are doubles here, while the card list bean stores
             * AvailableAmount as an int. A value moved from here into an int by a cast loses its
             * fraction, so 12.5 becomes 12.
             */
            private double Money;
            private String AddTime;
            private int State;
            private String Comment;
            private String ClubId;
            private String ImportId;
            /**
             * Two independent booleans, both false until set, read through the is-prefixed getters
             * isAllowBuyBySelf and isAllowRenewBySelf.
             */
            private boolean AllowBuyBySelf;
            private boolean AllowRenewBySelf;
            /**
             * Classes, Bookings and MaxBookingLimit are independent ints; nothing here checks
             * Bookings against MaxBookingLimit.
             */
            private int Classes;
            private int Bookings;
            private int MaxBookingLimit;
            private double AvailableAmount;
            /**
             * Cover, MediaUrl, SearchId and UpdateTime are typed Object. They accept any value and
             * need a runtime type check before a cast.
             */
            private Object Cover;
            private Object MediaUrl;
            private Object SearchId;
            private int Weight;
            private Object UpdateTime;
            private int ActivationType;
            /**
             * With the wildcard type List<?>, code can read elements only as Object and can add
             * nothing but null through these references. The element type is whatever the stored
             * list holds.
             */
            private List<?> TimespanList;
            private List<?> DayOfWeek;
            private List<?> ClubItemIdList;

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

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getDays() {
                return Days;
            }

            public void setDays(int Days) {
                this.Days = Days;
            }

            public int getTimes() {
                return Times;
            }

            public void setTimes(int Times) {
                this.Times = Times;
            }

            public int getBindMembers() {
                return BindMembers;
            }

            public void setBindMembers(int BindMembers) {
                this.BindMembers = BindMembers;
            }

            public int getBindSubjects() {
                return BindSubjects;
            }

            public void setBindSubjects(int BindSubjects) {
                this.BindSubjects = BindSubjects;
            }

            public int getStopDays() {
                return StopDays;
            }

            public void setStopDays(int StopDays) {
                this.StopDays = StopDays;
            }

            public int getDelayDays() {
                return DelayDays;
            }

            public void setDelayDays(int DelayDays) {
                this.DelayDays = DelayDays;
            }

            public int getStopTimes() {
                return StopTimes;
            }

            public void setStopTimes(int StopTimes) {
                this.StopTimes = StopTimes;
            }

            public double getMoney() {
                return Money;
            }

            public void setMoney(double Money) {
                this.Money = Money;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getClubId() {
                return ClubId;
            }

            public void setClubId(String ClubId) {
                this.ClubId = ClubId;
            }

            public String getImportId() {
                return ImportId;
            }

            public void setImportId(String ImportId) {
                this.ImportId = ImportId;
            }

            public boolean isAllowBuyBySelf() {
                return AllowBuyBySelf;
            }

            public void setAllowBuyBySelf(boolean AllowBuyBySelf) {
                this.AllowBuyBySelf = AllowBuyBySelf;
            }

            public boolean isAllowRenewBySelf() {
                return AllowRenewBySelf;
            }

            public void setAllowRenewBySelf(boolean AllowRenewBySelf) {
                this.AllowRenewBySelf = AllowRenewBySelf;
            }

            public int getClasses() {
                return Classes;
            }

            public void setClasses(int Classes) {
                this.Classes = Classes;
            }

            public int getBookings() {
                return Bookings;
            }

            public void setBookings(int Bookings) {
                this.Bookings = Bookings;
            }

            public int getMaxBookingLimit() {
                return MaxBookingLimit;
            }

            public void setMaxBookingLimit(int MaxBookingLimit) {
                this.MaxBookingLimit = MaxBookingLimit;
            }

            public double getAvailableAmount() {
                return AvailableAmount;
            }

            public void setAvailableAmount(double AvailableAmount) {
                this.AvailableAmount = AvailableAmount;
            }

            public Object getCover() {
                return Cover;
            }

            public void setCover(Object Cover) {
                this.Cover = Cover;
            }

            public Object getMediaUrl() {
                return MediaUrl;
            }

            public void setMediaUrl(Object MediaUrl) {
                this.MediaUrl = MediaUrl;
            }

            public Object getSearchId() {
                return SearchId;
            }

            public void setSearchId(Object SearchId) {
                this.SearchId = SearchId;
            }

            public int getWeight() {
                return Weight;
            }

            public void setWeight(int Weight) {
                this.Weight = Weight;
            }

            public Object getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(Object UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public int getActivationType() {
                return ActivationType;
            }

            public void setActivationType(int ActivationType) {
                this.ActivationType = ActivationType;
            }

            public List<?> getTimespanList() {
                return TimespanList;
            }

            /**
             * Stores the list reference as given, so a caller that keeps and changes that list
             * changes this record too.
             */
            public void setTimespanList(List<?> TimespanList) {
                this.TimespanList = TimespanList;
            }

            public List<?> getDayOfWeek() {
                return DayOfWeek;
            }

            public void setDayOfWeek(List<?> DayOfWeek) {
                this.DayOfWeek = DayOfWeek;
            }

            public List<?> getClubItemIdList() {
                return ClubItemIdList;
            }

            public void setClubItemIdList(List<?> ClubItemIdList) {
                this.ClubItemIdList = ClubItemIdList;
            }
        }

        /**
         * Static nested pair of start and end times, both Strings. Nothing here parses them or
         * checks that the start comes before the end.
         */
        public static class SpanEntity {

            private String StartTime;
            private String EndTime;

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }

        /**
         * Short club summary, one per element of the club list, with no link back to ResultEntity.
         */
        public static class ClubEntity {

            private String Id;
            /**
             * Named Uniqueid with a lower-case i, with accessors getUniqueid and setUniqueid,
             * whereas TypeInfoEntity uses UniqueId.
             */
            private String Uniqueid;
            private String Name;
            private String Logo;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getUniqueid() {
                return Uniqueid;
            }

            public void setUniqueid(String Uniqueid) {
                this.Uniqueid = Uniqueid;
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
        }
    }
}
