/*
 * Maps SportGpsPath objects to the SPORT_GPS_PATH table through greenDAO's AbstractDao, using the
 * primitive saveTime, boxed to Long, as the key stored in _id. createTable and dropTable manage
 * the schema. The bindValues overloads write the twelve fields to statement parameters 1 to 12,
 * and the readEntity methods read them back from offsets 0 to 11 in the same order. The caller
 * supplies the key instead of the database generating it, so every entity carries a key, and the
 * key-related overrides follow from that.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SportGpsPathDao extends AbstractDao<SportGpsPath, Long> {

    public static final String TABLENAME = "SPORT_GPS_PATH";


    /**
     * Positions 0 to 11 line up with createTable's columns and readEntity's offsets. SaveTime is
     * the only property marked as the primary key.
     */
    public static class Properties {
        public final static Property SaveTime = new Property(0, long.class, "saveTime", true, "_id");
        public final static Property BandType = new Property(1, int.class, "bandType", false, "BAND_TYPE");
        public final static Property BandMac = new Property(2, String.class, "bandMac", false, "BAND_MAC");
        public final static Property StartDate = new Property(3, long.class, "startDate", false, "START_DATE");
        public final static Property SportTime = new Property(4, int.class, "sportTime", false, "SPORT_TIME");
        public final static Property FilePath = new Property(5, String.class, "filePath", false, "FILE_PATH");
        public final static Property Map = new Property(6, int.class, "map", false, "MAP");
        public final static Property Step = new Property(7, int.class, "step", false, "STEP");
        public final static Property Distance = new Property(8, int.class, "distance", false, "DISTANCE");
        public final static Property Pace = new Property(9, String.class, "pace", false, "PACE");
        public final static Property Calorie = new Property(10, float.class, "calorie", false, "CALORIE");
        public final static Property HeartRate = new Property(11, int.class, "heartRate", false, "HEART_RATE");
    }


    public SportGpsPathDao(DaoConfig config) {
        super(config);
    }

    public SportGpsPathDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no AUTOINCREMENT and is bound from saveTime, so the caller chooses the row id.
        // As an INTEGER PRIMARY KEY it is SQLite's rowid, so a duplicate saveTime fails with a
        // constraint error. CALORIE is REAL because calorie is a float.
        db.execSQL("CREATE TABLE " + constraint + "\"SPORT_GPS_PATH\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: saveTime
                "\"BAND_TYPE\" INTEGER NOT NULL ," + // 1: bandType
                "\"BAND_MAC\" TEXT," + // 2: bandMac
                "\"START_DATE\" INTEGER NOT NULL ," + // 3: startDate
                "\"SPORT_TIME\" INTEGER NOT NULL ," + // 4: sportTime
                "\"FILE_PATH\" TEXT," + // 5: filePath
                "\"MAP\" INTEGER NOT NULL ," + // 6: map
                "\"STEP\" INTEGER NOT NULL ," + // 7: step
                "\"DISTANCE\" INTEGER NOT NULL ," + // 8: distance
                "\"PACE\" TEXT," + // 9: pace
                "\"CALORIE\" REAL NOT NULL ," + // 10: calorie
                "\"HEART_RATE\" INTEGER NOT NULL );"); // 11: heartRate
    }

    /**
     * Drops the underlying database table.
     */

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORT_GPS_PATH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SportGpsPath entity) {
        // Clearing first stops a reused statement from carrying over a String from the previous
        // entity. saveTime is always bound, so SQLite never chooses the key.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSaveTime());
        stmt.bindLong(2, entity.getBandType());

        String bandMac = entity.getBandMac();
        if (bandMac != null) {
            stmt.bindString(3, bandMac);
        }
        stmt.bindLong(4, entity.getStartDate());
        stmt.bindLong(5, entity.getSportTime());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
        stmt.bindLong(7, entity.getMap());
        stmt.bindLong(8, entity.getStep());
        stmt.bindLong(9, entity.getDistance());

        String pace = entity.getPace();
        if (pace != null) {
            stmt.bindString(10, pace);
        }
        // The float calorie is widened to double for the REAL column and narrowed back by getFloat
        // when read, so a value such as 12.5 comes back unchanged.
        stmt.bindDouble(11, entity.getCalorie());
        stmt.bindLong(12, entity.getHeartRate());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement, so the two must change
     * together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SportGpsPath entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSaveTime());
        stmt.bindLong(2, entity.getBandType());

        String bandMac = entity.getBandMac();
        if (bandMac != null) {
            stmt.bindString(3, bandMac);
        }
        stmt.bindLong(4, entity.getStartDate());
        stmt.bindLong(5, entity.getSportTime());

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(6, filePath);
        }
        stmt.bindLong(7, entity.getMap());
        stmt.bindLong(8, entity.getStep());
        stmt.bindLong(9, entity.getDistance());

        String pace = entity.getPace();
        if (pace != null) {
            stmt.bindString(10, pace);
        }
        stmt.bindDouble(11, entity.getCalorie());
        stmt.bindLong(12, entity.getHeartRate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no isNull check because _id is NOT NULL, so every row of this table yields a
        // key.
        return cursor.getLong(offset + 0);
    }

    @Override
    public SportGpsPath readEntity(Cursor cursor, int offset) {
        // Only bandMac, filePath and pace may be NULL, so only those are checked. Every other
        // column is NOT NULL and is read directly into a primitive.
        SportGpsPath entity = new SportGpsPath(
                cursor.getLong(offset + 0), // saveTime
                cursor.getInt(offset + 1), // bandType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bandMac
                cursor.getLong(offset + 3), // startDate
                cursor.getInt(offset + 4), // sportTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // filePath
                cursor.getInt(offset + 6), // map
                cursor.getInt(offset + 7), // step
                cursor.getInt(offset + 8), // distance
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pace
                cursor.getFloat(offset + 10), // calorie
                cursor.getInt(offset + 11) // heartRate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SportGpsPath entity, int offset) {
        entity.setSaveTime(cursor.getLong(offset + 0));
        entity.setBandType(cursor.getInt(offset + 1));
        entity.setBandMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartDate(cursor.getLong(offset + 3));
        entity.setSportTime(cursor.getInt(offset + 4));
        entity.setFilePath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMap(cursor.getInt(offset + 6));
        entity.setStep(cursor.getInt(offset + 7));
        entity.setDistance(cursor.getInt(offset + 8));
        entity.setPace(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCalorie(cursor.getFloat(offset + 10));
        entity.setHeartRate(cursor.getInt(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(SportGpsPath entity, long rowId) {
        // saveTime is bound into the INTEGER PRIMARY KEY, so the returned row id equals it. For
        // example, a saveTime of 42 gives rowId 42, and this assignment leaves the value as it
        // was.
        entity.setSaveTime(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SportGpsPath entity) {
        if (entity != null) {
            // The key is boxed from the primitive saveTime, so any non-null entity has a key,
            // including zero.
            return entity.getSaveTime();
        } else {
            return null;
        }

    }

    @Override
    public boolean hasKey(SportGpsPath entity) {
        // Always throws. With a primitive key there is no unset state to report.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
