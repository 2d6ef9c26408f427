// Stand-in for the mobile-ads SDK's full-screen content callback: a() clicked, b() dismissed, d() show failed, e() shown.
package j2;

import com.google.android.gms.internal.ads.ov;

public abstract class q_2 {
    public void a() {
    }

    public void b() {
    }

    public void d(ov error) {
    }

    public void e() {
    }
}
