// Stand-in for the SQLite support library's writable database (used only by StartupLambda case 0).
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public final class WritableDatabase {
    public final SQLiteDatabase database;

    public WritableDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public final SQLiteStatement compile(String query) {
        return database.compileStatement(query);
    }
}
