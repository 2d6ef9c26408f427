// Stand-in for the mobile-ads SDK's flag definitions: initOffCallingThread gates background initialisation (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class AdsFlags {
    public static final AdsFlag initOffCallingThread = new AdsFlag(false);

    // The stand-in's flags are fixed defaults, so there is nothing to load for a context.
    public static void load(Context context) {
    }
}
