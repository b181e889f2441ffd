/*
 * Maps BloodDataTable entities to and from the BLOOD_DATA_TABLE SQLite table through greenDAO's
 * AbstractDao. The eight columns keep one order across the Properties ordinals, createTable, the
 * 1-based indexes in bindValues and the cursor offsets in readEntity, so a schema change must
 * touch all of them. IS_SYNC is the only NOT NULL column other than the key; every other field may
 * round-trip as NULL.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLOOD_DATA_TABLE".
*/
public class BloodDataTableDao extends AbstractDao<BloodDataTable, Long> {

    /**
     * createTable and dropTable repeat this name as a literal rather than reading this constant.
     */
    public static final String TABLENAME = "BLOOD_DATA_TABLE";

    /**
     * Properties of entity BloodDataTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at cursor offset+n and bound at index n+1; for example Uid, ordinal 7,
         * is bound at index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BpH = new Property(1, String.class, "bpH", false, "BP_H");
        public final static Property BpL = new Property(2, String.class, "bpL", false, "BP_L");
        public final static Property DataId = new Property(3, String.class, "dataId", false, "DATA_ID");
        /**
         * DATE is a nullable INTEGER, so a null Long date is stored as NULL rather than 0.
         */
        public final static Property Date = new Property(4, Long.class, "date", false, "DATE");
        public final static Property DateTimeStr = new Property(5, String.class, "dateTimeStr", false, "DATE_TIME_STR");
        public final static Property IsSync = new Property(6, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property Uid = new Property(7, String.class, "uid", false, "UID");
    }


    public BloodDataTableDao(DaoConfig config) {
        super(config);
    }
    
    public BloodDataTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_DATA_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BP_H\" TEXT," + // 1: bpH
                "\"BP_L\" TEXT," + // 2: bpL
                "\"DATA_ID\" TEXT," + // 3: dataId
                "\"DATE\" INTEGER," + // 4: date
                "\"DATE_TIME_STR\" TEXT," + // 5: dateTimeStr
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 6: isSync
                "\"UID\" TEXT);"); // 7: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_DATA_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BloodDataTable entity) {
        // Clearing first makes every field that is skipped below because it is null bind as NULL,
        // instead of keeping a value left over from a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bpH = entity.getBpH();
        if (bpH != null) {
            stmt.bindString(2, bpH);
        }
 
        String bpL = entity.getBpL();
        if (bpL != null) {
            stmt.bindString(3, bpL);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(4, dataId);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date);
        }
 
        String dateTimeStr = entity.getDateTimeStr();
        if (dateTimeStr != null) {
            stmt.bindString(6, dateTimeStr);
        }
        // isSync is always bound, as 1 or 0, which satisfies the NOT NULL constraint on its
        // column.
        stmt.bindLong(7, entity.getIsSync() ? 1L: 0L);
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BloodDataTable entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both overloads
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bpH = entity.getBpH();
        if (bpH != null) {
            stmt.bindString(2, bpH);
        }
 
        String bpL = entity.getBpL();
        if (bpL != null) {
            stmt.bindString(3, bpL);
        }
 
        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(4, dataId);
        }
 
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(5, date);
        }
 
        String dateTimeStr = entity.getDateTimeStr();
        if (dateTimeStr != null) {
            stmt.bindString(6, dateTimeStr);
        }
        stmt.bindLong(7, entity.getIsSync() ? 1L: 0L);
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(8, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the given offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BloodDataTable readEntity(Cursor cursor, int offset) {
        // Argument order must match the BloodDataTable constructor; each nullable column is
        // checked with isNull, so NULL becomes null rather than 0 or an empty string.
        BloodDataTable entity = new BloodDataTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bpH
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bpL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dataId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateTimeStr
            cursor.getShort(offset + 6) != 0, // isSync
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // uid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BloodDataTable entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBpH(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBpL(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDataId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDateTimeStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsSync(cursor.getShort(offset + 6) != 0);
        entity.setUid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BloodDataTable entity, long rowId) {
        // Writes the new rowId into the entity, so a later update or delete can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BloodDataTable entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodDataTable entity) {
        // Returns false until an id is set, for example before the first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
