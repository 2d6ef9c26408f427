// Stand-in for the mobile-ads SDK's native ad delegate: t() headline, o() body, q() call to action, y() destroy.
package com.google.android.gms.internal.ads;

import p2.N0_2;
import p2.S0_2;

public final class z9 {
    public final String unitId;
    public final S0_2 adListener;
    public N0_2 paidListener;
    public boolean impressionRecorded;
    public boolean destroyed;

    public z9(String unitId, S0_2 adListener) {
        this.unitId = unitId;
        this.adListener = adListener;
    }

    public final String t() {
        return "Ad " + this.unitId;
    }

    public final String o() {
        return "Native ad served for unit " + this.unitId;
    }

    public final String q() {
        return "Open " + this.unitId;
    }

    public final void y() {
        this.destroyed = true;
        this.paidListener = null;
    }

    public final void Y2(N0_2 listener) {
        this.paidListener = listener;
    }

    /**
     * Once per ad: tells the ad listener of the impression, then reports its paid value, which is
     * 0 here since the stand-in is paid nothing.
     */
    public final void recordImpression() {
        if (this.impressionRecorded || this.destroyed) {
            return;
        }
        this.impressionRecorded = true;
        if (this.adListener != null) {
            this.adListener.a.f();
        }
        if (this.paidListener != null) {
            this.paidListener.a.onPaidEvent(0L);
        }
    }

    public final void performClick() {
        if (!this.destroyed && this.adListener != null) {
            this.adListener.a.l();
        }
    }
}
