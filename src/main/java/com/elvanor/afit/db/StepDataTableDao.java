/*
 * Maps StepDataTable objects to rows of the STEP_DATA_TABLE SQLite table for the greenDAO
 * AbstractDao base class. Properties fixes each field's column ordinal. The same ordinal, plus
 * one, is the parameter position in both bindValues methods. It is also the cursor offset in both
 * readEntity methods, matching the column order that createTable writes. Rows are written through
 * bindValues, and after an insert updateKeyAfterInsert stores the generated row id back into the
 * entity. createTable and dropTable are static and need only a Database, not a DAO instance.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class StepDataTableDao extends AbstractDao<StepDataTable, Long>
{
    /**
     * Matches the quoted table name hard-coded in createTable and dropTable, so renaming one
     * without the others splits the DAO from its table.
     */
    public static final String TABLENAME = "STEP_DATA_TABLE";

    /**
     * Each Property's first argument is its column ordinal, and the fourth marks Id as the primary
     * key stored in _id. Ordinals must stay 0..11 in step with createTable, bindValues and
     * readEntity, since all of them address columns by that position.
     */
    public static class Properties
    {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property BleHexStr = new Property(1, String.class, "bleHexStr", false, "BLE_HEX_STR");
        public static final Property Calorie = new Property(2, Integer.TYPE, "calorie", false, "CALORIE");
        public static final Property DataId = new Property(3, String.class, "dataId", false, "DATA_ID");
        public static final Property Date = new Property(4, Long.TYPE, "date", false, "DATE");
        public static final Property DateStr = new Property(5, String.class, "dateStr", false, "DATE_STR");
        public static final Property Distance = new Property(6, Integer.TYPE, "distance", false, "DISTANCE");
        public static final Property IsSync = new Property(7, Boolean.TYPE, "isSync", false, "IS_SYNC");
        public static final Property SportTime = new Property(8, Integer.TYPE, "sportTime", false, "SPORT_TIME");
        public static final Property Step = new Property(9, Integer.TYPE, "step", false, "STEP");
        public static final Property GoalStep = new Property(10, Integer.TYPE, "goalStep", false, "GOAL_STEP");
        public static final Property Uid = new Property(11, String.class, "uid", false, "UID");
    }

    public StepDataTableDao(DaoConfig config)
    {
        super(config);
    }

    public StepDataTableDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Fills statement parameters 1..12 in column order; the nullable fields id, bleHexStr, dataId,
     * dateStr and uid are bound only when non-null.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, StepDataTable entity)
    {
        // Clearing first resets every parameter to NULL, so a null field skipped below reaches the
        // database as NULL instead of the value bound for the previous entity; a null id thus lets
        // SQLite choose the row id for the INTEGER PRIMARY KEY.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id.longValue());
        }
        String bleHexStr = entity.getBleHexStr();
        if (bleHexStr != null)
        {
            stmt.bindString(2, bleHexStr);
        }
        stmt.bindLong(3, entity.getCalorie());
        String dataId = entity.getDataId();
        if (dataId != null)
        {
            stmt.bindString(4, dataId);
        }
        stmt.bindLong(5, entity.getDate());
        String dateStr = entity.getDateStr();
        if (dateStr != null)
        {
            stmt.bindString(6, dateStr);
        }
        stmt.bindLong(7, (long) entity.getDistance());
        // The boolean goes into the INTEGER NOT NULL IS_SYNC column as 1 or 0.
        stmt.bindLong(8, entity.getIsSync() ? 1 : 0);
        stmt.bindLong(9, (long) entity.getSportTime());
        stmt.bindLong(10, (long) entity.getStep());
        stmt.bindLong(11, (long) entity.getGoalStep());
        String uid = entity.getUid();
        if (uid != null)
        {
            stmt.bindString(12, uid);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; both
     * must change together when a column is added or moved.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, StepDataTable entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id.longValue());
        }
        String bleHexStr = entity.getBleHexStr();
        if (bleHexStr != null)
        {
            stmt.bindString(2, bleHexStr);
        }
        stmt.bindLong(3, (long) entity.getCalorie());
        String dataId = entity.getDataId();
        if (dataId != null)
        {
            stmt.bindString(4, dataId);
        }
        stmt.bindLong(5, entity.getDate());
        String dateStr = entity.getDateStr();
        if (dateStr != null)
        {
            stmt.bindString(6, dateStr);
        }
        stmt.bindLong(7, (long) entity.getDistance());
        stmt.bindLong(8, entity.getIsSync() ? 1 : 0);
        stmt.bindLong(9, (long) entity.getSportTime());
        stmt.bindLong(10, (long) entity.getStep());
        stmt.bindLong(11, (long) entity.getGoalStep());
        String uid = entity.getUid();
        if (uid != null)
        {
            stmt.bindString(12, uid);
        }
    }

    /**
     * Returns null both for a null entity and for one whose id has not been assigned yet.
     */
    @Override
    public Long getKey(StepDataTable entity)
    {
        if (entity != null)
        {
            return entity.getId();
        }
        return null;
    }

    /**
     * Dereferences entity, so it must be non-null; a null id means the entity has no row yet.
     */
    @Override
    public boolean hasKey(StepDataTable entity)
    {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Builds a new entity from the row whose first entity column sits at offset, reading column k
     * at offset + k; with offset 12, for example, uid comes from index 23. The id and the text
     * columns are checked with isNull, while the other columns are read directly because
     * createTable declares them NOT NULL.
     */
    @Override
    public StepDataTable readEntity(Cursor cursor, int offset)
    {
        int idIndex = offset + 0;
        int bleHexStrIndex = offset + 1;
        int dataIdIndex = offset + 3;
        int dateStrIndex = offset + 5;
        int uidIndex = offset + 11;
        // Constructor arguments follow column order; isSync is getShort != 0, so a stored 1 gives
        // true and 0 gives false.
        return new StepDataTable(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.isNull(bleHexStrIndex) ? null : cursor.getString(bleHexStrIndex), cursor.getInt(offset + 2), cursor.isNull(dataIdIndex) ? null : cursor.getString(dataIdIndex), cursor.getLong(offset + 4), cursor.isNull(dateStrIndex) ? null : cursor.getString(dateStrIndex), cursor.getInt(offset + 6), cursor.getShort(offset + 7) != 0, cursor.getInt(offset + 8), cursor.getInt(offset + 9), cursor.getInt(offset + 10), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * other readEntity, so no value from the entity's earlier state survives.
     */
    @Override
    public void readEntity(Cursor cursor, StepDataTable entity, int offset)
    {
        String uid = null;
        int idIndex = offset + 0;
        entity.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
        int bleHexStrIndex = offset + 1;
        entity.setBleHexStr(cursor.isNull(bleHexStrIndex) ? null : cursor.getString(bleHexStrIndex));
        entity.setCalorie(cursor.getInt(offset + 2));
        int dataIdIndex = offset + 3;
        entity.setDataId(cursor.isNull(dataIdIndex) ? null : cursor.getString(dataIdIndex));
        entity.setDate(cursor.getLong(offset + 4));
        int dateStrIndex = offset + 5;
        entity.setDateStr(cursor.isNull(dateStrIndex) ? null : cursor.getString(dateStrIndex));
        entity.setDistance(cursor.getInt(offset + 6));
        entity.setIsSync(cursor.getShort(offset + 7) != 0);
        entity.setSportTime(cursor.getInt(offset + 8));
        entity.setStep(cursor.getInt(offset + 9));
        entity.setGoalStep(cursor.getInt(offset + 10));
        int uidIndex = offset + 11;
        if (!cursor.isNull(uidIndex))
        {
            uid = cursor.getString(uidIndex);
        }
        entity.setUid(uid);
    }

    /**
     * Reads only the _id column at offset; a NULL there yields null.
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
     * Receives SQLite's row id after an insert, e.g. 42, sets it as the entity's id and returns it
     * as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(StepDataTable entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * With ifNotExists true, IF NOT EXISTS is added to both statements, so repeat calls leave an
     * existing table and index alone; with false, either statement fails if its object already
     * exists.
     */
    public static void createTable(Database db, boolean ifNotExists)
    {
        String str;
        if (ifNotExists)
        {
            str = "IF NOT EXISTS ";
        } else
        {
            str = "";
        }
        db.execSQL("CREATE TABLE " + str + "\"STEP_DATA_TABLE\" (" + "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BLE_HEX_STR\" TEXT," + // 1: bleHexStr
                "\"CALORIE\" INTEGER NOT NULL ," + // 2: calorie
                "\"DATA_ID\" TEXT," + // 3: dataId
                "\"DATE\" INTEGER NOT NULL ," + // 4: date
                "\"DATE_STR\" TEXT," + // 5: dateStr
                "\"DISTANCE\" INTEGER NOT NULL ," + // 6: distance
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 7: isSync
                "\"SPORT_TIME\" INTEGER NOT NULL ," + // 8: sportTime
                "\"STEP\" INTEGER NOT NULL ," + // 9: step
                "\"GOAL_STEP\" INTEGER NOT NULL ," + // 10: goalStep
                "\"UID\" TEXT);"); // 11: uid
        // The unique index allows at most one row per non-NULL DATA_ID, so inserting a second row
        // with the same dataId fails with a constraint error, while SQLite still accepts any
        // number of NULL values.
        db.execSQL("CREATE UNIQUE INDEX " + str + "IDX_STEP_DATA_TABLE_DATA_ID ON \"STEP_DATA_TABLE\"" + " (\"DATA_ID\" ASC);");
    }

    /**
     * Only the table is named; SQLite drops its index along with it.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sb = new StringBuilder("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"STEP_DATA_TABLE\"");
        db.execSQL(sb.toString());
    }
}
