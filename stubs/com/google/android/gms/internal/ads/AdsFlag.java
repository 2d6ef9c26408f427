// Stand-in for the mobile-ads SDK's boolean flag: get() is its value. Initialising on the background or the lightweight executor is off.
package com.google.android.gms.internal.ads;

public final class AdsFlag {
    public static final AdsFlag backgroundInit = new AdsFlag(false);
    public static final AdsFlag lightweightInit = new AdsFlag(false);

    public final boolean value;

    public AdsFlag(boolean value) {
        this.value = value;
    }

    public final Boolean get() {
        return Boolean.valueOf(this.value);
    }
}
