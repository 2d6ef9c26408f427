/*
 * Handles WaitingActivity's ad results by kind. Kind 1 passes the ad answer to NativeAdSlot for
 * frameAd and shows the frame only when a child view was added. Every other kind settles the
 * outcome from isConnecting and the live state, then finishes.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import ads.AdKeys;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import com.belnodor.proxy.vpn.ResultActivity;
import com.belnodor.proxy.vpn.WaitingActivity;
import functions.Callback1;
import lang.UnitValue;
import runtime.LambdaBase;
import ui.NativeAdSlot;

/**
 * WaitingActivity's callbacks. 1: the animation ad's answer; a loaded ad is put in frameAd.
 * 2: after the waiting ad: the outcome is reported (a connect that got through opens the result
 * screen) and the waiting screen closes.
 */
public final class WaitingCallback extends LambdaBase implements Callback1 {
    public final WaitingActivity activity;
    public final int kind;

    public WaitingCallback(WaitingActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        WaitingActivity activity = this.activity;
        if (kind == 1) {
            new NativeAdSlot(AdKeys.animationAd.getValue(), activity.getBinding().frameAd).invoke(value);
            // An empty frame stays hidden, so an ad that did not load leaves no blank space.
            if (activity.getBinding().frameAd.getChildCount() > 0) {
                activity.getBinding().frameAd.setVisibility(View.VISIBLE);
            }
            return UnitValue.INSTANCE;
        }
        // For a disconnect, showConnecting publishes whatever state the engine reports now.
        if (!WaitingActivity.isConnecting) {
            AppCore.showConnecting();
        } else if (VpnStateManager.isConnected(VpnStateManager.currentState)) {
            VpnStateManager.onStateChanged(ConnectState.Connected);
            activity.startActivity(new Intent(activity, ResultActivity.class).putExtra("connect", true));
        } else {
            AppCore.showDisconnected();
        }
        // Finishes on every path, after any result screen has been started.
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
