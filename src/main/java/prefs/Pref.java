/*
 * Reads and writes one setting through AppPreferences as a Kotlin property delegate, parsing the
 * stored text back according to the default value's type.
 */
package prefs;

import kotlin.reflect.KProperty;

/**
 * One stored setting: its key in AppPreferences and the value read while none is stored. Values
 * are kept as text and read back as the default's type.
 */
public final class Pref {
    public final Object defaultValue;
    public final String key;

    public Pref(Object defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public final Object getValue(KProperty property, Object thisRef) {
        String stored = AppPreferences.store.get(this.key);
        if (stored == null) {
            return this.defaultValue;
        }
        // For example, a Long default with stored "42" gives 42L, while Boolean.valueOf gives
        // false for any text but "true" in any case; other default types get the raw text.
        if (this.defaultValue instanceof Boolean) {
            return Boolean.valueOf(stored);
        }
        if (this.defaultValue instanceof Float) {
            return Float.valueOf(stored);
        }
        if (this.defaultValue instanceof Long) {
            return Long.valueOf(stored);
        }
        return stored;
    }

    public final void setValue(KProperty property, Object value) {
        AppPreferences.store.put(this.key, String.valueOf(value));
    }
}
