/*
 * Stores string values by key in one SQLite table, opened on first use through a helper that is
 * replaced when AppCore.app changes. get and put read and write single rows, the Long methods
 * convert through decimal text, and the static helpers read the total connection time and report
 * whether the storage is device-protected.
 */
package prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.AppCore;

/**
 * The app's persisted key-value store, a table in config.db in device storage.
 */
public final class AppPreferences {
    public static final AppPreferences store = new AppPreferences();

    private SQLiteOpenHelper helper;
    private Context openedFor;

    /**
     * Synchronized so that two threads can't both build a helper; the first getWritableDatabase on
     * a new file creates the table through onCreate.
     */
    private synchronized SQLiteDatabase database() {
        // Opened for the running application; a new one (a new process or test) opens its own.
        if (helper == null || openedFor != AppCore.app) {
            if (helper != null) {
                helper.close();
            }
            openedFor = AppCore.app;
            helper = new SQLiteOpenHelper(AppCore.getDeviceStorage(), "config.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE KeyValuePair (key TEXT PRIMARY KEY, value TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public String get(String key) {
        try (Cursor cursor = database().rawQuery("SELECT value FROM KeyValuePair WHERE key = ?", new String[]{key})) {
            // An absent key gives null, and so does a row whose value column is NULL, since
            // getString returns null for it.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // CONFLICT_REPLACE makes put an upsert: a second put with the same key replaces the row
        // instead of failing on the primary key.
        database().insertWithOnConflict("KeyValuePair", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Long getLong(String key) {
        String value = get(key);
        // Non-numeric text makes Long.valueOf throw NumberFormatException; "1500" gives 1500L.
        return value == null ? null : Long.valueOf(value);
    }

    public void putLong(String key, long value) {
        put(key, String.valueOf(value));
    }

    // The connection time granted, in ms, counted from "timeofconnect".
    public static long getTotalTime() {
        Long total = store.getLong("timeoftotal");
        return total == null ? 0L : total;
    }

    public static boolean isDirectBootAware() {
        return AppCore.getDeviceStorage().isDeviceProtectedStorage();
    }
}
