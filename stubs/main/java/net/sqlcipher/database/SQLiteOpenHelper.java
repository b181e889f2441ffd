// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native library cannot load
// on the JVM: only the members this app and greenDAO 3.3.0 (EncryptedDatabase, SqlCipherEncryptedHelper) call.
// It hands on to android.database.sqlite WITHOUT ENCRYPTION: the password is accepted and ignored.
package net.sqlcipher.database;

import android.content.Context;

/** Opens, creates and upgrades the database through an android.database.sqlite.SQLiteOpenHelper. */
public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper mHelper;
    private android.database.sqlite.SQLiteDatabase mRawDb;
    private SQLiteDatabase mDb;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The factory argument is dropped and null passed on, unlike SQLCipher, which opens the
        // database with it.
        mHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onOpen(wrap(db));
            }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (db != mRawDb) {
            mRawDb = db;
            mDb = new SQLiteDatabase(db);
        }
        return mDb;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }

    public SQLiteDatabase getWritableDatabase(String password) {
        return wrap(mHelper.getWritableDatabase());
    }
}
