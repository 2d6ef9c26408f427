// Stand-in for the Room library's database (used only by StartupLambda case 0).
package app.startup;

import android.os.Looper;

import sqlite.OpenHelper;

public class Database {
    public final OpenHelper helper;
    // Set on a thread while it runs a suspending transaction.
    public final ThreadLocal<Object> suspendingTransaction = new ThreadLocal<>();

    public Database(OpenHelper helper) {
        this.helper = helper;
    }

    public final OpenHelper openHelper() {
        return helper;
    }

    /**
     * Unlike Room, this throws even when main-thread queries were allowed.
     */
    public final void checkNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void checkNotSuspending() {
        if (suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }
}
