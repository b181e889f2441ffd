/*
 * Maps ZhSleepDateTable entities to rows of the SQLite table ZH_SLEEP_DATE_TABLE through
 * greenDAO's AbstractDao. Properties gives each field a column ordinal, createTable builds the
 * matching schema, bindValues writes an entity into statement parameters, and readEntity turns a
 * cursor row back into an entity. The sleep data list passes through SleepDataConverter into one
 * text column on write and back out on read. The column order must agree across Properties,
 * createTable, both bindValues methods and both readEntity methods, because every one of them
 * addresses columns by position.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZH_SLEEP_DATE_TABLE".
*/
public class ZhSleepDateTableDao extends AbstractDao<ZhSleepDateTable, Long> {

    public static final String TABLENAME = "ZH_SLEEP_DATE_TABLE";


    /**
     * Properties of entity ZhSleepDateTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 are column positions in the table and cursor offsets in readEntity,
         * while statement bind positions are one higher because SQLite parameters start at 1. The
         * key field maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataId = new Property(1, String.class, "dataId", false, "DATA_ID");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property DateStr = new Property(3, String.class, "dateStr", false, "DATE_STR");
        /**
         * Stored as INTEGER NOT NULL holding 1 or 0, then read back as true for any non-zero
         * value.
         */
        public final static Property IsSync = new Property(4, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property SleepTotalTime = new Property(5, int.class, "sleepTotalTime", false, "SLEEP_TOTAL_TIME");
        public final static Property TotalDeep = new Property(6, int.class, "totalDeep", false, "TOTAL_DEEP");
        public final static Property TotalLight = new Property(7, int.class, "totalLight", false, "TOTAL_LIGHT");
        public final static Property TotalStayUp = new Property(8, int.class, "totalStayUp", false, "TOTAL_STAY_UP");
        public final static Property WakingNumber = new Property(9, int.class, "wakingNumber", false, "WAKING_NUMBER");
        public final static Property TotalTime = new Property(10, int.class, "totalTime", false, "TOTAL_TIME");
        public final static Property Uid = new Property(11, String.class, "uid", false, "UID");
        /**
         * Holds the text that sleepDataConverter produces from the entity's List<Object>, not the
         * list itself.
         */
        public final static Property SleepData = new Property(12, String.class, "sleepData", false, "SLEEP_DATA");
    }

    /**
     * One converter per DAO instance, used by both the bind and read paths, so the text it writes
     * must be the text it can parse back.
     */
    public final SleepDataConverter sleepDataConverter = new SleepDataConverter();

    public ZhSleepDateTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base DAO, which plain-config construction leaves out.
     */
    public ZhSleepDateTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index statement, so a repeated call with
        // true succeeds, while a repeated call with false fails on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns and String fields get nullable TEXT. "_id" is
        // INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted without an id receives the next
        // rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"ZH_SLEEP_DATE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA_ID\" TEXT," + // 1: dataId
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"DATE_STR\" TEXT," + // 3: dateStr
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 4: isSync
                "\"SLEEP_TOTAL_TIME\" INTEGER NOT NULL ," + // 5: sleepTotalTime
                "\"TOTAL_DEEP\" INTEGER NOT NULL ," + // 6: totalDeep
                "\"TOTAL_LIGHT\" INTEGER NOT NULL ," + // 7: totalLight
                "\"TOTAL_STAY_UP\" INTEGER NOT NULL ," + // 8: totalStayUp
                "\"WAKING_NUMBER\" INTEGER NOT NULL ," + // 9: wakingNumber
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 10: totalTime
                "\"UID\" TEXT," + // 11: uid
                "\"SLEEP_DATA\" TEXT);"); // 12: sleepData
        // Two rows with the same non-null DATA_ID make the second insert fail with a constraint
        // error, while SQLite's unique index still allows several NULL values.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ZH_SLEEP_DATE_TABLE_DATA_ID ON \"ZH_SLEEP_DATE_TABLE\"" +
                " (\"DATA_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZH_SLEEP_DATE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ZhSleepDateTable entity) {
        // Null fields are skipped below, so clearing first leaves them bound as NULL instead of
        // keeping a value from the previous entity when greenDAO reuses the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
        stmt.bindLong(3, entity.getDate());
 
        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(4, dateStr);
        }
        // Booleans are written as 1 or 0 to match the INTEGER column.
        stmt.bindLong(5, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(6, entity.getSleepTotalTime());
        stmt.bindLong(7, entity.getTotalDeep());
        stmt.bindLong(8, entity.getTotalLight());
        stmt.bindLong(9, entity.getTotalStayUp());
        stmt.bindLong(10, entity.getWakingNumber());
        stmt.bindLong(11, entity.getTotalTime());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(12, uid);
        }
 
        // A null list leaves SLEEP_DATA as NULL, and readEntity then gives back null without
        // calling the converter.
        List<Object> sleepData = entity.getSleepData();
        if (sleepData != null) {
            stmt.bindString(13, sleepDataConverter.convertToDatabaseValue(sleepData));
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ZhSleepDateTable entity) {
        // Same mapping as the SQLiteStatement overload but against greenDAO's statement wrapper,
        // so any column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
        stmt.bindLong(3, entity.getDate());
 
        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(4, dateStr);
        }
        stmt.bindLong(5, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(6, entity.getSleepTotalTime());
        stmt.bindLong(7, entity.getTotalDeep());
        stmt.bindLong(8, entity.getTotalLight());
        stmt.bindLong(9, entity.getTotalStayUp());
        stmt.bindLong(10, entity.getWakingNumber());
        stmt.bindLong(11, entity.getTotalTime());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(12, uid);
        }
 
        List<Object> sleepData = entity.getSleepData();
        if (sleepData != null) {
            stmt.bindString(13, sleepDataConverter.convertToDatabaseValue(sleepData));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ZhSleepDateTable readEntity(Cursor cursor, int offset) {
        // offset lets the entity's columns start anywhere in the cursor row. With offset 0, id is
        // column 0 and sleepData is column 12, and with offset 5 they are columns 5 and 17.
        ZhSleepDateTable entity = new ZhSleepDateTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataId
            cursor.getLong(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dateStr
            cursor.getShort(offset + 4) != 0, // isSync
            cursor.getInt(offset + 5), // sleepTotalTime
            cursor.getInt(offset + 6), // totalDeep
            cursor.getInt(offset + 7), // totalLight
            cursor.getInt(offset + 8), // totalStayUp
            cursor.getInt(offset + 9), // wakingNumber
            cursor.getInt(offset + 10), // totalTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uid
            cursor.isNull(offset + 12) ? null : sleepDataConverter.convertToEntityProperty(cursor.getString(offset + 12)) // sleepData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ZhSleepDateTable entity, int offset) {
        // Fills an existing entity from the cursor with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setDateStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSync(cursor.getShort(offset + 4) != 0);
        entity.setSleepTotalTime(cursor.getInt(offset + 5));
        entity.setTotalDeep(cursor.getInt(offset + 6));
        entity.setTotalLight(cursor.getInt(offset + 7));
        entity.setTotalStayUp(cursor.getInt(offset + 8));
        entity.setWakingNumber(cursor.getInt(offset + 9));
        entity.setTotalTime(cursor.getInt(offset + 10));
        entity.setUid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSleepData(cursor.isNull(offset + 12) ? null : sleepDataConverter.convertToEntityProperty(cursor.getString(offset + 12)));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ZhSleepDateTable entity, long rowId) {
        // Writes the SQLite rowid back into the entity, so later updates and deletes of this
        // object target the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ZhSleepDateTable entity) {
        // Null-safe: a null entity has no key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ZhSleepDateTable entity) {
        // A null id marks an entity that has no row key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
