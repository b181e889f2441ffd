/*
 * Maps UserDeviceEntity objects, each holding a mac, a name and a uid, to the USER_DEVICE_ENTITY
 * SQLite table for greenDAO's AbstractDao. Column ordinals 0..3 fix the order shared by parameter
 * binding, cursor reading and createTable. Unlike the other tables here, _id is declared
 * AUTOINCREMENT, and UID carries a non-unique index.
 */
package com.elvanor.afit.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDeviceEntityDao extends AbstractDao<UserDeviceEntity, Long>
{
    public static final String TABLENAME = "USER_DEVICE_ENTITY";

    /**
     * Ordinals 0..3 must follow the column order in createTable, since binding and reading address
     * columns by position.
     */
    public static class Properties
    {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Mac = new Property(1, String.class, "mac", false, "MAC");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Uid = new Property(3, String.class, "uid", false, "UID");
    }

    public UserDeviceEntityDao(DaoConfig config)
    {
        super(config);
    }

    public UserDeviceEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /**
     * Binds parameters 1..4; every field is an object type and is bound only when non-null.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserDeviceEntity entity)
    {
        // Clearing resets all parameters to NULL, so a null mac, name or uid is stored as NULL and
        // a null id lets SQLite assign the next row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id.longValue());
        }
        String mac = entity.getMac();
        if (mac != null)
        {
            stmt.bindString(2, mac);
        }
        String name = entity.getName();
        if (name != null)
        {
            stmt.bindString(3, name);
        }
        String uid = entity.getUid();
        if (uid != null)
        {
            stmt.bindString(4, uid);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserDeviceEntity entity)
    {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null)
        {
            stmt.bindLong(1, id.longValue());
        }
        String mac = entity.getMac();
        if (mac != null)
        {
            stmt.bindString(2, mac);
        }
        String name = entity.getName();
        if (name != null)
        {
            stmt.bindString(3, name);
        }
        String uid = entity.getUid();
        if (uid != null)
        {
            stmt.bindString(4, uid);
        }
    }

    /**
     * Returns null for a null entity as well as for one not yet inserted.
     */
    @Override
    public Long getKey(UserDeviceEntity entity)
    {
        if (entity != null)
        {
            return entity.getId();
        }
        return null;
    }

    /**
     * The entity must be non-null; a null id means no row exists for it yet.
     */
    @Override
    public boolean hasKey(UserDeviceEntity entity)
    {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Every column is nullable, so each is checked with isNull; with offset 4, for example, uid is
     * read from index 7.
     */
    @Override
    public UserDeviceEntity readEntity(Cursor cursor, int offset)
    {
        int idIndex = offset + 0;
        int macIndex = offset + 1;
        int nameIndex = offset + 2;
        int uidIndex = offset + 3;
        return new UserDeviceEntity(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.isNull(macIndex) ? null : cursor.getString(macIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
    }

    /**
     * Overwrites all four fields of the given entity from the row at the same offsets.
     */
    @Override
    public void readEntity(Cursor cursor, UserDeviceEntity entity, int offset)
    {
        int idIndex = offset + 0;
        entity.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
        int macIndex = offset + 1;
        entity.setMac(cursor.isNull(macIndex) ? null : cursor.getString(macIndex));
        int nameIndex = offset + 2;
        entity.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
        int uidIndex = offset + 3;
        entity.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
    }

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
     * Copies SQLite's row id for the new row into the entity and returns it.
     */
    @Override
    public final Long updateKeyAfterInsert(UserDeviceEntity entity, long rowId)
    {
        entity.setId(rowId);
        return rowId;
    }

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
        // AUTOINCREMENT makes SQLite hand out ids above any ever used in the table, so ids of
        // deleted devices are not given to new rows.
        db.execSQL("CREATE TABLE " + str + "\"USER_DEVICE_ENTITY\" (" + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT," + // 1: mac
                "\"NAME\" TEXT," + // 2: name
                "\"UID\" TEXT);"); // 3: uid
        // Plain index on UID: several devices may share one uid, and the index speeds lookups by
        // it.
        db.execSQL("CREATE INDEX " + str + "IDX_USER_DEVICE_ENTITY_UID" + " ON \"USER_DEVICE_ENTITY\"" + " (\"UID\" ASC);");
    }

    /**
     * IF EXISTS is added only when asked; SQLite drops the UID index with the table.
     */
    public static void dropTable(Database db, boolean ifExists)
    {
        StringBuilder sb = new StringBuilder("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"USER_DEVICE_ENTITY\"");
        db.execSQL(sb.toString());
    }
}
