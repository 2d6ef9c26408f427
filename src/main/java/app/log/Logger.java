package app.log;

import Z5.n_2;

import y5.i_2;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    /**
     * Forwards the message to n_2.j with fixed arguments 0 and 6.
     */
    public final void log(String message) {
        i_2.f(message, "message");
        n_2.j(n_2.a, message, 0, 6);
    }
}
