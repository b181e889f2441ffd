package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

/**
 * SharedPreferences helper over the "aFit_spf" file. Every value is kept as a string under
 * getKey(name), so a value put with one method reads back with any getter of its kind.
 */
public class SpUtils {

    public static final String SP_NAME = "aFit_spf";

    public static SpUtils instance;

    public final SharedPreferences preferences;

    public SpUtils(Context context) {
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        // The first context passed decides which SharedPreferences the shared instance keeps, and
        // later contexts are ignored.
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The saved system locale; the current default until one is saved. */
    public Locale getLocale() {
        String tag = preferences.getString(getKey(null, "system_locale"), null);
        // The value is stored as a BCP 47 tag from toLanguageTag, and forLanguageTag turns it back
        // into the same Locale.
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(decode(null, tag));
    }

    public void setLocale(Locale locale) {
        preferences.edit().putString(getKey(null, "system_locale"), locale.toLanguageTag()).apply();
    }

    /** The name a value is stored under; names are stored as given. */
    public static String getKey(Context context, String name) {
        return name;
    }

    /** The plain value of a stored string; values are stored as given. */
    public static String decode(Context context, String value) {
        return value;
    }

    public static String getString(Context context, String key) {
        String value = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(getKey(context, key), null);
        // A missing key reads as "", so a stored empty string and a missing key look the same to
        // every getter.
        return value == null ? "" : decode(context, value);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory map at once, so a following read sees the value. The file
        // is written in the background.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(getKey(context, key), value).apply();
    }

    public static void put(Context context, String key, Object value) {
        // String.valueOf turns a null value into the text "null", which getString returns as is.
        putString(context, key, String.valueOf(value));
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        String value = getString(context, key);
        // Any stored text other than "true" (case ignored) reads as false, not as defValue.
        return value.isEmpty() ? defValue : Boolean.parseBoolean(value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        String value = getString(context, key);
        // Stored text that is not a whole number, such as "1.5" from putFloat, makes parseInt
        // throw NumberFormatException.
        return value.isEmpty() ? defValue : Integer.parseInt(value);
    }

    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static long getLong(Context context, String key, long defValue) {
        String value = getString(context, key);
        return value.isEmpty() ? defValue : Long.parseLong(value);
    }

    public static void putLong(Context context, String key, long value) {
        put(context, key, value);
    }

    public static float getFloat(Context context, String key) {
        String value = getString(context, key);
        // A missing value reads as 0, and non-numeric text throws NumberFormatException.
        return value.isEmpty() ? 0f : Float.parseFloat(value);
    }

    public static void putFloat(Context context, String key, float value) {
        put(context, key, value);
    }

    /** Reads back an object stored by putObject; null when none is stored or it cannot be read. */
    public static Object getObject(Context context, String key) {
        String value = getString(context, key);
        if (value.isEmpty()) {
            return null;
        }
        // The NO_WRAP flag must match putObject. Bad Base64, a changed class and stream errors all
        // end in the catch and return null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Stores a Serializable object as Base64 of its Java serialization. */
    public static void putObject(Context context, String key, Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // An object that is not Serializable throws NotSerializableException, so nothing is
            // stored.
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Runs after the stream is closed, which flushes the last serialized bytes. On failure the
        // earlier return leaves the old value in place.
        putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }
}
