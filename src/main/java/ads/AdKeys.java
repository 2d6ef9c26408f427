/*
 * Holds one lazily created loader per ad placement. Each field wraps an AdProvider factory
 * constant, so a placement's loader is built on the first getValue() and the Lazy keeps that
 * instance. Placements differ only in whether the factory builds a native, interstitial or
 * rewarded loader.
 */
package ads;

import kotlin.Lazy;

import lazyinit.LazyInit;

public abstract class AdKeys {
    public static final Lazy<NativeAd> animationAd = LazyInit.lazy(AdProvider.ANIMATION);

    public static final Lazy<InterstitialAd> backAd = LazyInit.lazy(AdProvider.BACK);

    public static final Lazy<InterstitialAd> connectAd = LazyInit.lazy(AdProvider.CONNECT);

    public static final Lazy<InterstitialAd> loadingAd = LazyInit.lazy(AdProvider.LOADING);

    public static final Lazy<NativeAd> resultAd = LazyInit.lazy(AdProvider.RESULT);

    public static final Lazy<RewardedAd> rewardAd = LazyInit.lazy(AdProvider.REWARD);

    public static final Lazy<NativeAd> routeAd = LazyInit.lazy(AdProvider.ROUTE);

    public static final Lazy<InterstitialAd> stopAd = LazyInit.lazy(AdProvider.STOP);

    public static final Lazy<InterstitialAd> waitingAd = LazyInit.lazy(AdProvider.WAITING);
}
