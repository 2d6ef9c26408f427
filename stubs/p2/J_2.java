// Stand-in for the mobile-ads SDK's interstitial client: holds the full-screen callback set by v0.
package p2;

public final class J_2 {
    public s_2 a;

    public final void v0(s_2 callback) {
        this.a = callback;
    }
}
