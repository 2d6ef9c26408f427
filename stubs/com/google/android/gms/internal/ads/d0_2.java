// Stand-in for the remote-config SDK's settings (merged name): a = minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public final class d0_2 {
    public long a;
}
