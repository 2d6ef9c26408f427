// Stand-in for the mobile-ads SDK's native ad listener: b() load failed, f() impression, l() clicked.
package j2;

public abstract class a_2 {
    public void b(i_2 error) {
    }

    public void f() {
    }

    public void l() {
    }
}
