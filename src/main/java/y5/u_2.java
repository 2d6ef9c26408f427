package y5;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
