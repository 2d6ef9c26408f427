/*
 * Keeps one shared BackgroundDispatcher that all callers reach through the static field.
 */
package coroutines;

import scheduling.BackgroundDispatcher;

public abstract class DispatcherPool {
    public static final BackgroundDispatcher background = new BackgroundDispatcher();
}
