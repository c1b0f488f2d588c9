/*
 * Stores per-account sync times in the UpdateTaskTime table, one row per table name, with every
 * query filtered by Constant.guid. insertDefaultIfAbsent seeds the first row, getTimeParam reads a
 * start time for use in a request URL ("" while the table has no row), and saveTaskTime upserts
 * times after a sync.
 */
package com.seltatix.DButils;

import com.seltatix.application.MyApplication;
import com.seltatix.greendao.entity.UpdateTaskTime;
import com.seltatix.greendao.gen.UpdateTaskTimeDao;
import com.seltatix.utils.Constant;

import java.util.List;

/**
 * 同步离线任务时间
 */
public class DBTaskTimeUpdate {


    /**
     * 限制生成实例
     */
    private DBTaskTimeUpdate() {
    }


    /**
     * 首次插入默认值：SITE_NOTICE_ENTITY
     */
    public static void insertDefaultIfAbsent() {

        // Checks for any row owned by the current account, whatever its table name, so the seed
        // row is added at most once per guid.
        List<UpdateTaskTime> list = DBTaskTimeUpdate.getUpdateTaskTimeDao()
                .queryBuilder()
                .where(UpdateTaskTimeDao.Properties.belongId.eq(Constant.guid))
                .list();

        if (list.size() == 0) {
            // Seeds a row with default time values under a newly assigned primary key;
            // saveTaskTime later reuses this key once the row exists.
            UpdateTaskTime entity = new UpdateTaskTime(null, "SITE_NOTICE_ENTITY", "", "0", Constant.guid);
            DBTaskTimeUpdate.getUpdateTaskTimeDao().insertOrReplace(entity);
        }

    }

    /**
     * 获取最近离线下载时间，从数据库的UPDATE_TASK_TIME实体表里找
     */
    public static String getTimeParam(String tableName) {
        List<UpdateTaskTime> mTaskTimes = DBTaskTimeUpdate.getUpdateTaskTimeDao().queryBuilder()
                .where(UpdateTaskTimeDao.Properties.tableName.eq(tableName))
                .where(UpdateTaskTimeDao.Properties.belongId.eq(Constant.guid))
                .list();
        // No row yet for this table and guid: no start time.
        String mStart = mTaskTimes.isEmpty() ? "" : mTaskTimes.get(0).getStartTime();

        // Spaces are percent-encoded for a query string, e.g. "a b" becomes "a%20b"; no other
        // characters are escaped.
        return mStart.replace(" ", "%20");
    }


    /**
     * 回调保存离线任务的时间
     *
     * @param id   没有记录时使用的主键
     * @param name 表名 SITE_NOTICE_ENTITY
     */
    public static void saveTaskTime(String id, String name, String time, String end) {


        List<UpdateTaskTime> mTaskTimes = DBTaskTimeUpdate.getUpdateTaskTimeDao().queryBuilder()
                .where(UpdateTaskTimeDao.Properties.tableName.eq(name))
                .where(UpdateTaskTimeDao.Properties.belongId.eq(Constant.guid))
                .list();

        UpdateTaskTime updateTaskTime;
        // Reusing the found row's id makes insertOrReplace update that row in place instead of
        // adding a second row for the same table and guid.
        if (mTaskTimes != null && !mTaskTimes.isEmpty()) {
            UpdateTaskTime mTaskTime = mTaskTimes.get(0);
            updateTaskTime = new UpdateTaskTime(mTaskTime.getId(), name, time, end, Constant.guid);
        } else {
            // The caller's id must parse as a long, or Long.parseLong throws
            // NumberFormatException.
            updateTaskTime = new UpdateTaskTime(Long.parseLong(id), name, time, end, Constant.guid);
        }
        DBTaskTimeUpdate.getUpdateTaskTimeDao().insertOrReplace(updateTaskTime);
    }

    /**
     * 获取离线任务时间实体表的manger
     */
    private static UpdateTaskTimeDao getUpdateTaskTimeDao() {
        return MyApplication.getDaoSession().getUpdateTaskTimeDao();
    }


}
