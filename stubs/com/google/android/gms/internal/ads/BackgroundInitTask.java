// Stand-in for the mobile-ads SDK's initialisation task for the background executor: the same work as InitTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.AdsSettingsManager;
import adsclient.InitTask;

public final class BackgroundInitTask extends InitTask {
    public BackgroundInitTask(AdsSettingsManager manager, int kind, Context context) {
        super(manager, kind, context);
    }
}
