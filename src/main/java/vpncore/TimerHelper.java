/*
 * register stores the listener. setInterval starts or cancels a self-reposting main-thread
 * runnable. unregister drops both the pending post and the listener. run reads the listener and
 * interval fresh on every tick, and the Context arguments are not used.
 */
package vpncore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config.VpnStateManager;

/**
 * A screen's link to the tunnel: while registered and given an interval, it reports the tunnel's
 * traffic to the listener every interval ms on the main thread, as long as the VPN is connected.
 * Interval 0 stops the reports.
 */
public final class TimerHelper implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectionListener listener;
    private long interval;

    public final void register(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public final void unregister(Context context) {
        this.handler.removeCallbacks(this);
        this.listener = null;
    }

    public final void setInterval(long ms) {
        this.interval = ms;
        // Removing first keeps at most one pending post, so repeated setInterval calls never
        // double the tick rate.
        this.handler.removeCallbacks(this);
        if (ms > 0) {
            this.handler.postDelayed(this, ms);
        }
    }

    @Override
    public final void run() {
        ConnectionListener current = this.listener;
        if (current != null && VpnStateManager.isConnected(VpnStateManager.currentState)) {
            current.showTraffic(ProxyEngine.traffic());
        }
        // The loop reposts even when nothing was reported, and keeps ticking while disconnected
        // until interval becomes 0 or unregister runs.
        if (this.interval > 0) {
            this.handler.postDelayed(this, this.interval);
        }
    }
}
