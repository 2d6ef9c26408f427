/*
 * Relays full-screen ad events to a loader. Showing sets PararApp.suppressLoading, runs onShown
 * and records the show. Dismissal and a failed show both clear the flag and run onDismissed, and a
 * click records a click.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belnodor.proxy.vpn.PararApp;

import functions.Callback0;
import runtime.Checks;

public final class FullScreenCallback extends FullScreenContentCallback {

    public final Callback0 onShown;
    public final Callback0 onDismissed;

    public final AdLoader adLoader;

    public FullScreenCallback(Callback0 onShown, AdLoader adLoader, Callback0 onDismissed) {
        this.onShown = onShown;
        this.adLoader = adLoader;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void onAdClicked() {
        this.adLoader.recordClick();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        PararApp.suppressLoading = false;
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String str = "show failed:" + adError.getMessage();
        Checks.checkParameter(str, "msg");
        // A failed show ends like a dismissal, so onDismissed runs on both paths and the flag is
        // not left set.
        PararApp.suppressLoading = false;
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set before onShown so AdLoader.show() skips showing while this ad is on screen.
        PararApp.suppressLoading = true;
        this.onShown.invoke();
        this.adLoader.recordShow();
    }
}
