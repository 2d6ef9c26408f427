/*
 * Runs the result screen shown after a connection change. onCreate lays the lazy binding out edge
 * to edge, sends system back to ResultLambda index 1 and the back button to ResultClickHandler
 * index 0. It also observes VpnStateManager.stateLiveData through ResultClickHandler index 1 with
 * ObserverWrapper mode 1. The launching intent and any later intent both go to
 * ResultIntentHandler. Each onStart launches ResultStartJob, and onDestroy destroys the result
 * native ad.
 */
package com.belnodor.proxy.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import ads.AdKeys;
import base.BaseActivity;
import binding.ResultBinding;
import app.config.ActivityExtensionsKt;
import app.config.ActionCallback;
import app.config.VpnStateManager;
import lazyinit.LazyInit;
import kotlin.Lazy;
import app.ui.ObserverWrapper;
import app.ui.ResultClickHandler;
import app.ui.ResultIntentHandler;
import app.ui.ResultLambda;
import ui.ResultStartJob;

public final class ResultActivity extends BaseActivity {
    public static final int STABILITY = 0;

    /**
     * ResultLambda index 0 creates the binding on the first getBinding call; index 1 is used as
     * the back callback.
     */
    public final Lazy binding = LazyInit.lazy(new ResultLambda(this, 0));

    public final ResultBinding getBinding() {
        return (ResultBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout root = this.getBinding().root;
        ActivityExtensionsKt.setupEdgeToEdge(this, root, null);
        ActivityExtensionsKt.addBackCallback(this, new ResultLambda(this, 1));

        ImageView btnBack = this.getBinding().backButton;
        ActivityExtensionsKt.setOnClick(btnBack, new ResultClickHandler(this, 0));

        MutableLiveData liveData = VpnStateManager.stateLiveData;
        // Tied to this activity's lifecycle, so updates stop after it is destroyed.
        liveData.observe(this, new ObserverWrapper(new ResultClickHandler(
                this, 1), 1));

        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new ResultIntentHandler(this.getIntent(), this, null));
    }

    @Override
    public final void onDestroy() {
        // Destroys the native ad that MainActivity.updateStatus preloads through AdKeys.resultAd.
        AdKeys.resultAd.getValue().destroyNativeAd();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new ResultStartJob(this, null));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new ResultIntentHandler(intent, this, null));
    }
}
