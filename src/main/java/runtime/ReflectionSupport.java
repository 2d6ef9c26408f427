/*
 * Returns the KClass for a Java class through the Kotlin runtime.
 */
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ReflectionSupport {
    public static KClass classReference(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
