/*
 * Runs a wait screen while a connect or disconnect is in progress. The static isConnecting and
 * isActive flags set both the ad and the content: the constructor reads them to pick statusFlow,
 * and onCreate reads them to pick the background, icon and status text. onCreate then spins the
 * icon and observes VpnStateManager.stateLiveData through WaitingLambda index 0. Each onStart
 * launches WaitingAdJob, onStop may stop the VPN, and onDestroy destroys the animation native ad.
 */
package com.belnodor.proxy.vpn;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdKeys;
import ads.InterstitialAd;
import base.BaseActivity;
import binding.WaitingBinding;
import app.config.ActivityExtensionsKt;
import app.config.ActionCallback;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.startup.StartupLambda;
import lazyinit.LazyInit;
import kotlin.Lazy;
import app.ui.ObserverWrapper;
import app.ui.SimpleAction;
import app.ui.WaitingAdJob;
import ui.WaitingLambda;

public final class WaitingActivity extends BaseActivity {
    /**
     * Static and true by default, so values set before starting this activity carry over to every
     * later instance until they are changed.
     */
    public static boolean isConnecting = true;
    public static boolean isActive = true;
    /**
     * Cleared on every onStop, so it applies to a single stop.
     */
    public boolean disconnectRequested;
    public final InterstitialAd statusFlow;

    public final Lazy<WaitingBinding> binding = LazyInit.lazy(new StartupLambda(this, 15));

    public WaitingActivity() {
        // Fixed at construction, so the flags must be set before the activity is created. With
        // isActive true, isConnecting chooses the connect ad or the stop ad; with isActive false,
        // the waiting ad is used whatever isConnecting holds.
        this.statusFlow = isActive ? isConnecting
                ? AdKeys.connectAd.getValue() : AdKeys.stopAd.getValue()
                : AdKeys.waitingAd.getValue();
    }

    public final WaitingBinding getBinding() {
        return (WaitingBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout root = this.getBinding().root;
        ActivityExtensionsKt.setupEdgeToEdge(this, root, null);
        ActivityExtensionsKt.addBackCallback(this, SimpleAction.ON);

        this.getBinding().background.setBackgroundColor(
                this.getColor(isActive ? R.color.status_active : R.color.status_stopped));

        this.getBinding().waitingIcon.setImageResource(
                isConnecting ? R.drawable.ic_widget_logo : R.drawable.ic_widget_off);

        ImageView ivWaiting = this.getBinding().waitingIcon;
        ActivityExtensionsKt.startSpin(ivWaiting, 1600L);

        TextView tvStatus = this.getBinding().statusText;
        // Four cases: connecting and active gives "connecting", connecting and inactive gives
        // "connect preparing", and the two disconnect cases follow the same pattern.
        int res = isConnecting
                ? (isActive ? R.string.status_connecting : R.string.status_connect_preparing)
                : (isActive ? R.string.status_disconnecting : R.string.status_disconnect_preparing);
        tvStatus.setText(res);

        VpnStateManager.stateLiveData.observe(this,
                new ObserverWrapper(new WaitingLambda(this, 0), 2));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new WaitingAdJob(this));
    }

    @Override
    public final void onStop() {
        // Stops the VPN only when it is connected, the screen is in connecting mode, and a
        // disconnect was requested.
        if (VpnStateManager.isConnected(VpnStateManager.currentState) && isConnecting && this.disconnectRequested) {
            AppCore.stopVpn();
        }
        this.disconnectRequested = false;
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        AdKeys.animationAd.getValue().destroyNativeAd();
        super.onDestroy();
    }
}
