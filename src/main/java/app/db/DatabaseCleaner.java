/*
 * Deletes config.db from the application's default credential-encrypted storage; the boolean
 * result is ignored.
 */
package app.db;

import app.core.AppCore;

/**
 * Once the user has unlocked the device, the copy of config.db left in credential storage is
 * dropped: the live one is in device storage.
 */
public abstract class DatabaseCleaner {
    public static void clean() {
        AppCore.app.deleteDatabase("config.db");
    }
}
