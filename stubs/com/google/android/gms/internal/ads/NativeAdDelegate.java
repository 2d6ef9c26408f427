// Stand-in for the mobile-ads SDK's native ad delegate: headline, body, call to action, destroy, paid-event listener.
package com.google.android.gms.internal.ads;

import adsclient.AdListenerWrapper;
import adsclient.PaidEventListenerWrapper;

public final class NativeAdDelegate {
    public final String unitId;
    public final AdListenerWrapper adListener;
    public PaidEventListenerWrapper paidListener;
    public boolean impressionRecorded;
    public boolean destroyed;

    public NativeAdDelegate(String unitId, AdListenerWrapper adListener) {
        this.unitId = unitId;
        this.adListener = adListener;
    }

    public final String getHeadline() {
        // Fixed text built from the unit id, while the SDK's headline, body and call to action
        // come from the served ad.
        return "Ad " + this.unitId;
    }

    public final String getBody() {
        return "Native ad served for unit " + this.unitId;
    }

    public final String getCallToAction() {
        return "Open " + this.unitId;
    }

    public final void destroy() {
        this.destroyed = true;
        this.paidListener = null;
    }

    public final void setOnPaidEventListener(PaidEventListenerWrapper listener) {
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
            this.adListener.listener.onAdImpression();
        }
        if (this.paidListener != null) {
            this.paidListener.listener.onPaidEvent(0L);
        }
    }

    public final void performClick() {
        if (!this.destroyed && this.adListener != null) {
            this.adListener.listener.onAdClicked();
        }
    }
}
