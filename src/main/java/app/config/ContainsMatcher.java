/*
 * Serializable one-argument function that tests a char sequence against a stored pattern string
 * through StringMatching.matchText; equality and hashing depend only on the pattern.
 */
package app.config;

import functions.Callback1;

import java.io.Serializable;

import runtime.Checks;
import runtime.FunctionBase;
import runtime.LambdaRenderer;

import text.StringMatching;

public final class ContainsMatcher implements Callback1, FunctionBase, Serializable {
    public final Object pattern;

    public ContainsMatcher(String pattern) {
        this.pattern = pattern;
    }

    @Override
    public final int arity() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainsMatcher)) {
            return false;
        }
        ContainsMatcher containsMatcher = (ContainsMatcher) obj;
        // The class comparison is always true, so two matchers are equal exactly when their
        // patterns are equal.
        if (Checks.areEqual(this.pattern, containsMatcher.pattern) && StringMatching.class.equals(StringMatching.class)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Checks.checkParameter(charSequence, "");
        // The pattern is held as an Object but cast to String here.
        return StringMatching.matchText((String) this.pattern, charSequence);
    }

    @Override
    public final int hashCode() {
        Object pattern = this.pattern;
        // A null pattern contributes 0 and the rest are fixed constants, so equal patterns give
        // equal hashes, as equals requires.
        int hashCode = pattern != null ? pattern.hashCode() : 0;
        return ((((((((StringMatching.class.hashCode() + (hashCode * 31)) * 31) - 567445985) * 31) + 1271325786) * 31) + 1231) * 31 + 1) * 31;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
