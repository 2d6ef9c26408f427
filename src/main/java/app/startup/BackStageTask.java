/*
 * A Runnable whose kind chooses between a connection time-limit check and a one-time auto-stop in
 * the background.
 */
package app.startup;

import android.os.SystemClock;

import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;
import prefs.AppPreferences;

/**
 * kind 2 runs each second while connected and stops the VPN once the granted time is used up.
 * kind 3 runs once, a while after the app went to the background: it stops the VPN, counts the
 * stop in today's record ("count//dd/MM/yyyy") and posts the come-back notification.
 */
public final class BackStageTask implements Runnable {
    public final int kind;

    public BackStageTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Long connectedAt = AppPreferences.store.getLong("timeofconnect");
                // A missing timestamp counts as 0, so the whole elapsed realtime is compared. For
                // example, connected at 100000 ms, now 700000 ms and a total of 600000 gives
                // 600000, so the VPN stops.
                long since = SystemClock.elapsedRealtime() - (connectedAt == null ? 0L : connectedAt);
                if (since >= AppPreferences.getTotalTime()) {
                    AppCore.stopVpn();
                }
                return;
            }
            // Every kind other than 2 takes this path.
            default:
                AppCore.stopVpn();
                // The record is rewritten as count plus one and today's date; for example, a count
                // of 2 is stored as "3//" followed by the date.
                AppConfig.autoStopTodayPref.setValue(AppConfig.properties[8], (AppConfig.getAutoStopCount() + 1) + "//" + AppConfig.getTodayDate());
                VpnStateManager.showNotification();
        }
    }
}
