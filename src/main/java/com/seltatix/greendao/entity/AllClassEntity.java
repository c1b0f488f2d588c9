/*
 * A greenDAO row describing one bookable class in the local schedule cache: its server and owner
 * ids, times, capacity and booked count, place, category, teacher, picture, and its price and
 * booking flags. Every column is filled through the single all-fields constructor and then read or
 * changed through plain getters and setters. The class holds no logic, so any rule about these
 * values lives with the code that writes them.
 */
package com.seltatix.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A class of the local schedule cache. Group classes (classType 0) keep the club id in clubId,
 * private classes (classType 1) the member's card id. classId is the server's class id.
 */
@Entity
public class AllClassEntity {

    /**
     * Long rather than long, so a new row can carry null; greenDAO then lets SQLite assign the key
     * on insert.
     */
    @Id
    private Long id;
    /**
     * The server's id for the class, kept apart from the local key id. Nothing here makes classId
     * unique, so two rows for the same server class can exist and differ only in id.
     */
    private String classId;
    /**
     * The kind of id stored here depends on classType, so both must be written together; otherwise
     * a reader will take a card id for a club id.
     */
    private String clubId;
    private String name;
    /**
     * Times are kept as the text given; nothing here parses them or checks that endTime comes
     * after startTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Plain counts with no bound between them. A reader that wants the free places must compute
     * limitNum - bookedNum itself; for example, 20 and 17 give 3.
     */
    private int limitNum;
    private int bookedNum;
    private String placeId;
    private String placeName;
    private String categoryId;
    private String categoryName;
    private String employeeName;
    private String photoUrl;
    /**
     * coin and cost are two separate doubles, so sums of them carry binary rounding; for example,
     * 0.1 + 0.2 is not exactly 0.3.
     */
    private double coin;
    /**
     * needClubCard, needClassCard, canBuy and isRecycled are int flags, not booleans, and the
     * entity does not limit them to 0 and 1.
     */
    private int needClubCard;
    private int needClassCard;
    private int canBuy;
    private double cost;
    private int isRecycled;
    private int classType;

    /**
     * Parameters follow the field declaration order. Many neighbours share a type (seven ints, two
     * doubles, eleven Strings), so swapping two of them still compiles and silently stores the
     * values in the wrong columns.
     */
    public AllClassEntity(Long id, String classId, String clubId, String name, String startTime, String endTime, int limitNum, int bookedNum, String placeId, String placeName, String categoryId, String categoryName, String employeeName, String photoUrl, double coin, int needClubCard, int needClassCard, int canBuy, double cost, int isRecycled, int classType) {
        this.id = id;
        this.classId = classId;
        this.clubId = clubId;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.limitNum = limitNum;
        this.bookedNum = bookedNum;
        this.placeId = placeId;
        this.placeName = placeName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.employeeName = employeeName;
        this.photoUrl = photoUrl;
        this.coin = coin;
        this.needClubCard = needClubCard;
        this.needClassCard = needClassCard;
        this.canBuy = canBuy;
        this.cost = cost;
        this.isRecycled = isRecycled;
        this.classType = classType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClubId() {
        return this.clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLimitNum() {
        return this.limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getBookedNum() {
        return this.bookedNum;
    }

    public void setBookedNum(int bookedNum) {
        this.bookedNum = bookedNum;
    }

    public String getPlaceId() {
        return this.placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceName() {
        return this.placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getEmployeeName() {
        return this.employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getCoin() {
        return this.coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public int getNeedClubCard() {
        return this.needClubCard;
    }

    public void setNeedClubCard(int needClubCard) {
        this.needClubCard = needClubCard;
    }

    public int getNeedClassCard() {
        return this.needClassCard;
    }

    public void setNeedClassCard(int needClassCard) {
        this.needClassCard = needClassCard;
    }

    public int getCanBuy() {
        return this.canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public double getCost() {
        return this.cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public int getIsRecycled() {
        return this.isRecycled;
    }

    public void setIsRecycled(int isRecycled) {
        this.isRecycled = isRecycled;
    }

    public int getClassType() {
        return this.classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }
}
