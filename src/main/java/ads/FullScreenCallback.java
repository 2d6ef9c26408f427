package ads;

import com.google.android.gms.internal.ads.ov;
import com.belnodor.proxy.vpn.PararApp;

import j2.q_2;
import y5.i_2;

/**
 * Full-screen events: a show sets suppressLoading, which makes show() answer TRUE without showing
 * another ad. Dismissal or a show failure clears the flag and runs onDismissed.
 */
public final class FullScreenCallback extends q_2 {

    public final x5.a_2 onShown;
    public final x5.a_2 onDismissed;

    public final AdLoader adLoader;

    public FullScreenCallback(x5.a_2 onShown, AdLoader adLoader, x5.a_2 onDismissed) {
        this.onShown = onShown;
        this.adLoader = adLoader;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void a() {
        // Clicks count toward today's per-placement and global limits.
        this.adLoader.recordClick();
    }

    @Override
    public final void b() {
        int activityCount = PararApp.startedActivityCount;
        PararApp.suppressLoading = false;
        this.onDismissed.b();
    }

    @Override
    public final void d(ov ovVar) {
        String str = "show failed:" + ((String) ovVar.c);
        i_2.f(str, "msg");
        PararApp.suppressLoading = false;
        this.onDismissed.b();
    }

    @Override
    public final void e() {
        int activityCount = PararApp.startedActivityCount;
        PararApp.suppressLoading = true;
        this.onShown.b();
        // The show is counted only after onShown runs.
        this.adLoader.recordShow();
    }
}
