// Stand-in for the mobile-ads SDK's full-screen ad load callback: c() failed, f(ad) loaded.
package D2;

public abstract class a_2 {
    public void c(j2.i_2 error) {
    }

    public void f(Object ad) {
    }
}
