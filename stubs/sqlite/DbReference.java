// Stand-in for the SQLite support library's holder of an open database (used only by StartupLambda case 2).
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class DbReference {
    public SQLiteDatabase database;
}
