/*
 * Lets Java code pass a Callback0 to Kotlin's lazy(), whose default mode locks, so concurrent
 * first reads share one result.
 */
package lazyinit;

import functions.Callback0;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Kotlin's lazy(): the value is made by the initializer on first read, once, and kept.
 */
public abstract class LazyInit {
    public static Lazy lazy(Callback0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
