package ads;

import com.google.android.gms.internal.ads.rd;

/**
 * Forwards rewarded load results. A first failure retries with showOnLoad true and a second
 * reports FALSE.
 */
public final class RewardedLoadCallback extends D2.a_2 {
    public final RewardedAd ad;
    public final boolean showOnLoad;

    public RewardedLoadCallback(RewardedAd rewardedAd, boolean z) {
        this.ad = rewardedAd;
        this.showOnLoad = z;
    }

    @Override
    public final void c(j2.i_2 loadAdError) {
        String str = (String) loadAdError.c;
        runtime.Checks.checkExpression(str, "getMessage(...)");
        boolean z = this.showOnLoad;
        this.ad.onLoadFailed(str, z);
    }

    @Override
    public final void f(Object obj) {
        // Only a non-null ad reaches onLoaded and the cache.
        rd loaded = (rd) obj;
        runtime.Checks.checkParameter(loaded, "ad");
        this.ad.onLoaded(loaded);
    }
}
