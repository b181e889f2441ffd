/*
 * Maps TempDataTable objects to rows of the TEMP_DATA_TABLE SQLite table for greenDAO's
 * AbstractDao. Column ordinals 0..7 in Properties set the order used for statement parameters
 * (ordinal + 1), cursor offsets and the CREATE TABLE column list. Entities are written through
 * bindValues and read back through readEntity, and updateKeyAfterInsert copies the new row id into
 * the entity. Unlike the step table, createTable issues a single statement with no index.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TempDataTableDao extends AbstractDao<TempDataTable, Long>
{
    /**
     * Must match the quoted table name inside createTable and dropTable.
     */
    public static final String TABLENAME = "TEMP_DATA_TABLE";

    /**
     * Ordinals here drive every positional read and bind below; reordering one Property means
     * reordering createTable, both bindValues and both readEntity methods too.
     */
    public static class Properties
    {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property DataId = new Property(1, String.class, "dataId", false, "DATA_ID");
        public static final Property Date = new Property(2, Long.TYPE, "date", false, "DATE");
        public static final Property DateTimeStr = new Property(3, String.class, "dateTimeStr", false, "DATE_TIME_STR");
        public static final Property IsSync = new Property(4, Boolean.TYPE, "isSync", false, "IS_SYNC");
        public static final Property IsTimingMeasure = new Property(5, Boolean.TYPE, "isTimingMeasure", false, "IS_TIMING_MEASURE");
        public static final Property Number = new Property(6, String.class, "number", false, "NUMBER");
        public static final Property Uid = new Property(7, String.class, "uid", false, "UID");
    }

    public TempDataTableDao(DaoConfig config)
    {
        super(config);
    }

    public TempDataTableDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Binds parameters 1..8 in column order, skipping null id, dataId, dateTimeStr, number and
     * uid.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TempDataTable entity)
    {
        // Clearing resets all parameters to NULL, so each skipped null field is stored as NULL and
        // a null id lets SQLite assign the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id.longValue());
        }
        String dataId = entity.getDataId();
        if (dataId != null)
        {
            stmt.bindString(2, dataId);
        }
        stmt.bindLong(3, entity.getDate());
        String dateTimeStr = entity.getDateTimeStr();
        if (dateTimeStr != null)
        {
            stmt.bindString(4, dateTimeStr);
        }
        // Both flags go into INTEGER NOT NULL columns as 1 for true and 0 for false.
        stmt.bindLong(5, entity.getIsSync() ? 1 : 0);
        stmt.bindLong(6, entity.getIsTimingMeasure() ? 1 : 0);
        String number = entity.getNumber();
        if (number != null)
        {
            stmt.bindString(7, number);
        }
        String uid = entity.getUid();
        if (uid != null)
        {
            stmt.bindString(8, uid);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; keep the two in
     * step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TempDataTable entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id.longValue());
        }
        String dataId = entity.getDataId();
        if (dataId != null)
        {
            stmt.bindString(2, dataId);
        }
        stmt.bindLong(3, entity.getDate());
        String dateTimeStr = entity.getDateTimeStr();
        if (dateTimeStr != null)
        {
            stmt.bindString(4, dateTimeStr);
        }
        stmt.bindLong(5, entity.getIsSync() ? 1 : 0);
        stmt.bindLong(6, entity.getIsTimingMeasure() ? 1 : 0);
        String number = entity.getNumber();
        if (number != null)
        {
            stmt.bindString(7, number);
        }
        String uid = entity.getUid();
        if (uid != null)
        {
            stmt.bindString(8, uid);
        }
    }

    /**
     * Gives null for a null entity or for an entity without an id.
     */
    @Override
    public Long getKey(TempDataTable entity)
    {
        if (entity != null)
        {
            return entity.getId();
        }
        return null;
    }

    /**
     * Calls entity.getId() directly, so the entity must be non-null.
     */
    @Override
    public boolean hasKey(TempDataTable entity)
    {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Builds a fresh entity from the row starting at offset, column k at offset + k; e.g. with
     * offset 8 the uid is read from index 15.
     */
    @Override
    public TempDataTable readEntity(Cursor cursor, int offset)
    {
        // Starts true and is passed only when column 5 is non-zero, so the flag ends up equal to
        // getShort != 0, as for isSync.
        boolean isTimingMeasure = true;
        int idIndex = offset + 0;
        int dataIdIndex = offset + 1;
        int dateTimeStrIndex = offset + 3;
        int numberIndex = offset + 6;
        int uidIndex = offset + 7;
        // Text columns and the id become null when the cursor holds NULL; date and both flags are
        // read directly, relying on their NOT NULL columns.
        TempDataTable tempDataTable = new TempDataTable(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.isNull(dataIdIndex) ? null : cursor.getString(dataIdIndex), cursor.getLong(offset + 2), cursor.isNull(dateTimeStrIndex) ? null : cursor.getString(dateTimeStrIndex), cursor.getShort(offset + 4) != 0, cursor.getShort(offset + 5) == 0 ? false : isTimingMeasure, cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
        return tempDataTable;
    }

    /**
     * Refills every field of an existing entity from the row, using the same offsets as the
     * constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, TempDataTable entity, int offset)
    {
        boolean isSync;
        boolean isTimingMeasure = true;
        int idIndex = offset + 0;
        entity.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
        int dataIdIndex = offset + 1;
        entity.setDataId(cursor.isNull(dataIdIndex) ? null : cursor.getString(dataIdIndex));
        entity.setDate(cursor.getLong(offset + 2));
        int dateTimeStrIndex = offset + 3;
        entity.setDateTimeStr(cursor.isNull(dateTimeStrIndex) ? null : cursor.getString(dateTimeStrIndex));
        // Any non-zero stored value, not only 1, sets isSync to true.
        if (cursor.getShort(offset + 4) != 0)
        {
            isSync = true;
        } else
        {
            isSync = false;
        }
        entity.setIsSync(isSync);
        // Only a stored 0 clears the flag; otherwise it keeps its initial true.
        if (cursor.getShort(offset + 5) == 0)
        {
            isTimingMeasure = false;
        }
        entity.setIsTimingMeasure(isTimingMeasure);
        int numberIndex = offset + 6;
        entity.setNumber(cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex));
        int uidIndex = offset + 7;
        entity.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
    }

    /**
     * Reads the _id column alone and returns null if it holds NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        int idIndex = offset + 0;
        if (cursor.isNull(idIndex))
        {
            return null;
        }
        return Long.valueOf(cursor.getLong(idIndex));
    }

    /**
     * Stores the row id SQLite returned for the insert into the entity and returns it.
     */
    @Override
    public final Long updateKeyAfterInsert(TempDataTable entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * The IF NOT EXISTS prefix makes repeat calls harmless; without it the statement fails once
     * the table exists.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"TEMP_DATA_TABLE\" (" + "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DATA_ID\" TEXT," + // 1: dataId
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"DATE_TIME_STR\" TEXT," + // 3: dateTimeStr
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 4: isSync
                "\"IS_TIMING_MEASURE\" INTEGER NOT NULL ," + // 5: isTimingMeasure
                "\"NUMBER\" TEXT," + // 6: number
                "\"UID\" TEXT);"); // 7: uid
    }

    /**
     * Builds DROP TABLE with an optional IF EXISTS so dropping a missing table can be made a
     * no-op.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sb = new StringBuilder("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"TEMP_DATA_TABLE\"");
        db.execSQL(sb.toString());
    }
}
