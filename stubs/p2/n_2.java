// Stand-in for the mobile-ads SDK's client handle that ad loader builders are made from.
package p2;

public final class n_2 {
    public n_2() {
    }
}
