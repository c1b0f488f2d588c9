/*
 * Keeps one process-wide greenDAO database in static fields. initDaoMaster opens it with a new
 * helper, and getDaoSession opens it on first use and then caches one session. releaseDaoMaster
 * closes the database and deletes its file.
 */
package com.seltatix.greendao;

import android.content.Context;

import com.seltatix.greendao.gen.DaoMaster;
import com.seltatix.greendao.gen.DaoSession;
import com.seltatix.utils.Constant;

/**
 * 数据库管理：打开名为 Constant.DATABASE_NAME 的数据库，持有 DaoMaster 和 DaoSession
 */
public class DbManager {

    private static DatabaseHelper helper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    private DbManager() {
    }

    /**
     * 打开数据库并新建 DaoMaster，之前的 DaoSession 作废
     */
    public static DaoMaster initDaoMaster(Context context) {
        if (helper != null) {
            helper.close();
        }
        // The application context is used so that the static helper does not hold on to an
        // activity.
        helper = new DatabaseHelper(context.getApplicationContext(), Constant.DATABASE_NAME, null);
        daoMaster = new DaoMaster(helper.getWritableDatabase());
        daoSession = null;
        return daoMaster;
    }

    /**
     * The session is created on first use, and later calls return the same session until
     * initDaoMaster or releaseDaoMaster clears it.
     */
    public static DaoSession getDaoSession(Context context) {
        if (daoMaster == null) {
            initDaoMaster(context);
        }
        if (daoSession == null) {
            daoSession = daoMaster.newDaoSession();
        }
        return daoSession;
    }

    /**
     * 关闭并删除数据库，下次 initDaoMaster 时重新建出空表
     */
    public static void releaseDaoMaster(Context context) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        daoMaster = null;
        daoSession = null;
        // Runs even when no helper was open, so the file is deleted whether or not the database
        // was opened in this process.
        context.deleteDatabase(Constant.DATABASE_NAME);
    }
}
