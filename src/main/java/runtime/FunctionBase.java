/*
 * Gives app function objects Kotlin's getArity by returning their own arity().
 */
package runtime;

/**
 * A function object that reports its arity to the Kotlin runtime.
 */
public interface FunctionBase extends kotlin.jvm.internal.FunctionBase<Object> {
    int arity();

    @Override
    default int getArity() {
        return arity();
    }
}
