// Stand-in for the mobile-ads SDK object handed to the startup ad task (tasks.AdTask); the stand-in needs nothing from it.
package com.google.android.gms.internal.ads;

public final class Gp {
    public Gp() {
    }
}
