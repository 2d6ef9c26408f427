// Stand-in for the mobile-ads SDK's initialisation task for the background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.AdsSettingsManager;

public final class Eg implements Runnable {
    public final AdsSettingsManager manager;
    public final int kind;
    public final Context context;

    public Eg(AdsSettingsManager manager, int kind, Context context) {
        this.manager = manager;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manager.initializeNow(this.context);
    }
}
