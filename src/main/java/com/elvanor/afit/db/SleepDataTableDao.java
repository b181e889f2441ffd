/*
 * Maps SleepDataTable objects to and from the SLEEP_DATA_TABLE SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's fields into statement parameters by position, and readKey
 * and readEntity rebuild objects from cursor columns in the same order. The positions in
 * Properties, the column list in createTable, the bind indexes (position plus one) and the cursor
 * offsets must stay in step: changing one without the others shifts every later column. After an
 * insert, updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SleepDataTableDao extends AbstractDao<SleepDataTable, Long> {

    public static final String TABLENAME = "SLEEP_DATA_TABLE";


    /**
     * Column metadata for building queries. Each Property's first argument is the column position
     * that readEntity uses, and only Id is marked as the primary key, mapped to the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BleHexStr = new Property(1, String.class, "bleHexStr", false, "BLE_HEX_STR");
        public final static Property DataId = new Property(2, String.class, "dataId", false, "DATA_ID");
        public final static Property Date = new Property(3, long.class, "date", false, "DATE");
        public final static Property DateStr = new Property(4, String.class, "dateStr", false, "DATE_STR");
        public final static Property IsSync = new Property(5, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property TotalAwake = new Property(6, int.class, "totalAwake", false, "TOTAL_AWAKE");
        public final static Property TotalDeep = new Property(7, int.class, "totalDeep", false, "TOTAL_DEEP");
        public final static Property TotalLight = new Property(8, int.class, "totalLight", false, "TOTAL_LIGHT");
        public final static Property Uid = new Property(9, String.class, "uid", false, "UID");
    }


    public SleepDataTableDao(DaoConfig config) {
        super(config);
    }

    public SleepDataTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index get IF NOT EXISTS, so running this
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_DATA_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BLE_HEX_STR\" TEXT," + // 1: bleHexStr
                "\"DATA_ID\" TEXT," + // 2: dataId
                "\"DATE\" INTEGER NOT NULL ," + // 3: date
                "\"DATE_STR\" TEXT," + // 4: dateStr
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 5: isSync
                "\"TOTAL_AWAKE\" INTEGER NOT NULL ," + // 6: totalAwake
                "\"TOTAL_DEEP\" INTEGER NOT NULL ," + // 7: totalDeep
                "\"TOTAL_LIGHT\" INTEGER NOT NULL ," + // 8: totalLight
                "\"UID\" TEXT);"); // 9: uid
        // DATA_ID is unique, so inserting a second row with the same non-null dataId fails with a
        // constraint error. SQLite still allows several rows whose DATA_ID is NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SLEEP_DATA_TABLE_DATA_ID ON \"SLEEP_DATA_TABLE\"" +
                " (\"DATA_ID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's index IDX_SLEEP_DATA_TABLE_DATA_ID along with the table, so no
        // separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DATA_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SleepDataTable entity) {
        // The statement is reused between entities, so old bindings are cleared first. A null
        // field is then left unbound and goes in as SQL NULL instead of keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets the AUTOINCREMENT key choose the next
        // row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bleHexStr = entity.getBleHexStr();
        if (bleHexStr != null) {
            stmt.bindString(2, bleHexStr);
        }

        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(3, dataId);
        }
        stmt.bindLong(4, entity.getDate());

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(5, dateStr);
        }
        // Booleans are stored as 1 or 0 in the NOT NULL IS_SYNC column, and readEntity turns any
        // non-zero value back into true.
        stmt.bindLong(6, entity.getIsSync() ? 1L : 0L);
        stmt.bindLong(7, entity.getTotalAwake());
        stmt.bindLong(8, entity.getTotalDeep());
        stmt.bindLong(9, entity.getTotalLight());

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Any
     * change to the column order must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SleepDataTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bleHexStr = entity.getBleHexStr();
        if (bleHexStr != null) {
            stmt.bindString(2, bleHexStr);
        }

        String dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindString(3, dataId);
        }
        stmt.bindLong(4, entity.getDate());

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(5, dateStr);
        }
        stmt.bindLong(6, entity.getIsSync() ? 1L : 0L);
        stmt.bindLong(7, entity.getTotalAwake());
        stmt.bindLong(8, entity.getTotalDeep());
        stmt.bindLong(9, entity.getTotalLight());

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(10, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so the same code works
        // when the row also holds other tables' columns. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SleepDataTable readEntity(Cursor cursor, int offset) {
        // Arguments follow columns 0 to 9. The id and the TEXT columns are checked with isNull,
        // while the NOT NULL numeric columns are read directly into primitives.
        SleepDataTable entity = new SleepDataTable(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bleHexStr
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dataId
                cursor.getLong(offset + 3), // date
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dateStr
                cursor.getShort(offset + 5) != 0, // isSync
                cursor.getInt(offset + 6), // totalAwake
                cursor.getInt(offset + 7), // totalDeep
                cursor.getInt(offset + 8), // totalLight
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // uid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SleepDataTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBleHexStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.getLong(offset + 3));
        entity.setDateStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsSync(cursor.getShort(offset + 5) != 0);
        entity.setTotalAwake(cursor.getInt(offset + 6));
        entity.setTotalDeep(cursor.getInt(offset + 7));
        entity.setTotalLight(cursor.getInt(offset + 8));
        entity.setUid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    public final Long updateKeyAfterInsert(SleepDataTable entity, long rowId) {
        // Stores the row id SQLite assigned back into the entity, so a later update or delete of
        // this object targets the row just inserted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SleepDataTable entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepDataTable entity) {
        // True once the entity has been inserted or loaded. An entity with a null id counts as not
        // yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
