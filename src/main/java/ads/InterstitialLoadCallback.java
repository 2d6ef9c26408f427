package ads;

/**
 * Forwards load results. showOnLoad decides in onLoadFailed whether a failure is retried once or
 * reported.
 */
public final class InterstitialLoadCallback extends D2.a_2 {
    public final InterstitialAd ad;
    public final boolean showOnLoad;

    public InterstitialLoadCallback(InterstitialAd interstitialAd, boolean z) {
        this.ad = interstitialAd;
        this.showOnLoad = z;
    }

    @Override
    public final void c(j2.i_2 adError) {
        // A failure message is required to be non-null before it is forwarded.
        String str = (String) adError.c;
        runtime.Checks.checkExpression(str, "getMessage(...)");
        boolean z = this.showOnLoad;
        this.ad.onLoadFailed(str, z);
    }

    @Override
    public final void f(Object obj) {
        u2.a_2 adInterstitial = (u2.a_2) obj;
        runtime.Checks.checkParameter(adInterstitial, "ad");
        this.ad.onLoaded(adInterstitial);
    }
}
