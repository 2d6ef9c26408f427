/*
 * Shows the list of routes, opened from MainActivity.launchRoutes through routesLauncher. onCreate
 * lays the lazy binding out edge to edge and sends system back to RoutesLambda index 1 and the
 * back button to RoutesClickHandler index 0. The list's RoutesAdapter reports item taps to
 * RoutesClickHandler index 1. Each onStart launches RoutesStartJob.
 */
package com.belnodor.proxy.vpn;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdKeys;
import base.BaseActivity;
import binding.RoutesBinding;
import app.config.ActivityExtensionsKt;
import app.config.ActionCallback;
import lazyinit.LazyInit;
import kotlin.Lazy;
import ui.RoutesAdapter;
import ui.RoutesClickHandler;
import ui.RoutesLambda;
import ui.RoutesStartJob;

public final class RoutesActivity extends BaseActivity {
    public static final int STABILITY = 0;

    public final Lazy binding = LazyInit.lazy(new RoutesLambda(this, 0));

    public RoutesActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout root = this.getBinding().root;
        ActivityExtensionsKt.setupEdgeToEdge(this, root, null);
        ActivityExtensionsKt.addBackCallback(this, new RoutesLambda(this, 1));

        ImageView btnBack = this.getBinding().backButton;
        ActivityExtensionsKt.setOnClick(btnBack, new RoutesClickHandler(this, 0));

        this.getBinding().routeList.setAdapter(new RoutesAdapter(this, new RoutesClickHandler(this, 1)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new RoutesStartJob(this, null));
    }

    @Override
    public final void onDestroy() {
        // Destroys the route native ad that launchRoutes preloads before opening this screen.
        AdKeys.routeAd.getValue().destroyNativeAd();
        super.onDestroy();
    }

    public final RoutesBinding getBinding() {
        return (RoutesBinding) this.binding.getValue();
    }
}
