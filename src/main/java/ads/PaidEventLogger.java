/*
 * Logs each paid event of a shown native ad under the AdLoader tag, with the placement's ad type,
 * the amount in micros and the ad; the value is only logged.
 */
package ads;

import android.util.Log;

import adlisteners.PaidEventListener;

/**
 * Kind 7: the paid-event listener of a shown native ad; loadedAd is that ad, ad its AdLoader.
 */
public final class PaidEventLogger implements PaidEventListener {
    public final Object loadedAd;
    public final int kind;
    public final Object ad;

    public PaidEventLogger(Object loadedAd, int kind, Object ad) {
        this.loadedAd = loadedAd;
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(long valueMicros) {
        Log.d("AdLoader", ((AdLoader) this.ad).adType + " paid " + valueMicros + " micros for " + this.loadedAd);
    }
}
