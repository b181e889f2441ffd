/*
 * Maps OxDataTable objects to rows of OX_DATA_TABLE through greenDAO. Properties gives each column
 * an ordinal, which is its cursor index; plus one, it is the column's statement slot. createTable
 * builds the columns in that same order. bindValues writes an entity into a statement, readEntity
 * reads one back, and the key methods tie the _id column to the entity's id. Changing a column
 * means changing all of these together.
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
 * DAO for table "OX_DATA_TABLE".
*/
public class OxDataTableDao extends AbstractDao<OxDataTable, Long> {

    /**
     * Must equal the table name written in createTable and dropTable.
     */
    public static final String TABLENAME = "OX_DATA_TABLE";

    /**
     * Properties of entity OxDataTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary key flag and column name; only Id
         * is the key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DataId = new Property(1, String.class, "dataId", false, "DATA_ID");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
        public final static Property DateTimeStr = new Property(3, String.class, "dateTimeStr", false, "DATE_TIME_STR");
        /**
         * boolean.class makes this the only NOT NULL column; it is always bound and is read with
         * getShort.
         */
        public final static Property IsSync = new Property(4, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property Number = new Property(5, String.class, "number", false, "NUMBER");
        public final static Property Uid = new Property(6, String.class, "uid", false, "UID");
    }


    public OxDataTableDao(DaoConfig config) {
        super(config);
    }
    
    public OxDataTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is; with false, CREATE fails if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OX_DATA_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA_ID\" TEXT," + // 1: dataId
                "\"DATE\" INTEGER," + // 2: date
                "\"DATE_TIME_STR\" TEXT," + // 3: dateTimeStr
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 4: isSync
                "\"NUMBER\" TEXT," + // 5: number
                "\"UID\" TEXT);"); // 6: uid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OX_DATA_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OxDataTable entity) {
        // Clearing first makes each null field bind as NULL instead of keeping the value from the
        // previous entity bound to this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, and SQLite then gives the INTEGER PRIMARY KEY a new rowid.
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
        // Written as 1 or 0 on every call, so slot 5 is never left unbound.
        stmt.bindLong(5, entity.getIsSync() ? 1L: 0L);
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(7, uid);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OxDataTable entity) {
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
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(6, number);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(7, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is 0 for a plain query on
        // this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OxDataTable readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL column comes back as a null
        // field rather than the cursor's default value.
        OxDataTable entity = new OxDataTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dataId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dateTimeStr
            cursor.getShort(offset + 4) != 0, // isSync
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // number
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OxDataTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDataId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDateTimeStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero stored value reads as true.
        entity.setIsSync(cursor.getShort(offset + 4) != 0);
        entity.setNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    public final Long updateKeyAfterInsert(OxDataTable entity, long rowId) {
        // Stores the rowId returned by the insert as the id; for an INTEGER PRIMARY KEY column the
        // rowid is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OxDataTable entity) {
        // Returns null for a null entity; hasKey below has no such guard and throws
        // NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OxDataTable entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes to existing rows of this table.
        return true;
    }
    
}
