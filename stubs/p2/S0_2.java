// Stand-in for the mobile-ads SDK's native ad listener holder: a is the app's j2.a_2.
package p2;

public final class S0_2 {
    public final j2.a_2 a;

    public S0_2(j2.a_2 listener) {
        this.a = listener;
    }
}
