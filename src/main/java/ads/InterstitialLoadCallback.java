/*
 * Routes one interstitial load result back to its loader: failures go to onLoadFailed() with the
 * request's showOnLoad flag, and successes go to onLoaded().
 */
package ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final InterstitialAd ad;
    /**
     * Copied from the requestAd() argument; onLoadFailed() uses it to choose between retrying and
     * reporting FALSE.
     */
    public final boolean showOnLoad;

    public InterstitialLoadCallback(InterstitialAd interstitialAd, boolean z) {
        this.ad = interstitialAd;
        this.showOnLoad = z;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String str = adError.getMessage();
        runtime.Checks.checkExpression(str, "getMessage(...)");
        boolean z = this.showOnLoad;
        this.ad.onLoadFailed(str, z);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The SDK hands over the loaded interstitial as Object; it is cast and stored as the
        // loader's sourceToShow.
        com.google.android.gms.ads.interstitial.InterstitialAd adInterstitial = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
        runtime.Checks.checkParameter(adInterstitial, "ad");
        this.ad.onLoaded(adInterstitial);
    }
}
