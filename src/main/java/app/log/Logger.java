package app.log;

import android.util.Log;

import runtime.Checks;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    /**
     * Writes the message to the debug log under the app's tag.
     */
    public final void log(String message) {
        Checks.checkParameter(message, "message");
        Log.d("Parar", message);
    }

    public static void logError(Throwable error) {
        Log.e("Parar", String.valueOf(error.getMessage()), error);
    }
}
