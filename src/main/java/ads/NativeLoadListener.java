/*
 * Receives a native request's lifecycle events for one NativeAd. Failures go to onLoadFailed()
 * with showOnLoad, impressions record a show, and clicks record a click and schedule a ReloadTask.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.NativeAdImpl;

import adsclient.PaidEventListenerWrapper;

public final class NativeLoadListener extends AdListener {
    public final NativeAd ad;
    public final boolean showOnLoad;

    public NativeLoadListener(NativeAd nativeAd, boolean z) {
        this.ad = nativeAd;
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
    public final void onAdImpression() {
        final NativeAd ad = this.ad;
        // The ad is read before recordShow(), because recordShow() moves it out of sourceToShow;
        // the paid-event listener is attached only when an ad is cached.
        com.google.android.gms.ads.nativead.NativeAd loadedAd = (com.google.android.gms.ads.nativead.NativeAd) ad.cache.sourceToShow;
        if (loadedAd != null) {
            PaidEventLogger paidEventListener = new PaidEventLogger(loadedAd, 7, ad);
            NativeAdImpl nativeAdImpl = (NativeAdImpl) loadedAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAdImpl.delegate.setOnPaidEventListener(new PaidEventListenerWrapper(paidEventListener));
            } catch (RemoteException e) {
                adsutil.AdsLog.error("Failed to setOnPaidEventListener", e);
            }
        }
        // Counts the impression and moves the ad into sourceShowed, where the next
        // populateNativeAd() releases it.
        ad.recordShow();
    }

    @Override
    public final void onAdClicked() {
        final NativeAd ad = this.ad;
        ad.recordClick();
        // ReloadTask runs on the main looper 300 ms after the click is recorded.
        new Handler(Looper.getMainLooper()).postDelayed(new ReloadTask(ad, 12), 300L);
    }
}
