// Stand-in for the remote-config SDK's setConfigSettings call (kind 2): applies the settings to the instance.
package calls;

import com.google.android.gms.internal.ads.d0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class SettingsCall implements Callable {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final d0_2 settings;

    public SettingsCall(FirebaseRemoteConfig config, int kind, d0_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                config.minimumFetchIntervalSeconds = settings.a;
                return null;
            default:
                throw new IllegalStateException("SettingsCall kind " + kind);
        }
    }
}
