/*
 * Turns a function object into its Kotlin type text through the runtime's Reflection.
 */
package runtime;

import kotlin.jvm.internal.Reflection;

public abstract class LambdaRenderer {
    // The Kotlin form of a function object's type, e.g. "(kotlin.CharSequence) -> kotlin.Boolean".
    public static String render(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
