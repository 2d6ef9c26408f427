/*
 * Tracks channel ids in a static set so that stale channels can be removed. prepareChannels
 * empties the set, serviceChannel records its id while building the channel, and updateChannels
 * deletes every registered channel whose id is not in the set. Calling updateChannels without
 * building the service channel first would delete it too.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's notification channels: those built since prepareChannels() are kept by
 * updateChannels(), any other channel the app had is deleted.
 */
public abstract class NotificationHelper {
    private static final Set<String> declared = new HashSet<>();

    public static void prepareChannels() {
        declared.clear();
    }

    public static NotificationChannel serviceChannel(CharSequence name, int importance) {
        declared.add("service-vpn");
        // Builds the channel object only; this method does not register it with
        // NotificationManager.
        return new NotificationChannel("service-vpn", name, importance);
    }

    public static void updateChannels(NotificationManager manager) {
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (!declared.contains(channel.getId())) {
                manager.deleteNotificationChannel(channel.getId());
            }
        }
    }
}
