/*
 * Routes one rewarded load result back to its RewardedAd: failures go to onLoadFailed() with the
 * request's showOnLoad flag, and successes go to onLoaded().
 */
package ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedLoadCallback extends AdLoadCallback {
    public final RewardedAd ad;
    /**
     * onLoadFailed() uses it to choose between one retry and reporting FALSE.
     */
    public final boolean showOnLoad;

    public RewardedLoadCallback(RewardedAd rewardedAd, boolean z) {
        this.ad = rewardedAd;
        this.showOnLoad = z;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String str = loadAdError.getMessage();
        runtime.Checks.checkExpression(str, "getMessage(...)");
        boolean z = this.showOnLoad;
        this.ad.onLoadFailed(str, z);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Cast from the SDK's Object and stored as the loader's sourceToShow.
        com.google.android.gms.ads.rewarded.RewardedAd loaded = (com.google.android.gms.ads.rewarded.RewardedAd) obj;
        runtime.Checks.checkParameter(loaded, "ad");
        this.ad.onLoaded(loaded);
    }
}
