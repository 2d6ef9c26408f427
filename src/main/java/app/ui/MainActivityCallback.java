/*
 * Handles MainActivity's two activity results by kind. Kind 0 receives a Boolean, and only TRUE
 * starts the engine and shows Connecting. Every other kind receives the routes screen's
 * ActivityResult.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import com.belnodor.proxy.vpn.MainActivity;
import vpncore.ProxyEngine;

/**
 * 0: the VPN permission answer; when granted the tunnel starts to the current route's server.
 * 1: the routes screen's answer; a picked route becomes the current one, and a connected VPN
 * moves to it (the stop in between is a restart, not a disconnect).
 */
public final class MainActivityCallback implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 0) {
            // Boolean.TRUE.equals treats a null result as a denial.
            if (Boolean.TRUE.equals(result)) {
                ProxyEngine.start(AppCore.routeServer(AppConfig.getCurrentRoute()));
                this.activity.updateStatus(ConnectState.Connecting);
            }
            return;
        }
        ActivityResult answer = (ActivityResult) result;
        Intent data = answer.getData();
        // A cancelled result, missing data or a missing route leaves the current route unchanged.
        if (answer.getResultCode() != Activity.RESULT_OK || data == null || data.getStringExtra("route") == null) {
            return;
        }
        String route = data.getStringExtra("route");
        // Saved before the restart, so later connects and routeServer lookups use the new route.
        AppConfig.currentRoutePref.setValue(AppConfig.properties[0], route);
        this.activity.loadRandomFlags();
        if (VpnStateManager.isConnected(VpnStateManager.currentState)) {
            VpnStateManager.running = true;
            ProxyEngine.stop();
            // Uses the picked route directly instead of reading the preference again.
            ProxyEngine.start(AppCore.routeServer(route));
        }
    }
}
