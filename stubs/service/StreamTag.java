// Stand-in for the proxy engine's tag of a child process's output stream (used only by StartupLambda case 3).
package service;

import android.util.Log;

public enum StreamTag {
    ERROR(Log.ERROR);

    public final int priority;

    StreamTag(int priority) {
        this.priority = priority;
    }
}
