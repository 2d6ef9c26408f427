/*
 * Dispatches MainActivity's UI events by kind. Click kinds ignore value, while the observer kind
 * needs a ConnectState. A connect goes through the VPN permission launcher, whose answer
 * MainActivityCallback kind 0 handles. A disconnect shows Stopping before it asks the engine to
 * stop.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import ads.AdKeys;
import app.config.RewardCallback;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import binding.MainBinding;
import com.belnodor.proxy.vpn.MainActivity;
import com.belnodor.proxy.vpn.R;
import functions.Callback1;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * MainActivity's handlers: 0 privacy page, 1 connect or disconnect, 2 and 3 the routes screen,
 * 4 and 5 the rewarded +10 / +15 minutes, 6 the state observer that sets the status views.
 */
public final class ClickHandler extends LambdaBase implements Callback1 {
    public final MainActivity activity;
    public final int kind;

    public ClickHandler(MainActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
                break;
            case 1: {
                ConnectState state = VpnStateManager.currentState;
                // A state that neither isStopped nor isConnected accepts makes the tap do nothing.
                if (VpnStateManager.isStopped(state)) {
                    activity.vpnPermissionLauncher.launch(null);
                } else if (VpnStateManager.isConnected(state)) {
                    // The status changes to Stopping at once; the final state arrives later
                    // through the observer.
                    activity.updateStatus(ConnectState.Stopping);
                    AppCore.stopVpn();
                }
                break;
            }
            case 2:
            case 3:
                MainActivity.launchRoutes(activity);
                break;
            case 4:
            case 5:
                // A new RewardCallback is built for each show, holding 10 minutes for kind 4 or 15
                // for kind 5.
                AdKeys.rewardAd.getValue().show(activity, new RewardCallback(kind == 4 ? 10 : 15, activity));
                break;
            // Every kind above 5 takes this path, so value must be a ConnectState.
            default: {
                ConnectState state = (ConnectState) value;
                MainBinding binding = activity.getBinding();
                boolean connected = VpnStateManager.isConnected(state);
                // Connecting and Stopping are checked before connected, so they get their own text
                // even when isConnected holds for them.
                int text = state == ConnectState.Connecting ? R.string.status_connecting
                        : state == ConnectState.Stopping ? R.string.status_disconnecting
                        : connected ? R.string.result_connected : R.string.result_disconnected;
                binding.statusText.setText(text);
                binding.statusIcon.setImageResource(connected ? R.drawable.ic_widget_logo : R.drawable.ic_widget_off);
                // Any state that isStopped rejects gets the active colour, transitional states
                // included.
                binding.statusDot.setBackgroundColor(activity.getColor(VpnStateManager.isStopped(state) ? R.color.status_stopped : R.color.status_active));
            }
        }
        return UnitValue.INSTANCE;
    }
}
