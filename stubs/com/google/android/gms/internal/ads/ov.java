// Stand-in for the mobile-ads SDK's show error: c is the message.
package com.google.android.gms.internal.ads;

public final class ov {
    public final String c;

    public ov(String message) {
        this.c = message;
    }
}
