// Stand-in for the mobile-ads SDK's error (a show that failed): its message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
