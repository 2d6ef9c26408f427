// Stand-in for the mobile-ads SDK's built native ad loader: a does the loading.
package p2;

public final class H0_2 {
    public final I0_2 a;

    public H0_2(I0_2 loader) {
        this.a = loader;
    }
}
