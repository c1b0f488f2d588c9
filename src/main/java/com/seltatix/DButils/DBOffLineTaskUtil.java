/*
 * Reads the current account's offline tasks from the greenDAO OffLineTask table, using the DAO
 * from the application's shared session.
 */
package com.seltatix.DButils;

import com.seltatix.application.MyApplication;
import com.seltatix.greendao.gen.OffLineTaskDao;
import com.seltatix.utils.Constant;

import java.util.List;

public class DBOffLineTaskUtil {


    /**
     * 获取离线任务数据
     */
    public static List getOffLineTasks() {
        // Only rows whose guid matches Constant.guid are returned, in ascending sortIndex order;
        // the list is empty when none match.
        List mOffLineTasks = getOffLineTaskDao()
                .queryBuilder()
                .where(OffLineTaskDao.Properties.guid.eq(Constant.guid))
                .orderAsc(OffLineTaskDao.Properties.sortIndex)
                .build()
                .list();
        return mOffLineTasks;
    }

    /**
     * 获取离线任务实体表的manger
     */
    public static OffLineTaskDao getOffLineTaskDao() {
        return MyApplication.getDaoSession().getOffLineTaskDao();
    }
}
