/*
 * Runs the loading screen. onCreate builds the lazy view binding, lays its root out edge to edge
 * and registers a back callback with SimpleAction.OFF. Each onResume launches a LoadingProgressJob
 * tied to this activity's lifecycle, so the job runs again on every return to the foreground.
 */
package com.belnodor.proxy.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import base.BaseActivity;
import binding.LoadingBinding;
import app.config.ActivityExtensionsKt;
import app.config.ActionCallback;
import app.startup.StartupLambda;
import lazyinit.LazyInit;
import kotlin.Lazy;
import app.ui.LoadingProgressJob;
import app.ui.SimpleAction;

public final class LoadingActivity extends BaseActivity {
    public static final int STABILITY = 0;

    /**
     * Built once by LazyInit.lazy on the first getValue, which onCreate makes after super.onCreate
     * has run.
     */
    public final Lazy<LoadingBinding> binding = LazyInit.lazy(new StartupLambda(this, 12));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = this.binding.getValue().root;
        ActivityExtensionsKt.setupEdgeToEdge(this, root, null);
        ActivityExtensionsKt.addBackCallback(this, SimpleAction.OFF);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION, new LoadingProgressJob(this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that first started the activity
        // rather than this newer one.
        this.setIntent(intent);
    }
}
