/*
 * Declares a no-argument function that is also a Kotlin Function0 returning Object.
 */
package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments; a Kotlin Function0, so Kotlin's lazy() and callers take it.
 */
public interface Callback0 extends Function0<Object> {
    @Override
    Object invoke();
}
