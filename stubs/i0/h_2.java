// Stand-in for the mobile-ads SDK's ad request builder (no targeting options are set by the app).
package i0;

public final class h_2 {
    public h_2() {
    }
}
