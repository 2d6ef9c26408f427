// Stand-in for the SQLite support library's framework open helper (used only by StartupLambda cases 0 and 2).
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.startup.OpenCallback;

public final class OpenHelper extends SQLiteOpenHelper {
    public final DbReference reference;
    public final OpenCallback callback;

    public OpenHelper(Context context, String name, DbReference reference, OpenCallback callback) {
        super(context, name, null, callback.version);
        this.reference = reference;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Only records the opened database; the library's helper also passes the opened database
        // on to its callback's onOpen.
        reference.database = db;
    }

    public final WritableDatabase writable() {
        return new WritableDatabase(getWritableDatabase());
    }
}
