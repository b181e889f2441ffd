// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native library cannot load
// on the JVM: only the members this app and greenDAO 3.3.0 (EncryptedDatabase, SqlCipherEncryptedHelper) call.
// It hands on to android.database.sqlite WITHOUT ENCRYPTION: the password is accepted and ignored.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
