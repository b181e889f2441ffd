// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native library cannot load
// on the JVM: only the members this app and greenDAO 3.3.0 (EncryptedDatabase, SqlCipherEncryptedHelper) call.
// It hands on to android.database.sqlite WITHOUT ENCRYPTION: the password is accepted and ignored.
package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;
import android.database.SQLException;

public class SQLiteDatabase {
    /** greenDAO passes null for it. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase mDb;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        mDb = db;
    }

    /** There is no native library to load. */
    public static void loadLibs(Context context) {
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return new QueryCursor(mDb.rawQuery(sql, selectionArgs));
    }

    public void execSQL(String sql) throws SQLException {
        mDb.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        mDb.execSQL(sql, bindArgs);
    }

    public void beginTransaction() {
        mDb.beginTransaction();
    }

    public void endTransaction() {
        mDb.endTransaction();
    }

    public boolean inTransaction() {
        return mDb.inTransaction();
    }

    public void setTransactionSuccessful() {
        mDb.setTransactionSuccessful();
    }

    public SQLiteStatement compileStatement(String sql) throws SQLException {
        return new SQLiteStatement(mDb.compileStatement(sql));
    }

    public boolean isDbLockedByCurrentThread() {
        return mDb.isDbLockedByCurrentThread();
    }

    public boolean isOpen() {
        return mDb.isOpen();
    }

    public void close() {
        mDb.close();
    }

    private static final class QueryCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        QueryCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
