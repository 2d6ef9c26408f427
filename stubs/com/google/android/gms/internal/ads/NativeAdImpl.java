// Stand-in for the mobile-ads SDK's concrete native ad: its delegate, and its icon (none here).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import adsclient.AdListenerWrapper;

public final class NativeAdImpl extends NativeAd {
    public final NativeAdDelegate delegate;
    public final NativeAdImage icon;

    public NativeAdImpl(String unitId, AdListenerWrapper adListener) {
        this.delegate = new NativeAdDelegate(unitId, adListener);
        // The stand-in serves no images.
        this.icon = null;
    }

    @Override
    public final String toString() {
        return "NativeAd(" + this.delegate.unitId + ")";
    }
}
