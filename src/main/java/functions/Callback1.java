/*
 * Declares a one-argument function on Objects that is also a Kotlin Function1.
 */
package functions;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument; a Kotlin Function1, so Kotlin code can pass its lambdas as it.
 */
public interface Callback1 extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
