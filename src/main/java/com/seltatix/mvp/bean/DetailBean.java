/*
 * Plain data holder for one record naming a club, class, place and subject with ids and names,
 * start and end time strings, amounts as doubles and counters and codes as ints, each with a
 * getter and setter. Nothing here computes, parses or checks values. Unset numbers read as 0 and
 * unset strings as null.
 */
package com.seltatix.mvp.bean;

public class DetailBean {
    private String ClubName;
    private String Id;
    /**
     * Amounts are kept as double, so sums of them can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double TotalAmount;
    private double DiscountAmount;
    /**
     * Type and State are stored as plain int codes with no range check.
     */
    private int Type;
    /**
     * Start and end times are plain strings; no parsing, format check or ordering between them
     * happens here.
     */
    private String StartTime;
    private String EndTime;
    private int State;
    private String ClassId;
    private String ClassName;
    private String PlaceId;
    private String PlaceName;
    private String Position;
    private String SubjectId;
    private String SubjectName;
    /**
     * SettleWay and SettleId are stored independently; nothing here ties one to the other.
     */
    private int SettleWay;
    private String SettleId;
    /**
     * Three separate int counters; nothing here relates them to each other or to Count.
     */
    private int CreditBeanCost;
    private int CreditBeanDoneBack;
    private int CreditBeanCancelBack;
    private int Count;
    private double Cost;
    /**
     * OrderTimeLimit is kept as a bare int with no unit conversion.
     */
    private int OrderTimeLimit;
    private double Coin;
    private String ClassCategoryName;
    private String UpdateTime;

    public String getClubName() {
        return ClubName;
    }

    /**
     * The lower-camel parameter differs from the field only by case, so the assignment reaches the
     * field without this.
     */
    public void setClubName(String clubName) {
        ClubName = clubName;
    }

    public String getClassCategoryName() {
        return ClassCategoryName;
    }

    public void setClassCategoryName(String classCategoryName) {
        ClassCategoryName = classCategoryName;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public int getSettleWay() {
        return SettleWay;
    }

    public void setSettleWay(int settleWay) {
        SettleWay = settleWay;
    }

    public String getSettleId() {
        return SettleId;
    }

    public void setSettleId(String settleId) {
        SettleId = settleId;
    }

    public int getCreditBeanCost() {
        return CreditBeanCost;
    }

    public void setCreditBeanCost(int creditBeanCost) {
        CreditBeanCost = creditBeanCost;
    }

    public int getCreditBeanDoneBack() {
        return CreditBeanDoneBack;
    }

    public void setCreditBeanDoneBack(int creditBeanDoneBack) {
        CreditBeanDoneBack = creditBeanDoneBack;
    }

    public int getCreditBeanCancelBack() {
        return CreditBeanCancelBack;
    }

    public void setCreditBeanCancelBack(int creditBeanCancelBack) {
        CreditBeanCancelBack = creditBeanCancelBack;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    /**
     * The return type is Object, so the double is autoboxed to a new Double on each call. Callers
     * cast or unbox for arithmetic, and == on two results compares references, not values.
     */
    public Object getCost() {
        return Cost;
    }

    /**
     * Takes a primitive double while getCost hands back Object.
     */
    public void setCost(double cost) {
        Cost = cost;
    }

    public int getOrderTimeLimit() {
        return OrderTimeLimit;
    }

    public void setOrderTimeLimit(int orderTimeLimit) {
        OrderTimeLimit = orderTimeLimit;
    }

    public double getCoin() {
        return Coin;
    }

    /**
     * Coin is a double, while the other counters in this class are ints.
     */
    public void setCoin(double coin) {
        Coin = coin;
    }

    /**
     * A String here, unlike the Object-typed UpdateTime of ClubCardEntrenceBean.ContentEntity.
     */
    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }
}
