// Stand-in for the mobile-ads SDK's process-wide holder: f.b is the client handle.
package p2;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
