// Stand-in for the mobile-ads SDK's ad request: built from a request builder, carries nothing the stand-in reads.
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    // The request builder (no targeting options are set by the app).
    public static final class Builder {
    }
}
