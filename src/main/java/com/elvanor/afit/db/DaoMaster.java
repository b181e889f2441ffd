/*
 * Builds and opens the SQLite schema for eleven entity tables and hands out sessions that hold one
 * DAO per table. createAllTables and dropAllTables call each DAO's static table method in the same
 * fixed order. OpenHelper calls createAllTables when the database is first created, and
 * DevOpenHelper answers any version increase by dropping and recreating every table. Constructing
 * a DaoMaster registers all eleven DAO classes, and newSession passes those registrations to a
 * DaoSession, so a table added here must appear in the create, drop and register lists and in
 * DaoSession together.
 */
package com.elvanor.afit.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes Android call onUpgrade
     * on devices holding an older version, which with DevOpenHelper erases all stored rows.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each CREATE TABLE gets IF NOT EXISTS, so tables already present
        // are kept; with false, an existing table makes the statement fail.
        AlarmDao.createTable(db, ifNotExists);
        BandFunctionTableDao.createTable(db, ifNotExists);
        BloodDataTableDao.createTable(db, ifNotExists);
        HrDataTableDao.createTable(db, ifNotExists);
        OxDataTableDao.createTable(db, ifNotExists);
        SleepDataTableDao.createTable(db, ifNotExists);
        SportGpsPathDao.createTable(db, ifNotExists);
        StepDataTableDao.createTable(db, ifNotExists);
        TempDataTableDao.createTable(db, ifNotExists);
        UserDeviceEntityDao.createTable(db, ifNotExists);
        ZhSleepDateTableDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent fails; DevOpenHelper passes true so
        // a partly created schema can still be dropped.
        AlarmDao.dropTable(db, ifExists);
        BandFunctionTableDao.dropTable(db, ifExists);
        BloodDataTableDao.dropTable(db, ifExists);
        HrDataTableDao.dropTable(db, ifExists);
        OxDataTableDao.dropTable(db, ifExists);
        SleepDataTableDao.dropTable(db, ifExists);
        SportGpsPathDao.dropTable(db, ifExists);
        StepDataTableDao.dropTable(db, ifExists);
        TempDataTableDao.dropTable(db, ifExists);
        UserDeviceEntityDao.dropTable(db, ifExists);
        ZhSleepDateTableDao.dropTable(db, ifExists);
    }
    
    /**
     * Subclasses must supply onUpgrade; this base only creates tables, and Android calls onCreate
     * only when the database has no stored version yet.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is enough here because onCreate runs only on a fresh database, where
            // no table exists yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every row in every table is lost, then onCreate rebuilds the schema; this runs for
            // any higher version, for example opening a version 1 database with SCHEMA_VERSION 2.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering fills daoConfigMap with one config per DAO class; DaoSession looks each one
        // up by class, so a DAO left out here makes session creation throw a NullPointerException.
        registerDaoClass(AlarmDao.class);
        registerDaoClass(BandFunctionTableDao.class);
        registerDaoClass(BloodDataTableDao.class);
        registerDaoClass(HrDataTableDao.class);
        registerDaoClass(OxDataTableDao.class);
        registerDaoClass(SleepDataTableDao.class);
        registerDaoClass(SportGpsPathDao.class);
        registerDaoClass(StepDataTableDao.class);
        registerDaoClass(TempDataTableDao.class);
        registerDaoClass(UserDeviceEntityDao.class);
        registerDaoClass(ZhSleepDateTableDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope means a row loaded twice by key within one session yields the same entity
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so a schema version change on open
        // wipes existing data; each call builds a new helper and a new master.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
}
