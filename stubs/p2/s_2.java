// Stand-in for the mobile-ads SDK's full-screen callback holder: a is the app's j2.q_2 (null when none is set).
package p2;

public final class s_2 {
    public j2.q_2 a;

    public s_2(j2.q_2 callback) {
        this.a = callback;
    }
}
