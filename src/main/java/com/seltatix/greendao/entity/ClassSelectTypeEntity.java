package com.seltatix.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Class type choice of the schedule filters; the schedule screens only open its DAO.
 */
@Entity
public class ClassSelectTypeEntity {

    @Id
    private Long id;

    public ClassSelectTypeEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
