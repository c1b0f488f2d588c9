/*
 * A greenDAO row that links an account guid to a position in its offline task list; it holds only
 * the local key, the guid and sortIndex, all set through the all-fields constructor.
 */
package com.seltatix.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A task kept for offline use, owned by the account guid, listed by sortIndex.
 */
@Entity
public class OffLineTask {

    @Id
    private Long id;
    private String guid;
    /**
     * Nothing here keeps sortIndex unique within a guid, so two tasks may share a position.
     */
    private int sortIndex;

    public OffLineTask(Long id, String guid, int sortIndex) {
        this.id = id;
        this.guid = guid;
        this.sortIndex = sortIndex;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
