// Stand-in for an obfuscated lifecycle name: the saved-state handles' view model of an owner (dead: only StartupLambda case 10).
package androidx.lifecycle;

public final class W_2 {
    public static Object f(g0_2 owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
