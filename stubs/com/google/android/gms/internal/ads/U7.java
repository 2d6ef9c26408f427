// Stand-in for the mobile-ads SDK's flag definitions: ja gates background initialisation (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class U7 {
    public static final r8 ja = new r8(false);

    // The stand-in's flags are fixed defaults, so there is nothing to load for a context.
    public static void a(Context context) {
    }
}
