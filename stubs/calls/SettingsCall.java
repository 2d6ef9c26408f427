// Stand-in for the remote-config SDK's setConfigSettings call (kind 2): applies the settings to the instance.
package calls;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public final class SettingsCall implements Callable {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final FirebaseRemoteConfigSettings settings;

    public SettingsCall(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                // Only the interval is kept, and only in memory, whereas the SDK persists the
                // whole settings object, fetch timeout included.
                config.minimumFetchIntervalSeconds = settings.minimumFetchIntervalInSeconds;
                return null;
            default:
                throw new IllegalStateException("SettingsCall kind " + kind);
        }
    }
}
