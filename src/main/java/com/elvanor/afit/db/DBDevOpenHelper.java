/*
 * Opens the greenDAO database and replaces its upgrade and downgrade handling. On a version
 * increase it migrates only the SportGpsPath table, without calling super.
 */
package com.elvanor.afit.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import com.orhanobut.logger.Logger;

public class DBDevOpenHelper extends DaoMaster.DevOpenHelper {
    public DBDevOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Logger.i("DBDevOpenHelper-- onUpgrade , oldVersion:" + oldVersion + ", newVersion:" + newVersion);

        // Only a real version increase runs the migration; an equal version does nothing.
        if (oldVersion < newVersion) {
            MigrationHelper.migrate(db, SportGpsPathDao.class);
        }

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored.
    }
}
