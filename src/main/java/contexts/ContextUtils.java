/*
 * Joins two coroutine contexts: for example, a first context with Dispatchers.IO and a Job, plus a
 * second with Dispatchers.Main, gives the Job plus Main.
 */
package contexts;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextUtils {
    // The elements of second replace those of first with the same key.
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
