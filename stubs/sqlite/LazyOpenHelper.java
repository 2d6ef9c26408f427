// Stand-in for the SQLite support library's lazily opening helper: its settings (used only by StartupLambda case 2).
package sqlite;

import android.content.Context;

import app.startup.OpenCallback;

/**
 * Holds only the settings it is given and opens no database, unlike the library's helper.
 */
public final class LazyOpenHelper {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean useNoBackupDirectory;
    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
