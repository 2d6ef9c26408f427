/*
 * Mutable per-loader record of one ad slot, written by AdLoader and NativeAd; equals, hashCode and
 * toString cover all five fields.
 */
package ads;

import runtime.Checks;

public final class AdState {
    /**
     * True from requestAd() until onLoaded() or the final onLoadFailed(); it stops load() from
     * starting duplicate requests.
     */
    public boolean inWaiting;
    /**
     * Whether the VPN was connected when the cached ad was requested.
     */
    public boolean requestInView;
    /**
     * Ad most recently shown; NativeAd keeps it here so destroyNativeAd() can release it.
     */
    public Object sourceShowed;
    public Object sourceToShow;
    /**
     * Millis when sourceToShow was stored, and 0 after a show.
     */
    public long timeSaved;

    public AdState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdState)) {
            return false;
        }
        AdState adState = (AdState) obj;
        if (this.inWaiting != adState.inWaiting) {
            return false;
        }
        if (this.requestInView != adState.requestInView) {
            return false;
        }
        if (!Checks.areEqual(this.sourceToShow, adState.sourceToShow)) {
            return false;
        }
        if (Checks.areEqual(this.sourceShowed, adState.sourceShowed)) {
            return this.timeSaved == adState.timeSaved;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0 and nulls as 0; the hash follows the mutable fields, so it
        // changes whenever the loader updates them.
        int i2 = this.inWaiting ? 1 : 0;
        int i3 = this.requestInView ? 1 : 0;
        int i4 = (i2 * 31) + i3;
        Object obj = this.sourceToShow;
        int hashCode = (i4 * 31) + (obj == null ? 0 : obj.hashCode());
        Object obj2 = this.sourceShowed;
        return Long.hashCode(this.timeSaved) + ((hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return "AdSource(inWaiting=" + this.inWaiting + ", requestInV=" + this.requestInView + ", sourceToShow=" + this.sourceToShow + ", sourceShowed=" + this.sourceShowed + ", timeSaved=" + this.timeSaved + ")";
    }
}
