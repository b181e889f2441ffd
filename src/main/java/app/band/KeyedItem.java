/*
 * Base for items identified by a string key plus a display label; equality compares keys only, so
 * two items with the same key but different labels are equal.
 */
package app.band;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public abstract class KeyedItem {

    public String label;
    public String key;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof KeyedItem)) {
            return false;
        }
        KeyedItem other = (KeyedItem) obj;
        return TextUtils.equals(key, other.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public KeyedItem() {

    }

    public KeyedItem(String key, String label) {
        this.label = label;
        this.key = key;
    }
}
