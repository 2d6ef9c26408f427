// Stand-in for the mobile-ads SDK's wrapper of the app's native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import adlisteners.NativeAdLoadedListener;

public final class NativeAdLoadedListenerWrapper {
    public final NativeAdLoadedListener listener;
    public final int kind;

    public NativeAdLoadedListenerWrapper(NativeAdLoadedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
