package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public abstract class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static KClass classReference(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
