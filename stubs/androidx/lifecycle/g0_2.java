// Stand-in for an obfuscated lifecycle name: a view-model store owner (dead: only StartupLambda case 10).
package androidx.lifecycle;

public interface g0_2 extends ViewModelStoreOwner {
}
