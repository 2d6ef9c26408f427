/*
 * Lets Java code call the Kotlin runtime's null checks and equality: the check methods throw when
 * value is null, naming the parameter or expression, and areEqual is a null-safe equals that is
 * true for two nulls.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameter and value checks of the Kotlin runtime, under the name the app's Java files call.
 */
public abstract class Checks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
