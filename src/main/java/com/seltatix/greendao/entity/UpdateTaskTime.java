/*
 * A greenDAO row recording the time span of the last sync for one account and one table, kept as
 * start and end text. The values pass through the all-fields constructor and plain accessors.
 */
package com.seltatix.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Last sync time of one table (tableName) for one account (belongId).
 */
@Entity
public class UpdateTaskTime {

    @Id
    private Long id;
    /**
     * The row's real identity is the pair of tableName and belongId, but the key is id. A lookup
     * must therefore filter on both columns to find the one row it means.
     */
    private String tableName;
    private String startTime;
    private String end;
    private String belongId;

    public UpdateTaskTime(Long id, String tableName, String startTime, String end, String belongId) {
        this.id = id;
        this.tableName = tableName;
        this.startTime = startTime;
        this.end = end;
        this.belongId = belongId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEnd() {
        return this.end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getBelongId() {
        return this.belongId;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }
}
