// Stand-in for the mobile-ads SDK's rewarded ad: load() loads one for a unit id, show(activity, listener) shows it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import adlisteners.RewardListener;
import adsclient.FullScreenCallbackWrapper;

public final class RewardedAd {
    public final String unitId;
    // callbackWrapper.callback is the full-screen callback the app sets before showing.
    public final FullScreenCallbackWrapper callbackWrapper = new FullScreenCallbackWrapper(null);
    public boolean shown;

    public RewardedAd(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Answers on the main looper, after this call returns: a rewarded ad for the unit id, or an
     * error when the unit id is empty.
     */
    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback loadCallback) {
        // Ignores the context and the request and never contacts the network, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
            } else {
                loadCallback.onAdLoaded(new RewardedAd(unitId));
            }
        });
    }

    /**
     * Reports shown, grants the reward, then reports dismissed; a second show reports a failure.
     */
    public final void show(Activity activity, RewardListener rewardListener) {
        FullScreenContentCallback callback = this.callbackWrapper.callback;
        if (this.shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown."));
            }
            return;
        }
        // Runs the whole show synchronously with nothing displayed and always grants the reward,
        // while the SDK shows a full-screen ad, calls back later and rewards only when the user
        // earns it.
        this.shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        rewardListener.onUserEarnedReward();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final String toString() {
        return "Rewarded(" + this.unitId + ")";
    }
}
