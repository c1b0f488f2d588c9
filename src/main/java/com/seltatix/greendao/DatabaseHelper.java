/*
 * Passes the name and cursor factory straight to greenDAO's generated DaoMaster.OpenHelper, adding
 * no behaviour of its own.
 */
package com.seltatix.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.seltatix.greendao.gen.DaoMaster;

/**
 * 数据库帮助类：首次打开时建出全部表
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
