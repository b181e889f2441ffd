/*
 * Maps HrDataTable objects to rows of HR_DATA_TABLE. createTable and dropTable manage the table
 * itself, bindValues writes an entity's eight fields into statement parameters 1 to 8, readEntity
 * and readKey rebuild objects from cursor columns starting at a given offset, and
 * updateKeyAfterInsert stores the assigned row id back in the entity. Column order is shared by
 * the CREATE TABLE statement, the parameter indexes, the cursor offsets and the Properties
 * ordinals, so a field added or moved must change in all four places together.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HrDataTableDao extends AbstractDao<HrDataTable, Long> {

    public static final String TABLENAME = "HR_DATA_TABLE";

    public HrDataTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used by DaoSession, so the DAO works with that session and its cloned config.
     */
    public HrDataTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so it aliases SQLite's rowid and a NULL id on insert gets
        // the next row id; only the two boolean columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HR_DATA_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA_ID\" TEXT," + // 1: dataId
                "\"DATE\" INTEGER," + // 2: date
                "\"DATE_TIME_STR\" TEXT," + // 3: dateTimeStr
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 4: isSync
                "\"IS_TIMING_MEASURE\" INTEGER NOT NULL ," + // 5: isTimingMeasure
                "\"NUMBER\" TEXT," + // 6: number
                "\"UID\" TEXT);"); // 7: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HR_DATA_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HrDataTable entity) {
        // Clearing first matters because a null field skips its bind; on a reused statement the
        // previous entity's value would otherwise be written instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based while cursor offsets are 0-based, so a field with
            // ordinal n binds at n + 1; for example uid has ordinal 7 and binds at parameter 8.
            stmt.bindLong(1, id);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date);
        }
 
        String dateTimeStr = entity.getDateTimeStr();
        if (dateTimeStr != null) {
            stmt.bindString(4, dateTimeStr);
        }
        // Booleans are stored as 1 for true and 0 for false, matching the getShort != 0 test when
        // reading.
        stmt.bindLong(5, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsTimingMeasure() ? 1L: 0L);
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HrDataTable entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's Database statement
        // wrapper; both must bind the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(2, dataId);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date);
        }
 
        String dateTimeStr = entity.getDateTimeStr();
        if (dateTimeStr != null) {
            stmt.bindString(4, dateTimeStr);
        }
        stmt.bindLong(5, entity.getIsSync() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsTimingMeasure() ? 1L: 0L);
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; offset is nonzero when the cursor
        // holds other columns first, for example offset 3 reads the id from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HrDataTable readEntity(Cursor cursor, int offset) {
        // SQL NULL in a reference column becomes null; the boolean columns skip the check because
        // NOT NULL guarantees a value. With offset 3, uid is read from column 10.
        HrDataTable entity = new HrDataTable(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dateTimeStr
            cursor.getShort(offset + 4) != 0, // isSync
            cursor.getShort(offset + 5) != 0, // isTimingMeasure
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // number
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // uid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HrDataTable entity, int offset) {
        // Overwrites every field of an existing object, id included, with the row at the cursor's
        // current position.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDateTimeStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsSync(cursor.getShort(offset + 4) != 0);
        entity.setIsTimingMeasure(cursor.getShort(offset + 5) != 0);
        entity.setNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HrDataTable entity, long rowId) {
        // Receives SQLite's new row id after insert, so the entity can later be updated or deleted
        // by key; the same id is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HrDataTable entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HrDataTable entity) {
        // Unlike getKey, this requires a non-null entity; false means the entity has no id yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets update calls rewrite existing rows matched by _id.
        return true;
    }
    
    /** Properties of entity HrDataTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * ordinals equal the cursor offsets in readEntity, and only Id is the primary key, mapped
         * to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataId = new Property(1, String.class, "dataId", false, "DATA_ID");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property DateTimeStr = new Property(3, String.class, "dateTimeStr", false, "DATE_TIME_STR");
        public final static Property IsSync = new Property(4, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property IsTimingMeasure = new Property(5, boolean.class, "isTimingMeasure", false, "IS_TIMING_MEASURE");
        public final static Property Number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property Uid = new Property(7, String.class, "uid", false, "UID");
    }

}
