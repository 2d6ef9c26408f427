// Stand-in for the mobile-ads SDK's boolean flag: r() is its value. a and b (initialise off the calling thread) are off.
package com.google.android.gms.internal.ads;

public final class r8 {
    public static final r8 a = new r8(false);
    public static final r8 b = new r8(false);

    public final boolean value;

    public r8(boolean value) {
        this.value = value;
    }

    public final Boolean r() {
        return Boolean.valueOf(this.value);
    }
}
