// Stand-in for the mobile-ads SDK's interstitial ad: load() loads one for a unit id, show(activity) shows it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InterstitialAdImpl;

public abstract class InterstitialAd {
    /**
     * Answers on the main looper, after this call returns: an interstitial for the unit id, or an
     * error when the unit id is empty.
     */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback loadCallback) {
        // Ignores the context and the request and never contacts the network, unlike the SDK, so
        // any non-empty unit id loads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAdImpl(unitId));
            }
        });
    }

    public abstract void show(Activity activity);
}
