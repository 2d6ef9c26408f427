// Stand-in for the mobile-ads SDK's placeholder loader: it issues no request.
package p2;

public class I0_2 {
    public I0_2() {
    }

    public void a(j2.d_2 request) {
    }
}
