// Stand-in for the mobile-ads SDK's internal init listener: a() reports to the settings manager that initialisation finished.
package com.google.android.gms.internal.ads;

import adsclient.AdsSettingsManager;

public final class Um {
    public final AdsSettingsManager manager;
    public final int kind;

    public Um(AdsSettingsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public final void a() {
        this.manager.onInitialized();
    }
}
