// Stand-in for the mobile-ads SDK's internal init listener: onInitialized() reports to the settings manager that initialisation finished.
package com.google.android.gms.internal.ads;

import adsclient.AdsSettingsManager;

public final class InitStatusListener {
    public final AdsSettingsManager manager;
    public final int kind;

    public InitStatusListener(AdsSettingsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public final void onInitialized() {
        this.manager.onInitialized();
    }
}
