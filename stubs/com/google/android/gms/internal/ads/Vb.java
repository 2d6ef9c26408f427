// Stand-in for the mobile-ads SDK's concrete native ad: a is its delegate, c its icon (none here).
package com.google.android.gms.internal.ads;

import p2.S0_2;

public final class Vb extends y2.d_2 {
    public final z9 a;
    public final fk c;

    public Vb(String unitId, S0_2 adListener) {
        this.a = new z9(unitId, adListener);
        // The stand-in serves no images.
        this.c = null;
    }

    @Override
    public final String toString() {
        return "NativeAd(" + this.a.unitId + ")";
    }
}
