/*
 * Reacts to each ConnectState passed to invoke. While the state still counts as connecting,
 * nothing changes. Any other state ends the wait: the icon's animation is cleared and the
 * connected or off drawable is set. kind is stored but never read here.
 */
package ui;

import app.config.VpnStateManager;
import app.state.ConnectState;
import com.belnodor.proxy.vpn.R;
import com.belnodor.proxy.vpn.WaitingActivity;
import functions.Callback1;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * 0: the waiting screen follows the state: once the VPN is connected or stopped the icon stops
 * spinning and shows the outcome.
 */
public final class WaitingLambda extends LambdaBase implements Callback1 {
    public final WaitingActivity activity;
    public final int kind;

    public WaitingLambda(WaitingActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ConnectState state = (ConnectState) value;
        // Success and failure both leave the connecting state, so both land here and show their
        // outcome.
        if (!VpnStateManager.isConnecting(state)) {
            this.activity.getBinding().waitingIcon.clearAnimation();
            this.activity.getBinding().waitingIcon.setImageResource(
                    VpnStateManager.isConnected(state) ? R.drawable.ic_widget_logo : R.drawable.ic_widget_off);
        }
        return UnitValue.INSTANCE;
    }
}
