// Stand-in for the mobile-ads SDK's native-ad-loaded listener holder: a is the app's listener.
package com.google.android.gms.internal.ads;

import adlisteners.NativeAdLoadedListener;

public final class E9 {
    public final NativeAdLoadedListener a;
    public final int b;

    public E9(NativeAdLoadedListener listener, int kind) {
        this.a = listener;
        this.b = kind;
    }
}
