/*
 * Adapts a ContainsMatcher to java.util.function.Predicate; test unboxes the function's result, so
 * a null or non-Boolean result throws.
 */
package app.config;

import functions.Callback1;

import java.util.function.Predicate;

import runtime.Checks;

public final class FunctionPredicate implements Predicate {
    public final Callback1 function;

    public FunctionPredicate(ContainsMatcher matcher) {
        this.function = matcher;
    }

    @Override
    public final boolean test(Object obj) {
        Callback1 lVar = this.function;
        Checks.checkParameter(lVar, "");
        return (Boolean) lVar.invoke(obj);
    }
}
