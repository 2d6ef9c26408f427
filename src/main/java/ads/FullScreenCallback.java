package ads;

import com.google.android.gms.internal.ads.ov;
import com.belnodor.proxy.vpn.PararApp;

import functions.Callback0;
import j2.q_2;
import runtime.Checks;

/**
 * Full-screen events: a show sets suppressLoading, which makes show() answer TRUE without showing
 * another ad. Dismissal or a show failure clears the flag and runs onDismissed.
 */
public final class FullScreenCallback extends q_2 {

    public final Callback0 onShown;
    public final Callback0 onDismissed;

    public final AdLoader adLoader;

    public FullScreenCallback(Callback0 onShown, AdLoader adLoader, Callback0 onDismissed) {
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
        this.onDismissed.invoke();
    }

    @Override
    public final void d(ov ovVar) {
        String str = "show failed:" + ((String) ovVar.c);
        Checks.checkParameter(str, "msg");
        PararApp.suppressLoading = false;
        this.onDismissed.invoke();
    }

    @Override
    public final void e() {
        int activityCount = PararApp.startedActivityCount;
        PararApp.suppressLoading = true;
        this.onShown.invoke();
        // The show is counted only after onShown runs.
        this.adLoader.recordShow();
    }
}
