// Stand-in for the mobile-ads SDK's concrete interstitial ad, loaded for one unit id and shown once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adsclient.InterstitialClient;

public final class InterstitialAdImpl extends InterstitialAd {
    public final String unitId;
    public final InterstitialClient client = new InterstitialClient();
    public boolean shown;

    public InterstitialAdImpl(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Reports shown, then dismissed, to the attached callback; a second show reports a failure.
     */
    @Override
    public final void show(Activity activity) {
        FullScreenContentCallback callback = this.client.callbackWrapper == null ? null : this.client.callbackWrapper.callback;
        if (this.shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            }
            return;
        }
        // Reports shown and dismissed at once with nothing displayed, while the SDK reports
        // dismissal only when the user closes the ad.
        this.shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final String toString() {
        return "Interstitial(" + this.unitId + ")";
    }
}
