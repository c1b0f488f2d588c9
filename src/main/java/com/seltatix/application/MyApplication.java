/*
 * Sets up app-wide services at startup and exposes them through static fields and getters.
 * onCreate records the instance, initializes xUtils, builds the Dagger network component with a
 * new NetModule and initializes AndroidTools. It then opens the greenDAO database only when the
 * configured name differs from "seltatix"; otherwise the DAO master, session, database and helper
 * all stay null. A static activity list lets screens register themselves and later be finished
 * together.
 */
package com.seltatix.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.seltatix.greendao.DatabaseHelper;
import com.seltatix.greendao.DbManager;
import com.seltatix.greendao.gen.DaoMaster;
import com.seltatix.greendao.gen.DaoSession;
import com.seltatix.mvp.components.DaggerNetComponent;
import com.seltatix.mvp.components.NetComponent;
import com.seltatix.mvp.model.NetModule;
import com.seltatix.utils.AndroidTools;
import com.seltatix.utils.Constant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.xutils.x;

public class MyApplication extends Application {

    public List<String> lists = new ArrayList<>();

    public static DaoMaster daoMaster;
    public static DaoSession daoSession;
    public static SQLiteDatabase db;

    private static MyApplication instance;

    /**
     * Holds strong references to registered activities; entries leave only when addActivity prunes
     * finishing ones or clearAllActivity empties the list.
     */
    private static List<Activity> activities = new LinkedList<Activity>();

    private NetComponent netComponent;

    public DatabaseHelper helper;

    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns this object from here on rather than building a
        // bare one.
        instance = this;

        x.Ext.init(this);

        //初始化网络库
        initNetComponent();
        AndroidTools.init(this);

        //初始化数据库
        if(!Constant.DATABASE_NAME.equals("seltatix")){
            initDatabase();
        }

    }

    //进行数据库的初始化工作
    private void initDatabase() {

        //配置数据库的基本参数
        helper = new DatabaseHelper(this, Constant.DATABASE_NAME, null);
        // db and helper are set only here, so they stay null whenever the name check in onCreate
        // skips this method.
        db = helper.getWritableDatabase();

        daoMaster = DbManager.initDaoMaster(this);
        daoSession = daoMaster.newDaoSession();

    }

    /**
     * 清除数据库内容
     */
    public static void clearDatabase(Context context) {
        // Releases and rebuilds only the DAO master and session; the db field and helper set by
        // initDatabase are left as they were.
        DbManager.releaseDaoMaster(context);
        daoMaster = DbManager.initDaoMaster(context);
        daoSession = daoMaster.newDaoSession();

    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    /**
     * instance is assigned in onCreate; only a call before onCreate builds a bare MyApplication
     * whose netComponent and helper are null.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    public static void addActivity(Activity activity) {
        // Iterator.remove drops entries during the walk without a ConcurrentModificationException,
        // so null or finishing activities are pruned on every registration.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity a = it.next();
            if (a == null || a.isFinishing()) {
                it.remove();
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    //遍历所有Activity并finish
    public static void clearAllActivity() {
        for (Activity activity : activities) {
            if (activity != null) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
        // Cleared after the loop, not inside it, because removing from the list while the for-each
        // walks it would break that iteration.
        activities.clear();
    }


    private void initNetComponent(){

        netComponent = DaggerNetComponent.builder()
                .netModule(new NetModule())
                .build();
    }

    public NetComponent getNetComponent() {
        return netComponent;
    }
}
