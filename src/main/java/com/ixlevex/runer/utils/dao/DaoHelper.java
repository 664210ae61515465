/*
 * Opens the database through DaoMaster's open helper. When the schema version changes, it hands
 * the upgrade to MigrationHelper, which calls the listener below to drop and recreate DaoMaster's
 * tables and carries over the rows of RecordCacheInfoDao's table.
 */
package com.ixlevex.runer.utils.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DaoHelper extends DaoMaster.OpenHelper {

    public DaoHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Both flags are passed through unchanged, so MigrationHelper decides when the IF EXISTS
        // and IF NOT EXISTS guards apply.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db,ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db,ifExists);
            }
        } , RecordCacheInfoDao.class);
    }
}
