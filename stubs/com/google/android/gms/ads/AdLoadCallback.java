// Stand-in for the mobile-ads SDK's full-screen ad load callback: load failed, or the loaded ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
