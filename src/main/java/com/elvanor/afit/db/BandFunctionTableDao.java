/*
 * Maps BandFunctionTable entities to and from the BAND_FUNCTION_TABLE SQLite table through
 * greenDAO's AbstractDao. Each row holds an id, a device name and MAC, three integer counts and
 * fifteen boolean flags. The same 21-column order is used in four places: the Properties ordinals,
 * the column list in createTable, the 1-based indexes in bindValues and the cursor offsets in
 * readEntity. Adding or moving a column means changing all four together. Booleans are stored as
 * INTEGER 0 or 1, and the _id key is assigned by SQLite on insert and written back through
 * updateKeyAfterInsert.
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
 * DAO for table "BAND_FUNCTION_TABLE".
*/
public class BandFunctionTableDao extends AbstractDao<BandFunctionTable, Long> {

    /**
     * createTable and dropTable repeat this name as a literal rather than reading this constant,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "BAND_FUNCTION_TABLE";

    /**
     * Properties of entity BandFunctionTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. Ordinal n is read at cursor offset+n and bound at statement index n+1; for example
         * IsSupportOx, ordinal 12, is bound at index 13 and read at offset+12. Id is the only
         * property flagged as primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceMac = new Property(2, String.class, "deviceMac", false, "DEVICE_MAC");
        public final static Property ClockCount = new Property(3, int.class, "clockCount", false, "CLOCK_COUNT");
        public final static Property FirmwareModel = new Property(4, int.class, "firmwareModel", false, "FIRMWARE_MODEL");
        public final static Property FirmwarePlatform = new Property(5, int.class, "firmwarePlatform", false, "FIRMWARE_PLATFORM");
        public final static Property IsSupportBleAudio = new Property(6, boolean.class, "isSupportBleAudio", false, "IS_SUPPORT_BLE_AUDIO");
        public final static Property IsSupportBlood = new Property(7, boolean.class, "isSupportBlood", false, "IS_SUPPORT_BLOOD");
        public final static Property IsSupportCustomDial = new Property(8, boolean.class, "isSupportCustomDial", false, "IS_SUPPORT_CUSTOM_DIAL");
        public final static Property IsSupportHr = new Property(9, boolean.class, "isSupportHr", false, "IS_SUPPORT_HR");
        public final static Property IsSupportHrTiming = new Property(10, boolean.class, "isSupportHrTiming", false, "IS_SUPPORT_HR_TIMING");
        public final static Property IsSupportOTA = new Property(11, boolean.class, "isSupportOTA", false, "IS_SUPPORT_OTA");
        public final static Property IsSupportOx = new Property(12, boolean.class, "isSupportOx", false, "IS_SUPPORT_OX");
        public final static Property IsSupportRemind = new Property(13, boolean.class, "isSupportRemind", false, "IS_SUPPORT_REMIND");
        public final static Property IsSupportSleep = new Property(14, boolean.class, "isSupportSleep", false, "IS_SUPPORT_SLEEP");
        public final static Property IsSupportStep = new Property(15, boolean.class, "isSupportStep", false, "IS_SUPPORT_STEP");
        public final static Property IsSupportSyncContacts = new Property(16, boolean.class, "isSupportSyncContacts", false, "IS_SUPPORT_SYNC_CONTACTS");
        public final static Property IsSupportTemperature = new Property(17, boolean.class, "isSupportTemperature", false, "IS_SUPPORT_TEMPERATURE");
        public final static Property IsSupportTemperatureTiming = new Property(18, boolean.class, "isSupportTemperatureTiming", false, "IS_SUPPORT_TEMPERATURE_TIMING");
        public final static Property IsSupportWeather = new Property(19, boolean.class, "isSupportWeather", false, "IS_SUPPORT_WEATHER");
        public final static Property IsSupportMoreExercise = new Property(20, boolean.class, "isSupportMoreExercise", false, "IS_SUPPORT_MORE_EXERCISE");
    }


    /**
     * Builds the DAO from the table config alone, with no session attached.
     */
    public BandFunctionTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to AbstractDao along with the config.
     */
    public BandFunctionTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so an insert
        // that leaves it NULL gets the next rowid. Every primitive field is NOT NULL, while the
        // name and MAC columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BAND_FUNCTION_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"DEVICE_MAC\" TEXT," + // 2: deviceMac
                "\"CLOCK_COUNT\" INTEGER NOT NULL ," + // 3: clockCount
                "\"FIRMWARE_MODEL\" INTEGER NOT NULL ," + // 4: firmwareModel
                "\"FIRMWARE_PLATFORM\" INTEGER NOT NULL ," + // 5: firmwarePlatform
                "\"IS_SUPPORT_BLE_AUDIO\" INTEGER NOT NULL ," + // 6: isSupportBleAudio
                "\"IS_SUPPORT_BLOOD\" INTEGER NOT NULL ," + // 7: isSupportBlood
                "\"IS_SUPPORT_CUSTOM_DIAL\" INTEGER NOT NULL ," + // 8: isSupportCustomDial
                "\"IS_SUPPORT_HR\" INTEGER NOT NULL ," + // 9: isSupportHr
                "\"IS_SUPPORT_HR_TIMING\" INTEGER NOT NULL ," + // 10: isSupportHrTiming
                "\"IS_SUPPORT_OTA\" INTEGER NOT NULL ," + // 11: isSupportOTA
                "\"IS_SUPPORT_OX\" INTEGER NOT NULL ," + // 12: isSupportOx
                "\"IS_SUPPORT_REMIND\" INTEGER NOT NULL ," + // 13: isSupportRemind
                "\"IS_SUPPORT_SLEEP\" INTEGER NOT NULL ," + // 14: isSupportSleep
                "\"IS_SUPPORT_STEP\" INTEGER NOT NULL ," + // 15: isSupportStep
                "\"IS_SUPPORT_SYNC_CONTACTS\" INTEGER NOT NULL ," + // 16: isSupportSyncContacts
                "\"IS_SUPPORT_TEMPERATURE\" INTEGER NOT NULL ," + // 17: isSupportTemperature
                "\"IS_SUPPORT_TEMPERATURE_TIMING\" INTEGER NOT NULL ," + // 18: isSupportTemperatureTiming
                "\"IS_SUPPORT_WEATHER\" INTEGER NOT NULL ," + // 19: isSupportWeather
                "\"IS_SUPPORT_MORE_EXERCISE\" INTEGER NOT NULL );"); // 20: isSupportMoreExercise
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAND_FUNCTION_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BandFunctionTable entity) {
        // The statement can be reused across entities, so bindings are cleared first. Without
        // this, a null name or MAC, which is skipped below, would keep the previous entity's value
        // instead of being bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks a new rowid for the row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(3, deviceMac);
        }
        // Indexes are the column ordinal plus one; int values widen to long with no loss.
        stmt.bindLong(4, entity.getClockCount());
        stmt.bindLong(5, entity.getFirmwareModel());
        stmt.bindLong(6, entity.getFirmwarePlatform());
        // true is stored as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(7, entity.getIsSupportBleAudio() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSupportBlood() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsSupportCustomDial() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSupportHr() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsSupportHrTiming() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSupportOTA() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSupportOx() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsSupportRemind() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsSupportSleep() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSupportStep() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSupportSyncContacts() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsSupportTemperature() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsSupportTemperatureTiming() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsSupportWeather() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsSupportMoreExercise() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BandFunctionTable entity) {
        // Performs exactly the same binding as the DatabaseStatement overload, but on the platform
        // SQLiteStatement, so both overloads must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceMac = entity.getDeviceMac();
        if (deviceMac != null) {
            stmt.bindString(3, deviceMac);
        }
        stmt.bindLong(4, entity.getClockCount());
        stmt.bindLong(5, entity.getFirmwareModel());
        stmt.bindLong(6, entity.getFirmwarePlatform());
        stmt.bindLong(7, entity.getIsSupportBleAudio() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsSupportBlood() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsSupportCustomDial() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSupportHr() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsSupportHrTiming() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSupportOTA() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSupportOx() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsSupportRemind() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsSupportSleep() ? 1L: 0L);
        stmt.bindLong(16, entity.getIsSupportStep() ? 1L: 0L);
        stmt.bindLong(17, entity.getIsSupportSyncContacts() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsSupportTemperature() ? 1L: 0L);
        stmt.bindLong(19, entity.getIsSupportTemperatureTiming() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsSupportWeather() ? 1L: 0L);
        stmt.bindLong(21, entity.getIsSupportMoreExercise() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor; it is nonzero when a query
        // puts other columns first. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BandFunctionTable readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, which must match the parameter order of the
        // BandFunctionTable constructor. The id and strings become null for NULL columns, while
        // the NOT NULL integer columns are read directly.
        BandFunctionTable entity = new BandFunctionTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceMac
            cursor.getInt(offset + 3), // clockCount
            cursor.getInt(offset + 4), // firmwareModel
            cursor.getInt(offset + 5), // firmwarePlatform
            cursor.getShort(offset + 6) != 0, // isSupportBleAudio
            cursor.getShort(offset + 7) != 0, // isSupportBlood
            cursor.getShort(offset + 8) != 0, // isSupportCustomDial
            cursor.getShort(offset + 9) != 0, // isSupportHr
            cursor.getShort(offset + 10) != 0, // isSupportHrTiming
            cursor.getShort(offset + 11) != 0, // isSupportOTA
            cursor.getShort(offset + 12) != 0, // isSupportOx
            cursor.getShort(offset + 13) != 0, // isSupportRemind
            cursor.getShort(offset + 14) != 0, // isSupportSleep
            cursor.getShort(offset + 15) != 0, // isSupportStep
            cursor.getShort(offset + 16) != 0, // isSupportSyncContacts
            cursor.getShort(offset + 17) != 0, // isSupportTemperature
            cursor.getShort(offset + 18) != 0, // isSupportTemperatureTiming
            cursor.getShort(offset + 19) != 0, // isSupportWeather
            cursor.getShort(offset + 20) != 0 // isSupportMoreExercise
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BandFunctionTable entity, int offset) {
        // Refreshes an existing instance in place, reading the same offsets as the constructing
        // overload above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClockCount(cursor.getInt(offset + 3));
        entity.setFirmwareModel(cursor.getInt(offset + 4));
        entity.setFirmwarePlatform(cursor.getInt(offset + 5));
        entity.setIsSupportBleAudio(cursor.getShort(offset + 6) != 0);
        entity.setIsSupportBlood(cursor.getShort(offset + 7) != 0);
        entity.setIsSupportCustomDial(cursor.getShort(offset + 8) != 0);
        entity.setIsSupportHr(cursor.getShort(offset + 9) != 0);
        entity.setIsSupportHrTiming(cursor.getShort(offset + 10) != 0);
        entity.setIsSupportOTA(cursor.getShort(offset + 11) != 0);
        entity.setIsSupportOx(cursor.getShort(offset + 12) != 0);
        entity.setIsSupportRemind(cursor.getShort(offset + 13) != 0);
        entity.setIsSupportSleep(cursor.getShort(offset + 14) != 0);
        entity.setIsSupportStep(cursor.getShort(offset + 15) != 0);
        entity.setIsSupportSyncContacts(cursor.getShort(offset + 16) != 0);
        entity.setIsSupportTemperature(cursor.getShort(offset + 17) != 0);
        entity.setIsSupportTemperatureTiming(cursor.getShort(offset + 18) != 0);
        entity.setIsSupportWeather(cursor.getShort(offset + 19) != 0);
        entity.setIsSupportMoreExercise(cursor.getShort(offset + 20) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BandFunctionTable entity, long rowId) {
        // Writes the rowId returned by the insert back into the entity, so it now has a key, and
        // returns that rowId boxed as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BandFunctionTable entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BandFunctionTable entity) {
        // Returns false while the id is unset, as it is before the first insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update rows of this entity instead of treating them as
        // read-only.
        return true;
    }
    
}
