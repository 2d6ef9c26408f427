// Stand-in for the mobile-ads SDK's full-screen content callback: clicked, dismissed, show failed, shown.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression() callback.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
