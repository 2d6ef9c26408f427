// Stand-in for the mobile-ads SDK's native ad (the concrete one is com.google.android.gms.internal.ads.NativeAdImpl).
package com.google.android.gms.ads.nativead;

/**
 * Declares none of the SDK's asset getters, such as getHeadline().
 */
public abstract class NativeAd {
}
