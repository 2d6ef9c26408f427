// Stand-in for the mobile-ads SDK's concrete interstitial ad, loaded for one unit id and shown once.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import p2.J_2;

public final class ra extends u2.a_2 {
    public final String unitId;
    public final J_2 c = new J_2();
    public boolean shown;

    public ra(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Reports shown, then dismissed, to the attached callback; a second show reports a failure.
     */
    @Override
    public final void c(Activity activity) {
        j2.q_2 callback = this.c.a == null ? null : this.c.a.a;
        if (this.shown) {
            if (callback != null) {
                callback.d(new ov("The ad has already been shown."));
            }
            return;
        }
        this.shown = true;
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }

    @Override
    public final String toString() {
        return "Interstitial(" + this.unitId + ")";
    }
}
