/*
 * A greenDAO row for one cached site notice. It has a full constructor for building a row in one
 * call and an empty one for filling a row through setters. Several columns hold server values
 * other than the ones their names suggest, so readers must map them back the same way the writer
 * did.
 */
package com.seltatix.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A cached site notice. SiteNoticeActivity stores the server's notice id in title, its title in
 * content, its AddTime in link and its ContentGuid in publisher; readCount 0 means unread.
 */
@Entity
public class SiteNoticeEntity {

    @Id
    private Long id;
    /**
     * Because title holds the server's notice id, it is the column that ties a cached row to a
     * fetched notice; id is only the local key.
     */
    private String title;
    private String content;
    private String link;
    private String publisher;
    private int status;
    private String endTime;
    private String createTime;
    /**
     * An int, so a row made with the empty constructor starts at 0, which counts as unread.
     */
    private int readCount;

    public SiteNoticeEntity(Long id, String title, String content, String link, String publisher, int status, String endTime, String createTime, int readCount) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.link = link;
        this.publisher = publisher;
        this.status = status;
        this.endTime = endTime;
        this.createTime = createTime;
        this.readCount = readCount;
    }

    /**
     * Leaves every String null and every int 0, and id null as well, so the row gets a key only
     * when it is inserted.
     */
    public SiteNoticeEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPublisher() {
        return this.publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }
}
