package com.elvanor.afit.db;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rebuilds the tables of the given DAOs in their current schema and keeps the rows: each old table
 * is copied aside and dropped, the new one created, the columns both share are copied back, and
 * the copy dropped.
 */
public class MigrationHelper {

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            // The copy's name is fixed per table, so each table in daoClasses gets its own temp.
            String temp = table + "_TEMP";
            List<String> oldColumns = columns(db, table);
            // Clears a temp left by a run that stopped part way, so the CREATE TABLE AS below
            // cannot fail on it.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            // oldColumns is empty only when the table does not exist (see columns). Then nothing
            // is copied and the table is just created.
            if (!oldColumns.isEmpty()) {
                // CREATE TABLE AS copies the rows and column names but no constraints or key. That
                // is enough, because the copy is only read from.
                db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
                db.execSQL("DROP TABLE \"" + table + "\"");
            }
            try {
                // Calls the DAO's static createTable, hence the null target. ifNotExists is false
                // because the old table was dropped above.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            if (oldColumns.isEmpty()) {
                continue;
            }
            List<String> targets = new ArrayList<>();
            List<String> sources = new ArrayList<>();
            // Columns the entity no longer has are left behind. New nullable columns stay NULL in
            // the copied rows.
            for (Property property : config.properties) {
                String column = "\"" + property.columnName + "\"";
                // A new primitive column is NOT NULL, so the old rows get 0 (false) there.
                if (oldColumns.contains(property.columnName) || property.type.isPrimitive()) {
                    targets.add(column);
                    sources.add(oldColumns.contains(property.columnName) ? column : "0");
                }
            }
            // sources is empty only when the tables share no column and no primitive column is
            // new. In that case no rows are carried over.
            if (!sources.isEmpty()) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", targets) + ") SELECT "
                        + TextUtils.join(",", sources) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    /** The column names of a table, or an empty list when the table does not exist. */
    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        // LIMIT 0 fetches the column names without any rows. A missing table throws here and is
        // caught.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            names.addAll(Arrays.asList(cursor.getColumnNames()));
        } catch (Exception e) {
            // no such table
        }
        return names;
    }
}
