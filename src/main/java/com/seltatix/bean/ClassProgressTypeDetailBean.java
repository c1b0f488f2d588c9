/*
 * Holds one detail record behind a header of an error flag, an int value and a message, as plain
 * mutable fields with no logic. The nested ResultEntity carries the record's names, counts,
 * amounts and links, and owns a list of nested TrainersEntity entries; callers reach the record
 * through getResult and each trainer through getTrainers. No accessor validates, converts or
 * copies anything. Every getter returns the stored value or reference as is, and fields that were
 * never set keep Java defaults (false, 0, 0.0 or null).
 */
package com.seltatix.bean;

import java.util.List;

/**
 * @Description: 课程进度 修班证
 */

public class ClassProgressTypeDetailBean {

    /**
     * Defaults to false until set, so a fresh object reports no error even while Result is still
     * null.
     */
    private boolean IsError;
    /**
     * Plain int with no range check. It reads 0 when never set, which cannot be told apart from a
     * stored 0.
     */
    private int Value;
    private String Message;
    /**
     * A single nested record rather than a list. It stays null until setResult is called, so
     * callers of getResult must handle null.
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

    /**
     * Static nested class, so instances can be created and filled without an outer
     * ClassProgressTypeDetailBean.
     */
    public static class ResultEntity {

        private String Id;
        private String UniqueId;
        private String Name;
        /**
         * Two accessor pairs read and write this field: isDel/setDel and isIsDel/setIsDel. Both
         * touch this one field, so a value set through either pair is seen through the other.
         */
        private boolean IsDel;
        /**
         * Capacity and Count are independent ints, and nothing here keeps Count at or below
         * Capacity.
         */
        private int Capacity;
        private int Count;
        /**
         * Cost keeps a fractional part as a double, unlike the int fields that follow, such as
         * Price.
         */
        private double Cost;
        /**
         * These int fields accept any value, including negatives; the class applies no limits.
         */
        private int SignBean;
        private int OrderBean;
        private int CancelBean;
        private int ClassCardNeed;
        private int ClubCardNeed;
        private int Canbuy;
        private int Price;
        private int Type;
        private String Url;
        private String Link;
        private String ItemId;
        private String Itemname;
        private String Descripton;
        private String VideoUrl;
        private String CategoryName;
        private String Notic;
        /**
         * AddTime is kept as a String, so no date parsing or format check happens here.
         */
        private String AddTime;
        /**
         * Null until set. The getter returns the stored list itself, so changes a caller makes to
         * it show up in this record.
         */
        private List<TrainersEntity> Trainers;

        public boolean isDel() {
            return IsDel;
        }

        public void setDel(boolean del) {
            IsDel = del;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getNotic() {
            return Notic;
        }

        public void setNotic(String notic) {
            Notic = notic;
        }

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

        public boolean isIsDel() {
            return IsDel;
        }

        public void setIsDel(boolean IsDel) {
            this.IsDel = IsDel;
        }

        public int getCapacity() {
            return Capacity;
        }

        public void setCapacity(int Capacity) {
            this.Capacity = Capacity;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public double getCost() {
            return Cost;
        }

        public void setCost(double Cost) {
            this.Cost = Cost;
        }

        public int getSignBean() {
            return SignBean;
        }

        public void setSignBean(int SignBean) {
            this.SignBean = SignBean;
        }

        public int getOrderBean() {
            return OrderBean;
        }

        public void setOrderBean(int OrderBean) {
            this.OrderBean = OrderBean;
        }

        public int getCancelBean() {
            return CancelBean;
        }

        public void setCancelBean(int CancelBean) {
            this.CancelBean = CancelBean;
        }

        public int getClassCardNeed() {
            return ClassCardNeed;
        }

        public void setClassCardNeed(int ClassCardNeed) {
            this.ClassCardNeed = ClassCardNeed;
        }

        public int getClubCardNeed() {
            return ClubCardNeed;
        }

        public void setClubCardNeed(int ClubCardNeed) {
            this.ClubCardNeed = ClubCardNeed;
        }

        public int getCanbuy() {
            return Canbuy;
        }

        public void setCanbuy(int Canbuy) {
            this.Canbuy = Canbuy;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getItemId() {
            return ItemId;
        }

        public void setItemId(String ItemId) {
            this.ItemId = ItemId;
        }

        public String getItemname() {
            return Itemname;
        }

        public void setItemname(String Itemname) {
            this.Itemname = Itemname;
        }

        public String getDescripton() {
            return Descripton;
        }

        public void setDescripton(String Descripton) {
            this.Descripton = Descripton;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public List<TrainersEntity> getTrainers() {
            return Trainers;
        }

        /**
         * Stores the caller's list reference without copying, so later edits to that list are
         * shared by both sides.
         */
        public void setTrainers(List<TrainersEntity> Trainers) {
            this.Trainers = Trainers;
        }

        /**
         * One trainer entry per element of Trainers. It holds no link back to the ResultEntity
         * that contains it.
         */
        public static class TrainersEntity {

            private String EmployeeId;
            private String EmployeeUniqueId;
            private String EmployeeName;
            /**
             * Typed Object, so it accepts any value, and callers must check its runtime type
             * before casting.
             */
            private Object EmployeePhoto;

            public String getEmployeeId() {
                return EmployeeId;
            }

            public void setEmployeeId(String EmployeeId) {
                this.EmployeeId = EmployeeId;
            }

            public String getEmployeeUniqueId() {
                return EmployeeUniqueId;
            }

            public void setEmployeeUniqueId(String EmployeeUniqueId) {
                this.EmployeeUniqueId = EmployeeUniqueId;
            }

            public String getEmployeeName() {
                return EmployeeName;
            }

            public void setEmployeeName(String EmployeeName) {
                this.EmployeeName = EmployeeName;
            }

            public Object getEmployeePhoto() {
                return EmployeePhoto;
            }

            public void setEmployeePhoto(Object EmployeePhoto) {
                this.EmployeePhoto = EmployeePhoto;
            }
        }
    }
}
