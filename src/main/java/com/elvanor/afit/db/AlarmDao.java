/*
 * Maps Alarm objects to the ALARM table through greenDAO's AbstractDao. createTable and dropTable
 * manage the schema, the two bindValues overloads copy an Alarm into a prepared statement, and the
 * readEntity methods rebuild an Alarm from a cursor row. The ordinals in Properties, the column
 * order in CREATE TABLE, the 1-based bind slots and the cursor offsets all describe the same seven
 * columns, so they must change together. The key is the nullable Long id, which SQLite assigns on
 * insert and updateKeyAfterInsert copies back into the entity.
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
 * DAO for table "ALARM".
 */
public class AlarmDao extends AbstractDao<Alarm, Long> {

    public static final String TABLENAME = "ALARM";

    /**
     * Properties of entity Alarm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored under the column name _id. The true flag marks it
         * as the key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AlarmId = new Property(1, int.class, "alarmId", false, "ALARM_ID");
        public final static Property Hour = new Property(2, int.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(3, int.class, "minute", false, "MINUTE");
        public final static Property Repeat = new Property(4, int.class, "repeat", false, "REPEAT");
        public final static Property RepeatMode = new Property(5, String.class, "repeatMode", false, "REPEAT_MODE");
        public final static Property SwitchOn = new Property(6, boolean.class, "switchOn", false, "SWITCH_ON");
    }


    public AlarmDao(DaoConfig config) {
        super(config);
    }
    
    public AlarmDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "ALARM" (...).
        // Calling it when the table already exists then does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ALARM_ID\" INTEGER NOT NULL ," + // 1: alarmId
                "\"HOUR\" INTEGER NOT NULL ," + // 2: hour
                "\"MINUTE\" INTEGER NOT NULL ," + // 3: minute
                "\"REPEAT\" INTEGER NOT NULL ," + // 4: repeat
                "\"REPEAT_MODE\" TEXT," + // 5: repeatMode
                "\"SWITCH_ON\" INTEGER NOT NULL );"); // 6: switchOn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder("DROP TABLE ");
        if(ifExists) sb.append("IF EXISTS ");
        sb.append("\"ALARM\"");
        db.execSQL(sb.toString());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Alarm entity) {
        // Clearing first matters because slots 1 and 6 are bound only when their values are
        // non-null. Without it, a reused statement would keep the previous entity's id or
        // repeatMode.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, so SQLite gives the INTEGER PRIMARY KEY AUTOINCREMENT
        // column a new rowid. For example, an unsaved alarm might receive 5, which
        // updateKeyAfterInsert then stores in entity.id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAlarmId());
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMinute());
        stmt.bindLong(5, entity.getRepeat());
 
        String repeatMode = entity.getRepeatMode();
        if (repeatMode != null) {
            stmt.bindString(6, repeatMode);
        }
        // The boolean is stored as an integer: true binds 1 and false binds 0. readEntity turns it
        // back into a boolean by testing getShort != 0.
        stmt.bindLong(7, entity.getSwitchOn() ? 1L: 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Alarm entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAlarmId());
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMinute());
        stmt.bindLong(5, entity.getRepeat());
 
        String repeatMode = entity.getRepeatMode();
        if (repeatMode != null) {
            stmt.bindString(6, repeatMode);
        }
        stmt.bindLong(7, entity.getSwitchOn() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the row start at any cursor column, and the key sits at offset + 0. A
        // NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Alarm readEntity(Cursor cursor, int offset) {
        // id and repeatMode are the only nullable columns, so they are tested with isNull and a
        // NULL stays null. The NOT NULL columns are read directly.
        Alarm entity = new Alarm( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // alarmId
            cursor.getInt(offset + 2), // hour
            cursor.getInt(offset + 3), // minute
            cursor.getInt(offset + 4), // repeat
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // repeatMode
            cursor.getShort(offset + 6) != 0 // switchOn
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Alarm entity, int offset) {
        // Refills an existing Alarm in place, using the same offsets as the readEntity that builds
        // a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlarmId(cursor.getInt(offset + 1));
        entity.setHour(cursor.getInt(offset + 2));
        entity.setMinute(cursor.getInt(offset + 3));
        entity.setRepeat(cursor.getInt(offset + 4));
        entity.setRepeatMode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSwitchOn(cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Alarm entity, long rowId) {
        // rowId is the rowid SQLite reported for the insert. Storing it lets later updates and
        // deletes find this row by id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Alarm entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Alarm entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update statements on Alarm rows, matched by id.
        return true;
    }
    
}
